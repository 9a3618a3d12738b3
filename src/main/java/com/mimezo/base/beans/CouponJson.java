/*
 * Holds one member coupon as plain fields with getters and setters: ids and card number, title,
 * price, use condition and range, brand, product and gender limits, start and end times, a type
 * code and an isEffect flag. Nothing is parsed or checked here, so every value reaches its readers
 * in the form it was set.
 */
package com.mimezo.base.beans;

import java.io.Serializable;

/**
 * A coupon of the member, as the order and coupon screens list it.
 */
public class CouponJson implements Serializable {
    /**
     * No serialVersionUID is declared, so Java serialization derives one from the class shape.
     * Adding, removing or renaming a field makes copies written before the change unreadable.
     */
    private String id;
    private String cardNum;
    private String title;
    /**
     * The amount is a String and must be parsed, e.g. with new BigDecimal, before it is compared
     * or added.
     */
    private String price;
    /**
     * cardType and isEffect are ints whose codes are not defined in this class; an unset value
     * reads as 0.
     */
    private int cardType;
    private String useCondition;
    private String brandid;
    private String cid;
    private String ctype;
    private String gender;
    private String productId;
    private String couponFlag;
    /**
     * Despite the plural name this is one String, and splitting it into ids is left to its
     * readers.
     */
    private String couponProductIds;
    /**
     * Start and end times are Strings with no format enforced, so any date comparison needs
     * parsing first.
     */
    private String starttime;
    private String endtime;
    private int isEffect;
    private String useRangeDetail;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCardNum() {
        return cardNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public String getUseCondition() {
        return useCondition;
    }

    public void setUseCondition(String useCondition) {
        this.useCondition = useCondition;
    }

    public String getBrandid() {
        return brandid;
    }

    public void setBrandid(String brandid) {
        this.brandid = brandid;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getCtype() {
        return ctype;
    }

    public void setCtype(String ctype) {
        this.ctype = ctype;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getCouponFlag() {
        return couponFlag;
    }

    public void setCouponFlag(String couponFlag) {
        this.couponFlag = couponFlag;
    }

    public String getCouponProductIds() {
        return couponProductIds;
    }

    public void setCouponProductIds(String couponProductIds) {
        this.couponProductIds = couponProductIds;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public int getIsEffect() {
        return isEffect;
    }

    public void setIsEffect(int isEffect) {
        this.isEffect = isEffect;
    }

    public String getUseRangeDetail() {
        return useRangeDetail;
    }

    public void setUseRangeDetail(String useRangeDetail) {
        this.useRangeDetail = useRangeDetail;
    }
}
