/*
 * Loads the quick-buy page: first the category list, then the product groups. The product result
 * is cached in quickTimeData, so later loadData calls reuse it without a request. getQuickCateDate
 * calls loadData from both its success and error callbacks, so groups load even when categories
 * fail. handleGetQuickProductListResult checks the groups: null groups clear the cache and report
 * an error, an empty list closes the screen, and otherwise the top tabs are built. loadNextDayData
 * drops the cache to force a refetch.
 */
package com.jalrirex.luxurystore.main.home.presenter;

import android.content.Context;
import android.os.Bundle;

import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.base.net.ZpNetSubscriber;
import com.mimezo.base.utils.SystemUtil;
import com.mimezo.mvplib.BaseMvpPresenter;
import com.jalrirex.luxurystore.beans.GetQuickProductListResultBean;
import com.jalrirex.luxurystore.beans.QuickChooseBean;
import com.jalrirex.luxurystore.main.home.view.IQuickBuyView;
import com.jalrirex.luxurystore.net.AppRetrofitManager;

import java.util.List;

public class QuickBuyPresenter extends BaseMvpPresenter<IQuickBuyView> {
    /**
     * Set on the first loadNextDayData call and never cleared here, so the next-day refetch
     * happens at most once per presenter.
     */
    private boolean nextDayReload;
    public GetQuickProductListResultBean quickTimeData;
    public List<GetQuickProductListResultBean.GetQuickProductListJson> group;

    public QuickBuyPresenter(Context context, IQuickBuyView baseView, Bundle bundle) {
        super(context, baseView, bundle);
    }

    public void getQuickCateDate() {
        addDisposable(AppRetrofitManager.getInstance().getQuickCategoryList(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object result) {
                QuickChooseBean quickChooseBean = (QuickChooseBean) result;
                baseView.getCateList(quickChooseBean);
                loadData();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                loadData();
            }
        }));
    }

    public void loadData() {
        // Cache hit: tabs are rebuilt from the stored result with no progress view and no request.
        if (quickTimeData != null) {
            group = quickTimeData.getGroups();
            baseView.initTopTab(group);
            return;
        }

        if (group != null) {
            // Clears the list in place, so any other holder of the same list instance, such as one
            // passed to initTopTab, also sees it empty.
            group.clear();
        }
        baseView.showProgressView();

        addDisposable(AppRetrofitManager.getInstance().getQuickProductList(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object result) {
                baseView.dismissProgressView();
                GetQuickProductListResultBean resultBean = (GetQuickProductListResultBean) result;
                handleGetQuickProductListResult(resultBean);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                baseView.dismissProgressView();
                baseView.onLoadDataError(errorCode, errorMsg);
            }
        }, null, null));
    }

    private void handleGetQuickProductListResult(GetQuickProductListResultBean resultBean) {
        // The result is cached before it is checked; the null-groups branch undoes this so that a
        // bad response is not reused.
        quickTimeData = resultBean;
        group = resultBean.getGroups();
        if (group == null) {
            quickTimeData = null;
            baseView.onLoadDataError(ZpNetSubscriber.CODE_FAILED, "数据异常，请稍后重试！");
            return;
        }

        baseView.dismissProgressView();
        // A list that is present but empty ends the screen through finishAndToast instead of
        // showing empty tabs.
        if (SystemUtil.isListEmpty(group)) {
            baseView.finishAndToast();
            return;
        }
        baseView.initTopTab(group);
    }

    public void loadNextDayData() {
        // Clearing quickTimeData before loadData skips the cache branch and forces a new request.
        if (!nextDayReload) {
            nextDayReload = true;
            quickTimeData = null;
            loadData();
        }
    }
}
