/*
 * Holds one line of a checkout list, either a bought product or a gift, with ids, prices, names,
 * size text and quantity kept as Strings. A gift carries isGift, an activity type in
 * isFullGiftItem and a reference to the bought item it depends on, so one instance can point to
 * another of the same class. Three further booleans mark a header, a divider line and a layout
 * variant.
 */
package com.jalrirex.luxurystore.beans;

import java.io.Serializable;

public class ProductListChecked implements Serializable {
    /** 商品规格ID */
	private String productspecid;

	/** 商品专场价 */
	private String price;

	/** 活动价（橙券价）*/
	private String discountPrice;

	/** 商品编号 */
	private String productid;

	/** 市场价 */
	private String marketprice;

	/** 商品名称 */
	private String productname;

	/** 品牌名称 */
	private String brandname;

	/** 品牌ID */
	private String brandid;

	/** 图片地址 */
	private String imageSource;

	/** 尺码信息 */
	private String colortext;

	/** 商品数量 */
	private String num;

	/** 快照ID */
	private String specvalue;

	/** 渠道 */
	private String channel;

	/** 商品状态 */
	private int status;

	/** 是否为赠品，1为赠品，0为非赠品 */
	private int isGift = 0;

	/** 依赖活动类型（赠品）,1为立减赠，2为赠赠赠,3为满赠 */
	private int isFullGiftItem;

	/** 依赖购买的商品信息（赠品），只有是赠品，此字段才有值 */
	private ProductListChecked buyGiftItem;

	/** 是否显示分割线 */
	private boolean showLine = true;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	/**
	 * Leaves isGift 0, showLine true and every other field at its Java default, for filling
	 * through setters.
	 */
	public ProductListChecked() {
	}

	/**
	 * Sets fifteen fields in this order; the first thirteen are Strings in a row, so swapping two
	 * compiles unnoticed. isFullGiftItem, buyGiftItem, imExHead and showSelfTag keep their
	 * defaults and showLine stays true, so gift links must be set afterwards.
	 */
	public ProductListChecked(String productspecid, String price,
			String discountPrice, String productid, String marketprice,
			String productname, String brandname, String brandid,
			String imageSource, String colortext, String num, String specvalue,
			String channel,int status,int isGift) {
		// Calls the Object constructor, which Java would call implicitly anyway.
		super();
		this.productspecid = productspecid;
		this.price = price;
		this.discountPrice = discountPrice;
		this.productid = productid;
		this.marketprice = marketprice;
		this.productname = productname;
		this.brandname = brandname;
		this.brandid = brandid;
		this.imageSource = imageSource;
		this.colortext = colortext;
		this.num = num;
		this.specvalue = specvalue;
		this.channel = channel;
		this.status = status;
		this.isGift = isGift;
	}

	/** 标记头部,数据不返回，初始化获取 */
	private boolean imExHead;

	/** 标记是否显示卢库类型的布局 */
	private boolean showSelfTag = false;

	/**
	 * False unless set, since neither constructor touches it.
	 */
	public boolean isImExHead() {
		return imExHead;
	}

	public void setImExHead(boolean imExHead) {
		this.imExHead = imExHead;
	}

	public String getSpecvalue() {
		return specvalue;
	}

	public void setSpecvalue(String specvalue) {
		this.specvalue = specvalue;
	}

	public String getBrandid() {
		return brandid;
	}

	public void setBrandid(String brandid) {
		this.brandid = brandid;
	}

	public String getProductspecid() {
		return productspecid;
	}

	public void setProductspecid(String productspecid) {
		this.productspecid = productspecid;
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

	public String getMarketprice() {
		return marketprice;
	}

	public void setMarketprice(String marketprice) {
		this.marketprice = marketprice;
	}

	public String getProductid() {
		return productid;
	}

	public void setProductid(String productid) {
		this.productid = productid;
	}

	public String getProductname() {
		return productname;
	}

	public void setProductname(String productname) {
		this.productname = productname;
	}

	public String getBrandname() {
		return brandname;
	}

	public void setBrandname(String brandname) {
		this.brandname = brandname;
	}

	public String getImageSource() {
		return imageSource;
	}

	public void setImageSource(String imageSource) {
		this.imageSource = imageSource;
	}

	public String getColortext() {
		return colortext;
	}

	public void setColortext(String colortext) {
		this.colortext = colortext;
	}

	/**
	 * A String quantity, so callers parse it before arithmetic; no number check happens on set.
	 */
	public String getNum() {
		return num;
	}

	public void setNum(String num) {
		this.num = num;
	}

	public boolean isShowSelfTag() {
		return showSelfTag;
	}

	public void setShowSelfTag(boolean showSelfTag) {
		this.showSelfTag = showSelfTag;
	}

	/**
	 * An int, not a boolean, so values other than 1 and 0 are stored without complaint.
	 */
	public int getIsGift() {
		return isGift;
	}

	public void setIsGift(int isGift) {
		this.isGift = isGift;
	}

	public int getIsFullGiftItem() {
		return isFullGiftItem;
	}

	public void setIsFullGiftItem(int isFullGiftItem) {
		this.isFullGiftItem = isFullGiftItem;
	}

	/**
	 * Null unless set; since it is the same type, serializing a gift also serializes the bought
	 * item it references, and Java serialization handles a chain or a cycle of such references.
	 */
	public ProductListChecked getBuyGiftItem() {
		return buyGiftItem;
	}

	public void setBuyGiftItem(ProductListChecked buyGiftItem) {
		this.buyGiftItem = buyGiftItem;
	}

	public boolean isShowLine() {
		return showLine;
	}

	/**
	 * Starts true, so each row has a divider unless a caller turns it off.
	 */
	public void setShowLine(boolean showLine) {
		this.showLine = showLine;
	}

}
