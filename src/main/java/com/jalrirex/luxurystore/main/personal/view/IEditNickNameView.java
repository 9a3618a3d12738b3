/*
 * Outcome callbacks for a nickname edit: one for success and one for error, neither carrying data.
 */
package com.jalrirex.luxurystore.main.personal.view;

import com.mimezo.mvplib.inter.IBaseView;

public interface IEditNickNameView extends IBaseView {

    void onEditNickNameSuccess();

    void onEditNickNameError();
}
