/*
 * Singleton that builds page-view and event records as string maps and hands them to
 * CommonUtil.generalLog on a ThreadManager pool thread. Every public method except get returns
 * early when PermissionMap reports missing read/write permission. resumeLog maps a class's simple
 * name to a page id through ZpsConstants.LOG_MAPPING and adds page-specific fields. onResume tags
 * each record with the previous page id, held in the static lastActivity, and then updates it, so
 * calls must follow the real page order. onBackGround sends action 7 for the mapped page.
 */
package com.mimezo.base.assistor;

import android.app.Activity;
import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.mimezo.base.productparams.SearchProductParams;
import com.mimezo.base.service.UpLoadJobService;
import com.mimezo.base.userinfo.Session;
import com.mimezo.base.utils.CommonUtil;
import com.mimezo.base.utils.PermissionMap;
import com.mimezo.base.utils.SystemUtil;
import com.mimezo.base.utils.ThreadManager;
import com.mimezo.mvplib.utils.LogUtil;

import java.util.HashMap;

/**
 * 描述：服务端日志记录器
 * 遵守规则：
 * （1）记录上报事件都会使用子线程在子线程里处理
 */
public class ServerLogManager {
    /**
     * Holder-class idiom: INSTANCE is created when ZpServerLogTon is first loaded, which happens
     * on the first call to get.
     */
    public static ServerLogManager get() {
        return ZpServerLogTon.INSTANCE;
    }

    /**
     * Page id from the most recent onResume. It is 0 before the first call and is shared by all
     * callers.
     */
    private static int lastActivity;

    private ServerLogManager() {
    }

    public static final int JOB_ID_MAIN = 2105873;

    public void resumeLog(Class<?> clz, Activity activity, String curUrl, String webId, String productId,
                          String fromId, String fromTxt) {
        if (PermissionMap.hasNotReadWrite()) {
            LogUtil.e("缺少读写权限,无法处理resume事件中处理H5属性");
            return;
        }
        HashMap<String, String> value = new HashMap<>(16);
        // The key is the class name after the last dot, so com.a.MainActivity becomes
        // MainActivity. Classes with no mapping log nothing.
        if (ZpsConstants.LOG_MAPPING.containsKey(getLastClassName(clz))) {
            Integer integer = ZpsConstants.LOG_MAPPING.get(getLastClassName(clz));
            // Page ids 2, 3 and 5 get extra fields. Any other mapped id sends null extras, which
            // onResume accepts.
            if (integer == 2) {
                value.put("url", curUrl);
                value.put("webId", webId);
            } else if (integer == 3) {
                value.put("productId", productId);
                value.put("fromid", "" + fromId);
                value.put("fromtxt", fromTxt);
            } else if (integer == 5) {
                value.put("gender", SearchProductParams.getInstance().getGender());
                value.put("fromid", "" + fromId);
                value.put("fromtxt", fromTxt);
            } else {
                value = null;
            }
            get().onResume(activity, integer, value);
        }
    }

    /**
     * @param activity 上下文
     * @param pageId   页面id
     * @param extras   扩展
     */
    public void onResume(Activity activity, int pageId, HashMap<String, String> extras) {
        if (PermissionMap.hasNotReadWrite()) {
            LogUtil.e("缺少读写权限,无法响应onResume事件");
            return;
        }
        // Extras are copied, so the caller's map is never changed.
        HashMap<String, String> value = new HashMap<>();
        if (extras != null) {
            value.putAll(extras);
        }
        value.put("actiontype", "24");
        value.put("pageId", "" + pageId);
        // rf is the page before this one. Resuming page 4 and then page 10 sends pageId=10 with
        // rf=4.
        value.put("rf", "" + lastActivity);
        // The Umeng UserPay event fires only when page 10 is entered from a different page, so a
        // repeated resume of page 10 is not counted again.
        if (pageId == 10 && lastActivity != 10) {
            HashMap<String, String> map = new HashMap<>(16);
            map.put("UserInfo", "MemberId:" + Session.get().getMemberId() + ",rf:" + lastActivity);
            MobclickAgent.onEventValue(activity, "UserPay", map, lastActivity);
        }
        // lastActivity is updated after rf has been read and before the asynchronous log runs.
        lastActivity = pageId;
        value.put("pageName", activity.getLocalClassName());
        // The map is complete before it is submitted, so the pool thread only reads it.
        ThreadManager.getThreadPollProxy().execute(() -> CommonUtil.generalLog(value));
    }

    public void onEvent(Context context, int actionType, int pageId) {
        onEvent(context, actionType, pageId, null);
    }


    public void onEvent(Context context, int actionType, int pageId, HashMap<String, String> extras) {
        if (PermissionMap.hasNotReadWrite()) {
            LogUtil.e("缺少读写权限,无法响应onEvent事件");
            return;
        }
        HashMap<String, String> value = new HashMap<>(16);
        if (extras != null) {
            value.putAll(extras);
        }
        value.put("actiontype", actionType + "");
        value.put("pageId", pageId + "");
        // The context must be an Activity; any other Context throws a ClassCastException here.
        value.put("pageName", ((Activity) context).getLocalClassName());
        ThreadManager.getThreadPollProxy().execute(() -> CommonUtil.generalLog(value));

    }


    public void startLogService(Activity activity) {
        if (PermissionMap.hasNotReadWrite()) {
            LogUtil.e("缺少读写权限,无法启动UpLoadJobService服务");
            return;
        }
        // UpLoadJobService.getInstance is called only when SystemUtil reports that the app is not
        // in the foreground.
        if (!SystemUtil.isAppOnForeground(activity)) {
            UpLoadJobService.getInstance(activity, JOB_ID_MAIN);
        }
    }


    public void onBackGround(Class<?> clz, Activity activity) {
        if (PermissionMap.hasNotReadWrite()) {
            LogUtil.e("缺少读写权限,无法后台响应事件");
            return;
        }
        LogUtil.d("进入后台");
        // Exceptions from the lookup or from logging are printed and swallowed, so the call never
        // throws to the caller.
        try {
            LogUtil.d("" + ZpsConstants.LOG_MAPPING.get(getLastClassName(clz)));
            LogUtil.d(getLastClassName(clz));
            Integer pageId = ZpsConstants.LOG_MAPPING.get(getLastClassName(clz));
            if (pageId != null) {
                // 7：切换到后台
                get().onEvent(activity, 7, pageId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private String getLastClassName(Class<?> clz) {
        // getName keeps the $ of nested classes, so Outer$Inner stays one whole segment.
        String name = clz.getName();
        // Dots are replaced first because split takes a regex, and a bare "." would match every
        // character.
        String s = name.replace(".", ",");
        String[] array = s.split(",");
        return array[array.length - 1];
    }


    private static class ZpServerLogTon {
        private final static ServerLogManager INSTANCE = new ServerLogManager();
    }
}
