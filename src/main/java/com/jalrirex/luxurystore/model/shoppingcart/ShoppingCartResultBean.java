/*
 * Holds one shopping-cart screen result: grouped goods, item counts, integer money totals,
 * checkout texts and the UI flags for select-all in buy mode and in edit mode. Apart from
 * getPromotionTotalAmount, every accessor reads or writes its own field directly, and the list
 * setters keep the caller's list reference rather than copying it. Two lists start empty while the
 * other lists, objects and strings start null, so callers must null-check goodsList, cartGroups,
 * aboveQuota, noStocklst and result before use.
 */
package com.jalrirex.luxurystore.model.shoppingcart;

import com.jalrirex.luxurystore.beans.ProductBaseInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements Serializable, so Java serialization writes every field. The list element types and
 * ShoppingCartGroupList must also be serializable whenever those fields hold values.
 */
public class ShoppingCartResultBean implements Serializable {

    /**
     * Starts as an empty list, so getShoppingCartGroupItemList returns non-null unless a caller
     * passes null to the setter.
     */
    private List<ShoppingCartGroupItem> shoppingCartGroupItemList = new ArrayList<>();

    /**
     * Kept apart from isChooseAllEdit, so toggling select-all in edit mode leaves the buy-mode
     * flag as it was. Both start false.
     */
    private boolean isChooseAllBuy = false;//默认是否全选，用于区分购买状态的全选


    private boolean isChooseAllEdit = false;//默认是否全选，用于区分编辑状态的全选


    private boolean isShowEdit = false;//默认不展示编辑状态


    /**
     * Starts empty. setCheckedEditGoodsList swaps in the caller's own list, so later changes to
     * that list show through this getter.
     */
    private List<ShoppingCartGoodsListItem> checkedEditGoodsList = new ArrayList<>();//编辑状态下选中的商品


    /**
     * Has no initializer, so getGoodsList returns null until setGoodsList is called.
     */
    private List<ShoppingCartGoodsListItem> goodsList;
    private  List<ProductBaseInfo> result;

    public List<ProductBaseInfo> getResult() {
        return result;
    }

    public void setResult(List<ProductBaseInfo> result) {
        this.result = result;
    }

    /**
     * Stored and returned as one String; this class neither splits nor parses it.
     */
    private String cacheCouponTaskIds;

    public String getCacheCouponTaskIds() {
        return cacheCouponTaskIds;
    }

    public void setCacheCouponTaskIds(String cacheCouponTaskIds) {
        this.cacheCouponTaskIds = cacheCouponTaskIds;
    }

    /**
     * Plain holders that callers set and read; nothing in this class derives or checks them.
     */
    private int updateQuantity;
    private String updateDesc;

    public int getUpdateQuantity() {
        return updateQuantity;
    }

    public void setUpdateQuantity(int updateQuantity) {
        this.updateQuantity = updateQuantity;
    }

    public String getUpdateDesc() {
        return updateDesc;
    }

    public void setUpdateDesc(String updateDesc) {
        this.updateDesc = updateDesc;
    }

    /**
     * Every count and amount here is an int and passes through unchanged, so whatever scale
     * callers use for money is kept as is.
     */
    private int realNum;//共×件   实际购买件数
    private int totalAmount;//总价
    private int noOverSeaNum;
    private int cardFavourableMoney;//卡优惠金额
    private int cartTotalAmount;//原价
    private int plusDiscount;//plus优惠金额
    private int promotionTotalAmount;//cardFavourableMoney + plusDiscount

    public int getNeedPay() {
        return needPay;
    }

    public void setNeedPay(int needPay) {
        this.needPay = needPay;
    }

    /**
     * Only callers set this. It is not derived here from totalAmount or from the discount fields.
     */
    private int needPay;//应付总价

    private int noOverSeaAmount;
    private String addPrcThreshold;
    private List<ShoppingCartGroupList> cartGroups;//购物车分组的商品


    /**
     * A single group rather than a list, and null until setAboveQuota is called.
     */
    private ShoppingCartGroupList aboveQuota;//超出限额的商品


    private List<ShoppingCartGoodsListItem> noStocklst;//无货商品

    public int getInitOrderMethod() {
        return initOrderMethod;
    }

    public void setInitOrderMethod(int initOrderMethod) {
        this.initOrderMethod = initOrderMethod;
    }

    /**
     * An int that reads as 0 until setInitOrderMethod is called.
     */
    private int initOrderMethod;


    private String bountyText;

    public String getBountyText() {
        return bountyText;
    }

    public void setBountyText(String bountyText) {
        this.bountyText = bountyText;
    }

    public String getBountyUrl() {
        return bountyUrl;
    }

    public void setBountyUrl(String bountyUrl) {
        this.bountyUrl = bountyUrl;
    }

