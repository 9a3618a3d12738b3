/*
 * Builds a four-by-three keypad of TextViews in code, one horizontal row per KEYS triple. Each tap
 * on a non-blank key is passed as its KEYS string to the single OnKeyPressListener. PasswordView
 * sets that listener through bindVirtualKeyboardView and compares against KEY_DELETE to tell a
 * deletion from a digit.
 */
package com.jalrirex.luxurystore.view.pswkeyboard;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Numeric keypad for payment passwords: rows 1-9, then an empty key, 0 and delete. Keys report to
 * the listener set by the bound PasswordView.
 */
public class VirtualKeyboardView extends LinearLayout {

    /**
     * The delete key is shown as ⌫ but reported as this string in place of a digit.
     */
    public static final String KEY_DELETE = "del";

    /**
     * Keys are read row by row, three per row: the key at row r, column c is KEYS[r * 3 + c], so
     * index 11 (row 3, column 2) is delete and the blank at index 9 sits left of 0.
     */
    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", KEY_DELETE};

    private OnKeyPressListener onKeyPressListener;

    public VirtualKeyboardView(Context context) {
        this(context, null);
    }

    public VirtualKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.rgb(0xE5, 0xE5, 0xE5));
        // Key height of 50 dp in pixels, e.g. 150 px at density 3.
        int height = (int) (context.getResources().getDisplayMetrics().density * 50);
        for (int row = 0; row < 4; row++) {
            LinearLayout line = new LinearLayout(context);
            line.setOrientation(HORIZONTAL);
            for (int col = 0; col < 3; col++) {
                final String key = KEYS[row * 3 + col];
                TextView button = new TextView(context);
                button.setGravity(Gravity.CENTER);
                button.setTextSize(20);
                button.setTextColor(Color.rgb(0x33, 0x33, 0x33));
                button.setText(KEY_DELETE.equals(key) ? "⌫" : key);
                button.setBackgroundColor(key.isEmpty() ? Color.rgb(0xE5, 0xE5, 0xE5) : Color.WHITE);
                // The blank key gets no click listener and the keyboard's own grey, so it does
                // nothing and looks like a gap.
                if (!key.isEmpty()) {
                    button.setOnClickListener(v -> {
                        // Reads the field at tap time, so a listener set after construction still
                        // receives keys.
                        if (onKeyPressListener != null) {
                            onKeyPressListener.onKeyPress(key);
                        }
                    });
                }
                // Zero width with weight 1 splits each row into three equal columns, and the 1 px
                // margins let the grey background show as divider lines.
                LayoutParams lp = new LayoutParams(0, height, 1);
                lp.setMargins(1, 1, 1, 1);
                line.addView(button, lp);
            }
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setOnKeyPressListener(OnKeyPressListener onKeyPressListener) {
        this.onKeyPressListener = onKeyPressListener;
    }

    public interface OnKeyPressListener {
        /**
         * @param key a digit, or KEY_DELETE
         */
        void onKeyPress(String key);
    }
}
