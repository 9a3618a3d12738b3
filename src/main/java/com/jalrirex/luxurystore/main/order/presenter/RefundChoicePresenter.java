/*
 * Loads the items of one order that can be chosen for after-sale service, as a single unpaged
 * list. generatePagingParams builds a NoPaging helper whose load calls applyAfterSales for the
 * given ordersn and reads the list from RefundChoice.getImgList. loadData triggers that load and
 * needs generatePagingParams to have run first, since noPaging is null until then.
 */
package com.jalrirex.luxurystore.main.order.presenter;

import android.content.Context;
import android.os.Bundle;

import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.mvplib.BaseMvpPresenter;
import com.jalrirex.lib.paging.OnNotifyListListener;
import com.jalrirex.lib.paging.nopaging.IPtrView;
import com.jalrirex.lib.paging.nopaging.NoPaging;
import com.jalrirex.luxurystore.beans.GoodsListItem;
import com.jalrirex.luxurystore.beans.RefundChoice;
import com.jalrirex.luxurystore.main.order.view.IRefundChoiceView;
import com.jalrirex.luxurystore.net.AppRetrofitManager;

public class RefundChoicePresenter extends BaseMvpPresenter<IRefundChoiceView> {

    private NoPaging<RefundChoice, GoodsListItem> noPaging;

    public RefundChoicePresenter(Context context, IRefundChoiceView mvpView, Bundle extraBundle) {
        super(context, mvpView, extraBundle);
    }

    public void generatePagingParams(IPtrView ptrView, OnNotifyListListener<GoodsListItem> onNotifyListListener, String ordersn) {
        noPaging = new NoPaging.NoPagingBuilder<RefundChoice, GoodsListItem>()
                .provideRefreshList(RefundChoice::getImgList)
                .toLoadData(() -> addDisposable(AppRetrofitManager.getInstance().applyAfterSales(new ZpApiRequestListener() {
                    @Override
                    public void onSuccess(Object baseBeanResult) {
                        RefundChoice refundChoice = (RefundChoice) baseBeanResult;
                        // The view receives the whole RefundChoice, not only its item list, and
                        // gets it before noPaging is given the response.
                        baseView.handleLoadRefundChoiceSuccess(refundChoice);
                        noPaging.onSuccess(refundChoice);
                    }

                    @Override
                    public void onError(int errCode, String errMessage) {
                        noPaging.onError(errCode, errMessage);
                    }
                }, ordersn)))
                .ptrView(ptrView)
                .onNotifyListListener(onNotifyListListener)
                .build();
    }

    public void loadData() {
        noPaging.loadData();
    }
}
