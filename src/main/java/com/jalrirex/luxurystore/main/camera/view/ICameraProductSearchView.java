/*
 * Callbacks the image-search presenter drives: the loader is shown and hidden around a request,
 * then the success or error method gets the outcome.
 */
package com.jalrirex.luxurystore.main.camera.view;

import com.mimezo.mvplib.inter.IBaseView;
import com.jalrirex.luxurystore.beans.GetProductSearchResult;

public interface ICameraProductSearchView extends IBaseView {
    void showLoading();
    void hideLoading();
    void imageSearchOnSuccess(GetProductSearchResult getProductSearchResult);
    void imageSearchOnError(String error);
}
