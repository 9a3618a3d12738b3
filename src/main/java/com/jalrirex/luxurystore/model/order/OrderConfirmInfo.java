/*
 * Holds the data behind an order-confirmation step: the ordered products, promotion lists, money
 * amounts, card counts, point and red-packet options, invoice lists and the default address, along
 * with submit parameters such as the order memo. It has only field accessors and no logic, so
 * every amount stays a String exactly as set, and any sum, comparison or parse is left to callers.
 * Fields are declared in several places through the class, some after their accessors, which Java
 * allows. Objects and Strings start null, ints 0 and booleans false until set.
 */
package com.jalrirex.luxurystore.model.order;

import com.mimezo.base.beans.ProductPromotionInfo;
import com.jalrirex.luxurystore.beans.GetMyAddressResultBean;
import com.jalrirex.luxurystore.beans.InvoiceHistoryInfo;

import java.util.List;

public class OrderConfirmInfo {

    /**
     * Three holders of OrderProductInfo: a list, a single productModel and a preOrderList; no
     * accessor keeps them in step, so each must be set on its own.
     */
    private List<OrderProductInfo> productList;
    private OrderProductInfo productModel;
    private List<OrderProductInfo> preOrderList;
    /**
     * A long that stays 0 until setEndTime is called.
     */
    private long endTime;

    //提交订单参数
    private String orderMemo;
    //优惠信息
    private List<ProductPromotionInfo> activityList;
    /**
     * The amounts from here to restMoney are Strings, so a missing value is null rather than 0,
     * and a caller must parse before doing arithmetic: "100" and "10" joined as Strings give
     * "10010", not 110.
     */
    private String totalAmount;
    private String freight;
    private String activityMoney;
    private String favorableMoney;
    private String cardFavourableMoney;
    private String needPay;
    private String tailMoney;
    private String toUsePrice;
    private String toPayTail;
    private String deposit;
    private String restMoney;

    /**
     * pointNum is a String like the amounts, not an int.
     */
    private String pointNum;

    private String discountCardNum;//已激活名片张数

    private String realDiscountCardNum;//未激活名片张数

    private String commendCardId;

    /**
     * A plain text address, held apart from the structured defaultMemberAddr; setting one does not
     * fill the other.
     */
    private String address;//地址


    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public List<OrderProductInfo> getProductList() {
        return productList;
    }

    /**
     * Stores the given list reference as is, so later changes to that list show through
     * getProductList.
     */
    public void setProductList(List<OrderProductInfo> productList) {
        this.productList = productList;
    }

    public OrderProductInfo getProductModel() {
        return productModel;
    }

    public void setProductModel(OrderProductInfo productModel) {
        this.productModel = productModel;
    }

    public List<OrderProductInfo> getPreOrderList() {
        return preOrderList;
    }

    public void setPreOrderList(List<OrderProductInfo> preOrderList) {
        this.preOrderList = preOrderList;
    }

    public String getOrderMemo() {
        return orderMemo;
    }

    public void setOrderMemo(String orderMemo) {
        this.orderMemo = orderMemo;
    }

    public List<ProductPromotionInfo> getActivityList() {
        return activityList;
    }

