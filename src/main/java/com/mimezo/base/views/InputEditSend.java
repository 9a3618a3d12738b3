/*
 * Tells a listener, on each text context-menu action, whether that action is a paste.
 */
package com.mimezo.base.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The comment input; tells its listener whether the latest change came from a paste.
 */
public class InputEditSend extends AppCompatEditText {
    private InputChangeListener inputChange;

    public interface InputChangeListener {
        void onInputChange(boolean isPaste);
    }

    public InputEditSend(Context context) {
        super(context);
    }

    public InputEditSend(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InputEditSend(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setInputChange(InputChangeListener inputChange) {
        this.inputChange = inputChange;
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // Only paste and paste-as-plain-text count; cut, copy and select all report false.
        boolean isPaste = id == android.R.id.paste || id == android.R.id.pasteAsPlainText;
        if (inputChange != null) {
            // Runs before super applies the action, so the listener sees the text as it was.
            inputChange.onInputChange(isPaste);
        }
        // Returns whether the framework handled the action.
        return super.onTextContextMenuItem(id);
    }
}
