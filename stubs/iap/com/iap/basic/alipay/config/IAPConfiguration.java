package com.iap.basic.alipay.config;

/**
 * Stand-in for the Alipay+ client's configuration (not served here): compile-only.
 */
public class IAPConfiguration {
    public String language;
}
