/*
 * Loads the whole progress history of one after-sale order as a single unpaged list.
 * generatePagingParams builds a NoPaging whose load step sends getProgressDetail for the given
 * afterSaleSn and passes the result bean or the error back to it. getResult supplies the items.
 * loadData triggers that load and must come after generatePagingParams.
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
import com.jalrirex.luxurystore.beans.RefundScheduleListResultBean;
import com.jalrirex.luxurystore.net.AppRetrofitManager;

/**
 * 退换货进度详情
 */
public class RefundScheduleListPresenter extends BaseMvpPresenter<IBaseView> {

    /**
     * Null until generatePagingParams runs. The callbacks read this field when the response
     * arrives, not when the request was sent.
     */
    private NoPaging<RefundScheduleListResultBean, RefundScheduleListResultBean.RefundScheduleListItem> noPaging;


    public RefundScheduleListPresenter(Context context, IBaseView baseView, Bundle bundle) {
        super(context, baseView, bundle);
    }

    /**
     * The load lambda captures afterSaleSn, so every reload, including a pull-to-refresh, queries
     * the same order.
     */
    public void generatePagingParams(IPtrView ptrView, OnNotifyListListener<RefundScheduleListResultBean.RefundScheduleListItem> onNotifyListListener, final String afterSaleSn){
        noPaging = new NoPaging
                .NoPagingBuilder<RefundScheduleListResultBean, RefundScheduleListResultBean.RefundScheduleListItem>()
                .provideRefreshList(RefundScheduleListResultBean::getResult)
                .toLoadData(() -> addDisposable(AppRetrofitManager
                        .getInstance()
                        .getProgressDetail(new ZpApiRequestListener() {
                            @SuppressWarnings("unchecked")
                            @Override
                            public void onSuccess(Object model) {
                                // The cast is unchecked, so the request must deliver a
                                // RefundScheduleListResultBean.
                                noPaging.onSuccess((RefundScheduleListResultBean)model);
                            }

                            @Override
                            public void onError(int code, String error) {
                                noPaging.onError(code, error);
                            }
                        }, afterSaleSn)))
                .ptrView(ptrView)
                .onNotifyListListener(onNotifyListListener)
                .build();
    }


    /**
     * Throws NullPointerException if generatePagingParams has not been called.
     */
    public void loadData() {
        noPaging.loadData();
    }
}
