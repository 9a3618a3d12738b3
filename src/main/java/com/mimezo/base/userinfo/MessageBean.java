package com.mimezo.base.userinfo;

import java.io.Serializable;

/**
 * An unread message pushed to the screen in front (EventBean 8227).
 */
public class MessageBean implements Serializable {
    private String title;
    private String content;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
