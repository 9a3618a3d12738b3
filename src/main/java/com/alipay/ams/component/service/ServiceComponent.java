package com.alipay.ams.component.service;

import android.content.Context;

import com.alipay.ams.component.model.ComponentContext;
import com.alipay.ams.component.model.ComponentUpdate;
import com.alipay.ams.component.sdk.AMSBaseConfiguration;

/**
 * A service of one component instance, found in its ServiceRegistry by tag.
 */
public interface ServiceComponent {
    String tag();

    void init(Context context, AMSBaseConfiguration configuration, String instanceId, ComponentContext componentContext);

    void update(ComponentUpdate update);

    void destroy(String reason);
}
