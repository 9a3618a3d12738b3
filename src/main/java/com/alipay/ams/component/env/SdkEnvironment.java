package com.alipay.ams.component.env;

/**
 * The platform the SDK runs for and its gateway.
 */
public class SdkEnvironment {
    public final String platformName;
    public final String serverUrl;

    public SdkEnvironment(String platformName, String serverUrl) {
        this.platformName = platformName;
        this.serverUrl = serverUrl;
    }

    public String getPlatformName() {
        return platformName;
    }

    public String getServerUrl() {
        return serverUrl;
    }
}
