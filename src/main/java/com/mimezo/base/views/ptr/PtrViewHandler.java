/*
 * Refresh-only handler: a pull may start when the stored target view can be pulled down, as judged
 * by the library's default check, and starting a refresh calls loadData on the NoPaging.
 */
package com.mimezo.base.views.ptr;

import android.view.View;

import com.jalrirex.lib.paging.nopaging.NoPaging;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * pull to refresh handler
 */
public class PtrViewHandler implements PtrHandler {

    private View ptrTarget;
    private NoPaging noPaging;

    public PtrViewHandler(View ptrTarget, NoPaging noPaging) {
        this.ptrTarget = ptrTarget;
        this.noPaging = noPaging;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, ptrTarget, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        noPaging.loadData();
    }
}
