/*
 * Drives a refund list screen. One of two builder methods sets up a Paging object for either the
 * member after-service list request or the per-order refund list request, and loadData then asks
 * that pager for data. Each request callback hands the RefundListResultBean or the error code back
 * to the same pager, which reads the has-next flag and the item list from the bean. Cancelling or
 * deleting a single refund skips the pager and reports straight to the view through its own
 * success and error handlers. A builder method must run before loadData, because paging starts out
 * null.
 */
package com.jalrirex.luxurystore.main.order.presenter;

import android.content.Context;
import android.os.Bundle;

import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.base.net.ZpNetSubscriber;
import com.mimezo.mvplib.BaseMvpPresenter;
import com.jalrirex.lib.paging.OnNotifyListListener;
import com.jalrirex.lib.paging.pagging.IPtrLoadMoreView;
import com.jalrirex.lib.paging.pagging.Paging;
import com.jalrirex.luxurystore.beans.BooleanResultBean;
import com.jalrirex.luxurystore.beans.RefundListResultBean;
import com.jalrirex.luxurystore.main.order.view.IRefundListView;
import com.jalrirex.luxurystore.net.AppRetrofitManager;

/**
 * 售后
 */
public class RefundListPresenter extends BaseMvpPresenter<IRefundListView> {

    /**
     * Set by whichever generatePagingParams method ran last. The request callbacks read this field
     * when a response arrives, so they report to the pager that is current at that moment.
     */
    private Paging<RefundListResultBean, RefundListResultBean.RefundListItem> paging;
    /**
     * Null when no bundle was passed or it has no "orderSn" key. Only
     * generatePagingParamsOrderRefunds sends it.
     */
    private String orderSn;


    /**
     * A null bundle is allowed and simply leaves orderSn null.
     */
    public RefundListPresenter(Context context, IRefundListView baseView, Bundle bundle) {
        super(context, baseView, bundle);
        if(bundle != null){
            orderSn = bundle.getString("orderSn");
        }
    }

    public void generatePagingParamsAfterService(IPtrLoadMoreView ptrLoadMoreView, OnNotifyListListener<RefundListResultBean.RefundListItem> onNotifyListListener){
        // The pager supplies a page size, which is passed to the request. isHasNextPage tells the
        // pager whether more pages exist, and getResult gives it the items to show.
        paging = new Paging
                .PagingBuilder<RefundListResultBean, RefundListResultBean.RefundListItem>()
                .provideHasNextPage(RefundListResultBean::isHasNextPage)
                .provideRefreshList(RefundListResultBean::getResult)
                .toLoadData(pageSize -> addDisposable(AppRetrofitManager
                        .getInstance()
                        .getMemberAfterServiceOrderList(new ZpApiRequestListener() {
                            @SuppressWarnings("unchecked")
                            @Override
                            public void onSuccess(Object model) {
                                // The model is cast without a check, so the request must deliver a
                                // RefundListResultBean or a ClassCastException follows.
                                paging.onSuccess((RefundListResultBean)model);
                            }

                            @Override
                            public void onError(int code, String error) {
                                paging.onError(code, error);
                            }
                        }, pageSize)))
                .ptrLoadMoreView(ptrLoadMoreView)
                .onNotifyListListener(onNotifyListListener)
                .build();
    }

    /**
     * Pages through refunds for the orderSn taken from the bundle. Same paging setup as
     * generatePagingParamsAfterService, but a different request.
     */
    public void generatePagingParamsOrderRefunds(IPtrLoadMoreView ptrLoadMoreView, OnNotifyListListener<RefundListResultBean.RefundListItem> onNotifyListListener){
        // orderSn is read each time the load lambda runs, and a null value goes to getRefundList
        // unchanged.
        paging = new Paging
                .PagingBuilder<RefundListResultBean, RefundListResultBean.RefundListItem>()
                .provideHasNextPage(RefundListResultBean::isHasNextPage)
                .provideRefreshList(RefundListResultBean::getResult)
                .toLoadData(pageSize -> addDisposable(AppRetrofitManager
                        .getInstance()
                        .getRefundList(new ZpApiRequestListener() {
                            @SuppressWarnings("unchecked")
                            @Override
                            public void onSuccess(Object model) {
                                paging.onSuccess((RefundListResultBean)model);
                            }

                            @Override
                            public void onError(int code, String error) {
                                paging.onError(code, error);
                            }
                        }, pageSize, orderSn)))
                .ptrLoadMoreView(ptrLoadMoreView)
                .onNotifyListListener(onNotifyListListener)
                .build();
    }

    /**
     * Throws NullPointerException unless one of the generatePagingParams methods has run first.
     */
    public void loadData() {
        paging.loadData();
    }

    /**
     * 取消退款
     */
    public void cancleRefundOrders(String afterSaleSn) {
        // disposeWithDismissProgress is the first step in both callbacks, which pairs it with this
        // addDisposableWithProgress call before the view handler runs.
        addDisposableWithProgress(AppRetrofitManager.getInstance().cancleRefundOrders(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object model) {
                disposeWithDismissProgress();
                BooleanResultBean bean = (BooleanResultBean) model;
                // A response that arrives but has isOk false is still reported as a failure, with
                // a fixed message instead of any server text.
                if (bean.isOk()) {
                    baseView.handleCancleRefundOrdersSuccess();
                } else {
                    baseView.handleCancleRefundOrdersError("取消失败");
                }
            }

            @Override
            public void onError(int code, String error) {
                disposeWithDismissProgress();
                // When code equals ZpNetSubscriber.CODE_FAILED, the fixed cancel-failed message
                // replaces the error text. Any other code shows the error as given.
                baseView.handleCancleRefundOrdersError(code == ZpNetSubscriber.CODE_FAILED ? "取消失败" : error);
            }
        }, afterSaleSn));
    }

    /**
     * 删除退款单
     */
    public void deleteRefundOrders(String afterSaleSn) {
        // Follows the same flow as cancleRefundOrders, with the delete request and the view's
        // delete handlers.
        addDisposableWithProgress(AppRetrofitManager.getInstance().deleteRefundOrders(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object model) {
                disposeWithDismissProgress();
                BooleanResultBean bean = (BooleanResultBean) model;
                if (bean.isOk()) {
                    baseView.handleDeleteRefundOrdersSuccess();
                } else {
                    baseView.handleDeleteRefundOrdersError("删除失败");
                }
            }

            @Override
            public void onError(int code, String error) {
                disposeWithDismissProgress();
                baseView.handleDeleteRefundOrdersError(code == ZpNetSubscriber.CODE_FAILED ? "删除失败" : error);
            }
        }, afterSaleSn));
    }
}
