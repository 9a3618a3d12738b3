/*
 * Fixes, per instance, the product type, platform name and code, log tag, server url and SDK
 * version. It derives one identifier that serves as moduleName, key and bridgeScope alike. Only
 * the web app version can change after construction.
 */
package com.alipay.ams.component.model;

import com.alipay.ams.component.constant.ProductType;
import com.alipay.ams.component.util.Constants;

import java.util.UUID;

/**
 * One component instance's context. Its bus module (moduleName, also key and bridgeScope) is
 * where the instance's pages and handlers meet.
 */
public class ComponentContext {
    public final ProductType productType;
    public final String platformName;
    public final String logTag;
    public final int platformCode;
    public final String serverUrl;
    public final String moduleName;
    public final String key;
    public final String bridgeScope;
    /**
     * Copied from Constants.VERSION when the object is created.
     */
    public final String sdkVersion = Constants.VERSION;
    public String webAppVersion;

    public ComponentContext(ProductType productType, String platformName, String logTag, int platformCode, String serverUrl) {
        this.productType = productType;
        this.platformName = platformName;
        this.logTag = logTag;
        this.platformCode = platformCode;
        this.serverUrl = serverUrl;
        // The random UUID keeps module names unique even between instances of the same product
        // type. The form is "AMS_", the enum name, "_" and the UUID's 36-character text.
        this.moduleName = "AMS_" + productType.name() + "_" + UUID.randomUUID();
        this.key = moduleName;
        this.bridgeScope = moduleName;
    }

    public ProductType getAppType() {
        return productType;
    }

    public void setWebAppVersion(String webAppVersion) {
        this.webAppVersion = webAppVersion;
    }
}
