/*
 * Presenter typed to plain IBaseView that adds no behavior to BaseMvpPresenter.
 */
package com.mimezo.mvplib;

import android.content.Context;
import android.os.Bundle;

import com.mimezo.mvplib.inter.IBaseView;

public class NoCountPresenter  extends BaseMvpPresenter<IBaseView> {
    public NoCountPresenter(Context context, IBaseView view, Bundle savedInstanceState) {
        super(context, view, savedInstanceState);
    }
}
