/*
 * A header view for a pull-to-refresh layout that inflates an image and a text label, shows a
 * state-specific label, and spins the image while a refresh runs. Each constructor runs initView,
 * which builds the rotation animator and leaves it cancelled. The layout then drives the header
 * through its callbacks: onStateChanged swaps the label, onStartAnimator restarts the spin, and
 * onFinish shows the result text, stops the spin and returns how long to keep the header shown.
 */
package com.mimezo.liveLib.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.mimezo.liveLib.R;

public class MyRefreshHeader extends LinearLayout implements RefreshHeader {

	/**
	 * Label texts for pulling, loading, release, success and failure; the first three are picked
	 * in onStateChanged, the last two in onFinish.
	 */
	private final String REFRESH_HEADER_PULLING = "下拉刷新";
	private final String REFRESH_HEADER_LOADING = "加载中...";
	private final String REFRESH_HEADER_RELEASE = "释放刷新";
	private final String REFRESH_HEADER_FINISH = "刷新成功";
	private final String REFRESH_HEADER_FAILED = "刷新失败";
	private ImageView mPtrRotateView;
	private TextView mTitleTextView;
	private ObjectAnimator mRotateAnimation;
	private Matrix mHeaderImageMatrix;
	private Float mRotationPivotX = 0f, mRotationPivotY = 0f;

	public MyRefreshHeader(Context context) {
		super(context);
		initView(context);
	}

	public MyRefreshHeader(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public MyRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(context);
	}


	private void initView(Context context) {
		View header = LayoutInflater.from(context).inflate(R.layout.layout_ptr_jalrirex_header, this);
		mPtrRotateView = (ImageView) header.findViewById(R.id.pull_to_refresh_image);
		mTitleTextView = (TextView) header.findViewById(R.id.pull_to_refresh_text);

		// With the MATRIX scale type and a new identity matrix, the drawable is drawn at its
		// intrinsic size from the view's top-left corner.
		mPtrRotateView.setScaleType(ImageView.ScaleType.MATRIX);
		mHeaderImageMatrix = new Matrix();
		mPtrRotateView.setImageMatrix(mHeaderImageMatrix);
		// The inflated image view must already have a drawable, because getDrawable() is
		// dereferenced here.
		mRotationPivotX = (float) mPtrRotateView.getDrawable().getIntrinsicWidth() / 2f;
		mRotationPivotY = (float) mPtrRotateView.getDrawable().getIntrinsicHeight() / 2f;

		buildAnimation();

		resetView();
	}


	private void buildAnimation() {
		// Rotates from 0 to 720 degrees in 1200 ms, which is two turns at 600 ms each; the linear
		// interpolator keeps the speed constant, and 720 equals 0 visually, so each restart joins
		// smoothly.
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
		mRotateAnimation.cancel();
	}


	@Override
	public void onStartAnimator(RefreshLayout refreshLayout, int height, int extendHeight) {
		// Replaces the animator with a new one on every start, so each refresh spins from rotation
		// 0.
		mRotateAnimation = null;
		buildAnimation();
		mRotateAnimation.start();
	}

	@Override
	public int onFinish(RefreshLayout refreshLayout, boolean success) {
		if (success) {
			mTitleTextView.setText(REFRESH_HEADER_FINISH);
		} else {
			mTitleTextView.setText(REFRESH_HEADER_FAILED);
		}
		resetView();

		// The layout waits this many milliseconds, here 500, before closing the header, so the
		// success or failure text stays readable.
		return 500;
	}

	@Override
	public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
		// Only these three states change the label; any other state leaves the previous text in
		// place.
		switch (newState) {
			case PullDownToRefresh:
				mTitleTextView.setText(REFRESH_HEADER_PULLING);
				break;
			case Refreshing:
				mTitleTextView.setText(REFRESH_HEADER_LOADING);
				break;
			case ReleaseToRefresh:
				mTitleTextView.setText(REFRESH_HEADER_RELEASE);
				break;
		}
	}

	@Override
	public View getView() {
		return this;
	}

	@Override
	public SpinnerStyle getSpinnerStyle() {
		// Translate style moves the header together with the content as it is pulled.
		return SpinnerStyle.Translate;
	}

	@Override
	public void setPrimaryColors(int... colors) {

	}

	@Override
	public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {

	}

	@Override
	public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

	}

	@Override
	public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {
	}

	@Override
	public boolean isSupportHorizontalDrag() {
		// Returning false reports that this header does not handle horizontal drags.
		return false;
	}

	@Override
	public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

	}

}
