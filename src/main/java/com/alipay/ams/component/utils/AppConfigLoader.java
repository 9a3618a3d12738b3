/*
 * Sends the user out of the component to a url. RedirectRequest builds the target from a url or
 * from scheme, host and query parts. openRedirect, which resolve calls, opens that target with
 * openExternalBrowser as a VIEW intent and wraps the outcome in a RedirectResult. The two load
 * methods open a url either in custom tabs or, with params appended, in the external browser. A
 * failed launch returns false instead of throwing.
 */
package com.alipay.ams.component.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.browser.customtabs.CustomTabsIntent;

import com.alipay.ams.component.util.ClassChecker;
import com.alipay.plus.webview.kit.log.AlipayLog;

import org.json.JSONObject;

/**
 * Leaves the component for another app or site: redirects, the external browser and the secure
 * browser (custom tabs).
 */
public class AppConfigLoader {

    public static final String CUSTOM_TABS = "androidx.browser.customtabs.CustomTabsIntent";

    public static class RedirectRequest {
        public final String url;
        public final String scheme;
        public final String host;
        public final String query;
        public final String extra;

        public RedirectRequest(String url, String scheme, String host, String query, String extra) {
            this.url = url;
            this.scheme = scheme;
            this.host = host;
            this.query = query;
            this.extra = extra;
        }

        public RedirectRequest(JSONObject json) {
            // optString gives an empty string for a missing key, so fields built from JSON are
            // never null.
            this(json.optString("url"), json.optString("scheme"), json.optString("host"), json.optString("query"),
                    json.optString("extra"));
        }

        /**
         * url, or scheme://host?query when there is no url.
         */
        public String target() {
            if (!TextUtils.isEmpty(url)) {
                return url;
            }
            if (TextUtils.isEmpty(scheme)) {
                return null;
            }
            return scheme + "://" + (host == null ? "" : host) + (TextUtils.isEmpty(query) ? "" : "?" + query);
        }

        @Override
        public String toString() {
            return "RedirectRequest{" + target() + "}";
        }
    }

    public static class RedirectResult {
        public final boolean success;

        public RedirectResult(boolean success) {
            this.success = success;
        }

        public boolean isSuccess() {
            return success;
        }
    }

    public static RedirectResult resolve(Context context, RedirectRequest request) {
        return openRedirect(context, request);
    }

    public static RedirectResult openRedirect(Context context, RedirectRequest request) {
        String target = request.target();
        // Success needs both a non-empty target and a launched intent; the launch is skipped when
        // the target is empty.
        return new RedirectResult(!TextUtils.isEmpty(target) && openExternalBrowser(context, target));
    }

    /**
     * Same scheme, host and path; the query may differ.
     */
    public static boolean isSameUrl(String a, String b) {
        if (a == null || b == null) {
            return false;
        }
        Uri ua = Uri.parse(a);
        Uri ub = Uri.parse(b);
        return TextUtils.equals(ua.getScheme(), ub.getScheme()) && TextUtils.equals(ua.getHost(), ub.getHost())
                && TextUtils.equals(ua.getPath(), ub.getPath());
    }

    public static boolean openExternalBrowser(Context context, String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // Starting an activity from a context that is not an Activity needs
            // FLAG_ACTIVITY_NEW_TASK, or Android refuses the launch.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            AlipayLog.w("AppConfigLoader", "openExternalBrowser " + e);
            return false;
        }
    }

    /**
     * Opens the url in the secure browser; false when androidx.browser is missing.
     */
    public static boolean load(Activity activity, String url) {
        if (TextUtils.isEmpty(url) || !ClassChecker.isClassPresent(CUSTOM_TABS)) {
            return false;
        }
        try {
            new CustomTabsIntent.Builder().build().launchUrl(activity, Uri.parse(url));
            return true;
        } catch (Exception e) {
            AlipayLog.w("AppConfigLoader", "load " + e);
            return false;
        }
    }

    /**
     * Opens the url with params as its query (params alone when url is empty).
     */
    public static boolean load(Activity activity, String url, String params, boolean newTask) {
        String target = TextUtils.isEmpty(url) ? params : url + (TextUtils.isEmpty(params) ? "" : (url.contains("?") ? "&" : "?") + params);
        // A target without "://" is refused, such as params given alone that are not a full url.
        if (TextUtils.isEmpty(target) || !target.contains("://")) {
            return false;
        }
        // newTask passes the application context, which makes openExternalBrowser add
        // FLAG_ACTIVITY_NEW_TASK.
        return openExternalBrowser(newTask ? activity.getApplicationContext() : activity, target);
    }
}
