/*
 * Configures WebViews for the store's web pages. It decides by URL host suffix which pages count
 * as the site's own and which need session cookies. syncCookie writes a marker cookie and the
 * current Session's user name, member id, token and device id into the CookieManager for matching
 * URLs, then flushes it. getWebSetting turns on JavaScript, turns off zoom and fits pages to the
 * screen width.
 */
package com.jalrirex.luxurystore.utils;

import android.net.Uri;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.mimezo.base.userinfo.Session;
import com.mimezo.mvplib.utils.LogUtil;

import java.net.HttpCookie;
import java.net.URLEncoder;
import java.util.Locale;

public class WebViewUtil {

    //验证需要同步cookie的url
    public static boolean isNeedSyncCookie(String urlstring) {
        // Because hostOf lowercases the host and maps a missing one to "", a URL with no host
        // never matches.
        String host = hostOf(urlstring);
        return (host.endsWith(".alpha.example") || host.endsWith(".beta.example"));
    }

    //验证是否为本站的网页, 只有这些可由外部链接打开
    public static boolean isOwnPage(String urlstring) {
        // A URL qualifies only if its scheme is http or https and its host ends with one of the
        // listed suffixes, the cookie-sync hosts included.
        String scheme = Uri.parse(urlstring).getScheme();
        String host = hostOf(urlstring);
        return ("https".equals(scheme) || "http".equals(scheme)) && (isNeedSyncCookie(urlstring) || host.endsWith(".shop.example")
                || host.endsWith(".store.example") || host.endsWith(".service.example") || host.endsWith(".luxmall.example"));
    }

    /**
     * A null host, as in a relative or malformed URL, becomes "", so the suffix checks fail
     * instead of throwing.
     */
    private static String hostOf(String urlstring) {
        String host = Uri.parse(urlstring).getHost();
        return host == null ? "" : host.toLowerCase(Locale.ROOT);
    }

    /**
     * webview同步cookie
     */
    public static void syncCookie(String urlstring, CookieManager cookieManager) {

        // Cookies are written only for the two cookie-sync host suffixes.
        if (!isNeedSyncCookie(urlstring)) {
            return;
        }

        // A null manager falls back to the process-wide instance, with cookie acceptance switched
        // on.
        if (cookieManager == null) {
            cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
        }

        //cookies自定义cookie
        HttpCookie httpCookie = new HttpCookie("cookies", "androidcookies");
        httpCookie.setVersion(1);
        httpCookie.setPath("/");
        String host = hostOf(urlstring);
        // The Domain is set to the matching suffix so the cookie covers every subdomain under it.
        if (host.endsWith(".beta.example")) {
            httpCookie.setDomain(".beta.example");
        } else if (host.endsWith(".alpha.example")) {
            httpCookie.setDomain(".alpha.example");
        }

        // The HttpCookie only supplies parts for this header-style string, for example
        // "cookies=androidcookies; Domain=<suffix>; Path=/".
        cookieManager.setCookie(urlstring, httpCookie.getName() + "=" + httpCookie.getValue()
                        + "; Domain=" + httpCookie.getDomain() + "; Path=" + httpCookie.getPath());


        Session session = Session.get();
        try {
            // The user name is URL-encoded as UTF-8. Any exception here skips only this cookie,
            // and the others are still set.
            cookieManager.setCookie(urlstring, "zpusername=" + URLEncoder.encode(session.getUserName(), "utf-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        cookieManager.setCookie(urlstring, "zpmemberid=" + session.getMemberId());
        cookieManager.setCookie(urlstring, "zptoken=" + session.getToken());
        cookieManager.setCookie(urlstring, "deviceid=" + session.getDeviceId());
        cookieManager.setCookie(urlstring, "version=8.0.1");

        LogUtil.d("cookieManager synced for " + urlstring);
        // flush writes the cookies set above to persistent storage, so they last beyond memory.
        cookieManager.flush();

    }


    /**
     * Changes the WebView's own settings object in place and returns it so the caller can adjust
     * more.
     */
    public static WebSettings getWebSetting(WebView webView) {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSupportZoom(false); //不支持缩放
        webSettings.setBuiltInZoomControls(false); //是否显示缩放按钮
        webSettings.setDisplayZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setTextZoom(100);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        return webSettings;
    }
}
