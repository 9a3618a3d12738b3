/*
 * A per-instance service registered under the tag "UIService". init stores the configuration,
 * update does nothing and destroy clears the configuration, so the field is null before init and
 * after destroy.
 */
package com.alipay.ams.component.ui;

import android.content.Context;

import com.alipay.ams.component.model.ComponentContext;
import com.alipay.ams.component.model.ComponentUpdate;
import com.alipay.ams.component.service.ServiceComponent;
import com.alipay.ams.component.sdk.AMSBaseConfiguration;

/**
 * Registered for every component instance; it holds the instance's configuration for its pages.
 */
public class UIService implements ServiceComponent {
    /**
     * TAG is a mutable static, and tag() returns whatever value it holds at the time of the call.
     */
    public static String TAG = "UIService";
    public AMSBaseConfiguration configuration;

    @Override
    public String tag() {
        return TAG;
    }

    @Override
    public void init(Context context, AMSBaseConfiguration configuration, String instanceId, ComponentContext componentContext) {
        this.configuration = configuration;
    }

    @Override
    public void update(ComponentUpdate update) {
    }

    @Override
    public void destroy(String reason) {
        configuration = null;
    }
}
