/*
 * Handles page navigation from JS: popWindow closes the container that presents the page, and
 * pushWindow opens a url through NavigationManager using the application context.
 */
package com.alipay.ams.component.plugin;

import com.alipay.ams.component.app.AppContextProvider;
import com.alipay.ams.component.navigation.NavigationManager;
import com.alipay.ams.component.config.ComponentConfig;
import com.alipay.ams.component.presenter.ContainerPresenter;
import com.alipay.ams.component.webview.UrlHistoryManager;
import com.alipay.ams.component.webview.WebViewManager;
import com.alipay.plus.webview.base.jsapi.JSPlugin;
import com.alipay.plus.webview.base.jsapi.JSPluginAction;
import com.alipay.plus.webview.base.jsapi.JSPluginContext;
import com.alipay.plus.webview.kit.log.AlipayLog;

import org.json.JSONObject;

/**
 * JsApi plugin, used for operating web page.
 */
public class WindowPlugin implements JSPlugin {
    private static final String TAG = "WindowJSPlugin";

    @JSPluginAction
    public void popWindow(JSPluginContext pluginContext, String param, ContainerPresenter containerPresenter) {
        AlipayLog.d(TAG, "popWindow... " + param);
        // With a presenter, the call closes it and answers SUCCESS. Without one, the page's
        // original url is removed from the url history and its web view from WebViewManager, but
        // only when a web view exists; the answer is UNKNOWN_ERROR in both of these cases.
        if (containerPresenter != null) {
            containerPresenter.close();
            pluginContext.sendTypedResponse(JSPluginContext.SUCCESS);
        } else {
            if (pluginContext.getWebView() != null) {
                UrlHistoryManager.getInstance().removeUrl(pluginContext.getWebView().getOriginalUrl());
                WebViewManager.getInstance().removeWebView(pluginContext.getWebView());
            }
            pluginContext.sendTypedResponse(JSPluginContext.UNKNOWN_ERROR);
        }
    }

    /**
     * Opens the given url in a new window.
     */
    @JSPluginAction
    public void pushWindow(JSPluginContext pluginContext, String param) throws Exception {
        AlipayLog.d(TAG, "pushWindow: paras " + param);
        // Malformed JSON or a missing url throws JSONException out of the action. The push uses
        // the application context, not the calling activity.
        JSONObject paramsObj = new JSONObject(param);
        String url = paramsObj.getString("url");
        NavigationManager.getInstance().push(AppContextProvider.getAppContext(), new ComponentConfig(url));
        pluginContext.sendTypedResponse(JSPluginContext.SUCCESS);
    }
}
