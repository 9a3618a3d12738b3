/*
 * Holds the settings WebContainer.initialize reads: the log level it applies, the container
 * plugins it inits with this config, and the JS plugins it registers with ComponentManager. Each
 * setter returns this so calls chain.
 */
package com.alipay.ams.component.webcontainer;

import com.alipay.ams.component.plugin.BasePlugin;
import com.alipay.plus.webview.base.jsapi.JSPlugin;
import com.alipay.plus.webview.kit.log.AlipayLog;

import java.util.ArrayList;
import java.util.List;

/**
 * How the web container starts: its log level, JS plugins and container plugins.
 */
public class InitConfig {
    public boolean async = true;
    public AlipayLog.Level logLevel = AlipayLog.Level.INFO;
    public List<JSPlugin> jsPlugins = new ArrayList<>();
    public List<BasePlugin> components = new ArrayList<>();

    public InitConfig setAsync(boolean async) {
        this.async = async;
        return this;
    }

    public InitConfig setLogLevel(AlipayLog.Level logLevel) {
        this.logLevel = logLevel;
        return this;
    }

    /**
     * A null list makes initialize's loop throw, which initialize reports through
     * onInitializeFailed.
     */
    public InitConfig setJsPlugins(List<JSPlugin> jsPlugins) {
        this.jsPlugins = jsPlugins;
        return this;
    }

    public InitConfig setComponents(List<BasePlugin> components) {
        this.components = components;
        return this;
    }
}
