/*
 * Loads the user's price-apply history one page at a time for a list screen. The view calls
 * generatePagingParams once to build a Paging object wired to its pull-to-refresh view and list
 * listener, and then calls loadData. Paging calls back into initApplyHistoryList with a page
 * number, and the request's result or error goes back to that same Paging object. setSearchText
 * changes the filter that later requests read.
 */
package com.jalrirex.luxurystore.main.personal.presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.mvplib.BaseMvpPresenter;
import com.mimezo.mvplib.inter.IBaseView;
import com.jalrirex.lib.paging.OnNotifyListListener;
import com.jalrirex.lib.paging.pagging.IPtrLoadMoreView;
import com.jalrirex.lib.paging.pagging.Paging;
import com.jalrirex.luxurystore.beans.PriceApplyHistoryBean;
import com.jalrirex.luxurystore.net.AppRetrofitManager;

public class PriceApplyPresenter extends BaseMvpPresenter<IBaseView> {

    private Paging<PriceApplyHistoryBean,PriceApplyHistoryBean.ApplyBean> paging;
    private String searchText;

    public PriceApplyPresenter(Context context, IBaseView baseView, Bundle savedInstanceState) {
        super(context, baseView, savedInstanceState);
    }


    /**
     * This must run before loadData, because paging stays null until then. Paging reads the
     * next-page flag and the item list from each response through the two method references.
     */
    public void generatePagingParams(IPtrLoadMoreView iPtrLoadMoreView, OnNotifyListListener<PriceApplyHistoryBean.ApplyBean> onNotifyListListener){
        paging =  new Paging.PagingBuilder<PriceApplyHistoryBean,PriceApplyHistoryBean.ApplyBean>()
                .provideHasNextPage(PriceApplyHistoryBean::isHasNextPage)
                .provideRefreshList(PriceApplyHistoryBean::getResult)
                .toLoadData(this::initApplyHistoryList)
                .ptrLoadMoreView(iPtrLoadMoreView)
                .onNotifyListListener(onNotifyListListener)
                .build();
    }

    public void loadData(){
        paging.loadData();
    }


    /**
     * searchText is read when the request is built, so a later setSearchText affects only the
     * loads that follow. Before any setSearchText call it is null.
     */
    private void initApplyHistoryList(int currentPage) {
        addDisposable(AppRetrofitManager.getInstance().getApplyHistoryList(new ZpApiRequestListener<PriceApplyHistoryBean>() {
            @Override
            public void onSuccess(PriceApplyHistoryBean result) {
                paging.onSuccess(result);
            }

            @Override
            public void onError(int type, String errorMsg) {
                paging.onError(type, errorMsg);
            }
        },searchText,currentPage));
    }

    public void setSearchText(String searchText) {
        if(TextUtils.isEmpty(searchText)){
            this.searchText = "";
            return;
        }
        this.searchText = searchText;
    }
}
