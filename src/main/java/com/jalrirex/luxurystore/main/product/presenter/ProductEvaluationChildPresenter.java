/*
 * Loads one product's reviews page by page through a Paging helper. generatePagingParams wires the
 * helper to a load-more view and list listener; loadData then asks it to load, and it calls
 * getProductEvaluate with a page number. Each response or error is handed back to the helper,
 * which reads hasNextPage and the result list from the response bean. generatePagingParams must
 * run before loadData, because mPaging is only created there.
 */
package com.jalrirex.luxurystore.main.product.presenter;

import android.content.Context;
import android.os.Bundle;

import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.mvplib.BaseMvpPresenter;
import com.jalrirex.lib.paging.OnNotifyListListener;
import com.jalrirex.lib.paging.pagging.IPtrLoadMoreView;
import com.jalrirex.lib.paging.pagging.Paging;
import com.jalrirex.luxurystore.beans.GetEvaluateResultBean;
import com.jalrirex.luxurystore.main.product.view.IProductEvaluationChildView;
import com.jalrirex.luxurystore.net.AppRetrofitManager;

public class ProductEvaluationChildPresenter extends BaseMvpPresenter<IProductEvaluationChildView>{
    private Paging<GetEvaluateResultBean, GetEvaluateResultBean.EvaluateItem> mPaging;
    private String productCode;
    /**
     * Both values come from the Bundle and are sent with every request. isList also decides
     * whether the count title is updated.
     */
    private String isList;
    public ProductEvaluationChildPresenter(Context context, IProductEvaluationChildView baseView, Bundle savedInstanceState) {
        super(context, baseView, savedInstanceState);
        if (savedInstanceState != null) {
            productCode = savedInstanceState.getString("productCode");
            isList = savedInstanceState.getString("isList");
        }
    }

    public void generatePagingParams(IPtrLoadMoreView simplePagePtrLoadMoreView,
                                     OnNotifyListListener<GetEvaluateResultBean.EvaluateItem> listeners) {
        mPaging = new Paging.PagingBuilder<GetEvaluateResultBean, GetEvaluateResultBean.EvaluateItem>()
                .provideHasNextPage(GetEvaluateResultBean::isHasNextPage)
                .provideRefreshList(GetEvaluateResultBean::getResult)
                .toLoadData(this::getProductEvaluate)
                .ptrLoadMoreView(simplePagePtrLoadMoreView)
                .onNotifyListListener(listeners)
                .build();
    }

    public void loadData() {
        mPaging.loadData();
    }


    /**
     * The Paging helper calls this with the page to fetch.
     */
    private void getProductEvaluate(int page) {
        addDisposable(AppRetrofitManager.getInstance().getProductEvaluate(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object result) {
                GetEvaluateResultBean data = (GetEvaluateResultBean) result;
                // The count title is refreshed only when the response carries parameters and
                // isList is "1". The helper still receives every successful response.
                if (data.getParameter() != null) {
                    if ("1".equals(isList)) {
                        //刷新最新评论标题数量
                        baseView.updateEvaluationCount(data.getTotalCount(), data.getParameter().getIsHasImg());
                    }
                }
                mPaging.onSuccess(data);
            }

            @Override
            public void onError(int code, String msg) {
                // Errors are passed unchanged to the helper.
                mPaging.onError(code, msg);
            }
        }, page, productCode, isList));
    }

}
