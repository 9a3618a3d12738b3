/*
 * Holds the promotion data for one product detail: coupons, several kinds of activity, installment
 * terms, gift offers and display flags, each in its own nested bean or list. Apart from plusInfo,
 * every field is read-only through this class, so values are set from outside these getters and
 * stay as received. The outer bean, CouponListBean and ProInstallmentInfo can cross Android
 * component boundaries as Parcelables. Each one writes itself into the Parcel as a single
 * Java-serialized value and reads that value back, so the whole nested graph must stay
 * Serializable.
 */
package com.jalrirex.luxurystore.beans;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * writeToParcel and CREATOR below serialize this object and everything it references, so any field
 * added here must hold a Serializable type or be marked transient; otherwise writing the bean into
 * a Parcel fails at runtime.
 */
public class GetProductDetailPromotionResultBean implements Serializable, Parcelable {
    private String activityColor;
    private int activityMark;
    private String activityResidueTime;
    private String activityTip;
    private String bountyText;
    private String bountyUrl;
    private BuyGiftBean buyGift;
    private boolean canCmbInstallment;
    /**
     * Each entry is a ProInstallmentInfo. Nothing in this class ties the list to
     * canCmbInstallment, so a caller should check both rather than infer one from the other.
     */
    private List<GetProductDetailPromotionResultBean.ProInstallmentInfo> cmbInstallmentList;
    private GetProductDetailPromotionResultBean.CommandCoupon commandCoupon;
    private GetProductDetailPromotionResultBean.CouponsBean coupons;
    private GetProductDetailPromotionResultBean.DiscountActivityBean discountActivity;
    /**
     * Integer flags such as this one, activityMark and isRefund7 read 0 when never set, because
     * Java zero-fills int fields.
     */
    private int fixedPriceFlag;
    private GetProductDetailPromotionResultBean.FreeActivityBean freeActivity;
    /**
     * Kept as a BigDecimal so amounts compare exactly. Use compareTo rather than equals, because
     * equals also compares scale: 2.0 and 2.00 are not equal.
     */
    private BigDecimal freightLimit;
    private FullGiftActivityBean fullGiftActivity;
    private GetProductDetailPromotionResultBean.GiveCouponBean giveCoupon;
    private GetProductDetailPromotionResultBean.InterestFreeActivityBean interestFreeActivity;
    private int isRefund7;
    private GetProductDetailPromotionResultBean.NmActivityBean nmActivity;
    /**
     * The only field with a public setter, so code holding this bean may replace the membership
     * info after it is built; every other field keeps the value it was given.
     */
    private ZpVipInfoBean plusInfo;
    private List<String> promptList;
    private String remind;
    /**
     * A raw int. Callers that want a yes/no answer should use isShowTime rather than test for
     * non-zero, because 2 is non-zero yet reads false there.
     */
    private int showTime;
    private GetProductDetailPromotionResultBean.ValidActivityBean validActivity;

    public String getActivityColor() {
        return activityColor;
    }

    public int getActivityMark() {
        return activityMark;
    }

    public String getActivityResidueTime() {
        return activityResidueTime;
    }

    public String getActivityTip() {
        return activityTip;
    }

    public String getBountyText() {
        return bountyText;
    }

    public String getBountyUrl() {
        return bountyUrl;
    }

    public BuyGiftBean getBuyGift() {
        return buyGift;
    }

