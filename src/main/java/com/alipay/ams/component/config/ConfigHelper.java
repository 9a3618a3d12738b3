package com.alipay.ams.component.config;

import com.alipay.ams.component.sdk.AMSBaseConfiguration;

/**
 * The merchant's region (option "region"), or null.
 */
public class ConfigHelper {

    public static String getRegion(AMSBaseConfiguration configuration) {
        return configuration.getOption("region");
    }
}
