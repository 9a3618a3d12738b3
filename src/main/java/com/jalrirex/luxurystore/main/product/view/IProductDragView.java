/*
 * Declares the view contract for the lower, dragged-in part of the product page. The presenter
 * fills in top evaluations, brand and shop info and three recommendation lists, each as a
 * ProductRecommendResultBean, and reports load results through paired success and error callbacks.
 */
package com.jalrirex.luxurystore.main.product.view;

import com.mimezo.base.beans.ColorSizeChangedResult;
import com.mimezo.mvplib.inter.IBaseView;
import com.jalrirex.luxurystore.beans.GetEvaluateResultBean;
import com.jalrirex.luxurystore.beans.GetProductDetailBaseInfoResultBean;
import com.jalrirex.luxurystore.beans.GetProductDetailInfoResultBean;
import com.jalrirex.luxurystore.beans.ProductRecommendResultBean;

import java.util.List;

public interface IProductDragView extends IBaseView {

    void showTopEvaluation(List<GetEvaluateResultBean.EvaluateItem> evaluateItemList,String evaluateCount);

    void pushEvaluationToWindow(String avatar, String title);

    void updateProductRecommend( ProductRecommendResultBean productRecommend);

    void updateShopProductRecommend(ProductRecommendResultBean shopProductRecommendResultBean);

    void initBrandInfo(GetProductDetailBaseInfoResultBean productBaseInfo);

    void initShopInfo(GetProductDetailBaseInfoResultBean productBaseInfo);

    void updateRecommendProductByBrand(ProductRecommendResultBean recommendProductByBrand);

    void onLoadDataError(int status, String errorMsg);

    void onGetEvaluateSuccess();

    /**
     * The main load result bundles the base info, the current color and size choice, the promotion
     * fields, the stock status and the collect flag into one call, with isCollected passed as an
     * int rather than a boolean.
     */
    void onLoadDataSuccess(GetProductDetailBaseInfoResultBean productBaseInfo, ColorSizeChangedResult colorSizeChangedResult, String showSpuId, boolean showPromotionTag, String promotionId, String promotionType, String promotionInfo, int storageStatus, String productId, int isCollected);

    void onLoadExtendInfoSuccess(String productId, GetProductDetailInfoResultBean getProductDetailInfoResultBean);

}
