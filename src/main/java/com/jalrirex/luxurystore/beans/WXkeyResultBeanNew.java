/*
 * Holds the seven string values of one signed payment-key result as a Serializable bean, with a
 * plain getter and setter per value and a toString for logging. Nothing is checked or derived:
 * every setter stores what it is given, so any field stays null until it is set.
 */
package com.jalrirex.luxurystore.beans;

import java.io.Serializable;

public class WXkeyResultBeanNew implements Serializable {

    private String sign;
    private String timestamp;
    private String partnerId;
    private String nonceStr;
    private String prepayId;
    /**
     * Stored under a different name than its accessors expose: callers read and write it through
     * getPackageValue and setPackageValue.
     */
    private String packageVal;
    private String appid;

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * The accessor suffixes are all lowercase, so JavaBeans introspection sees the property as
     * "partnerid" rather than "partnerId"; the same holds for noncestr and prepayid.
     */
    public String getPartnerid() {
        return partnerId;
    }

    public void setPartnerid(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getNoncestr() {
        return nonceStr;
    }

    public void setNoncestr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public String getPrepayid() {
        return prepayId;
    }

    public void setPrepayid(String prepayid) {
        this.prepayId = prepayid;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }


    public String getPackageValue() {
        return packageVal;
    }

    public void setPackageValue(String packageValue) {
        this.packageVal = packageValue;
    }

    /**
     * Unset fields print as the text null inside the quotes, because string concatenation turns a
     * null reference into "null".
     */
    @Override
    public String toString() {
        return "WXkeyResultBean{" +
                "sign='" + sign + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", partnerid='" + partnerId + '\'' +
                ", noncestr='" + nonceStr + '\'' +
                ", prepayid='" + prepayId + '\'' +
                ", packageValue='" + packageVal + '\'' +
                ", appid='" + appid + '\'' +
                '}';
    }
}
