/*
 * Holds configuration values sent by the server: link targets and texts for an unopened and an
 * opened plus state, a submit delay, Android version and prompt fields, two test URLs and the
 * server clock. It is a plain Serializable holder, and every field has a getter and setter pair.
 * Several accessor names differ from the field they touch.
 */
package com.mimezo.base.beans;

import java.io.Serializable;

/**
 * @Description 服务器配置
 *
 */

public class ServerConfiguration implements Serializable {

    /**
     * Default Java serialization keys each field by its declared name. The underscore names such
     * as logo_href and android_force_version, not the accessor names, are what a serialized form
     * carries, and a renamed field reads back as its default value from older forms.
     */
    private String logo_href;
    private String unopenplusText;
    private String unopenplusUrl;
    private String openedplusText;
    private String openedplusUrl;
    private int submitDelay;

    private String android_force_version;
    private String android_now_version;
    private String android_tip;
    private String testurl;
    private String testurltwo;

    /**
     * Kept as an int; the code here gives its values no meaning and only stores and returns them.
     */
    private int androidMandatoryType;

    // 服务器时间
    private long systemTime;

    /**
     * Returns logo_href. Because the accessor and field names differ, search by the field name
     * when tracing where this value is set.
     */
    public String getLogoJumpUrl() {
        return logo_href;
    }

    public void setLogoJumpUrl(String url) {
        this.logo_href = url;
    }

    public String getUnOpenPlusText() {
        return unopenplusText;
    }

    public void setUnOpenPlusText(String text) {
        this.unopenplusText = text;
    }

    public String getUnOpenPlusUrl() {
        return unopenplusUrl;
    }

    public void setUnOpenPlusUrl(String url) {
        this.unopenplusUrl = url;
    }

    public String getOpenedPlusText() {
        return openedplusText;
    }

    public void setOpenedPlusText(String text) {
        this.openedplusText = text;
    }

    public String getOpenedPlusUrl() {
        return openedplusUrl;
    }

    public void setOpenedPlusUrl(String url) {
        this.openedplusUrl = url;
    }

    public int getSubmitDelay() {
        return submitDelay;
    }

    public void setSubmitDelay(int submitDelay) {
        this.submitDelay = submitDelay;
    }

    public String getAndroidForceVersion() {
        return android_force_version;
    }

    public void setAndroidForceVersion(String android_force_version) {
        this.android_force_version = android_force_version;
    }

    public String getAndroidNowVersion() {
        return android_now_version;
    }

    public void setAndroidNowVersion(String android_now_version) {
        this.android_now_version = android_now_version;
    }

    public String getAndroidTip() {
        return android_tip;
    }

    public void setAndroid_tip(String android_tip) {
        this.android_tip = android_tip;
    }

    public int getAndroidMandatoryType() {
        return androidMandatoryType;
    }

    public void setAndroidMandatoryType(int androidMandatoryType) {
        this.androidMandatoryType = androidMandatoryType;
    }

    public String getTesturl() {
        return testurl;
    }

    public void setTesturl(String testurl) {
        this.testurl = testurl;
    }

    public String getTesturltwo() {
        return testurltwo;
    }

    public void setTesturltwo(String testurltwo) {
        this.testurltwo = testurltwo;
    }

    public long getSystemTime() {
        return systemTime;
    }

    public void setSystemTime(long systemTime) {
        this.systemTime = systemTime;
    }
}
