package com.mimezo.base.views;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.widget.TextView;

import com.mimezo.base.R;

/**
 * Toast-like message shown in a Dialog and closed by a delayed dismiss. Showing it needs a context
 * that can host a dialog window.
 */
public class XToast {
    /**
     * 1.5秒显示
     */
    public static final int LENGTH_SHORT = 1500;
    /**
     * 3秒显示
     */
    public static final int LENGTH_LONG = 3000;
    private Dialog dialog;
    private TextView mTextView;
    private Handler mHandler;
    private Context mContext;
    private int mDuration;

    /**
     * All failures are swallowed, so fields may stay null. show() and makeText then catch the
     * resulting NullPointerException, and nothing appears.
     */
    public XToast(Context context) {
        try {
            mContext = context;
            // Binds to the calling thread's Looper, so construct it on a thread that has one,
            // normally the main thread.
            mHandler = new Handler();
            dialog = new Dialog(mContext, R.style.XToastDialogStyle);
            dialog.setContentView(R.layout.xtoast_layout);
            mTextView = dialog.findViewById(R.id.mbMessage);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Make a standard toast that just contains a text view with Integer
     *
     * @param context  The context to use. Usually your AppLication or
     *                 Activity object.
     * @param resource The resource id of the string resource to use. Can be
     *                 formatted text.
     * @param duration How long to display the message. Either LENGTH_SHORT
     *                 or LENGTH_LONG
     *
     */
    public static XToast makeText(Context context, int resource, int duration) {
        // An unknown resource id shows an empty message instead of throwing.
        String message = "";
        try {
           message= context.getResources().getString(resource);
        } catch (Resources.NotFoundException e) {
           e.printStackTrace();
        }
        return makeText(context, message, duration);
    }

    /**
     * Make a standard toast that just contains a text view.
     *
     * @param context  The context to use. Usually your AppLication or
     *                 Activity object.
     * @param text     The text to show. Can be formatted text.
     * @param duration How long to display the message. Either LENGTH_SHORT
     *                 or LENGTH_LONG
     *
     */
    public static XToast makeText(Context context, CharSequence text, int duration) {
        XToast toast = new XToast(context);
        try {
            // Duration is in milliseconds, as the LENGTH_ constants are, not the flag values of
            // android.widget.Toast.
            toast.mDuration = duration;
            toast.mTextView.setText(text);
        }catch (Exception e){
            e.printStackTrace();
        }
        return toast;
    }

    /**
     * Show the view for the specified duration.
     */
    public void show() {
        try {
            dialog.show();
            // Each show() posts its own dismiss. Calling it again before the first delay ends lets
            // the earlier dismiss close the dialog early.
            mHandler.postDelayed(() -> {
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }, mDuration);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
