/*
 * Holds the display data of one product card, extending ZpMineBean with ids, names, prices, brand,
 * category, stock, tags and layout flags. It has no logic of its own: every instance field has a
 * getter and setter pair, and most defaults are the Java nulls, zeros and false. Prices are
 * Strings except presellPrice, which is a BigDecimal, so callers parse and compare them
 * themselves. Several int fields are codes whose meanings appear only in the field comments.
 */
package com.jalrirex.luxurystore.beans;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class ProductBaseInfo extends ZpMineBean implements Serializable {

	/**
	 * Fixed at 1, so adding or removing fields keeps older serialized copies loadable, with absent
	 * fields left at defaults; an incompatible change needs this value raised by hand.
	 */
	private static final long serialVersionUID = 1L;

	private String channel;

	private String productId;

	private String productSpecId;

	private String img;

	private String productName;

	private String productShortName;

	private String productAd;

	/**
	 * A String, like the other prices here except presellPrice; nothing is parsed or checked on
	 * set, so any text is stored.
	 */
	private String price;
	/**
	 * 橙券价
	 */
	private String discountPrice;

    /**
     * 标签类型的id
     */
    private String specialId;

	private String basePrice;

	/**
	 * Distinct from the field brandname declared further down: the two differ only by case, with
	 * accessors getBrandName and getBrandname, so picking the wrong one compiles and silently
	 * returns the other value.
	 */
	private String brandName;

	private String brandId;

	/** 品类ID */
	private String categoryId;
    private String categoryName;

	/**
	 * 一级品类ID
	 */
	private String topCategoryId;

    /**
     * 是否被选中
     */
    private boolean isSelected;

    public String getTopCategoryId() {
        return topCategoryId;
    }

    public void setTopCategoryId(String topCategoryId) {
        this.topCategoryId = topCategoryId;
    }

    /** 品牌别称logo */
	private String brandname;

    private String urlId;

    private String colorId;

	private String colorText;

	/**
	 * A String count, unlike the int stock; callers parse it themselves.
	 */
	private String paidQty;

	/**
	 * Null until set; the list is stored by reference, as tags is.
	 */
	private List<String> signList;

    /**
     * 是否隐藏底部线，true隐藏、false显示
     */
    private boolean goneBottomLine;

	/** 商品类型图片资源 */
	private String tagImgNewUrl;

	/**
	 * 市场价
	 */
	private String marketPrice;

	/** 商家ID */
	private String providerId;

	/** outline（港货） */
	private String countryName;

	/** 预售价格 */
	private BigDecimal presellPrice;

	/**
	 * 标签类型,卢库使用，1：活动，2：积分商品，3：预售，4预售+活动，5：闪购，6：闪购预热，7：脑力冲XX，8：猜王牌，
	 * 9：会员专享，10：新人价
	 */
	private int tag;

	/**
	 * 提示文案，为空则不显示，不为空则提示文案处显示
	 */
	private String remind;

	/** 品牌别称图片 */
	private String brandnamesecond;

	/** 库存 */
	private int stock;

	/**
	 * 是否为可收藏商品
	 */
	private boolean isCollect = false;

	/**
	 * 是否有视频 1,有 0,无
	 */
	private int isHaveVideo;

	/**
	 * 商品货号
	 */
	private String goodsSn;
	/*
	*  售后服务描述
	* */
	private String afterSalesService;

	/**
	 * 图片来源，例如天猫商品，图片来源为天猫
	 */
	private String imageSource;

	/**
	 * 0 ： 在售， 1 : 预售， 2 ：爆品 ， 3 : 断货
	 */
	private int status;

	/***
	 * 是否特卖，是，显示底部线，否，不显示
	 */
	private boolean isSpecial = false;

	private boolean shopTypeShow;

    private String jumpUrl;
    /**
     * An int code kept separately from tag; nothing here links the two.
     */
    private int selfTag;

    //猜你喜欢 使用
    private int gender;
    private String jumpPageTitle;

    public String getJumpPageTitle() {
        return jumpPageTitle;
    }

    public void setJumpPageTitle(String jumpPageTitle) {
        this.jumpPageTitle = jumpPageTitle;
    }

    public boolean isShopTypeShow() {
        return shopTypeShow;
    }

    public void setShopTypeShow(boolean shopTypeShow) {
        this.shopTypeShow = shopTypeShow;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getProviderId() {
        return providerId;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public int getSelfTag() {
        return selfTag;
    }

    public void setSelfTag(int selfTag) {
        this.selfTag = selfTag;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getSpecialId() {
        return specialId;
    }

    public void setSpecialId(String specialId) {
        this.specialId = specialId;
    }

    public String getPaidQty() {
        return paidQty;
    }

    public void setPaidQty(String paidQty) {
        this.paidQty = paidQty;
    }

    public List<String> getSignList() {
        return signList;
    }

    public void setSignList(List<String> signList) {
        this.signList = signList;
    }

    /**
     * Independent of isSpecial, whose own comment also concerns the bottom line; setting one never
     * changes the other, so the view must decide which one wins.
     */
    public boolean isGoneBottomLine() {
        return goneBottomLine;
    }

    public void setGoneBottomLine(boolean goneBottomLine) {
        this.goneBottomLine = goneBottomLine;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public String getTagPrice() {
        return tagPrice;
    }

    public void setTagPrice(String tagPrice) {
        this.tagPrice = tagPrice;
    }

	/**
	 * Declared after its accessors; field position in a Java class does not affect access.
	 */
	private String tagPrice;

	public String getTagImgNewUrl() {
		return tagImgNewUrl;
	}

	public void setTagImgNewUrl(String tagImgNewUrl) {
		this.tagImgNewUrl = tagImgNewUrl;
	}

	/**
	 * An int flag rather than a boolean; a fresh instance reads 0, the no-video value.
	 */
	public int getIsHaveVideo() {
        return isHaveVideo;
    }

    public void setIsHaveVideo(int isHaveVideo) {
        this.isHaveVideo = isHaveVideo;
    }

    /**
     * The only BigDecimal price; it stays null until set, so arithmetic on it needs a null check
     * first.
     */
    public BigDecimal getPresellPrice() {
        return presellPrice;
    }

    public void setPresellPrice(BigDecimal presellPrice) {
        this.presellPrice = presellPrice;
    }

    private String superscriptImgUrl;

    /**
     * Reads 0 until set, which is none of the listed codes 1 to 10.
     */
    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public String getBrandnamesecond() {
        return brandnamesecond;
    }

    public void setBrandnamesecond(String brandnamesecond) {
        this.brandnamesecond = brandnamesecond;
    }

    /**
     * Reads 0 until set, the same as the on-sale code, so an instance whose status was never
     * filled looks on sale.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

	public String getCountryName() {
		return countryName;
	}

	public void setCountryName(String countryName) {
		this.countryName = countryName;
	}

	public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public String getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}

	public String getProviderName() {
		return providerName;
	}

	public void setProviderName(String providerName) {
		this.providerName = providerName;
	}

	private String providerName;

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getProductAd() {
		return productAd;
	}

	public void setProductAd(String productAd) {
		this.productAd = productAd;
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

	public String getBasePrice() {
		return basePrice;
	}

	public void setBasePrice(String basePrice) {
		this.basePrice = basePrice;
	}

	public String getBrandName() {
		return brandName;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}

	/**
	 * Returns the lowercase brandname field, not brandName; getBrandName returns the other one.
	 */
	public String getBrandname() {
		return brandname;
	}

	public void setBrandname(String brandname) {
		this.brandname = brandname;
	}

	public String getColorText() {
		return colorText;
	}

	public void setColorText(String colorText) {
		this.colorText = colorText;
	}

	public String getColorId() {
		return colorId;
	}

	public void setColorId(String colorId) {
		this.colorId = colorId;
	}

	public String getUrlId() {
		return urlId;
	}

	public void setUrlId(String urlId) {
		this.urlId = urlId;
	}

	public String getProductSpecId() {
		return productSpecId;
	}

	public void setProductSpecId(String productSpecId) {
		this.productSpecId = productSpecId;
	}

	/**
	 * A plain int with no bound enforced; negative values are stored as given.
	 */
	public int getStock() {
		return stock;
	}

	public void setStock(int stock) {
		this.stock = stock;
	}

    public String getImageSource() {
        return imageSource;
    }

    public void setImageSource(String imageSource) {
        this.imageSource = imageSource;
    }

    /**
     * The field keeps the is prefix while the accessors are isSpecial and setSpecial, so bean
     * tools name the property special.
     */
    public boolean isSpecial() {
        return isSpecial;
    }

    public void setSpecial(boolean special) {
        isSpecial = special;
    }

    /**
     * Static accessor for the constant, callable without an instance.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    /**
     * No trimming or empty check happens here; null and an empty String are stored as different
     * values.
     */
    public String getRemind() {
        return remind;
    }

    public void setRemind(String remind) {
        this.remind = remind;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getAfterSalesService() {
        return afterSalesService;
    }

    public void setAfterSalesService(String afterSalesService) {
        this.afterSalesService = afterSalesService;
    }

	public String getGoodsSn() {
		return goodsSn;
	}

	public void setGoodsSn(String goodsSn) {
		this.goodsSn = goodsSn;
	}

    public String getProductShortName() {
        return productShortName;
    }

    public void setProductShortName(String productShortName) {
        this.productShortName = productShortName;
    }


	/**
	 * Null until set; holds ShoppingPromotionTag entries by reference, with no copy on get or set.
	 */
	private List<ShoppingPromotionTag> tags;

	public List<ShoppingPromotionTag> getTags() {
		return tags;
	}

	public void setTags(List<ShoppingPromotionTag> tags) {
		this.tags = tags;
	}

	/**
	 * Starts false by explicit initializer; bean tools see this property as collect.
	 */
	public boolean isCollect() {
		return isCollect;
	}

	public void setCollect(boolean collect) {
		isCollect = collect;
	}

    /**
     * <p> 商品分类 一级分类 </p>
     */
    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * Selection state lives on the data object, so every list holding this same instance shares
     * it.
     */
    public boolean isSelected() {
        return isSelected;

    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getSuperscriptImgUrl() {
        return superscriptImgUrl;
    }

    public void setSuperscriptImgUrl(String superscriptImgUrl) {
        this.superscriptImgUrl = superscriptImgUrl;
    }
}
