/*
 * Success and error callbacks for submitting a password in this flow.
 */
package com.jalrirex.luxurystore.main.ppt.view;

import com.mimezo.mvplib.inter.IBaseView;

public interface IBindMobileStep2View extends IBaseView {
    void onUpdateUserPwdSuccess();
    void onUpdateUserPwdError();
}
