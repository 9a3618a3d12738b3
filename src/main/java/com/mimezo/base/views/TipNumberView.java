/*
 * Shows text centred in white on a red rounded shape from a GradientDrawable the view owns.
 * setBackgroundColor recolours that drawable rather than replacing it, so the round shape survives
 * a colour change.
 */
package com.mimezo.base.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A round number tip (e.g. the unread count on an icon); setBackgroundColor keeps it round.
 */
public class TipNumberView extends AppCompatTextView {
    private final GradientDrawable background = new GradientDrawable();

    public TipNumberView(Context context) {
        this(context, null);
    }

    public TipNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        // The radius far exceeds any normal size, so the drawable clamps it to half the shorter
        // side: a circle when square, a pill when wider.
        background.setCornerRadius(1000);
        background.setColor(Color.RED);
        setBackground(background);
    }

    @Override
    public void setBackgroundColor(int color) {
        background.setColor(color);
        setBackground(background);
    }
}
