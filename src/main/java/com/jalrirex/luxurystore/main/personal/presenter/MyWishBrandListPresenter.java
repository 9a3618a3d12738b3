/*
 * Shows the user's collected brands as a paged list and lets the user cancel a brand follow.
 * generatePagingParams builds the Paging object and registers qryConcernBrnd as its page loader.
 * It must run before loadData, because both loadData and the request callbacks use paging. Each
 * page response, success or error, goes straight back to Paging, which updates the pull-to-refresh
 * view and the list listener. A cancel only notifies the view on success and does not reload the
 * list itself.
 */
package com.jalrirex.luxurystore.main.personal.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.base.net.ZpNetSubscriber;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.mvplib.BaseMvpPresenter;
import com.jalrirex.lib.paging.OnNotifyListListener;
import com.jalrirex.lib.paging.pagging.IPtrLoadMoreView;
import com.jalrirex.lib.paging.pagging.Paging;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.GetMyCollectionBrandResult;
import com.jalrirex.luxurystore.main.personal.view.IMyWishBrandListView;
import com.jalrirex.luxurystore.net.AppRetrofitManager;

/**
 * description:我的收藏-品牌收藏列表
 */
public class MyWishBrandListPresenter extends BaseMvpPresenter<IMyWishBrandListView> {

    /**
     * Stays null until generatePagingParams builds it.
     */
    private Paging<GetMyCollectionBrandResult, GetMyCollectionBrandResult.GetMyCollectionBrandItem> paging;

    public MyWishBrandListPresenter(Context context, IMyWishBrandListView baseView, Bundle bundle) {
        super(context, baseView, bundle);
    }


    /**
     * 分页参数
     */
    public void generatePagingParams(IPtrLoadMoreView ptrLoadMoreView,
                                     OnNotifyListListener<GetMyCollectionBrandResult.GetMyCollectionBrandItem> onNotifyListListener) {
        /*采用构建者模式完成分页参数*/
        paging = new Paging.PagingBuilder<GetMyCollectionBrandResult, GetMyCollectionBrandResult.GetMyCollectionBrandItem>()
                /*设置是否存在下一页回调*/
                .provideHasNextPage(GetMyCollectionBrandResult::isHasNextPage)
                /*设置刷新列表回调*/
                .provideRefreshList(GetMyCollectionBrandResult::getResult)
                /*加载数据*/
                .toLoadData(this::qryConcernBrnd)
                /*刷新视图*/
                .ptrLoadMoreView(ptrLoadMoreView)
                /*分页数据回调*/
                .onNotifyListListener(onNotifyListListener)
                .build();
    }


    /**
     * Hands off to Paging, which calls qryConcernBrnd with the page number it chooses.
     */
    public void loadData() {
        paging.loadData();
    }

    /***
     * 获取品牌收藏列表
     */
    private void qryConcernBrnd(int page) {
        // The page number comes from Paging, and the response is cast and handed straight back to
        // it.
        addDisposable(AppRetrofitManager.getInstance().qryConcernBrnd(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object responseData) {
                paging.onSuccess((GetMyCollectionBrandResult) responseData);
            }

            @Override
            public void onError(int errorCode, String msg) {
                paging.onError(errorCode, msg);
            }
        }, page));
    }


    /***
     * 取消关注品牌
     */
    public void concernBrand(String brandId) {
        // Sends the brand id together with a fixed 0. A successful response only calls
        // handleConcernBrandSuccess; any list refresh is left to the view.
        addDisposable(AppRetrofitManager.getInstance().concernBrand(new ZpApiRequestListener() {

            @Override
            public void onSuccess(Object responseData) {
                baseView.handleConcernBrandSuccess();
            }

            @Override
            public void onError(int errorCode, String msg) {
                // CODE_FAILED shows a fixed string resource; other codes show the server message.
                // The context must be an Activity for the cast.
                if (errorCode == ZpNetSubscriber.CODE_FAILED) {
                    SnackBarUtil.showSnackBar((Activity) context, R.string.collect_brand_cancel_failed);
                } else {
                    SnackBarUtil.showSnackBar((Activity) context, msg);
                }
            }
        }, brandId, 0));
    }
}
