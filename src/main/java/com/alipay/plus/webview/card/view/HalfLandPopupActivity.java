package com.alipay.plus.webview.card.view;

import android.os.Bundle;

import com.alipay.plus.webview.card.R;

/**
 * Popup page over the right half of a landscape screen.
 */
public class HalfLandPopupActivity extends H5TransparentBaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.alipay_activity_halfland_popup_layout;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setupWindow();
        setupViews();
        setupWebView();
    }
}
