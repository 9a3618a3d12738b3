package com.mimezo.base.views.ptr;

import android.view.View;

/**
 * a container who can do something when a loading more event occurred.
 */
public interface LoadMoreContainer {

    /**
     * 加载更多加载失败
     */
    void loadMoreError(int errorCode, String errorMessage);

    /**
     * 是否加载完全部数据
     */
    void loadMoreFinish(boolean emptyResult, boolean hasMore);

    /**
     * Marks whether a load-more request is in flight.
     */
    void setIsLoading(boolean loading);

    void setAutoLoadMore(boolean autoLoadMore);

    void setShowLoadingForFirstPage(boolean showLoading);

    void setLoadMoreView(View customerLoadMoreView);

    void setLoadMoreUIHandler(LoadMoreUIHandler loadMoreUIHandler);

    void setLoadMoreEnabled(boolean enable);

    /**
     * Receives onLoadMore. The Common views register themselves here.
     */
    void setLoadMoreHandler(LoadMoreHandler handler);

    /**
     * set true to show load more view if more than one page.
     */
    void setMoreThanOnePageShowFoot(boolean isMoreThanOnePage);
}
