/*
 * Turns an inflated layout into a paged list screen without pull-to-refresh: after inflation it
 * finds the status view, the list target and the load-more container by id, registers itself as
 * the container's load-more handler, and sets the status view's empty text and reload button.
 * Paging drives it through the status, refresh and load-more methods. Status calls go to the
 * status view, while the list is hidden on error or empty pages and shown again on
 * refreshComplete. Load-more results are passed on to the container. Refresh and load-more
 * callbacks go to a PtrLoadMoreViewHandler, which is built lazily from ptrTarget and the bound
 * Paging unless setPtrLoadMoreViewHandler supplies one.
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

@NBSInstrumented
@SuppressWarnings("unchecked")
public class CommonLoadMoreView extends FrameLayout implements IPtrLoadMoreView, PtrHandler, LoadMoreHandler {

    private StatusView statusView;
    private View ptrTarget;
    private LoadMoreContainerBase ptrLoadMoreFrame;
    private Paging paging;
    private PtrLoadMoreViewHandler ptrLoadMoreViewHandler;

    public CommonLoadMoreView(Context context) {
        super(context);
    }

    public CommonLoadMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonLoadMoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The lookups search this view's own children, so the layout must contain status_view,
        // ptr_target and ptr_load_more_frame; if any one is missing, none of the wiring below
        // runs, and the other methods still assume all three fields are set.
        statusView = (StatusView) findViewById(R.id.status_view);
        ptrTarget = findViewById(R.id.ptr_target);
        ptrLoadMoreFrame = (LoadMoreContainerBase) findViewById(R.id.ptr_load_more_frame);

        if (statusView != null && ptrTarget != null && ptrLoadMoreFrame != null) {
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
        // A full-page error hides the list so that the status view's error page shows in its
        // place; with showPage false the list stays visible and only the status view is told.
        ptrTarget.setVisibility(showPage ? GONE : VISIBLE);
        statusView.showErrorPage(showPage, code, errorMsg);
    }

    @Override
    public void showEmptyPage() {
        ptrTarget.setVisibility(GONE);
        statusView.showEmptyPage();
    }

    @Override
    public void refreshStart() {

    }

    @Override
    public void refreshComplete() {
        // Makes the list visible again after showErrorPage or showEmptyPage set it to GONE.
        ptrTarget.setVisibility(VISIBLE);
    }

    @Override
    public void bindPaging(Paging paging) {
        this.paging = paging;
    }

    @Override
    public <T> T getPtrTargetLayout() {
        return (T) ptrTarget;
    }

    @Override
    public <T> T getPtrFrameLayout() {
        // This layout has no pull-to-refresh frame, so callers get null.
        return null;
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
        // after inflation and bindPaging, or it receives nulls.
        this.ptrLoadMoreViewHandler = handlerCallback.ptrLoadMoreViewHandler(ptrTarget, paging);
    }
}
