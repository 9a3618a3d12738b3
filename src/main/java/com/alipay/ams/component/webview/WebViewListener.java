/*
 * Declares the callbacks a listener receives for its enabled state, size changes, resume and
 * pause.
 */
package com.alipay.ams.component.webview;

import com.alipay.ams.component.base.BaseListener;

public interface WebViewListener extends BaseListener {

    void setEnabled(boolean enabled);

    boolean onSizeChanged(int width, int height);

    void onResume();

    void onPause();
}
