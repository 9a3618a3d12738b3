/*
 * Wraps the IM SDK singleton for one live room. initialize must run first: it starts the SDK with
 * the connection listener and, only once login succeeds, registers the message and group
 * listeners, so no message or member event reaches IMMessageListener before that. mGroupID is set
 * by a successful joinGroup and cleared by quitGroup of that same group or by unInitialize, and
 * both send methods address whatever group it holds at the moment of the call. The three SDK
 * listeners read mListener on each event, so setIMMessageListener works whether it is called
 * before or after initialize.
 */
package com.mimezo.liveLib.im;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.mimezo.base.utils.GsonUtil;
import com.mimezo.liveLib.bean.ZpCustomMsgBean;
import com.mimezo.liveLib.bean.ZpCustomMsgBeanNew;
import com.mimezo.liveLib.live.TxImManager;
import com.mimezo.liveLib.live.TxImMsgListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * The IM side of the live room: logs in, joins and quits the room's group, sends its text and
 * custom messages, and turns the SDK's connection, message and member events into
 * IMMessageListener calls. One group at a time.
 */
public class IMMessageMgr {

    /**
     * Holds the application context from the constructor, so the manager does not keep the
     * caller's Activity.
     */
    private final Context mContext;
    /**
     * May be null; every SDK listener below checks it before forwarding an event.
     */
    private IMMessageListener mListener;
    /**
     * Group of the latest successful join; null before any join and after quitGroup of it or
     * unInitialize.
     */
    private String mGroupID;

    /**
     * onSuccess gets no arguments after login, join and quit, and the sent V2TIMMessage after a
     * group text send.
     */
    public interface Callback {
        void onError(int errCode, String errMsg);

        void onSuccess(Object... args);
    }

    /**
     * The room events of TxImMsgListener plus C2C custom messages.
     */
    public interface IMMessageListener extends TxImMsgListener {
        void onC2CCustomMessage(String fromId, String fromName, String msg);
    }

    /**
     * Both a failed connect and an expired user sig come out as onDisconnected; only being kicked
     * gives onForceOffline.
     */
    private final V2TIMSDKListener mSdkListener = new V2TIMSDKListener() {
        @Override
        public void onConnectSuccess() {
            if (mListener != null) mListener.onConnected();
        }

        @Override
        public void onConnectFailed(int code, String error) {
            if (mListener != null) mListener.onDisconnected();
        }

        @Override
        public void onKickedOffline() {
            if (mListener != null) mListener.onForceOffline();
        }

        @Override
        public void onUserSigExpired() {
            if (mListener != null) mListener.onDisconnected();
        }
    };

    private final V2TIMSimpleMsgListener mMsgListener = new V2TIMSimpleMsgListener() {
        @Override
        public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) {
            // A group text with no sender info is dropped rather than forwarded with empty ids.
            if (mListener != null && sender != null) {
                mListener.onGroupTextMessage(groupID, sender.getUserID(), sender.getNickName(), sender.getFaceUrl(), text);
            }
        }

