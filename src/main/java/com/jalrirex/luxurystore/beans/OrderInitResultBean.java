/*
 * Carries the data used to set up an order: products, money totals, tax, freight, discounts, the
 * default address, invoice lists, a recommended card and several reward balances. Most amounts are
 * held as Strings exactly as received, while a few counters and flags are ints or booleans, so
 * callers must parse amounts before any arithmetic. Because the class is Serializable, each
 * non-null field value must also be Serializable, or serialization throws
 * NotSerializableException. No method does more than store or return a value.
 */
package com.jalrirex.luxurystore.beans;

import com.mimezo.base.beans.ProductPromotionInfo;
import com.jalrirex.luxurystore.model.order.OrderProductInfo;

import java.io.Serializable;
import java.util.List;

public final class OrderInitResultBean implements Serializable {
    private String activityMoney;
    /**
     * Kept as an int flag with no range check; it reads 0 when never set.
     */
    private int isThesea;
    /**
     * A single OrderProductInfo kept apart from productList; the two are set separately and
     * nothing here keeps them in step.
     */
    private OrderProductInfo productModel;
    /**
     * An int that starts at 0, unlike the String money fields, so it reads 0 rather than null when
     * the source leaves it out.
     */
    private int plusDiscountMoney = 0;
    //赠品
    private String fullGiftProductSpeIds;

    /**
     * One of five InvoiceHistoryInfo lists in this class; each is stored and returned by reference
     * without copying, and any may be null.
     */
    private List<InvoiceHistoryInfo> invoiceTax;
    /**
     * Two lists declared in one statement, both of ProductPromotionInfo; each starts null and has
     * its own getter and setter.
     */
    private List<ProductPromotionInfo> schemaLst, activityList;
    private String tax;//税金
    private String totalAmount;
    private String productspecid;

    /**
     * 默认地址
     */
    private GetMyAddressResultBean.GetMyAddress defaultMemberAddr;
    /**
     * A count held as a String, so a caller needs Integer.parseInt or similar and must handle null
     * or non-numeric text.
     */
    private String myAddrsCount;//地址个数
    private CustInfoJson custInfo;
    private String customsRate;//税率
    private String freight;//运费
    private String favorableMoney;//优惠总额
    private String cardFavourableMoney;//卡优惠
    /**
     * needPay, like the other amount fields, is taken as given; nothing here sums freight, tax or
     * discounts into it.
     */
    private String needPay;
    private String discountCardNum;//购物金可用值
    /**
     * discountCardNum and realDiscountCardNum are separate strings; nothing here derives one from
     * the other, so both must be set.
     */
    private String realDiscountCardNum;//购物金真正可用值
    private String zpBeans;//可用的真品豆总值
    /**
     * The four zpBeans strings are independent; no method here converts between them, so any link
     * between zpBeansChecked and zpBeansConvert comes only from whoever fills them.
     */
    private String canUseZpBeans;//可以真品豆值 -- 是否选中
    private String zpBeansChecked;//使用的真品豆真正值  (商品的抵扣钱)
    private String zpBeansConvert;//使用的真品豆真正值 （抵扣多少分钱）
    private List<OrderProductInfo> productList;
    private String pointNum;//当前积分

    /**
     * An int, while bountyPromotional below, with the same existing label, is a String; the two
     * are separate fields and nothing links them.
     */
    private int canUseBounty;//可用赏金
    /**
     * Int flag that reads 0 until set; it is stored as given, with no checks.
     */
    private int isusebounty;//赏金调价以后再次调用初始化接口给
    private String bountyPromotional;//可用赏金
    private String userbounty;//账户余额
    private String bountyTime;
    private String bountyMoney;
    private String showBounty;
    /**
     * Four more invoice lists in one statement, all null until set; with invoiceTax these are the
     * five InvoiceHistoryInfo lists.
     */
    private List<InvoiceHistoryInfo> invoicePersonaCom, invoiceCompanyCom, invoicePersonaElec, invoiceCompanyElec;
    /**
     * An int counter that reads 0 when never set; it is not computed from productList.
     */
    private int totalCount;
    /**
     * Only canShowElecInvoice has an explicit initializer, but both booleans start false anyway,
     * as the default for boolean fields.
     */
    private boolean canOpInvoice, canShowElecInvoice = false;

    //加入秒杀商品自动推荐券.暂时就一张券
    private String commendCardId, commendCardNum, unCommendCard;

    public String getFullGiftProductSpeIds() {
        return fullGiftProductSpeIds;
    }

