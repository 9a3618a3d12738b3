/*
 * Drives a multi-step pay-password flow: separate screen states for reset (two steps), change
 * (three) and set (two), plus input clearing, next-button toggling, progress and a final success
 * callback.
 */
package com.jalrirex.luxurystore.main.ppt.view;

import com.mimezo.mvplib.inter.IBaseView;

public interface IUpdatePayPwdView extends IBaseView {
    void updateResetPwdViewStep1();

    void updateResetPwdViewStep2();

    void updateChangePwdViewStep1();

    void updateChangePwdViewStep2();

    void updateChangePwdViewStep3();

    void updateSetPwdViewStep1();

    void updateSetPwdViewStep2();

    void clearPasswordInput();

    void onUpdateOrSetPwdSuccess();

    void setNextStepBtnEnabled(boolean isEnable);

    void showProgressBar();

    void dismissProgressBar();
}
