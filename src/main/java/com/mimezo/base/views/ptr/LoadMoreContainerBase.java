/*
 * Tracks the paging state of a list wrapped in a LinearLayout, and decides when to ask for the
 * next page and whether to show a footer. A subclass supplies the scrolling target view and the
 * way a footer is added or removed, and it reports reaching the bottom through onReachBottom. A
 * load starts in tryToPerformLoadMore, which sets the loading flag and then calls the UI handler
 * and the load handler. The caller must end each load with loadMoreFinish or loadMoreError, which
 * clear that flag. A footer set before inflation is only stored, and init adds it later.
 */
package com.mimezo.base.views.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public abstract class LoadMoreContainerBase extends LinearLayout implements LoadMoreContainer {

    // status enum
    private boolean mIsLoading;// 是否正在loading
    private boolean mIsLoadMoreEnabled = true;// 是否能够加载，false为不能，true为能
    private boolean mHasMore = false;// 是否还有更多数据
    private boolean isShowFoot = true;// 手动控制footer
    private boolean mAutoLoadMore = true;// 是否自动触发加载更多
    private boolean mLoadError = false;// 是否加载错误

    // UI
    private View mFooterView;

    // data
    private LoadMoreHandler mLoadMoreHandler;
    private LoadMoreUIHandler mLoadMoreUIHandler;

    /**
     * Null until onFinishInflate, and setLoadMoreView takes null to mean the view is not inflated
     * yet, so it only stores the footer.
     */
    private View mTargetView;

    // status
    private boolean mIsMoreThanOnePageShowFoot = true;// 是否加载超过一页才显示footer
    /**
     * Starts true while mHasMore starts false, so before the first loadMoreFinish a load only
     * starts when mShowLoadingForFirstPage is set.
     */
    private boolean mListEmpty = true;
    private boolean mShowLoadingForFirstPage = false;

    public LoadMoreContainerBase(Context context) {
        super(context);
    }

    public LoadMoreContainerBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Fetched before init so that the subclass already holds its list when init adds the
        // footer.
        mTargetView = retrieveTargetView();
        init();
    }

    private void init() {
        if (mFooterView != null) {
            addFooterView(mFooterView);
        }
    }

    /**
     * 手动控制footer是否显示
     */
    public void setShowFoot(boolean isShow) {
        isShowFoot = isShow;
    }

    private void tryToPerformLoadMore() {
        // The flag stays set until loadMoreFinish, loadMoreError or setIsLoading(false) clears it,
        // so repeated scroll events at the bottom start only one load.
        if (mIsLoading) {
            return;
        }

        // With no more pages a load still runs for an empty list when first-page loading is on:
        // mHasMore false, mListEmpty true and mShowLoadingForFirstPage true reach the handlers.
        if (!mHasMore) {
            if (!mListEmpty || !mShowLoadingForFirstPage) {
                return;
            }
        }

        // Set before the callbacks so that a handler which finishes synchronously through
        // loadMoreFinish leaves the flag cleared.
        mIsLoading = true;
        if (mLoadMoreUIHandler != null) {
            mLoadMoreUIHandler.onLoading(this);
        }
        if (mLoadMoreHandler != null) {
            mLoadMoreHandler.onLoadMore(this);
        }
    }

    protected void onReachBottom() {
        // After loadMoreError, bottom hits are ignored until the next loadMoreFinish clears the
        // error.
        if (mLoadError) {
            return;
        }
        if (mAutoLoadMore) {
            tryToPerformLoadMore();
        } else if (mHasMore) {
            if (mLoadMoreUIHandler != null) {
                mLoadMoreUIHandler.onWaitToLoadMore(this);
            }
        }
    }

    /**
     * Whether enable load more
     */
    @Override
    public void setLoadMoreEnabled(boolean enable) {
        // An unchanged value returns early, so repeated calls never add or remove the footer
        // twice.
        if (mIsLoadMoreEnabled == enable) {
            return;
        }
        mIsLoadMoreEnabled = enable;

        try {
            if (enable) {
                // A null parent means the footer is detached, so it is added only when it is not
                // already attached.
                if (mFooterView != null && mFooterView.getParent() == null) {
                    addFooterView(mFooterView);
                }
            } else {
                if (mFooterView != null) {
                    removeFooterView(mFooterView);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 第一页是否显示加载中
     */
    @Override
    public void setShowLoadingForFirstPage(boolean showLoadingForFirstPage) {
        mShowLoadingForFirstPage = showLoadingForFirstPage;
    }

    /**
     * Whether load more automatically when reaching the bottom.
     */
    @Override
    public void setAutoLoadMore(boolean autoLoadMore) {
        mAutoLoadMore = autoLoadMore;
    }

    @Override
    public void setMoreThanOnePageShowFoot(boolean isMoreThanOnePageShowFoot) {
        mIsMoreThanOnePageShowFoot = isMoreThanOnePageShowFoot;
    }

    /**
     * Set footer view.
     */
    @Override
    public void setLoadMoreView(View view) {
        if (mTargetView == null) {
            mFooterView = view;
            return;
        }

        // A different old footer is removed first, and the new one gets a click listener that
        // starts a load.
        if (mFooterView != null && mFooterView != view) {
            removeFooterView(mFooterView);
        }

        mFooterView = view;

        // Clicks run tryToPerformLoadMore between the instrumentation enter and exit hooks.
        mFooterView.setOnClickListener(v -> {
            NBSActionInstrumentation.onClickEventEnter(v);
            tryToPerformLoadMore();
            NBSActionInstrumentation.onClickEventExit();
        });

        addFooterView(view);
    }

    @Override
    public void setLoadMoreUIHandler(LoadMoreUIHandler handler) {
        mLoadMoreUIHandler = handler;
    }

    @Override
    public void setLoadMoreHandler(LoadMoreHandler handler) {
        mLoadMoreHandler = handler;
    }

    @Override
    public void loadMoreFinish(boolean emptyResult, boolean hasMore) {
        // State is updated before the enabled check, so a disabled container still keeps hasMore
        // and emptiness current for later loads.
        mLoadError = false;
        mListEmpty = emptyResult;
        mIsLoading = false;

        mHasMore = hasMore;

        if (!mIsLoadMoreEnabled) {
            return;
        }

        //第一页不显示footer
        if (mIsMoreThanOnePageShowFoot) {
            // The footer is removed here and added back in the posted block only if it is still
            // needed.
            if (mFooterView != null) {
                try {
                    removeFooterView(mFooterView);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

        // Posted so the scroll checks run on a later pass of the UI thread, once the list has had
        // a chance to lay out the new items.
        post(() -> {
            boolean canScrollUp = ViewCompat.canScrollVertically(mTargetView, -1);
            boolean canScrollDown = ViewCompat.canScrollVertically(mTargetView, 1);

            // Content that can scroll in either direction is taller than the view, which means
            // more than one screen.
            boolean showFooterView = canScrollUp || canScrollDown;

            //第一页不显示footer
            if (mIsMoreThanOnePageShowFoot) {
                // Example: a single page that fits the screen with hasMore false gives
                // showFooterView false, so the footer stays removed.
                if (mFooterView != null && (mHasMore || showFooterView) && isShowFoot) {
                    try {
                        addFooterView(mFooterView);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }

            if (mLoadMoreUIHandler != null) {
                // The last argument is true when footer limiting is off or when the content
                // scrolls.
                mLoadMoreUIHandler.onLoadFinish(LoadMoreContainerBase.this, mListEmpty, mHasMore, !mIsMoreThanOnePageShowFoot || showFooterView);
            }
        });
    }

    /**
     * 设置是否正在加载
     */
    @Override
    public void setIsLoading(boolean loadMore) {
        // Lets a caller set or clear the busy flag directly, and clearing it lets
        // tryToPerformLoadMore start again.
        mIsLoading = loadMore;
    }

    @Override
    public void loadMoreError(int errorCode, String errorMessage) {
        mIsLoading = false;
        // Stops onReachBottom from loading until loadMoreFinish runs, but a footer click still
        // calls tryToPerformLoadMore.
        mLoadError = true;
        if (!mIsLoadMoreEnabled) {
            return;
        }

        if (mLoadMoreUIHandler != null) {
            mLoadMoreUIHandler.onLoadError(this, errorCode, errorMessage);
        }
    }

    public boolean isLoadMoreEnabled() {
        return mIsLoadMoreEnabled;
    }

    /**
     * Must return the scrolling view, and it is called from onFinishInflate.
     */
    protected abstract View retrieveTargetView();

    protected abstract void addFooterView(View v);

    protected abstract void removeFooterView(View v);
}
