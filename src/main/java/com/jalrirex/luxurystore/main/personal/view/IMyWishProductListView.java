package com.jalrirex.luxurystore.main.personal.view;

import com.mimezo.mvplib.inter.IBaseView;
import com.jalrirex.luxurystore.beans.BooleanResultBean;
import com.jalrirex.luxurystore.beans.ProductBaseInfo;

import java.util.List;

/**
 * View for wished products. It has two load callbacks, the second telling whether the response is
 * for the first page, plus the recommendation list calls.
 */
public interface IMyWishProductListView extends IBaseView {

    void handleLoadCollecterSuccess1();

    void handleLoadCollecterSuccess2(boolean isFirstPage);

    void handleLoadCollecterError();

    void clearRecommendProductList();

    void getRecommendProductList();

    void addRecommendProductList(List<ProductBaseInfo> recommendProduct);

    void handleDeleteCollecterSuccess(BooleanResultBean resultBean);
}
