/*
 * Stand-in for SmartRefreshLayout 1.1 (not served here): a FrameLayout around the content that calls the
 * refresh listener when pulled down at the top and the load-more listener when pulled up at the end.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static DefaultRefreshHeaderCreator defaultHeaderCreator;

    private RefreshHeader refreshHeader;
    private RefreshFooter refreshFooter;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    /**
     * Kept but never read in this stub, whereas the library starts a load-more by itself once the
     * content scrolls to its end.
     */
    private boolean enableAutoLoadMore = true;
    /**
     * Stored only; the library animates the rebound over this many milliseconds, while this stub
     * changes state at once.
     */
    private int reboundDuration = 300;
    private RefreshState state = RefreshState.None;
    private float downY;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        defaultHeaderCreator = creator;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (refreshHeader == null && defaultHeaderCreator != null) {
            // The header is only stored, never added as a child view or given onInitialized,
            // unlike the library, which lays it out above the content.
            setRefreshHeader(defaultHeaderCreator.createRefreshHeader(getContext(), this));
        }
    }

    public SmartRefreshLayout setRefreshHeader(RefreshHeader header) {
        refreshHeader = header;
        return this;
    }

    public SmartRefreshLayout setRefreshFooter(RefreshFooter footer) {
        refreshFooter = footer;
        return this;
    }

    public RefreshHeader getRefreshHeader() {
        return refreshHeader;
    }

    public RefreshFooter getRefreshFooter() {
        return refreshFooter;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    public SmartRefreshLayout setReboundDuration(int duration) {
        reboundDuration = duration;
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    public RefreshState getState() {
        return state;
    }

    /** Starts a refresh as a pull down would; false when refreshing is off or one is running. */
    public boolean autoRefresh() {
        if (!enableRefresh || state != RefreshState.None) {
            return false;
        }
        moveTo(RefreshState.Refreshing, refreshHeader);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
        return true;
    }

    /** Starts a load-more as a pull up would; false when loading more is off or one is running. */
    public boolean autoLoadMore() {
        if (!enableLoadMore || state != RefreshState.None) {
            return false;
        }
        moveTo(RefreshState.Loading, refreshFooter);
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        if (state == RefreshState.Refreshing) {
            if (refreshHeader != null) {
                refreshHeader.onFinish(this, success);
            }
            // Jumps straight to None and ignores the delay onFinish returns, whereas the library
            // passes through RefreshFinish and waits that long first.
            moveTo(RefreshState.None, refreshHeader);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (state == RefreshState.Loading) {
            if (refreshFooter != null) {
                refreshFooter.onFinish(this, true);
            }
            moveTo(RefreshState.None, refreshFooter);
        }
        return this;
    }

    private void moveTo(RefreshState newState, com.scwang.smartrefresh.layout.api.RefreshInternal part) {
        RefreshState old = state;
        state = newState;
        if (part != null) {
            part.onStateChanged(this, old, newState);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            float dy = ev.getY() - downY;
            View content = getChildCount() > 0 ? getChildAt(0) : null;
            int slop = getHeight() / 6;
            if (dy > slop && content != null && !content.canScrollVertically(-1)) {
                autoRefresh();
            } else if (-dy > slop && content != null && !content.canScrollVertically(1)) {
                autoLoadMore();
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
