/*
 * Factory hook that Paging.setPagingHandler calls with the dependencies Paging was built with, so
 * a caller can supply its own PagingHandler in place of the default PagingHandlerImpl.
 */
package com.jalrirex.lib.paging.pagging;

import com.jalrirex.lib.paging.OnNotifyListListener;
import com.jalrirex.lib.paging.ProvideRefreshListCallback;

@SuppressWarnings("unused")
public interface ProvidePagingHandlerCallback<X, T> {

    PagingHandler<X, T> pagingHandler(ProvideHasNextPageCallback<X> provideHasNextPageCallback,
                                      ProvideRefreshListCallback<X, T> provideRefreshListCallback,
                                      IPtrLoadMoreView ptrLoadMoreView,
                                      ToLoadDataCallback toLoadDataCallback,
                                      OnNotifyListListener<T> onNotifyListListener);
}
