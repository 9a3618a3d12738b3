package com.mimezo.base.views;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;

/**
 * A wrapping flex row of tags kept to at most two lines (unless the layout sets app:maxLine).
 */
public class FlexBoxLayoutMaxLines extends FlexboxLayout {
    private static final int DEFAULT_MAX_LINES = 2;

    public FlexBoxLayoutMaxLines(Context context) {
        this(context, null);
    }

    public FlexBoxLayoutMaxLines(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlexWrap(FlexWrap.WRAP);
        if (getMaxLine() <= 0) {
            setMaxLine(DEFAULT_MAX_LINES);
        }
    }
}
