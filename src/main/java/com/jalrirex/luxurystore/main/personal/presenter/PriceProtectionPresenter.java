/*
 * Fetches a single unpaged list of price-protection orders and submits price-protection
 * applications. getPagingParams builds a NoPaging helper that calls getApplyList on every load and
 * uses the response list itself as the item list. loadData triggers that helper, so
 * getPagingParams must come first. applyProtection is a separate request that shows a progress
 * indicator, then reports to the view or to a snackbar.
 */
package com.jalrirex.luxurystore.main.personal.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.mvplib.BaseMvpPresenter;
import com.jalrirex.lib.paging.OnNotifyListListener;
import com.jalrirex.lib.paging.nopaging.IPtrView;
import com.jalrirex.lib.paging.nopaging.NoPaging;
import com.jalrirex.luxurystore.beans.PriceApplyStateBean;
import com.jalrirex.luxurystore.beans.PriceProtectBean;
import com.jalrirex.luxurystore.main.personal.view.IPriceProtectionView;
import com.jalrirex.luxurystore.net.AppRetrofitManager;

import java.util.List;

public class PriceProtectionPresenter extends BaseMvpPresenter<IPriceProtectionView> {

    private NoPaging<List<PriceProtectBean>,PriceProtectBean> noPaging;
    private String searchText;

    public PriceProtectionPresenter(Context context, IPriceProtectionView baseView, Bundle savedInstanceState) {
        super(context, baseView, savedInstanceState);
    }

    public void getPagingParams(IPtrView iPtrView, OnNotifyListListener<PriceProtectBean> onNotifyListListener) {
        noPaging = new NoPaging.NoPagingBuilder<List<PriceProtectBean>,PriceProtectBean>()
                .provideRefreshList(list -> list)
                .toLoadData(() -> getApplyList(searchText))
                .ptrView(iPtrView)
                .onNotifyListListener(onNotifyListListener)
                .build();
    }

    public void loadData(){
        noPaging.loadData();
    }

    private void getApplyList(String searchText) {
        addDisposable(AppRetrofitManager.getInstance().getPriceProtectOrderList(new ZpApiRequestListener<List<PriceProtectBean>>() {
            @Override
            public void onSuccess(List<PriceProtectBean> result) {
                // A null result is dropped, so noPaging receives neither onSuccess nor onError for
                // that load.
                if(result!=null){
                    noPaging.onSuccess(result);
                }
            }

            @Override
            public void onError(int type, String errorMsg) {
                noPaging.onError(type, errorMsg);
            }
        }, searchText));
    }

    /**
     * Both outcomes call disposeWithDismissProgress first, which closes the progress started by
     * addDisposableWithProgress before the view or snackbar is updated. The error path casts
     * context to Activity, which throws if the presenter was built with a different kind of
     * Context.
     */
    public void applyProtection(String orderSn,String productSpecId,String quantity){
        addDisposableWithProgress(AppRetrofitManager.getInstance().applyForPriceProtection(new ZpApiRequestListener<PriceApplyStateBean>() {
            @Override
            public void onSuccess(PriceApplyStateBean result) {
                disposeWithDismissProgress();
                baseView.applySuccess(result);
            }

            @Override
            public void onError(int type, String errorMsg) {
                disposeWithDismissProgress();
                SnackBarUtil.showSnackBar((Activity) context, errorMsg);
            }
        }, orderSn, productSpecId, quantity));
    }

    /**
     * Null and empty input both become an empty string, so after this call requests never carry a
     * null filter.
     */
    public void setSearchText(String searchText) {
        if(TextUtils.isEmpty(searchText)){
            this.searchText = "";
            return;
        }
        this.searchText = searchText;
    }
}
