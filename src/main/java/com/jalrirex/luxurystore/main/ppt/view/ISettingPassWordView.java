/*
 * Success and error callbacks after a password is submitted, the same shape as
 * IUpdatePwdStep2View.
 */
package com.jalrirex.luxurystore.main.ppt.view;

import com.mimezo.mvplib.inter.IBaseView;

public interface ISettingPassWordView extends IBaseView {
    void onUpdateUserPwdSuccess();
    void onUpdateUserPwdError();
}
