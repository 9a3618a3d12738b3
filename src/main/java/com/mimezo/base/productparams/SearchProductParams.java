/*
 * Holds one shared set of product-search conditions, such as sort order, category, price range,
 * keyword, brand, gender, activity, discover and special-topic ids, reached through getInstance.
 * The single object lives in a static field until initParams drops it or setInstance swaps it, and
 * the next getInstance then starts from defaults. Parcelable support writes and reads the same
 * fields in one fixed order so a copy can travel in a Bundle. Several getters turn a null String
 * into "" the first time they are read.
 */
package com.mimezo.base.productparams;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * @className SearchProductParams
 * @description 商品搜索组合条件
 */

public class SearchProductParams implements Serializable, Parcelable {
	/**
	 * Kept at 1 so Java serialization matches streams by this id instead of one computed from the
	 * fields, which would change whenever a field is added.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * The shared object: null until the first getInstance call, and null again after initParams.
	 */
	private static SearchProductParams instance;

	//排序方式
	public static final int ORDER_DEFAULT = 1;
	/**
	 * These values go into order through setOrder; ORDER_DEFAULT is the starting value, and
	 * setSearchType("newPro") switches to ORDER_NEW.
	 */
	public static final int ORDER_PRICE_HIGH_LOW = 2;
	public static final int ORDER_PRICE_LOW_HIGH = 3;
	public static final int ORDER_NEW = 4;
	public static final int ORDER_HOT = 6;

	/**
	 * Both marker annotations have no members and only SOURCE retention, so they just document
	 * which constants setOrder and setFromType expect; any int still compiles and is stored as
	 * given.
	 */
	@Retention(RetentionPolicy.SOURCE)
	public @interface Order {}

	@Retention(RetentionPolicy.SOURCE)
	public @interface FromType {}

	public static final int TYPE_SERVICE = 0;
	public static final int TYPE_PRICE = 1;
	public static final int TYPE_BRAND = 2;
	public static final int TYPE_CLASSIFY = 3;
	public static final int TYPE_COLOR = 4;
	public static final int TYPE_SIZE = 5;
	public static final int TYPE_GENDER = 6;
	public static final int TYPE_TEXTURE = 7;
	public static final int TYPE_PROMOTION = 8;
	public static final int TYPE_CHANNEL = 9;
	//点击fromid
	public static final int FROM_SEARCH = 1;
	/**
	 * These values go into fromId through setFromId; fromId starts at 0, which matches none of
	 * them until a caller sets one.
	 */
	public static final int FROM_BRAND = 2;
	public static final int FROM_CATEGORY = 3;
	public static final int FROM_NEW_COMMER = 4; //新人专享 fromid
	public static final int FROM_NEW_PROVIDE_SHOP = 5; //新到好货 fromid
	public static final int FROM_WITH_GIFT = 6; //买就送 fromid

	private int fromId;
	private String fromSensorStr;
	private String fromTxt;//点击按钮
	private String showTitle;//搜索条件标题
	private String saleCid;//从品牌页面接口带过来的品类id

	private String filterBrand;
	private int fromType = 0;// 0 是直接选品牌类目传的 ,1 是从筛选选品牌类目传的
	private int searchResultType=0; //1 是查询筛选的, 0是不是的
	//搜索参数
	private int order = ORDER_DEFAULT;
	/**
	 * The String conditions cid, pricestart, priceend, searchtext, brandid, brandName and gender
	 * are read back as "" rather than null through their getters.
	 */
	private String cid;
	private String pricestart;
	private String priceend;
	private String searchtext;
	private String brandid;
	private String brandName;
	private String gender;
	private String searchType;
	private String ctype;
	private String promotionId;
	//底部金刚区域优品推荐进入的标志 0 或者 1  0从左边滑出来的二级列表,1-金刚区选进入
	private String isZpSelf;
	private String activityId;
	private String activityType;
	private String cartActivitySkuIds;
	//生活管家页面用
	private String goodsSn;
	//配送地址设置为偏远区域时,请求列表接口时需要传此参数
	private String excludeProductIds;
	//优惠券商品列表，已领该优惠券的商品ID，多个逗号分隔
	private String couponProductIds;

	//发现页参数
	private String discoverType; // 1: 对指定的一个或多个商品进行组图 2对品牌或多个品牌进行组图 3：普通模式
	private String discoverSort; //0点击指定的组图中的商品进入	1点击品牌组图中的品牌，将该品牌下有参与组图的商品置于顶部 2 根据品牌指定某几个有参与组图的商品置于顶部

	//专场参数
	private String specialId;
	private String specialShareJumpUrl;

	/**
	 * Not written to the Parcel, so a copy made through CREATOR has shopInfoBean null; it does go
	 * along under Java serialization, since ShopInfoBean is Serializable.
	 */
	private ShopInfoBean shopInfoBean;

	// 筛选参数
	private ProductListJsonParam filterParam;

	/**
	 * Private, so outside code obtains objects from getInstance or from CREATOR; every field
	 * starts at its declared default.
	 */
	private SearchProductParams() {
	}

