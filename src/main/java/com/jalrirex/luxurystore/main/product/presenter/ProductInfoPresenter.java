/*
 * Fetches a product's extended detail info for a view. The product id comes from the construction
 * Bundle, and getProductExtendInfo passes either the response with that id or the error code and
 * message to the view.
 */
package com.jalrirex.luxurystore.main.product.presenter;

import android.content.Context;
import android.os.Bundle;

import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.mvplib.BaseMvpPresenter;
import com.jalrirex.luxurystore.beans.GetProductDetailInfoResultBean;
import com.jalrirex.luxurystore.main.product.view.IProductInfoView;
import com.jalrirex.luxurystore.net.AppRetrofitManager;

public class ProductInfoPresenter extends BaseMvpPresenter<IProductInfoView> {

    private String productId;


    public ProductInfoPresenter(Context context, IProductInfoView baseView, Bundle savedInstanceState) {
        super(context, baseView, savedInstanceState);
        if (savedInstanceState != null) {
            // With a null Bundle or a missing key, productId stays null and is sent that way by
            // getProductExtendInfo.
            productId = savedInstanceState.getString("productId");
        }
    }

    public void getProductExtendInfo() {
        addDisposable(AppRetrofitManager.getInstance().getProductExtendInfo(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object result) {
                // The untyped listener delivers an Object, which is cast here to the extended-info
                // bean.
                baseView.onLoadDataSuccess(productId, (GetProductDetailInfoResultBean) result);
            }

            @Override
            public void onError(int code, String msg) {
                baseView.onLoadDataError(code, msg);
            }
        }, productId));
    }

}
