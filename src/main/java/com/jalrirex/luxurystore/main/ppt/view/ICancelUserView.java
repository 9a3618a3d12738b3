/*
 * View contract with three request/result pairs (FourVCode fetch, submit and cancel), plus mobile
 * input and code-button toggling; failures carry a code and a message.
 */
package com.jalrirex.luxurystore.main.ppt.view;

import com.mimezo.mvplib.inter.IBaseView;
import com.jalrirex.luxurystore.beans.BooleanResultBean;

public interface ICancelUserView extends IBaseView {
    String getMobile();
    void setVCodeEnable(boolean isEnable);
    void onGetFourVCodeSuccess();
    void onGetFourVCodeFailure(int code, String errorMsg);
    void onSubmitSuccess(BooleanResultBean b);
    void onSubmitError(int code, String errorMsg);
    void onCancelSuccess(BooleanResultBean b);
    void onCancelError(int code, String errorMsg);
}
