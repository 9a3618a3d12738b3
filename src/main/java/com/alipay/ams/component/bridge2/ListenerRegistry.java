package com.alipay.ams.component.bridge2;

import java.util.WeakHashMap;

/**
 * ListenerApi implementation
 */
public class ListenerRegistry implements com.alipay.ams.component.api.ListenerApi {
    public ListenerRegistry() {
        new WeakHashMap<>();
    }
}
