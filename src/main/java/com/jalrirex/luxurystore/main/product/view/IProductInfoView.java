/*
 * Declares the view contract for product info: a presenter delivers the spu id with its detail
 * bean, or a status and a message.
 */
package com.jalrirex.luxurystore.main.product.view;

import com.mimezo.mvplib.inter.IBaseView;
import com.jalrirex.luxurystore.beans.GetProductDetailInfoResultBean;

public interface IProductInfoView  extends IBaseView {

    void onLoadDataSuccess(String showSpuId, GetProductDetailInfoResultBean productDetailBean);

    void onLoadDataError(int status, String errorMsg);
}
