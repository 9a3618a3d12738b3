/*
 * Groups cart rows for one section of the cart, carrying the rows, a condition object, summary
 * counts, and id strings for out-of-stock and checked products. Besides the rows, it keeps a list
 * of group and product position pairs so callers can refer back to rows by index. All state is set
 * and read through plain accessors, with no checks between fields.
 */
package com.jalrirex.luxurystore.model.shoppingcart;

import java.io.Serializable;
import java.util.List;

/**
 * Description: 购物车Group包装类
 *
 */

public class ShoppingCartGroupItem implements Serializable {
    /**
     * Read through isOversea() and written by setOversea(), so its bean property name is oversea.
     */
    private boolean isOversea;
    private int groupType;
    /**
     * The only field initialised to true: a new group reports isShowEmpty() as true until
     * setShowEmpty(false) is called.
     */
    private boolean isShowEmpty = true;
    /**
     * Each entry pairs a group index with a product index, and nothing here checks those indices
     * against items.
     */
    private List<ShoppingCartIndexInfo> shoppingCartIndexInfoList;

    /**
     * num, amount and order are plain ints that default to 0 and are never recomputed from items.
     */
    private int num;
    private int amount;
    private int order;


    private List<ShoppingCartGoodsListItem> items;
    /**
     * description : 凡尔登娱乐，嘿客团购活动进行中
     * promotionTypeSub : 10000201
     * promotionId : null
     * messageType : 0
     **/
    private ShoppingCartCodition shoppingCartCodition;

    /**
     * aboveQuotaInfo
     */
    private String aboveQuotaStr;

    /**
     * 没有库存商品信息
     */
    private String noStockProductIds;

    /**
     * 选中商品信息
     */
    private String checkedProductSpecialIds;


    public boolean isOversea() {
        return isOversea;
    }

    public void setOversea(boolean oversea) {
        isOversea = oversea;
    }

    public int getGroupType() {
        return groupType;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public boolean isShowEmpty() {
        return isShowEmpty;
    }

    public void setShowEmpty(boolean showEmpty) {
        isShowEmpty = showEmpty;
    }

    public List<ShoppingCartIndexInfo> getShoppingCartIndexInfoList() {
        return shoppingCartIndexInfoList;
    }

    public void setShoppingCartIndexInfoList(List<ShoppingCartIndexInfo> shoppingCartIndexInfoList) {
        this.shoppingCartIndexInfoList = shoppingCartIndexInfoList;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public List<ShoppingCartGoodsListItem> getItems() {
        return items;
    }

    public void setItems(List<ShoppingCartGoodsListItem> items) {
        this.items = items;
    }

    public ShoppingCartCodition getShoppingCartCodition() {
        return shoppingCartCodition;
    }

    public void setShoppingCartCodition(ShoppingCartCodition shoppingCartCodition) {
        this.shoppingCartCodition = shoppingCartCodition;
    }

    public String getAboveQuotaStr() {
        return aboveQuotaStr;
    }

    public void setAboveQuotaStr(String aboveQuotaStr) {
        this.aboveQuotaStr = aboveQuotaStr;
    }

    /**
     * Both id fields are single strings rather than lists, so any splitting into separate ids is
     * left to callers.
     */
    public String getNoStockProductIds() {
        return noStockProductIds;
    }

    public void setNoStockProductIds(String noStockProductIds) {
        this.noStockProductIds = noStockProductIds;
    }

    public String getCheckedProductSpecialIds() {
        return checkedProductSpecialIds;
    }

    public void setCheckedProductSpecialIds(String checkedProductSpecialIds) {
        this.checkedProductSpecialIds = checkedProductSpecialIds;
    }
}
