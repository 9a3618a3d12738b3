/*
 * Lets the page hide the soft keyboard of the current activity through KeyboardUtils.
 */
package com.alipay.ams.component.plugin;

import android.app.Activity;

import com.alipay.ams.component.keyboard.KeyboardUtils;
import com.alipay.ams.component.log.Logger;
import com.alipay.plus.webview.base.jsapi.JSPlugin;
import com.alipay.plus.webview.base.jsapi.JSPluginAction;
import com.alipay.plus.webview.base.jsapi.JSPluginContext;

/**
 * JsApi plugin, used for web page keyboard operation.
 */
public class KeyboardPlugin implements JSPlugin {
    private static final String TAG = "KeyboardJSPlugin";

    @JSPluginAction
    public void hideKeyboard(JSPluginContext pluginContext, String param) throws Exception {
        Activity activity = pluginContext.getActivity();
        // Without an activity there is no window to hide the keyboard from, so the call is logged
        // and answered with UNKNOWN_ERROR instead of SUCCESS.
        if (activity == null) {
            Logger.error(TAG, "hideKeyboard: activity is null ");
            pluginContext.sendTypedResponse(JSPluginContext.UNKNOWN_ERROR);
            return;
        }
        KeyboardUtils.hideKeyboard(activity);
        pluginContext.sendTypedResponse(JSPluginContext.SUCCESS);
    }
}
