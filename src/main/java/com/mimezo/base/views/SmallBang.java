/*
 * Adds an empty full-screen view over the activity's content, plays a scale burst on another view,
 * then removes itself. The burst can tint an image red while it runs.
 */
package com.mimezo.base.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * The "like" burst: the view springs from small to full size. Attached over the activity's
 * window.
 */
public class SmallBang extends View {
    /**
     * Read both when the burst starts and when it ends, so changing it mid-burst can leave a tint
     * in place.
     */
    private boolean tintMode;

    public interface SmallBangListener {
        void onAnimationStart();

        void onAnimationEnd();
    }

    public SmallBang(Context context) {
        super(context);
    }

    /**
     * Each call adds a new overlay; each overlay removes itself after one burst.
     */
    public static SmallBang attach2Window(Activity activity) {
        ViewGroup rootView = activity.findViewById(android.R.id.content);
        SmallBang smallBang = new SmallBang(activity);
        // Fills the content root; it draws nothing itself.
        rootView.addView(smallBang, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return smallBang;
    }

    /** True tints the view red while it bursts. */
    public void setTintMode(boolean tintMode) {
        this.tintMode = tintMode;
    }

    public void bang(View view, SmallBangListener listener) {
        // The tint only applies to ImageViews.
        if (tintMode && view instanceof ImageView) {
            ((ImageView) view).setColorFilter(Color.RED, PorterDuff.Mode.SRC_ATOP);
        }
        AnimatorSet set = new AnimatorSet();
        // Both axes go from 0.2 to 1.2, then settle at 1, for a short overshoot.
        set.playTogether(ObjectAnimator.ofFloat(view, View.SCALE_X, 0.2f, 1.2f, 1f),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, 0.2f, 1.2f, 1f));
        // The whole burst lasts 500 ms.
        set.setDuration(500);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The listener may be null.
                if (listener != null) {
                    listener.onAnimationStart();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // clearColorFilter removes any filter on the image, not just this tint.
                if (tintMode && view instanceof ImageView) {
                    ((ImageView) view).clearColorFilter();
                }
                // Removes the overlay from the window; if already detached, nothing is removed.
                if (getParent() instanceof ViewGroup) {
                    ((ViewGroup) getParent()).removeView(SmallBang.this);
                }
                // Called after cleanup, so the overlay is already gone when the listener runs.
                if (listener != null) {
                    listener.onAnimationEnd();
                }
            }
        });
        set.start();
    }
}
