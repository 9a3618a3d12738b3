/*
 * Loads the daily recommended products into a single-page list for the recommendation view.
 * generatePagingParams must run first to build the paging object, and after that loadData asks it
 * to load. Only page 1 sends a request, and the response goes back to the paging object, which
 * reads the rows through getDailyRecommendationProduct.
 */
package com.jalrirex.luxurystore.main.home.presenter;

import android.content.Context;
import android.os.Bundle;

import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.mvplib.BaseMvpPresenter;
import com.jalrirex.lib.paging.OnNotifyListListener;
import com.jalrirex.lib.paging.pagging.IPtrLoadMoreView;
import com.jalrirex.lib.paging.pagging.Paging;
import com.jalrirex.luxurystore.beans.RecommendationProductListResultBean;
import com.jalrirex.luxurystore.main.home.view.IRecommendationView;
import com.jalrirex.luxurystore.net.AppRetrofitManager;

public class RecommendationPresenter extends BaseMvpPresenter<IRecommendationView> {

    public Paging<RecommendationProductListResultBean, RecommendationProductListResultBean.RecommendationProductListJson> paging;

    public RecommendationPresenter(Context context, IRecommendationView IRecommendationView, Bundle bundle) {
        super(context, IRecommendationView, bundle);

    }

    /**
     * 获取相关data table数据
     *
     * @param plv         paging plv对象
     * @param onNotifyListListener OnNotifyListListener对象
     */
    public void generatePagingParams(IPtrLoadMoreView plv, OnNotifyListListener<RecommendationProductListResultBean.RecommendationProductListJson> onNotifyListListener) {
        // hasNextPage is always false, so no further pages are requested.
        paging = new Paging.PagingBuilder<RecommendationProductListResultBean, RecommendationProductListResultBean.RecommendationProductListJson>()
                .provideHasNextPage(bean -> false)
                .provideRefreshList(RecommendationProductListResultBean::getDailyRecommendationProduct)
                .toLoadData(page -> {
                    if (page != 1) {
                        return;
                    }
                    addDisposable(AppRetrofitManager.getInstance().getDailyRecommendationProduct(new ZpApiRequestListener<RecommendationProductListResultBean>() {


                        @Override
                        public void onSuccess(RecommendationProductListResultBean obj) {
                            // The progress is dismissed on both paths before the result or error
                            // is handed to the paging object.
                            disposeWithDismissProgress();
                            paging.onSuccess(obj);
                        }

                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            disposeWithDismissProgress();
                            paging.onError(errorCode, errorMsg);
                        }
                    }));
                })
                .ptrLoadMoreView(plv)
                .onNotifyListListener(onNotifyListListener)
                .build();


    }

    /**
     * 加载数据
     */
    public void loadData() {
        // Throws NullPointerException if generatePagingParams has not run, since paging is still
        // null.
        paging.loadData();
    }
}
