/*
 * Fetches one order's product list in a single unpaged request through NoPaging and flattens it
 * for the view. generatePagingParams must run before loadData, because loadData calls the NoPaging
 * instance it builds. On success, line flags are adjusted on the gtItems entries. The list
 * NoPaging receives holds gtItems, then, only if productsInBuy is non-empty, a header marker
 * followed by those products. A null gtItems or a request error shows a snackbar and asks the view
 * to finish.
 */
package com.jalrirex.luxurystore.main.order.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.mvplib.BaseMvpPresenter;
import com.jalrirex.lib.paging.OnNotifyListListener;
import com.jalrirex.lib.paging.nopaging.IPtrView;
import com.jalrirex.lib.paging.nopaging.NoPaging;
import com.jalrirex.luxurystore.beans.ProductCheckedListResultBean;
import com.jalrirex.luxurystore.beans.ProductListChecked;
import com.jalrirex.luxurystore.main.order.view.IBrowerView;
import com.jalrirex.luxurystore.net.AppRetrofitManager;

import java.util.ArrayList;
import java.util.List;

public class BrowerPresenter extends BaseMvpPresenter<IBrowerView> {

    private NoPaging<ProductCheckedListResultBean,ProductListChecked> noPaging;
    /**
     * The same list instance is cleared and refilled on each refresh and returned to NoPaging each
     * time.
     */
    private List<ProductListChecked> productListCheckedList = new ArrayList<>();
    public BrowerPresenter(Context context, IBrowerView baseView, Bundle bundle) {
        super(context, baseView, bundle);
    }

    /**
     * Every load sends these arguments to getOrderProductList unchanged, so changing them requires
     * calling this method again.
     */
    public void generatePagingParams(IPtrView iPtrView, OnNotifyListListener<ProductListChecked> onNotifyListListener,
                                     final boolean isOverseas,final boolean isUseBeans,final boolean isUsebounty,final String cacheCouponTaskIds,final String productspcid,final String quantity,final String fullGiftProductSpeIds,final String outStockToken) {
        noPaging = new NoPaging.NoPagingBuilder<ProductCheckedListResultBean,ProductListChecked>()
                .provideRefreshList(bean -> {
                    productListCheckedList.clear();
                    productListCheckedList.addAll(bean.getGtItems());
                    // For example, three gtItems and two productsInBuy give six entries, with the
                    // header marker at index 3. A null or empty productsInBuy adds no header.
                    if(bean.getProductsInBuy()!=null&&bean.getProductsInBuy().size()>0){
                        ProductListChecked childItem = new ProductListChecked();
                        childItem.setImExHead(true);
                        productListCheckedList.add(childItem);
                        productListCheckedList.addAll(bean.getProductsInBuy());
                    }
                    return productListCheckedList;
                })
                .toLoadData(() -> addDisposable(AppRetrofitManager.getInstance().getOrderProductList(new ZpApiRequestListener() {
                    @Override
                    public void onSuccess(Object obj) {
                        ProductCheckedListResultBean info = (ProductCheckedListResultBean) obj;
                        // Returning here skips noPaging.onSuccess, so the refresh list is not
                        // built. Passing a null gtItems to addAll would throw a
                        // NullPointerException.
                        if (info.getGtItems() == null) {
                            // The cast requires the presenter's context to be an Activity.
                            SnackBarUtil.showSnackBar((Activity) context,"数据异常，请稍后重试！");
                            baseView.finishBrower();
                            return;
                        }
                        // processData runs before noPaging.onSuccess, so the line flags are set
                        // before the rows are built from gtItems.
                        processData(info);
                        noPaging.onSuccess(info);
                        baseView.handleGetOrderProductListSuccess();
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        // NoPaging is notified of the error before the snackbar and the finish
                        // call.
                        noPaging.onError(errorCode, errorMsg);
                        SnackBarUtil.showSnackBar((Activity) context,errorMsg);
                        baseView.finishBrower();
                    }
                }, isOverseas, isUseBeans, isUsebounty, cacheCouponTaskIds, productspcid, quantity,fullGiftProductSpeIds,outStockToken)))
                .ptrView(iPtrView)
                .onNotifyListListener(onNotifyListListener)
                .build();

    }

    /**
     * 处理显示赠品的样式（是否显示底线）
     * @param resultBean
     */
    private void processData(ProductCheckedListResultBean resultBean){
        // Only gtItems is scanned; productsInBuy is never changed. For example, in [A, B, G] with
        // G a full-gift item, B gets setShowLine(false). A gift at index 0 changes nothing, and no
        // flag is ever set back to true here.
        List<ProductListChecked> goodsList = resultBean.getGtItems();
        for(int i = 0;i<goodsList.size();i++){
            ProductListChecked product = goodsList.get(i);
            if(product.getIsFullGiftItem()==1){
                if(i - 1>=0){
                    goodsList.get(i - 1).setShowLine(false);
                }
            }
        }
    }


    /**
     * 请求数据
     */
    public void loadData(){
        // Throws a NullPointerException if generatePagingParams has not been called yet.
        noPaging.loadData();
    }
}
