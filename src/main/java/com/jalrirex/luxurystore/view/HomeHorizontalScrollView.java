/*
 * A horizontal scroller meant to sit inside another scrolling parent; it decides per gesture
 * whether that parent may intercept touches. dispatchTouchEvent records the down point and, on
 * each move, blocks the parent only while horizontal travel exceeds vertical travel. onTouchEvent
 * runs after it for the same event and can release the parent again once the content has reached
 * the end in the drag direction. Every scroll change is forwarded to the listener with the current
 * offsets.
 */
package com.jalrirex.luxurystore.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import com.mimezo.mvplib.utils.LogUtil;

public class HomeHorizontalScrollView extends HorizontalScrollView {

    //horizontalList的起点x坐标
    private float startX;
    //horizontalList的起点y坐标
    private float startY;

    private OnScrollFinishListener onScrollFinishListener;

    public HomeHorizontalScrollView(Context context) {
        super(context);
    }

    public HomeHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public HomeHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollFinishListener != null){
            // This fires on every offset change, not only when scrolling stops.
            onScrollFinishListener.onScrollFinishListener(getScrollX(),getScrollY());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    // A leftward drag reveals more of the right side; once the right end is
                    // reached, the parent may take over.
                    if (startX > ev.getX()) { // 向左滑动
                        if (getScrollX() + getWidth() >= computeHorizontalScrollRange()){
                           getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }else if (startX < ev.getX()){ // 向右滑动
                        // A rightward drag at scroll offset 0 can go no further, so the parent may
                        // take over.
                        if (getScrollX() == 0){
                           getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    } else { // 没有滑动
                        // This branch runs when x has not changed since the down point.
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }

                    break;
                case MotionEvent.ACTION_DOWN:
                    // dispatchTouchEvent has already stored the same value for this event.
                    startX = ev.getX();
                    getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_CANCEL:
                    LogUtil.i("ACTION_CANCEL");
                    getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }
            return super.onTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only reached when an exception is caught; the event is then reported as not consumed.
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    startX = ev.getX();
                    startY = ev.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // The offsets are measured from the down point, not from the last move. For
                    // example, 30 px left and 10 px down gives 10 < 30, so the parent is blocked.
                    float dy = startY - ev.getY();
                    float dx = startX - ev.getX();

                    //判断左右滑动，则禁止事件的拦截，只允许上下滑动拦截
                    //左右滑动的时候，禁止父布局拦截当前事件
                    getParent().requestDisallowInterceptTouchEvent(Math.abs(dy) < Math.abs(dx));
                    break;
            }
            return super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public interface OnScrollFinishListener{
        void onScrollFinishListener(int x,int y);
    }

    public OnScrollFinishListener getOnScrollFinishListener() {
        return onScrollFinishListener;
    }

    public void setOnScrollFinishListener(OnScrollFinishListener onScrollFinishListener) {
        this.onScrollFinishListener = onScrollFinishListener;
    }

}
