/*
 * Keeps the accumulated items and next page number for a refreshable list and drives the view
 * through refresh, load-more, empty and error states. loadData restarts at page 1 and loadNext
 * requests mPage, both through ToLoadDataCallback, with results expected back through onSuccess or
 * onError. Non-empty pages are appended, or replace the list on page 1. An empty page that still
 * has a next page triggers a fetch of the following page, up to five in a row.
 */
package com.jalrirex.lib.paging.pagging;

import com.jalrirex.lib.paging.OnNotifyListListener;
import com.jalrirex.lib.paging.ProvideRefreshListCallback;

import java.util.ArrayList;
import java.util.List;

public class PagingHandlerImpl<X, T> implements PagingHandler<X, T> {
    /**
     * Exposed through getList and passed to the adapter listener; it is cleared and refilled in
     * place, never reassigned.
     */
    private List<T> mList = new ArrayList<>();
    /**
     * Page to request next; while it is 1, the next success is treated as a refresh.
     */
    private int mPage = 1;

    /**
     * Counts empty pages received in a row while a next page exists; any non-empty page or last
     * page resets it.
     */
    private int continuousEmptyPageCount = 0;

    private ProvideHasNextPageCallback<X> provideHasNextPageCallback;

    private ProvideRefreshListCallback<X, T> provideRefreshListCallback;

    private IPtrLoadMoreView ptrLoadMoreView;

    private ToLoadDataCallback toLoadDataCallback;

    private OnNotifyListListener<T> onNotifyListListener;

    public PagingHandlerImpl(ProvideHasNextPageCallback<X> provideHasNextPageCallback,
                      ProvideRefreshListCallback<X, T> provideRefreshListCallback,
                      IPtrLoadMoreView ptrLoadMoreView,
                      ToLoadDataCallback toLoadDataCallback,
                      OnNotifyListListener<T> onNotifyListListener) {
        this.provideHasNextPageCallback = provideHasNextPageCallback;
        this.provideRefreshListCallback = provideRefreshListCallback;
        this.ptrLoadMoreView = ptrLoadMoreView;
        this.toLoadDataCallback = toLoadDataCallback;
        this.onNotifyListListener = onNotifyListListener;
    }

    @Override
    public void onSuccess(X res) {
        // 处理无法刷新的情况
        if (provideRefreshListCallback == null) {
            return;
        }
        List<T> list = provideRefreshListCallback.getRefreshList(res);
        handlePagingSuccess(res, list);
    }

    @Override
    public void onError(int code, String errorMsg) {
        handlePagingError(code, errorMsg);
    }

    private void handlePagingSuccess(X res, List<T> list) {
        // loading/loading more
        ptrLoadMoreView.refreshComplete();
        ptrLoadMoreView.dismissProgressView();

        // Example: after loadData mPage is 1, so the list is replaced; after a page that has a
        // next page mPage is 2, so results are appended.
        final boolean isRefresh = 1 == mPage;
        boolean hasNextPage = provideHasNextPageCallback.isHasNextPage(res);

        boolean emptyResult = false;
        // 有内容
        if (list != null && list.size() > 0) {
            if (isRefresh) {
                mList.clear();
            }
            mList.addAll(list);
            if (onNotifyListListener != null) {
                onNotifyListListener.notifyListAdapter(mList);
            }
            if (hasNextPage) {
                // 有下一页, 则累计页码
                mPage += 1;
            }
            continuousEmptyPageCount = 0;
            ptrLoadMoreView.loadMoreFinish(false, hasNextPage);

        } else {
            // Empty page with more to come. Example: a refresh returns nothing with hasNext true,
            // so the list is cleared, mPage becomes 2, the count becomes 1 and page 2 is requested
            // automatically.
            if (hasNextPage) {
                // 有下一页
                if (isRefresh && mList.size() > 0) {
                    // 第一页无结果, 则清空mList
                    mList.clear();
                    if (onNotifyListListener != null) {
                        onNotifyListListener.notifyListAdapter(mList);
                    }
                }
                // 累计页码
                mPage += 1;
                // 连续空页面累计
                continuousEmptyPageCount++;
                // 连续空页面最大为5
                if (continuousEmptyPageCount >= 5) {
                    continuousEmptyPageCount = 0;
                    emptyResult = mList.size() == 0;
                    if (emptyResult) {
                        ptrLoadMoreView.showEmptyPage();
                    }
                    ptrLoadMoreView.loadMoreFinish(emptyResult, false);

                } else {
                    if (isRefresh || mList.size() == 0) {
                        ptrLoadMoreView.showProgressView();
                    }
                    // Re-enters the fetch cycle, and the next onSuccess continues the same
                    // empty-page count.
                    loadNext();
                }

            } else {
                // 无下一页
                continuousEmptyPageCount = 0;
                if (isRefresh) {
                    mList.clear();
                    if (onNotifyListListener != null) {
                        onNotifyListListener.notifyListAdapter(mList);
                    }
                }
                emptyResult = mList.size() == 0;
                if (emptyResult) {
                    ptrLoadMoreView.showEmptyPage();
                }
                ptrLoadMoreView.loadMoreFinish(emptyResult, false);
            }
        }
    }

    private void handlePagingError(int code, String errorMsg) {
        ptrLoadMoreView.refreshComplete();
        ptrLoadMoreView.dismissProgressView();

        // With no items the error page is the only error shown; when items are already shown, the
        // load-more footer also receives the error.
        boolean emptyResult = mList.size() == 0;
        // 展示错误页
        // 有结果, loadMoreError
        ptrLoadMoreView.showErrorPage(emptyResult, code, errorMsg);

        if (!emptyResult) {
            ptrLoadMoreView.loadMoreError(code, errorMsg);
        }
    }

    @Override
    public void loadData() {
        // Full-screen progress is shown only when nothing is listed yet; otherwise the refresh
        // indicator alone signals loading.
        if (mList.size() == 0) {
            ptrLoadMoreView.showProgressView();
        }
        ptrLoadMoreView.refreshStart();
        mPage = 1;
        toLoadDataCallback.loadData(mPage);
    }

    @Override
    public void loadNext() {
        // Page 1 is requested only by loadData; if mPage has not moved past 1, load-more asks for
        // page 2.
        if (mPage == 1) {
            mPage = 2;
        }
        ptrLoadMoreView.refreshStart();
        ptrLoadMoreView.setIsLoading(true);
        toLoadDataCallback.loadData(mPage);
    }

    @Override
    public List<T> getList() {
        return mList;
    }

    @Override
    public int getPage() {
        return mPage;
    }
}
