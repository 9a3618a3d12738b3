package com.alipay.ams.component.bridge;

/**
 * The built-in JS bridge provider.
 */
public class DefaultBridgeProvider implements BridgeProvider {
}
