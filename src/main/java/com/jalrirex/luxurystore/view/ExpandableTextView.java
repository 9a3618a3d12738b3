/*
 * Shows at most three lines ending in an ellipsis. Its own click listener flips between that cap
 * and no cap, and reports each flip to an optional listener. Once collapsing is disabled, an
 * expanded view stays expanded, though a collapsed one still opens on tap.
 */
package com.jalrirex.luxurystore.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view that shows a few lines and expands to the whole text on a tap, and collapses again on
 * the next tap while collapsing is enabled.
 */
public class ExpandableTextView extends AppCompatTextView {

    private static final int COLLAPSED_LINES = 3;

    /**
     * Tells which cap is in force; starts false to match the three-line cap set in the
     * constructor.
     */
    private boolean expanded;
    private boolean enableCollapsed = true;
    private OnExpandStateChangeListener onExpandStateChangeListener;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(COLLAPSED_LINES);
        setEllipsize(android.text.TextUtils.TruncateAt.END);
        // Any later setOnClickListener call replaces this toggle.
        setOnClickListener(v -> {
            // An ignored tap changes nothing and does not reach the listener.
            if (expanded && !enableCollapsed) {
                return;
            }
            expanded = !expanded;
            setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
            if (onExpandStateChangeListener != null) {
                onExpandStateChangeListener.onExpandStateChanged(this, expanded);
            }
        });
    }

    /**
     * false keeps an expanded text open.
     */
    public void setEnableCollapsed(boolean enableCollapsed) {
        this.enableCollapsed = enableCollapsed;
    }

    public void setText(String text) {
        super.setText(text);
    }

    public void setOnExpandStateChangeListener(OnExpandStateChangeListener listener) {
        this.onExpandStateChangeListener = listener;
    }

    public interface OnExpandStateChangeListener {
        void onExpandStateChanged(TextView textView, boolean isExpanded);

        void onAnimUpdate(TextView textView, int frameValue);
    }
}
