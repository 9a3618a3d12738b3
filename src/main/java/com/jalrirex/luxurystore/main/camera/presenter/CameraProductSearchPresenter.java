/*
 * Sends a Base64 image to the image-search API and reports back to the view. showLoading runs
 * before the request, and each callback hides the loader before passing on the result or error
 * text. The request is registered through addDisposable, and cancleImageSearch calls dispose() on
 * the same base presenter.
 */
package com.jalrirex.luxurystore.main.camera.presenter;

import android.content.Context;
import android.os.Bundle;

import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.mvplib.BaseMvpPresenter;
import com.jalrirex.luxurystore.beans.GetProductSearchResult;
import com.jalrirex.luxurystore.main.camera.view.ICameraProductSearchView;
import com.jalrirex.luxurystore.net.AppRetrofitManager;

public class CameraProductSearchPresenter extends BaseMvpPresenter<ICameraProductSearchView> {
    public CameraProductSearchPresenter(Context context, ICameraProductSearchView baseView, Bundle extras) {
        super(context, baseView, extras);
    }

    public void imageSearch(String imgBase64) {
        baseView.showLoading();
        addDisposable(AppRetrofitManager.getInstance().imageSearch(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object obj) {
                baseView.hideLoading();
                // The result arrives as Object and is cast here, so a different type would throw
                // ClassCastException.
                baseView.imageSearchOnSuccess((GetProductSearchResult) obj);
            }

            @Override
            public void onError(int code, String error) {
                baseView.hideLoading();
                baseView.imageSearchOnError(error);
            }
        }, imgBase64));
    }

    public void cancleImageSearch() {
        dispose();
    }
}
