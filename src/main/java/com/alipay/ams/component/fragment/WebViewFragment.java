/*
 * Shows a page inside a Fragment. Before the view is created, the caller sets either a WebViewInfo
 * holding an existing web view, or a url. onCreateView inflates the layout, then moves that web
 * view, or a new one WebContainer.newWebView makes for the url, into web_view_container. When no
 * info was set, the new web view is wrapped in a fresh WebViewInfo. The padding, progress and
 * reload calls act on that root and web view, and do nothing before they exist.
 */
package com.alipay.ams.component.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.alipay.ams.component.page.WebViewInfo;
import com.alipay.ams.component.webcontainer.WebContainer;
import com.alipay.plus.webview.card.R;

/**
 * A page in a fragment: the web view of its WebViewInfo (or a new one for its url).
 */
public class WebViewFragment extends Fragment {
    public WebViewInfo webViewInfo;
    public String url;
    public View root;

    public WebViewInfo getWebViewInfo() {
        return webViewInfo;
    }

    public void setWebViewInfo(WebViewInfo webViewInfo) {
        this.webViewInfo = webViewInfo;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.alipay_h5_container_fragment, container, false);
        // An existing web view is reused; otherwise one is made for url, so webViewInfo or url
        // must be set beforehand.
        WebView webView = webViewInfo != null && webViewInfo.webView != null ? webViewInfo.webView
                : WebContainer.newWebView(getActivity(), url);
        if (webViewInfo == null) {
            webViewInfo = new WebViewInfo(webView, url);
        }
        // A view can have only one parent, and addView throws IllegalStateException for a child
        // that is still attached. So the web view is first detached from its old container, such
        // as an earlier view of this fragment.
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        ((ViewGroup) root.findViewById(R.id.web_view_container)).addView(webView,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    /**
     * A transparent title lets the page run under it.
     */
    public void setTransparentTitle(boolean transparent) {
        setContentOffset(0);
    }

    public void setContentOffset(int offset) {
        // root is null before onCreateView. The offset becomes the root's top padding, pushing the
        // web view down by that many pixels.
        if (root != null) {
            root.setPadding(0, offset, 0, 0);
        }
    }

    public void onPageFinished() {
        if (root != null) {
            // A layout without web_progress is tolerated.
            View progress = root.findViewById(R.id.web_progress);
            if (progress != null) {
                progress.setVisibility(View.GONE);
            }
        }
    }

    public void reload() {
        if (webViewInfo != null && webViewInfo.webView != null) {
            webViewInfo.webView.reload();
        }
    }
}
