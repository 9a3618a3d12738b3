package com.alipay.plus.webview.base.jsapi;

/**
 * A JS API plugin: its public methods marked with {@link JSPluginAction} answer the page's calls
 * of the same name (or of the action's api name). They take (JSPluginContext, String param) and
 * may take a trailing ContainerPresenter.
 */
public interface JSPlugin {
}
