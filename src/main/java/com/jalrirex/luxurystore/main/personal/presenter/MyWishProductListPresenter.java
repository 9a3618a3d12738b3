/*
 * Shows the user's collected products as a paged list, followed by recommended products once the
 * collection runs out. generatePagingParams builds a Paging object and replaces its default
 * handling with MyWishProductListPagingHandlerImpl through setPagingHandler. That handler keeps
 * the page counter and both accumulated lists. getMyCollection fetches collection pages and sends
 * every response through paging.onSuccess into that handler. getRecommendProductList wraps
 * recommended products in a GetMyCollectionResultBean with no next page, so they reach the handler
 * through the same onSuccess path. Removing a collected product only notifies the view.
 */
package com.jalrirex.luxurystore.main.personal.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.base.net.ZpNetSubscriber;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.mvplib.BaseMvpPresenter;
import com.jalrirex.lib.paging.OnNotifyListListener;
import com.jalrirex.lib.paging.ProvideRefreshListCallback;
import com.jalrirex.lib.paging.pagging.IPtrLoadMoreView;
import com.jalrirex.lib.paging.pagging.Paging;
import com.jalrirex.lib.paging.pagging.PagingHandler;
import com.jalrirex.lib.paging.pagging.ProvideHasNextPageCallback;
import com.jalrirex.lib.paging.pagging.ToLoadDataCallback;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.BooleanResultBean;
import com.jalrirex.luxurystore.beans.GetMyCollectionResultBean;
import com.jalrirex.luxurystore.beans.ProductBaseInfo;
import com.jalrirex.luxurystore.beans.ProductRecommendResultBean;
import com.jalrirex.luxurystore.main.personal.view.IMyWishProductListView;
import com.jalrirex.luxurystore.net.AppRetrofitManager;

import java.util.ArrayList;
import java.util.List;

/**
 * description:我的收藏-单品收藏列表
 */
public class MyWishProductListPresenter extends BaseMvpPresenter<IMyWishProductListView> {

    /**
     * Stays null until generatePagingParams runs; loadData and every request callback depend on
     * it.
     */
    private Paging<GetMyCollectionResultBean, GetMyCollectionResultBean.CollecterJson> paging;

    public MyWishProductListPresenter(Context context, IMyWishProductListView baseView, Bundle bundle) {
        super(context, baseView, bundle);
    }

    /**
     * 分页参数
     */
    public void generatePagingParams(IPtrLoadMoreView ptrLoadMoreView,
                                     OnNotifyListListener<GetMyCollectionResultBean.CollecterJson> onNotifyListListener) {
        /*采用构建者模式完成分页参数*/
        paging = new Paging.PagingBuilder<GetMyCollectionResultBean, GetMyCollectionResultBean.CollecterJson>()
                /*设置是否存在下一页回调*/
                .provideHasNextPage(GetMyCollectionResultBean::isHasNextPage)
                /*设置刷新列表回调*/
                .provideRefreshList(GetMyCollectionResultBean::getResult)
                /*加载数据*/
                .toLoadData(this::getMyCollection)
                /*刷新视图*/
                .ptrLoadMoreView(ptrLoadMoreView)
                /*分页数据回调*/
                .onNotifyListListener(onNotifyListListener)
                .build();

        /*使用自定义分页处理，收藏列表结束后接推荐列表*/
        paging.setPagingHandler(
                (provideHasNextPageCallback, provideRefreshListCallback, ptrLoadMoreView1, toLoadDataCallback, onNotifyListListener1) ->
                        new MyWishProductListPagingHandlerImpl(provideHasNextPageCallback, provideRefreshListCallback,
                                ptrLoadMoreView1, toLoadDataCallback, onNotifyListListener1));
    }


    public void loadData() {
        paging.loadData();
    }

    /**
     * 获得商品收藏
     */
    private void getMyCollection(int page) {
        addDisposable(AppRetrofitManager.getInstance().getMyCollection(new ZpApiRequestListener() {

            @Override
            public void onSuccess(Object responseData) {
                // The page is read before paging.onSuccess, because the handler may advance it.
                // lastPage == 1 tells the view whether this response is the first page.
                int lastPage = paging.getPage();
                baseView.handleLoadCollecterSuccess2(lastPage == 1);
                paging.onSuccess((GetMyCollectionResultBean) responseData);
                // Runs after Paging has processed the response, so the view sees the updated
                // lists.
                baseView.handleLoadCollecterSuccess1();


            }

            @Override
            public void onError(int errorCode, String msg) {
                paging.onError(errorCode, msg);
                baseView.handleLoadCollecterError();
            }
        }, page, ""));
    }

