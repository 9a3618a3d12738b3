/*
 * Keeps one unread-message prompt on the screen last passed to init. A new message closes any
 * earlier prompt before showing its own.
 */
package com.mimezo.base.utils;

import android.app.Activity;

import com.mimezo.base.userinfo.MessageBean;

import java.lang.ref.WeakReference;

/**
 * Shows an unread-message prompt over the screen in front, one at a time.
 */
public class UnReadMsgManager {
    private static final UnReadMsgManager INSTANCE = new UnReadMsgManager();

    /**
     * A weak reference, so this singleton does not keep a closed screen in memory.
     */
    private WeakReference<Activity> activity;
    private BaseDialog dialog;

    private UnReadMsgManager() {
    }

    public static UnReadMsgManager getInstance() {
        return INSTANCE;
    }

    /** The screen now in front. */
    public void init(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public void showUnReadDialog(MessageBean message) {
        Activity current = activity == null ? null : activity.get();
        // Nothing is shown when the screen is gone, finishing or there is no message.
        if (message == null || current == null || current.isFinishing()) {
            return;
        }
        // Closes the previous prompt first, so at most one is open.
        dismiss();
        dialog = DialogUtils.initTipDialog(current, message.getTitle(), message.getContent(), "知道了", (d, which) -> d.dismiss());
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Cleared even when it was not showing, so isShowing state is never stale.
        dialog = null;
    }
}
