/*
 * Loads a single page of flash-sale products filtered by groupId and cateId, without the countdown
 * or reminder handling of the tab presenter. Callers set the public groupId and cateId fields and
 * call generatePagingParams before loadData. Each page-1 request passes both filters, and
 * getRefreshDatas picks the product rows out of the response.
 */
package com.jalrirex.luxurystore.main.home.presenter;

import android.content.Context;
import android.os.Bundle;

import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.mvplib.BaseMvpPresenter;
import com.mimezo.mvplib.inter.IBaseView;
import com.jalrirex.lib.paging.OnNotifyListListener;
import com.jalrirex.lib.paging.pagging.IPtrLoadMoreView;
import com.jalrirex.lib.paging.pagging.Paging;
import com.jalrirex.luxurystore.beans.GetQuickProductListResultBean;
import com.jalrirex.luxurystore.net.AppRetrofitManager;

import java.util.Collections;
import java.util.List;

public class SeckillPresenter extends BaseMvpPresenter<IBaseView> {

    public Paging<GetQuickProductListResultBean, GetQuickProductListResultBean.GetQuickProductListJson.GetQuickProduct> paging;
    /**
     * Read each time a request is built, so a change takes effect on the next load.
     */
    public String groupId;
    public String cateId;//分类id


    public SeckillPresenter(Context context, IBaseView baseView, Bundle bundle) {
        super(context, baseView, bundle);
    }

    /**
     * 加载数据
     */
    public void loadData() {
        // Throws NullPointerException if generatePagingParams has not run, since paging is still
        // null.
        paging.loadData();
    }

    /**
     * 获取相关data table数据
     *
     * @param plv         paging plv对象
     * @param onNotifyListListener OnNotifyListListener对象
     */
    public void generatePagingParams(IPtrLoadMoreView plv, OnNotifyListListener<GetQuickProductListResultBean.GetQuickProductListJson.GetQuickProduct> onNotifyListListener) {
        // Single page: hasNextPage is always false, and later pages return without sending a
        // request.
        paging = new Paging.PagingBuilder<GetQuickProductListResultBean, GetQuickProductListResultBean.GetQuickProductListJson.GetQuickProduct>()
                .provideHasNextPage(bean -> false)
                .provideRefreshList(this::getRefreshDatas)
                .toLoadData(page -> {
                    if (page != 1) {
                        return;
                    }
                    addDisposable(AppRetrofitManager.getInstance().getQuickProductList(new ZpApiRequestListener() {
                        @Override
                        public void onSuccess(Object obj) {
                            // The raw listener hands back Object, so the result is cast to the
                            // expected bean.
                            GetQuickProductListResultBean result = (GetQuickProductListResultBean) obj;
                            paging.onSuccess(result);
                        }

                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            paging.onError(errorCode, errorMsg);
                        }
                    },groupId, cateId));
                })
                .ptrLoadMoreView(plv)
                .onNotifyListListener(onNotifyListListener)
                .build();


    }

    /**
     * Returns the first group's non-null product list with null entries removed in place, or null
     * when there are no groups or none has products. Later groups are ignored.
     */
    private List<GetQuickProductListResultBean.GetQuickProductListJson.GetQuickProduct> getRefreshDatas(GetQuickProductListResultBean result) {
        List<GetQuickProductListResultBean.GetQuickProductListJson.GetQuickProduct> goods = null;
        List<GetQuickProductListResultBean.GetQuickProductListJson> response = result.getGroups();

        if (response != null) {
            for (GetQuickProductListResultBean.GetQuickProductListJson bean : response) {
                if (bean.getProducts() != null) {
                    goods = bean.getProducts();
                    goods.removeAll(Collections.singleton(null));
                    break;
                }
            }
        }
        return goods;
    }
}
