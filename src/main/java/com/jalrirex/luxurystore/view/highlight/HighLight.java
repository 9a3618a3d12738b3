/*
 * Builds an overlay from the views registered with addHighLight. For each view, show measures it
 * in decor coordinates, widened by roundPadding, and lets its callback fill a MarginInfo. It then
 * inflates the view's tip with margins and gravity taken from that MarginInfo, and adds the
 * overlay on top of the decor view. The overlay draws a translucent black mask and erases a circle
 * or rounded rectangle over each measured rectangle. Positions are taken once per show; remove
 * detaches the overlay so that show can build it again.
 */
package com.jalrirex.luxurystore.view.highlight;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Guide overlay: dims the screen, cuts a hole around each highlighted view and places a tip
 * layout next to it. Each tip's position comes from its callback, which gets the distances from
 * the view to the right and bottom edges of the screen and the view's rectangle.
 */
public class HighLight {

    private final Activity activity;
    private final List<HighLightInfo> highLights = new ArrayList<>();
    private boolean shadow = true;
    /** 0 draws a circle around each view, anything else a rounded rectangle. */
    private int maskShape;
    private float roundRadius;
    private float roundPadding;
    private OnClickCallback clickCallback;
    private HighLightView highLightView;

    public HighLight(Context context) {
        // The context must be an Activity; any other context fails this cast.
        this.activity = (Activity) context;
    }

    public HighLight shadow(boolean shadow) {
        this.shadow = shadow;
        return this;
    }

    public HighLight maskShape(int maskShape) {
        this.maskShape = maskShape;
        return this;
    }

    public HighLight roundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
        return this;
    }

    public HighLight roundPadding(float roundPadding) {
        this.roundPadding = roundPadding;
        return this;
    }

    public HighLight addHighLight(View view, int tipLayoutId, OnPosCallback onPosCallback) {
        HighLightInfo info = new HighLightInfo();
        info.view = view;
        info.layoutId = tipLayoutId;
        info.onPosCallback = onPosCallback;
        highLights.add(info);
        return this;
    }

    public HighLight setClickCallback(OnClickCallback clickCallback) {
        this.clickCallback = clickCallback;
        return this;
    }

    @SuppressLint("ClickableViewAccessibility")
    public HighLight show() {
        // One overlay at a time: a second show while one is attached does nothing.
        if (highLightView != null) {
            return this;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        highLightView = new HighLightView(activity);
        int[] decorLoc = new int[2];
        decor.getLocationInWindow(decorLoc);
        int width = decor.getWidth();
        int height = decor.getHeight();
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (HighLightInfo info : highLights) {
            int[] loc = new int[2];
            info.view.getLocationInWindow(loc);
            // Window coordinates minus the decor's own offset, so the rectangle is in the
            // overlay's frame.
            RectF rect = new RectF(loc[0] - decorLoc[0], loc[1] - decorLoc[1],
                    loc[0] - decorLoc[0] + info.view.getWidth(), loc[1] - decorLoc[1] + info.view.getHeight());
            // A negative inset grows the rectangle; padding 8 turns a 100 by 40 view into 116 by
            // 56.
            rect.inset(-roundPadding, -roundPadding);
            info.rect = rect;
            MarginInfo marginInfo = new MarginInfo();
            // Half the longer side, the same radius onDraw uses for a circular hole.
            marginInfo.radius = Math.max(rect.width(), rect.height()) / 2;
            if (info.onPosCallback != null) {
                // Distances to the decor's right and bottom edges; decor width 1080 and rect.right
                // 900 pass 180.
                info.onPosCallback.getPos(width - rect.right, height - rect.bottom, rect, marginInfo);
            }
            View tip = inflater.inflate(info.layoutId, highLightView, false);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The tip is right-anchored only when the callback set a right margin and no left
            // margin, and bottom-anchored on the same rule. Otherwise it hangs from the top-left
            // with whatever margins were given.
            int horizontal = marginInfo.rightMargin != 0 && marginInfo.leftMargin == 0 ? Gravity.RIGHT : Gravity.LEFT;
            int vertical = marginInfo.bottomMargin != 0 && marginInfo.topMargin == 0 ? Gravity.BOTTOM : Gravity.TOP;
            lp.gravity = horizontal | vertical;
            // Margins are truncated to whole pixels.
            lp.leftMargin = (int) marginInfo.leftMargin;
            lp.topMargin = (int) marginInfo.topMargin;
            lp.rightMargin = (int) marginInfo.rightMargin;
            lp.bottomMargin = (int) marginInfo.bottomMargin;
            highLightView.addView(tip, lp);
        }
        // Having a click listener makes the overlay clickable, so it takes touches that would
        // otherwise reach the views beneath; it does not remove itself.
        highLightView.setOnClickListener(v -> {
            if (clickCallback != null) {
                clickCallback.onClick();
            }
        });
        decor.addView(highLightView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return this;
    }

    public void remove() {
        if (highLightView == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) highLightView.getParent();
        if (parent != null) {
            parent.removeView(highLightView);
        }
        // Clearing the reference lets a later show build a fresh overlay.
        highLightView = null;
    }

    /**
     * A view of the shown tip layouts, or of the activity if no tip has it.
     */
    public View findDecorViewById(int id) {
        // Tip layouts are searched first, so an id present in both places resolves to the tip.
        View view = highLightView != null ? highLightView.findViewById(id) : null;
        return view != null ? view : activity.getWindow().getDecorView().findViewById(id);
    }

    private class HighLightView extends FrameLayout {
        private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        HighLightView(Context context) {
            super(context);
            // FrameLayout skips onDraw unless this is cleared.
            setWillNotDraw(false);
            // A software layer gives the overlay its own bitmap, so CLEAR erases only mask pixels
            // and the activity shows through.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            maskPaint.setColor(0xB3000000);
            clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), maskPaint);
            for (HighLightInfo info : highLights) {
                // Info rectangles are set only by show.
                if (info.rect == null) {
                    continue;
                }
                // maskShape 0 draws a circle with radius half the longer side, so a 116 by 56
                // rectangle gets radius 58.
                if (maskShape == 0) {
                    canvas.drawCircle(info.rect.centerX(), info.rect.centerY(),
                            Math.max(info.rect.width(), info.rect.height()) / 2, clearPaint);
                } else {
                    canvas.drawRoundRect(info.rect, roundRadius, roundRadius, clearPaint);
                }
            }
        }
    }

    private static class HighLightInfo {
        View view;
        int layoutId;
        OnPosCallback onPosCallback;
        RectF rect;
    }

    /**
     * Where a tip goes: margins from the screen edges, and the radius of a circular hole.
     */
    public static class MarginInfo {
        public float topMargin;
        public float leftMargin;
        public float rightMargin;
        public float bottomMargin;
        public float radius;
    }

    public interface OnPosCallback {
        void getPos(float rightMargin, float bottomMargin, RectF rectF, MarginInfo marginInfo);
    }

    public interface OnClickCallback {
        void onClick();
    }
}