        @Override
        public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
            // The bytes are decoded with the platform default charset; null data, or a payload
            // parseCustomMessage rejects, gives null and nothing is forwarded.
            ZpCustomMsgBean bean = customData == null ? null : parseCustomMessage(new String(customData));
            if (mListener != null && sender != null && bean != null) {
                mListener.onGroupCustomMessage(groupID, sender.getUserID(), bean);
            }
        }
    };

    private final V2TIMGroupListener mGroupListener = new V2TIMGroupListener() {
        @Override
        public void onMemberEnter(String groupID, List<V2TIMGroupMemberInfo> memberList) {
            // Null or empty member lists are not forwarded.
            if (mListener != null && memberList != null && !memberList.isEmpty()) {
                mListener.onGroupMemberEnter(groupID, memberList);
            }
        }

        @Override
        public void onMemberLeave(String groupID, V2TIMGroupMemberInfo member) {
            // Unlike the enter event, member is passed on even when it is null.
            if (mListener != null) mListener.onGroupMemberExit(groupID, member);
        }

        @Override
        public void onGroupDismissed(String groupID, V2TIMGroupMemberInfo opUser) {
            if (mListener != null) mListener.onGroupDestroyed(groupID);
        }
    };

    public IMMessageMgr(Context context) {
        mContext = context.getApplicationContext();
    }

    public void setIMMessageListener(IMMessageListener listener) {
        mListener = listener;
    }

    public void initialize(String userID, String userSig, int sdkAppID, Callback callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        // When initSDK returns false the failure is reported as code -1 and login is never
        // attempted.
        if (!manager.initSDK(mContext, sdkAppID, new V2TIMSDKConfig(), mSdkListener)) {
            callback.onError(-1, "IM SDK init failed");
            return;
        }
        manager.login(userID, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                // Listeners are attached only after a successful login; a failed login leaves them
                // detached.
                manager.addSimpleMsgListener(mMsgListener);
                manager.setGroupListener(mGroupListener);
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }
        });
    }

    /**
     * Detaches the listeners before logging out and forgets the group without quitting it; logout
     * gets no callback, so its result is not reported.
     */
    public void unInitialize() {
        V2TIMManager manager = V2TIMManager.getInstance();
        manager.removeSimpleMsgListener(mMsgListener);
        manager.setGroupListener(null);
        mGroupID = null;
        manager.logout(null);
    }

    public void setSelfProfile(String nickName) {
        V2TIMUserFullInfo info = new V2TIMUserFullInfo();
        info.setNickname(nickName);
        // The null callback means the caller never learns whether the nickname update succeeded.
        V2TIMManager.getInstance().setSelfInfo(info, null);
    }

    public void joinGroup(String groupID, Callback callback) {
        // The empty string is the join request message sent with the join.
        V2TIMManager.getInstance().joinGroup(groupID, "", new V2TIMCallback() {
            @Override
            public void onSuccess() {
                // mGroupID changes only on success, so a failed join keeps the previous group as
                // the send target.
                mGroupID = groupID;
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }
        });
    }

    public void quitGroup(String groupID, Callback callback) {
        V2TIMManager.getInstance().quitGroup(groupID, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                // Clears mGroupID only when the quit group is the current one; quitting any other
                // group leaves the send target unchanged.
                if (TextUtils.equals(groupID, mGroupID)) mGroupID = null;
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }
        });
    }

    public void sendGroupTextMessage(String msg, Callback callback) {
        // Sends to the current mGroupID at normal priority and passes the sent message to
        // callback.onSuccess.
        V2TIMManager.getInstance().sendGroupTextMessage(msg, mGroupID, V2TIMMessage.V2TIM_PRIORITY_NORMAL,
                new V2TIMValueCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage message) {
                        callback.onSuccess(message);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        callback.onError(code, desc);
                    }
                });
    }

    public void sendGroupCustomMessage(String json, Callback callback) {
        // Uses the same mGroupID as text sends, so custom messages follow the same join and quit
        // state.
        TxImManager.getInstance().sendGroupCustomMessage(mGroupID, json, callback);
    }

    /**
     * Decodes a custom payload: type "9" carries a product list in msg, type "-1" is dropped, and
     * a payload that is not JSON with a type gives null.
     */
    static ZpCustomMsgBean parseCustomMessage(String json) {
        String type;
        try {
            // org.json's getString coerces non-string values, so {"type":9} yields "9"; a missing
            // type key or text that is not JSON throws and returns null.
            type = new JSONObject(json).getString("type");
        } catch (JSONException e) {
            return null;
        }
        // A "-1" type never reaches the listener.
        if ("-1".equals(type)) {
            return null;
        }
        // Type "9" is read as ZpCustomMsgBeanNew to get its unix time and product list, which are
        // then copied into a new ZpCustomMsgBean with a fixed label, so listeners always receive
        // one bean type.
        if ("9".equals(type)) {
            ZpCustomMsgBeanNew added = GsonUtil.jsonToObject(json, ZpCustomMsgBeanNew.class);
            ZpCustomMsgBean bean = new ZpCustomMsgBean(type, "添加商品");
            bean.setTime(added.getUnixTime());
            bean.setProductsList(added.getMsg());
            return bean;
        }
        // Every other type, known or not, is mapped straight onto ZpCustomMsgBean by GsonUtil.
        return GsonUtil.jsonToObject(json, ZpCustomMsgBean.class);
    }
}
