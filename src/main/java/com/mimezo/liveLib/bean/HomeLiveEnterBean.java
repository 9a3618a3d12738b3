/*
 * Carries one home-page live entry: ID, title, status code, cover and image URLs, and preview tag.
 * It also holds a jump URL, a jump page title and four string IDs (special, category, product,
 * brand) that say where its button leads. Every field is a plain get/set pair with no checks.
 */
package com.mimezo.liveLib.bean;

/**
 * A live entry of the home page, with the jump target of its action button.
 */
public class HomeLiveEnterBean {
    /**
     * An integer ID that defaults to 0, while the string IDs below default to null.
     */
    private int liveId;
    private String title;
    /**
     * A raw status code kept as given; nothing here checks or maps its value.
     */
    private int status;
    private String coverImgUrl;
    private String previewTag;
    private String img;
    private String jumpUrl;
    private String jumpPageTitle;
    /**
     * The target IDs stay strings, so no parsing happens here, and any of them may be null when
     * never set.
     */
    private String specialId;
    private String categoryId;
    private String productId;
    private String brandId;

    public int getLiveId() {
        return liveId;
    }

    public void setLiveId(int liveId) {
        this.liveId = liveId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCoverImgUrl() {
        return coverImgUrl;
    }

    public void setCoverImgUrl(String coverImgUrl) {
        this.coverImgUrl = coverImgUrl;
    }

    public String getPreviewTag() {
        return previewTag;
    }

    public void setPreviewTag(String previewTag) {
        this.previewTag = previewTag;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getJumpPageTitle() {
        return jumpPageTitle;
    }

    public void setJumpPageTitle(String jumpPageTitle) {
        this.jumpPageTitle = jumpPageTitle;
    }

    public String getSpecialId() {
        return specialId;
    }

    public void setSpecialId(String specialId) {
        this.specialId = specialId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }
}
