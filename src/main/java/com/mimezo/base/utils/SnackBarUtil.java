/*
 * Shows long-duration Snackbars with a custom look from an Activity, a Fragment or a Dialog, each
 * with a string resource id variant and a text variant. Activity and Fragment calls go through
 * snackBarStyle1, which places the bar at the bottom centre, raised by 100 dp. Dialog calls use
 * snackBarStyle2, which centres the bar. Both styles make the bar background transparent and show
 * the message as white, centred 12 sp text on a rounded drawable. Both size the width from the
 * character count of the longest line. The Fragment and Dialog variants show nothing when there is
 * no view or window.
 */
package com.mimezo.base.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.mimezo.base.BaseApp;
import com.mimezo.base.R;
import com.mimezo.mvplib.utils.ScreenUtil;

public class SnackBarUtil {
    public static void showSnackBar(Activity activity, int textId) {
        Snackbar snackbar =
                Snackbar.make(activity.getWindow().getDecorView(), textId,
                        Snackbar.LENGTH_LONG);
        snackBarStyle1(snackbar);
        snackbar.show();
    }

    public static void showSnackBar(Activity activity, CharSequence textId) {
        Snackbar snackbar =
                Snackbar.make(activity.getWindow().getDecorView(), textId,
                        Snackbar.LENGTH_LONG);
        snackBarStyle1(snackbar);
        snackbar.show();
    }

    /**
     * Returns without showing anything when the fragment has no view, for example before its view
     * is created or after it is destroyed.
     */
    public static void showSnackBar(Fragment fragment, int textId) {
        if (fragment.getView() == null) {
            return;
        }
        Snackbar snackbar =
                Snackbar.make(fragment.getView(), textId,
                        Snackbar.LENGTH_LONG);
        snackBarStyle1(snackbar);
        snackbar.show();
    }

    public static void showSnackBar(Fragment fragment, CharSequence textId) {
        if (fragment.getView() == null) {
            return;
        }
        Snackbar snackbar =
                Snackbar.make(fragment.getView(), textId,
                        Snackbar.LENGTH_LONG);
        snackBarStyle1(snackbar);
        snackbar.show();
    }

    /**
     * Returns without showing anything when the dialog has no window.
     */
    public static void showSnackBar(Dialog dialog, int textId) {
        if (dialog.getWindow() == null) {
            return;
        }
        Snackbar snackbar =
                Snackbar.make(dialog.getWindow().getDecorView(), textId,
                        Snackbar.LENGTH_LONG);
        snackBarStyle2(snackbar);
        snackbar.show();
    }

    public static void showSnackBar(Dialog dialog, CharSequence textId) {
        if (dialog.getWindow() == null) {
            return;
        }
        Snackbar snackbar =
                Snackbar.make(dialog.getWindow().getDecorView(), textId,
                        Snackbar.LENGTH_LONG);
        snackBarStyle2(snackbar);
        snackbar.show();
    }

