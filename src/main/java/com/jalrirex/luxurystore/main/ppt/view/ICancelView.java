/*
 * Result callbacks for loading a MemberCancelInfoBean: the bean on success, or an error code and
 * message.
 */
package com.jalrirex.luxurystore.main.ppt.view;

import com.mimezo.mvplib.inter.IBaseView;
import com.jalrirex.luxurystore.model.ppt.MemberCancelInfoBean;

public interface ICancelView extends IBaseView {
    void onSuccess(MemberCancelInfoBean bean);

    void onError(int code, String errorMsg);
}
