/*
 * Serializable, mutable home icon entry: id, title, an image and a focus image, an image size
 * style, a share value and a URL, each a string with its own getter and setter.
 */
package com.jalrirex.luxurystore.beans;

import java.io.Serializable;

public class GetHomeIconBean implements Serializable {
    private String focusImg;
    private String id;
    private String img;
    /**
     * Kept as a raw string; nothing in this class parses it.
     */
    private String imgSizeStyle;
    /**
     * A string, not a boolean flag.
     */
    private String share;
    private String title;
    private String url;

    public String getFocusImg() {
        return focusImg;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getImgSizeStyle() {
        return imgSizeStyle;
    }

    public String getShare() {
        return share;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setFocusImg(String focusImg) {
        this.focusImg = focusImg;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setImgSizeStyle(String imgSizeStyle) {
        this.imgSizeStyle = imgSizeStyle;
    }

    public void setShare(String share) {
        this.share = share;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
