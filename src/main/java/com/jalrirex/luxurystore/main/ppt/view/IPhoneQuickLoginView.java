/*
 * Quick-login view contract: mobile input, code-button toggling, a registration-state dialog and
 * FourVCode request results.
 */
package com.jalrirex.luxurystore.main.ppt.view;

import com.mimezo.mvplib.inter.IBaseView;

public interface IPhoneQuickLoginView extends IBaseView {
    String getMobile();
    void setVCodeEnable(boolean isEnable);
    void showNotRegisterDialog(boolean isRegist);
    void onGetFourVCodeSuccess();
    void onGetFourVCodeFailure(int code, String errorMsg);
}
