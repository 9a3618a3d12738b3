/*
 * Read-only holder of app payment request parameters: appid, partnerid, prepayid, packageValue,
 * noncestr, timestamp and sign, all as strings. Each getter returns its stored field unchanged, so
 * the values reach the caller exactly as they were filled in.
 */
package com.jalrirex.luxurystore.beans;

import java.io.Serializable;

public class WXkeyResultBean implements Serializable {
    private String appid;
    private String noncestr;
    private String packageValue;
    private String partnerid;
    private String prepayid;
    private String sign;
    private String timestamp;

    public String getAppid() {
        return appid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getSign() {
        return sign;
    }

    public String getTimestamp() {
        return timestamp;
    }
}
