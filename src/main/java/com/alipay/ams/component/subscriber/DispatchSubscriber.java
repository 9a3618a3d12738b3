package com.alipay.ams.component.subscriber;

import com.alipay.plus.webview.bridge.bus.BusSubscriber;

/**
 * The instance module's subscriber for messages dispatched to the native side.
 */
public abstract class DispatchSubscriber extends BusSubscriber {
}
