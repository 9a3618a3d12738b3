/*
 * Draws a round badge with centered white text on a shape that only changes color.
 */
package com.mimezo.base.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A round unread badge; setBackgroundColor keeps it round.
 */
public class MsgView extends AppCompatTextView {
    /**
     * One drawable is kept, so color changes keep its shape.
     */
    private final GradientDrawable background = new GradientDrawable();

    public MsgView(Context context) {
        this(context, null);
    }

    public MsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        // A radius far larger than the badge gives fully round ends.
        background.setCornerRadius(1000);
        background.setColor(Color.RED);
        setBackground(background);
    }

    @Override
    public void setBackgroundColor(int color) {
        // Changes the fill rather than replacing the background, which would lose the round shape.
        background.setColor(color);
        setBackground(background);
    }
}
