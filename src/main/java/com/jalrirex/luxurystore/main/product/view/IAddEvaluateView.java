/*
 * Declares the view callbacks for adding an evaluation: one delivers the InitAddEvaluateBean for
 * setup, and the others report success or an int code with a message.
 */
package com.jalrirex.luxurystore.main.product.view;

import com.mimezo.mvplib.inter.IBaseView;
import com.jalrirex.luxurystore.beans.InitAddEvaluateBean;

public interface IAddEvaluateView extends IBaseView {

    void initAddEvaluateDateSuccess(InitAddEvaluateBean initAddEvaluateBean);

    void initError(int code, String message);

    void addEvaluateSuccess();

    void addEvaluateError(int code, String message);

}