	/**
	 * Reads fields in exactly the order writeToParcel writes them, because a Parcel carries no
	 * field names; a new field needs its read and write at the same position in both, or every
	 * later value shifts. filterParam and shopInfoBean are not read and stay null.
	 */
	protected SearchProductParams(Parcel in) {
		fromId = in.readInt();
		fromType = in.readInt();
		searchResultType = in.readInt();
		fromSensorStr = in.readString();
		fromTxt = in.readString();
		showTitle = in.readString();
		order = in.readInt();
		cid = in.readString();
		pricestart = in.readString();
		priceend = in.readString();
		searchtext = in.readString();
		brandid = in.readString();
		brandName = in.readString();
		gender = in.readString();
		ctype = in.readString();
		promotionId = in.readString();
		specialId = in.readString();
		specialShareJumpUrl = in.readString();
		filterBrand = in.readString();
		saleCid = in.readString();
		searchType = in.readString();
		activityId = in.readString();
		activityType = in.readString();
		cartActivitySkuIds = in.readString();
		goodsSn = in.readString();
		excludeProductIds = in.readString();
		couponProductIds = in.readString();
		// zgFromKey is declared further down but sits here in the stream, between couponProductIds
		// and isZpSelf.
		zgFromKey = in.readString();
		isZpSelf = in.readString();
		discoverType = in.readString();
		discoverSort = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(fromId);
		dest.writeInt(fromType);
		dest.writeInt(searchResultType);
		dest.writeString(fromSensorStr);
		dest.writeString(fromTxt);
		dest.writeString(showTitle);
		dest.writeInt(order);
		dest.writeString(cid);
		dest.writeString(pricestart);
		dest.writeString(priceend);
		dest.writeString(searchtext);
		dest.writeString(brandid);
		dest.writeString(brandName);
		dest.writeString(gender);
		dest.writeString(ctype);
		dest.writeString(promotionId);
		dest.writeString(specialId);
		dest.writeString(specialShareJumpUrl);
		dest.writeString(filterBrand);
		dest.writeString(saleCid);
		dest.writeString(searchType);
		dest.writeString(activityId);
		dest.writeString(activityType);
		dest.writeString(cartActivitySkuIds);
		dest.writeString(goodsSn);
		dest.writeString(excludeProductIds);
		dest.writeString(couponProductIds);
		dest.writeString(zgFromKey);
		dest.writeString(isZpSelf);
		dest.writeString(discoverType);
		dest.writeString(discoverSort);
	}

	@Override
	public int describeContents() {
		// No file descriptors are written, so no content flags are reported.
		return 0;
	}

	/**
	 * Android finds this static field by the name CREATOR when unparceling; it builds a new
	 * object, not the shared one, so a received copy becomes shared only through setInstance.
	 */
	public static final Creator<SearchProductParams> CREATOR = new Creator<SearchProductParams>() {
		@Override
		public SearchProductParams createFromParcel(Parcel in) {
			return new SearchProductParams(in);
		}

		@Override
		public SearchProductParams[] newArray(int size) {
			return new SearchProductParams[size];
		}
	};

	/**
	 * Creates the shared object on the first call; the class lock, also taken by setInstance and
	 * initParams, keeps two concurrent first calls from creating two objects.
	 */
	public static synchronized SearchProductParams getInstance() {
		if (instance == null) {
			instance = new SearchProductParams();
		}
		return instance;
	}


	/**
	 * A null field is replaced by "" in place, so later reads and writeToParcel also see "".
	 */
	public String getFilterBrand() {
		if (filterBrand == null) {
			this.filterBrand = "";
		}
		return filterBrand;
	}

	public void setFilterBrand(String filterBrand) {
		this.filterBrand = filterBrand;
	}


	public int getFromId() {
		return fromId;
	}

	public void setFromId(int fromId) {
		this.fromId = fromId;
	}

	public int getSearchResultType() {
		return searchResultType;
	}

	public void setSearchResultType(int searchResultType) {
		this.searchResultType = searchResultType;
	}

	public String getFromSensorStr() {
		return fromSensorStr;
	}

	public void setFromSensorStr(String fromSensorStr) {
		this.fromSensorStr = fromSensorStr;
	}


	public String getFromTxt() {
		return fromTxt;
	}


	public void setFromTxt(String fromTxt) {
		this.fromTxt = fromTxt;
	}

	/**
	 * Replaces the shared object, for example with one rebuilt from a Parcel; passing null has the
	 * same effect as initParams.
	 */
	public static synchronized void setInstance(SearchProductParams instance) {
		SearchProductParams.instance = instance;
	}

	/**
	 * Drops the object instead of clearing its fields, so the next getInstance returns a fresh one
	 * with defaults, while references already held keep the old values.
	 */
	public static synchronized void initParams() {
		instance = null;
	}

	public int getFromType() {
		return fromType;
	}

	public void setFromType(@FromType int fromType) {
		this.fromType = fromType;
	}

	public int getOrder() {
		return order;
	}

	/**
	 * Same null-to-"" rule as getFilterBrand, also used by the price, keyword, brand, title and
	 * brand-name getters.
	 */
	public String getCid() {
		if (cid == null) {
			cid = "";
		}
		return cid;
	}

