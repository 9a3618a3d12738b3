/*
 * Defines how live room code reports back to its caller. Ongoing room events (text and custom
 * messages, audience entry, live detail and errors) arrive through the methods of this listener.
 * Each one-shot operation (login, entering, sending, exiting or play control) answers through its
 * own nested callback interface. Most of these callbacks pair onSuccess with onError;
 * LiveStateCallBack has only onSuccess.
 */
package com.mimezo.liveLib.im;

import android.os.Bundle;

import com.mimezo.liveLib.bean.AudienceInfo;
import com.mimezo.liveLib.bean.LiveDetailBean;
import com.mimezo.liveLib.bean.ZpCustomMsgBean;

public interface IMLVBLiveRoomListener {
    /**
     * Delivers a room-wide text message together with the sender's id, name and avatar; userMem is
     * passed as it stands.
     */
    void onRecRoomTextMsg(String Message, String userId, String userName, String userAvatar, String userMem);

    /**
     * Delivers a custom message by its command string, with the sender id and the message bean.
     */
    void onRecRoomCustomMsg(String cmd, String userId, ZpCustomMsgBean zpCustomMsgBean);

    void onAudienceEnter(String userId, AudienceInfo audienceInfo);

    /**
     * 主播直播信息返回回调
     *
     * @param liveDetailBean liveDetailBean
     */
    void onLiveConnected(LiveDetailBean liveDetailBean);
    /**
     * 错误通知
     *
     * @param errCode 错误码
     * @param errInfo 错误信息
     * @param extraInfo 扩展信息字段，个别错误码可能会带额外的信息帮助定位问题
     */
    void onError(int errCode, String errInfo, Bundle extraInfo);

    /**
     * 登录回调信息
     */
    interface LoginCallback {
        void onSuccess();

        void onError(int errCode, String errInfo);
    }

    /**
     * 主播播放控制回调信息
     */
    interface LiveStateCallBack {
        /**
         * This callback has no error method, so play control can only report success through it.
         */
        void onSuccess();
    }

    /**
     * 进房回调信息
     */
    interface EnterRoomCallback {
        void onSuccess();

        void onError(int errCode, String errInfo);
    }

    /**
     * 发送全房间文本消息回调信息
     */
    interface SendRoomTextMsgCallback {
        void onSuccess();

        void onError(int errCode, String errInfo);
    }


    /**
     * 发送全房间自定义消息回调信息
     */
    interface SendRoomCustomMsgCallback {
        void onSuccess();

        void onError(int errCode, String errInfo);
    }

    /**
     * 退房回调信息
     */
    interface ExitRoomCallback {
        void onSuccess();

        void onError(int errCode, String errInfo);
    }

}
