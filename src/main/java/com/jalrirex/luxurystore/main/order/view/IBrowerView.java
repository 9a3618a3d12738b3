/*
 * Declares a success hook for loading order products and a hook to close the screen.
 */
package com.jalrirex.luxurystore.main.order.view;

import com.mimezo.mvplib.inter.IBaseView;

public interface IBrowerView extends IBaseView {
    void handleGetOrderProductListSuccess();

    void finishBrower();

}
