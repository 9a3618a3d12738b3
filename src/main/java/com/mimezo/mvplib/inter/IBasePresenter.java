package com.mimezo.mvplib.inter;

import android.os.Bundle;

/**
 * Mvp的P层
 */
public interface IBasePresenter<T extends IBaseView> {

    /**
     * 依附view
     */
    void attachView( T view, Bundle bundle );

    /**
     * 取消依附
     */
    void detachView();
}
