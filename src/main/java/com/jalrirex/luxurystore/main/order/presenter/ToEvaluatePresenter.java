/*
 * Loads the orders awaiting review for one order number as a single unpaged list.
 * generatePagingParams builds a NoPaging whose load step calls getAllShowOrder, and that request
 * passes the returned list or the error back to the pager. loadData starts a load and must follow
 * generatePagingParams, because noPaging starts out null.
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

/**
 * 待评价列表
 */
public class ToEvaluatePresenter extends BaseMvpPresenter<IBaseView> {


    private NoPaging<List<OrderEvaluateInfo>, OrderEvaluateInfo> noPaging;


    public ToEvaluatePresenter(Context context, IBaseView baseView, Bundle bundle) {
        super(context, baseView, bundle);
    }

    /**
     * The load lambda captures orderSn, so each reload repeats the same query.
     */
    public void generatePagingParams(IPtrView ptrView, OnNotifyListListener<OrderEvaluateInfo> onNotifyListListener, String orderSn) {
        // The response is already a List of OrderEvaluateInfo, so the refresh-list mapper is the
        // identity d -> d.
        noPaging = new NoPaging
                .NoPagingBuilder<List<OrderEvaluateInfo>, OrderEvaluateInfo>()
                .provideRefreshList(d -> d)
                .toLoadData(() -> getAllShowOrder(orderSn))
                .ptrView(ptrView)
                .onNotifyListListener(onNotifyListListener)
                .build();
    }

    public void loadData() {
        noPaging.loadData();
    }

    /**
     * 待评价
     */
    @SuppressWarnings("unchecked")
    private void getAllShowOrder(String orderSn) {
        // The listener is typed with the list, so ts reaches the pager without the cast the other
        // presenters need.
        addDisposable(AppRetrofitManager.getInstance().getAllShowOrder(new ZpApiRequestListener<List<OrderEvaluateInfo>>() {
            @Override
            public void onSuccess(List<OrderEvaluateInfo> ts) {
                noPaging.onSuccess(ts);
            }

            @Override
            public void onError(int code, String error) {
                noPaging.onError(code, error);
            }
        }, orderSn));
    }

}