    public void setFullGiftProductSpeIds(String fullGiftProductSpeIds) {
        this.fullGiftProductSpeIds = fullGiftProductSpeIds;
    }

    public int getPlusDiscountMoney() {
        return plusDiscountMoney;
    }

    public void setPlusDiscountMoney(int plusDiscountMoney) {
        this.plusDiscountMoney = plusDiscountMoney;
    }

    public String getMyAddrsCount() {
        return myAddrsCount;
    }

    public void setMyAddrsCount(String myAddrsCount) {
        this.myAddrsCount = myAddrsCount;
    }

    public GetMyAddressResultBean.GetMyAddress getDefaultMemberAddr() {
        return defaultMemberAddr;
    }

    public void setDefaultMemberAddr(GetMyAddressResultBean.GetMyAddress defaultMemberAddr) {
        this.defaultMemberAddr = defaultMemberAddr;
    }

    public String getProductspecid() {
        return productspecid;
    }

    public void setProductspecid(String productspecid) {
        this.productspecid = productspecid;
    }

    public String getActivityMoney() {
        return activityMoney;
    }

    public void setActivityMoney(String activityMoney) {
        this.activityMoney = activityMoney;
    }

    public String getNeedPay() {
        return needPay;
    }

    public void setNeedPay(String needPay) {
        this.needPay = needPay;
    }

    public String getFavorableMoney() {
        return favorableMoney;
    }

    public void setFavorableMoney(String favorableMoney) {
        this.favorableMoney = favorableMoney;
    }

    public int getIsThesea() {
        return isThesea;
    }

    public void setIsThesea(int isThesea) {
        this.isThesea = isThesea;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public List<OrderProductInfo> getProductList() {
        return productList;
    }

    public void setProductList(List<OrderProductInfo> productList) {
        this.productList = productList;
    }

    /**
     * Returns the single product model, which may be null even when productList has entries.
     */
    public OrderProductInfo getProductModel() {
        return productModel;
    }

    public void setProductModel(OrderProductInfo productModel) {
        this.productModel = productModel;
    }

    public String getCardFavourableMoney() {
        return cardFavourableMoney;
    }

    public void setCardFavourableMoney(String cardFavourableMoney) {
        this.cardFavourableMoney = cardFavourableMoney;
    }

    public CustInfoJson getCustInfo() {
        return custInfo;
    }

    public void setCustInfo(CustInfoJson custInfo) {
        this.custInfo = custInfo;
    }

    public String getCustomsRate() {
        return customsRate;
    }

    public void setCustomsRate(String customsRate) {
        this.customsRate = customsRate;
    }

    public String getTax() {
        return tax;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public boolean isCanOpInvoice() {
        return canOpInvoice;
    }

    public void setCanOpInvoice(boolean canOpInvoice) {
        this.canOpInvoice = canOpInvoice;
    }

    public String getZpBeans() {
        return zpBeans;
    }

    public void setZpBeans(String zpBeans) {
        this.zpBeans = zpBeans;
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

    public String getZpBeansConvert() {
        return zpBeansConvert;
    }

    public void setZpBeansConvert(String zpBeansConvert) {
        this.zpBeansConvert = zpBeansConvert;
    }

    public boolean isCanShowElecInvoice() {
        return canShowElecInvoice;
    }

    public void setCanShowElecInvoice(boolean canShowElecInvoice) {
        this.canShowElecInvoice = canShowElecInvoice;
    }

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

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getUnCommendCard() {
        return unCommendCard;
    }

    public void setUnCommendCard(String unCommendCard) {
        this.unCommendCard = unCommendCard;
    }

    /**
     * Sets the recommended card id; commendCardNum and unCommendCard have their own setters and
     * are not updated here.
     */
    public void setCommendCardId(String commendCardId) {
        this.commendCardId = commendCardId;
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

    public List<ProductPromotionInfo> getSchemaLst() {
        return schemaLst;
    }

    public void setSchemaLst(List<ProductPromotionInfo> schemaLst) {
        this.schemaLst = schemaLst;
    }

    public List<ProductPromotionInfo> getActivityList() {
        return activityList;
    }

    public void setActivityList(List<ProductPromotionInfo> activityList) {
        this.activityList = activityList;
    }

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
     * Returns the recommended card number string as stored, or null if never set.
     */
    public String getCommendCardNum() {
        return commendCardNum;
    }

    public void setCommendCardNum(String commendCardNum) {
        this.commendCardNum = commendCardNum;
    }
}
