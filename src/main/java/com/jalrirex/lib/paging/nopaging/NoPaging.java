/*
 * Front object for loading a single list with no paging. A builder collects the callbacks and the
 * pull-to-refresh view, builds the object and binds it to that view. Every result, load and list
 * call is forwarded to a held handler, which is a NoPagingHandlerImpl by default; that handler
 * owns the list and drives the view. setNoPagingHandler swaps in a handler that the caller builds
 * from the same four collaborators, and getList then reads only the new handler's list.
 */
package com.jalrirex.lib.paging.nopaging;

import com.jalrirex.lib.paging.OnNotifyListListener;
import com.jalrirex.lib.paging.ProvideRefreshListCallback;

import java.util.List;

public class NoPaging<X, T> implements NoPagingHandler<X, T> {

    private ProvideRefreshListCallback<X, T> provideRefreshListCallback;

    private IPtrView ptrView;

    private ToLoadDataCallback toLoadDataCallback;

    private OnNotifyListListener<T> onNotifyListListener;

    /**
     * Target of every delegated call. It is set in the constructor and replaced whole by
     * setNoPagingHandler.
     */
    private NoPagingHandler<X, T> noPagingHandler;

    /**
     * Private, so instances come only from NoPagingBuilder.build, which also binds the new object
     * to its view.
     */
    private NoPaging(ProvideRefreshListCallback<X, T> provideRefreshListCallback,
              IPtrView ptrView,
              ToLoadDataCallback toLoadDataCallback,
              OnNotifyListListener<T> onNotifyListListener) {
        this.provideRefreshListCallback = provideRefreshListCallback;
        this.ptrView = ptrView;
        this.toLoadDataCallback = toLoadDataCallback;
        this.onNotifyListListener = onNotifyListListener;

        // 生成默认的无分页处理器
        this.noPagingHandler = generateDefaultPagingHandler(this.provideRefreshListCallback,
                this.ptrView,
                this.toLoadDataCallback,
                this.onNotifyListListener);
    }

    private NoPagingHandler<X, T> generateDefaultPagingHandler(
            ProvideRefreshListCallback<X, T> provideRefreshListCallback,
            IPtrView ptrView,
            ToLoadDataCallback toLoadDataCallback,
            OnNotifyListListener<T> onNotifyListListener) {
        return new NoPagingHandlerImpl<>(provideRefreshListCallback,
                ptrView,
                toLoadDataCallback,
                onNotifyListListener);
    }

    /**
     * 成功回调
     *
     * @param x x
     */
    @Override
    public void onSuccess(X x) {
        noPagingHandler.onSuccess(x);
    }

    /**
     * 错误回调
     *
     * @param code    错误码
     * @param message 错误信息描述
     */
    @Override
    public void onError(int code, String message) {
        noPagingHandler.onError(code, message);
    }

    @Override
    public void loadData() {
        noPagingHandler.loadData();
    }

    @Override
    public List<T> getList() {
        return noPagingHandler.getList();
    }

    /**
     * Hands the four stored collaborators to the provider and uses whatever handler it returns.
     * Later onSuccess, onError, loadData and getList calls reach only that handler, and the
     * previous handler's list is no longer returned.
     */
    public void setNoPagingHandler(ProvideNoPagingHandlerCallback<X, T> provideNoPagingHandlerCallback) {
        this.noPagingHandler = provideNoPagingHandlerCallback.noPagingHandler(this.provideRefreshListCallback,
                this.ptrView,
                this.toLoadDataCallback,
                this.onNotifyListListener);
    }

    public static final class NoPagingBuilder<X, T> {
        private ProvideRefreshListCallback<X, T> provideRefreshListCallback;

        private IPtrView ptrView;

        private ToLoadDataCallback toLoadDataCallback;

        private OnNotifyListListener<T> onNotifyListListener;

        public NoPagingBuilder() {

        }

        public NoPagingBuilder<X, T> provideRefreshList(ProvideRefreshListCallback<X, T> provideRefreshListCallback) {
            this.provideRefreshListCallback = provideRefreshListCallback;
            return this;
        }

        public NoPagingBuilder<X, T> ptrView(IPtrView ptrView) {
            this.ptrView = ptrView;
            return this;
        }

        public NoPagingBuilder<X, T> toLoadData(ToLoadDataCallback toLoadDataCallback) {
            this.toLoadDataCallback = toLoadDataCallback;
            return this;
        }

        public NoPagingBuilder<X, T> onNotifyListListener(OnNotifyListListener<T> onNotifyListListener) {
            this.onNotifyListListener = onNotifyListListener;
            return this;
        }

        /**
         * ptrView must be set before build, because bindPaging is called on it directly and a
         * missing view throws NullPointerException. The default handler tolerates a missing list
         * provider or listener, but loadData calls the load callback without a null check.
         */
        public NoPaging<X, T> build() {
            NoPaging<X, T> pagingHandle = new NoPaging<>(this.provideRefreshListCallback,
                    this.ptrView,
                    this.toLoadDataCallback,
                    this.onNotifyListListener);
            // 将 NoPaging 对象绑定到视图
            this.ptrView.bindPaging(pagingHandle);
            return pagingHandle;
        }

    }
}
