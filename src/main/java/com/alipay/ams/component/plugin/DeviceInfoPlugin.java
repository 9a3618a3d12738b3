/*
 * Answers JS calls with device and window facts gathered from the app context, the current
 * activity and android.os.Build, each sent back to the page as a JSON object. Fields that depend
 * on display metrics, an activity window or a title bar are left out when that source is null.
 */
package com.alipay.ams.component.plugin;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.util.DisplayMetrics;

import com.alipay.ams.component.app.AppInfoUtils;
import com.alipay.ams.component.util.DisplayUtils;
import com.alipay.ams.component.presenter.ContainerPresenter;
import com.alipay.plus.webview.base.jsapi.JSPlugin;
import com.alipay.plus.webview.base.jsapi.JSPluginAction;
import com.alipay.plus.webview.base.jsapi.JSPluginContext;

import org.json.JSONObject;

/**
 * JsApi plugin,used for obtaining device information.
 */
public class DeviceInfoPlugin implements JSPlugin {
    @JSPluginAction
    public void getSystemInfo(JSPluginContext pluginContext, String param, ContainerPresenter containerPresenter) throws Exception {
        JSONObject ret = new JSONObject();
        Configuration config = pluginContext.getAppContext().getResources().getConfiguration();
        // Any orientation other than portrait, including undefined, is reported as landscape.
        boolean isPortrait = config.orientation == Configuration.ORIENTATION_PORTRAIT;
        DisplayMetrics dm = pluginContext.getAppContext().getResources().getDisplayMetrics();
        ret.put("success", true);
        Activity activity = pluginContext.getActivity();
        if (activity != null && activity.getWindow() != null) {
            // Window size is the decor view's current size, which reads 0 before the view has been
            // laid out.
            ret.put("windowHeight", activity.getWindow().getDecorView().getHeight());
            ret.put("windowWidth", activity.getWindow().getDecorView().getWidth());
        }
        if (dm != null) {
            // Density is sent twice, as density and as pixelRatio, and both carry the same scale
            // factor.
            ret.put("density", dm.density);
            ret.put("pixelRatio", dm.density);
            // Screen sizes are in physical pixels, not density-independent units.
            ret.put("screenHeight", dm.heightPixels);
            ret.put("screenWidth", dm.widthPixels);
        }
        ret.put("orientation", isPortrait ? "portrait" : "landscape");
        ret.put("app", pluginContext.getAppContext().getPackageName());
        if (containerPresenter != null && containerPresenter.getTitleBar() != null) {
            ret.put("titleBarHeight", containerPresenter.getTitleBar().getHeight());
        }
        // version is the host app's version name, apiLevel is the SDK_INT number, and
        // fontSizeSetting is the user's font scale, for example 1.0 at the default size.
        ret.put("version", AppInfoUtils.getVersionName(pluginContext.getAppContext()));
        ret.put("apiLevel", Build.VERSION.SDK_INT);
        ret.put("brand", Build.BRAND);
        ret.put("fontSizeSetting", config.fontScale);
        ret.put("model", Build.MODEL);
        ret.put("statusBarHeight", DisplayUtils.getStatusBarHeight(pluginContext.getAppContext()));
        ret.put("system", Build.VERSION.RELEASE);
        pluginContext.sendJSONResponse(ret.toString());
    }

    @JSPluginAction
    public void getWindowInfo(JSPluginContext pluginContext, String param) throws Exception {
        // Sends only the size-related subset of getSystemInfo, and this action does not take the
        // presenter.
        DisplayMetrics dm = pluginContext.getAppContext().getResources().getDisplayMetrics();
        JSONObject ret = new JSONObject();
        if (dm != null) {
            ret.put("pixelRatio", dm.density);
            ret.put("screenWidth", dm.widthPixels);
            ret.put("screenHeight", dm.heightPixels);
        }
        Activity activity = pluginContext.getActivity();
        if (activity != null && activity.getWindow() != null) {
            ret.put("windowHeight", activity.getWindow().getDecorView().getHeight());
            ret.put("windowWidth", activity.getWindow().getDecorView().getWidth());
        }
        ret.put("statusBarHeight", DisplayUtils.getStatusBarHeight(pluginContext.getAppContext()));
        pluginContext.sendJSONResponse(ret.toString());
    }

    @JSPluginAction
    public void getDeviceBaseInfo(JSPluginContext pluginContext, String param) throws Exception {
        JSONObject ret = new JSONObject();
        ret.put("brand", Build.BRAND);
        ret.put("model", Build.MODEL);
        ret.put("system", Build.VERSION.RELEASE);
        // platform is the fixed string "Android"; the other three fields come from Build.
        ret.put("platform", "Android");
        pluginContext.sendJSONResponse(ret.toString());
    }
}
