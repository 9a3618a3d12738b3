package com.mimezo.base.utils;

import android.view.View;
import android.widget.TextView;

/**
 * Unread badges: the count comes from the stored member and chat counts.
 */
public class UnreadMsgUtil {
    private UnreadMsgUtil() {
    }

    /**
     * Shows the count on the badge ("99+" above 99); zero or less hides it.
     */
    public static void show(TextView badge, int num) {
        if (badge == null) {
            return;
        }
        if (num <= 0) {
            badge.setVisibility(View.GONE);
            return;
        }
        badge.setVisibility(View.VISIBLE);
        badge.setText(num > 99 ? "99+" : String.valueOf(num));
    }

    /**
     * Like show, with at most two digits ("99+" above 99) at the given text size in sp.
     */
    public static void showLimitTwo(TextView badge, int num, int textSizeSp) {
        if (badge == null) {
            return;
        }
        badge.setTextSize(textSizeSp);
        show(badge, num);
    }

    public static int getTotalUnreadNum() {
        return Math.max(0, SharePreUtil.getIntData(SharePreUtil.USER_UNREAD_NUM))
                + Math.max(0, SharePreUtil.getIntData(SharePreUtil.USER_UNREAD_MSG_NUM));
    }
}
