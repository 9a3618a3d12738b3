/*
 * Receives the page number to fetch, starting at 1.
 */
package com.jalrirex.lib.paging.pagging;

public interface ToLoadDataCallback {
    void loadData(int page);
}
