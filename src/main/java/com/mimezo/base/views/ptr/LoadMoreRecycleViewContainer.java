/*
 * Binds the load-more logic to a RecycleViewWithHeaderAndFooter that must be the first child of
 * the layout, and routes footer adds and removes through that list. A scroll listener checks after
 * each scroll whether the last visible item is near the end of the adapter, and if it is, calls
 * onReachBottom. Repeated calls while in that zone are filtered by the base class loading flag.
 */
package com.mimezo.base.views.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.Objects;

/**
 * a load more container for recycler view
 */
public class LoadMoreRecycleViewContainer extends LoadMoreContainerBase {

    private RecycleViewWithHeaderAndFooter mRecyclerView;

    public LoadMoreRecycleViewContainer(Context context) {
        super(context);
    }

    public LoadMoreRecycleViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        // Runs first because the base call sets mRecyclerView through retrieveTargetView, and the
        // listener below needs it.
        super.onFinishInflate();

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            private boolean mIsEnd = false;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // While load more is disabled, scrolling never reaches onReachBottom.
                if (!isLoadMoreEnabled()) {
                    return;
                }

                if (recyclerView.getAdapter() == null) {
                    return;
                }

                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof StaggeredGridLayoutManager) {
                    int[] lastPositions = ((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPositions(null);
                    // Each span reports its own last visible position, so the largest one is used.
                    int lastPosition = lastPositions[0];
                    for (int position : lastPositions) {
                        lastPosition = Math.max(lastPosition, position);
                    }
                    // Counts as the end when the last visible item across all spans is within 8 of
                    // the item count. For example, with 50 items that is position 42 or later.
                    mIsEnd = lastPosition >= recyclerView.getAdapter().getItemCount() - 8;
                } else if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    // Linear and grid managers count as the end within 4 of the last item, so with
                    // 20 items that is position 16 or later.
                    mIsEnd = Objects.requireNonNull(linearLayoutManager).findLastVisibleItemPosition() >= linearLayoutManager.getItemCount() - 1 - 3;
                }
                if (mIsEnd) {
                    onReachBottom();
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    @Override
    protected View retrieveTargetView() {
        // Casts the first child, so a different first view fails with a ClassCastException.
        mRecyclerView = (RecycleViewWithHeaderAndFooter) getChildAt(0);
        return mRecyclerView;
    }

    @Override
    protected void addFooterView(View v) {
        mRecyclerView.addFooterView(v);
    }

    @Override
    protected void removeFooterView(View v) {
        mRecyclerView.removeFooterView(v);
    }
}
