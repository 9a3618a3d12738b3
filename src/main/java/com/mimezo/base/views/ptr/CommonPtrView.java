/*
 * Turns an inflated layout into a pull-to-refresh list without load-more, driven by a NoPaging.
 * After inflation it finds the status view, the pull frame and the list target by id and registers
 * itself as the frame's handler. Status calls go to the status view while the list is hidden on
 * error or empty pages. Pulling is disabled from inflation and from each refreshStart until
 * refreshComplete turns it back on according to isPtrEnabled. Pull callbacks go to a
 * PtrViewHandler, built lazily from ptrTarget and the bound NoPaging unless setPtrViewHandler
 * supplies one.
 */
package com.mimezo.base.views.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.R;
import com.jalrirex.lib.paging.IStatusView;
import com.jalrirex.lib.paging.nopaging.IPtrView;
import com.jalrirex.lib.paging.nopaging.NoPaging;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * 不带分页功能的PtrView
 */
@NBSInstrumented
@SuppressWarnings("unchecked")
public class CommonPtrView extends FrameLayout implements IPtrView, PtrHandler {

    private StatusView statusView;
    private PtrJalrirexFrameLayout ptrFrame;
    private View ptrTarget;
    private NoPaging noPaging;
    private PtrViewHandler ptrViewHandler;
    /**
     * Remembers the caller's choice, so each refreshComplete can restore it after refreshStart has
     * disabled the frame.
     */
    private boolean isPtrEnabled = true;

    public CommonPtrView(Context context) {
        super(context);
    }

    public CommonPtrView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonPtrView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        statusView = (StatusView) findViewById(R.id.status_view);
        ptrFrame = (PtrJalrirexFrameLayout) findViewById(R.id.ptr_frame);
        ptrTarget = findViewById(R.id.ptr_target);

        if (statusView != null && ptrFrame != null && ptrTarget != null) {
            ptrFrame.setPtrHandler(this);
            // Pulling stays off until the first refreshComplete, so it cannot start while the
            // first load runs.
            ptrFrame.setEnabled(false);

            statusView.emptyMsg(getResources().getString(R.string.common_no_data))
                    .errorBtnName(getResources().getString(R.string.common_reload))
                    .errorBtnClickListener(v -> {
                        NBSActionInstrumentation.onClickEventEnter(v);
                        // The reload button reruns the bound NoPaging, so bindPaging must come
                        // before the error page can be clicked.
                        noPaging.loadData();
                        NBSActionInstrumentation.onClickEventExit();
                    });
        }
    }

    @Override
    public void showProgressView() {
        statusView.showProgressView();
    }

    @Override
    public void dismissProgressView() {
        statusView.dismissProgressView();
    }

    @Override
    public void showErrorPage(boolean showPage, int code, String errorMsg) {
        ptrTarget.setVisibility(showPage ? GONE : VISIBLE);
        // Pulling is disabled only for a full-page error. With showPage false the frame keeps its
        // current state.
        if (showPage) {
            ptrFrame.setEnabled(false);
        }
        statusView.showErrorPage(showPage, code, errorMsg);
    }

    @Override
    public void showEmptyPage() {
        ptrTarget.setVisibility(GONE);
        ptrFrame.setEnabled(false);
        statusView.showEmptyPage();
    }

    @Override
    public void refreshStart() {
        ptrFrame.setEnabled(false);
    }

    @Override
    public void refreshComplete() {
        // Restores the remembered flag rather than forcing true, e.g. after setPtrEnabled(false) a
        // finished refresh leaves pulling off.
        ptrFrame.setEnabled(isPtrEnabled);
        ptrFrame.refreshComplete();
        ptrTarget.setVisibility(VISIBLE);
    }

    /**
     * 设置是否启用PullToRefresh功能
     */
    public void setPtrEnabled(boolean enable) {
        isPtrEnabled = enable;
        // Takes effect at once as well as being stored; refreshStart, showEmptyPage and
        // showErrorPage can still switch it off until the next refreshComplete.
        ptrFrame.setEnabled(enable);
    }

    @Override
    public void bindPaging(NoPaging noPaging) {
        this.noPaging = noPaging;
    }

    @Override
    public <T> T getPtrTargetLayout() {
        return (T) ptrTarget;
    }

    @Override
    public <T> T getPtrFrameLayout() {
        return (T) ptrFrame;
    }

    @Override
    public <T extends IStatusView> T getStatusView() {
        return (T) statusView;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        initDefaultPtrViewHandler();
        // The handler is given ptrTarget in place of the content view the frame passes in.
        return ptrViewHandler.checkCanDoRefresh(frame, ptrTarget, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        initDefaultPtrViewHandler();
        ptrViewHandler.onRefreshBegin(frame);
    }

    private void initDefaultPtrViewHandler() {
        // Built on the first pull callback from whatever ptrTarget and noPaging hold then; a later
        // bindPaging does not reach a handler that already exists.
        if (ptrViewHandler == null) {
            ptrViewHandler = new PtrViewHandler(ptrTarget, noPaging);
        }
    }

    public void setPtrViewHandler(ProvidePtrViewHandlerCallback handlerCallback) {
        // Hands the callback the current field values, so call it after inflation and bindPaging.
        this.ptrViewHandler = handlerCallback.ptrViewHandler(ptrTarget, noPaging);
    }
}
