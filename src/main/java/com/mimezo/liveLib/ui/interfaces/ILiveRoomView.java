/*
 * Receives room details with the socket flag passed through unchanged, or a load-error signal.
 */
package com.mimezo.liveLib.ui.interfaces;

import com.mimezo.liveLib.bean.LiveDetailBean;
import com.mimezo.mvplib.inter.IBaseView;

public interface ILiveRoomView extends IBaseView {
    void initRoomInfo(LiveDetailBean detailBean, boolean isConnectSocket);
    void initRoomError();
}
