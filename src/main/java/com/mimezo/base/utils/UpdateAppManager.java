/*
 * A singleton holding the current update dialog and the install listener. The listener is read at
 * click time, so it can be set before or after the dialog is shown.
 */
package com.mimezo.base.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.mimezo.base.listener.InstallApkListener;

/**
 * The app-update prompt. "Update" hands over to the install listener with whether the update is
 * forced; a forced prompt has no cancel and can't be dismissed.
 */
public class UpdateAppManager {
    private static final UpdateAppManager INSTANCE = new UpdateAppManager();
    private BaseDialog dialog;
    private InstallApkListener installApkListener;

    private UpdateAppManager() {
    }

    public static UpdateAppManager getInstance() {
        return INSTANCE;
    }

    public void setInstallApkListener(InstallApkListener installApkListener) {
        this.installApkListener = installApkListener;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void showUpdateDialog(Activity activity, boolean isForce, boolean hasApk, String title, String tip) {
        // A second call while a prompt is already showing is ignored.
        if (activity == null || activity.isFinishing() || isShowing()) {
            return;
        }
        dialog = new BaseDialog(activity);
        dialog.setUpdateTitle(title);
        dialog.setContent(TextUtils.isEmpty(tip) ? "" : tip);
        // A forced update turns off back and outside-touch dismissal.
        dialog.setCanCancle(!isForce);
        if (!isForce) {
            // Only optional updates get the later button.
            dialog.setNegative("以后再说", (d, which) -> d.dismiss());
        }
        dialog.setPositive(hasApk ? "立即安装" : "立即更新", (d, which) -> {
            // A forced prompt stays open after the tap, so the user cannot get past it.
            if (!isForce) {
                d.dismiss();
            }
            if (installApkListener != null) {
                // The listener gets isForce so it can treat a forced install differently.
                installApkListener.onInstall(isForce);
            }
        });
        dialog.show();
    }
}
