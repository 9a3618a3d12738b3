/*
 * View contract for paged lists: refresh and load-more state callbacks, status pages inherited
 * from IStatusView, generic layout accessors, and binding to the driving Paging.
 */
package com.jalrirex.lib.paging.pagging;

import com.jalrirex.lib.paging.IStatusView;

public interface IPtrLoadMoreView extends IStatusView{

    void refreshComplete();

    void refreshStart();

    void loadMoreError(int code, final String errorMsg);

    <T> T getPtrFrameLayout();

    <T> T getPtrTargetLayout();

    <T> T getPtrLoadMoreFrameLayout();

    void loadMoreFinish(boolean emptyResult, boolean hasMore);

    <T extends IStatusView> T getStatusView();

    void bindPaging(Paging paging);

    void setIsLoading(boolean isLoading);
}
