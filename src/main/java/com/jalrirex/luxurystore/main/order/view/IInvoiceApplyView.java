/*
 * Invoice-apply view: progress show and hide hooks, then basic and detailed invoice data arriving
 * through separate success hooks, while saving reports only success.
 */
package com.jalrirex.luxurystore.main.order.view;

import com.mimezo.mvplib.inter.IBaseView;
import com.jalrirex.luxurystore.beans.InvoiceApplyInfo;
import com.jalrirex.luxurystore.beans.InvoiceDetailJson;

/**
 *  发票详情 View
 */
public interface IInvoiceApplyView extends IBaseView{

    void showProgressBar();

    void hideProgressBar();

    /********************** 获取发票基础信息  *******************/
    void handleGetMainOrderInvoiceSuccess(InvoiceApplyInfo data);

    /**
     * This is the only error hook in this view, and it receives a message string.
     */
    void handleGetOrderExtensionInfoError(String msg);
    /********************** 获取发票详细信息  *******************/
    void handleGetOrderExtensionInfoSuccess(InvoiceDetailJson data);

    /********************** 保存发票信息 *******************/
    void handleSaveInvoiceSuccess();
}
