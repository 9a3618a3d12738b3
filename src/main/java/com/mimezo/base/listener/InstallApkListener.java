/*
 * Callback with one method that receives a success flag.
 */
package com.mimezo.base.listener;

public interface InstallApkListener {
    void onInstall(boolean isSuccess);
}
