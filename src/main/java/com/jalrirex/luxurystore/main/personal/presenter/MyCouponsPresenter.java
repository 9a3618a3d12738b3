/*
 * Shows one status tab of the user's coupons as a paged list and activates a coupon from a key.
 * The status is read from the Bundle once at construction and is used both for the list request
 * and for the adapter's background. generatePagingParams must run before loadData, because
 * loadData and the page callbacks both dereference mPaging. The public loadData hands off to
 * Paging, which calls back into the private loadData(int). That method fetches the page, updates
 * the tab counts and returns the result to Paging. Activation results are parsed into an integer
 * flag for the view, and failures are shown as a snackbar.
 */
package com.jalrirex.luxurystore.main.personal.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.mimezo.base.beans.CouponJson;
import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.base.net.ZpNetSubscriber;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.mvplib.BaseMvpPresenter;
import com.jalrirex.lib.paging.OnNotifyListListener;
import com.jalrirex.lib.paging.pagging.IPtrLoadMoreView;
import com.jalrirex.lib.paging.pagging.Paging;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.ActivityCouponResultBean;
import com.jalrirex.luxurystore.beans.GetUseableCouponResultBean;
import com.jalrirex.luxurystore.main.personal.adapter.CouponListRecycleAdapter;
import com.jalrirex.luxurystore.main.personal.view.IMyCouponsView;
import com.jalrirex.luxurystore.net.AppRetrofitManager;

import java.util.List;

/**
 * description:我的优惠券
 */
public class MyCouponsPresenter extends BaseMvpPresenter<IMyCouponsView>{
    /***优惠券状态*/
    private int status;

    /**
     * Stays null until generatePagingParams builds it.
     */
    private Paging<GetUseableCouponResultBean, CouponJson> mPaging;

    public MyCouponsPresenter(Context context, IMyCouponsView view, Bundle bundle) {
        super(context, view, bundle);
        // Without a bundle, status stays at 0.
        if (bundle != null){
            status = bundle.getInt("status");
        }
    }

    /**
     * 激活优惠券
     *
     * @param couponKey 提货卡码
     */
    public void activityCoupon(String couponKey) {
        addDisposable(AppRetrofitManager.getInstance().activeQuanCard(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object responseData) {
                handleActivityResult((ActivityCouponResultBean) responseData);
            }

            @Override
            public void onError(int errorCode, String msg) {
                baseView.onActCouponError();
                // CODE_FAILED shows a fixed string resource; any other code shows the server
                // message. Both branches cast context to Activity, so the presenter must be
                // created with an Activity context.
                if (errorCode == ZpNetSubscriber.CODE_FAILED) {
                    SnackBarUtil.showSnackBar((Activity) context, R.string.prompt_activate_failed);
                } else {
                    SnackBarUtil.showSnackBar((Activity) context, msg);
                }
            }
        }, couponKey));
    }

    /**
     * 分页参数
     */
    public void generatePagingParams(IPtrLoadMoreView ptrLoadMoreView, OnNotifyListListener<CouponJson> onNotifyListListener) {
        /*采用构建者模式完成分页参数*/
        mPaging = new Paging.PagingBuilder<GetUseableCouponResultBean, CouponJson>()
                /*设置是否存在下一页回调*/
                .provideHasNextPage(GetUseableCouponResultBean::isHasNextPage)
                /*设置刷新列表回调*/
                .provideRefreshList(GetUseableCouponResultBean::getResult)
                /*加载数据*/
                .toLoadData(this::loadData)
                /*刷新视图*/
                .ptrLoadMoreView(ptrLoadMoreView)
                /*通知数据源刷新数据*/
                .onNotifyListListener(onNotifyListListener)
                .build();
    }

    /***处理激活优惠券返回*/
    private void handleActivityResult(ActivityCouponResultBean resultBean) {
        // Parsing examples: an empty result gives 0, and "3" gives 3. A non-numeric result throws,
        // and the catch shows the failure snackbar and calls onActCouponError. The try also covers
        // a null bean and any exception thrown by onActCouponSuccess.
        int exchangeFlag = 0;

        try {
            exchangeFlag = TextUtils.isEmpty(resultBean.getResult()) ? 0 : Integer.parseInt(resultBean.getResult());
            baseView.onActCouponSuccess(exchangeFlag);
        } catch (Exception e) {
            SnackBarUtil.showSnackBar((Activity) context, R.string.wallet_coupons_prompt_activate_failure);
            baseView.onActCouponError();
        }
    }

    /**
     * 加载数据
     *
     * @param page 页码
     */
    private void loadData(int page) {
        addDisposable(AppRetrofitManager.getInstance().getCounpon(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object responseData) {
                GetUseableCouponResultBean couponResultBean = (GetUseableCouponResultBean) responseData;
                // Tab counts are refreshed on every page response, before Paging merges that page
                // into the list.
                baseView.updateTabText(couponResultBean.getTotalCount(), couponResultBean.getDisabledCount());
                /***显示列表数据*/
                mPaging.onSuccess(couponResultBean);
            }

            @Override
            public void onError(int errorCode, String msg) {
                // Errors go only to Paging; the view is not called directly here.
                mPaging.onError(errorCode, msg);
            }
        }, status, page));
    }

    /**
     * Public entry point that hands off to Paging, which fetches pages through the private
     * loadData(int) registered with toLoadData.
     */
    public void loadData(){
        mPaging.loadData();
    }

    /***实例化列表适配器*/
    public CouponListRecycleAdapter newCouponListAdapter(List<CouponJson> list) {
        // The adapter receives the same status, so item backgrounds match the tab being listed.
        CouponListRecycleAdapter adapter = new CouponListRecycleAdapter(context, list);
        adapter.setBgStatus(status);
        return adapter;
    }

}
