/*
 * Passes each TxImMsgListener callback through unchanged to the delegate given at construction.
 * Every method checks that delegate for null, so a TxImCallBack built with null accepts all calls
 * and drops them. TxImManager keeps one instance and feeds it connection, kick-out and
 * signature-expiry events from the SDK listener.
 */
package com.mimezo.liveLib.live;

import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.mimezo.liveLib.bean.ZpCustomMsgBean;

import java.util.List;

public class TxImCallBack implements TxImMsgListener {


    /**
     * Fixed at construction. To send events to a different target, build a new wrapper.
     */
    private final TxImMsgListener imMsgListener;

    public TxImCallBack(TxImMsgListener imMsgListener) {
        this.imMsgListener = imMsgListener;
    }

    @Override
    public void onConnected() {
        if (imMsgListener != null) {
            imMsgListener.onConnected();
        }
    }

    @Override
    public void onDisconnected() {
        if (imMsgListener != null) {
            imMsgListener.onDisconnected();
        }
    }

    @Override
    public void onGroupTextMessage(String groupId,String userId,String nickName,String avatar,String content) {
        if (imMsgListener != null) {
            imMsgListener.onGroupTextMessage(groupId,userId,nickName,avatar,content);
        }
    }

    @Override
    public void onGroupCustomMessage(String groupId, String userId, ZpCustomMsgBean zpCustomMsgBean) {
        if (imMsgListener != null) {
            imMsgListener.onGroupCustomMessage(groupId, userId, zpCustomMsgBean);
        }
    }

    @Override
    public void onGroupDestroyed(String groupID) {
        if (imMsgListener != null) {
            imMsgListener.onGroupDestroyed(groupID);
        }
    }

    @Override
    public void onGroupMemberEnter(String groupId, List<V2TIMGroupMemberInfo> memberInfo) {
        if (imMsgListener != null) {
            imMsgListener.onGroupMemberEnter(groupId, memberInfo);
        }
    }

    @Override
    public void onGroupMemberExit(String groupId, V2TIMGroupMemberInfo memberInfo) {
        if (imMsgListener != null) {
            imMsgListener.onGroupMemberExit(groupId, memberInfo);
        }
    }

    @Override
    public void onForceOffline() {
        if (imMsgListener != null) {
            imMsgListener.onForceOffline();
        }
    }
}
