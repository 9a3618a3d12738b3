/*
 * Turns an inflated layout into a paged list with both pull-to-refresh and load-more: after
 * inflation it finds the status view, the pull frame, the list target and the load-more container
 * by id, and registers itself as handler for both the frame and the container. Paging drives it
 * through the status, refresh and load-more methods. The list is hidden on error or empty pages,
 * and pulling stays disabled from inflation and from each refreshStart until refreshComplete turns
 * it back on according to isPtrEnabled. Pull and load-more callbacks go to a
 * PtrLoadMoreViewHandler, built lazily from ptrTarget and the bound Paging unless
 * setPtrLoadMoreViewHandler supplies one.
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
import com.jalrirex.lib.paging.pagging.IPtrLoadMoreView;
import com.jalrirex.lib.paging.pagging.Paging;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * 带分页功能的PtrView
 */
@NBSInstrumented
@SuppressWarnings("unchecked")
public class CommonPtrLoadMoreView extends FrameLayout implements IPtrLoadMoreView, PtrHandler, LoadMoreHandler {

    private StatusView statusView;
    private PtrJalrirexFrameLayout ptrFrame;
    private View ptrTarget;
    private LoadMoreContainerBase ptrLoadMoreFrame;
    private Paging paging;
    private PtrLoadMoreViewHandler ptrLoadMoreViewHandler;
    /**
     * Remembers the caller's choice, so each refreshComplete can restore it after refreshStart has
     * disabled the frame.
     */
    private boolean isPtrEnabled = true;

    public CommonPtrLoadMoreView(Context context) {
        super(context);
    }

    public CommonPtrLoadMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonPtrLoadMoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        statusView = (StatusView) findViewById(R.id.status_view);
        ptrFrame = (PtrJalrirexFrameLayout) findViewById(R.id.ptr_frame);
        ptrTarget = findViewById(R.id.ptr_target);
        ptrLoadMoreFrame = (LoadMoreContainerBase) findViewById(R.id.ptr_load_more_frame);

        // All four children are required. If any is missing, nothing is wired, and the other
        // methods still dereference these fields.
        if (statusView != null && ptrFrame != null && ptrTarget != null && ptrLoadMoreFrame != null) {
            ptrFrame.setPtrHandler(this);
            // Pulling stays off until the first refreshComplete enables it, so the user cannot
            // pull while the first load is running.
            ptrFrame.setEnabled(false);
            ptrLoadMoreFrame.setLoadMoreHandler(this);

            statusView.emptyMsg(getResources().getString(R.string.common_no_data))
                    .errorBtnName(getResources().getString(R.string.common_reload))
                    .errorBtnClickListener(v -> {
                        NBSActionInstrumentation.onClickEventEnter(v);
                        // The reload button reruns the bound Paging, so bindPaging must come
                        // before the error page can be clicked.
                        paging.loadData();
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
        // Pulling is disabled only for a full-page error. With showPage false the frame keeps
        // whatever state it already had.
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
        // Stops a second pull from starting while a refresh runs.
        ptrFrame.setEnabled(false);
    }

    @Override
    public void refreshComplete() {
        // Restores the remembered flag rather than forcing true, so after setPtrEnabled(false) a
        // finished refresh still leaves pulling off.
        ptrFrame.setEnabled(isPtrEnabled);
        ptrFrame.refreshComplete();
        ptrTarget.setVisibility(VISIBLE);
    }

    @Override
    public void bindPaging(Paging paging) {
        this.paging = paging;
    }

    /**
     * 设置是否启用PullToRefresh功能
     */
    public void setPtrEnabled(boolean enable) {
        isPtrEnabled = enable;
        // Takes effect at once as well as being stored, so setPtrEnabled(true) enables pulling
        // even before the first load ends; refreshStart, showEmptyPage and showErrorPage can still
        // turn it off again.
        ptrFrame.setEnabled(enable);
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
    public <T> T getPtrLoadMoreFrameLayout() {
        return (T) ptrLoadMoreFrame;
    }

    @Override
    public <T extends IStatusView> T getStatusView() {
        return (T) statusView;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        initDefaultPtrLoadMoreViewHandler();
        // The handler is given ptrTarget in place of the content view the frame passes in.
        return ptrLoadMoreViewHandler.checkCanDoRefresh(frame, ptrTarget, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        initDefaultPtrLoadMoreViewHandler();
        ptrLoadMoreViewHandler.onRefreshBegin(frame);
    }

    @Override
    public void onLoadMore(LoadMoreContainer loadMoreContainer) {
        initDefaultPtrLoadMoreViewHandler();
        ptrLoadMoreViewHandler.onLoadMore(loadMoreContainer);
    }

    @Override
    public void setIsLoading(boolean isLoading) {
        ptrLoadMoreFrame.setIsLoading(isLoading);
    }

    @Override
    public void loadMoreFinish(boolean b, boolean current) {
        ptrLoadMoreFrame.loadMoreFinish(b, current);
    }

    @Override
    public void loadMoreError(int errorCode, String errorMessage) {
        ptrLoadMoreFrame.loadMoreError(errorCode, errorMessage);
    }

    private void initDefaultPtrLoadMoreViewHandler() {
        // Built on the first callback from whatever ptrTarget and paging hold at that moment; a
        // later bindPaging does not reach a handler that already exists.
        if (ptrLoadMoreViewHandler == null) {
            ptrLoadMoreViewHandler = new PtrLoadMoreViewHandler(ptrTarget, paging);
        }
    }

    public void setPtrLoadMoreViewHandler(ProvidePtrLoadMoreViewHandlerCallback handlerCallback) {
        // Replaces any handler in use and hands the callback the current field values, so call it
        // after inflation and bindPaging.
        this.ptrLoadMoreViewHandler = handlerCallback.ptrLoadMoreViewHandler(ptrTarget, paging);
    }
}