    private String bountyUrl;

    public int getCardFavourableMoney() {
        return cardFavourableMoney;
    }

    public void setCardFavourableMoney(int cardFavourableMoney) {
        this.cardFavourableMoney = cardFavourableMoney;
    }

    public int getCartTotalAmount() {
        return cartTotalAmount;
    }

    public void setCartTotalAmount(int cartTotalAmount) {
        this.cartTotalAmount = cartTotalAmount;
    }

    public int getPlusDiscount() {
        return plusDiscount;
    }

    public void setPlusDiscount(int plusDiscount) {
        this.plusDiscount = plusDiscount;
    }

    /**
     * Computed on each call from the two discount fields. For example, cardFavourableMoney 300 and
     * plusDiscount 200 return 500.
     */
    public int getPromotionTotalAmount() {
        return cardFavourableMoney + plusDiscount;
    }

    public void setPromotionTotalAmount(int promotionTotalAmount) {
        this.promotionTotalAmount = promotionTotalAmount;
    }

    public int getRealNum() {
        return realNum;
    }

    public void setRealNum(int realNum) {
        this.realNum = realNum;
    }

    public int getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(int totalAmount) {
        this.totalAmount = totalAmount;
    }

    public int getNoOverSeaNum() {
        return noOverSeaNum;
    }

    public void setNoOverSeaNum(int noOverSeaNum) {
        this.noOverSeaNum = noOverSeaNum;
    }

    private String cantSubText;

    public int getNoOverSeaAmount() {
        return noOverSeaAmount;
    }

    public void setNoOverSeaAmount(int noOverSeaAmount) {
        this.noOverSeaAmount = noOverSeaAmount;
    }

    public String getAddPrcThreshold() {
        return addPrcThreshold;
    }

    public void setAddPrcThreshold(String addPrcThreshold) {
        this.addPrcThreshold = addPrcThreshold;
    }

    public List<ShoppingCartGroupList> getCartGroups() {
        return cartGroups;
    }

    public void setCartGroups(List<ShoppingCartGroupList> cartGroups) {
        this.cartGroups = cartGroups;
    }

    public ShoppingCartGroupList getAboveQuota() {
        return aboveQuota;
    }

    /**
     * The overseas count and amount are separate fields from the noOverSea pair, and nothing here
     * checks that the two pairs add up to any total.
     */
    public int getOverSeaAmount() {
        return overSeaAmount;
    }

    public void setOverSeaAmount(int overSeaAmount) {
        this.overSeaAmount = overSeaAmount;
    }

    public int getOverSeaNum() {
        return overSeaNum;
    }

    public void setOverSeaNum(int overSeaNum) {
        this.overSeaNum = overSeaNum;
    }

    private int overSeaAmount;
    private int overSeaNum;

    public void setAboveQuota(ShoppingCartGroupList aboveQuota) {
        this.aboveQuota = aboveQuota;
    }

    public List<ShoppingCartGoodsListItem> getNoStocklst() {
        return noStocklst;
    }

    public void setNoStocklst(List<ShoppingCartGoodsListItem> noStocklst) {
        this.noStocklst = noStocklst;
    }


    public String getCantSubText() {
        return cantSubText;
    }

    public void setCantSubText(String cantSubText) {
        this.cantSubText = cantSubText;
    }


    public List<ShoppingCartGroupItem> getShoppingCartGroupItemList() {
        return shoppingCartGroupItemList;
    }

    public void setShoppingCartGroupItemList(List<ShoppingCartGroupItem> shoppingCartGroupItemList) {
        this.shoppingCartGroupItemList = shoppingCartGroupItemList;
    }

    public boolean isChooseAllBuy() {
        return isChooseAllBuy;
    }

    /**
     * Only this setter changes the flag; no code in this class ties it to the checked state of
     * individual goods.
     */
    public void setChooseAllBuy(boolean chooseAllBuy) {
        isChooseAllBuy = chooseAllBuy;
    }

    public boolean isChooseAllEdit() {
        return isChooseAllEdit;
    }

    public void setChooseAllEdit(boolean chooseAllEdit) {
        isChooseAllEdit = chooseAllEdit;
    }

    public boolean isShowEdit() {
        return isShowEdit;
    }

    public void setShowEdit(boolean showEdit) {
        isShowEdit = showEdit;
    }

    public List<ShoppingCartGoodsListItem> getCheckedEditGoodsList() {
        return checkedEditGoodsList;
    }

    public void setCheckedEditGoodsList(List<ShoppingCartGoodsListItem> checkedEditGoodsList) {
        this.checkedEditGoodsList = checkedEditGoodsList;
    }

    public List<ShoppingCartGoodsListItem> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<ShoppingCartGoodsListItem> goodsList) {
        this.goodsList = goodsList;
    }
}
