/*
 * A ComponentConfig of type POPUP for a url over an activity; its mode stays UNSPECIFIED until
 * set, and its mask is black at alpha 128 of 255.
 */
package com.alipay.ams.component.popup;

import android.app.Activity;
import android.graphics.Color;

import com.alipay.ams.component.config.ComponentConfig;
import com.alipay.ams.component.config.ComponentType;

/**
 * A page shown as a popup over the host activity.
 */
public class PopupConfig extends ComponentConfig {
    public PopupMode mode = PopupMode.UNSPECIFIED;
    public int maskColor = Color.argb(128, 0, 0, 0);

    public PopupConfig(Activity activity, String url) {
        super(activity, url);
        this.type = ComponentType.POPUP;
    }
}
