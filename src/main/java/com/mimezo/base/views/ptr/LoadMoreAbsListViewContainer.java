/*
 * Adds scroll-triggered load-more to a ListView or GridView supplied by the subclass through
 * retrieveAbsListView. After inflation it installs its own scroll listener on that list; any
 * listener given to setOnScrollListener is forwarded every event first. It then calls
 * onReachBottom whenever load-more is enabled, an adapter is set and the last visible row is
 * within three rows of the end.
 */
package com.mimezo.base.views.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;

/**
 * Auto load more with AbsListView (ListView, GridView)
 */
public abstract class LoadMoreAbsListViewContainer extends LoadMoreContainerBase {

    private AbsListView mAbsListView;
    private AbsListView.OnScrollListener mOnScrollListener;

    public LoadMoreAbsListViewContainer(Context context) {
        super(context);
    }

    public LoadMoreAbsListViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // mAbsListView is only assigned in retrieveTargetView, so that must already have run by
        // the time super.onFinishInflate returns.
        mAbsListView.setOnScrollListener(new AbsListView.OnScrollListener() {

            private boolean mIsEnd = false;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (mOnScrollListener != null) {
                    mOnScrollListener.onScrollStateChanged(view, scrollState);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (mOnScrollListener != null) {
                    // Forwarding comes before the checks below, so the outside listener sees every
                    // scroll even when load-more is off.
                    mOnScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                }

                if (!isLoadMoreEnabled() || view.getAdapter() == null) {
                    return;
                }

                int lastVisiblePosition = view.getLastVisiblePosition();
                // 提前3个item就进行加载更多
                mIsEnd = lastVisiblePosition >= view.getAdapter().getCount() - 1 - 3;
                if (mIsEnd) {
                    // Runs on each onScroll callback while inside that range, not only when the
                    // range is first entered.
                    onReachBottom();
                }
            }
        });
    }

    public void setOnScrollListener(AbsListView.OnScrollListener onScrollListener) {
        this.mOnScrollListener = onScrollListener;
    }

    @Override
    protected View retrieveTargetView() {
        mAbsListView = retrieveAbsListView();
        return mAbsListView;
    }

    protected abstract AbsListView retrieveAbsListView();

}