    /**
     * Bottom placement uses 100 dp of bottom padding on a transparent bar, plus a 100 dp bottom
     * margin set below when the layout params type is known, so only the rounded text background
     * is visible.
     */
    private static void snackBarStyle1(Snackbar snackbar) {
        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
        snackbarLayout.setPadding(0, 0, 0, ScreenUtil.dip2px(BaseApp.getInstance().getApplicationContext(), 100));
        snackbarLayout.setBackgroundColor(Color.TRANSPARENT);
        // snackbar_text is the message TextView inside the Material Snackbar layout. make has
        // already put the text in it, so its length can be measured here.
        TextView snackbarTextView = (TextView) snackbarLayout.findViewById(R.id.snackbar_text);
        snackbarTextView.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
        snackbarTextView.setGravity(Gravity.CENTER);
        snackbarTextView.setTextSize(12);
        snackbarTextView.setTextColor(Color.WHITE);
        snackbarTextView.setBackgroundResource(R.drawable.conner_bg_top_bottom30);

        //自适应宽度
        int length = snackbarTextView.getText().length();
        //判断是否有换行符，有的话获取长行字数计算
        if (snackbarTextView.getText().toString().contains("\n")) {
            // For multi-line text the width comes from the longest line, not the total length.
            // Example: "ab\ncdef" gives lines of 2 and 4 characters, so length is 4, not 7.
            String[] output = snackbarTextView.getText().toString().split("\n");
            length = 0;
            for (String anOutput : output) {
                length = Math.max(length, anOutput.length());
            }
        }
        // Width estimate: 12 dp per character for length plus 4 characters of room, capped at the
        // first value of ScreenUtil.getScreenResolution minus 40 dp. Example, taking dip2px(12) as
        // 36, dip2px(40) as 120 and a first value of 1080: 10 characters give 14 × 36 = 504, which
        // is below 960, so 504; 30 characters give 1224, capped at 960.
        int maxWidth = ScreenUtil.getScreenResolution(BaseApp.getInstance().getApplicationContext())[0] - ScreenUtil.dip2px(BaseApp.getInstance().getApplicationContext(), 40);
        int finalWidth = (length + 4) * ScreenUtil.dip2px(BaseApp.getInstance().getApplicationContext(), 12);
        int targetWidth = Math.min(finalWidth, maxWidth);
        // Only CoordinatorLayout and FrameLayout params are adjusted; under any other parent type,
        // the width and gravity stay as Snackbar set them.
        if (snackbarLayout.getLayoutParams() instanceof CoordinatorLayout.LayoutParams) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) snackbarLayout.getLayoutParams();
            layoutParams.width = targetWidth;
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
            layoutParams.bottomMargin = ScreenUtil.dip2px(BaseApp.getInstance().getApplicationContext(), 100);
            snackbarLayout.setLayoutParams(layoutParams);
        } else if (snackbarLayout.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) snackbarLayout.getLayoutParams();
            layoutParams.width = targetWidth;
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
            layoutParams.bottomMargin = ScreenUtil.dip2px(BaseApp.getInstance().getApplicationContext(), 100);
            snackbarLayout.setLayoutParams(layoutParams);
        }

    }

    /**
     * Same text styling and width rule as snackBarStyle1, but with no bottom padding or margin,
     * and centred on both axes.
     */
    private static void snackBarStyle2(Snackbar snackbar) {
        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
        snackbarLayout.setBackgroundColor(Color.TRANSPARENT);
        TextView snackbarTextView = (TextView) snackbarLayout.findViewById(R.id.snackbar_text);
        snackbarTextView.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
        snackbarTextView.setGravity(Gravity.CENTER);
        snackbarTextView.setTextSize(12);
        snackbarTextView.setTextColor(Color.WHITE);
        snackbarTextView.setBackgroundResource(R.drawable.conner_bg_top_bottom30);

        //自适应宽度
        int length = snackbarTextView.getText().length();
        //判断是否有换行符，有的话获取长行字数计算
        if (snackbarTextView.getText().toString().contains("\n")) {
            String[] output = snackbarTextView.getText().toString().split("\n");
            length = 0;
            for (String anOutput : output) {
                length = Math.max(length, anOutput.length());
            }
        }
        int maxWidth = ScreenUtil.getScreenResolution(BaseApp.getInstance().getApplicationContext())[0] - ScreenUtil.dip2px(BaseApp.getInstance().getApplicationContext(), 40);
        int finalWidth = (length + 4) * ScreenUtil.dip2px(BaseApp.getInstance().getApplicationContext(), 12);
        int targetWidth = Math.min(finalWidth, maxWidth);
        if (snackbarLayout.getLayoutParams() instanceof CoordinatorLayout.LayoutParams) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) snackbarLayout.getLayoutParams();
            layoutParams.width = targetWidth;
            layoutParams.gravity = Gravity.CENTER;
            snackbarLayout.setLayoutParams(layoutParams);
        } else if (snackbarLayout.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) snackbarLayout.getLayoutParams();
            layoutParams.width = targetWidth;
            layoutParams.gravity = Gravity.CENTER;
            snackbarLayout.setLayoutParams(layoutParams);
        }
    }
}
