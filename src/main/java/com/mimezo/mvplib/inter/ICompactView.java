/*
 * Contract for showing and dismissing a loading indicator, either as a dialog or centred on a
 * given view. Each show also takes an RxJava disposable tied to the indicator.
 */
package com.mimezo.mvplib.inter;

import android.view.View;

import io.reactivex.rxjava3.disposables.Disposable;

public interface ICompactView {
    /**
     * dialog的显示和关闭
     */
    void showProgressDialog(Disposable disposable);

    void showProgressDialog( String dialogContent ,Disposable disposable);

    void dismissProgressDialog();

    void showProgressInDialog( View view ,Disposable disposable);
    void showProgressInDialog( View view, String dialogContent ,Disposable disposable);
    boolean isProgressDialogShow();
}
