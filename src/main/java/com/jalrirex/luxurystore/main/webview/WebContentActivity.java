/*
 * Hosts one WebContentFragment under a title bar. Launch params come from the PARAMS_KEY extra, or
 * are built from the "htmlurl" and "isActivity" extras with sharing turned on. The fragment
 * reports through the callback whether the share and help items show and what the title is, and
 * the activity rebuilds those right-side items on each report. Back walks the WebView history
 * before the activity closes.
 */
package com.jalrirex.luxurystore.main.webview;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mimezo.base.BaseEventActivity;
import com.mimezo.base.router.RouterHelper;
import com.mimezo.base.views.TitleBar;
import com.mimezo.mvplib.NoCountPresenter;
import com.mimezo.mvplib.inter.IBaseView;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.databinding.ActivityWebContentBinding;

/**
 * Generic web page: a title bar over a WebContentFragment. Opened by WebLaunchRoute (extra
 * PARAMS_KEY) or by RouterHelper.toWebActivity (extras "htmlurl" and "isActivity").
 */
@Route(path = RouterHelper.WEB_CONTENT)
public class WebContentActivity extends BaseEventActivity<ActivityWebContentBinding, NoCountPresenter> implements IBaseView {
    public static final String PARAMS_KEY = "webLaunchParams";
    /**
     * Fixed ids for the right-side items let each update remove the old item before adding a new
     * one.
     */
    private static final int ID_SHARE = 0x7e000001;
    private static final int ID_HELP = 0x7e000002;
    private WebLaunchParams params;
    private WebContentFragment fragment;

    @Override
    protected int bindLayout() {
        return R.layout.activity_web_content;
    }

    @Override
    protected NoCountPresenter initPresenter() {
        return new NoCountPresenter(this, this, getIntent().getExtras());
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        params = (WebLaunchParams) getIntent().getSerializableExtra(PARAMS_KEY);
        if (params == null) {
            // Fallback for callers that pass plain extras. Sharing is on here, but the fragment
            // still hides the share item unless the page is an activity page or a share URL is
            // set.
            params = new WebLaunchParams();
            params.setVisitUrl(getIntent().getStringExtra("htmlurl"));
            params.setActivity(getIntent().getBooleanExtra("isActivity", false));
            params.setShare(true);
        }
        TitleBar titleBar = getTitleBar();
        titleBar.title(TextUtils.isEmpty(params.getTitleTxt()) ? "" : params.getTitleTxt());
        // After recreation the fragment manager has already restored the fragment under its tag,
        // so it is looked up instead of adding a second one.
        if (savedInstanceState != null) {
            fragment = (WebContentFragment) getSupportFragmentManager().findFragmentByTag("WebContentFragment");
        }
        if (fragment == null) {
            fragment = WebContentFragment.newInstance(params);
            // commitNow runs the transaction at once, so the fragment is attached before the
            // callback is set below.
            getSupportFragmentManager().beginTransaction().add(R.id.fra_container, fragment, "WebContentFragment").commitNow();
        }
        // If the fragment has already read its params, setting the callback pushes the share and
        // help state at once. Otherwise the fragment's initEvents pushes it.
        fragment.setWebContentCallback(new WebContentFragment.WebContentCallback() {
            @Override
            public void updateHelpVisibility(boolean show) {
                // Removing the item first keeps repeated reports from stacking duplicate help
                // items.
                titleBar.removeRightItem(ID_HELP);
                if (show) {
                    titleBar.addRightTextItem(ID_HELP, getString(R.string.web_help), v ->
                            WebLaunchRoute.with(WebContentActivity.this).visitUrl(params.getHelpUrl()).isActivity(false).launch());
                }
            }

            @Override
            public void updateTitle(WebView view, String txt, boolean end, boolean loadFinished) {
                // A title given by the caller always wins over the page's own.
                if (TextUtils.isEmpty(params.getTitleTxt())) {
                    titleBar.title(TextUtils.isEmpty(txt) ? "" : txt);
                }
            }

            @Override
            public void updateShareVisibility(boolean show) {
                titleBar.removeRightItem(ID_SHARE);
                if (show) {
                    titleBar.addRightTextItem(ID_SHARE, getString(R.string.web_share), v -> {
                        // The share link falls back to the visit URL when no share URL is set, and
                        // the current title text serves as the share title.
                        String url = TextUtils.isEmpty(params.getShareUrl()) ? params.getVisitUrl() : params.getShareUrl();
                        openSharePanel(false, titleBar.getTitle(), null, url, titleBar.getTitle(), null);
                    });
                }
            }

            @Override
            public void isShowTitle(boolean show) {
                // GONE hides the title bar and frees its space for the page.
                titleBar.setVisibility(show ? View.VISIBLE : View.GONE);
            }

            @Override
            public void isTitleBarShowService(boolean show, String text) {
            }
        });
    }

    @Override
    protected void initEvents() {
    }

    @Override
    public void onBackPressed() {
        // Back walks the page's own history first.
        WebView webView = fragment == null ? null : fragment.getWebView();
        // The fragment or its WebView can be null, and in that case back closes the activity
        // directly.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
