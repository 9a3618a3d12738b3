/*
 * Carries one promotion entry for a product (two messages, an activity id and type, a selection
 * flag, a product name and a color spec) so it can be passed between Android components as a
 * Parcel. writeToParcel flattens the seven fields in a fixed order, and CREATOR rebuilds an
 * instance through the Parcel constructor, which reads them back in that same order. The getters
 * and setters give plain access to the same fields.
 */
package com.mimezo.base.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class ProductPromotionInfo implements Parcelable {
    /**
     * The Parcelable contract requires this static field; the platform uses it to rebuild
     * instances and to allocate typed arrays when unparcelling.
     */
    public static final Creator<ProductPromotionInfo> CREATOR = new Creator<ProductPromotionInfo>() {
        @Override
        public ProductPromotionInfo createFromParcel(Parcel in) {
            return new ProductPromotionInfo(in);
        }

        @Override
        public ProductPromotionInfo[] newArray(int size) {
            return new ProductPromotionInfo[size];
        }
    };

    private String showMsg;
    private String showMsg2;
    private String activityid;
    private String activityType;
    private boolean checked;
    private String productName;
    private String colorSpec;

    /**
     * Reads must mirror writeToParcel exactly. Swapping two readString calls silently moves values
     * between fields, and adding a field on one side only shifts every later value. checked comes
     * back true for any nonzero byte.
     */
    protected ProductPromotionInfo(Parcel in) {
        showMsg = in.readString();
        showMsg2 = in.readString();
        activityid = in.readString();
        activityType = in.readString();
        checked = in.readByte() != 0;
        productName = in.readString();
        colorSpec = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(showMsg);
        dest.writeString(showMsg2);
        dest.writeString(activityid);
        dest.writeString(activityType);
        // The flag travels as a byte: true is written as 1 and false as 0.
        dest.writeByte((byte) (checked ? 1 : 0));
        dest.writeString(productName);
        dest.writeString(colorSpec);
    }

    public String getShowMsg() {
        return showMsg;
    }

    public void setShowMsg(String showMsg) {
        this.showMsg = showMsg;
    }

    public String getShowMsg2() {
        return showMsg2;
    }

    public void setShowMsg2(String showMsg2) {
        this.showMsg2 = showMsg2;
    }

    public String getActivityid() {
        return activityid;
    }

    public void setActivityid(String activityid) {
        this.activityid = activityid;
    }

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getColorSpec() {
        return colorSpec;
    }

    public void setColorSpec(String colorSpec) {
        this.colorSpec = colorSpec;
    }
}
