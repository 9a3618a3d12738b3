/*
 * View contract: receive a welcome image result bean, and cancel two separate timers, one for
 * showing and one for waiting.
 */
package com.jalrirex.luxurystore.main.home.view;

import com.mimezo.mvplib.inter.IBaseView;
import com.jalrirex.luxurystore.beans.GetWelcomeImgResultBean;

public interface IWelcomeView extends IBaseView {

    void handleGetHomeImgSuccess(GetWelcomeImgResultBean homeImgBean);

    void cancelShowImgTimer();

    void cancelWaitImgTimer();
}
