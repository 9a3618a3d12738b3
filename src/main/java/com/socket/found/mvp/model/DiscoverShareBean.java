/*
 * Holds four strings, each with a plain getter and setter and no checks. A fresh instance has all
 * four null, so anything read before the setters run must cope with null. The class is neither
 * Parcelable nor Serializable.
 */
package com.socket.found.mvp.model;

/**
 * What the share dialog shows: cover, author and text of a post.
 */
public class DiscoverShareBean {
    private String shareImage;
    private String userIcon;
    private String nickName;
    private String content;

    public String getShareImage() {
        return shareImage;
    }

    public void setShareImage(String shareImage) {
        this.shareImage = shareImage;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
