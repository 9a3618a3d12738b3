/*
 * Opens a second web page in a popup container when the current page sends a "popupWindow" bridge
 * event with a URL. The URL is extended with the host options, a fresh instanceId and the visible
 * height, then handed to the ContainerService as a PopUpParam. The handler then wires the popup
 * into the same bridge scope. It registers the existing onEventCallback handlers and a new
 * SendMultiAppEventHandler with BusRegistry, and a LocalEventBus listener destroys the EventCenter
 * once its own web view reports EVENT_ON_ONDESTORY. An empty URL is only logged.
 */
package com.alipay.ams.component.handler;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.ams.component.bridge.BridgeEvent;
import com.alipay.ams.component.bridge.BridgeEventHandler;
import com.alipay.ams.component.bridge.EventCenter;
import com.alipay.ams.component.support.BusRegistry;
import com.alipay.ams.component.util.DisplayUtils;
import com.alipay.ams.component.config.ComponentConfig;
import com.alipay.ams.component.container.ContainerParam;
import com.alipay.ams.component.container.ContainerService;
import com.alipay.ams.component.model.ComponentContext;
import com.alipay.ams.component.model.ComponentUpdate;
import com.alipay.ams.component.eventbus.LocalEventBus;
import com.alipay.ams.component.listener.BusEventListener;
import com.alipay.ams.component.popup.PopupConfig;
import com.alipay.ams.component.service.LogService;
import com.alipay.ams.component.service.ServiceRegistry;
import com.alipay.ams.component.url.UrlBuilder;
import com.alipay.ams.component.util.ScreenUtils;
import com.alipay.plus.webview.card.view.H5TransparentBaseActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

public class PopupWindowHandler extends BridgeEventHandler {

    public final Activity activity;
    public final LogService trackingService;
    public final ContainerService popupManager;
    /**
     * Only its bridgeScope is read, when registering handlers for the popup.
     */
    public ComponentContext requestOptions;
    public final ComponentUpdate hostContext;
    public final EventCenter eventCenter;

    public final String appId;

    public PopupWindowHandler(Activity activity, ComponentUpdate hostContext, String appId, ComponentContext requestOptions) {
        this.activity = activity;
        this.hostContext = hostContext;
        this.appId = appId;
        this.requestOptions = requestOptions;
        this.trackingService = ServiceRegistry.getInstance(appId).getService(LogService.TAG, LogService.class);
        this.popupManager = ServiceRegistry.getInstance(appId).getService(ContainerService.TAG, ContainerService.class);
        this.eventCenter = ServiceRegistry.getInstance(appId).getService("EventCenter", EventCenter.class);
    }

    @Override
    public boolean onBridgeEvent(BridgeEvent bridgeEvent) {
        String url = bridgeEvent.getData().optString("url");
        // hideCloseButton defaults to true when the payload omits it.
        boolean hideCloseButton = bridgeEvent.getData().optBoolean("hideCloseButton", true);
        if(!TextUtils.isEmpty(url)){
            UrlBuilder builder = new UrlBuilder(this.hostContext.getOptions(), url);
            // A random UUID per popup gives each opened page its own instanceId.
            final String subInstanceId = UUID.randomUUID().toString();
            // The visible height depends on orientation and is truncated to an int before being
            // added, so 731.6 becomes the parameter value 731.
            float heightOfViaible = 0f;
            if (ScreenUtils.isLandscape(this.activity)) {
                heightOfViaible = ScreenUtils.getLandscapeVisibleHeight(this.activity);
            } else {
                heightOfViaible = ScreenUtils.getPortraitVisibleHeight(this.activity);
            }
            builder.addParam("instanceId", subInstanceId);
            builder.addParam("heightOfVisible", ""+(int)heightOfViaible);

            final String reqUrl = builder.build();
            ComponentConfig containerConfig = new PopupConfig(this.activity, reqUrl);
            containerConfig.hideCloseButton = hideCloseButton;
            // H5TransparentBaseActivity.n is a static field set to 80 percent of the screen
            // height, so a 2400-pixel screen gives 1920.0. Being static, the value is shared by
            // every instance of that class.
            H5TransparentBaseActivity.n = DisplayUtils.getScreenHeight(this.activity) * 0.8F;
            Map<String, Object> paraMap = new HashMap<>();
            paraMap.put("errorName", "PopupWindowHandler");
            paraMap.put("errorMessage", "popupWindow url " + reqUrl);
            this.trackingService.logEvent("a3753.b101271.c388193.d512449", paraMap);
            ContainerParam.PopUpParam param = new ContainerParam.PopUpParam(containerConfig);
            this.popupManager.onOpen(param);

            // BridgeBus register
            EventCenter eventCenterServie = this.eventCenter;
            // registerEventHandler
            if(eventCenterServie!=null) {
                // Each handler already registered for onEventCallback on this EventCenter is
                // registered again under the request's bridgeScope, so the popup's callbacks reach
                // the same handlers. An empty or missing list is logged instead.
                List<BridgeEventHandler> onEventCallbackHandlers = eventCenterServie.getHandlers("onEventCallback");
                if (onEventCallbackHandlers != null && !onEventCallbackHandlers.isEmpty()) {
                    for (BridgeEventHandler mOnEventCallBackHandler : onEventCallbackHandlers) {
                        BusRegistry.registerEventHandler(appId, mOnEventCallBackHandler, requestOptions.bridgeScope);
                    }
                } else {
                    // log error for detail error msg
                    Map<String, Object> errorMap = new HashMap<>();
                    errorMap.put("errorName", "PopupWindowHandler");
                    errorMap.put("errorMessage", "eventCenterService is null : onEventCallback");
                    this.trackingService.logEvent("a3753.b101271.c388193.d512449", errorMap);
                }
            }
            // A fresh SendMultiAppEventHandler is registered on every popupWindow event, letting
            // the popup's sendMuitiAppEventToSdk messages reach this app's EventCenter.
            BusRegistry.registerEventHandler(appId, new SendMultiAppEventHandler(appId), requestOptions.bridgeScope);

            // Destroy the event center when its web view is destroyed
            LocalEventBus.register("EVENT_ON_ONDESTORY", new BusEventListener(){
                @Override
                public boolean onEvent(String eventName, JSONObject data) {
                    Map<String, Object> errorMap = new HashMap<>();
                    errorMap.put("errorName", "PopupWindowHandler");
                    errorMap.put("errorMessage", "EVENT_ON_ONDESTORY: bridgeBus ");
                    trackingService.logEvent("a3753.b101271.c388193.d512449", errorMap);

                    // The destroyed web view is identified by comparing webViewInstanceId with the
                    // decimal hashCode of this EventCenter's web view. Destruction of any other
                    // web view leaves the EventCenter alive.
                    String destroyUrl = data.optString("webViewInstanceId", "");
                    if (eventCenter != null && eventCenter.getWebView() != null
                            && TextUtils.equals(destroyUrl, String.valueOf(eventCenter.getWebView().hashCode()))) {
                        eventCenter.destroy("PopupWindowHandler");
                    }
                    return true;
                }
            });
        }else{
            // An empty or missing url logs an error, and the method still returns true.
            this.trackingService.logError("a3753.b101271.c388188.d512342","PopupWindowHandler", "popupWindow url is null");
        }
        return true;
    }

    @Override
    public String getEventName() {
        return "popupWindow";
    }
}
