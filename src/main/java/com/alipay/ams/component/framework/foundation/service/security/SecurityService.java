package com.alipay.ams.component.framework.foundation.service.security;

import android.content.Context;

import com.alipay.ams.component.callback.ResultCallback;
import com.alipay.ams.component.config.ConfigUtils;
import com.alipay.ams.component.model.ComponentContext;
import com.alipay.ams.component.model.ComponentUpdate;
import com.alipay.ams.component.service.ServiceComponent;
import com.alipay.ams.component.service.RemoteConfigService;
import com.alipay.ams.component.sdk.AMSBaseConfiguration;

/**
 * Device risk data for payment requests. No risk SDK is part of this build: the device token is the
 * device id, and initSecurity answers true once the service has been set up.
 */
public class SecurityService implements ServiceComponent {
    public static String TAG = "SecurityService";
    public final RemoteConfigService remoteConfig;
    public Context context;
    public AMSBaseConfiguration configuration;

    public SecurityService(RemoteConfigService remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public String tag() {
        return TAG;
    }

    @Override
    public void init(Context context, AMSBaseConfiguration configuration, String instanceId, ComponentContext componentContext) {
        this.context = context;
        this.configuration = configuration;
    }

    @Override
    public void update(ComponentUpdate update) {
    }

    @Override
    public void destroy(String reason) {
    }

    public void initSecurity(ComponentUpdate update, ResultCallback<Boolean> callback) {
        callback.callback(context != null);
    }

    public String tryGetApdIdToken(ComponentUpdate update) {
        return context == null ? "" : ConfigUtils.getDeviceId(context, update.getConfiguration());
    }
}
