/*
 * Carries every option for opening one web page as a single Serializable object: WebLaunchRoute's
 * builder fills it and puts it into the Intent under WebContentActivity.PARAMS_KEY. Any field
 * added here must be serializable too, as WebViewHeaders is, or writing the extra fails.
 */
package com.jalrirex.luxurystore.main.webview;

import com.jalrirex.luxurystore.model.WebViewHeaders;

import java.io.Serializable;

/**
 * What a web page is opened with: the page, its title, share and help links, where it was opened
 * from, and extra request headers.
 */
public class WebLaunchParams implements Serializable {
    /**
     * Title text for the page; stays null when the caller gives none.
     */
    private String titleTxt;
    /**
     * The page to load; WebLaunchRoute opens nothing when this is null or empty.
     */
    private String visitUrl;
    private String shareUrl;
    private String helpUrl;
    private String zgFromKey;
    /**
     * Stays 0 unless a caller sets it.
     */
    private int fromId;
    /** An activity page: its share button shows even without a share link. */
    private boolean isActivity;
    /**
     * Defaults to false here, but the builder in WebLaunchRoute switches it on for every launch it
     * makes.
     */
    private boolean isShare;
    private boolean isFromPlusPay;
    /**
     * Null when no extra headers were given.
     */
    private WebViewHeaders webViewHeaders;

    public String getTitleTxt() {
        return titleTxt;
    }

    public void setTitleTxt(String titleTxt) {
        this.titleTxt = titleTxt;
    }

    public String getVisitUrl() {
        return visitUrl;
    }

    public void setVisitUrl(String visitUrl) {
        this.visitUrl = visitUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getHelpUrl() {
        return helpUrl;
    }

    public void setHelpUrl(String helpUrl) {
        this.helpUrl = helpUrl;
    }

    public String getZgFromKey() {
        return zgFromKey;
    }

    public void setZgFromKey(String zgFromKey) {
        this.zgFromKey = zgFromKey;
    }

    public int getFromId() {
        return fromId;
    }

    public void setFromId(int fromId) {
        this.fromId = fromId;
    }

    public boolean isActivity() {
        return isActivity;
    }

    public void setActivity(boolean activity) {
        isActivity = activity;
    }

    public boolean isShare() {
        return isShare;
    }

    public void setShare(boolean share) {
        isShare = share;
    }

    public boolean isFromPlusPay() {
        return isFromPlusPay;
    }

    public void setFromPlusPay(boolean fromPlusPay) {
        isFromPlusPay = fromPlusPay;
    }

    public WebViewHeaders getWebViewHeaders() {
        return webViewHeaders;
    }

    public void setWebViewHeaders(WebViewHeaders webViewHeaders) {
        this.webViewHeaders = webViewHeaders;
    }
}
