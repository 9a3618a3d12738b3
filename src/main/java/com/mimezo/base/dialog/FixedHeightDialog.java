/*
 * Opens a material bottom sheet already expanded at the pixel height given to the constructor. The
 * height is applied in onStart, once the sheet view exists.
 */
package com.mimezo.base.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * A material bottom sheet opened fully at a fixed height.
 */
public class FixedHeightDialog extends com.google.android.material.bottomsheet.BottomSheetDialog {
    private final int height;

    public FixedHeightDialog(@NonNull Context context, int theme, int height) {
        super(context, theme);
        this.height = height;
    }

    @Override
    protected void onStart() {
        super.onStart();
        View bottomSheet = findViewById(com.google.android.material.R.id.design_bottom_sheet);
        // Returns without resizing if the material layout has no design_bottom_sheet view.
        if (bottomSheet == null) {
            return;
        }
        ViewGroup.LayoutParams params = bottomSheet.getLayoutParams();
        params.height = height;
        bottomSheet.setLayoutParams(params);
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(bottomSheet);
        // Setting the peek height to the same height and the state to expanded keeps the sheet
        // from opening half-way.
        behavior.setPeekHeight(height);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
