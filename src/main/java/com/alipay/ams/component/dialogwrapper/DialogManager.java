/*
 * Holds process-wide dialog state in a lazily created singleton: the dismiss dialog's
 * configuration, parsed from JSON, and a flag saying whether that dialog may be shown. showDialog
 * builds a DismissDialog bound to whatever configuration is current, which is null until
 * setDialogData runs and again after clearDialogData.
 */
package com.alipay.ams.component.dialogwrapper;

import android.content.Context;
import android.text.TextUtils;

import com.alipay.ams.component.dialog.DismissDialog;
import com.alipay.ams.component.style.DialogConfig;
import com.alipay.ams.component.logging.AmsLogger;

import org.json.JSONException;
import org.json.JSONObject;

public class DialogManager {

    public static DialogManager instance;

    public DialogConfig dialogData = null;

    public boolean allowDialogShow = false;

    public boolean retained;

    /**
     * Synchronized, so two threads calling first cannot each create an instance.
     */
    public static synchronized DialogManager getInstance() {
        if (instance == null) {
            instance = new DialogManager();
        }
        return instance;
    }

    public void showDialog(Context context, DismissDialog.Listener listener) {
        DismissDialog dialog = new DismissDialog(context, listener);
        dialog.bindConfig(dialogData);
        dialog.show();
    }

    public DialogConfig getDialogData() {
        return dialogData;
    }

    public boolean isAllowDialogShow() {
        return allowDialogShow;
    }

    public boolean isRetained() {
        return retained;
    }

    public void setDialogData(JSONObject dialogConfig) {
        dialogData = DialogConfig.fromJson(dialogConfig);
    }

    /**
     * Empty input leaves the flag unchanged. Valid JSON sets it from "allow", defaulting to false
     * when the key is absent, and malformed JSON is logged with the flag untouched. For example,
     * {"allow":true} enables it.
     */
    public void setAllowDialogShow(String data) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        try {
            JSONObject json = new JSONObject(data);
            allowDialogShow = json.optBoolean("allow", false);
        } catch (JSONException e) {
            AmsLogger.error("AMSDialogWrapperManager.setAllowDialogShow", e);
        }
    }

    public void clearDialogData() {
        this.dialogData = null;
    }
}
