/*
 * View contract for screens that take a mobile and a validate code: the presenter reads both
 * inputs and toggles the get-code button, next button, input and progress.
 */
package com.jalrirex.luxurystore.main.ppt.view;

import com.mimezo.mvplib.inter.IBaseView;

public interface IBaseCheckValidateCodeView extends IBaseView {
    String getUserInputValidateCode();
    String getMobile();
    void setDoGetValidateCodeText(String text);
    void setDoGetValidateCodeBtnEnable(boolean isEnable);
    void setDoNextBtnEnable(boolean isEnable);
    void setUserInputEnable(boolean isEnable);
    void showProgress();//显示等待进度条
    void dismissProgress();
}
