/*
 * Full-screen loading dialog: the constructor inflates the layout, spins the progress bar with a
 * custom drawable and fills the window. The user cannot cancel it, so the caller must dismiss it.
 */
package com.alipay.ams.component.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ProgressBar;

import com.alipay.ams.component.base.R;

public class LoadingDialog extends Dialog {

    /**
     * Field initializers run before the constructor body, so this is true when the branch is
     * checked and the spinner always animates.
     */
    public boolean animated = true;

    public LoadingDialog(Context context) {
        super(context, R.style.AMSLoadingDialogStyle);
        setContentView(R.layout.alipay_payment_loading);

        ProgressBar progressBar = findViewById(R.id.loadingProgressBar);
        if (animated) {
            progressBar.setIndeterminateDrawable(context.getResources().getDrawable(R.drawable.ams_loading_background_spinner));
            // Rotates about the bar's centre, one full turn every 1800 ms at constant speed,
            // repeating until stopped.
            Animation rotateAnimation = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            rotateAnimation.setRepeatCount(Animation.INFINITE);
            rotateAnimation.setDuration(1800);
            progressBar.startAnimation(rotateAnimation);
        }

        WindowManager.LayoutParams wlp = getWindow().getAttributes();
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(wlp);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }
}
