/*
 * Shows a single-button notice whose title, subtitle and confirm label come from the constructor's
 * strings. Pressing confirm calls the callback's close and then dismisses the dialog. onCreate
 * gives the window a transparent rounded background and sizes its width by screen orientation.
 */
package com.alipay.ams.component.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.alipay.ams.component.base.R;
import com.alipay.ams.component.util.UnitUtils;
import com.alipay.ams.component.util.ScreenUtils;

public class TipDialog extends Dialog {

    public TextView titleView;
    public TextView subtitleView;
    public TextView confirmView;

    public TipDialog(Context context, String title, String subtitle, String btnconfirm, Callback callback) {
        super(context);
        setContentView(R.layout.ams_common_dialog_tip);

        titleView = findViewById(R.id.mainTitle);
        titleView.setText(title);

        subtitleView = findViewById(R.id.subtitle);
        subtitleView.setText(subtitle);

        confirmView = findViewById(R.id.btnconfirm);
        confirmView.setText(btnconfirm);

        // This runs after confirmView is looked up, because bindCallback registers the click
        // listener on it.
        bindCallback(callback);
    }

    public final void bindCallback(final Callback callback) {
        confirmView.setOnClickListener(v -> {
            if (callback != null) {
                callback.close();
            }
            dismiss();
        });
        // With the back key and outside touches both disabled, the confirm view is the only
        // control in the dialog that closes it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if(window != null){
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(UnitUtils.dp2px(getContext(), 12.0F));
            drawable.setColor(Color.TRANSPARENT);
            window.setBackgroundDrawable(drawable);

            // 如果是横屏
            boolean isLandscape = getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
            if (isLandscape){
                // Landscape uses a fixed 467 dp width instead of following the screen width.
                window.getAttributes().width = ScreenUtils.dp2px(getContext(), 467);
            } else{
                // Portrait leaves a 20 dp gap on each side; if dp2px(20) is 60 px, a 1080 px wide
                // screen gives 1080 - 120 = 960 px.
                window.getAttributes().width = ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dp2px(getContext(), 20) * 2;
            }
        }
    }

    @Override
    public void show() {
        super.show();

    }

    public interface Callback {
        void close();
    }
}
