/*
 * Backs the order list screen by building a Paging helper that fetches member orders page by page,
 * and by running per-order actions (confirm receipt, cancel, delete, buy again) with a progress
 * indicator. generatePagingParams must run before loadData, which does nothing while paging is
 * null. Each page request reads productName at the moment it is sent and hands the response or
 * error to paging. paging was built with ListResult::isHasNextPage and ListResult::getResult to
 * read each page. The action methods report success to IOrderListView and show failures in a
 * snackbar on the context cast to Activity.
 */
package com.jalrirex.luxurystore.main.order.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.mimezo.base.beans.ListResult;
import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.base.net.ZpNetSubscriber;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.mvplib.BaseMvpPresenter;
import com.jalrirex.lib.paging.OnNotifyListListener;
import com.jalrirex.lib.paging.pagging.IPtrLoadMoreView;
import com.jalrirex.lib.paging.pagging.Paging;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.BuyAgainResultBean;
import com.jalrirex.luxurystore.main.order.view.IOrderListView;
import com.jalrirex.luxurystore.model.order.OrderInfo;
import com.jalrirex.luxurystore.net.AppRetrofitManager;

public class OrderListPresenter extends BaseMvpPresenter<IOrderListView> {

    /**
     * Null until generatePagingParams runs, and replaced by a new instance on every later call.
     */
    private Paging<ListResult<OrderInfo>, OrderInfo> paging;

    /**
     * 搜索关键字
     */
    public String productName = "";

    public OrderListPresenter(Context context, IOrderListView mvpView, Bundle extraBundle) {
        super(context, mvpView, extraBundle);
    }

    public void generatePagingParams(
            IPtrLoadMoreView ptrLoadMoreView,
            OnNotifyListListener<OrderInfo> onNotifyListListener,
            String status,
            String payStatus,
            String payTypeId) {
        // status, payStatus and payTypeId are captured by the lambda, so changing a filter needs a
        // new generatePagingParams call; the page number is supplied by Paging.
        paging = new Paging.PagingBuilder<ListResult<OrderInfo>, OrderInfo>()
                .provideHasNextPage(ListResult::isHasNextPage)
                .provideRefreshList(ListResult::getResult)
                .toLoadData(page -> getMemberOrderList(page, status, payStatus, payTypeId))
                .ptrLoadMoreView(ptrLoadMoreView)
                .onNotifyListListener(onNotifyListListener)
                .build();
    }

    public void loadData() {
        // This guard makes loadData a no-op until generatePagingParams has run.
        if (paging != null) {
            paging.loadData();
        }
    }


    /**
     * 根据订单状态，获取相应的订单列表
     *
     * @param page
     * @param status
     */
    private void getMemberOrderList(int page, String status, String payStatus, String payTypeId) {
        // productName is read each time a page is requested, so setting a new keyword and
        // reloading searches with it without rebuilding paging.
        addDisposable(AppRetrofitManager.getInstance().getMemberOrderList(new ZpApiRequestListener<ListResult<OrderInfo>>() {
            @Override
            public void onSuccess(ListResult<OrderInfo> baseBeanResult) {
                // Results and errors go only to paging, which was built with the view's
                // ptrLoadMoreView and onNotifyListListener.
                paging.onSuccess(baseBeanResult);
            }

            @Override
            public void onError(int errCode, String errMessage) {
                paging.onError(errCode, errMessage);
            }
        }, page, status, payStatus, payTypeId, productName));
    }

    /**
     * 确认收货
     *
     * @param orderSn
     * @param orderFlag
     */
    public void confirmOrders(String orderSn, String orderFlag) {
        // In both callbacks, disposeWithDismissProgress is the first call, pairing it with
        // addDisposableWithProgress whatever the outcome.
        addDisposableWithProgress(AppRetrofitManager.getInstance().confirmOrders(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object o) {
                disposeWithDismissProgress();
                baseView.handleConfirmOrdersSuccess();
            }

            @Override
            public void onError(int errCode, String errMessage) {
                disposeWithDismissProgress();
                // CODE_FAILED shows a fixed prompt from resources, and any other code shows the
                // server's errMessage. cancelOrders, deleteOrders and buyAgain repeat the same
                // rule.
                if (errCode == ZpNetSubscriber.CODE_FAILED) {
                    // context is cast to Activity, so this presenter must be created with an
                    // Activity context or the cast throws ClassCastException.
                    SnackBarUtil.showSnackBar((Activity) context, R.string.order_prompt_confirm_failure);
                } else {
                    SnackBarUtil.showSnackBar((Activity) context, errMessage);
                }
            }
        }, orderSn, orderFlag));
    }

    /**
     * 取消订单
     * @param orderId
     * @param orderSn
     * @param cancelReasonId
     * @param cancelReason
     * @param orderFlag
     */
    public void cancelOrders(String orderId, String orderSn, String cancelReasonId, String cancelReason, String orderFlag) {
        addDisposableWithProgress(AppRetrofitManager.getInstance().cancelOrders(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object o) {
                disposeWithDismissProgress();
                // No response data reaches the view; it is only told that the cancel succeeded.
                baseView.handleCancelOrdersSuccess();
            }

            @Override
            public void onError(int errCode, String errMessage) {
                disposeWithDismissProgress();
                if (errCode == ZpNetSubscriber.CODE_FAILED) {
                    SnackBarUtil.showSnackBar((Activity) context, R.string.order_prompt_cancle_failure);
                } else {
                    SnackBarUtil.showSnackBar((Activity) context, errMessage);
                }
            }
        }, orderId, orderSn, cancelReasonId, cancelReason, orderFlag));
    }

    /**
     * 删除订单
     *
     * @param orderSn
     * @param orderFlag
     */
    public void deleteOrders(String orderSn, String orderFlag) {
        addDisposableWithProgress(AppRetrofitManager.getInstance().deleteOrders(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object o) {
                disposeWithDismissProgress();
                baseView.handleDeleteOrdersSuccess();
            }

            @Override
            public void onError(int errCode, String errMessage) {
                disposeWithDismissProgress();
                if (errCode == ZpNetSubscriber.CODE_FAILED) {
                    SnackBarUtil.showSnackBar((Activity) context, R.string.order_prompt_delete_failure);
                } else {
                    SnackBarUtil.showSnackBar((Activity) context, errMessage);
                }
            }
        }, orderSn, orderFlag));
    }

    /**
     * 再次购买
     *
     * @param ordersn
     * @param productspecids
     */
    public void buyAgain(String ordersn, String productspecids) {
        addDisposableWithProgress(AppRetrofitManager.getInstance().buyAgain(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object baseBeanResult) {
                disposeWithDismissProgress();
                // Unlike the other actions, success hands the view a BuyAgainResultBean cast from
                // the response.
                baseView.handleBuyAgainSuccess((BuyAgainResultBean) baseBeanResult);
            }

            @Override
            public void onError(int errCode, String errMessage) {
                disposeWithDismissProgress();
                // Same CODE_FAILED rule as the other actions, but with an inline message instead
                // of a string resource.
                SnackBarUtil.showSnackBar((Activity) context, errCode == ZpNetSubscriber.CODE_FAILED ? "再次购买失败！" : errMessage);
            }
        }, ordersn, productspecids));
    }
}
