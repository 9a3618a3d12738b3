/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk, served only with Arm native libraries, so it
 * cannot run here): an in-process group chat with just the members the app calls.
 */
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    public static final int V2TIM_PRIORITY_DEFAULT = 0;
    public static final int V2TIM_PRIORITY_HIGH = 1;
    public static final int V2TIM_PRIORITY_NORMAL = 2;
    public static final int V2TIM_PRIORITY_LOW = 3;

    private final String msgID;
    private final String groupID;

    V2TIMMessage(String msgID, String groupID) {
        this.msgID = msgID;
        this.groupID = groupID;
    }

    public String getMsgID() {
        return msgID;
    }

    public String getGroupID() {
        return groupID;
    }
}