	public String getPricestart() {
		if (pricestart == null) {
			pricestart = "";
		}
		return pricestart;
	}

	public String getPriceend() {
		if (priceend == null) {
			priceend = "";
		}
		return priceend;
	}

	public String getSearchtext() {
		if (searchtext == null) {
			searchtext = "";
		}
		return searchtext;
	}

	public String getBrandid() {
		if (brandid == null) {
			brandid = "";
		}
		return brandid;
	}

	/**
	 * Besides null, the text "null" also becomes "", so a gender of "null" reads back as "" and
	 * stays so.
	 */
	public String getGender() {
		if (gender==null||"null".equals(gender)) {
			gender = "";
		}
		return gender;
	}

	/**
	 * A later setSearchType("newPro") overwrites this with ORDER_NEW, so the order of calls
	 * matters.
	 */
	public void setOrder(@Order int order) {
		this.order = order;
	}

	public void setCid(String cid) {
		this.cid = cid;
	}

	public void setPricestart(String pricestart) {
		this.pricestart = pricestart;
	}

	public void setPriceend(String priceend) {
		this.priceend = priceend;
	}

	public void setSearchtext(String searchtext) {
		this.searchtext = searchtext;
	}

	public void setBrandid(String brandid) {
		this.brandid = brandid;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public String getShowTitle() {
		if (showTitle == null) {
			this.showTitle = "";
		}
		return showTitle;
	}

	public void setShowTitle(String showTitle) {
		this.showTitle = showTitle;
	}

	public String getBrandName() {
		if (brandName == null) {
			brandName = "";
		}
		return brandName;
	}

	private String zgFromKey;

	public String getZgFromKey() {
		return zgFromKey;
	}

	public void setZgFromKey(String zgFromKey) {
		this.zgFromKey = zgFromKey;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}

	public void setSaleCid(String saleCid) {
		this.saleCid = saleCid;
	}

	public String getSaleCid() {
		return saleCid;
	}

	public String getSearchType() {
		return searchType;
	}

	/**
	 * Only the exact, case-sensitive value "newPro" forces order to ORDER_NEW (4); any other
	 * value, null included, leaves an earlier sort choice in place, and a later setOrder still
	 * overrides it.
	 */
	public void setSearchType(String searchType) {
		this.searchType = searchType;
		if (null != searchType && searchType.equals("newPro")) {
			order = ORDER_NEW;
		}
	}

	public String getActivityId() {
		return activityId;
	}

	public void setActivityId(String activityId) {
		this.activityId = activityId;
	}

	public String getActivityType() {
		return activityType;
	}

	public void setActivityType(String activityType) {
		this.activityType = activityType;
	}

	public String getCartActivitySkuIds() {
		return cartActivitySkuIds;
	}

	public void setCartActivitySkuIds(String cartActivitySkuIds) {
		this.cartActivitySkuIds = cartActivitySkuIds;
	}

	public String getGoodsSn() {
		return goodsSn;
	}

	public void setGoodsSn(String goodsSn) {
		this.goodsSn = goodsSn;
	}

	public String getExcludeProductIds() {
		return excludeProductIds;
	}

	public void setExcludeProductIds(String excludeProductIds) {
		this.excludeProductIds = excludeProductIds;
	}
	public String getCouponProductIds() {
		return couponProductIds;
	}

	public void setCouponProductIds(String couponProductIds) {
		this.couponProductIds = couponProductIds;
	}

	public String getSpecialId() {
		return specialId;
	}

	public void setSpecialId(String specialId) {
		this.specialId = specialId;
	}

	public String getSpecialShareJumpUrl() {
		return specialShareJumpUrl;
	}

	public void setSpecialShareJumpUrl(String specialShareJumpUrl) {
		this.specialShareJumpUrl = specialShareJumpUrl;
	}

	public ShopInfoBean getShopInfoBean() {
		return shopInfoBean;
	}

	public void setShopInfoBean(ShopInfoBean shopInfoBean) {
		this.shopInfoBean = shopInfoBean;
	}

	public void setFilterParam(ProductListJsonParam filterParam) {
		this.filterParam = filterParam;
	}

	public ProductListJsonParam getFilterParam() {
		return filterParam;
	}

	public String getPromotionId() {
		return promotionId;
	}

	public void setPromotionId(String promotionId) {
		this.promotionId = promotionId;
	}

	public String getCtype() {
		return ctype;
	}

	public void setCtype(String ctype) {
		this.ctype = ctype;
	}

	/**
	 * Returns the stored String, possibly null, despite the boolean-style name.
	 */
	public String isZpSelf() {
		return isZpSelf;
	}

	public void setZpSelf(String selfProduct) {
		isZpSelf = selfProduct;
	}


	public String getDiscoverType() {
		return discoverType;
	}

	public void setDiscoverType(String discoverType) {
		this.discoverType = discoverType;
	}

	public String getDiscoverSort() {
		return discoverSort;
	}

	public void setDiscoverSort(String discoverSort) {
		this.discoverSort = discoverSort;
	}
}
