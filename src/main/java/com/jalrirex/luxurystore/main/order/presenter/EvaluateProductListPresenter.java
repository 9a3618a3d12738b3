/*
 * Loads an order's items for evaluation as one unpaged list through NoPaging. generatePagingParams
 * must run first, and it captures orderId in the load lambda, so every later loadData asks for the
 * same order. The reply goes back into NoPaging on success or on error, and NoPaging updates the
 * pull-to-refresh view and list listener.
 */
package com.jalrirex.luxurystore.main.order.presenter;

import android.content.Context;
import android.os.Bundle;

import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.mvplib.BaseMvpPresenter;
import com.mimezo.mvplib.inter.IBaseView;
import com.jalrirex.lib.paging.OnNotifyListListener;
import com.jalrirex.lib.paging.nopaging.IPtrView;
import com.jalrirex.lib.paging.nopaging.NoPaging;
import com.jalrirex.luxurystore.model.order.OrderEvaluateInfo;
import com.jalrirex.luxurystore.net.AppRetrofitManager;

import java.util.List;

public class EvaluateProductListPresenter extends BaseMvpPresenter<IBaseView> {

    /**
     * Stays null until generatePagingParams builds it, and loadData depends on that.
     */
    private NoPaging<List<OrderEvaluateInfo>, OrderEvaluateInfo> noPaging;

    public EvaluateProductListPresenter(Context context, IBaseView baseView, Bundle bundle) {
        super(context, baseView, bundle);
    }

    public void generatePagingParams(IPtrView iPtrView, OnNotifyListListener<OrderEvaluateInfo> onNotifyListListener,
                                     final String orderId) {
        noPaging = new NoPaging.NoPagingBuilder<List<OrderEvaluateInfo>, OrderEvaluateInfo>()
                .provideRefreshList(list -> list)
                .toLoadData(() -> getAllShowOrder(orderId))
                .ptrView(iPtrView)
                .onNotifyListListener(onNotifyListListener)
                .build();
    }

    public void loadData() {
        noPaging.loadData();
    }

    private void getAllShowOrder(String orderId) {
        addDisposable(AppRetrofitManager.getInstance().getAllShowOrder(new ZpApiRequestListener<List<OrderEvaluateInfo>>() {
            @Override
            public void onSuccess(List<OrderEvaluateInfo> obj) {
                noPaging.onSuccess(obj);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                noPaging.onError(errorCode, errorMsg);
            }
        }, orderId));
    }
}
