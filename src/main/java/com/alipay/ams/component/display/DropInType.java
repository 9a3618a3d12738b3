package com.alipay.ams.component.display;

/**
 * Where a drop-in page sits.
 */
public enum DropInType {
    DROP_IN, NONE
}
