/*
 * Describes one payment option for display: an int type code, a drawable resource id for its logo,
 * a name, a message, and whether it is enabled and recommended. All six fields are filled through
 * the single constructor and can be changed later by setters.
 */
package com.jalrirex.luxurystore.beans;

import java.io.Serializable;

/**
 * 支付方式
 */
public class PayTypeResultBean implements Serializable {

    /**
     * 支付方式
     */
    private int payType;

    /**
     * 支付图片展示资源
     */
    private int payLogoDrawableRes;

    /**
     * 支付方式名称
     */
    private String payName;

    /**
     * 支付方式说明
     */
    private String payMsg;

    /**
     * 是否可用/按钮是否可点击
     */
    private boolean isPayEnabled;

    /**
     * 是否为推荐支付方式
     */
    private boolean isPayRecommend;

    /**
     * Argument order matters: payType and payLogoDrawableRes are both int and the two flags are
     * both boolean, so swapping either pair still compiles.
     */
    public PayTypeResultBean(int payType, int payLogoDrawableRes, String payName, String payMsg, boolean isPayEnabled, boolean isPayRecommend) {
        this.payType = payType;
        this.payLogoDrawableRes = payLogoDrawableRes;
        this.payName = payName;
        this.payMsg = payMsg;
        this.isPayEnabled = isPayEnabled;
        this.isPayRecommend = isPayRecommend;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public int getPayLogoDrawableRes() {
        return payLogoDrawableRes;
    }

    public void setPayLogoDrawableRes(int payLogoDrawableRes) {
        this.payLogoDrawableRes = payLogoDrawableRes;
    }

    public String getPayName() {
        return payName;
    }

    public void setPayName(String payName) {
        this.payName = payName;
    }

    public String getPayMsg() {
        return payMsg;
    }

    public void setPayMsg(String payMsg) {
        this.payMsg = payMsg;
    }

    public boolean isPayEnabled() {
        return isPayEnabled;
    }

    /**
     * The field keeps the is prefix while the setter drops it, so bean tools name this property
     * payEnabled.
     */
    public void setPayEnabled(boolean payEnabled) {
        isPayEnabled = payEnabled;
    }

    public boolean isPayRecommend() {
        return isPayRecommend;
    }

    public void setPayRecommend(boolean payRecommend) {
        isPayRecommend = payRecommend;
    }
}
