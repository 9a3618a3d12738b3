/*
 * Shows a dialog pinned to the bottom of the screen at full width, with its height set by
 * heightParam, and slides its content view up when shown. The chained setters store values.
 * onCreate, which Dialog runs on the first show, installs the content view and window settings,
 * and show then starts the slide. heightParam applies at once whenever a window exists.
 * contentView sets the view at once only after creation, and only if the view has no parent.
 */
package com.mimezo.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;

/**
 * A dialog that slides up from the bottom with the given content view and height.
 * Set up with chained calls: contentView, heightParam, inDuration.
 */
public class BottomSheetDialog extends Dialog {
    private View contentView;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    /**
     * Slide duration in ms; zero or less turns the slide off.
     */
    private long inDuration = 200;

    public BottomSheetDialog(Context context) {
        super(context);
    }

    public BottomSheetDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public BottomSheetDialog contentView(View view) {
        this.contentView = view;
        // Until the window is attached, only the field is set and onCreate installs the view; a
        // view that already has a parent is not added here.
        if (view.getParent() == null && isCreated()) {
            setContentView(view);
        }
        return this;
    }

    /** Height in pixels, or MATCH_PARENT / WRAP_CONTENT. */
    public BottomSheetDialog heightParam(int height) {
        this.height = height;
        applyWindow();
        return this;
    }

    /** Duration of the slide in, in ms. */
    public BottomSheetDialog inDuration(long duration) {
        this.inDuration = duration;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires window features to be requested before setContentView, so this runs
        // ahead of installing contentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        if (contentView != null) {
            setContentView(contentView);
        }
        applyWindow();
    }

    private boolean isCreated() {
        return getWindow() != null && getWindow().getDecorView().isAttachedToWindow();
    }

    private void applyWindow() {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        // A transparent window background leaves only the content view visible, so its own shape
        // and corners show through.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = height;
        window.setAttributes(params);
    }

    @Override
    public void show() {
        super.show();
        if (contentView != null && inDuration > 0) {
            // The view starts one full own-height below its final place (y goes from 1 to 0
            // relative to itself), so it rises into view over inDuration ms.
            TranslateAnimation animation = new TranslateAnimation(
                    TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                    TranslateAnimation.RELATIVE_TO_SELF, 1, TranslateAnimation.RELATIVE_TO_SELF, 0);
            animation.setDuration(inDuration);
            contentView.startAnimation(animation);
        }
    }
}
