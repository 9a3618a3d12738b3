package com.jalrirex.luxurystore.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view for product names in lists: at most two lines, ending in an ellipsis.
 */
public class FoldTextView extends AppCompatTextView {

    public FoldTextView(Context context) {
        this(context, null);
    }

    public FoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(2);
        setEllipsize(android.text.TextUtils.TruncateAt.END);
    }
}
