/*
 * Common interface of the loading dialog and popup, which lets the delegate swap one for the
 * other.
 */
package com.mimezo.mvplib.inter;

import io.reactivex.rxjava3.disposables.Disposable;

public interface ILoadingDialog {

    void show( String msg , Disposable disposable);

    void dismiss();

    boolean isShowing();
}
