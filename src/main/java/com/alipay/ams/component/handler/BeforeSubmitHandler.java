/*
 * Answers the web page's "beforeSubmit" bridge event by asking the merchant's
 * OnBeforeSubmitListener, taken from the configuration, whether and how to submit. It then replies
 * with a "beforeSubmitDone" event on the app's EventCenter. The reply carries processType, result
 * and submitRequestData from the merchant's AMSResultInfo. When no listener is configured, the
 * reply is sent at once with result "IGNORE". The EventCenter is looked up by appId in the
 * constructor, so that service must already be registered for the appId.
 */
package com.alipay.ams.component.handler;

import com.alipay.ams.component.bridge.BridgeEvent;
import com.alipay.ams.component.bridge.BridgeEventHandler;
import com.alipay.ams.component.bridge.EventCenter;
import com.alipay.ams.component.logging.SdkLogger;
import com.alipay.ams.component.sdk.AMSBaseConfiguration;
import com.alipay.ams.component.sdk.callback.OnBeforeSubmitListener;
import com.alipay.ams.component.service.ServiceRegistry;

import org.json.JSONException;
import org.json.JSONObject;

public class BeforeSubmitHandler extends BridgeEventHandler {
    public final AMSBaseConfiguration configuration;
    public final EventCenter eventCenter;

    public BeforeSubmitHandler(String appId, AMSBaseConfiguration configuration) {
        this.configuration = configuration;
        this.eventCenter = ServiceRegistry.getInstance(appId).getService("EventCenter", EventCenter.class);
    }

    @Override
    public boolean onBridgeEvent(BridgeEvent event) {
        OnBeforeSubmitListener beforeSubmitListener = configuration.getOnBeforeSubmitListener();
        if (beforeSubmitListener != null) {
            SdkLogger.info("CheckoutBeforeSubmitHandler", "enter beforeSubmit process");
            // The reply goes out only when the merchant calls onComplete. A listener that never
            // completes therefore leaves the page without a beforeSubmitDone event, and completion
            // may happen after this method has returned.
            beforeSubmitListener.onBeforeSubmit(event.getData(), new OnBeforeSubmitListener.Completion() {
                @Override
                public void onComplete(OnBeforeSubmitListener.AMSResultInfo resultInfo) {
                    SdkLogger.info("CheckoutBeforeSubmitHandler", "beforeSubmit merchant result:" + resultInfo);
                    JSONObject beforeSubmitInfo = new JSONObject();
                    // A JSONException is only logged, and any keys put before it still go out in
                    // the reply. With org.json a null value removes the key, so a null
                    // submitRequestData is simply absent from the JSON.
                    try {
                        beforeSubmitInfo.put("processType", resultInfo.processType);
                        beforeSubmitInfo.put("result", resultInfo.result);
                        beforeSubmitInfo.put("submitRequestData", resultInfo.submitRequestData);
                    } catch (JSONException e) {
                        SdkLogger.error("CheckoutBeforeSubmitHandler", e);
                    }
                    eventCenter.sendEvent("beforeSubmitDone", beforeSubmitInfo.toString());
                }
            });
        } else {
            JSONObject beforeSubmitInfo = new JSONObject();
            try {
                beforeSubmitInfo.put("result", "IGNORE");
            } catch (JSONException e) {
                SdkLogger.error("CheckoutBeforeSubmitHandler", e);
            }
            SdkLogger.info("CheckoutBeforeSubmitHandler", "no PaymentFlowInterceptor, ignore beforeSubmit process");
            eventCenter.sendEvent("beforeSubmitDone", beforeSubmitInfo.toString());
        }
        return false;
    }

    @Override
    public String getEventName() {
        return "beforeSubmit";
    }
}
