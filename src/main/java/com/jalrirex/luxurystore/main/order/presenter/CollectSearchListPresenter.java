/*
 * Searches the user's saved collection by the productName taken from the bundle, one page at a
 * time, through Paging. Each page request sends the page number and productName. The response's
 * isHasNextPage decides whether more pages can load, and getResult supplies the rows. loadData
 * does nothing until generatePagingParamShop has built the Paging instance.
 */
package com.jalrirex.luxurystore.main.order.presenter;

import android.content.Context;
import android.os.Bundle;

import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.mvplib.BaseMvpPresenter;
import com.mimezo.mvplib.inter.IBaseView;
import com.jalrirex.lib.paging.OnNotifyListListener;
import com.jalrirex.lib.paging.pagging.IPtrLoadMoreView;
import com.jalrirex.lib.paging.pagging.Paging;
import com.jalrirex.luxurystore.beans.GetMyCollectionResultBean;
import com.jalrirex.luxurystore.net.AppRetrofitManager;

public class CollectSearchListPresenter extends BaseMvpPresenter<IBaseView> {


    private Paging<GetMyCollectionResultBean, GetMyCollectionResultBean.CollecterJson> pagingShop;
    /**
     * Null when there is no bundle or no "productName" key; it is then sent to getMyCollection as
     * is.
     */
    public String productName;

    public CollectSearchListPresenter(Context context, IBaseView baseView, Bundle bundle) {
        super(context, baseView, bundle);
        if (bundle != null) {
            productName = bundle.getString("productName");
        }
    }



    /**
     * The callbacks read the pagingShop field when a response arrives. If this method is called
     * again while a request is pending, that response goes to the new Paging instance.
     */
    public void generatePagingParamShop(IPtrLoadMoreView iPtrLoadMoreView, OnNotifyListListener<GetMyCollectionResultBean.CollecterJson> onNotifyListListener) {
        pagingShop = new Paging.PagingBuilder<GetMyCollectionResultBean, GetMyCollectionResultBean.CollecterJson>()
                .provideHasNextPage(GetMyCollectionResultBean::isHasNextPage)
                .provideRefreshList(bean -> bean.getResult())
                .toLoadData(page -> addDisposable(AppRetrofitManager.getInstance().getMyCollection(new ZpApiRequestListener() {
                    @Override
                    public void onSuccess(Object obj) {

                        pagingShop.onSuccess((GetMyCollectionResultBean) obj);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {

                        pagingShop.onError(errorCode, errorMsg);
                    }
                }, page, productName)))
                .ptrLoadMoreView(iPtrLoadMoreView)
                .onNotifyListListener(onNotifyListListener)
                .build();
    }


    public void loadData() {
        // This guard makes a call before generatePagingParamShop a silent no-op, instead of the
        // null dereference that BrowerPresenter.loadData would hit.
        if (pagingShop != null) {
            pagingShop.loadData();
        }
    }
}
