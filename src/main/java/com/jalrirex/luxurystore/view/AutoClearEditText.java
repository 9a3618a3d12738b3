/*
 * Keeps a clear icon in an edit text's right compound drawable slot in step with focus and text.
 * init captures the icon and hides it. A text watcher and onFocusChanged then decide its
 * visibility through setClearIconVisible. onTouchEvent treats a release inside the icon's
 * horizontal band as a clear request. clearVisible remembers the last reported state, so the
 * visibility listener hears only real changes.
 */
package com.jalrirex.luxurystore.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.jalrirex.luxurystore.R;

/**
 * Edit text with a clear icon in the right compound drawable slot, shown while it has focus and
 * text. Tapping the icon empties the text, or calls the interceptor instead if one is set.
 */
public class AutoClearEditText extends AppCompatEditText {

    private Drawable mClearDrawable;

    /**
     * Kept in step by onFocusChanged, so the text watcher can tell whether edits happen while
     * focused.
     */
    private boolean hasFocus;

    private OnClearTxtInterceptor onClearTxtInterceptor;

    private OnClearVisibleChange onClearVisibleChange;

    private boolean clearVisible;

    public AutoClearEditText(Context context) {
        this(context, null);
    }

    public AutoClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public AutoClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Index 2 is the right drawable: one set in the layout is used as the icon, otherwise the
        // built-in delete icon.
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            mClearDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_delete);
        }
        if (mClearDrawable != null) {
            // setCompoundDrawables, used below, needs bounds set explicitly, unlike the
            // WithIntrinsicBounds variant.
            mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(),
                    mClearDrawable.getIntrinsicHeight());
        }
        // Hides the icon at once by removing the drawable from the slot; clearVisible is already
        // false, so no listener is called.
        setClearIconVisible(false);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Without focus, text changes such as setText from code leave the icon as it is.
                if (hasFocus) {
                    setClearIconVisible(s.length() > 0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        hasFocus = focused;
        setClearIconVisible(focused && getText() != null && getText().length() > 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // The hit band runs from where the total right padding starts to the inner edge of the
            // plain right padding, which is the icon plus its drawable padding. For example, with
            // width 500, padding 20, icon 40 and drawable padding 8, the band is x between 432 and
            // 480.
            boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight())
                    && (event.getX() < ((getWidth() - getPaddingRight())));
            if (touchable) {
                if (onClearTxtInterceptor != null) {
                    onClearTxtInterceptor.onClear();
                    // The interceptor replaces clearing: the text stays, and super does not see
                    // this release.
                    return false;
                }
                // Emptying the text fires the watcher, which hides the icon while the field is
                // focused.
                setText("");
            }
        }
        // A release outside the band, or when no icon is showing, gets the normal edit text
        // handling.
        return super.onTouchEvent(event);
    }

    public void setClearIconVisible(boolean visible) {
        Drawable right = visible ? mClearDrawable : null;
        // Keeps the left, top and bottom drawables and swaps only the right slot.
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], right,
                getCompoundDrawables()[3]);
        // Repeated calls with the same state, such as each keystroke while the text stays
        // non-empty, do not reach the listener.
        if (visible != clearVisible) {
            clearVisible = visible;
            if (onClearVisibleChange != null) {
                onClearVisibleChange.onChange(visible);
            }
        }
    }

    /**
     * Told each time the clear icon appears or goes.
     */
    public void setOnClearVisibleChange(OnClearVisibleChange onClearVisibleChange) {
        this.onClearVisibleChange = onClearVisibleChange;
    }

    /**
     * true shows the text as typed, false hides it as a password; the cursor stays at the end.
     */
    public void setShowTextType(boolean show) {
        setInputType(show ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        if (getText() != null) {
            setSelection(getText().length());
        }
    }

    public void setMaxLength(int maxLength) {
        // Replaces every existing input filter with this single length filter.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    public void setOnClearTxtInterceptor(OnClearTxtInterceptor onClearTxtInterceptor) {
        this.onClearTxtInterceptor = onClearTxtInterceptor;
    }

    public interface OnClearTxtInterceptor {
        void onClear();
    }

    public interface OnClearVisibleChange {
        void onChange(boolean isVisible);
    }
}
