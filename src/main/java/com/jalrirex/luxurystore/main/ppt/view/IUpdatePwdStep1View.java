/*
 * Validate-code step that either reports a failed check message or passes the mobile and code on.
 */
package com.jalrirex.luxurystore.main.ppt.view;

public interface IUpdatePwdStep1View extends IBaseCheckValidateCodeView {

    /**
     * 校验验证码失败
     */
    void onCheckError(String errorMsg);

    void onCheckSuccess(String mobile, String validateCode);
}
