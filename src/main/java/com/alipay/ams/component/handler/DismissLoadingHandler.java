package com.alipay.ams.component.handler;

import com.alipay.ams.component.bridge.BridgeEvent;
import com.alipay.ams.component.bridge.BridgeEventHandler;
import com.alipay.ams.component.container.ContainerService;
import com.alipay.ams.component.service.ServiceRegistry;
import com.alipay.plus.webview.kit.log.AlipayLog;

/**
 * Hides the container's loading indicator when the web side sends "dismissLoading", then shows the
 * pre-rendered popup page. The call is tagged with reason "dismiss-event".
 */
public class DismissLoadingHandler extends BridgeEventHandler {

    public final ContainerService popupManager;
    public DismissLoadingHandler(String appId){
        this.popupManager = ServiceRegistry.getInstance(appId).getService(ContainerService.TAG, ContainerService.class);
    }

    @Override
    public boolean onBridgeEvent(BridgeEvent bridgeEvent) {
        AlipayLog.i("DismissLoadingHandler", "Event: dismissLoading");
        popupManager.hideLoading("dismiss-event");
        popupManager.openPopupWebView();
        return true;
    }

    @Override
    public String getEventName() {
        return "dismissLoading";
    }
}
