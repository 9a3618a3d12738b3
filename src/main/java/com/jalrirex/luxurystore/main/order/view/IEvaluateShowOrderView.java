/*
 * Show-order view: one hook takes an item's score info, two open dialogs for declining or
 * confirming the unboxing review, and two report the submit result.
 */
package com.jalrirex.luxurystore.main.order.view;

import com.mimezo.mvplib.inter.IBaseView;
import com.jalrirex.luxurystore.beans.EvalZpBeansBean;

public interface IEvaluateShowOrderView extends IBaseView {
    //订单详情商品项得分信息
    void showOrdersItemScoreInfo(EvalZpBeansBean orderItemScoreInfo);
    //显示拒绝晒单填写开箱评价弹窗
    void showCancelDialog();
    //显示确认晒单填写开箱评价弹窗
    void showServiceDialog();
    //晒单成功
    void onShowOrderSuccess();
    //晒单失败
    void onShowOrderError();
}
