/*
 * Callbacks for the live square screen: progress show and dismiss, the flattened row list, load
 * failure, and a status result whose statusBean may be null.
 */
package com.mimezo.liveLib.ui.interfaces;

import com.mimezo.liveLib.bean.LiveListBean;
import com.mimezo.liveLib.bean.LiveSquareBean;
import com.mimezo.liveLib.bean.LiveStatusBean;
import com.mimezo.mvplib.inter.IBaseView;

import java.util.List;

public interface LiveSquareView extends IBaseView {
    void showProgressView();

    void dismissProgressView();

    void getLiveData(List<LiveListBean> result);

    void getResultError();

    void getLiveState(LiveSquareBean.LivingListBean livingListBean, LiveStatusBean statusBean);
}
