package com.mimezo.base.utils;

import android.content.Context;

/**
 * Reads the device's OAID. The OAID SDK is not part of this build, so no id is found and the
 * listener is not called; callers keep their stored device id.
 */
public class OaidHelper {
    private final AppIdsUpdater appIdsUpdater;

    public interface AppIdsUpdater {
        void onIdsValid(String oaid);
    }

    public OaidHelper(AppIdsUpdater appIdsUpdater) {
        this.appIdsUpdater = appIdsUpdater;
    }

    public void getDeviceIdsWithRequestPermission(Context context, boolean isGetOAID, boolean isGetVAID, boolean isGetAAID) {
    }
}
