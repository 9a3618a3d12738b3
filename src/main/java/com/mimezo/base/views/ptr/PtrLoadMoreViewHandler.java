/*
 * Connects pull-to-refresh and load-more events to a Paging object: a pull reloads through
 * loadData, and a load-more request calls loadNext. Whether a pull may start is judged on the
 * stored target view instead of the content view the frame passes in.
 */
package com.mimezo.base.views.ptr;

import android.view.View;

import com.jalrirex.lib.paging.pagging.Paging;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * pull to refresh and load more handler
 */
public class PtrLoadMoreViewHandler implements PtrHandler, LoadMoreHandler {

    private View ptr_target_view;
    private Paging paging;

    public PtrLoadMoreViewHandler(View ptr_target_view, Paging paging) {
        this.ptr_target_view = ptr_target_view;
        this.paging = paging;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, ptr_target_view, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        paging.loadData();
    }

    @Override
    public void onLoadMore(LoadMoreContainer loadMoreContainer) {
        paging.loadNext();
    }
}
