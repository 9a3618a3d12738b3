/*
 * A text view that shows a clear icon in its right compound-drawable slot and, when a finger lifts
 * over that icon, either empties its text or passes the tap to an interceptor. Both shorter
 * constructors reach the three-argument one, so init prepares and shows the icon before any touch
 * arrives.
 */
package com.jalrirex.luxurystore.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.jalrirex.luxurystore.R;

public class AutoClearTextView extends AppCompatTextView {

    private Drawable mClearDrawable;

    private OnClearTxtInterceptor onClearTxtInterceptor;

    public AutoClearTextView(Context context) {
        this(context, null);
    }

    public AutoClearTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public AutoClearTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Index 2 is the right drawable in left, top, right, bottom order, so an icon set in XML
        // is reused and the bundled delete icon is only a fallback.
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            mClearDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_delete);
        }
        if (mClearDrawable != null) {
            // setCompoundDrawables draws with the drawable's current bounds, so without this the
            // icon would have zero size.
            mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(),
                    mClearDrawable.getIntrinsicHeight());
        }
        setClearIconVisible(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (getCompoundDrawables()[2] != null) {
                // The hit band lies between the width minus the total right padding, which
                // includes the drawable, and the width minus the plain right padding. For example,
                // with width 300, total right padding 60 and right padding 10, x must fall between
                // 240 and 290.
                boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight())
                        && (event.getX() < ((getWidth() - getPaddingRight())));
                if (touchable) {
                    if (onClearTxtInterceptor != null) {
                        onClearTxtInterceptor.onClear();
                        // With an interceptor set, the text stays unchanged and the event is not
                        // passed to super.
                        return false;
                    }
                    this.setText("");
                }
            }
        }
        return super.onTouchEvent(event);
    }

    public void setClearIconVisible(boolean visible) {
        // Passing false empties slot 2, which also makes onTouchEvent skip the hit test.
        Drawable right = visible ? mClearDrawable : null;
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1],
                right,
                getCompoundDrawables()[3]);
    }

    public void setOnClearTxtInterceptor(OnClearTxtInterceptor onClearTxtInterceptor) {
        this.onClearTxtInterceptor = onClearTxtInterceptor;
    }

    public interface OnClearTxtInterceptor {
        void onClear();
    }
}