    /**
     * 获取推荐列表
     */
    public void getRecommendProductList() {
        addDisposable(AppRetrofitManager.getInstance().getRecommendProductList2(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object o) {
                ProductRecommendResultBean productRecommendResultBean = (ProductRecommendResultBean) o;
                // Only the product list and a false next-page flag are set on this wrapper. The
                // handler therefore takes its no-next-page branch and appends the products as
                // recommendations.
                GetMyCollectionResultBean temp = new GetMyCollectionResultBean();
                temp.setHasNextPage(false);
                temp.setProductBaseInfoList(productRecommendResultBean.getRecommendProductList());
                paging.onSuccess(temp);
            }

            @Override
            public void onError(int errorCode, String msg) {
                paging.onError(errorCode, msg);
            }
        }, 2));
    }

    /**
     * 删除商品收藏
     *
     * @param collecterID 商品ID
     */
    public void deleteCollecter(String collecterID) {

        addDisposable(AppRetrofitManager.getInstance().delCollectionById(new ZpApiRequestListener() {

            @Override
            public void onSuccess(Object responseData) {
                // Passes the result bean to the view; the list held by the handler is not changed
                // here.
                baseView.handleDeleteCollecterSuccess((BooleanResultBean) responseData);

            }

            @Override
            public void onError(int errorCode, String msg) {
                if (errorCode == ZpNetSubscriber.CODE_FAILED) {
                    SnackBarUtil.showSnackBar((Activity) context, R.string.prompt_delete_failed);
                } else {
                    SnackBarUtil.showSnackBar((Activity) context, msg);
                }
            }
        }, collecterID));
    }


    /**
     * Paging handler that keeps its own page counter, the accumulated collection items and the
     * accumulated recommended products. It skips over empty pages and moves to recommendations
     * when the collection ends or stays empty for too many pages.
     */
    final class MyWishProductListPagingHandlerImpl implements PagingHandler<GetMyCollectionResultBean, GetMyCollectionResultBean.CollecterJson> {

        /**
         * Collection items gathered across pages; getList returns this same instance.
         */
        private List<GetMyCollectionResultBean.CollecterJson> collecterJsonList = new ArrayList<>();
        /**
         * Recommended products gathered from responses that carry a product list.
         */
        private List<ProductBaseInfo> productBaseInfoList = new ArrayList<>();
        private ProvideHasNextPageCallback<GetMyCollectionResultBean> provideHasNextPageCallback;
        private ProvideRefreshListCallback<GetMyCollectionResultBean, GetMyCollectionResultBean.CollecterJson> provideRefreshListCallback;
        private IPtrLoadMoreView ptrLoadMoreView;
        private ToLoadDataCallback toLoadDataCallback;
        private OnNotifyListListener<GetMyCollectionResultBean.CollecterJson> onNotifyListListener;
        /**
         * Counts consecutive empty pages for which the server still reports a next page. It is
         * reset to 0 after a page with items and on a final page.
         */
        private int continuousEmptyPageCount;
        /**
         * Stays at 0 until loadData sets it to 1; it is incremented only when a response reports a
         * next page.
         */
        private int page;

        private MyWishProductListPagingHandlerImpl(ProvideHasNextPageCallback<GetMyCollectionResultBean> provideHasNextPageCallback,
                                                   ProvideRefreshListCallback<GetMyCollectionResultBean, GetMyCollectionResultBean.CollecterJson> provideRefreshListCallback,
                                                   IPtrLoadMoreView ptrLoadMoreView, ToLoadDataCallback toLoadDataCallback,
                                                   OnNotifyListListener<GetMyCollectionResultBean.CollecterJson> onNotifyListListener) {
            this.provideHasNextPageCallback = provideHasNextPageCallback;
            this.provideRefreshListCallback = provideRefreshListCallback;
            this.ptrLoadMoreView = ptrLoadMoreView;
            this.toLoadDataCallback = toLoadDataCallback;
            this.onNotifyListListener = onNotifyListListener;
        }

        /**
         * 获取网络请求成功时数据处理方法
         *
         * @param rootObj 网络请求根数据对象
         */
        @Override
        public void onSuccess(GetMyCollectionResultBean rootObj) {
            // Without a list callback, the response is dropped before the refresh and progress
            // views are dismissed.
            if (provideRefreshListCallback == null) {
                return;
            }
            List<GetMyCollectionResultBean.CollecterJson> refreshList = provideRefreshListCallback.getRefreshList(rootObj);
            // This local shadows the field. The code below treats a null value as a plain
            // collection page and a non-null value as one carrying recommended products.
            List<ProductBaseInfo> productBaseInfoList = rootObj.getProductBaseInfoList();
            ptrLoadMoreView.refreshComplete();
            ptrLoadMoreView.dismissProgressView();
            // Evaluated before page is incremented below, so it reflects the page that was just
            // requested.
            boolean firstPageFlag = 1 == page;

            boolean isHasNextPage = provideHasNextPageCallback.isHasNextPage(rootObj);
            if (refreshList != null && refreshList.size() > 0) {
                // A first page with items replaces earlier content, so a refresh does not append
                // to old collection items or recommendations.
                if (firstPageFlag) {
                    collecterJsonList.clear();
                    this.productBaseInfoList.clear();
                    baseView.clearRecommendProductList();
                }

                collecterJsonList.addAll(refreshList);
                if (onNotifyListListener != null) {
                    onNotifyListListener.notifyListAdapter(collecterJsonList);
                }
                // With more pages, load-more stays enabled for the next page. Otherwise the view
                // is asked to fetch recommendations to follow the collection.
                if (isHasNextPage) {
                    page++;
                    ptrLoadMoreView.loadMoreFinish(false, true);
                } else {
                    baseView.getRecommendProductList();
                }
                continuousEmptyPageCount = 0;
            } else {
                // An empty page that still has a next page is skipped automatically instead of
                // waiting for the user to scroll.
                if (isHasNextPage) {
                    page++;

                    /*连续多页为空时改为加载推荐列表*/
                    if (++continuousEmptyPageCount >= 5) {
                        continuousEmptyPageCount = 0;
                        baseView.getRecommendProductList();
                    } else {
                        // The full-screen progress view is shown only while nothing has been
                        // displayed yet.
                        if (firstPageFlag || collecterJsonList.size() == 0) {
                            ptrLoadMoreView.showProgressView();
                        }
                        loadNext();
                    }
                } else {
                    continuousEmptyPageCount = 0;

                    // A first page with no items and no product list means a refreshed, now-empty
                    // collection. Both lists are cleared and the adapter is notified with the
                    // empty list.
                    if (firstPageFlag && productBaseInfoList == null) {
                        collecterJsonList.clear();
                        this.productBaseInfoList.clear();
                        if (onNotifyListListener != null) {
                            onNotifyListListener.notifyListAdapter(collecterJsonList);
                        }
                        baseView.clearRecommendProductList();
                    }

                    if (productBaseInfoList != null && productBaseInfoList.size() > 0) {
                        this.productBaseInfoList.addAll(productBaseInfoList);
                    }

                    // isLast starts true only when there are no collection items. Example: no
                    // items and a null product list means recommendations are requested and isLast
                    // becomes false. A wrapper holding zero products leaves isLast true, so the
                    // empty page is shown.
                    boolean isLast = collecterJsonList.size() == 0;
                    if (collecterJsonList.size() == 0 && productBaseInfoList == null) {
                        baseView.getRecommendProductList();
                        isLast = false;
                    } else {
                        baseView.addRecommendProductList(this.productBaseInfoList);
                    }
                    // Any accumulated recommended products keep the list from being treated as the
                    // last, empty state.
                    if (this.productBaseInfoList != null && this.productBaseInfoList.size() > 0) {
                        isLast = false;

                    }

                    if (isLast) {
                        ptrLoadMoreView.showEmptyPage();
                    }
                    ptrLoadMoreView.loadMoreFinish(isLast, false);
                }
            }
        }

        /**
         * 获取网络请求失败时处理方法
         *
         * @param statusCode 失败状态码
         * @param message    失败提示语
         */
        @Override
        public void onError(int statusCode, String message) {
            // b is true only when neither collection items nor recommended products have been
            // gathered. When it is false, the error is also reported as a load-more error.
            ptrLoadMoreView.refreshComplete();
            ptrLoadMoreView.dismissProgressView();
            boolean b = (collecterJsonList.size() == 0 && productBaseInfoList.size() == 0);
            ptrLoadMoreView.showErrorPage(b, statusCode, message);
            if (!b) {
                ptrLoadMoreView.loadMoreError(statusCode, message);
            }
        }

        /**
         * 加载首页数据
         */
        @Override
        public void loadData() {
            // The full progress view appears only for an empty list; a refresh with items keeps
            // the current content visible.
            if (collecterJsonList.size() == 0) {
                ptrLoadMoreView.showProgressView();
            }
            ptrLoadMoreView.refreshStart();
            /*设置分页初始化页数*/
            page = 1;
            // With page set to 1, onSuccess treats the response as a first page and clears the
            // earlier lists.
            toLoadDataCallback.loadData(page);
        }

        /**
         * 加载下一页数据
         */
        @Override
        public void loadNext() {
            // Moves off page 1 when the counter has not yet advanced, so loadNext never asks for
            // the first page again.
            if (page == 1) {
                page = 2;
            }
            ptrLoadMoreView.refreshStart();
            ptrLoadMoreView.setIsLoading(true);
            toLoadDataCallback.loadData(page);
        }

        /**
         * 获取分页对象相关联列表
         *
         * @return 分页对象列表
         */
        @Override
        public List<GetMyCollectionResultBean.CollecterJson> getList() {
            // Returns the live list that onSuccess fills, not a copy.
            return collecterJsonList;
        }

        /**
         * 获取当前分页
         *
         * @return 当前分页
         */
        @Override
        public int getPage() {
            return page;
        }
    }
}
