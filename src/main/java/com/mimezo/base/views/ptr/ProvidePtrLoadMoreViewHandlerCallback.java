/*
 * Factory that builds a paging refresh and load-more handler for a view.
 */
package com.mimezo.base.views.ptr;

import android.view.View;

import com.jalrirex.lib.paging.pagging.Paging;

public interface ProvidePtrLoadMoreViewHandlerCallback {

    PtrLoadMoreViewHandler ptrLoadMoreViewHandler(View view, Paging paging);
}
