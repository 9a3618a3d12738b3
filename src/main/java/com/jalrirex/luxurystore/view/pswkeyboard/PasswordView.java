/*
 * Collects a six-character password from a VirtualKeyboardView: bindVirtualKeyboardView routes
 * every key press into onKey, which edits a StringBuilder, asks for a redraw and calls the finish
 * or delete listener. onMeasure makes the view one sixth as tall as it is wide. onDraw splits that
 * width into six outlined cells and puts a dot in each filled one. The builder is the only state
 * shared by input, drawing and getPassword. clearPasswordInput empties it without calling either
 * listener.
 */
package com.jalrirex.luxurystore.view.pswkeyboard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Six boxes that fill with dots as digits come in from a bound VirtualKeyboardView. When the sixth
 * digit is entered the finish listener gets the whole password.
 */
public class PasswordView extends View {

    private static final int LENGTH = 6;

    /**
     * Holds at most LENGTH characters, because onKey refuses appends once it is full.
     */
    private final StringBuilder password = new StringBuilder();
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnPasswordInputFinish onFinishInput;
    private OnPasswordDeleteListener onPasswordDeleteListener;

    public PasswordView(Context context) {
        this(context, null);
    }

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        boxPaint.setStyle(Paint.Style.STROKE);
        // A stroke width of density pixels draws one dp, e.g. 3 px on a density-3 screen.
        boxPaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
        boxPaint.setColor(Color.rgb(0xCC, 0xCC, 0xCC));
        dotPaint.setColor(Color.rgb(0x33, 0x33, 0x33));
    }

    public void bindVirtualKeyboardView(VirtualKeyboardView keyboardView) {
        // Replaces whatever listener the keyboard had, so one keyboard drives only the last view
        // bound to it.
        keyboardView.setOnKeyPressListener(this::onKey);
    }

    private void onKey(String key) {
        if (VirtualKeyboardView.KEY_DELETE.equals(key)) {
            // Delete on an empty password does nothing and does not call the delete listener.
            if (password.length() > 0) {
                password.deleteCharAt(password.length() - 1);
                invalidate();
                if (onPasswordDeleteListener != null) {
                    onPasswordDeleteListener.onPasswordDelete();
                }
            }
            return;
        }
        // Once six characters are in, further keys are dropped, so the finish listener is not
        // called again until a delete makes room.
        if (password.length() >= LENGTH) {
            return;
        }
        password.append(key);
        invalidate();
        // Fires only on the append that reaches exactly six; e.g. five characters plus '7' gives
        // length 6, and inputFinish gets all six.
        if (password.length() == LENGTH && onFinishInput != null) {
            onFinishInput.inputFinish(password.toString());
        }
    }

    public String getPassword() {
        return password.toString();
    }

    public void clearPasswordInput() {
        password.setLength(0);
        invalidate();
    }

    public void setOnFinishInput(OnPasswordInputFinish onFinishInput) {
        this.onFinishInput = onFinishInput;
    }

    public void setOnPasswordDeleteListener(OnPasswordDeleteListener onPasswordDeleteListener) {
        this.onPasswordDeleteListener = onPasswordDeleteListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Asks for a height of one cell so the cells come out square when the parent allows it;
        // e.g. 1080 px wide gives 180 px, which resolveSize caps under an AT_MOST spec and ignores
        // under EXACTLY.
        setMeasuredDimension(width, resolveSize(width / LENGTH, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = (float) getWidth() / LENGTH;
        float h = getHeight();
        for (int i = 0; i < LENGTH; i++) {
            canvas.drawRect(i * cell, 0, (i + 1) * cell, h, boxPaint);
            if (i < password.length()) {
                // The dot radius is an eighth of the cell's shorter side, so a 180 x 180 cell gets
                // a 22.5 px dot at its centre.
                canvas.drawCircle(i * cell + cell / 2, h / 2, Math.min(cell, h) / 8, dotPaint);
            }
        }
    }

    public interface OnPasswordInputFinish {
        void inputFinish(String password);
    }

    public interface OnPasswordDeleteListener {
        void onPasswordDelete();
    }
}
