/*
 * Static helpers for the live pages: dp and sp to pixel conversion, display and status bar sizes,
 * the height of the bottom key bar, and showing or hiding the soft keyboard.
 * getBottomKeyboardHeight builds on getScreenResolution, and the hide helpers funnel into the
 * two-argument hideSoftKeyboard, which does nothing on null input.
 */
package com.mimezo.mvplib.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Screen sizes, unit conversion and the soft keyboard.
 */
public class ScreenUtil {
    /**
     * Private so the class stays a holder of static helpers.
     */
    private ScreenUtil() {
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds non-negative results to nearest: 10 dp at density
        // 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        float scale = context.getResources().getDisplayMetrics().scaledDensity;
        // scaledDensity includes the user's font scale, so the same sp gives more pixels with
        // larger text settings.
        return (int) (spValue * scale + 0.5f);
    }

    /**
     * Width and height of the app's display area in pixels.
     */
    public static int[] getScreenSize(Context context) {
        // Values come from the resources' display metrics, not from the window.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }

    /**
     * Width and height of the whole display in pixels, system bars included.
     */
    public static int[] getScreenResolution(Context context) {
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // With no window manager the resource metrics are used instead.
        if (manager == null) {
            return getScreenSize(context);
        }
        // The maximum window bounds span the whole display, which is why this can exceed
        // getScreenSize.
        Rect bounds = manager.getMaximumWindowMetrics().getBounds();
        return new int[]{bounds.width(), bounds.height()};
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the dimension is not found, and then 24 dp is used.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : dip2px(context, 24);
    }

    /**
     * Height of the bottom bar the window does not cover (navigation keys), 0 when there is none.
     */
    public static int getBottomKeyboardHeight(Activity activity) {
        int screenHeight = getScreenResolution(activity)[1];
        Rect visible = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(visible);
        // Full display height minus the bottom of the visible frame: a 2400 px display with
        // visible bottom 2270 gives 130.
        int bottom = screenHeight - visible.bottom;
        // A visible frame reaching the display's bottom or beyond gives 0.
        return Math.max(bottom, 0);
    }

    public static void showSoftKeyboard(View view) {
        if (view == null) {
            return;
        }
        // The view takes focus first because showSoftInput targets the focused view.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // SHOW_IMPLICIT asks for the keyboard as a non-explicit request, which the system may
            // decline.
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideSoftKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        // With nothing focused, the decor view supplies the window token.
        hideSoftKeyboard(activity, focus != null ? focus : activity.getWindow().getDecorView());
    }

    public static void hideSoftKeyboard(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Flags 0 hides the keyboard however it was shown.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Hides the keyboard when a touch lands outside the focused text field.
     */
    public static void hideKeyboard(MotionEvent event, View focus, Activity activity) {
        // Only a focused EditText is checked; other focus or a null event leaves the keyboard as
        // it is.
        if (event == null || !(focus instanceof EditText)) {
            return;
        }
        int[] location = new int[2];
        focus.getLocationInWindow(location);
        float x = event.getX();
        float y = event.getY();
        // The comparisons are strict, so a touch exactly on the field's edge counts as outside.
        boolean inside = x > location[0] && x < location[0] + focus.getWidth()
                && y > location[1] && y < location[1] + focus.getHeight();
        if (!inside) {
            // The focused field itself supplies the window token for hiding.
            hideSoftKeyboard(activity, focus);
        }
    }
}
