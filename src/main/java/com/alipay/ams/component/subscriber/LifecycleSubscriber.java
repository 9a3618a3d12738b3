package com.alipay.ams.component.subscriber;

import com.alipay.plus.webview.bridge.bus.BusSubscriber;

/**
 * The instance module's subscriber for page lifecycle messages.
 */
public abstract class LifecycleSubscriber extends BusSubscriber {
}
