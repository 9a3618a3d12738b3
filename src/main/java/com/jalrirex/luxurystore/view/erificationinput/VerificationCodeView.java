/*
 * Typing goes into one EditText with transparent text that sits 1 px wide after six boxes. After
 * every change, showCode copies each character, or a bullet in password mode, into its box. A
 * length filter caps input at six digits. The watcher compares the new length with the one before
 * the edit, to tell the listener about deletions and about reaching six.
 */
package com.jalrirex.luxurystore.view.erificationinput;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Input for a 6-digit SMS code: one hidden edit text and one box per digit. The listener hears of
 * every change, of a deletion and of the last digit.
 */
public class VerificationCodeView extends LinearLayout {

    private static final int LENGTH = 6;

    private final EditText editText;
    private final TextView[] boxes = new TextView[LENGTH];
    private InputCompleteListener inputCompleteListener;
    private boolean pwdMode;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // 44 dp in pixels, used as the box height and, divided by 6, as each side margin; at
        // density 2 that is 88 px and 14 px.
        int size = (int) (context.getResources().getDisplayMetrics().density * 44);
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        editText.setCursorVisible(false);
        editText.setBackground(null);
        editText.setTextColor(Color.TRANSPARENT);
        for (int i = 0; i < LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(20);
            box.setTextColor(Color.rgb(0x33, 0x33, 0x33));
            box.setBackgroundColor(Color.rgb(0xF5, 0xF5, 0xF5));
            // Zero width with weight 1 splits the row evenly among the six boxes.
            LayoutParams lp = new LayoutParams(0, size, 1);
            lp.setMargins(size / 6, 0, size / 6, 0);
            addView(box, lp);
            boxes[i] = box;
            // The boxes only display; a tap sends focus to the hidden field that holds the digits.
            box.setOnClickListener(v -> editText.requestFocus());
        }
        addView(editText, new LayoutParams(1, size));
        editText.addTextChangedListener(new TextWatcher() {
            private int before;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Length before each edit, read back in afterTextChanged to spot deletions.
                before = s.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int b, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showCode(s.toString());
                if (inputCompleteListener == null) {
                    return;
                }
                // Any edit that shortens the text counts, including a paste over a selection or
                // clearInputContent.
                if (s.length() < before) {
                    inputCompleteListener.deleteContent();
                }
                // Fires on every change that leaves six characters, so replacing one digit of a
                // full code reports completion again.
                if (s.length() == LENGTH) {
                    inputCompleteListener.inputComplete();
                    inputCompleteListener.onTextWatcher();
                }
            }
        });
    }

    private void showCode(String code) {
        for (int i = 0; i < LENGTH; i++) {
            // Positions past the code's length are emptied, so a shorter code clears the trailing
            // boxes.
            boxes[i].setText(i < code.length() ? (pwdMode ? "•" : String.valueOf(code.charAt(i))) : "");
        }
    }

    public String getInputContent() {
        return editText.getText().toString();
    }

    public void clearInputContent() {
        editText.setText("");
    }

    public void setPwdMode(boolean pwdMode) {
        this.pwdMode = pwdMode;
        // Masks the hidden field as well; the boxes get their bullets from showCode.
        editText.setTransformationMethod(pwdMode ? PasswordTransformationMethod.getInstance() : null);
        showCode(getInputContent());
    }

    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }

    public interface InputCompleteListener {
        void inputComplete();

        void deleteContent();

        /** Called once all digits are in. */
        void onTextWatcher();
    }
}
