/*
 * Serializable description of one cart promotion: the activity id and int type, the brand,
 * category and special it applies to, a favourable value, a use condition, a title, a full-cut
 * message and link, and an optional nested gift item. Only fullCutMsg and fullCutUrlAPP have
 * setters, so callers can rewrite that message and link after loading while every other field
 * stays as received.
 */
package com.jalrirex.luxurystore.model.shoppingcart;

import java.io.Serializable;

public class ShoppingCartCodition implements Serializable {
    private String activityId;
    private int activityTypeId;
    private String brandId;
    private String brandName;
    private String categoryId;
    private String categoryName;
    private String favourableValue;
    private String fullCutMsg;
    private String fullCutUrlAPP;
    /**
     * Also Serializable, so the nested gift item serializes together with the condition; it is
     * null unless filled, so check it before use.
     */
    private GiftItemBean fullGiftItem;
    private String showTitle;
    private String specialId;
    private String specialName;
    private String useCondition;

    public String getActivityId() {
        return activityId;
    }

    public int getActivityTypeId() {
        return activityTypeId;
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

    public String getFavourableValue() {
        return favourableValue;
    }

    public String getFullCutMsg() {
        return fullCutMsg;
    }

    public String getFullCutUrlAPP() {
        return fullCutUrlAPP;
    }

    public GiftItemBean getFullGiftItem() {
        return fullGiftItem;
    }

    public String getShowTitle() {
        return showTitle;
    }

    public String getSpecialId() {
        return specialId;
    }

    public String getSpecialName() {
        return specialName;
    }

    public String getUseCondition() {
        return useCondition;
    }

    /**
     * One of the two fields callers can overwrite after loading; the other is fullCutUrlAPP below.
     */
    public void setFullCutMsg(String fullCutMsg) {
        this.fullCutMsg = fullCutMsg;
    }

    public void setFullCutUrlAPP(String fullCutUrlAPP) {
        this.fullCutUrlAPP = fullCutUrlAPP;
    }
}
