/*
 * Loads a paged sub-discovery feed through a Paging helper and sends likes. generatePagingParams
 * must run before loadData or any response arrives, because both use paging. Each request sends
 * pageSize and pageNum, and a successful response sets pageNum for the next call.
 */
package com.socket.found.mvp.presenter;

import android.content.Context;
import android.os.Bundle;

import com.socket.found.mvp.model.DiscoveryListBean;
import com.socket.found.mvp.model.HomeDiscoveryListBean;
import com.socket.found.net.FoundRetrofitManager;
import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.base.utils.GsonUtil;
import com.mimezo.mvplib.BaseMvpPresenter;
import com.mimezo.mvplib.inter.IBaseView;
import com.jalrirex.lib.paging.OnNotifyListListener;
import com.jalrirex.lib.paging.pagging.IPtrLoadMoreView;
import com.jalrirex.lib.paging.pagging.Paging;

public class SubDiscoveryPresenter extends BaseMvpPresenter<IBaseView> {

    private int pageSize = 20;
    /**
     * Page to request next. It is set from the server's page number and reset by clearCache.
     */
    private int pageNum = 1;
    private Paging<DiscoveryListBean, HomeDiscoveryListBean> paging;


    public SubDiscoveryPresenter(Context context, IBaseView baseView, Bundle bundle) {
        super(context, baseView, bundle);
    }

    /**
     * Returns the cursor to the first page for a refresh. The Paging object is kept.
     */
    public void clearCache() {
        this.pageSize = 20;
        this.pageNum = 1;
    }

    public void generatePagingParams(IPtrLoadMoreView view, OnNotifyListListener<HomeDiscoveryListBean> listener) {
        // The pageIndex given by Paging is ignored. The request reads pageNum from this presenter.
        paging = new Paging.PagingBuilder<DiscoveryListBean, HomeDiscoveryListBean>()
                .provideHasNextPage(DiscoveryListBean::isHasNextPage)
                .provideRefreshList(DiscoveryListBean::getDiscoveryInfos)
                .toLoadData(pageIndex -> getDiscoverHomePage())
                .ptrLoadMoreView(view)
                .onNotifyListListener(listener)
                .build();
    }

    /**
     * 获取发现首页
     */
    public void getDiscoverHomePage() {
        // Only pageSize and pageNum are sent, both as strings.
        addDisposable(FoundRetrofitManager.getInstance().getSubDiscoverPage(new ZpApiRequestListener<String>() {
            @Override
            public void onSuccess(String json) {
                DiscoveryListBean bean = GsonUtil.jsonToObject(json, DiscoveryListBean.class);
                // The next page is the server's page number plus one. For example, a reply for
                // page 2 sets pageNum to 3 before Paging is told.
                pageNum = bean.getThisPageNumber() + 1;
                paging.onSuccess(bean);
            }

            @Override
            public void onError(int errCode, String errMsg) {
                // Errors go to Paging and leave pageNum unchanged, so the same page is requested
                // again.
                paging.onError(errCode, errMsg);
            }
        }, pageSize + "", pageNum + ""));
    }

    public void loadData() {
        paging.loadData();
    }


    /**
     * 点赞发现
     *
     * @param likeFlag 点赞状态
     */
    public void isDiscoverLike(int discoveryId, int likeFlag) {
        // Both callbacks are empty, so the view is not told whether the like succeeded.
        addDisposable(FoundRetrofitManager.getInstance().isDiscoverLike(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object result) {

            }

            @Override
            public void onError(int errCode, String errMsg) {

            }
        }, discoveryId + "", likeFlag));
    }

}
