/*
 * Describes one product row in the shopping cart: its ids, display text, price and stock figures,
 * promotions and selection state, all held in a mutable serializable bean with plain accessors.
 * Prices and deposit are strings such as "45000.00", while quantity, stock and the checked state
 * are ints, so callers compute any totals. A row may point to another row of the same type as its
 * free gift and to a separately typed gift item. Java serialization of a row also writes the
 * promotion list and both gift objects, so those must be serializable whenever they are set.
 */
package com.jalrirex.luxurystore.model.shoppingcart;

import com.mimezo.base.beans.ProductPromotionInfo;

import java.io.Serializable;
import java.util.List;

/**
 * Description: 购物车产品列表Item
 *
 */

public class ShoppingCartGoodsListItem implements Serializable {
    /**
     * providerName: "奢华商店"
     * categoryName: "最新活动"
     * providerId : 1
     * brandname : Fendi/芬迪
     * productname : 芬迪（FENDI）黑色皮革手机壳 iPhone X 黑色色皮革手机壳 箱包和小型皮具线上,极速发货,全网价低 24小时发货 部分下单0.3小时即发！
     * colortext : 黑色
     * specvalue : 型号:iPhone X
     * price : 45000.00
     * discountPrice : 40000.00
     * num : 2
     * schemaLst : [{"promotionTypeSub":1001,"name":"活动优惠","productspecid":"20000007123-4","description":"减10000"},{"promotionTypeSub":1003,"name":"免运费","productspecid":"20000007123-4","description":"包邮"},{"promotionTypeSub":1004,"name":"满减换购","productspecid":"20000007123-4","description":"减10000"}]
     **/

    private String priceText;

    /**
     * Pre-sale status is a string, not a flag. This class never reads it, so its values are
     * whatever the data supplies.
     */
    private String preSellStatus;
    private String preSellText;
    private String deposit;

    /**
     * The provider id is text here, although the sample shows a number like 1.
     */
    private String providerId;
    private String providerName;
    private String categoryName;

    private String imageSource;
    private String brandname;
    private String productname;
    private String colortext;
    private String specvalue;
    /**
     * price and discountPrice are independent strings. In the sample, 45000.00 and 40000.00 differ
     * by 5000.00, and that difference is neither computed nor checked here.
     */
    private String price;
    private String discountPrice;
    /**
     * An int, so a quantity like 2 arrives already parsed; zero and negative values are accepted
     * unchanged.
     */
    private int num;

    /**
     * Holds the promotion entries for this row and is null until set. The sample shows three
     * entries, all carrying the row's productspecid.
     */
    private List<ProductPromotionInfo> schemaLst;

    /**
     * Selection state is an int rather than a boolean, and this class assigns no meaning to
     * particular values.
     */
    private int checked;
    private String botomTitle;
    /**
     * Three ids are kept side by side (origProductId, productid and productspecid), and each is
     * set independently.
     */
    private String origProductId;
    private String productid;
    private String productspecid;
    private boolean spstatus;//商品有效无效
    /**
     * Neither stock nor fixstock is compared with num anywhere in this class.
     */
    private int stock;
    private int fixstock;
    private int activityWinningFlg;//中奖标记
    private int channel;//渠道字段
    /**
     * Self-referencing: the gift row reuses this type, so it has its own price, stock and even its
     * own fullGift.
     */
    private ShoppingCartGoodsListItem fullGift;//满赠 (免单)
    /**
     * The explicit false matches the boolean default and holds until setShowSelfTag is called.
     */
    private boolean showSelfTag = false;

    private String goodsSn;

    private String tagImgNewUrl;
    private String tagPrice;

    /**
     * This slot has a different type from fullGift, so the two gift slots are read through
     * different accessors and carry different fields.
     */
    private GiftItemBean buyGiftItem;//满赠 (换购)

    public GiftItemBean getBuyGiftItem() {
        return buyGiftItem;
    }

    public void setBuyGiftItem(GiftItemBean buyGiftItem) {
        this.buyGiftItem = buyGiftItem;
    }

    public ShoppingCartGoodsListItem getFullGift() {
        return fullGift;
    }

    public void setFullGift(ShoppingCartGoodsListItem fullGift) {
        this.fullGift = fullGift;
    }

    public String getProviderName() {
        return providerName;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getProviderId() {
        return providerId;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public String getImageSource() {
        return imageSource;
    }

    public void setImageSource(String imageSource) {
        this.imageSource = imageSource;
    }

    public String getBrandname() {
        return brandname;
    }

    public void setBrandname(String brandname) {
        this.brandname = brandname;
    }

    public String getProductname() {
        return productname;
    }

    public void setProductname(String productname) {
        this.productname = productname;
    }

    public String getColortext() {
        return colortext;
    }

    public void setColortext(String colortext) {
        this.colortext = colortext;
    }

    public String getSpecvalue() {
        return specvalue;
    }

    public void setSpecvalue(String specvalue) {
        this.specvalue = specvalue;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public List<ProductPromotionInfo> getSchemaLst() {
        return schemaLst;
    }

    public void setSchemaLst(List<ProductPromotionInfo> schemaLst) {
        this.schemaLst = schemaLst;
    }

    public int getChecked() {
        return checked;
    }

    public void setChecked(int checked) {
        this.checked = checked;
    }

    public String getBotomTitle() {
        return botomTitle;
    }

    public void setBotomTitle(String botomTitle) {
        this.botomTitle = botomTitle;
    }

    public String getOrigProductId() {
        return origProductId;
    }

    public void setOrigProductId(String origProductId) {
        this.origProductId = origProductId;
    }

    public String getProductid() {
        return productid;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public String getProductspecid() {
        return productspecid;
    }

    public void setProductspecid(String productspecid) {
        this.productspecid = productspecid;
    }

    public boolean isSpstatus() {
        return spstatus;
    }

    public void setSpstatus(boolean spstatus) {
        this.spstatus = spstatus;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public int getFixstock() {
        return fixstock;
    }

    public void setFixstock(int fixstock) {
        this.fixstock = fixstock;
    }

    public int getActivityWinningFlg() {
        return activityWinningFlg;
    }

    public void setActivityWinningFlg(int activityWinningFlg) {
        this.activityWinningFlg = activityWinningFlg;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public boolean isShowSelfTag() {
        return showSelfTag;
    }

    public void setShowSelfTag(boolean showSelfTag) {
        this.showSelfTag = showSelfTag;
    }

    public String getGoodsSn() {
        return goodsSn;
    }

    public void setGoodsSn(String goodsSn) {
        this.goodsSn = goodsSn;
    }

    public String getPreSellStatus() {
        return preSellStatus;
    }

    public void setPreSellStatus(String preSellStatus) {
        this.preSellStatus = preSellStatus;
    }

    public String getPreSellText() {
        return preSellText;
    }

    public void setPreSellText(String preSellText) {
        this.preSellText = preSellText;
    }

    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public String getPriceText() {
        return priceText;
    }

    public void setPriceText(String priceText) {
        this.priceText = priceText;
    }

    public String getTagImgNewUrl() {
        return tagImgNewUrl;
    }

    public void setTagImgNewUrl(String tagImgNewUrl) {
        this.tagImgNewUrl = tagImgNewUrl;
    }

    public String getTagPrice() {
        return tagPrice;
    }

    public void setTagPrice(String tagPrice) {
        this.tagPrice = tagPrice;
    }
}
