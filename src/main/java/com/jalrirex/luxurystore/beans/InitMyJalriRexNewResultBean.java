/*
 * Holds the data for the account home page: balance, level name and id, unread, order and refund
 * counts, score, an images URL, plus-membership end time and flag, and an error code with its
 * message. Apart from levelId and isPlus the values are strings, so callers parse them where they
 * need numbers.
 */
package com.jalrirex.luxurystore.beans;

import java.io.Serializable;

/**
 * 我的珍品，首页
 *
 */

public class InitMyJalriRexNewResultBean implements Serializable {

    /**
     * balance and score are strings, so no numeric checks or rounding happen here.
     */
    private String balance;
    private String level;
    private int levelId;
    private String unreadCount;
    private String score;
    private String orderCount;
    private String imagesUrl;
    private String refundListCount;
    /**
     * error_code and error are plain strings, null unless set; nothing here checks them against
     * the other fields.
     */
    private String error_code;
    private String error;
    private String plusEndTime;
    /**
     * An int that is 0 when never set; this class gives no meaning to its values.
     */
    private int isPlus;

    public String getPlusEndTime() {
        return plusEndTime;
    }

    public void setPlusEndTime(String plusEndTime) {
        this.plusEndTime = plusEndTime;
    }

    public int getIsPlus() {
        return isPlus;
    }

    public void setIsPlus(int isPlus) {
        this.isPlus = isPlus;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(String unreadCount) {
        this.unreadCount = unreadCount;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(String orderCount) {
        this.orderCount = orderCount;
    }

    public String getError_code() {
        return error_code;
    }

    public void setError_code(String error_code) {
        this.error_code = error_code;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getImagesUrl() {
        return imagesUrl;
    }

    public void setImagesUrl(String imagesUrl) {
        this.imagesUrl = imagesUrl;
    }

    public int getLevelId() {
        return levelId;
    }

    public void setLevelId(int levelId) {
        this.levelId = levelId;
    }

    public String getRefundListCount() {
        return refundListCount;
    }

    public void setRefundListCount(String refundListCount) {
        this.refundListCount = refundListCount;
    }


    /**
     * Covers every field except plusEndTime and isPlus, so those two do not appear in this text.
     */
    @Override
    public String toString() {
        return "InitMyJalriRexNewResultBean{" +
                ", balance='" + balance + '\'' +
                ", level='" + level + '\'' +
                ", levelId=" + levelId +
                ", unreadCount='" + unreadCount + '\'' +
                ", score='" + score + '\'' +
                ", orderCount='" + orderCount + '\'' +
                ", imagesUrl='" + imagesUrl + '\'' +
                ", refundListCount='" + refundListCount + '\'' +
                ", error_code='" + error_code + '\'' +
                ", error='" + error + '\'' +
                '}';
    }
}
