/*
 * Exposes an implementer's MLVBLiveRoom to code holding only this interface.
 */
package com.mimezo.liveLib.im;

public interface LiveRoomActivityInterface {
    MLVBLiveRoom getLiveRoom();
}
