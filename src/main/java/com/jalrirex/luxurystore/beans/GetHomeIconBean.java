package com.jalrirex.luxurystore.beans;

import java.io.Serializable;

public class GetHomeIconBean implements Serializable {
    private String focusImg;
    private String id;
    private String img;
    private String imgSizeStyle;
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
}
