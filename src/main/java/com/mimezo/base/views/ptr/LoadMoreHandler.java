/*
 * Callback that fetches the next page when the container starts a load.
 */
package com.mimezo.base.views.ptr;

public interface LoadMoreHandler {

    void onLoadMore(LoadMoreContainer loadMoreContainer);
}
