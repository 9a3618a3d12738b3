/*
 * Constants shared by the live room code: custom field operations and negative error codes.
 */
package com.mimezo.liveLib.im;

public class MLVBCommonDef {
    /**
     * Ways to change a custom field value: set it, increase it or decrease it.
     */
    public enum CustomFieldOp {
        SET, INC, DEC
    }
    /**
     * 错误码
     */
    public interface LiveRoomErrorCode {
        /**
         * The codes run from -1 to -7 and are all distinct, so callers can switch on them.
         */
        int ERROR_NOT_LOGIN = -1;       // 未登录
        int ERROR_NOT_IN_ROOM = -2;     // 未在房间中
        int ERROR_PUSH = -3;            // 推流
        int ERROR_PARAMETERS_INVALID = -4; // 参数错误，请检查参数
        int ERROR_LICENSE_INVALID = -5;    // license未加载
        int ERROR_PLAY = -6;            // 播放
        int ERROR_IM_FORCE_OFFLINE = -7; // IM 强制下线
    }
}
