/*
 * Receives the live detail bean fetched for a planned live.
 */
package com.mimezo.liveLib.ui.interfaces;

import com.mimezo.liveLib.bean.LiveDetailBean;
import com.mimezo.mvplib.inter.IBaseView;

public interface LivePlanView extends IBaseView {
    void getPlanDataResult(LiveDetailBean bean);
}
