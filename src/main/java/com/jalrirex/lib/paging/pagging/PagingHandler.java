/*
 * Contract for a pager: start or continue loading, and expose the accumulated items and current
 * page.
 */
package com.jalrirex.lib.paging.pagging;

import com.jalrirex.lib.paging.IPaging;

import java.util.List;

public interface PagingHandler<X, T> extends IPaging<X> {

    void loadData();

    void loadNext();

    List<T> getList();

    int getPage();
}
