/*
 * Loads the express tracking for one order as a single unpaged list. The order identifiers come
 * from the launch bundle. A NoPaging helper runs one expressTrace request and takes the tracking
 * entries from OrderTrackingResultBean.getExpres. On success the view's header is filled before
 * the response is handed to noPaging. generatePagingParams must be called before loadData, because
 * noPaging is only assigned there.
 */
package com.jalrirex.luxurystore.main.order.presenter;

import android.content.Context;
import android.os.Bundle;

import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.mvplib.BaseMvpPresenter;
import com.jalrirex.lib.paging.OnNotifyListListener;
import com.jalrirex.lib.paging.nopaging.IPtrView;
import com.jalrirex.lib.paging.nopaging.NoPaging;
import com.jalrirex.luxurystore.beans.OrderTrackingResultBean;
import com.jalrirex.luxurystore.main.order.view.IOrderTrackingView;
import com.jalrirex.luxurystore.net.AppRetrofitManager;

public class OrderTrackingPresenter extends BaseMvpPresenter<IOrderTrackingView> {

    /**
     * 订单信息
     */
    private String ordersn;
    private String orderid;
    private String orderFlag;

    private NoPaging<OrderTrackingResultBean, OrderTrackingResultBean.ExpresBean> noPaging;

    public OrderTrackingPresenter(Context context, IOrderTrackingView mvpView, Bundle extraBundle) {
        super(context, mvpView, extraBundle);
        if (extraBundle != null) {
            // The flag is read from the lowercase key "orderflag". A null bundle or a missing key
            // leaves a field null, and the null is passed to expressTrace unchanged.
            ordersn = extraBundle.getString("ordersn");
            orderid = extraBundle.getString("orderid");
            orderFlag = extraBundle.getString("orderflag");
        }
    }

    public void generatePagingParams(IPtrView ptrView, OnNotifyListListener<OrderTrackingResultBean.ExpresBean> onNotifyListListener) {
        noPaging = new NoPaging.NoPagingBuilder<OrderTrackingResultBean, OrderTrackingResultBean.ExpresBean>()
                .provideRefreshList(OrderTrackingResultBean::getExpres)
                .toLoadData(() -> addDisposable(AppRetrofitManager.getInstance().expressTrace(new ZpApiRequestListener() {
                    @Override
                    public void onSuccess(Object baseBeanResult) {
                        OrderTrackingResultBean orderTrackingResultBean = (OrderTrackingResultBean) baseBeanResult;
                        // The header is set first and noPaging second, so the header and the list
                        // come from the same response.
                        baseView.setHeadData(ordersn, orderTrackingResultBean);
                        noPaging.onSuccess(orderTrackingResultBean);
                    }

                    @Override
                    public void onError(int errCode, String errMessage) {
                        noPaging.onError(errCode, errMessage);
                    }
                }, orderid, ordersn, orderFlag)))
                .ptrView(ptrView)
                .onNotifyListListener(onNotifyListListener)
                .build();
    }

    public void loadData() {
        noPaging.loadData();
    }
}
