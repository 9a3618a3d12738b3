/*
 * Fetches the product review list for the order id taken from the launch Bundle and reports the
 * result to IGoodsBackView. A failed request, a null list and an empty list all lead to
 * OnGoodsError. The view therefore only receives OnGoodsSuccess with at least one entry.
 */
package com.jalrirex.luxurystore.main.order.presenter;

import android.content.Context;
import android.os.Bundle;

import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.mvplib.BaseMvpPresenter;
import com.jalrirex.luxurystore.beans.GoodsBeans;
import com.jalrirex.luxurystore.main.order.view.IGoodsBackView;
import com.jalrirex.luxurystore.net.AppRetrofitManager;

import java.util.List;

public class GoodsBackPresenter extends BaseMvpPresenter<IGoodsBackView> {
    private String orderId;

    public GoodsBackPresenter(Context context, IGoodsBackView baseView, Bundle bundle) {
        super(context, baseView, bundle);
        if (bundle != null) {
            // orderId stays null when no Bundle is given and is sent to the request as it is.
            orderId = bundle.getString("orderId");
        }
    }

    public void getProductReviewList(){
        addDisposable(AppRetrofitManager.getInstance().getProductReview(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object obj) {
                GoodsBeans goodsBeans = (GoodsBeans) obj;
                if (goodsBeans.getProReviewList()!= null){
                    List<GoodsBeans.ProReviewListBean> proReviewListBean = goodsBeans.getProReviewList();
                    // An empty list counts as a failure: size 0 calls OnGoodsError, and size 1 or
                    // more calls OnGoodsSuccess.
                    if (proReviewListBean==null||proReviewListBean.size()==0){
                        baseView.OnGoodsError();
                    }else{
                        baseView.OnGoodsSuccess(proReviewListBean);
                    }
                }else{
                    baseView.OnGoodsError();
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                baseView.OnGoodsError();
            }
        },orderId));
    }
}
