/*
 * Bundles the four values an IM login needs: app ID, user ID, user name and signature. The single
 * constructor sets all four, and setters can change them later.
 */
package com.mimezo.liveLib.bean;

/**
 * Account used to log in to the IM service.
 */
public class IMLoginInfo {
    /**
     * Stored as a long, so app IDs above the int range are kept whole.
     */
    private long sdkAppID;
    private String userID;
    private String userName;
    private String userSig;

    public IMLoginInfo(long sdkAppID, String userID, String userName, String userSig) {
        this.sdkAppID = sdkAppID;
        this.userID = userID;
        this.userName = userName;
        this.userSig = userSig;
    }

    public long getSdkAppID() {
        return sdkAppID;
    }

    public void setSdkAppID(long sdkAppID) {
        this.sdkAppID = sdkAppID;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserSig() {
        return userSig;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }
}
