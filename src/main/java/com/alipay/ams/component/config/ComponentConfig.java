package com.alipay.ams.component.config;

import android.app.Activity;
import android.os.Bundle;

/**
 * What a container opens: the page url, its host activity and how it is shown.
 */
public class ComponentConfig {
    public Activity activity;
    public String url;
    public ComponentType type = ComponentType.PAGE;
    public boolean hideCloseButton;
    public boolean transparent;

    public ComponentConfig(String url) {
        this.url = url;
    }

    public ComponentConfig(Activity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    /**
     * The extras the page activity is started with.
     */
    public Bundle getParams() {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putBoolean("hideCloseButton", hideCloseButton);
        bundle.putBoolean("transparent", transparent);
        return bundle;
    }
}
