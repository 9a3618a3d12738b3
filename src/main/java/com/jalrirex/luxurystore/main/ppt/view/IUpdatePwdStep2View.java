/*
 * Callbacks that UpdatePwdStep2Presenter invokes: success after Session is updated, and error
 * before its snackbar.
 */
package com.jalrirex.luxurystore.main.ppt.view;

import com.mimezo.mvplib.inter.IBaseView;

public interface IUpdatePwdStep2View extends IBaseView {
    void onUpdateUserPwdSuccess();
    void onUpdateUserPwdError();
}
