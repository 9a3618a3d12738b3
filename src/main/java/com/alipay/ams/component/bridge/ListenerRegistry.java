package com.alipay.ams.component.bridge;

import java.util.WeakHashMap;

/**
 * ListenerApi implementation
 */
public class ListenerRegistry implements com.alipay.ams.component.api.ListenerApi {
    public ListenerRegistry() {
        new WeakHashMap<>();
    }
}
