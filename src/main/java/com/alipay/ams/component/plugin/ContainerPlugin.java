/*
 * Handles JS calls that change the container's title bar: its title, title color and transparency.
 * Each action first answers INVALID_PARAM for an empty param or a null presenter. It then parses
 * param as JSON, applies the value to the presenter's title bar and answers SUCCESS.
 */
package com.alipay.ams.component.plugin;

import android.graphics.Color;
import android.text.TextUtils;

import com.alipay.ams.component.presenter.ContainerPresenter;
import com.alipay.plus.webview.base.jsapi.JSPlugin;
import com.alipay.plus.webview.base.jsapi.JSPluginAction;
import com.alipay.plus.webview.base.jsapi.JSPluginContext;
import com.alipay.plus.webview.kit.log.AlipayLog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * JsApi plugin, used for operating web page container.
 */
public class ContainerPlugin implements JSPlugin {

    private static final String TAG = "ContainerJSPlugin";
    /**
     * The action name that setTitle is bound to through its annotation; the other actions use the
     * annotation without an api value.
     */
    private static final String JSAPI_SET_TITLE = "setTitle";

    /**
     * Check if the container is displayed when setting the title.
     *
     * @param data container PresenterData
     */
    public boolean checkContainerPresenterExist(Map<String, String> data, ContainerPresenter containerPresenter) {
        // Returns false only for a null presenter. In that case, when a map is given, it also
        // writes a failure flag and a message into the map.
        boolean isExist = true;
        if (containerPresenter == null) {
            if (data != null) {
                data.put("success", "false");
                data.put("msg", "Container is not running.");
            }
            isExist = false;
        }
        return isExist;
    }

    @JSPluginAction(api = JSAPI_SET_TITLE)
    public void setTitle(JSPluginContext jsPluginContext, String param, ContainerPresenter containerPresenter) throws Exception {
        // A null or empty param gets INVALID_PARAM before any parsing takes place.
        if (param == null || param.isEmpty()) {
            jsPluginContext.sendTypedResponse(JSPluginContext.INVALID_PARAM);
            return;
        }
        Map<String, String> data = new HashMap<>();
        if (!checkContainerPresenterExist(data, containerPresenter)) {
            jsPluginContext.sendTypedResponse(JSPluginContext.INVALID_PARAM);
            return;
        }
        // new JSONObject throws JSONException on malformed text, and getString throws when title
        // is missing. Because the method declares Exception, both leave it without sending a
        // response from this code.
        JSONObject paramsObj = new JSONObject(param);
        String title = paramsObj.getString("title");
        String subTitle = title;
        AlipayLog.d(TAG, "setTitle title = " + title
                + ", subTitle = " + subTitle);
        containerPresenter.getTitleBar().setTitle(title, true);
        jsPluginContext.sendTypedResponse(JSPluginContext.SUCCESS);
    }

    @JSPluginAction
    public void setTitleColor(JSPluginContext jsPluginContext, String param, ContainerPresenter containerPresenter) throws Exception {
        if (param == null || param.isEmpty()) {
            jsPluginContext.sendTypedResponse(JSPluginContext.INVALID_PARAM);
            return;
        }
        Map<String, String> data = new HashMap<>();
        if (!checkContainerPresenterExist(data, containerPresenter)) {
            jsPluginContext.sendTypedResponse(JSPluginContext.INVALID_PARAM);
            return;
        }
        JSONObject paramsObj = new JSONObject(param);
        // A missing or non-numeric color falls back to Color.WHITE, and a missing reset falls back
        // to false.
        int color = paramsObj.optInt("color", Color.WHITE);
        boolean reset = paramsObj.optBoolean("reset", false);
        containerPresenter.getTitleBar().setTitleColor(color, reset);
        jsPluginContext.sendTypedResponse(JSPluginContext.SUCCESS);
    }

    @JSPluginAction
    public void setTransparentTitle(JSPluginContext jsPluginContext, String param, ContainerPresenter containerPresenter) throws Exception {
        if (param == null || param.isEmpty()) {
            jsPluginContext.sendTypedResponse(JSPluginContext.INVALID_PARAM);
            return;
        }
        Map<String, String> data = new HashMap<>();
        if (!checkContainerPresenterExist(data, containerPresenter)) {
            jsPluginContext.sendTypedResponse(JSPluginContext.INVALID_PARAM);
            return;
        }
        String transparentTitle;

        JSONObject paramsObj = new JSONObject(param);
        // getString throws when transparentTitle is absent.
        transparentTitle = paramsObj.getString("transparentTitle");

        // Both "always" and "auto" make the title bar transparent, and "none" makes it opaque. Any
        // other value leaves the title bar as it is, and the call still answers SUCCESS.
        if (TextUtils.equals("always", transparentTitle) || TextUtils.equals("auto", transparentTitle)) {
            containerPresenter.getTitleBar().setTransparent(true);
        } else if (TextUtils.equals("none", transparentTitle)) {
            containerPresenter.getTitleBar().setTransparent(false);
        }
        jsPluginContext.sendTypedResponse(JSPluginContext.SUCCESS);
    }
}
