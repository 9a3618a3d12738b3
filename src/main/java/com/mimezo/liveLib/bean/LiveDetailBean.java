/*
 * Models a live room in full: identity and IM group, state code, pull and replay URLs, images,
 * announcement, the product IDs being explained or pinned, coupon data, and lists of nested
 * product and coupon records. Its Parcelable methods hand the whole object to Java serialization.
 * Every field, and every element of every list, must therefore stay Serializable, which is why
 * both nested classes implement it.
 */
package com.mimezo.liveLib.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * A live room as getLivingInfo.json returns it: state, stream urls, announcement, coupons and
 * products. It travels to the room fragments as a Parcelable, written in its Serializable form.
 */
public class LiveDetailBean implements Parcelable, Serializable {
    private int liveId;
    private String title;
    private String groupId;
    /**
     * A raw state code kept exactly as received; this class does not map it to named states.
     */
    private int liveState;
    /**
     * Playback URL for the live stream; the next field holds the replay URL. Either stays null if
     * never set.
     */
    private String appPullFlowUrl;
    private String appReplayUrl;
    private String logoImgUrl;
    private String shareImgUrl;
    private String tagsImgUrl;
    private String previewBgImgUrl;
    private String previewTag;
    private String announcement;
    private int speakType;
    /**
     * Both product IDs are ints with a default of 0, so a real ID of 0 cannot be told apart from
     * one that was never set.
     */
    private int explainProductId;
    private int stickProductId;
    /**
     * A primitive boolean, so a missing value reads as false; its getter uses the is- prefix,
     * isCanReceiveCoupon.
     */
    private boolean canReceiveCoupon;
    /**
     * Plain-text coupon lines kept beside the structured coupons list; this class does not keep
     * the two lists in step.
     */
    private List<String> couponInfoList;
    /**
     * The getters return these stored lists themselves, not copies, so a caller's changes show up
     * in this bean.
     */
    private List<CouponsBean> coupons;
    private List<LiveProductsBean> liveProducts;

    public int getLiveId() {
        return liveId;
    }

    public void setLiveId(int liveId) {
        this.liveId = liveId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public int getLiveState() {
        return liveState;
    }

    public void setLiveState(int liveState) {
        this.liveState = liveState;
    }

    public String getAppPullFlowUrl() {
        return appPullFlowUrl;
    }

    public void setAppPullFlowUrl(String appPullFlowUrl) {
        this.appPullFlowUrl = appPullFlowUrl;
    }

    public String getAppReplayUrl() {
        return appReplayUrl;
    }

    public void setAppReplayUrl(String appReplayUrl) {
        this.appReplayUrl = appReplayUrl;
    }

    public String getLogoImgUrl() {
        return logoImgUrl;
    }

    public void setLogoImgUrl(String logoImgUrl) {
        this.logoImgUrl = logoImgUrl;
    }

    public String getShareImgUrl() {
        return shareImgUrl;
    }

    public void setShareImgUrl(String shareImgUrl) {
        this.shareImgUrl = shareImgUrl;
    }

    public String getTagsImgUrl() {
        return tagsImgUrl;
    }

    public void setTagsImgUrl(String tagsImgUrl) {
        this.tagsImgUrl = tagsImgUrl;
    }

    public String getPreviewBgImgUrl() {
        return previewBgImgUrl;
    }

    public void setPreviewBgImgUrl(String previewBgImgUrl) {
        this.previewBgImgUrl = previewBgImgUrl;
    }

    public String getPreviewTag() {
        return previewTag;
    }

    public void setPreviewTag(String previewTag) {
        this.previewTag = previewTag;
    }

    public String getAnnouncement() {
        return announcement;
    }

    public void setAnnouncement(String announcement) {
        this.announcement = announcement;
    }

    public int getSpeakType() {
        return speakType;
    }

    public void setSpeakType(int speakType) {
        this.speakType = speakType;
    }

    public int getExplainProductId() {
        return explainProductId;
    }

    public void setExplainProductId(int explainProductId) {
        this.explainProductId = explainProductId;
    }

    public int getStickProductId() {
        return stickProductId;
    }

    public void setStickProductId(int stickProductId) {
        this.stickProductId = stickProductId;
    }

    public boolean isCanReceiveCoupon() {
        return canReceiveCoupon;
    }

    public void setCanReceiveCoupon(boolean canReceiveCoupon) {
        this.canReceiveCoupon = canReceiveCoupon;
    }

    public List<String> getCouponInfoList() {
        return couponInfoList;
    }

    public void setCouponInfoList(List<String> couponInfoList) {
        this.couponInfoList = couponInfoList;
    }

    public List<CouponsBean> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<CouponsBean> coupons) {
        this.coupons = coupons;
    }

