/*
 * Registration view contract with the same members as IPhoneQuickLoginView: mobile, code button,
 * registration dialog and code results.
 */
package com.jalrirex.luxurystore.main.ppt.view;

import com.mimezo.mvplib.inter.IBaseView;

public interface IRegisterView extends IBaseView {
    String getMobile();
    void setVCodeEnable(boolean isEnable);
    void showNotRegisterDialog(boolean isRegist);
    void onGetFourVCodeSuccess();
    void onGetFourVCodeFailure(int code, String errorMsg);
}
