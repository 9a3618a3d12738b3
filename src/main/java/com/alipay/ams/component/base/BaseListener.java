package com.alipay.ams.component.base;

/**
 * A listener that a page presenter can hold.
 */
public interface BaseListener {
}
