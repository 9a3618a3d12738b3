/*
 * Read-only serializable ad record holding image, share and skip URLs, a special id and a title;
 * with no setters, its fields can only be set reflectively, as a deserializer does.
 */
package com.jalrirex.luxurystore.beans;

import java.io.Serializable;

public class AdInfo implements Serializable {
    private String imgUrl;
    private String shareUrl;
    private String skipUrl;
    private String specialId;
    private String title;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getSkipUrl() {
        return skipUrl;
    }

    public String getSpecialId() {
        return specialId;
    }

    public String getTitle() {
        return title;
    }
}
