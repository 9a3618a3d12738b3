/*
 * Callbacks the IM layer delivers to the app: connection state, group text, parsed custom
 * messages, member entry and exit, group dismissal and forced logout. Calls come from
 * TxImManager's listeners and TxImCallBack.
 */
package com.mimezo.liveLib.live;

import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.mimezo.liveLib.bean.ZpCustomMsgBean;

import java.util.List;

public interface TxImMsgListener {

    void onConnected();

    void onDisconnected();

    void onGroupTextMessage(String groupId, String userId, String nickName, String avatar, String content);

    void onGroupCustomMessage(String groupId, String userId, ZpCustomMsgBean zpCustomMsgBean);

    void onGroupDestroyed(String groupId);

    void onGroupMemberEnter(String groupId, List<V2TIMGroupMemberInfo> list);

    void onGroupMemberExit(String groupId, V2TIMGroupMemberInfo v2TIMGroupMemberInfo);

    void onForceOffline();
}
