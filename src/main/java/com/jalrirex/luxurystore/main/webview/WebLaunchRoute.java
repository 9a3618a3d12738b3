/*
 * Builds a WebLaunchParams step by step and starts WebContentActivity with it. A call chain begins
 * at with(context) and sets any options in any order, each setter overwriting its earlier value
 * and returning the same builder. It ends with launch or launchForResult, which check the context
 * and the page address before sending the params as one Intent extra.
 */
package com.jalrirex.luxurystore.main.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.jalrirex.luxurystore.model.WebViewHeaders;

/**
 * 网页跳转: WebLaunchRoute.with(context).title(..).visitUrl(..)...launch() opens WebContentActivity.
 */
public class WebLaunchRoute {

    /**
     * Returns a fresh builder on every call, so nothing carries over between launches.
     */
    public static LaunchManager with(Context context) {
        return new LaunchManager(context);
    }

    public final static class LaunchManager {
        private final Context context;
        /**
         * One params object per builder; every setter writes into it and the launch sends it as
         * is.
         */
        private final WebLaunchParams params = new WebLaunchParams();

        private LaunchManager(Context context) {
            this.context = context;
            // No setter here changes share, so every page opened through this route has it
            // switched on.
            params.setShare(true);
        }

        public LaunchManager title(String title) {
            params.setTitleTxt(title);
            return this;
        }

        public LaunchManager visitUrl(String visitUrl) {
            params.setVisitUrl(visitUrl);
            return this;
        }

        public LaunchManager shareUrl(String shareUrl) {
            params.setShareUrl(shareUrl);
            return this;
        }

        public LaunchManager helpUrl(String helpUrl) {
            params.setHelpUrl(helpUrl);
            return this;
        }

        public LaunchManager isActivity(boolean isActivity) {
            params.setActivity(isActivity);
            return this;
        }

        public LaunchManager zgFromKey(String zgFromKey) {
            params.setZgFromKey(zgFromKey);
            return this;
        }

        public LaunchManager fromId(int fromId) {
            params.setFromId(fromId);
            return this;
        }

        public LaunchManager isFromPlusPay(boolean isFromPlusPay) {
            params.setFromPlusPay(isFromPlusPay);
            return this;
        }

        public LaunchManager webViewHeaders(WebViewHeaders webViewHeaders) {
            params.setWebViewHeaders(webViewHeaders);
            return this;
        }

        /**
         * Same as launchForResult with request code -1.
         */
        public void launch() {
            // A negative request code makes startActivityForResult act like a plain start, so no
            // result comes back.
            launchForResult(-1);
        }

        /**
         * Nothing opens without a context or a page. The request code counts only for an Activity
         * context; any other context starts the page in a new task.
         */
        public void launchForResult(int requestCode) {
            // TextUtils.isEmpty covers both null and zero-length text, so a missing page address
            // ends the call silently, with no error.
            if (context == null || TextUtils.isEmpty(params.getVisitUrl())) {
                return;
            }
            Intent intent = new Intent(context, WebContentActivity.class);
            intent.putExtra(WebContentActivity.PARAMS_KEY, params);
            if (context instanceof Activity) {
                ((Activity) context).startActivityForResult(intent, requestCode);
            } else {
                // An activity started from a context that is not an Activity, such as the
                // application, needs this flag to get a task to run in.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }
    }
}
