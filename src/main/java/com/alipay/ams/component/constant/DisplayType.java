package com.alipay.ams.component.constant;

/**
 * Option "displayType": POPUP opens the checkout in its own page, DROP_IN inside the merchant's view.
 */
public enum DisplayType {
    POPUP, DROP_IN
}
