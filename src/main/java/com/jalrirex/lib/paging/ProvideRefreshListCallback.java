/*
 * Pulls the item list of type T out of a loaded result of type X.
 */
package com.jalrirex.lib.paging;

import java.util.List;

public interface ProvideRefreshListCallback<X, T> {

    List<T> getRefreshList(X o);

}
