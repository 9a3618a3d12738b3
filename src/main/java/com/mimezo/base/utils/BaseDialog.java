/*
 * Builds a dialog from one inflated layout with an optional title, an upgrade title, text or
 * custom-view content, and up to two buttons in a bottom bar. Each setter returns the dialog, so
 * calls can be chained. The constructors inflate the layout and cache its views, so every setter
 * can run before show(). Each setter shows its section for non-empty input and hides it for empty
 * or null input. The default width is 285 and the height cap is 280, both passed through
 * ScreenUtil.dip2px, and show() applies the cap after layout using whatever maxHeight holds at
 * that time.
 */
package com.mimezo.base.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.R;
import com.mimezo.mvplib.utils.ScreenUtil;

@NBSInstrumented
public class BaseDialog extends Dialog {
    /**
     * Root container of the inflated layout. Its layout params carry the width set here and the
     * height cap applied in show().
     */
    private LinearLayout llDialogRoot;
    private LinearLayout llDialogBottom;
    private LinearLayout llDialogContent;
    private TextView tvDialogTitle;
    private LinearLayout llNegative;
    private LinearLayout llPositive;
    private ImageView ivNegative;
    private ImageView ivPositive;
    private TextView tvNegative;
    private TextView tvPositive;
    private TextView tvDialogContent;
    private RelativeLayout rlDialogContent;
    private TextView tvUpgradeTitle;
    private LinearLayout llUpgradeTitle;
    /**
     * Height cap in pixels, read by the layout listener in show(). Because it is read at layout
     * time, a later setDialogMaxHeight call applies on the next layout pass.
     */
    private int maxHeight;

