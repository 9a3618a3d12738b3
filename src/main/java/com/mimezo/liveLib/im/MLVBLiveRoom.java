/*
 * Abstract entry point for a live room session, with static methods that delegate creating and
 * tearing down a shared instance to MLVBLiveRoomImpl. Its abstract methods cover login and logout,
 * entering, joining and leaving rooms, pausing and resuming playback, and sending messages. Most
 * of them report results through the nested callbacks of IMLVBLiveRoomListener, while room events
 * go to the listener set on the instance.
 */
package com.mimezo.liveLib.im;

import android.content.Context;
import android.os.Handler;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.mimezo.liveLib.bean.IMLoginInfo;

public abstract class MLVBLiveRoom {

    public static MLVBLiveRoom sharedInstance(Context context) {
        // The instance returned here comes from MLVBLiveRoomImpl.
        return MLVBLiveRoomImpl.sharedInstance(context);
    }

    public static void destroySharedInstance() {
        MLVBLiveRoomImpl.destroySharedInstance();
    }

    public abstract void setListener(IMLVBLiveRoomListener listener);

    public abstract void setListenerHandler(Handler handler);

    /**
     * Unlike the other room operations, this one reports back through
     * MLVBLiveRoomImpl.StandardCallback.
     */
    public abstract void joinIMGroup(String groupId, MLVBLiveRoomImpl.StandardCallback callback);

    public abstract void resumePlay(boolean lastStatus, String playUrl,
                                    IMLVBLiveRoomListener.LiveStateCallBack callBack);

    public abstract void pausePlay(String playUrl, IMLVBLiveRoomListener.LiveStateCallBack callBack);

    public abstract void exitRoom(String operateId, IMLVBLiveRoomListener.ExitRoomCallback callback);

    public abstract void login(IMLoginInfo loginInfo, IMLVBLiveRoomListener.LoginCallback callback);

    public abstract void logout();

    /**
     * lastStatus is also taken by resumePlay, and videoView is the TXCloudVideoView passed on to
     * the implementation.
     */
    public abstract void enterRoom(boolean lastStatus, String videoId, final TXCloudVideoView videoView, final IMLVBLiveRoomListener.EnterRoomCallback callback);

    public abstract void sendRoomTextMsg(final String msg, final IMLVBLiveRoomListener.SendRoomTextMsgCallback callback);

    public abstract void sendRoomCustomMsg(final String cmd, final IMLVBLiveRoomListener.SendRoomCustomMsgCallback callback);

}
