/*
 * Factory through which callers supply their own NoPagingHandler, built from the same list
 * provider, view, load callback and listener that NoPaging holds.
 */
package com.jalrirex.lib.paging.nopaging;

import com.jalrirex.lib.paging.OnNotifyListListener;
import com.jalrirex.lib.paging.ProvideRefreshListCallback;

public interface ProvideNoPagingHandlerCallback<X, T> {

    NoPagingHandler<X, T> noPagingHandler(ProvideRefreshListCallback<X, T> provideRefreshListCallback,
                                             IPtrView ptrView,
                                             ToLoadDataCallback toLoadDataCallback,
                                             OnNotifyListListener<T> onNotifyListListener);

}
