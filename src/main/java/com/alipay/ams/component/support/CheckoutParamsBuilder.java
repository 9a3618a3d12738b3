/*
 * Builds the request parameter string for a component update. A ParamsCollector is seeded with the
 * update. Extra fields are gathered from the update's options, the instance's security and log
 * services, the display config and the app's package name. The collector then merges them and
 * serializes the result.
 */
package com.alipay.ams.component.support;

import android.content.Context;
import android.text.TextUtils;

import com.alipay.ams.component.framework.foundation.service.security.SecurityService;
import com.alipay.ams.component.model.ComponentContext;
import com.alipay.ams.component.model.ComponentUpdate;
import com.alipay.ams.component.service.LogService;
import com.alipay.ams.component.service.ServiceRegistry;
import com.alipay.ams.component.bus.ParamsCollector;

import java.util.HashMap;
import java.util.Map;

public class CheckoutParamsBuilder {

    public static String buildRequestParams(Context context, ComponentUpdate update, ComponentContext componentContext) {
        ParamsCollector collector = new ParamsCollector(update);

        Map<String, String> extraParams = new HashMap<String, String>();

        // Both services come from the ServiceRegistry of the update's instance id, so each
        // component instance uses its own.
        SecurityService securityService = ServiceRegistry.getInstance(update.getInstanceId()).
                getService(SecurityService.TAG, SecurityService.class);
        LogService logger = ServiceRegistry.getInstance(update.getInstanceId()).
                getService(LogService.TAG, LogService.class);

        // A fixed default group id, replaced only when the groupId option is non-empty.
        String groupId = "GROUP_20230427104826";
        if (!TextUtils.isEmpty(update.getOptions().getOption("groupId"))) {
            groupId = update.getOptions().getOption("groupId");
        }

        // requestHost is copied as is, even when the option is missing.
        String host = update.getOptions().getOption("requestHost");
        extraParams.put("requestHost", host);
        // 开始组件加载时间，上报曝光使用
        long componentStartTime = logger.getLastUpdateTime();
        extraParams.put("componentStartTime", String.valueOf(componentStartTime));
        extraParams.put("deviceid", securityService.tryGetApdIdToken(update));
        extraParams.put("groupId", groupId);
        extraParams.put("displayType", update.getDisplayConfig().getDisplayType());
        extraParams.put("instanceId", update.getInstanceId());
        // refUrl carries the app's package name, not a URL.
        extraParams.put("refUrl", context.getPackageName());

        collector.addParams(extraParams);

        return collector.build();
    }
}
