/*
 * Stand-in for the Tencent LiteAV live player (com.tencent.rtmp, served only with Arm native
 * libraries, so it cannot run here): the player reports play events and decodes nothing.
 */
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXLivePlayListener {
    void onPlayEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
