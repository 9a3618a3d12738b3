/*
 * Shows a dialog with the full-screen theme, built from a fixed layout with two text buttons. Each
 * button click is forwarded to a caller-supplied DialogInterface.OnClickListener, with index 0 for
 * the first button and 1 for the second. Listeners are supplied after construction through
 * setDialogBtnOnClickListener. show() resizes and shifts the window only after the superclass has
 * shown it, so the new attributes act on a window that already exists.
 */
package com.jalrirex.luxurystore.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.mvplib.utils.ScreenUtil;
import com.jalrirex.luxurystore.R;

@NBSInstrumented
public class BadEvaluateDialog extends Dialog implements View.OnClickListener {

    private TextView dialogGenericBtnButton1;
    private TextView dialogGenericBtnButton2;
    /**
     * Optional callbacks; either may be null, and then that button's click does nothing beyond the
     * instrumentation calls.
     */
    private DialogInterface.OnClickListener mOnClickListener1;
    private DialogInterface.OnClickListener mOnClickListener2;

    /**
     * Views must be found before initEvents attaches listeners, so this call order matters. Back
     * press and outside touches cannot close the dialog, so closing is left to code outside, such
     * as the button listeners.
     */
    public BadEvaluateDialog(Context context) {
        super(context, R.style.Theme_Light_FullScreenDialogAct);
        setContentView(R.layout.layout_dialog_bad_evaluate);
        initViews();
        initEvents();
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    private void initViews() {
        dialogGenericBtnButton1 = findViewById(R.id.dialog_generic_btn_button1);
        dialogGenericBtnButton2 = findViewById(R.id.dialog_generic_btn_button2);
    }

    private void initEvents() {
        dialogGenericBtnButton1.setOnClickListener(this);
        dialogGenericBtnButton2.setOnClickListener(this);
    }

    /**
     * Exposes the first button view so callers can change it directly.
     */
    public TextView getDialogBtn1() {
        return dialogGenericBtnButton1;
    }

    public void setDialogBtnOnClickListener(DialogInterface.OnClickListener onClickListener1, DialogInterface.OnClickListener onClickListener2) {
        this.mOnClickListener1 = onClickListener1;
        this.mOnClickListener2 = onClickListener2;
    }

    @Override
    public void show() {
        super.show();
        // Attributes are read only when a window exists, so both later null checks guard against a
        // missing window.
        WindowManager.LayoutParams attributes = null;
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            attributes = dialogWindow.getAttributes();
        }
        if (attributes != null) {
            attributes.width = ScreenUtil.dip2px(getContext(), 275.0F);
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // A negative y raises the window by the status bar height from its gravity-based
            // position.
            attributes.y = 0 - ScreenUtil.getStatusBarHeight(getContext());
        }
        if (dialogWindow != null) {
            // Any exception from setAttributes is printed and swallowed, so show() does not throw
            // from this step.
            try {
                dialogWindow.setAttributes(attributes);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        // The which value passed on is 0 or 1 by button, not one of the DialogInterface BUTTON_*
        // constants.
        switch (v.getId()) {
            case R.id.dialog_generic_btn_button1:
                if (mOnClickListener1 != null) {
                    mOnClickListener1.onClick(this, 0);
                }
                break;
            case R.id.dialog_generic_btn_button2:
                if (mOnClickListener2 != null) {
                    mOnClickListener2.onClick(this, 1);
                }
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
