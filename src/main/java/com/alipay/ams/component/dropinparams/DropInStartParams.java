package com.alipay.ams.component.dropinparams;

import android.app.Activity;

import com.alipay.ams.component.config.ComponentConfig;

/**
 * A page opened inside the merchant's view.
 */
public class DropInStartParams extends ComponentConfig {
    public DropInStartParams(Activity activity, String url) {
        super(activity, url);
    }
}
