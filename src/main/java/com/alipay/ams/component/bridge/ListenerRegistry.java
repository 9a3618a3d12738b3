/*
 * Implements ListenerApi with no state or behavior beyond an empty constructor.
 */
package com.alipay.ams.component.bridge;

/**
 * ListenerApi implementation
 */
public class ListenerRegistry implements com.alipay.ams.component.api.ListenerApi {
    public ListenerRegistry() {
    }
}
