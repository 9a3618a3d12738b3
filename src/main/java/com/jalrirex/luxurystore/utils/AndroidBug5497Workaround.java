/*
 * Detects the soft keyboard being shown or hidden for an activity by comparing the visible window
 * height with the root view height on each layout pass of the first child of the content frame.
 * The private constructor registers a global layout listener on that child, and the listener runs
 * the height check. The check reports to an optional listener, which can be given at creation or
 * set later. The last usable height is kept between passes so that only changes are reported.
 */
package com.jalrirex.luxurystore.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import com.mimezo.mvplib.utils.ScreenUtil;

public class AndroidBug5497Workaround {

    //定义键盘改变的监听
    private OnKeyboardChangeListener onKeyboardChangeListener;

    // To use this class, simply invoke assistActivity() on an Activity that already has its content view set.

    public static AndroidBug5497Workaround assistActivity(Activity activity) {
        return new AndroidBug5497Workaround(activity, null);
    }

    public static AndroidBug5497Workaround assistActivity(Activity activity, OnKeyboardChangeListener onKeyboardChangeListener) {
        return new AndroidBug5497Workaround(activity, onKeyboardChangeListener);
    }

    public void setOnKeyboardChangeListener(OnKeyboardChangeListener onKeyboardChangeListener) {
        this.onKeyboardChangeListener = onKeyboardChangeListener;
    }

    private View mChildOfContent;
    private int usableHeightPrevious;
    private int insertHeight;

    /**
     * The content frame must already have a first child when this runs; its view tree observer
     * drives every later check.
     */
    private AndroidBug5497Workaround(Activity activity, OnKeyboardChangeListener onKeyboardChangeListener) {
        this.onKeyboardChangeListener = onKeyboardChangeListener;
        FrameLayout content = activity.findViewById(android.R.id.content);
        //状态栏的高度(开启了android:fitsSystemWindows后)
        insertHeight = ScreenUtil.getStatusBarHeight(activity);
        mChildOfContent = content.getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
    }

    //界面发生改变的时候
    private void possiblyResizeChildOfContent() {
        // The status bar height is added back to the visible frame height, so with the keyboard
        // hidden the sum roughly equals the root height. usableHeightPrevious starts at 0, so the
        // first layout pass always reports.
        int usableHeightNow = computeUsableHeight() + insertHeight;
        if (usableHeightNow != usableHeightPrevious) {
            int heightTotal = mChildOfContent.getRootView().getHeight();
            //键盘高度 = 总高度 - (状态栏 + 可视高度)
            int heightDifference = heightTotal - usableHeightNow;
            // Example: root 2000, visible 1100 plus status bar 60 gives 1160. The difference is
            // 840, which is above 2000 / 4 = 500, so it is reported as shown.
            if (heightDifference > (heightTotal / 4)) {
                // keyboard probably just became visible
                //当高度差大于总高度的4分之一时候，就认为键盘显示
                if (onKeyboardChangeListener != null) {
                    // The callback is posted 50 ms later on the child view instead of being called
                    // inside the layout callback. The captured heights are those of this pass.
                    mChildOfContent.postDelayed(() -> onKeyboardChangeListener.onChange(true, heightTotal,
                            heightDifference), 50);
                }
            } else {
                //键盘隐藏
                if (onKeyboardChangeListener != null) {
                    mChildOfContent.postDelayed(() -> onKeyboardChangeListener.onChange(false, heightTotal,
                            heightDifference), 50);
                    // keyboard probably just became hidden
                }
            }
            //更新值
            usableHeightPrevious = usableHeightNow;
        }
    }

    //获取界面可以高度
    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        return (r.bottom - r.top);
    }

    public interface OnKeyboardChangeListener {
        void onChange(boolean isPopKeyboard, int contentHeight, int keyboardHeight);
    }
}
