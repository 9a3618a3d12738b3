package com.mimezo.base.utils;

import com.mimezo.mvplib.utils.LogUtil;

import java.util.Map;

/**
 * Analytics events of the screens. The analytics SDK is not part of this build, so events go to
 * the log only.
 */
public class ZhuGeUtils {
    private static final ZhuGeUtils INSTANCE = new ZhuGeUtils();

    private ZhuGeUtils() {
    }

    public static ZhuGeUtils getInstance() {
        return INSTANCE;
    }

    public void customEvents(String eventName) {
        LogUtil.d("event " + eventName);
    }

    public void customEvents(String eventName, Map<String, ?> properties) {
        LogUtil.d("event " + eventName + " " + properties);
    }

    public void customEvents(String eventName, Object key, Object value) {
        LogUtil.d("event " + eventName + " " + key + "=" + value);
    }

    /** Ties later events to the signed-in member. */
    public void identifyUser() {
        LogUtil.d("identify " + com.mimezo.base.userinfo.Session.get().getMemberId());
    }
}
