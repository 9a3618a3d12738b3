/*
 * Ties a page container activity to its title bar views and to listeners keyed by their class.
 * Each class holds one listener, and a later registration replaces an earlier one. getListener
 * returns null for a class that was never registered, and close finishes the activity.
 */
package com.alipay.ams.component.presenter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.alipay.ams.component.base.BaseListener;

import java.util.HashMap;
import java.util.Map;

/**
 * The presenter of a page container: its title bar, its listeners and closing it.
 */
public class ContainerPresenter {
    public final Activity activity;
    public final TitleBar titleBar;
    public final Map<Class<?>, BaseListener> listeners = new HashMap<>();

    public ContainerPresenter(Activity activity, View titleLayout, TextView titleView) {
        this.activity = activity;
        this.titleBar = new TitleBar(titleLayout, titleView);
    }

    public TitleBar getTitleBar() {
        return titleBar;
    }

    public <T extends BaseListener> void registerListener(Class<T> type, T listener) {
        listeners.put(type, listener);
    }

    public <T extends BaseListener> T getListener(Class<T> type) {
        return type.cast(listeners.get(type));
    }

    public void close() {
        activity.finish();
    }

    /**
     * The container's title bar (its views may be absent).
     */
    public static class TitleBar {
        public final View layout;
        public final TextView titleView;

        public TitleBar(View layout, TextView titleView) {
            this.layout = layout;
            this.titleView = titleView;
        }

        public void setTitle(String title, boolean force) {
            // Without force, a title only fills an empty title view, so a title already shown is
            // kept.
            if (titleView != null && (force || titleView.getText().length() == 0)) {
                titleView.setText(title);
            }
        }

        public void setTitleColor(int color, boolean reset) {
            if (titleView != null) {
                // reset ignores the given color and goes back to black.
                titleView.setTextColor(reset ? Color.BLACK : color);
            }
        }

        public void setTransparent(boolean transparent) {
            if (layout != null) {
                layout.setBackgroundColor(transparent ? Color.TRANSPARENT : Color.WHITE);
            }
        }

        public int getHeight() {
            // Returns 0 without a layout, and also before the layout has been laid out, since
            // View.getHeight is 0 until then.
            return layout == null ? 0 : layout.getHeight();
        }
    }
}
