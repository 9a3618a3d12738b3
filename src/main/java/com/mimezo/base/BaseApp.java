/*
 * Sets up the process-wide application object. onCreate records the startup density and publishes
 * the instance through getInstance. If the stored privacy flag is set and no device id is saved
 * yet, it asks an OAID helper for one and keeps a usable result. It then creates the action queue,
 * initialises ARouter and, on Android 9 and later, gives WebView a per-process data directory
 * suffix. The static density constants are computed when the class loads, before any instance
 * exists, partly through reflection into hidden window manager classes.
 */
package com.mimezo.base;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.tauth.Tencent;
import com.mimezo.base.beans.ServerConfiguration;
import com.mimezo.base.utils.OaidHelper;
import com.mimezo.base.utils.SharePreUtil;

import java.lang.reflect.Method;
import java.util.concurrent.LinkedBlockingQueue;

public class BaseApp extends Application {
    public static int NET_ENVIRONMENT_TYPE;
    /**
     * Created in onCreate, so it is null if read before the application has started.
     */
    public LinkedBlockingQueue<String> actionList;
    public boolean hasApk = false;
    public ServerConfiguration serverConfig;
    /**
     * Assigned in onCreate; getInstance returns null before that.
     */
    private static BaseApp instance;
    public static int rdDpi;
    public static boolean isLoadDeviceId;
    public boolean isDownload;//记录下载状态
    public static long imServerTime;
    /**
     * Both density constants are fixed during class loading, before onCreate runs. TARGETDPI is
     * the smaller of the two: a stable 480 and an initial 440 give 440. A failed reflection makes
     * TDPI2 -1 and therefore TARGETDPI -1.
     */
    public static final int TDPI = DisplayMetrics.DENSITY_DEVICE_STABLE;
    public static final int TDPI2 = getDefaultDisplayDensity();
    public static final int TARGETDPI = Math.min(TDPI, TDPI2);
    public boolean isRefreshTokenTimeout = true;
    public static boolean isSettingFont = true;
    public boolean isLoginActivityLaunch = false;
    public static int liveId;

    @Override
    public void onCreate() {
        super.onCreate();
        // Density of the configuration seen at startup, kept apart from the class-load constants
        // above.
        rdDpi = getResources().getConfiguration().densityDpi;
        instance = this;
        isDownload = false;
        serverConfig = new ServerConfiguration();
        System.loadLibrary("msaoaidsec");
        Tencent.setIsPermissionGranted(true);
        // The device id lookup runs only after the privacy flag is stored and only when no id is
        // saved yet, so later starts reuse the saved id.
        if (SharePreUtil.getPrivacyStatus()) {
            String deviceId = SharePreUtil.getDefaultDeviceId(this);
            if (TextUtils.isEmpty(deviceId)) {
                new OaidHelper(oaid -> {
                    // Only a non-empty result that differs from the literal compared here is
                    // saved, together with a copy labelled with its source.
                    if (!TextUtils.isEmpty(oaid) && !"00000000-0000-0000-0000-000000000000".equals(oaid)) {
                        SharePreUtil.setDefaultDeviceId(this, oaid);
                        SharePreUtil.setDefaultDeviceIdFrom(this, "OAID: " + oaid);
                    }
                }).getDeviceIdsWithRequestPermission(this, true, false, false);
            }
        }
        actionList = new LinkedBlockingQueue<>();
        // ARouter is initialised here, during application start, before activities make route
        // lookups.
        initMethod();
        webViewSetPath(this);
    }

    public static BaseApp getInstance() {
        return instance;
    }

    public void initMethod() {
        ARouter.init(this);
    }

    // Android 9 (API 28) 及以上为 WebView 设置数据目录后缀
    public void webViewSetPath(Context context) {
        // setDataDirectorySuffix exists from API 28 and has to be called before the process
        // creates its first WebView, so it runs during application start.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName(context);
            if (!getApplicationContext().getPackageName().equals(processName) || !"process".equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    /**
     * Finds this process's name by matching the current pid against the running app processes. It
     * returns null for a null context, a missing or empty list, or no match.
     */
    public String getProcessName(Context context) {
        if (context == null) {
            return null;
        }
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager.getRunningAppProcesses() == null || activityManager.getRunningAppProcesses().size() <= 0) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {
            if (appProcess.pid == android.os.Process.myPid()) {
                return appProcess.processName;
            }
        }
        return null;
    }

    /**
     * @return the density setting for the default display in the current device.
     */
    public static int getDefaultDisplayDensity() {
        // Reaches the hidden window manager service through reflection and asks for the initial
        // density of display 0; any failure is printed and reported as -1.
        try {
            //加载WindowManagerGlobal类
            Class wmg = Class.forName("android.view.WindowManagerGlobal");
            //WindowManagerGlobal里面的getWindowManagerService()的方法
            Method getService = wmg.getMethod("getWindowManagerService");
            getService.setAccessible(true);
            //拿到不同的手机方法 拿到getService的返回值 从而执行className是IWindowManager的类中的方法
            Object wms = getService.invoke(wmg);
            //IWindowManager类获取初始化密度值
            Method method = wms.getClass().getMethod("getInitialDisplayDensity", int.class);
            method.setAccessible(true);
            //获取系统密度值大小
            int density = (Integer) method.invoke(wms, 0);

            return density;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

}
