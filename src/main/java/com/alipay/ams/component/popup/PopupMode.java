package com.alipay.ams.component.popup;

/**
 * Popup page orientation and size.
 */
public enum PopupMode {
    UNSPECIFIED, PORTRAIT_HALF, PORTRAIT_FULL, LANDSCAPE_HALF, LANDSCAPE_FULL, AUTO_FIT_SYSTEM
}
