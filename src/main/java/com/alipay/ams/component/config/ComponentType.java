package com.alipay.ams.component.config;

/**
 * How a component is shown.
 */
public enum ComponentType {
    CARD_VIEW, POPUP, PAGE
}
