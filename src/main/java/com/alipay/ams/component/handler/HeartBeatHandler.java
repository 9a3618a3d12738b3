/*
 * Runs the heartbeat exchange with the web page. Each "appHeartBeat" event re-arms a 4-second
 * timeout that reports sdk_error_appHeartBeatTimeout, and schedules a "sdkHeartBeat" event back to
 * the page one second later. Both runnables are created once and reused, and are posted on the
 * main thread through MainThreadHandler. onDestroy removes them, so neither fires after the
 * handler is destroyed.
 */
package com.alipay.ams.component.handler;

import com.alipay.ams.component.bridge.BridgeEvent;
import com.alipay.ams.component.bridge.BridgeEventHandler;
import com.alipay.ams.component.bridge.EventCenter;
import com.alipay.ams.component.common.MainThreadHandler;
import com.alipay.ams.component.logging.TrackLogger;
import com.alipay.ams.component.service.ServiceRegistry;
import com.alipay.plus.webview.kit.log.AlipayLog;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

public class HeartBeatHandler extends BridgeEventHandler {

    /**
     * Created lazily on the first heartbeat and kept, so the same instance can be removed and
     * reposted.
     */
    public Runnable sdkTimeoutTask = null;
    public Runnable heartBeatTask = null;
    public final EventCenter eventCenter;
    public HeartBeatHandler(String appId) {
        this.eventCenter = ServiceRegistry.getInstance(appId).getService("EventCenter", EventCenter.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        final String TAG_HEART_BEAT = "CheckoutHeartBeatHandler";
        AlipayLog.d(TAG_HEART_BEAT, "destroy");
        if(sdkTimeoutTask!=null){
            MainThreadHandler.remove(sdkTimeoutTask);
        }
        if(heartBeatTask!=null){
            MainThreadHandler.remove(heartBeatTask);
        }
    }

    @Override
    public boolean onBridgeEvent(BridgeEvent bridgeEvent) {
        final String TAG_HEART_BEAT = "CheckoutHeartBeatHandler";
        AlipayLog.d(TAG_HEART_BEAT,"appHeartBeat received");
        if(sdkTimeoutTask==null){
            sdkTimeoutTask = new Runnable(){
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public void run(){
                    NBSRunnableInstrumentation.preRunMethod(this);
                    TrackLogger.of("a3753.b101271.c388217.d512453").withEvent("sdk_error_appHeartBeatTimeout").send();
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            };
        }
        // Removing before posting makes the timeout a sliding window. Heartbeats at 0 s and 3 s
        // move the report to 7 s, and it fires only if no heartbeat arrives for 4 s.
        MainThreadHandler.remove(sdkTimeoutTask);
        MainThreadHandler.postDelayed(sdkTimeoutTask, 4 * 1000);
        if(heartBeatTask == null){
            heartBeatTask = new Runnable(){
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public void run(){
                    NBSRunnableInstrumentation.preRunMethod(this);
                    AlipayLog.d(TAG_HEART_BEAT,"send sdkHeartBeat");
                    eventCenter.sendEvent("sdkHeartBeat",null, EventCenter.EventLevel.DEBUG);
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            };
        }
        // Each received heartbeat schedules one sdkHeartBeat reply 1000 ms later, sent at DEBUG
        // level.
        MainThreadHandler.postDelayed(heartBeatTask, 1000);
        return true;
    }

    @Override
    public String getEventName() {
        return "appHeartBeat";
    }
}
