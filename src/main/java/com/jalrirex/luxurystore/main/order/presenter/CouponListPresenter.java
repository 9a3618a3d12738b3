/*
 * Loads a paged list of coupons for an order, showing either usable or unusable coupons depending
 * on the status read from the launch Bundle. The view must call generatePagingParams before
 * loadData, because loadData uses the Paging object built there. For each page, Paging calls
 * getCounponList with the page number, the request goes through AppRetrofitManager, and the reply
 * is passed back to Paging. Paging then reads the list to show and whether another page exists.
 */
package com.jalrirex.luxurystore.main.order.presenter;

import android.content.Context;
import android.os.Bundle;

import com.mimezo.base.beans.CouponJson;
import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.mvplib.BaseMvpPresenter;
import com.jalrirex.lib.paging.OnNotifyListListener;
import com.jalrirex.lib.paging.pagging.IPtrLoadMoreView;
import com.jalrirex.lib.paging.pagging.Paging;
import com.jalrirex.luxurystore.beans.GetUseableCouponResultBean;
import com.jalrirex.luxurystore.main.order.view.ICouponListView;
import com.jalrirex.luxurystore.net.AppRetrofitManager;

/**
 * desc: 可用或者不可用优惠券
 */
public class CouponListPresenter extends BaseMvpPresenter<ICouponListView> {

    /**
     * 优惠券类型
     */
    private int status;

    /**
     * 订单商品id集合
     */
    private String productspcid;

    /**
     * 显示海外购券
     */
    private boolean isOverseas;

    /**
     * quantity, activityMoney and mCacheCouponTaskIds come from the Bundle and are passed
     * unchanged to both coupon requests. They stay null when no Bundle is given.
     */
    private String quantity;

    private String activityMoney;

    private String mCacheCouponTaskIds;

    public CouponListPresenter(Context context, ICouponListView baseView, Bundle bundle) {
        super(context, baseView, bundle);
        if (bundle != null) {
            // Bundle.getInt returns 0 for a missing key, so a Bundle without "status" selects the
            // usable-coupon branch.
            status = bundle.getInt("status");
            productspcid = bundle.getString("productspcid");
            isOverseas = bundle.getBoolean("isThesea");
            quantity = bundle.getString("quantity");
            activityMoney = bundle.getString("activityMoney");
            mCacheCouponTaskIds = bundle.getString("cacheCouponTaskIds");
        }
    }

    /**
     * Stays null until generatePagingParams runs, so calling loadData before that throws a
     * NullPointerException.
     */
    private Paging<GetUseableCouponResultBean, CouponJson> paging;

    public void generatePagingParams(IPtrLoadMoreView ptrLoadMoreView, OnNotifyListListener<CouponJson> onNotifyListListener) {
        paging = new Paging.PagingBuilder<GetUseableCouponResultBean, CouponJson>()
                .provideHasNextPage(GetUseableCouponResultBean::isHasNextPage)
                .provideRefreshList(bean -> {
                    // Uses the same rule as getCounponList: 0 reads the usable list and any other
                    // value reads the unusable list. This keeps the list read from the bean
                    // matched to the request that was sent.
                    if (status == 0) {
                        return bean.getUseableQuanList();
                    } else {
                        return bean.getUnUseableQuanList();
                    }
                })
                .toLoadData(this::getCounponList)
                .ptrLoadMoreView(ptrLoadMoreView)
                .onNotifyListListener(onNotifyListListener)
                .build();
    }

    public void loadData() {
        paging.loadData();
    }

    /**
     * 1.获取可用优惠券列表
     * 2.获取不可用优惠券列表
     *
     * @param page
     */
    private void getCounponList(int page) {
        if (status == 0) {
            addDisposable(AppRetrofitManager.getInstance().getUseAbleCounpon(new ZpApiRequestListener() {
                @Override
                public void onSuccess(Object obj) {
                    GetUseableCouponResultBean bean = (GetUseableCouponResultBean) obj;
                    // Only the usable-coupon branch reports the total and disabled counts to the
                    // view, and it does so before Paging handles the page.
                    baseView.updateCouponCount(bean.getTotalCount(), bean.getDisabledCount());
                    paging.onSuccess(bean);
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    paging.onError(errorCode, errorMsg);
                }
            }, productspcid, null, false, isOverseas, quantity, page, activityMoney, mCacheCouponTaskIds));
        } else {
            // Sends the same arguments as the usable request, but the success path skips the count
            // update.
            addDisposable(AppRetrofitManager.getInstance().getUnuseAbleCounpon(new ZpApiRequestListener() {
                @Override
                public void onSuccess(Object obj) {
                    paging.onSuccess((GetUseableCouponResultBean) obj);
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    paging.onError(errorCode, errorMsg);
                }
            },  productspcid, null, false, isOverseas, quantity, page, activityMoney, mCacheCouponTaskIds));
        }
    }
}
