/*
 * Wished-brand list callbacks: concern-brand success, and opening a product list for a given brand
 * position and id.
 */
package com.jalrirex.luxurystore.main.personal.view;

import com.mimezo.mvplib.inter.IBaseView;

public interface IMyWishBrandListView extends IBaseView{

    void handleConcernBrandSuccess();

    void goToProductList(int brandPosition,int brandId);
}
