/*
 * Adds starting a load and reading the current list to the result callbacks.
 */
package com.jalrirex.lib.paging.nopaging;

import com.jalrirex.lib.paging.IPaging;

import java.util.List;

public interface NoPagingHandler<X, T> extends IPaging<X> {

    /**
     * 加载数据
     */
    void loadData();

    /**
     * 获取数据列表
     * @return 集合
     */
    List<T> getList();
}
