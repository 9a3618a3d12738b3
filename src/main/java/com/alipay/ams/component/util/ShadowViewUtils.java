package com.alipay.ams.component.util;

import android.view.View;
import android.view.ViewGroup;

/**
 * Moves a view into or out of a holder, detaching it from any other parent first.
 */
public class ShadowViewUtils {

    public static void addView(ViewGroup holder, View view, ViewGroup.LayoutParams params) {
        if (holder == null || view == null) {
            return;
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        if (params != null) {
            holder.addView(view, params);
        } else {
            holder.addView(view);
        }
    }

    public static void removeView(ViewGroup holder, View view) {
        if (holder != null && view != null && view.getParent() == holder) {
            holder.removeView(view);
        }
    }
}
