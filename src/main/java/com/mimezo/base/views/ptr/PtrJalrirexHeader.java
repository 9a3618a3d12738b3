/*
 * Pull-to-refresh header that shows an image and a title and reacts to the frame's UI callbacks.
 * While the user pulls, onUIPositionChange turns the image content through its image matrix in
 * step with the pull, and swaps the title when the pull crosses the refresh offset. During a
 * refresh an animator spins the whole image view, and reset or complete cancels it. The drawable's
 * centre, read once at inflation, is the pivot for the matrix rotation.
 */
package com.mimezo.base.views.ptr;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.mimezo.base.R;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

/**
 * ptr ui
 */
public class PtrJalrirexHeader extends FrameLayout implements PtrUIHandler {

    private ImageView mPtrRotateView;
    private TextView mTitleTextView;

    private ObjectAnimator mRotateAnimation;

    private Matrix mHeaderImageMatrix;
    private float mRotationPivotX;
    private float mRotationPivotY;

    public PtrJalrirexHeader(Context context) {
        super(context);
        initViews();
    }

    public PtrJalrirexHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public PtrJalrirexHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    protected void initViews() {
        // Inflates into this layout, and the image view must already carry a drawable, since its
        // intrinsic size gives the rotation pivot.
        View header = LayoutInflater.from(getContext()).inflate(R.layout.layout_ptr_jalrirex_header, this);
        if (null == header) {
            return;
        }
        mPtrRotateView = header.findViewById(R.id.pull_to_refresh_image);
        mTitleTextView = header.findViewById(R.id.pull_to_refresh_text);
        mPtrRotateView.setScaleType(ImageView.ScaleType.MATRIX);
        mHeaderImageMatrix = new Matrix();
        mPtrRotateView.setImageMatrix(mHeaderImageMatrix);
        mRotationPivotX = mPtrRotateView.getDrawable().getIntrinsicWidth() / 2f;
        mRotationPivotY = mPtrRotateView.getDrawable().getIntrinsicHeight() / 2f;
        buildAnimation();
        resetView();
    }

    private void buildAnimation() {
        // Two full turns per 1200 ms cycle, which is 600 degrees a second, restarting from zero
        // without end.
        mRotateAnimation = ObjectAnimator.ofFloat(mPtrRotateView, "rotation", 0, 720);
        mRotateAnimation.setDuration(1200);
        mRotateAnimation.setRepeatCount(ValueAnimator.INFINITE);
        mRotateAnimation.setRepeatMode(ValueAnimator.RESTART);
        mRotateAnimation.setInterpolator(new LinearInterpolator());
    }

    private void resetView() {
        hideRotateView();
    }

    private void hideRotateView() {
        // Cancel stops the view's rotation where it is and does not return it to zero.
        mRotateAnimation.cancel();
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        resetView();
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        mTitleTextView.setText(getResources().getString(R.string.cube_ptr_pull_down_to_refresh));
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        // A fresh animator is built for each refresh, so every spin starts from zero and targets
        // the current mPtrRotateView.
        mRotateAnimation = null;
        buildAnimation();
        mRotateAnimation.start();

        mTitleTextView.setText(R.string.cube_ptr_refreshing);
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        hideRotateView();
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
        final int mOffsetToRefresh = frame.getOffsetToRefresh();
        final float currentPos = ptrIndicator.getCurrentPosY();
        final float lastPos = ptrIndicator.getLastPosY();

        final float percent = ptrIndicator.getCurrentPercent();
        // Maps the pull percent to degrees: 0.5 gives 45 and 1.0 gives 90.
        final float scale = percent * 90f;
        mHeaderImageMatrix.setRotate(scale, mRotationPivotX, mRotationPivotY);
        mPtrRotateView.setImageMatrix(mHeaderImageMatrix);

        // With an offset of 100, a move from 105 to 95 falls back below the threshold and shows
        // the pull-down text, while 95 to 105 shows the release text; both need touch and prepare
        // status.
        if (currentPos < mOffsetToRefresh && lastPos >= mOffsetToRefresh) {
            if (isUnderTouch && status == PtrFrameLayout.PTR_STATUS_PREPARE) {
                crossRotateLineFromBottomUnderTouch(frame);
            }
        } else if (currentPos > mOffsetToRefresh && lastPos <= mOffsetToRefresh) {
            if (isUnderTouch && status == PtrFrameLayout.PTR_STATUS_PREPARE) {
                crossRotateLineFromTopUnderTouch(frame);
            }
        }
    }

    private void crossRotateLineFromTopUnderTouch(PtrFrameLayout frame) {
        // The release prompt is shown only when the frame is not in pull-to-refresh mode.
        if (!frame.isPullToRefresh()) {
            mTitleTextView.setVisibility(View.VISIBLE);
            mTitleTextView.setText(R.string.cube_ptr_release_to_refresh);
        }
    }

    private void crossRotateLineFromBottomUnderTouch(PtrFrameLayout frame) {
        mTitleTextView.setVisibility(View.VISIBLE);
        mTitleTextView.setText(getResources().getString(R.string.cube_ptr_pull_down_to_refresh));
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public void setTitleTextView(TextView titleTextView) {
        // Only swaps the reference, so the inflated text view stays in the layout and later title
        // changes go to the new one.
        mTitleTextView = titleTextView;
    }

    public ImageView getPtrRotateView() {
        return mPtrRotateView;
    }

    public void setPtrRotateView(ImageView ptrRotateView) {
        // Only swaps the reference, so the matrix rotation and the next refresh's animator act on
        // the new view while a running animator keeps its old target.
        mPtrRotateView = ptrRotateView;
    }
}
