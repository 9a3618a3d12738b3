/*
 * Holds one ordered product line together with order-level delivery and payment details, as a
 * mutable bean whose accessors store and return values without validation or conversion. Price,
 * discount, quantity, deposit and balance are all strings, so any arithmetic must parse them
 * first, for example "42000.00" times "1". A line can hold another instance of the same type as
 * its gift item. Three display values exist in two spellings, and each spelling has its own field
 * that the other spelling's setter never touches.
 */
package com.jalrirex.luxurystore.model.order;

public class OrderProductInfo {

    /**
     * productspecid : 20000023848-1
     * brandname : CHANEL/香奈儿
     * productname : 香奈儿（Chanel）凡尔登广场系列长款皮手链项链叠带 黑色A68631-Y04737-C3906
     * colortext : 黑色
     * specvalue : 尺码:均码
     * price : 42000.00
     * num : 1
     * channel : 0
     * productName : 香奈儿（Chanel） iPhone-XS系列 苹果xs手机壳 允儿双层 镜面支架手机壳 粉色_香奈儿（Chanel）iPhone-XS系列-非卖品白色_iPhone-XS-Max
     * colorText : 粉色_香奈儿（Chanel）iPhone-XS系列-非卖品白色
     * specValue :  iPhone-XS-Max
     * discountPrice : 100.00
     */
    private OrderProductInfo buyGiftItem;
    private String productspecid;
    private String brandname;
    /**
     * productname and productName are separate fields, so a value set through one accessor pair is
     * not visible through the other. Readers must use the spelling the data was filled under.
     */
    private String productname;
    private String productName;
    /**
     * The name split repeats here: colortext and colorText, and below specvalue and specValue,
     * never mirror each other.
     */
    private String colortext;
    private String colorText;
    private String specvalue;
    private String specValue;
    /**
     * Kept as text such as "42000.00"; nothing here parses it or compares it with discountPrice.
     */
    private String price;
    private String discountPrice;
    /**
     * A string quantity, unlike the int num on cart rows, so copying a value between the two types
     * needs a conversion.
     */
    private String num;
    private String imageSource;
    private boolean showSelfTag;
    /**
     * Stays 0 when the value is never set.
     */
    private int channel;//渠道字段

    /**
     * depositTotal 定金
     * restMoney 尾款
     */
    private String depositTotal;
    private String restMoney;
    /**
     * orderMemo 备注
     */
    private String orderMemo;

    /**
     * Order-level delivery and identifier values are stored on the line object as plain strings,
     * independent of the product fields above.
     */
    private String address;
    private String orderSn;
    private String consignee;
    private String consigneeMobile;

    /**
     * Exposed as the bean property enable through isEnable() and setEnable(), and false until set.
     */
    private boolean isEnable;

    /**
     * Returns the stored gift line as is, possibly null. Because its type is this class, a gift
     * line can itself hold a further gift line.
     */
    public OrderProductInfo getBuyGiftItem() {
        return buyGiftItem;
    }

    public void setBuyGiftItem(OrderProductInfo buyGiftItem) {
        this.buyGiftItem = buyGiftItem;
    }

    public String getProductspecid() {
        return productspecid;
    }

    public void setProductspecid(String productspecid) {
        this.productspecid = productspecid;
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

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getColortext() {
        return colortext;
    }

    public void setColortext(String colortext) {
        this.colortext = colortext;
    }

    public String getColorText() {
        return colorText;
    }

    public void setColorText(String colorText) {
        this.colorText = colorText;
    }

    public String getSpecvalue() {
        return specvalue;
    }

    public void setSpecvalue(String specvalue) {
        this.specvalue = specvalue;
    }

    public String getSpecValue() {
        return specValue;
    }

    public void setSpecValue(String specValue) {
        this.specValue = specValue;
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

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getImageSource() {
        return imageSource;
    }

    public void setImageSource(String imageSource) {
        this.imageSource = imageSource;
    }

    public boolean isShowSelfTag() {
        return showSelfTag;
    }

    public void setShowSelfTag(boolean showSelfTag) {
        this.showSelfTag = showSelfTag;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public String getDepositTotal() {
        return depositTotal;
    }

    public void setDepositTotal(String depositTotal) {
        this.depositTotal = depositTotal;
    }

    public String getRestMoney() {
        return restMoney;
    }

    public void setRestMoney(String restMoney) {
        this.restMoney = restMoney;
    }

    public String getOrderMemo() {
        return orderMemo;
    }

    public void setOrderMemo(String orderMemo) {
        this.orderMemo = orderMemo;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getConsigneeMobile() {
        return consigneeMobile;
    }

    public void setConsigneeMobile(String consigneeMobile) {
        this.consigneeMobile = consigneeMobile;
    }

    public boolean isEnable() {
        return isEnable;
    }

    public void setEnable(boolean enable) {
        isEnable = enable;
    }

    @Override
    public String toString() {
        // Prints only a subset of the fields. buyGiftItem, productName, colorText, specValue,
        // discountPrice, orderSn and isEnable are left out, so two instances that differ only
        // there print identically, and a nested gift line is never expanded.
        return "OrderProductInfo{" +
                "productspecid='" + productspecid + '\'' +
                ", brandname='" + brandname + '\'' +
                ", productname='" + productname + '\'' +
                ", colortext='" + colortext + '\'' +
                ", specvalue='" + specvalue + '\'' +
                ", price='" + price + '\'' +
                ", num='" + num + '\'' +
                ", imageSource='" + imageSource + '\'' +
                ", showSelfTag=" + showSelfTag +
                ", channel=" + channel +
                ", depositTotal='" + depositTotal + '\'' +
                ", restMoney='" + restMoney + '\'' +
                ", orderMemo='" + orderMemo + '\'' +
                ", address='" + address + '\'' +
                ", consignee='" + consignee + '\'' +
                ", consigneeMobile='" + consigneeMobile + '\'' +
                '}';
    }
}
