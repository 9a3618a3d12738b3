package com.alipay.ams.component.callback;

/**
 * Receives one result.
 */
public interface ResultCallback<T> {
    void callback(T result);
}
