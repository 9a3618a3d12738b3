package com.jalrirex.luxurystore.main.order.view;

import com.mimezo.mvplib.inter.IBaseView;
import com.jalrirex.luxurystore.beans.InvoiceInfo;

/**
 * 发票详情 View
 */
public interface IInvoiceInfoView extends IBaseView {

    /***
     * 显示对话框
     */
    void showProgressBar();

    /***
     * 关闭对话框
     */
    void hideProgressBar();

    /***
     * 获取发票图片列表成功
     * @param invoiceInfo
     */
    void getInvoicePdfImgListSuccess(InvoiceInfo invoiceInfo);

    /***
     * 获取发票图片列表失败
     */
    void getInvoicePdfImgListError();

    /***
     * 展示空白页
     */
    void showEmptyStatusView();
}
