/*
 * Bundles an activity id, an activity type and a string of cart SKU ids. All three are stored as
 * given, with no parsing or validation. The constructor sets them together, the setters allow
 * later changes, and toString quotes each value.
 */
package com.jalrirex.luxurystore.beans;

public class RefreshShopCartActivityBean {
    private String activityId;
    private String activityType;
    /**
     * The SKU ids are kept as a single String. Any separator format inside it is left to whoever
     * builds and reads the value.
     */
    private String cartActivitySkuIds;

    public RefreshShopCartActivityBean(String activityId, String activityType, String cartActivitySkuIds) {
        this.activityId = activityId;
        this.activityType = activityType;
        this.cartActivitySkuIds = cartActivitySkuIds;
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

    @Override
    public String toString() {
        return "RefreshShopCartActivityBean{" +
                "activityId='" + activityId + '\'' +
                ", activityType='" + activityType + '\'' +
                ", cartActivitySkuIds='" + cartActivitySkuIds + '\'' +
                '}';
    }
}
