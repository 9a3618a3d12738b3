/*
 * The type is derived once from the container: a view gives DROP_IN and null gives NONE, and both
 * fields are final.
 */
package com.alipay.ams.component.display;

import android.view.ViewGroup;

/**
 * A drop-in page: the merchant's view that holds it.
 */
public class DropInConfig {
    public final ViewGroup container;
    public final DropInType type;

    public DropInConfig(ViewGroup container) {
        this.container = container;
        this.type = container != null ? DropInType.DROP_IN : DropInType.NONE;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public DropInType getType() {
        return type;
    }
}
