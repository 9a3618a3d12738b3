/*
 * Bundles what a mini-program share needs. UMShareAgent's four-argument oneKeyShare copies its URL
 * and title into the share it sends.
 */
package com.mimezo.base.beans;

import com.umeng.socialize.media.UMImage;

/**
 * What a mini-program share carries: the page URL, title, description, image, the item's id
 * and its kind (1 brand, 2 product, 3 quick-buy product, 4 recommendation).
 */
public class ShareSmallProgramBean {
    private String url;
    private String title;
    private String description;
    /**
     * The image is a UMImage from the share library. Unlike the other beans here, this class is
     * not Serializable, so it cannot be put into an Intent as a Serializable extra.
     */
    private UMImage image;
    private String id;
    private int type;
    /**
     * The only field the constructor leaves out; it stays null unless setGroupId is called.
     */
    private String groupId;

    /**
     * Takes every field but groupId and stores type as given, with no check against the listed
     * kinds.
     */
    public ShareSmallProgramBean(String url, String title, String description, UMImage image, String id, int type) {
        this.url = url;
        this.title = title;
        this.description = description;
        this.image = image;
        this.id = id;
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public UMImage getImage() {
        return image;
    }

    public void setImage(UMImage image) {
        this.image = image;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
