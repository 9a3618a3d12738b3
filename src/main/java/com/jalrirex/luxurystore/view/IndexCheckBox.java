/*
 * Plain check box that stores an int for its owner to read back, such as the list row it was bound
 * for.
 */
package com.jalrirex.luxurystore.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * Check box that carries the list position it was bound at.
 */
public class IndexCheckBox extends AppCompatCheckBox {

    /**
     * Zero until setIndex is called.
     */
    private int index;

    public IndexCheckBox(Context context) {
        super(context);
    }

    public IndexCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
