package com.jalrirex.luxurystore.main.order.view;

import com.mimezo.mvplib.inter.IBaseView;

/**
 * 取消申请页面
 */

public interface IRefundCancledView extends IBaseView {

    //显示对话框
    void showProgressBar();

    //关闭对话框
    void hideProgressBar();

}
