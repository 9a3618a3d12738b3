/*
 * SMS verification view contract: the presenter reads the mobile and the typed code, toggles the
 * code button, and reports code-request and code-check results. A successful check yields a
 * LoginResultBean, and unread-message data is delivered separately.
 */
package com.jalrirex.luxurystore.main.ppt.view;

import com.mimezo.mvplib.inter.IBaseView;
import com.jalrirex.luxurystore.beans.InitMyJalriRexNewResultBean;
import com.jalrirex.luxurystore.beans.LoginResultBean;

public interface ISmsVerificationView extends IBaseView {
    String getMobile();
    void setVCodeEnable(boolean isEnable);
    void showNotRegisterDialog(boolean isRegist);
    void onGetFourVCodeSuccess();
    void onGetFourVCodeFailure(int code, String errorMsg);
    void onCheckValidateCodeSuccess(LoginResultBean loginResult);
    void onCheckValidateCodeFailure(String errorMsg);

    String getUserInputValidateCode();

    void getUnReadMessageNum(InitMyJalriRexNewResultBean initMyJalriRexNewResultBean);
}
