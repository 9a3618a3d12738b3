/*
 * A process-wide singleton that drives the V2TIM instant-messaging SDK for live rooms. initSdk
 * registers the connection listener. If initialisation succeeded and the user is not yet logged
 * in, it fetches a signature from the backend, logs in with it, and then sets the IM nickname from
 * the Session. joinGroup installs a message listener and a group listener that translate SDK
 * callbacks into TxImMsgListener calls, and quitGroup removes them. Call setTxImMsgListener before
 * joinGroup, because the room listeners capture the listener current at join time. The send
 * methods pass text or custom payloads to the SDK for a group.
 */
package com.mimezo.liveLib.live;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupChangeInfo;
import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.base.userinfo.Session;
import com.mimezo.base.utils.GsonUtil;
import com.mimezo.liveLib.bean.AudienceInfo;
import com.mimezo.liveLib.bean.ZpCustomMsgBean;
import com.mimezo.liveLib.bean.ZpCustomMsgBeanNew;
import com.mimezo.liveLib.im.IMMessageMgr;
import com.mimezo.liveLib.net.LiveInterfaceUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TxImManager {

    /**
     * Every log in this class uses this tag at error level, including the success messages.
     */
    public static final String TAG = "JalriRexIm";

    // IM SDKAppID
    private static final int SDK_APP_ID = 0;

    /**
     * Read only when joinGroup builds the room listeners, so a later change does not reach a group
     * that has already been joined.
     */
    private TxImMsgListener txImMsgListener;

    /**
     * Receives the connection-state events from the SDK listener registered in initSdk.
     */
    private TxImCallBack txImCallBack;

    /**
     * Kept so that quitGroup can remove exactly the instance that joinGroup added.
     */
    private TxImRoomMsgListener roomMsgListener;

    private TxImRoomGroupListener roomGroupListener;

    /**
     * Holder idiom: INSTANCE is created on the first getInstance call, and the JVM's
     * class-initialisation rules make that creation thread-safe.
     */
    private static class SingleInstanceModel {
        private final static TxImManager INSTANCE = new TxImManager();
    }

    public static TxImManager getInstance() {
        return SingleInstanceModel.INSTANCE;
    }

    public void initSdk(Context context) {
        txImCallBack = new TxImCallBack(null);
        V2TIMSDKConfig config = new V2TIMSDKConfig();
        config.setLogLevel(0);
        // initSDK's boolean result decides, inside getUserSign, whether a login is attempted at
        // all.
        boolean initResult = V2TIMManager.getInstance().initSDK(context, SDK_APP_ID, config, new V2TIMSDKListener() {
            @Override
            public void onConnecting() {
                super.onConnecting();
                Log.e(TAG, "initSdk: 用户正在连接中");
            }

            // Mapping: connect success goes to onConnected, connect failure and signature expiry
            // go to onDisconnected, and being kicked offline goes to onForceOffline.
            @Override
            public void onConnectSuccess() {
                super.onConnectSuccess();
                Log.e(TAG, "initSdk: 用户连接成功");
                if (txImCallBack != null) {
                    txImCallBack.onConnected();
                }
            }

            @Override
            public void onConnectFailed(int code, String error) {
                super.onConnectFailed(code, error);
                Log.e(TAG, "initSdk: 用户连接失败");
                if (txImCallBack != null) {
                    txImCallBack.onDisconnected();
                }
            }

            @Override
            public void onKickedOffline() {
                super.onKickedOffline();
                Log.e(TAG, "initSdk: 用户被踢下线");
                if (txImCallBack != null) {
                    txImCallBack.onForceOffline();
                }
            }

            @Override
            public void onUserSigExpired() {
                super.onUserSigExpired();
                Log.e(TAG, "initSdk: 用户票据过期");
                if (txImCallBack != null) {
                    txImCallBack.onDisconnected();
                }
            }

            @Override
            public void onSelfInfoUpdated(V2TIMUserFullInfo info) {
                super.onSelfInfoUpdated(info);
                Log.e(TAG, "initSdk: 用户信息已经更新");
            }
        });

        getUserSign(initResult);
    }

    private void getUserSign(boolean initResult) {
        // Already logged in means no new signature is fetched, so calling initSdk again does not
        // log in twice.
        if (V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED) {
            Log.e(TAG, "getUserSign: 用户已经登录~不需要获取标记");
            return;
        }
        if (initResult) {
            // The user id joins the member id with the current time, so each login attempt asks
            // for a signature for a new id.
            String userID = Session.get().getMemberId() + System.currentTimeMillis();
            //获取用户签名
            LiveInterfaceUtils.getUserSig(new ZpApiRequestListener<String>() {
                @Override
                public void onSuccess(String data) {
                    Log.e(TAG, "onSuccess: 获取用户标记成功");
                    // Logs in with the same userID the signature was requested for.
                    loginUser(userID, data);
                }

                @Override
                public void onError(int errCode, String message) {
                    // The failure is only logged and nothing retries, so the user stays logged out
                    // of IM.
                    Log.e(TAG, "onSuccess: 获取用户标记失败" + message);

                }
            }, userID);
        }
    }


    /**
     * Public so that callers holding their own id and signature can log in without going through
     * getUserSign. On success it also sets the nickname.
     */
    public void loginUser(String userId, String userSig) {
        V2TIMManager.getInstance().login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                Log.e(TAG, "onSuccess: 用户登录成功");
                setNickName();
            }

            @Override
            public void onError(int code, String desc) {
                Log.e(TAG, "onSuccess: 用户登录失败" + desc);
            }
        });
    }


    public void setNickName() {
        V2TIMUserFullInfo imUserInfo = new V2TIMUserFullInfo();
        // The nickname comes from the Session at the moment of login.
        imUserInfo.setNickname(Session.get().getNickName());
        V2TIMManager.getInstance().setSelfInfo(imUserInfo, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                Log.e(TAG, "onSuccess: 设置昵称成功");
            }

            @Override
            public void onError(int code, String desc) {
                Log.e(TAG, "onSuccess: 设置昵称失败" + desc);
            }
        });
    }

    //发送群文本消息
    public void sendGroupTextMsg(String groupId, String content) {
        // Success or failure is only logged, and the caller gets no result, unlike
        // sendGroupCustomMessage.
        V2TIMManager.getInstance().sendGroupTextMessage(content, groupId, V2TIMMessage.V2TIM_PRIORITY_NORMAL, new V2TIMValueCallback() {
            @Override
            public void onSuccess(Object data) {
                Log.e(TAG, "sendGroupTextMsg: 发送消息成功");
            }

            @Override
            public void onError(int code, String desc) {
                Log.e(TAG, "sendGroupTextMsg: 发送消息失败");
            }
        });
    }

    //发送群自定义消息
    public void sendGroupCustomMessage(String groupId, String content, IMMessageMgr.Callback callback) {
        // Encodes content with the platform default charset. The receiving side decodes it with
        // new String(data), which uses the same default. The callback may be null.
        V2TIMManager.getInstance().sendGroupCustomMessage(content.getBytes(), groupId, V2TIMMessage.V2TIM_PRIORITY_NORMAL, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(code, desc);
                }
            }
        });
    }


    //加入群聊
    public void joinGroup(String groupId) {
        Log.e(TAG, "joinGroup: " + (txImCallBack == null));
        // Both listeners are built before the join and wrap the current txImMsgListener. They are
        // registered only after the join succeeds, so a failed join installs nothing.
        roomMsgListener = new TxImRoomMsgListener(txImMsgListener);
        roomGroupListener = new TxImRoomGroupListener(txImMsgListener);
        V2TIMManager.getInstance().joinGroup(groupId, "who care?", new V2TIMCallback() {
            @Override
            public void onSuccess() {
                // addSimpleMsgListener adds to the SDK's listeners, while setGroupListener
                // replaces any previous group listener.
                V2TIMManager.getInstance().addSimpleMsgListener(roomMsgListener);
                V2TIMManager.getInstance().setGroupListener(roomGroupListener);
            }

            @Override
            public void onError(int code, String desc) {
                Log.e(TAG, "onError:加群失败" + desc);
            }
        });
    }

    //退出群聊
    public void quitGroup(String groupId) {
        V2TIMManager.getInstance().quitGroup(groupId, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                // Removes the instance stored by the last joinGroup, and clearing the group
                // listener stops member and dismissal events.
                V2TIMManager.getInstance().removeSimpleMsgListener(roomMsgListener);
                V2TIMManager.getInstance().setGroupListener(null);
            }

            @Override
            public void onError(int code, String desc) {
                // Error code 10010 is handled like a successful quit and removes the listeners.
                // Any other error leaves them installed.
                if (code == 10010) {
                    onSuccess();
                }
            }
        });
    }

    /**
     * 是否已经登录成功
     */
    private boolean isLoginSuccess() {
        if (!Session.get().isLogin()) {
            Log.e(TAG, "initSdk: 用户未登录~暂不初始化");
            return true;
        }

        if (V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED) {
            Log.e(TAG, "initSdk: 用户已经登录~不需要初始化");
            return true;
        }
        return false;
    }

    /**
     * Takes effect only for groups joined after this call.
     */
    public void setTxImMsgListener(TxImMsgListener txImMsgListener) {
        this.txImMsgListener = txImMsgListener;
    }


    /**
     * Turns the SDK's text and custom group messages into TxImMsgListener calls, unpacking the
     * sender's id, nickname and face URL.
     */
    static class TxImRoomMsgListener extends V2TIMSimpleMsgListener {
        private final TxImMsgListener imMsgListener;

        public TxImRoomMsgListener(TxImMsgListener imMsgListener) {
            this.imMsgListener = imMsgListener;
        }

        @Override
        public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) {
            super.onRecvGroupTextMessage(msgID, groupID, sender, text);
            if (imMsgListener != null) {
                imMsgListener.onGroupTextMessage(groupID, sender.getUserID(), sender.getNickName(), sender.getFaceUrl(), text);
            }
        }

        @Override
        public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
            super.onRecvGroupCustomMessage(msgID, groupID, sender, customData);
            if (imMsgListener != null) {
                // Builds an AudienceInfo from the sender, though only its user id is passed on
                // below.
                AudienceInfo audienceInfo = new AudienceInfo();
                audienceInfo.setUserID(sender.getUserID());
                audienceInfo.setUserName(sender.getNickName());
                audienceInfo.setUserAvatar(sender.getFaceUrl());
                onRecvC2COrGroupCustomMessage(groupID, audienceInfo, customData);
            }
        }

        private void onRecvC2COrGroupCustomMessage(String groupId, AudienceInfo fromInfo, byte[] data) {
            // The bytes are decoded as a string, and an empty payload is dropped without any
            // callback.
            String customString = new String(data);
            if (!TextUtils.isEmpty(customString)) {
                ZpCustomMsgBean zpCustomMsgBean = new ZpCustomMsgBean();

                try {
                    JSONObject jsonObject = new JSONObject(customString);
                    // A payload without "type" throws JSONException, which is caught below, so the
                    // message is dropped. For example, {"type":"-1"} returns silently, "9" is read
                    // as a product message, and any other value is copied field by field from a
                    // ZpCustomMsgBean.
                    String type = jsonObject.getString("type");
                    switch (type) {
                        case "-1":
                            return;
                        case "9":
                            ZpCustomMsgBeanNew zpCustomMsgBeanNew = GsonUtil.jsonToObject(customString, ZpCustomMsgBeanNew.class);
                            zpCustomMsgBean.setType(zpCustomMsgBeanNew.getType());
                            zpCustomMsgBean.setTime(zpCustomMsgBeanNew.getUnixTime());
                            // Type 9 gets a fixed display text, and its msg field carries the
                            // product list instead.
                            zpCustomMsgBean.setMsg("添加商品");
                            zpCustomMsgBean.setProductsList(zpCustomMsgBeanNew.getMsg());
                            break;
                        default:
                            ZpCustomMsgBean zpCustomMsgByM = GsonUtil.jsonToObject(customString, ZpCustomMsgBean.class);
                            zpCustomMsgBean.setType(zpCustomMsgByM.getType());
                            zpCustomMsgBean.setTime(zpCustomMsgByM.getTime());
                            zpCustomMsgBean.setMsg(zpCustomMsgByM.getMsg());
                            // memberId is copied only when it is non-empty, so an empty value
                            // leaves the bean's default in place.
                            if (!TextUtils.isEmpty(zpCustomMsgByM.getMemberId())) {
                                zpCustomMsgBean.setMemberId(zpCustomMsgByM.getMemberId());
                            }
                            break;
                    }
                    // Reached for every type except "-1", after the switch has filled the bean.
                    imMsgListener.onGroupCustomMessage(groupId, fromInfo.getUserID(), zpCustomMsgBean);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Forwards member entry and exit and group dismissal to TxImMsgListener.
     */
    static class TxImRoomGroupListener extends V2TIMGroupListener {

        private final TxImMsgListener imMsgListener;

        public TxImRoomGroupListener(TxImMsgListener imMsgListener) {
            this.imMsgListener = imMsgListener;
        }

        @Override
        public void onMemberEnter(String groupID, List<V2TIMGroupMemberInfo> memberList) {
            // A null or empty member list produces no callback.
            if (memberList != null && memberList.size() > 0) {
                if (imMsgListener != null) {
                    imMsgListener.onGroupMemberEnter(groupID, memberList);
                }
            }
        }

        @Override
        public void onMemberLeave(String groupID, V2TIMGroupMemberInfo memberInfo) {
            if (imMsgListener != null) {
                imMsgListener.onGroupMemberExit(groupID, memberInfo);
            }
        }

        @Override
        public void onGroupDismissed(String groupID, V2TIMGroupMemberInfo opUser) {
            if (imMsgListener != null) {
                imMsgListener.onGroupDestroyed(groupID);
            }
        }

        @Override
        public void onGroupInfoChanged(String groupID, List<V2TIMGroupChangeInfo> changeInfos) {
            super.onGroupInfoChanged(groupID, changeInfos);
        }
    }
}
