/*
 * Keeps the parameters of one order in a single process-wide object. getInstance creates it
 * lazily, the other static methods replace or drop it, and the instance methods store and return
 * fields without checks. Because every caller of getInstance gets the same object, a value set in
 * one place is read back elsewhere until the object is swapped out. The static field is not
 * serialized, so a deserialized copy becomes shared only after it is passed to setInstance or
 * setParams.
 */
package com.mimezo.base.beans;

import java.io.Serializable;

/**
 * 订单初始化参数对象
 */
public class OrderInitParams implements Serializable {
	/**
	 * Static, so it is shared across the class loader and skipped by serialization. It is null
	 * before the first getInstance and after initParams.
	 */
	private static OrderInitParams instance;

	private String productId;
	/**
	 * An int that reads 0 until set, and it keeps its value across getInstance calls until the
	 * shared object is replaced or cleared.
	 */
	private int liveId;
	private String productspcid;
	// 购买数量
	private String quantity;
	// 海外购订单标志
	private boolean isOverSeas;
	// 为圈微购信息
	private boolean isQuickShop;
	// 是否是为团购
	private boolean isGroupsOrder;

	// 订单地址
	private String addressid;
	// 快递备注信息
	private String ordermemo;

	// 优惠券
	private CouponJson mUseCoupon;
	// 是否使用积分
	private String pointNum;
	// 是否使用超级联盟卡
	private String discountCardNum;

	private String cacheCouponTaskIds;//使用缓存优惠券

	// 抢购下单
	private String groupId;
	
	/**
	 * Starts true, unlike isUseBeans, which starts false. Its getter is isUseBounty and its setter
	 * setIsusebounty, which JavaBeans introspection reads as two separate properties: useBounty
	 * with no setter and isusebounty with no getter.
	 */
	private boolean isusebounty = true;//是否使用贝豆
	//券列表的使用情况
	private String commendCardId;//代金券使用情况
	private String unCommendCard;//抵金券id使用情况
	//优惠券和使用情情况
	private String couponIndex;//优惠券使用情况
	private ProductPromotionInfo productPromotionInfo;

    private int cardType;//联盟卡
	private String activityId;
	
	/**
	 * totalamount, needpay and ordersn are Strings, so amounts are kept as text. Arithmetic on
	 * them needs parsing first, for example new BigDecimal(needpay), which throws
	 * NumberFormatException on non-numeric text.
	 */
	private String totalamount;
	private String needpay;
	private String ordersn;

    public String getCacheCouponTaskIds() {
        return cacheCouponTaskIds;
    }

    public void setCacheCouponTaskIds(String cacheCouponTaskIds) {
        this.cacheCouponTaskIds = cacheCouponTaskIds;
    }

    /**
	 * 组合支付参数,跳到第三方支付需要
	 */
	private OrderChoiceTextModel paytypeMode;
	/**
	 * InvoiceChoiceModel is Serializable. The other object fields must also be Serializable
	 * whenever they are non-null, or writing this object throws NotSerializableException.
	 */
	private InvoiceChoiceModel invoiceModel;

	private String discountCardMoney;
	/**
	 * discountCardNum and realDiscountCardNum have separate setters; nothing here copies one into
	 * the other.
	 */
	private String realDiscountCardNum;
	private String orderid;
	private boolean isUseBeans = false;
    private String preOrderMemo;
	private String preArrivalSpecId;

	/**
	 * Synchronized on the class, so concurrent first calls build only one object. Every later call
	 * returns that same reference, so a field one caller changes is seen by all the others.
	 */
	public static synchronized OrderInitParams getInstance() {
		if (null == instance) {
			instance = new OrderInitParams();
		}
		return instance;
	}
	
	/**
	 * Drops the shared reference instead of clearing its fields: holders of the old object keep
	 * its values. The next getInstance builds a fresh object with defaults: isusebounty true,
	 * isUseBeans false, and every other field null, 0 or false.
	 */
	public static void initParams() {
		instance = null;
	}

	/**
	 * Has the same effect as setInstance; passing null acts like initParams.
	 */
	public static void setParams(OrderInitParams ops) {
		instance = ops;
	}

	/**
	 * Reports whether a shared object exists without creating one, which getInstance would do if
	 * used for the check.
	 */
	public static boolean isNull() {
		return null == instance;
	}

	/**
	 * Replaces the shared object outright, so earlier holders keep the old one.
	 */
	public static void setInstance(OrderInitParams ops) {
		instance = ops;
	}

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public int getLiveId() {
		return liveId;
	}

