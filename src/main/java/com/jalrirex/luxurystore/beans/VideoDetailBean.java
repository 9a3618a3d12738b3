/*
 * Read-only description of a video: its title, source, image source, file size and time. All are
 * kept as strings, so size and time keep whatever formatting they arrived with.
 */
package com.jalrirex.luxurystore.beans;

import java.io.Serializable;

public class VideoDetailBean implements Serializable {
    private String title;
    private String videoFileSize;
    private String videoImgSource;
    private String videoSource;
    private String videoTime;

    public String getTitle() {
        return title;
    }

    public String getVideoFileSize() {
        return videoFileSize;
    }

    public String getVideoImgSource() {
        return videoImgSource;
    }

    public String getVideoSource() {
        return videoSource;
    }

    public String getVideoTime() {
        return videoTime;
    }
}
