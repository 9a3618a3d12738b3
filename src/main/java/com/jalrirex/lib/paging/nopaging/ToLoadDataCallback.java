/*
 * Starts the actual data fetch; the result comes back through onSuccess or onError.
 */
package com.jalrirex.lib.paging.nopaging;

public interface ToLoadDataCallback {

    /**
     * 加载数据
     */
    void loadData();

}
