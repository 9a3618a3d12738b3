/*
 * Wraps a swappable PagingHandler behind a fixed facade. The builder collects the callbacks and
 * view, build creates the Paging and binds it to the view, and every paging call and incoming
 * result is forwarded to the current handler. By default that handler is a PagingHandlerImpl made
 * from the same dependencies, and setPagingHandler can replace it using those stored dependencies.
 */
package com.jalrirex.lib.paging.pagging;

import com.jalrirex.lib.paging.OnNotifyListListener;
import com.jalrirex.lib.paging.ProvideRefreshListCallback;

import java.util.List;

@SuppressWarnings("unused")
public class Paging<X, T> implements PagingHandler<X, T>{

    private ProvideHasNextPageCallback<X> provideHasNextPageCallback;

    private ProvideRefreshListCallback<X, T> provideRefreshListCallback;

    private IPtrLoadMoreView ptrLoadMoreView;

    private ToLoadDataCallback toLoadDataCallback;

    private OnNotifyListListener<T> onNotifyListListener;

    /**
     * Target of every delegated call; it starts as the default handler and is changed only by
     * setPagingHandler.
     */
    private PagingHandler<X, T> pagingHandler;

    private Paging(ProvideHasNextPageCallback<X> provideHasNextPageCallback,
                   ProvideRefreshListCallback<X, T> provideRefreshListCallback,
                   IPtrLoadMoreView ptrLoadMoreView,
                   ToLoadDataCallback toLoadDataCallback,
                   final OnNotifyListListener<T> onNotifyListListener) {

        // Dependencies are kept here as well as in the handler so setPagingHandler can hand them
        // to a replacement.
        this.provideHasNextPageCallback = provideHasNextPageCallback;
        this.provideRefreshListCallback = provideRefreshListCallback;
        this.ptrLoadMoreView = ptrLoadMoreView;
        this.toLoadDataCallback = toLoadDataCallback;
        this.onNotifyListListener = onNotifyListListener;

        pagingHandler = generateDefaultPagingHandler(provideHasNextPageCallback,
                provideRefreshListCallback, ptrLoadMoreView, toLoadDataCallback, onNotifyListListener);
    }

    private PagingHandler<X, T> generateDefaultPagingHandler(ProvideHasNextPageCallback<X> provideHasNextPageCallback,
                                                             ProvideRefreshListCallback<X, T> provideRefreshListCallback,
                                                             IPtrLoadMoreView ptrLoadMoreView,
                                                             ToLoadDataCallback toLoadDataCallback,
                                                             OnNotifyListListener<T> onNotifyListListener) {
        return new PagingHandlerImpl<>(provideHasNextPageCallback,
                provideRefreshListCallback, ptrLoadMoreView, toLoadDataCallback, onNotifyListListener);
    }

    /**
     * Fluent builder where each setter returns this; any dependency never set stays null.
     */
    public static final class PagingBuilder<X, T> {
        private ProvideHasNextPageCallback<X> provideHasNextPageCallback;
        private ProvideRefreshListCallback<X, T> provideRefreshListCallback;
        private IPtrLoadMoreView ptrLoadMoreView;
        private ToLoadDataCallback toLoadDataCallback;
        private OnNotifyListListener<T> onNotifyListListener;

        public PagingBuilder() {
        }

        public PagingBuilder<X, T> provideHasNextPage(ProvideHasNextPageCallback<X> provideHasNextPageCallback) {
            this.provideHasNextPageCallback = provideHasNextPageCallback;
            return this;
        }

        public PagingBuilder<X, T> provideRefreshList(ProvideRefreshListCallback<X, T> provideRefreshListCallback) {
            this.provideRefreshListCallback = provideRefreshListCallback;
            return this;
        }

        public PagingBuilder<X, T> ptrLoadMoreView(IPtrLoadMoreView ptrLoadMoreView) {
            this.ptrLoadMoreView = ptrLoadMoreView;
            return this;
        }

        public PagingBuilder<X, T> toLoadData(ToLoadDataCallback toLoadDataCallback) {
            this.toLoadDataCallback = toLoadDataCallback;
            return this;
        }

        public PagingBuilder<X, T> onNotifyListListener(OnNotifyListListener<T> onNotifyListListener) {
            this.onNotifyListListener = onNotifyListListener;
            return this;
        }

        /**
         * ptrLoadMoreView must be set before this is called, because it is dereferenced to bind
         * the new Paging; the default handler also calls the has-next-page and load-data callbacks
         * without null checks.
         */
        public Paging<X, T> build() {
            Paging<X, T> paging = new Paging<>(provideHasNextPageCallback, provideRefreshListCallback,
                    ptrLoadMoreView, toLoadDataCallback, onNotifyListListener);
            // Binding happens after construction, so the view receives a Paging whose handler
            // already exists.
            ptrLoadMoreView.bindPaging(paging);
            return paging;
        }
    }

    /**
     * Results enter here and go to whichever handler is current, so results arriving after
     * setPagingHandler reach the new one.
     */
    @Override
    public void onSuccess(X res) {
        pagingHandler.onSuccess(res);
    }

    @Override
    public void onError(int code, String errorMsg) {
        pagingHandler.onError(code, errorMsg);
    }

    @Override
    public void loadData() {
        pagingHandler.loadData();
    }

    @Override
    public void loadNext() {
        pagingHandler.loadNext();
    }

    @Override
    public List<T> getList() {
        return pagingHandler.getList();
    }

    @Override
    public int getPage() {
        return pagingHandler.getPage();
    }

    /**
     * The callback receives the dependencies stored at construction; the old handler's list and
     * page are not carried over to the handler it returns.
     */
    public void setPagingHandler(ProvidePagingHandlerCallback<X, T> callback){
        this.pagingHandler = callback.pagingHandler(provideHasNextPageCallback,
                provideRefreshListCallback, ptrLoadMoreView, toLoadDataCallback, onNotifyListListener);
    }
}
