/*
 * Holds one audience member's ID, display name and avatar as mutable strings, each null until set;
 * nothing is checked or derived.
 */
package com.mimezo.liveLib.bean;

/**
 * A member of the live room's IM group.
 */
public class AudienceInfo {
    private String userID;
    private String userName;
    private String userAvatar;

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

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }
}
