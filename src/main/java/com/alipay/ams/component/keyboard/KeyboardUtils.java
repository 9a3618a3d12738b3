/*
 * A static helper that hides the soft keyboard of a given activity.
 */
package com.alipay.ams.component.keyboard;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Soft keyboard.
 */
public class KeyboardUtils {

    public static void hideKeyboard(Activity activity) {
        // Falls back to the decor view when nothing has focus, because hiding needs only a window
        // token of the activity's window.
        View view = activity.getCurrentFocus() != null ? activity.getCurrentFocus() : activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
