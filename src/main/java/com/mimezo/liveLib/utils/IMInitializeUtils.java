package com.mimezo.liveLib.utils;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.mimezo.base.BaseApp;
import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.base.userinfo.Session;
import com.mimezo.liveLib.bean.IMLoginInfo;
import com.mimezo.liveLib.im.IMLVBLiveRoomListener;
import com.mimezo.liveLib.im.MLVBLiveRoom;
import com.mimezo.liveLib.im.MLVBLiveRoomImpl;
import com.mimezo.liveLib.net.LiveInterfaceUtils;

/**
 * Logs the signed-in member in to IM through the shared MLVBLiveRoom, and joins a live's group
 * before its room opens. The IM user id is the member id, "_" and the login time, so the room
 * tells the member's own messages and entries by the part before "_".
 */
public class IMInitializeUtils {

    // IM SDKAppID
    private static final long SDK_APP_ID = 0;

    private static IMInitializeUtils instance;

    public interface IMInitializeCallback {
        void onSuccess();

        void onError(String message);
    }

    public static synchronized IMInitializeUtils getInstance() {
        if (instance == null) {
            instance = new IMInitializeUtils();
        }
        return instance;
    }

    public static synchronized void destroyInstance() {
        instance = null;
    }

    /**
     * Logs in to IM when a member is signed in; otherwise does nothing.
     */
    public void initIM() {
        if (Session.get().isLogin()) {
            login(null);
        }
    }

    /**
     * Logs in to IM and joins the group; the callback hears whether the room may open.
     */
    public void initIM(String groupId, IMInitializeCallback callback) {
        if (!Session.get().isLogin()) {
            callback.onError("请先登录");
            return;
        }
        login(new IMLVBLiveRoomListener.LoginCallback() {
            @Override
            public void onSuccess() {
                MLVBLiveRoom.sharedInstance(BaseApp.getInstance()).joinIMGroup(groupId, new MLVBLiveRoomImpl.StandardCallback() {
                    @Override
                    public void onError(int errCode, String errMsg) {
                        callback.onError(errMsg);
                    }

                    @Override
                    public void onSuccess() {
                        callback.onSuccess();
                    }
                });
            }

            @Override
            public void onError(int errCode, String errInfo) {
                callback.onError(errInfo);
            }
        });
    }

    public void setImNiceName(String nickName) {
        if (V2TIMManager.getInstance().getLoginStatus() != V2TIMManager.V2TIM_STATUS_LOGINED) {
            return;
        }
        V2TIMUserFullInfo info = new V2TIMUserFullInfo();
        info.setNickname(nickName);
        V2TIMManager.getInstance().setSelfInfo(info, new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    /**
     * Fetches a user sig for a new IM user id and logs the shared room in with it.
     */
    private void login(IMLVBLiveRoomListener.LoginCallback callback) {
        Session session = Session.get();
        String userId = session.getMemberId() + "_" + System.currentTimeMillis();
        LiveInterfaceUtils.getUserSig(new ZpApiRequestListener<String>() {
            @Override
            public void onSuccess(String userSig) {
                IMLoginInfo loginInfo = new IMLoginInfo(SDK_APP_ID, userId, session.getNickName(), userSig);
                MLVBLiveRoom.sharedInstance(BaseApp.getInstance()).login(loginInfo, callback);
            }

            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    callback.onError(code, message);
                }
            }
        }, userId);
    }
}
