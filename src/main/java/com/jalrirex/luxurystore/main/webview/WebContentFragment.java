/*
 * Loads one page from WebLaunchParams into a WebView with JavaScript and DOM storage on, and shows
 * progress and main-frame errors in a status view. A host-set WebContentCallback receives the
 * title as it arrives and again when the page finishes. It also learns whether the share and help
 * items should show, and updateWebLunchParams changes the params and sends that report again.
 * Loading syncs cookies for the URL that BaseApi.toServer returns and adds any launch headers.
 * setNeedRefresh makes the next onResume load the page again.
 */
package com.jalrirex.luxurystore.main.webview;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mimezo.base.net.BaseApi;
import com.mimezo.base.views.ptr.StatusView;
import com.mimezo.mvplib.BaseMvpFragment;
import com.mimezo.mvplib.NoCountPresenter;
import com.mimezo.mvplib.inter.IBaseView;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.databinding.FragmentWebContentBinding;
import com.jalrirex.luxurystore.utils.WebViewUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows one web page of WebLaunchParams and reports its title, share and help links to its host.
 */
public class WebContentFragment extends BaseMvpFragment<FragmentWebContentBinding, NoCountPresenter> implements IBaseView {
    /**
     * Holds the same string as WebContentActivity.PARAMS_KEY but is a separate constant that is
     * only used for this fragment's arguments.
     */
    private static final String PARAMS_KEY = "webLaunchParams";
    private WebLaunchParams params;
    private WebContentCallback webContentCallback;
    private boolean needRefresh;

    public static WebContentFragment newInstance(WebLaunchParams params) {
        WebContentFragment fragment = new WebContentFragment();
        Bundle bundle = new Bundle();
        // The params travel in the arguments bundle, so a recreated fragment reads them again in
        // initViews.
        bundle.putSerializable(PARAMS_KEY, params);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_web_content;
    }

    @Override
    protected NoCountPresenter initPresenter() {
        return new NoCountPresenter(getContext(), this, getArguments());
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initViews() {
        // Missing arguments give empty params instead of null. With no visit URL, loadData then
        // returns without loading anything.
        params = getArguments() == null ? null : (WebLaunchParams) getArguments().getSerializable(PARAMS_KEY);
        if (params == null) {
            params = new WebLaunchParams();
        }
        WebView webView = dataBinding.webContentView.getWebView();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                getStatusView().showProgressView();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (!getStatusView().isEmpty()) {
                    getStatusView().dismissProgressView();
                }
                if (webContentCallback != null) {
                    // Sends end and loadFinished as true, while onReceivedTitle sends both as
                    // false. The activity's updateTitle uses only the text.
                    webContentCallback.updateTitle(view, view.getTitle(), true, true);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Errors on sub-resources are ignored, and only a main-frame failure replaces the
                // page with the error view.
                if (request.isForMainFrame()) {
                    getStatusView().showErrorPage(true, error.getErrorCode(), String.valueOf(error.getDescription()));
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (webContentCallback != null) {
                    webContentCallback.updateTitle(view, title, false, false);
                }
            }
        });
    }

    @Override
    protected void initEvents() {
        updateCallback();
        loadData();
    }

    public void setWebContentCallback(WebContentCallback webContentCallback) {
        this.webContentCallback = webContentCallback;
        // params is null until initViews runs, and initEvents sends the report in that case.
        if (params != null) {
            updateCallback();
        }
    }

    private void updateCallback() {
        if (webContentCallback == null) {
            return;
        }
        // Share shows only when the share flag is on and the page is an activity page or has a
        // share URL. For example, share true, isActivity false and no share URL hide the item.
        webContentCallback.updateShareVisibility(params.isShare() && (params.isActivity() || !TextUtils.isEmpty(params.getShareUrl())));
        webContentCallback.updateHelpVisibility(!TextUtils.isEmpty(params.getHelpUrl()));
    }

    public WebLaunchParams getParams() {
        return params;
    }

    /**
     * Updates the params and the title-bar items but does not reload, so a new visit URL takes
     * effect on the next loadData.
     */
    public void updateWebLunchParams(String title, String visitUrl, String shareUrl) {
        params.setTitleTxt(title);
        params.setVisitUrl(visitUrl);
        params.setShareUrl(shareUrl);
        updateCallback();
    }

    public void loadData() {
        putCookieAndLoadUrl(params.getVisitUrl());
    }

    /**
     * Syncs the app's cookie for the loaded host (the stand-in server when the store.server
     * setting is on), then loads the page with the extra headers it was launched with.
     */
    public void putCookieAndLoadUrl(String url) {
        // Nothing loads without a URL or a view binding, which also covers calls made before the
        // view exists.
        if (TextUtils.isEmpty(url) || dataBinding == null) {
            return;
        }
        String loadUrl = BaseApi.toServer(url);
        WebViewUtil.syncCookie(loadUrl, CookieManager.getInstance());
        Map<String, String> headers = new HashMap<>();
        // Extra headers are optional, and without them the page loads with an empty header map.
        if (params.getWebViewHeaders() != null && params.getWebViewHeaders().getHeaders() != null) {
            headers.putAll(params.getWebViewHeaders().getHeaders());
        }
        dataBinding.webContentView.getWebView().loadUrl(loadUrl, headers);
    }

    public StatusView getStatusView() {
        // Returns null when there is no binding, and this fragment's own WebViewClient calls it
        // without a null check.
        return dataBinding == null ? null : dataBinding.webContentView.getStatusView();
    }

    public WebView getWebView() {
        return dataBinding == null ? null : dataBinding.webContentView.getWebView();
    }

    public void setNeedRefresh(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before loading, so one request causes one reload.
        if (needRefresh) {
            needRefresh = false;
            loadData();
        }
    }

    /**
     * Host hooks. The title-bar and visibility calls come from this fragment's page callbacks and
     * from updateCallback.
     */
    public interface WebContentCallback {
        void updateHelpVisibility(boolean show);

        void updateTitle(WebView view, String txt, boolean end, boolean loadFinished);

        void updateShareVisibility(boolean show);

        void isShowTitle(boolean show);

        void isTitleBarShowService(boolean show, String text);
    }
}
