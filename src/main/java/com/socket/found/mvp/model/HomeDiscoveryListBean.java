/*
 * Holds one feed card's fields behind plain getters and setters. It implements Serializable, so a
 * card can travel through Java serialization, for example as an Intent extra, while the detail
 * type uses Parcelable instead. Nothing is validated: strings stay null and ints stay 0 until set.
 */
package com.socket.found.mvp.model;

import java.io.Serializable;

/**
 * One card of the discovery feed. type 0 is the sub-channel cover, 1 a picture post and 2 a video
 * post. isLike is 1 when the member liked the post.
 */
public class HomeDiscoveryListBean implements Serializable {
    private int discoveryId;
    private int type;
    private String title;
    private String coverUrl;//封面
    /**
     * Image size as an int. A card that never had a size set reports 0 for width and height, so
     * any aspect ratio built from them must guard the zero.
     */
    private int imgWidth;
    private int imgHeight;
    private String userIcon;
    private String userName;
    /**
     * A plain int with no lower bound enforced.
     */
    private int likeCount;//点赞数量
    private int isLike;//是否点赞

    public int getDiscoveryId() {
        return discoveryId;
    }

    public void setDiscoveryId(int discoveryId) {
        this.discoveryId = discoveryId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public int getImgWidth() {
        return imgWidth;
    }

    public void setImgWidth(int imgWidth) {
        this.imgWidth = imgWidth;
    }

    public int getImgHeight() {
        return imgHeight;
    }

    public void setImgHeight(int imgHeight) {
        this.imgHeight = imgHeight;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    /**
     * Returns the raw int, 1 for liked.
     */
    public int isLike() {
        return isLike;
    }

    /**
     * Stores the raw int unchanged; any value other than 1 is simply kept.
     */
    public void setLike(int like) {
        isLike = like;
    }
}
