/*
 * Callbacks for a discovery detail load: the loaded FoundDetailBean, used both for display and for
 * choosing the detail type, or an error code and message.
 */
package com.socket.found.mvp.view;

import com.socket.found.mvp.model.FoundDetailBean;
import com.mimezo.mvplib.inter.IBaseView;

public interface IFoundVideoView extends IBaseView {
    void onDetailError(int code, String msg);
    void onDetailSuccess(FoundDetailBean detailBean);
    void initDetailType(FoundDetailBean detailBean);
}
