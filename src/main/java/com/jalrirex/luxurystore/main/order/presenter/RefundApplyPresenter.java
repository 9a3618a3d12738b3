/*
 * Runs the after-sale steps for one order item: load the reasons for a return or exchange, upload
 * photos, then submit either an exchange or a refund. Each method shows the view's progress bar,
 * issues one request, and hides the bar as the first step in both callbacks. The upload joins the
 * returned image values into one comma-separated string. That string matches the images parameter
 * that exchangeProduct and refundProduct take.
 */
package com.jalrirex.luxurystore.main.order.presenter;

import android.content.Context;
import android.os.Bundle;

import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.base.net.ZpNetSubscriber;
import com.mimezo.mvplib.BaseMvpPresenter;
import com.jalrirex.luxurystore.beans.RefundApply;
import com.jalrirex.luxurystore.beans.RefundApplyResult;
import com.jalrirex.luxurystore.beans.UploadImgResultBean;
import com.jalrirex.luxurystore.main.order.view.IRefundApplyView;
import com.jalrirex.luxurystore.net.AppRetrofitManager;

import java.util.List;

public class RefundApplyPresenter extends BaseMvpPresenter<IRefundApplyView> {

    public RefundApplyPresenter(Context context, IRefundApplyView mvpView, Bundle extraBundle) {
        super(context, mvpView, extraBundle);
    }

    /**
     * 获取退(换)货原因
     *
     * @param type
     * @param orderItemId 商品项id
     */
    public void initAfterServiceOrder(int type, String orderItemId) {
        baseView.showProgressBar();
        addDisposable(AppRetrofitManager.getInstance().initAfterServiceOrder(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object baseBeanResult) {
                baseView.hideProgressBar();
                RefundApply refundApply = (RefundApply) baseBeanResult;
                // A successful response whose reason list is null or empty is still reported as an
                // error; for example, getCancleReason() of size 0 goes to
                // handleInitRefundApplyError rather than to the success handler.
                if (refundApply.getCancleReason() != null && refundApply.getCancleReason().size() > 0) {
                    baseView.handleInitRefundApplySuccess((RefundApply) baseBeanResult);
                } else {
                    baseView.handleInitRefundApplyError("获取原因失败");
                }
            }

            @Override
            public void onError(int errCode, String errMessage) {
                baseView.hideProgressBar();
                // CODE_FAILED maps to a fixed message, and any other code shows the server's text.
                baseView.handleInitRefundApplyError(errCode == ZpNetSubscriber.CODE_FAILED ? "加载界面失败" : errMessage);
            }
        }, type, orderItemId));
    }

    /**
     * 上传服务单图片
     */
    public void uploadImage(List<String> imgList) {
        baseView.showProgressBar();
        addDisposable(AppRetrofitManager.getInstance().addImage(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object baseBeanResult) {
                baseView.hideProgressBar();
                StringBuilder urls = new StringBuilder();
                UploadImgResultBean uploadImgResultBean = (UploadImgResultBean) baseBeanResult;
                // Example: results with values "a.jpg", "b.jpg" and "c.jpg" give
                // "a.jpg,b.jpg,c.jpg". No comma follows the last index, and an empty result list
                // yields an empty string.
                for (int i = 0; i < uploadImgResultBean.getResult().size(); i++) {
                    urls.append(uploadImgResultBean.getResult().get(i).getValue());
                    if (i != uploadImgResultBean.getResult().size() - 1) {
                        urls.append(",");
                    }
                }
                baseView.handleUploadImageSuccess(urls.toString());
            }

            @Override
            public void onError(int errCode, String errMessage) {
                baseView.hideProgressBar();
                baseView.handleUploadImageError(errCode, errMessage);
            }
        }, imgList));
    }

    /**
     * 换货
     *
     * @param quantity
     * @param images        图片地址 (多个图片用,隔开)
     * @param reason        原因描述
     * @param reasonId      原因id
     * @param ordersItemId
     * @param productSpecId
     */
    public void exchangeProduct(String quantity, String images, String reason, String reasonId,
                                String ordersItemId, String productSpecId) {
        baseView.showProgressBar();
        addDisposable(AppRetrofitManager.getInstance().exchangeProduct(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object baseBeanResult) {
                baseView.hideProgressBar();
                // The result is cast to RefundApplyResult; refundProduct casts its result to the
                // same type.
                baseView.handleExchangeProductSuccess((RefundApplyResult) baseBeanResult);
            }

            @Override
            public void onError(int errCode, String errMessage) {
                baseView.hideProgressBar();
                // Exchange failures are passed with the raw code and message to
                // handleUploadImageError, the same view handler that uploadImage and refundProduct
                // call.
                baseView.handleUploadImageError(errCode, errMessage);
            }
        }, quantity, images, reason, reasonId, ordersItemId, productSpecId));
    }

    /**
     * 退货
     *
     * @param quantity
     * @param images
     * @param reason
     * @param reasonId
     * @param orderSn
     * @param ordersItemId
     * @param productSpecId
     */
    public void refundProduct(String quantity, String images, String reason, String reasonId,
                              String orderSn, String ordersItemId, String productSpecId) {
        // Takes orderSn on top of the arguments that exchangeProduct takes; all values are passed
        // through as the caller's strings.
        baseView.showProgressBar();
        addDisposable(AppRetrofitManager.getInstance().refundProduct(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object baseBeanResult) {
                baseView.hideProgressBar();
                baseView.handleRefundProductSuccess((RefundApplyResult) baseBeanResult);
            }

            @Override
            public void onError(int errCode, String errMessage) {
                baseView.hideProgressBar();
                baseView.handleUploadImageError(errCode, errMessage);
            }
        }, quantity, images, reason, reasonId, orderSn, ordersItemId, productSpecId));
    }
}
