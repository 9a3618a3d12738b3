package com.alipay.ams.component.bridge;

/**
 * Provider of the JS bridge.
 */
public interface BridgeProvider {
}
