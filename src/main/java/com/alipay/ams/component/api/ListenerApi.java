package com.alipay.ams.component.api;

/**
 * Provider of the listener registry.
 */
public interface ListenerApi {
}
