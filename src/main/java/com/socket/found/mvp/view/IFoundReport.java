/*
 * Callbacks for a report submission's success message or its error code and message.
 */
package com.socket.found.mvp.view;

import com.mimezo.mvplib.inter.IBaseView;

public interface IFoundReport extends IBaseView {
    void onReportError(int code, String msg);
    void onReportSuccess(String msg);
}
