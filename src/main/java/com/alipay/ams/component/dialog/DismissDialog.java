/*
 * Shows a full-screen dialog with a title, a message, a confirm button and a cancel button. The
 * constructor inflates the layout and then calls bindListener, which looks up the four views and
 * makes each button notify the listener and then dismiss. bindConfig may be called afterwards to
 * restyle those views, and it needs the view fields that bindListener filled.
 */
package com.alipay.ams.component.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.alipay.ams.component.base.R;
import com.alipay.ams.component.style.ButtonStyle;
import com.alipay.ams.component.style.DialogConfig;
import com.alipay.ams.component.style.TextStyle;
import com.alipay.ams.component.util.ScreenUtils;

public class DismissDialog extends Dialog {

    public TextView titleView;
    public TextView messageView;
    public Button confirmButton;
    public Button cancelButton;

    public DismissDialog(Context context, Listener listener) {
        super(context, R.style.AMSDismissDialogStyle);

        Window window = getWindow();

        // The layout must be inflated before bindListener runs, because its findViewById calls
        // find nothing otherwise.
        setContentView(R.layout.ams_dismiss_dialog_layout);

        bindListener(listener);

        if (window != null) {
            // Alpha 128 of 255 gives a half-opaque black backdrop, and the MATCH_PARENT layout
            // stretches it over the whole screen.
            window.setBackgroundDrawable(new ColorDrawable(Color.argb(128, 0, 0, 0)));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
    }

    public final void bindListener(Listener listener) {
        titleView = findViewById(R.id.dialog_title);
        messageView = findViewById(R.id.dialog_message);
        confirmButton = findViewById(R.id.dialog_confirm);
        cancelButton = findViewById(R.id.dialog_cancel);
        // The listener may be null; when present it is called before dismiss, and the dialog
        // closes either way.
        confirmButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm();
            }
            dismiss();
        });
        cancelButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancel();
            }
            dismiss();
        });
        this.setCanceledOnTouchOutside(false);
    }

    public void bindConfig(DialogConfig dialogConfig) {
        // A null config keeps the layout's own texts and styles.
        if (dialogConfig == null) {
            return;
        }
        applyTextStyle(titleView, dialogConfig.titleStyle);
        applyTextStyle(messageView, dialogConfig.messageStyle);
        applyButtonStyle(confirmButton, dialogConfig.confirmButtonStyle);
        applyButtonStyle(cancelButton, dialogConfig.cancelButtonStyle);
    }

    public final void applyTextStyle(TextView textView, TextStyle textStyle) {
        // Empty or null text hides the view with GONE, so it takes no space; textStyle itself must
        // not be null, since its fields are read directly.
        textView.setVisibility(TextUtils.isEmpty(textStyle.text) ? View.GONE : View.VISIBLE);
        textView.setTextSize(textStyle.textSize);
        textView.setTextColor(textStyle.textColor);
        textView.setText(textStyle.text);
    }

    public final void applyButtonStyle(Button button, ButtonStyle buttonStyle) {
        // A ButtonStyle is passed as a TextStyle, so buttons follow the same text, size, color and
        // hide-when-empty rules.
        applyTextStyle(button, buttonStyle);

        GradientDrawable gradientDrawable = new GradientDrawable();
        // The match ignores case, so "Stroke" also counts: it gives a white fill with a 1 dp
        // outline in the style color, while any other value, null included, gives a solid fill in
        // that color.
        if ("stroke".equalsIgnoreCase(buttonStyle.style)) {
            gradientDrawable.setStroke(ScreenUtils.dp2px(getContext(), 1), buttonStyle.color);
            gradientDrawable.setColor(Color.WHITE);
            gradientDrawable.setCornerRadius(ScreenUtils.dp2px(getContext(), buttonStyle.cornerRadius));
        } else {
            gradientDrawable.setColor(buttonStyle.color);
            gradientDrawable.setCornerRadius(ScreenUtils.dp2px(getContext(), buttonStyle.cornerRadius));
        }
        button.setBackground(gradientDrawable);
    }

    public interface Listener {
        void onConfirm();

        void onCancel();
    }
}
