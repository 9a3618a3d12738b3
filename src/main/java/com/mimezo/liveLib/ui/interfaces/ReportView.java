/*
 * Receives the server reply string after a report submits, or a failure signal.
 */
package com.mimezo.liveLib.ui.interfaces;

import com.mimezo.mvplib.inter.IBaseView;

public interface ReportView extends IBaseView {
    void sendResult(String result);

    void onSubmitError();
}