    public void setActivityList(List<ProductPromotionInfo> activityList) {
        this.activityList = activityList;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public String getActivityMoney() {
        return activityMoney;
    }

    public void setActivityMoney(String activityMoney) {
        this.activityMoney = activityMoney;
    }

    public String getFavorableMoney() {
        return favorableMoney;
    }

    public void setFavorableMoney(String favorableMoney) {
        this.favorableMoney = favorableMoney;
    }

    public String getCardFavourableMoney() {
        return cardFavourableMoney;
    }

    public void setCardFavourableMoney(String cardFavourableMoney) {
        this.cardFavourableMoney = cardFavourableMoney;
    }

    /**
     * needPay is kept as given; nothing here derives it from totalAmount, freight or the discount
     * fields.
     */
    public String getNeedPay() {
        return needPay;
    }

    public void setNeedPay(String needPay) {
        this.needPay = needPay;
    }

    /**
     * productspecid and noticeMobile are declared here among the accessors; their accessors match
     * the field names exactly, lower-case s included.
     */
    private String productspecid;
    private String noticeMobile;

    public String getProductspecid() {
        return productspecid;
    }

    public void setProductspecid(String productspecid) {
        this.productspecid = productspecid;
    }

    public String getNoticeMobile() {
        return noticeMobile;
    }

    public void setNoticeMobile(String noticeMobile) {
        this.noticeMobile = noticeMobile;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getTailMoney() {
        return tailMoney;
    }

    public void setTailMoney(String tailMoney) {
        this.tailMoney = tailMoney;
    }

    public String getToUsePrice() {
        return toUsePrice;
    }

    public void setToUsePrice(String toUsePrice) {
        this.toUsePrice = toUsePrice;
    }

    public String getToPayTail() {
        return toPayTail;
    }

    public void setToPayTail(String toPayTail) {
        this.toPayTail = toPayTail;
    }

    /**
     * deposit, tailMoney, toPayTail and restMoney are each set on their own; no accessor computes
     * one from another.
     */
    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public String getRestMoney() {
        return restMoney;
    }

    public void setRestMoney(String restMoney) {
        this.restMoney = restMoney;
    }

    private String voucherText;//代金券满减信息(预售可用的满的代金券信息)
    /**
     * schemaLst has the same element type as activityList, ProductPromotionInfo, but is a separate
     * list set only by its own setter.
     */
    private List<ProductPromotionInfo> schemaLst;

    public String getVoucherText() {
        return voucherText;
    }

    public void setVoucherText(String voucherText) {
        this.voucherText = voucherText;
    }

    public List<ProductPromotionInfo> getSchemaLst() {
        return schemaLst;
    }

    public void setSchemaLst(List<ProductPromotionInfo> schemaLst) {
        this.schemaLst = schemaLst;
    }

    /**
     * An int, so it reads 0 both when unset and when set to 0.
     */
    private int totalCount;

    private String unCommendCard;//停售备注名片


    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public String getUnCommendCard() {
        return unCommendCard;
    }

    public void setUnCommendCard(String unCommendCard) {
        this.unCommendCard = unCommendCard;
    }

    /**
     * Returns commendCardNum, a field declared further down; Java lets accessors refer to fields
     * declared later.
     */
    public String getCommendCardNum() {
        return commendCardNum;
    }

    public void setCommendCardNum(String commendCardNum) {
        this.commendCardNum = commendCardNum;
    }

    public String getPointNum() {
        return pointNum;
    }

    public void setPointNum(String pointNum) {
        this.pointNum = pointNum;
    }

    public String getDiscountCardNum() {
        return discountCardNum;
    }

    public void setDiscountCardNum(String discountCardNum) {
        this.discountCardNum = discountCardNum;
    }

    public String getRealDiscountCardNum() {
        return realDiscountCardNum;
    }

    public void setRealDiscountCardNum(String realDiscountCardNum) {
        this.realDiscountCardNum = realDiscountCardNum;
    }

    /**
     * isusebounty and canUseBounty are ints whose allowed values are not checked here; the setters
     * store any int.
     */
    public int getIsusebounty() {
        return isusebounty;
    }

    public void setIsusebounty(int isusebounty) {
        this.isusebounty = isusebounty;
    }

    public int getCanUseBounty() {
        return canUseBounty;
    }

    public void setCanUseBounty(int canUseBounty) {
        this.canUseBounty = canUseBounty;
    }

    public String getBountyPromotional() {
        return bountyPromotional;
    }

    public void setBountyPromotional(String bountyPromotional) {
        this.bountyPromotional = bountyPromotional;
    }

    /**
     * userbounty, bountyMoney and showBounty are independent Strings; showBounty is not recomputed
     * when bountyMoney changes.
     */
    public String getUserbounty() {
        return userbounty;
    }

    public void setUserbounty(String userbounty) {
        this.userbounty = userbounty;
    }

    public String getBountyTime() {
        return bountyTime;
    }

    public void setBountyTime(String bountyTime) {
        this.bountyTime = bountyTime;
    }

    public String getBountyMoney() {
        return bountyMoney;
    }

    public void setBountyMoney(String bountyMoney) {
        this.bountyMoney = bountyMoney;
    }

    public String getShowBounty() {
        return showBounty;
    }

    public void setShowBounty(String showBounty) {
        this.showBounty = showBounty;
    }

    /**
     * The zpBeans fields are Strings like the amounts; a count such as "500" must be parsed before
     * it is compared with canUseZpBeans.
     */
    public String getZpBeans() {
        return zpBeans;
    }

    public void setZpBeans(String zpBeans) {
        this.zpBeans = zpBeans;
    }

    public String getZpBeansConvert() {
        return zpBeansConvert;
    }

    public void setZpBeansConvert(String zpBeansConvert) {
        this.zpBeansConvert = zpBeansConvert;
    }

    public String getCanUseZpBeans() {
        return canUseZpBeans;
    }

    public void setCanUseZpBeans(String canUseZpBeans) {
        this.canUseZpBeans = canUseZpBeans;
    }

    public String getZpBeansChecked() {
        return zpBeansChecked;
    }

    public void setZpBeansChecked(String zpBeansChecked) {
        this.zpBeansChecked = zpBeansChecked;
    }

    /**
     * Held as one String, not a list.
     */
    private String fullGiftProductSpeIds;

    public String getFullGiftProductSpeIds() {
        return fullGiftProductSpeIds;
    }

    public void setFullGiftProductSpeIds(String fullGiftProductSpeIds) {
        this.fullGiftProductSpeIds = fullGiftProductSpeIds;
    }

    public String getPlusDiscountMoney() {
        return plusDiscountMoney;
    }

    public void setPlusDiscountMoney(String plusDiscountMoney) {
        this.plusDiscountMoney = plusDiscountMoney;
    }

    /**
     * Declared after its accessors, like several fields in this class.
     */
    private String plusDiscountMoney;

    /**
     * Stays 0 until setIsusebounty is called.
     */
    private int isusebounty;

    private int canUseBounty;//名片商可以使用积分与红包
    private String bountyTime; //红包过期时间（可能没有）有积分或红包时应用
    private String bountyMoney;//红包金额
    private String showBounty;//抵扣后金额
    private String bountyPromotional;//名片商可以使用积分与红包提示语（名片商用卡下单不获取积分或红包）
    private String userbounty; //有(积分与红包),名片商可以使用积分与红包
    private String commendCardNum;//备注名片数量



    //积分
    private String zpBeans;//我的积分
    private String zpBeansConvert;//当前积分可抵扣多少云币
    private String canUseZpBeans;//可使用多少积分
    private String zpBeansChecked;//能使用多少积分与红包对应的云币



    /**
     * Starts false, and with no other logic here it changes only through setCanOpInvoice.
     */
    private boolean canOpInvoice;
    /**
     * The explicit false matches the default for a boolean field.
     */
    private boolean canShowElecInvoice = false;      //当前支付方式能否使用电子发票

    /**
     * Five invoice lists, one per kind as the comments name them, each null until its setter is
     * called; nothing checks that they agree with canOpInvoice or canShowElecInvoice.
     */
    private List<InvoiceHistoryInfo> invoicePersonaCom;//个人发票
    private List<InvoiceHistoryInfo> invoiceCompanyCom;//公司发票
    private List<InvoiceHistoryInfo> invoicePersonaElec;//个人电子发票
    private List<InvoiceHistoryInfo> invoiceCompanyElec;//公司电子发票
    private List<InvoiceHistoryInfo> invoiceTax;//税单

    public boolean isCanOpInvoice() {
        return canOpInvoice;
    }

    public void setCanOpInvoice(boolean canOpInvoice) {
        this.canOpInvoice = canOpInvoice;
    }

    public boolean isCanShowElecInvoice() {
        return canShowElecInvoice;
    }

    public void setCanShowElecInvoice(boolean canShowElecInvoice) {
        this.canShowElecInvoice = canShowElecInvoice;
    }

    /**
     * Accessor names match the field preIintInfo exactly, which is declared just below.
     */
    public String getPreIintInfo() {
        return preIintInfo;
    }

    public void setPreIintInfo(String preIintInfo) {
        this.preIintInfo = preIintInfo;
    }

    private String preIintInfo;

    public List<InvoiceHistoryInfo> getInvoicePersonaCom() {
        return invoicePersonaCom;
    }

    public void setInvoicePersonaCom(List<InvoiceHistoryInfo> invoicePersonaCom) {
        this.invoicePersonaCom = invoicePersonaCom;
    }

    public List<InvoiceHistoryInfo> getInvoiceCompanyCom() {
        return invoiceCompanyCom;
    }

    public void setInvoiceCompanyCom(List<InvoiceHistoryInfo> invoiceCompanyCom) {
        this.invoiceCompanyCom = invoiceCompanyCom;
    }

    public List<InvoiceHistoryInfo> getInvoicePersonaElec() {
        return invoicePersonaElec;
    }

    public void setInvoicePersonaElec(List<InvoiceHistoryInfo> invoicePersonaElec) {
        this.invoicePersonaElec = invoicePersonaElec;
    }

    public List<InvoiceHistoryInfo> getInvoiceCompanyElec() {
        return invoiceCompanyElec;
    }

    public void setInvoiceCompanyElec(List<InvoiceHistoryInfo> invoiceCompanyElec) {
        this.invoiceCompanyElec = invoiceCompanyElec;
    }

    public List<InvoiceHistoryInfo> getInvoiceTax() {
        return invoiceTax;
    }

    public void setInvoiceTax(List<InvoiceHistoryInfo> invoiceTax) {
        this.invoiceTax = invoiceTax;
    }

    /**
     * Returns the structured default address, a GetMyAddressResultBean.GetMyAddress, or null if
     * none was set.
     */
    public GetMyAddressResultBean.GetMyAddress getDefaultMemberAddr() {
        return defaultMemberAddr;
    }
    public void setDefaultMemberAddr(GetMyAddressResultBean.GetMyAddress defaultMemberAddr) {
        this.defaultMemberAddr = defaultMemberAddr;
    }

    private GetMyAddressResultBean.GetMyAddress defaultMemberAddr;

}
