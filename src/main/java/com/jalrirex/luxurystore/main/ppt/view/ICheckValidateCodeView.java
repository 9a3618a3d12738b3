/*
 * Adds a callback that receives the accepted mobile and validate code.
 */
package com.jalrirex.luxurystore.main.ppt.view;

public interface ICheckValidateCodeView extends IBaseCheckValidateCodeView {
    /**
     * 检查验证码成功，并传递手机号和验证码
     */
    void onCheckSuccess(String mobile, String validateCode);
}
