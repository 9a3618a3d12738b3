package com.alipay.ams.component.logplugin;

import android.content.Context;

import com.alipay.ams.component.plugin.BasePlugin;
import com.alipay.ams.component.webcontainer.InitConfig;
import com.alipay.plus.webview.kit.log.AlipayLog;

/**
 * Sets the web kit's log level from the container's config.
 */
public class LogPlugin extends BasePlugin {
    @Override
    public void init(Context context, InitConfig config) {
        AlipayLog.setLevel(config.logLevel);
    }
}
