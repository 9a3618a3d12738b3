/*
 * Carries a page activity's display settings through an Intent's extras. toBundle copies the
 * caller's params and writes each setting under its field name; fromBundle reads them back, using
 * defaults where keys are missing. orientation travels as the enum constant's name and maskColor
 * as an int.
 */
package com.alipay.ams.component.options;

import android.graphics.Color;
import android.os.Bundle;

import com.alipay.ams.component.popup.PopupMode;

/**
 * How a page activity shows its page; travels in the activity's extras.
 */
public class RenderOptions {
    public String url;
    public String originalUrl;
    public boolean secure;
    public String statusBarMode;
    public String screenRotateAngle;
    public PopupMode orientation = PopupMode.UNSPECIFIED;
    public int maskColor = Color.TRANSPARENT;
    public boolean hideCloseButton;
    public boolean closeOnTouchOutside;

    /**
     * The page's params and these options as extras.
     */
    public Bundle toBundle(Bundle params) {
        // Copying the params leaves the caller's bundle unchanged, and the option keys written
        // below override params of the same name.
        Bundle bundle = params != null ? new Bundle(params) : new Bundle();
        if (url != null) bundle.putString("url", url);
        // Without originalUrl this falls back to url, or to a "url" the params carried when url is
        // null.
        bundle.putString("originalUrl", originalUrl != null ? originalUrl : bundle.getString("url"));
        bundle.putBoolean("secure", secure);
        bundle.putString("statusBarMode", statusBarMode);
        bundle.putString("screenRotateAngle", screenRotateAngle);
        bundle.putString("orientation", orientation.name());
        bundle.putInt("maskColor", maskColor);
        bundle.putBoolean("closeOnTouchOutside", closeOnTouchOutside);
        return bundle;
    }

    public static RenderOptions fromBundle(Bundle bundle) {
        RenderOptions options = new RenderOptions();
        if (bundle == null) {
            return options;
        }
        options.url = bundle.getString("url");
        options.originalUrl = bundle.getString("originalUrl", options.url);
        options.secure = bundle.getBoolean("secure");
        options.statusBarMode = bundle.getString("statusBarMode");
        options.screenRotateAngle = bundle.getString("screenRotateAngle");
        // A name that matches no PopupMode constant makes valueOf throw, which keeps the
        // UNSPECIFIED default.
        try {
            options.orientation = PopupMode.valueOf(bundle.getString("orientation", PopupMode.UNSPECIFIED.name()));
        } catch (IllegalArgumentException ignored) {
        }
        options.maskColor = bundle.getInt("maskColor", Color.TRANSPARENT);
        options.hideCloseButton = bundle.getBoolean("hideCloseButton");
        options.closeOnTouchOutside = bundle.getBoolean("closeOnTouchOutside");
        return options;
    }
}
