/*
 * Default handler for a list with no paging. loadData shows progress when the list is empty,
 * starts the refresh animation and calls the load callback, and the caller later reports back
 * through onSuccess or onError. Both paths end the refresh and progress views. On success the
 * whole list is replaced and the listener is notified. On error an error page is shown, flagged by
 * whether the list currently holds nothing.
 */
package com.jalrirex.lib.paging.nopaging;

import com.jalrirex.lib.paging.OnNotifyListListener;
import com.jalrirex.lib.paging.ProvideRefreshListCallback;

import java.util.ArrayList;
import java.util.List;

public class NoPagingHandlerImpl<X, T> implements NoPagingHandler<X, T> {

    /**
     * One list instance for the handler's lifetime, cleared and refilled in place. Anyone holding
     * the reference from getList sees each replacement.
     */
    private List<T> mList = new ArrayList<>();

    private ProvideRefreshListCallback<X, T> provideRefreshListCallback;

    private IPtrView ptrView;

    private ToLoadDataCallback toLoadDataCallback;

    private OnNotifyListListener<T> onNotifyListListener;

    public NoPagingHandlerImpl(ProvideRefreshListCallback<X, T> provideRefreshListCallback,
                               IPtrView ptrView,
                               ToLoadDataCallback toLoadDataCallback,
                               OnNotifyListListener<T> onNotifyListListener) {
        this.provideRefreshListCallback = provideRefreshListCallback;
        this.ptrView = ptrView;
        this.toLoadDataCallback = toLoadDataCallback;
        this.onNotifyListListener = onNotifyListListener;
    }

    /**
     * 成功回调
     *
     * @param x x
     */
    @Override
    public void onSuccess(X x) {
        // Without a list provider the result is dropped before refreshComplete or
        // dismissProgressView runs, so the view keeps its loading state.
        if (provideRefreshListCallback == null) {
            return;
        }
        List<T> list = provideRefreshListCallback.getRefreshList(x);
        // 处理成功回调
        handleNoPagingSuccess(list);
    }

    /**
     * 错误回调
     *
     * @param code    错误码
     * @param message 错误信息描述
     */
    @Override
    public void onError(int code, String message) {
        // 处理错误回调
        handleNoPagingError(code, message);
    }

    /**
     * 处理成功回调，用新数据替换旧数据并更新视图
     *
     * @param list 数据源
     */
    private void handleNoPagingSuccess(List<T> list) {
        // 刷新完成，关闭刷新动画
        this.ptrView.refreshComplete();

        // 关闭进度视图
        this.ptrView.dismissProgressView();

        // 清除之前的旧有数据
        this.mList.clear();
        if (list != null && list.size() > 0) {
            // 添加新数据
            this.mList.addAll(list);


            // 如果存在数据通知回调对象，则调用数据通知回调方法
            if (this.onNotifyListListener != null) {
                this.onNotifyListListener.notifyListAdapter(this.mList);
            }
        } else {
            // Null or empty result: the list is already cleared, so the listener gets the empty
            // list before the empty page is shown, and stale rows are dropped.
            if (this.onNotifyListListener != null) {
                this.onNotifyListListener.notifyListAdapter(this.mList);
            }
            this.ptrView.showEmptyPage();
        }

    }

    /**
     * 处理错误回调
     * @param code 错误码
     * @param message 错误信息描述
     */
    private void handleNoPagingError(int code, String message) {
        // 刷新完成，关闭刷新动画
        this.ptrView.refreshComplete();

        // 关闭进度视图
        this.ptrView.dismissProgressView();

        // 是否没有数据
        boolean isEmpty = this.mList.size() == 0;
        // 显示错误页面
        this.ptrView.showErrorPage(isEmpty, code, message);
    }

    @Override
    public void loadData() {
        // 如果当前列表没有任何数据，则显示进度页面
        if (this.mList.size() == 0) {
            // The progress view appears only when nothing is loaded yet. For example, after a
            // success with 5 items a reload skips it and relies on the refresh animation alone.
            this.ptrView.showProgressView();
        }
        // 刷新开始
        this.ptrView.refreshStart();
        // 调用加载数据方法
        this.toLoadDataCallback.loadData();
    }

    @Override
    public List<T> getList() {
        // Returns the live internal list, not a copy, so changes made through it alter the
        // handler's data.
        return this.mList;
    }
}
