package com.jalrirex.lib.paging.pagging;

/**
 * show the interface to provide the has-next status;
 */
public interface ProvideHasNextPageCallback<X> {
    /**
     * Read on every success, including empty pages, to decide whether paging continues.
     */
    boolean isHasNextPage(X res);
}
