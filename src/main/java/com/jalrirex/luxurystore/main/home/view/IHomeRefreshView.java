/*
 * View contract: refresh one list position, and receive a live-entry bean together with its
 * live-status bean.
 */
package com.jalrirex.luxurystore.main.home.view;

import com.mimezo.liveLib.bean.HomeLiveEnterBean;
import com.mimezo.liveLib.bean.LiveStatusBean;
import com.mimezo.mvplib.inter.IBaseView;

public interface IHomeRefreshView extends IBaseView {

    void refreshList(int position);

    void getLiveState(HomeLiveEnterBean liveEnterBean, LiveStatusBean liveStatusBean);



}