    public List<LiveProductsBean> getLiveProducts() {
        return liveProducts;
    }

    public void setLiveProducts(List<LiveProductsBean> liveProducts) {
        this.liveProducts = liveProducts;
    }

    /**
     * Reads one serialized object and casts it. The parcel must hold a LiveDetailBean written by
     * writeToParcel, or the cast throws ClassCastException.
     */
    public static final Creator<LiveDetailBean> CREATOR = new Creator<LiveDetailBean>() {
        @Override
        public LiveDetailBean createFromParcel(Parcel in) {
            return (LiveDetailBean) in.readSerializable();
        }

        @Override
        public LiveDetailBean[] newArray(int size) {
            // Returns an array of the given size filled with nulls, as the Creator contract
            // expects.
            return new LiveDetailBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because only serialized bytes are written, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the whole object graph, nested products and coupons included, and ignores flags.
        // A non-serializable element in any list makes the write fail at runtime.
        dest.writeSerializable(this);
    }

    /**
     * One product in the room. It is Serializable so it can travel inside the parent's serialized
     * form. The square list's entries and the product-added message also use it as their element
     * type.
     */
    public static class LiveProductsBean implements Serializable {
        private int productId;
        private String productName;
        private String brandName;
        private int brandId;
        private String categoryName;
        private String providerName;
        private String channel;
        private String imgUrl;
        /**
         * The price is kept as a string, so no rounding or arithmetic happens here; its format is
         * whatever was set.
         */
        private String price;
        /**
         * An ordering key stored as given; nothing in this class sorts by it.
         */
        private int sort;
        private int status;
        /**
         * Two separate stock counts, this one and fixStock, stored side by side; this class
         * neither relates nor checks them.
         */
        private int stock;
        private int fixStock;
        /**
         * A primitive flag that is false when unset; its getter is isTop.
         */
        private boolean top;
        private String activityType;
        private String activityTag;

        public int getProductId() {
            return productId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public int getBrandId() {
            return brandId;
        }

        public void setBrandId(int brandId) {
            this.brandId = brandId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getProviderName() {
            return providerName;
        }

        public void setProviderName(String providerName) {
            this.providerName = providerName;
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public int getFixStock() {
            return fixStock;
        }

        public void setFixStock(int fixStock) {
            this.fixStock = fixStock;
        }

        public boolean isTop() {
            return top;
        }

        public void setTop(boolean top) {
            this.top = top;
        }

        public String getActivityType() {
            return activityType;
        }

        public void setActivityType(String activityType) {
            this.activityType = activityType;
        }

        public String getActivityTag() {
            return activityTag;
        }

        public void setActivityTag(String activityTag) {
            this.activityTag = activityTag;
        }
}

    /**
     * One coupon, Serializable for the same reason as the product records.
     */
    public static class CouponsBean implements Serializable {
        private String title;
        /**
         * The amount is kept as an unparsed string.
         */
        private String money;
        private int type;
        private String useRangeDetail;
        /**
         * Start and due times are longs whose unit is not fixed here, and nothing checks that the
         * start comes before the due time.
         */
        private long startDate;
        private long dueDate;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUseRangeDetail() {
            return useRangeDetail;
        }

        public void setUseRangeDetail(String useRangeDetail) {
            this.useRangeDetail = useRangeDetail;
        }

        public long getStartDate() {
            return startDate;
        }

        public void setStartDate(long startDate) {
            this.startDate = startDate;
        }

        public long getDueDate() {
            return dueDate;
        }

        public void setDueDate(long dueDate) {
            this.dueDate = dueDate;
        }
}
}
