package com.alipay.ams.component.page;

/**
 * Told when a page closes.
 */
public interface PageCloseListener {
    void onClose();
}
