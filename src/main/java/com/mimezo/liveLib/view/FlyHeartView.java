/*
 * Each startFly call adds a new heart image at the bottom centre and animates it upward with a
 * random sideways drift while it fades; the animation's end action removes the image, so hearts
 * from rapid likes overlap and then clear themselves.
 */
package com.mimezo.liveLib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.mimezo.liveLib.R;

import java.util.Random;

/**
 * Column above the like button in which each like sends a heart floating up and fading out.
 */
public class FlyHeartView extends FrameLayout {

    /**
     * Milliseconds one heart takes to rise and fade.
     */
    private static final long FLY_TIME = 1500;

    private final Random random = new Random();

    public FlyHeartView(Context context) {
        super(context);
    }

    public FlyHeartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void startFly() {
        ImageView heart = new ImageView(getContext());
        heart.setImageResource(R.drawable.live_fly_heart);
        // Hearts are square, size by size pixels.
        int size = getResources().getDimensionPixelSize(R.dimen.live_fly_heart_size);
        LayoutParams params = new LayoutParams(size, size);
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        addView(heart, params);
        // Drift is uniform within half the width either way; with width 200 and nextFloat 0.8,
        // (0.8 - 0.5) * 200 = 60 px right.
        float drift = (random.nextFloat() - 0.5f) * getWidth();
        // Rises by the height minus one heart so it stops at the top edge, clamped to 0 when the
        // view is shorter than a heart; the end action removes the child so finished hearts do not
        // pile up.
        heart.animate()
                .translationY(-Math.max(getHeight() - size, 0))
                .translationX(drift)
                .alpha(0f)
                .setDuration(FLY_TIME)
                .withEndAction(() -> removeView(heart))
                .start();
    }
}
