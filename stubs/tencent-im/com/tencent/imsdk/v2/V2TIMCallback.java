/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk, served only with Arm native libraries, so it
 * cannot run here): an in-process group chat with just the members the app calls.
 */
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
