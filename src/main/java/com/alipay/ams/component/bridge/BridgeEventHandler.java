package com.alipay.ams.component.bridge;

/**
 * Handles the web event named by getEventName. The bus calls handleRedirect, which by default
 * hands the event to onBridgeEvent; subclasses override either one. true means consumed.
 */
public abstract class BridgeEventHandler {

    public abstract String getEventName();

    public boolean handleRedirect(BridgeEvent event) {
        return onBridgeEvent(event);
    }

    public boolean onBridgeEvent(BridgeEvent event) {
        return false;
    }

    public void onDestroy() {
    }
}