    public BaseDialog(Context context) {
        this(context, R.style.LoadingDialogStyle);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    protected BaseDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    private void initView(Context context) {
        // The view is inflated with a null parent, so it has no layout params until setContentView
        // gives it some. That is why the width is set only after setContentView; getLayoutParams()
        // is null before that.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_base_dialog, null);
        llDialogRoot = view.findViewById(R.id.ll_dialog_root);
        tvDialogTitle = view.findViewById(R.id.tv_dialog_title);
        llUpgradeTitle = view.findViewById(R.id.ll_upgrade_title);
        tvUpgradeTitle = view.findViewById(R.id.tv_upgrade_title);
        rlDialogContent = view.findViewById(R.id.rl_dialog_content);
        tvDialogContent = view.findViewById(R.id.tv_dialog_content);
        llDialogContent = view.findViewById(R.id.ll_dialog_content);
        llDialogBottom = view.findViewById(R.id.ll_dialog_bottom);
        llNegative = view.findViewById(R.id.ll_negative);
        ivNegative = view.findViewById(R.id.iv_negative);
        tvNegative = view.findViewById(R.id.tv_negative);
        llPositive = view.findViewById(R.id.ll_positive);
        ivPositive = view.findViewById(R.id.iv_positive);
        tvPositive = view.findViewById(R.id.tv_positive);
        setContentView(view);
        llDialogRoot.getLayoutParams().width = ScreenUtil.dip2px(context, 285);
        maxHeight = ScreenUtil.dip2px(context, 280);
    }

    public BaseDialog setDialogWidth(int width) {
        // The width is in pixels, as layout params are, so pass a value already converted from dp.
        llDialogRoot.getLayoutParams().width = width;
        return this;
    }

    public BaseDialog setGrayBg(){
        // This and setDialogBackgroundResource both replace the root background, so whichever is
        // called last wins.
        llDialogRoot.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.conner_bg_top_bottom8_gray));
        return this;
    }

    public BaseDialog setDialogMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        return this;
    }

    public BaseDialog setDialogBackgroundResource(int resId) {
        llDialogRoot.setBackgroundResource(resId);
        return this;
    }

    public BaseDialog setTitle(String title) {
        // Null or empty text hides the title view instead of leaving a blank line.
        if(TextUtils.isEmpty(title)){
            tvDialogTitle.setVisibility(View.GONE);
            return this;
        }
        tvDialogTitle.setVisibility(View.VISIBLE);
        tvDialogTitle.setText(title);
        return this;
    }

    /**
     * The size is in scaled pixels, the TextView default unit.
     */
    public BaseDialog setTitleTextSize(float size) {
        tvDialogTitle.setTextSize(size);
        return this;
    }

    public BaseDialog setTitleTextStyle(Typeface typeface) {
        tvDialogTitle.setTypeface(typeface);
        return this;
    }

    /**
     * Shows or hides the whole upgrade-title row, not just its text, so an empty value collapses
     * the row.
     */
    public BaseDialog setUpdateTitle(String title) {
        if(TextUtils.isEmpty(title)){
            llUpgradeTitle.setVisibility(View.GONE);
            return this;
        }
        llUpgradeTitle.setVisibility(View.VISIBLE);
        tvUpgradeTitle.setText(title);
        return this;
    }

    /**
     * 设置消息内容
     *
     * @param content
     */
    public BaseDialog setContent(String content) {
        // Both this and setContent(View) toggle the shared container rlDialogContent, so the later
        // of the two calls decides whether that container is visible.
        if (TextUtils.isEmpty(content)) {
            rlDialogContent.setVisibility(View.GONE);
            tvDialogContent.setVisibility(View.GONE);
            return this;
        }
        rlDialogContent.setVisibility(View.VISIBLE);
        tvDialogContent.setVisibility(View.VISIBLE);
        tvDialogContent.setText(content);
        return this;
    }

    public BaseDialog setGravity(int gravity) {
        // Gravity is applied only while the text is visible. Call this after setContent(String)
        // with non-empty text; otherwise it does nothing.
        if(tvDialogContent.getVisibility() == View.VISIBLE){
            tvDialogContent.setGravity(gravity);
        }
        return this;
    }

    /**
     * 设置消息内容
     *
     * @param view
     */
    public BaseDialog setContent(View view) {
        if (view == null) {
            rlDialogContent.setVisibility(View.GONE);
            llDialogContent.setVisibility(View.GONE);
            return this;
        }
        rlDialogContent.setVisibility(View.VISIBLE);
        llDialogContent.setVisibility(View.VISIBLE);
        // Clears any earlier custom view so that repeated calls replace the content instead of
        // stacking it.
        llDialogContent.removeAllViews();
        llDialogContent.addView(view);
        return this;
    }

    public BaseDialog setContentPadding(int left, int top, int right, int bottom) {
        rlDialogContent.setPadding(left, top, right, bottom);
        return this;
    }

    public BaseDialog setPositiveWidth(int width) {
        // The cast requires the button's parent in the layout to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llPositive.getLayoutParams();
        // For 0, the next assignment overwrites WRAP_CONTENT, so the final state is width 0 with
        // weight 1 and the button takes a weighted share of the bar. Any other width keeps the
        // existing weight.
        if (width == 0) {
            layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            layoutParams.weight = 1;
        }
        layoutParams.width = width;
        return this;
    }

    public BaseDialog setPositiveEnable(boolean enable) {
        // Disabling the container stops its click listener from firing. The child icon and text
        // are not changed here.
        llPositive.setEnabled(enable);
        return this;
    }

    public BaseDialog setNegativeWidth(int width) {
        // Same width rules as setPositiveWidth, applied to the negative button.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llNegative.getLayoutParams();
        if (width == 0) {
            layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            layoutParams.weight = 1;
        }
        layoutParams.width = width;
        return this;
    }

    /**
     * 配置确定入口
     *
     * @param positiveText     显示文字
     * @param positiveListener 事件监听
     */
    public BaseDialog setPositive(String positiveText, DialogInterface.OnClickListener positiveListener) {
        // Empty text hides the whole bottom bar as well as this button, so a negative button set
        // earlier disappears too. If the other side must stay visible, make the empty call first.
        if (TextUtils.isEmpty(positiveText)) {
            llDialogBottom.setVisibility(View.GONE);
            llPositive.setVisibility(View.GONE);
            return this;
        }
        llDialogBottom.setVisibility(View.VISIBLE);
        llPositive.setVisibility(View.VISIBLE);
        tvPositive.setText(positiveText);
        // Each call replaces the previous listener. A supplied listener receives this dialog and
        // which = 0 and must dismiss the dialog itself; with no listener, a click just dismisses.
        // Instrumentation enter and exit calls bracket the handling.
        llPositive.setOnClickListener((View v) -> {
            NBSActionInstrumentation.onClickEventEnter(v);
            if (positiveListener != null) {
                positiveListener.onClick(BaseDialog.this, 0);
            } else {
                dismiss();
            }
            NBSActionInstrumentation.onClickEventExit();
        });
        return this;
    }

    /**
     * 配置确定入口
     *
     * @param positiveIcon     显示图标
     * @param positiveText     显示文字
     * @param positiveListener 事件监听
     */
    public BaseDialog setPositive(int positiveIcon, String positiveText, DialogInterface.OnClickListener positiveListener) {
        // Same hiding and click rules as the text-only overload.
        if (TextUtils.isEmpty(positiveText)) {
            llDialogBottom.setVisibility(View.GONE);
            llPositive.setVisibility(View.GONE);
            return this;
        }
        llDialogBottom.setVisibility(View.VISIBLE);
        llPositive.setVisibility(View.VISIBLE);
        // Icon resource 0 means no icon: the image view is hidden rather than keeping an earlier
        // icon.
        if (positiveIcon != 0) {
            ivPositive.setVisibility(View.VISIBLE);
            ivPositive.setImageResource(positiveIcon);
        } else {
            ivPositive.setVisibility(View.GONE);
        }
        tvPositive.setText(positiveText);
        llPositive.setOnClickListener((View v) -> {
            NBSActionInstrumentation.onClickEventEnter(v);
            if (positiveListener != null) {
                positiveListener.onClick(BaseDialog.this, 0);
            } else {
                dismiss();
            }
            NBSActionInstrumentation.onClickEventExit();
        });
        return this;
    }

    /**
     * 配置取消入口
     *
     * @param negativeText     显示文字
     * @param negativeListener 事件监听
     */
    public BaseDialog setNegative(String negativeText, DialogInterface.OnClickListener negativeListener) {
        // Empty text also hides the bottom bar, which removes a positive button set earlier; this
        // mirrors setPositive's empty case.
        if (TextUtils.isEmpty(negativeText)) {
            llDialogBottom.setVisibility(View.GONE);
            llNegative.setVisibility(View.GONE);
            return this;
        }
        llDialogBottom.setVisibility(View.VISIBLE);
        llNegative.setVisibility(View.VISIBLE);
        tvNegative.setText(negativeText);
        llNegative.setOnClickListener((View v) -> {
            NBSActionInstrumentation.onClickEventEnter(v);
            if (negativeListener != null) {
                // Passes 0 as which, the same value the positive button sends, so a listener
                // shared by both buttons cannot tell them apart by that argument.
                negativeListener.onClick(BaseDialog.this, 0);
            } else {
                dismiss();
            }
            NBSActionInstrumentation.onClickEventExit();
        });
        return this;
    }

    /**
     * 配置取消入口
     *
     * @param negativeIcon     显示图标
     * @param negativeText     显示文字
     * @param negativeListener 事件监听
     */
    public BaseDialog setNegative(int negativeIcon, String negativeText, DialogInterface.OnClickListener negativeListener) {
        if (TextUtils.isEmpty(negativeText)) {
            llDialogBottom.setVisibility(View.GONE);
            llNegative.setVisibility(View.GONE);
            return this;
        }
        llDialogBottom.setVisibility(View.VISIBLE);
        llNegative.setVisibility(View.VISIBLE);
        // As with the positive icon, 0 hides the image view.
        if (negativeIcon != 0) {
            ivNegative.setVisibility(View.VISIBLE);
            ivNegative.setImageResource(negativeIcon);
        } else {
            ivNegative.setVisibility(View.GONE);
        }
        tvNegative.setText(negativeText);
        llNegative.setOnClickListener((View v) -> {
            NBSActionInstrumentation.onClickEventEnter(v);
            if (negativeListener != null) {
                negativeListener.onClick(BaseDialog.this, 0);
            } else {
                dismiss();
            }
            NBSActionInstrumentation.onClickEventExit();
        });
        return this;
    }

    /**
     * 设置点击dialog的外部和点击回退键是否隐藏dialog
     *
     * @param isCanCancle
     */
    public BaseDialog setCanCancle(boolean isCanCancle) {
        // Sets both flags together: true lets the back key and outside taps close the dialog, and
        // false blocks both.
        setCancelable(isCanCancle);
        setCanceledOnTouchOutside(isCanCancle);
        return this;
    }

    @Override
    public void show() {
        super.show();
        // The height is known only after layout, so the cap is checked in a layout listener. For
        // example, with maxHeight 840 and a laid-out height of 1000, the params height becomes
        // 840, and later layouts stay at 840.
        llDialogRoot.addOnLayoutChangeListener((View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) -> {
            if (llDialogRoot.getHeight() > maxHeight) {
                llDialogRoot.getLayoutParams().height = maxHeight;
            }
        });
    }
}