	public void setLiveId(int liveId) {
		this.liveId = liveId;
	}

	public String getProductspcid() {
		return productspcid;
	}

	public void setProductspcid(String productspcid) {
		this.productspcid = productspcid;
	}

	public String getQuantity() {
		return quantity;
	}

	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}

	 public String getActivityId() {
	   return activityId;
	}
	
	public void setActivityId(String activityId) {
	   this.activityId = activityId;
	}

	public boolean isOverSeas() {
		return isOverSeas;
	}

	public void setOverSeas(boolean isOverSeas) {
		this.isOverSeas = isOverSeas;
	}

	public boolean isQuickShop() {
		return isQuickShop;
	}

	public void setQuickShop(boolean isQuickShop) {
		this.isQuickShop = isQuickShop;
	}

	public boolean isGroupsOrder() {
		return isGroupsOrder;
	}

	public void setGroupsOrder(boolean isGroupsOrder) {
		this.isGroupsOrder = isGroupsOrder;
	}

	public String getAddressid() {
		return addressid;
	}

	public void setAddressid(String addressid) {
		this.addressid = addressid;
	}

	public String getOrdermemo() {
		return ordermemo;
	}

	public void setOrdermemo(String ordermemo) {
		this.ordermemo = ordermemo;
	}

	public String getCouponIndex() {
		return couponIndex;
	}

	public void setCouponIndex(String couponIndex) {
		this.couponIndex = couponIndex;
	}

	public int getCardType() {
		return cardType;
	}

	public void setCardType(int cardType) {
		this.cardType = cardType;
	}

	public String getUnCommendCard() {
		return unCommendCard;
	}

	public void setUnCommendCard(String unCommendCard) {
		this.unCommendCard = unCommendCard;
	}

	public String getCommendCardId() {
		return commendCardId;
	}

	public void setCommendCardId(String commendCardId) {
		this.commendCardId = commendCardId;
	}

	/**
	 * The accessor names getmUseCoupon and setmUseCoupon give the bean property mUseCoupon.
	 */
	public CouponJson getmUseCoupon() {
		return mUseCoupon;
	}

	public void setmUseCoupon(CouponJson mUseCoupon) {
		this.mUseCoupon = mUseCoupon;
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

	public boolean isUseBeans() {
		return isUseBeans;
	}

	public void setUseBeans(boolean isUseBeans) {
		this.isUseBeans = isUseBeans;
	}

	public InvoiceChoiceModel getInvoiceModel() {
		return invoiceModel;
	}

	public void setInvoiceModel(InvoiceChoiceModel invoiceModel) {
		this.invoiceModel = invoiceModel;
	}

	public String getOrderid() {
		return orderid;
	}

	public void setOrderid(String orderid) {
		this.orderid = orderid;
	}

	public String getDiscountCardMoney() {
		return discountCardMoney;
	}

	public void setDiscountCardMoney(String discountCardMoney) {
		this.discountCardMoney = discountCardMoney;
	}

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public OrderChoiceTextModel getPaytypeMode() {
		return paytypeMode;
	}

	public void setPaytypeMode(OrderChoiceTextModel paytypeMode) {
		this.paytypeMode = paytypeMode;
	}

	public String getTotalamount() {
		return totalamount;
	}

	public void setTotalamount(String totalamount) {
		this.totalamount = totalamount;
	}

	public String getNeedpay() {
		return needpay;
	}

	public void setNeedpay(String needpay) {
		this.needpay = needpay;
	}

	public String getOrdersn() {
		return ordersn;
	}

	public void setOrdersn(String ordersn) {
		this.ordersn = ordersn;
	}

	public boolean isUseBounty() {
		return isusebounty;
	}

	public void setIsusebounty(boolean isusebounty) {
		this.isusebounty = isusebounty;
	}

	public ProductPromotionInfo getProductPromotionInfo() {
		return productPromotionInfo;
	}

	public void setProductPromotionInfo(
			ProductPromotionInfo productPromotionInfo) {
		this.productPromotionInfo = productPromotionInfo;
	}

    public String getPreOrderMemo() {
        return preOrderMemo;
    }

    public void setPreOrderMemo(String preOrderMemo) {
        this.preOrderMemo = preOrderMemo;
    }

	public String getPreArrivalSpecId() {
		return preArrivalSpecId;
	}

	public void setPreArrivalSpecId(String preArrivalSpecId) {
		this.preArrivalSpecId = preArrivalSpecId;
	}
    
}
