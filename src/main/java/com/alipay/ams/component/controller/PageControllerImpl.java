/*
 * The constructor builds and loads a web view only for a non-empty originalUrl. It records the url
 * in UrlHistoryManager and in a WebViewInfo, and forwards each finished page load to the host.
 * release undoes these steps: the history entry, the parent view, the web view itself, then the
 * stored info and the close listener.
 */
package com.alipay.ams.component.controller;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alipay.ams.component.options.RenderOptions;
import com.alipay.ams.component.page.PageCloseListener;
import com.alipay.ams.component.page.PageController;
import com.alipay.ams.component.page.PageHost;
import com.alipay.ams.component.page.WebViewInfo;
import com.alipay.ams.component.webcontainer.WebContainer;
import com.alipay.ams.component.webview.UrlHistoryManager;
import com.alipay.plus.webview.card.R;
import com.mimezo.base.net.BaseApi;

/**
 * Shows the page of the options in the host's page container, and tells the host when it has
 * loaded.
 */
public class PageControllerImpl implements PageController {
    public final Activity activity;
    public final PageHost host;
    public final RenderOptions options;
    public WebViewInfo webViewInfo;
    public PageCloseListener closeListener;

    public PageControllerImpl(Activity activity, PageHost host, RenderOptions options) {
        this.activity = activity;
        this.host = host;
        this.options = options;
        // With a null or empty url nothing is created, so getWebViewInfo returns null and release
        // only drops the listener.
        if (options.originalUrl != null && options.originalUrl.length() > 0) {
            WebView webView = WebContainer.newWebView(activity, null);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    PageControllerImpl.this.host.onPageFinished(url);
                }
            });
            ViewGroup container = activity.findViewById(R.id.tab_page_container);
            // Without a tab_page_container view, the page still loads but is never attached to the
            // layout.
            if (container != null) {
                container.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
            }
            // The request goes through BaseApi.toServer, while history and WebViewInfo keep
            // originalUrl, so release removes the same string that was added.
            webView.loadUrl(BaseApi.toServer(options.originalUrl));
            UrlHistoryManager.getInstance().addUrl(options.originalUrl);
            webViewInfo = new WebViewInfo(webView, options.originalUrl);
        }
    }

    @Override
    public WebViewInfo getWebViewInfo() {
        return webViewInfo;
    }

    @Override
    public void setCloseListener(PageCloseListener listener) {
        this.closeListener = listener;
    }

    @Override
    public void release() {
        if (webViewInfo != null && webViewInfo.webView != null) {
            UrlHistoryManager.getInstance().removeUrl(webViewInfo.url);
            if (webViewInfo.webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) webViewInfo.webView.getParent()).removeView(webViewInfo.webView);
            }
            webViewInfo.webView.destroy();
        }
        // Cleared so that a second release finds no web view and does nothing.
        webViewInfo = null;
        // The listener is dropped without being called.
        if (closeListener != null) {
            closeListener = null;
        }
    }
}