    public boolean isCanCmbInstallment() {
        return canCmbInstallment;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through it changes
     * this bean. The result is null if the list was never set; the other list getters here behave
     * the same way.
     */
    public List<GetProductDetailPromotionResultBean.ProInstallmentInfo> getCmbInstallmentList() {
        return cmbInstallmentList;
    }

    public GetProductDetailPromotionResultBean.CommandCoupon getCommandCoupon() {
        return commandCoupon;
    }

    public GetProductDetailPromotionResultBean.CouponsBean getCoupons() {
        return coupons;
    }

    public GetProductDetailPromotionResultBean.DiscountActivityBean getDiscountActivity() {
        return discountActivity;
    }

    public int getFixedPriceFlag() {
        return fixedPriceFlag;
    }

    public GetProductDetailPromotionResultBean.FreeActivityBean getFreeActivity() {
        return freeActivity;
    }

    public BigDecimal getFreightLimit() {
        return freightLimit;
    }

    public FullGiftActivityBean getFullGiftActivity() {
        return fullGiftActivity;
    }

    public GetProductDetailPromotionResultBean.GiveCouponBean getGiveCoupon() {
        return giveCoupon;
    }

    public GetProductDetailPromotionResultBean.InterestFreeActivityBean getInterestFreeActivity() {
        return interestFreeActivity;
    }

    public int getIsRefund7() {
        return isRefund7;
    }

    public GetProductDetailPromotionResultBean.NmActivityBean getNmActivity() {
        return nmActivity;
    }

    public ZpVipInfoBean getPlusInfo() {
        return plusInfo;
    }

    public List<String> getPromptList() {
        return promptList;
    }

    public String getRemind() {
        return remind;
    }

    public int getShowTime() {
        return showTime;
    }

    public GetProductDetailPromotionResultBean.ValidActivityBean getValidActivity() {
        return validActivity;
    }

    /**
     * Stores the given reference without copying it. Later changes to the passed object show
     * through this bean, and passing null clears the field.
     */
    public void setPlusInfo(ZpVipInfoBean plusInfo) {
        this.plusInfo = plusInfo;
    }

    /**
     * Only Serializable, not Parcelable: it crosses a Parcel only inside the outer bean's
     * serialized form.
     */
    public static class BuyGiftBean implements Serializable {
        private String productId;
        private String productName;
        private String promotionInfo;

        public String getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public String getPromotionInfo() {
            return promotionInfo;
        }
    }

    public static class CommandCoupon implements Serializable {
        private String couponTitle;
        private String haveCoupon;

        public String getCouponTitle() {
            return couponTitle;
        }

        public String getHaveCoupon() {
            return haveCoupon;
        }
    }

    /**
     * Unlike its sibling beans, this one is also Parcelable, so a single coupon can be put into a
     * Parcel without its CouponsBean or the outer bean.
     */
    public static class CouponListBean implements Serializable, Parcelable {
        /**
         * dueDate and startDate are longs that read 0 when unset. money and useCondition stay
         * Strings, so any arithmetic on them needs parsing first.
         */
        private long dueDate;
        private int isEffect;
        private String money;
        private long startDate;
        private String taskId;
        private String title;
        private int type;
        private String useCondition;
        private String useRangeDetail;

        public long getDueDate() {
            return dueDate;
        }

        public int getIsEffect() {
            return isEffect;
        }

        public String getMoney() {
            return money;
        }

        public long getStartDate() {
            return startDate;
        }

        public String getTaskId() {
            return taskId;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getUseCondition() {
            return useCondition;
        }

        public String getUseRangeDetail() {
            return useRangeDetail;
        }

        @Override
        public int describeContents() {
            // Returns 0 because nothing special such as a file descriptor is written; the content
            // is only the serialized bytes.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // the whole bean travels as one Serializable value
            dest.writeSerializable(this);
        }

        public static final Creator<CouponListBean> CREATOR = new Creator<CouponListBean>() {
            @Override
            public CouponListBean createFromParcel(Parcel in) {
                // readSerializable returns the single value that writeToParcel stored. The cast
                // throws ClassCastException if that position in the Parcel holds another type, so
                // writes and reads must stay paired one-to-one.
                return (CouponListBean) in.readSerializable();
            }

            @Override
            public CouponListBean[] newArray(int size) {
                // Returns an array of the requested length with every slot null.
                return new CouponListBean[size];
            }
        };
    }

    /**
     * Pairs a display title with the list of CouponListBean entries. The list may be null or
     * empty, and getList returns it uncopied.
     */
    public static class CouponsBean implements Serializable {
        private String couponTitle;
        private List<CouponListBean> list;

        public String getCouponTitle() {
            return couponTitle;
        }

        public List<CouponListBean> getList() {
            return list;
        }
    }

    /**
     * Has the same nine fields as FreeActivityBean, including both promotion URLs. Neither type
     * extends the other, so code that handles both must treat them as distinct types.
     */
    public static class DiscountActivityBean implements Serializable {
        private String appPromotionUrl;
        private String brandId;
        private String brandName;
        private String categoryId;
        private String categoryName;
        private String mPromotionUrl;
        private String promotionInfo;
        private String specialId;
        private String specialName;

        public String getAppPromotionUrl() {
            return appPromotionUrl;
        }

        public String getBrandId() {
            return brandId;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getmPromotionUrl() {
            return mPromotionUrl;
        }

        public String getPromotionInfo() {
            return promotionInfo;
        }

        public String getSpecialId() {
            return specialId;
        }

        public String getSpecialName() {
            return specialName;
        }
    }

    public static class FreeActivityBean implements Serializable {
        private String appPromotionUrl;
        private String brandId;
        private String brandName;
        private String categoryId;
        private String categoryName;
        private String mPromotionUrl;
        private String promotionInfo;
        private String specialId;
        private String specialName;

        public String getAppPromotionUrl() {
            return appPromotionUrl;
        }

        public String getBrandId() {
            return brandId;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getmPromotionUrl() {
            return mPromotionUrl;
        }

        public String getPromotionInfo() {
            return promotionInfo;
        }

        public String getSpecialId() {
            return specialId;
        }

        public String getSpecialName() {
            return specialName;
        }
    }

    /**
     * Three read-only Strings, each null unless set from outside this class.
     */
    public static class FullGiftActivityBean implements Serializable {
        private String activityId;
        private String activityType;
        private String promotionInfo;

        public String getActivityId() {
            return activityId;
        }

        public String getActivityType() {
            return activityType;
        }

        public String getPromotionInfo() {
            return promotionInfo;
        }
    }

    /**
     * Holds two URLs for the same activity. The getter for mProductUrl is spelled getmProductUrl.
     */
    public static class GiveCouponBean implements Serializable {
        private String activityName;
        private String appProductUrl;
        private String mProductUrl;

        public String getActivityName() {
            return activityName;
        }

        public String getAppProductUrl() {
            return appProductUrl;
        }

        public String getmProductUrl() {
            return mProductUrl;
        }
    }

    /**
     * Differs from the other activity beans: it has promotionWords and activityTip instead of
     * promotionInfo, and a single promotionUrl instead of separate app and m URLs.
     */
    public static class InterestFreeActivityBean implements Serializable {
        private String activityTip;
        private String brandId;
        private String brandName;
        private String categoryId;
        private String categoryName;
        private String promotionUrl;
        private String promotionWords;
        private String specialId;
        private String specialName;

        public String getActivityTip() {
            return activityTip;
        }

        public String getBrandId() {
            return brandId;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getPromotionUrl() {
            return promotionUrl;
        }

        public String getPromotionWords() {
            return promotionWords;
        }

        public String getSpecialId() {
            return specialId;
        }

        public String getSpecialName() {
            return specialName;
        }
    }

    /**
     * Matches DiscountActivityBean, plus a textFlag String.
     */
    public static class NmActivityBean implements Serializable {
        private String appPromotionUrl;
        private String brandId;
        private String brandName;
        private String categoryId;
        private String categoryName;
        private String mPromotionUrl;
        private String promotionInfo;
        private String specialId;
        private String specialName;
        private String textFlag;

        public String getAppPromotionUrl() {
            return appPromotionUrl;
        }

        public String getBrandId() {
            return brandId;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        /**
         * Spelled getMPromotionUrl here, while DiscountActivityBean and FreeActivityBean use
         * getmPromotionUrl, so callers must use the casing of each class.
         */
        public String getMPromotionUrl() {
            return mPromotionUrl;
        }

        public String getPromotionInfo() {
            return promotionInfo;
        }

        public String getSpecialId() {
            return specialId;
        }

        public String getSpecialName() {
            return specialName;
        }

        public String getTextFlag() {
            return textFlag;
        }
    }

    /**
     * Each entry describes one installment option, with its term, service fee and total as display
     * Strings. It is also Parcelable on its own, through the same scheme of serializing the whole
     * object.
     */
    public static class ProInstallmentInfo implements Serializable, Parcelable {
        private String servicefeeStr;
        private String term;
        private String totalMoneyStr;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the whole object as one Serializable value, so it can be read back only
            // through the matching readSerializable in CREATOR.
            dest.writeSerializable(this);
        }

        public static final Creator<ProInstallmentInfo> CREATOR = new Creator<ProInstallmentInfo>() {
            @Override
            public ProInstallmentInfo createFromParcel(Parcel in) {
                return (ProInstallmentInfo) in.readSerializable();
            }

            @Override
            public ProInstallmentInfo[] newArray(int size) {
                return new ProInstallmentInfo[size];
            }
        };

        public String getServicefeeStr() {
            return servicefeeStr;
        }

        public String getTerm() {
            return term;
        }

        public String getTotalMoneyStr() {
            return totalMoneyStr;
        }
    }

    /**
     * Uses activityUrlApp and activityUrlM rather than the appPromotionUrl and mPromotionUrl
     * naming of the other activity beans.
     */
    public static class ValidActivityBean implements Serializable {
        private String activityName;
        private String activityUrlApp;
        private String activityUrlM;
        private String brandId;
        private String brandName;
        private String categoryId;
        private String categoryName;
        private String promotionInfo;
        private String specialId;
        private String specialName;

        public String getActivityName() {
            return activityName;
        }

        public String getActivityUrlApp() {
            return activityUrlApp;
        }

        public String getActivityUrlM() {
            return activityUrlM;
        }

        public String getBrandId() {
            return brandId;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getPromotionInfo() {
            return promotionInfo;
        }

        public String getSpecialId() {
            return specialId;
        }

        public String getSpecialName() {
            return specialName;
        }
    }

    /**
     * showTime 1 means the activity's count-down is shown.
     */
    public boolean isShowTime() {
        // Strict equality: a showTime of 1 gives true, while 0, 2 or -1 give false, so any new
        // non-zero code in the data would still read as false.
        return showTime == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // the whole bean travels as one Serializable value
        dest.writeSerializable(this);
    }

    /**
     * Rebuilds the bean from a Parcel written by writeToParcel. Deserialization creates a new
     * object graph, so the result is a separate copy, not the instance that was written.
     */
    public static final Creator<GetProductDetailPromotionResultBean> CREATOR = new Creator<GetProductDetailPromotionResultBean>() {
        @Override
        public GetProductDetailPromotionResultBean createFromParcel(Parcel in) {
            return (GetProductDetailPromotionResultBean) in.readSerializable();
        }

        @Override
        public GetProductDetailPromotionResultBean[] newArray(int size) {
            return new GetProductDetailPromotionResultBean[size];
        }
    };
}
