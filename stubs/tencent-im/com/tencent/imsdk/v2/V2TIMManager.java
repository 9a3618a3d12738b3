/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk, served only with Arm native libraries, so it
 * cannot run here): an in-process group chat with just the members the app calls. Logging in needs
 * an initialised SDK and a non-empty user sig; a group message goes to every message listener of
 * this process, with the sender's id, nickname and face url.
 */
package com.tencent.imsdk.v2;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Runs a single in-process group chat from one shared instance: initSDK must succeed before login,
 * login before joining, and joining before sending. Group membership is a map from group id to
 * user ids. Every callback and listener runs synchronously on the calling thread, unlike the real
 * SDK, which goes through its servers.
 */
public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    private static final int ERR_SDK_NOT_INITIALIZED = 6013;
    private static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    private static final int ERR_INVALID_PARAMETERS = 6017;
    private static final int ERR_USER_SIG_INVALID = 70001;
    private static final int ERR_NOT_GROUP_MEMBER = 10007;
    private static final int ERR_GROUP_NOT_FOUND = 10010;

    private static final V2TIMManager INSTANCE = new V2TIMManager();

    private final Map<String, Set<String>> groups = new HashMap<>();
    private final List<V2TIMSimpleMsgListener> msgListeners = new CopyOnWriteArrayList<>();
    private V2TIMGroupListener groupListener;
    private V2TIMSDKListener sdkListener;
    private boolean initialized;
    private int loginStatus = V2TIM_STATUS_LOGOUT;
    private String loginUser;
    private final V2TIMUserFullInfo selfInfo = new V2TIMUserFullInfo();
    private long msgSeq;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    /**
     * Only a null context makes this fail here, and sdkAppID and config are ignored. The connect
     * callbacks fire at once rather than after a server connection.
     */
    public synchronized boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        initialized = context != null;
        sdkListener = listener;
        if (initialized && listener != null) {
            listener.onConnecting();
            listener.onConnectSuccess();
        }
        return initialized;
    }

    public synchronized void login(String userID, String userSig, V2TIMCallback callback) {
        if (!initialized) {
            fail(callback, ERR_SDK_NOT_INITIALIZED, "sdk not initialized");
            return;
        }
        if (userID == null || userID.isEmpty()) {
            fail(callback, ERR_INVALID_PARAMETERS, "userID is empty");
            return;
        }
        // Any non-empty user sig is accepted, whereas the real SDK has its server verify the
        // signature.
        if (userSig == null || userSig.isEmpty()) {
            fail(callback, ERR_USER_SIG_INVALID, "userSig is invalid");
            return;
        }
        if (loginUser != null && !loginUser.equals(userID)) {
            leaveAllGroups();
        }
        loginUser = userID;
        loginStatus = V2TIM_STATUS_LOGINED;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public synchronized int getLoginStatus() {
        return loginStatus;
    }

    public synchronized void logout(V2TIMCallback callback) {
        leaveAllGroups();
        loginUser = null;
        loginStatus = V2TIM_STATUS_LOGOUT;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public synchronized void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        if (loginStatus != V2TIM_STATUS_LOGINED) {
            fail(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        selfInfo.setNickname(info.getNickName());
        if (callback != null) {
            callback.onSuccess();
        }
        if (sdkListener != null) {
            sdkListener.onSelfInfoUpdated(selfInfo);
        }
    }

    public synchronized void joinGroup(String groupID, String message, V2TIMCallback callback) {
        if (loginStatus != V2TIM_STATUS_LOGINED) {
            fail(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (groupID == null || groupID.isEmpty()) {
            fail(callback, ERR_INVALID_PARAMETERS, "groupID is empty");
            return;
        }
        // An unknown group is created on the first join here, whereas the real SDK's joinGroup
        // fails for a group that does not exist.
        Set<String> members = groups.get(groupID);
        if (members == null) {
            members = new LinkedHashSet<>();
            groups.put(groupID, members);
        }
        boolean added = members.add(loginUser);
        if (callback != null) {
            callback.onSuccess();
        }
        if (added && groupListener != null) {
            groupListener.onMemberEnter(groupID, Collections.singletonList(self()));
        }
    }

    public synchronized void quitGroup(String groupID, V2TIMCallback callback) {
        if (loginStatus != V2TIM_STATUS_LOGINED) {
            fail(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        Set<String> members = groups.get(groupID);
        if (members == null) {
            fail(callback, ERR_GROUP_NOT_FOUND, "group not found");
            return;
        }
        if (!members.remove(loginUser)) {
            fail(callback, ERR_NOT_GROUP_MEMBER, "not a group member");
            return;
        }
        if (callback != null) {
            callback.onSuccess();
        }
        if (groupListener != null) {
            groupListener.onMemberLeave(groupID, self());
        }
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        if (listener != null && !msgListeners.contains(listener)) {
            msgListeners.add(listener);
        }
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        msgListeners.remove(listener);
    }

    public synchronized void setGroupListener(V2TIMGroupListener listener) {
        groupListener = listener;
    }

    /**
     * The priority argument is ignored in this stub.
     */
    public String sendGroupTextMessage(String text, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessage message = accept(groupID, callback);
        if (message == null) {
            return null;
        }
        V2TIMGroupMemberInfo sender = self();
        for (V2TIMSimpleMsgListener listener : msgListeners) {
            listener.onRecvGroupTextMessage(message.getMsgID(), groupID, sender, text);
        }
        return message.getMsgID();
    }

    public String sendGroupCustomMessage(byte[] customData, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessage message = accept(groupID, callback);
        if (message == null) {
            return null;
        }
        V2TIMGroupMemberInfo sender = self();
        for (V2TIMSimpleMsgListener listener : msgListeners) {
            listener.onRecvGroupCustomMessage(message.getMsgID(), groupID, sender, customData);
        }
        return message.getMsgID();
    }

    /** Checks that this user may post to the group; reports success, or the error, to callback. */
    private synchronized V2TIMMessage accept(String groupID, V2TIMValueCallback<V2TIMMessage> callback) {
        if (loginStatus != V2TIM_STATUS_LOGINED) {
            if (callback != null) callback.onError(ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return null;
        }
        Set<String> members = groups.get(groupID);
        if (members == null || !members.contains(loginUser)) {
            if (callback != null) callback.onError(ERR_NOT_GROUP_MEMBER, "not a group member");
            return null;
        }
        V2TIMMessage message = new V2TIMMessage(loginUser + "-" + (++msgSeq), groupID);
        if (callback != null) {
            callback.onSuccess(message);
        }
        return message;
    }

    private V2TIMGroupMemberInfo self() {
        return new V2TIMGroupMemberInfo(loginUser, selfInfo.getNickName(), null);
    }

    private void leaveAllGroups() {
        for (Set<String> members : new ArrayList<>(groups.values())) {
            members.remove(loginUser);
        }
    }

    private static void fail(V2TIMCallback callback, int code, String desc) {
        if (callback != null) {
            callback.onError(code, desc);
        }
    }
}
