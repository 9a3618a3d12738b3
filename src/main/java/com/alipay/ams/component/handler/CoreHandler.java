/*
 * A bridge handler bound to one component core, host activity and page id. It answers its event by
 * building a TipDialog from the event data. When the dialog closes and the data asks for it, the
 * handler calls core.destroy.
 */
package com.alipay.ams.component.handler;

import android.app.Activity;

import com.alipay.ams.component.bridge.BridgeEvent;
import com.alipay.ams.component.bridge.BridgeEventHandler;
import com.alipay.ams.component.core.ComponentCore;
import com.alipay.ams.component.dialog.TipDialog;

import org.json.JSONObject;

/**
 * Handles the page's "showCommonDialog": a tip dialog over the host activity; with
 * "closeComponent": true, closing it ends the component.
 */
public class CoreHandler extends BridgeEventHandler {
    public final ComponentCore core;
    public final Activity activity;
    public final String pageId;

    public CoreHandler(ComponentCore core, Activity activity, String pageId) {
        this.core = core;
        this.activity = activity;
        this.pageId = pageId;
    }

    @Override
    public String getEventName() {
        return "showCommonDialog";
    }

    @Override
    public boolean onBridgeEvent(BridgeEvent event) {
        final JSONObject data = event.getData();
        // With no data or a finishing activity, nothing is shown and the event is reported as
        // unhandled, since a dialog needs a live activity window.
        if (data == null || activity.isFinishing()) {
            return false;
        }
        // A missing title or content becomes an empty string through optString, and the button
        // label defaults to OK.
        new TipDialog(activity, data.optString("title"), data.optString("content"), data.optString("buttonText", "OK"),
                new TipDialog.Callback() {
                    @Override
                    public void close() {
                        // optBoolean reads false when the key is missing or not true, so by
                        // default the component stays open.
                        if (data.optBoolean("closeComponent")) {
                            core.destroy("showCommonDialog");
                        }
                    }
                }).show();
        // true marks the event handled as soon as the dialog is shown; close runs later, on
        // dismissal.
        return true;
    }
}
