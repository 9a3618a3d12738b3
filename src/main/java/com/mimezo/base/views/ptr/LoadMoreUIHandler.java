/*
 * UI callbacks the container calls when a load starts, finishes or fails, or when it waits for a
 * footer click.
 */
package com.mimezo.base.views.ptr;

public interface LoadMoreUIHandler {

    // 加载中
    void onLoading(LoadMoreContainer container);

    // 加载结束
    void onLoadFinish(LoadMoreContainer container, boolean empty, boolean hasMore, boolean showFoot);

    // 加载出错
    void onLoadError(LoadMoreContainer container, int errorCode, String errorMessage);

    // 等待加载
    void onWaitToLoadMore(LoadMoreContainer container);
}
