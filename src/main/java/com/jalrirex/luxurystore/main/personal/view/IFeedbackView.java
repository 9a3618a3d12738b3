/*
 * Feedback screen callbacks: submit success, submit error, and a request to show the service
 * dialog.
 */
package com.jalrirex.luxurystore.main.personal.view;

import com.mimezo.mvplib.inter.IBaseView;

public interface IFeedbackView extends IBaseView {

    void onSubmitSuccess();

    void onSubmitError();

    void showServiceDialog();
}
