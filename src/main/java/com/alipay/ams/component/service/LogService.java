/*
 * Collects analytics context for one payment component and forwards logs through AnalyticsLogger.
 * init sets the logger's environment and baseline parameters and uses the instance id as the trace
 * id. Each update replaces the trace id with the Base64 session data and records request details
 * from the payment session and the checkout request. logEvent and logError go through EventTracker
 * instead of the logger.
 */
package com.alipay.ams.component.service;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.alipay.ams.component.logging.EventTracker;
import com.alipay.ams.component.config.ConfigUtils;
import com.alipay.ams.component.session.PaymentSessionResponse;
import com.alipay.ams.component.model.ProductScene;
import com.alipay.ams.component.model.ComponentContext;
import com.alipay.ams.component.model.ComponentUpdate;
import com.alipay.ams.component.logging.AmsLogger;
import com.alipay.ams.component.logging.AnalyticsLogger;
import com.alipay.ams.component.sdk.AMSBaseConfiguration;
import com.alipay.plus.webview.kit.log.AlipayLog;

import java.util.Date;
import java.util.Map;

public class LogService implements ServiceComponent {
    public static String TAG = "LogService";
    /**
     * Taken from AnalyticsLogger.getInstance(), so parameters put here are held by that logger,
     * not by this object.
     */
    public final AnalyticsLogger logger;
    /**
     * Wall-clock milliseconds of the latest update call; stays 0 until the first update.
     */
    public long lastUpdateTime;

    public LogService() {
        logger = AnalyticsLogger.getInstance();
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    @Override
    public void destroy(String instanceId) {
        // The instanceId argument is not used; the logger is released after the final message is
        // logged.
        logger.log("destroyInstance");
        logger.release();
    }

    @Override
    public void init(Context context, AMSBaseConfiguration configuration, String instanceId, ComponentContext componentContext) {
        logger.init(context,
                configuration.isAnalyticsEnabled(),
                ConfigUtils.getLogEnvironment(configuration),
                ConfigUtils.getLogBizType(configuration));

        this.addParam("deviceId", ConfigUtils.getDeviceId(context, configuration));
        this.addParam("instanceId", instanceId);
        // firstLogTime records the init time in epoch milliseconds, as a string.
        this.addParam("firstLogTime", Long.toString(new Date().getTime()));
        this.addParam("productScene", configuration.getProductId());
        this.addParam("locale", configuration.getLocale().toString());
        // The instance id serves as the trace id until the first update replaces it.
        logger.setTraceId(instanceId);
        logger.flush();

    }

    @Override
    public String tag() {
        return TAG;
    }

    @Override
    public void update(ComponentUpdate update) {
        lastUpdateTime = System.currentTimeMillis();
        logger.putParam("renderDisplayType", update.getRenderConfig().getDisplayType());
        // Session data is encoded from platform-default-charset bytes into Base64 with no padding
        // and no line breaks.
        String encodedStr = Base64.encodeToString(update.getSessionData().getBytes(), Base64.NO_PADDING | Base64.NO_WRAP);

        logger.setTraceId(encodedStr);
        this.logRequest(update);
    }

    /**
     * Add logging parameter.
     */
    public void addParam(String key, String value) {
        logger.putParam(key, value);
    }

    public final void logRequest(ComponentUpdate update) {

        PaymentSessionResponse response = update.getPaymentSessionResponse();
        // Flushes pending output before the request parameters below are added.
        logger.flush();
        try {

            String encodedStr = Base64.encodeToString(update.getSessionData().getBytes(), Base64.NO_PADDING | Base64.NO_WRAP);
            // requestSeq holds the same encoded session data as the trace id; an encoding failure
            // is logged and the rest still runs.
            logger.putParam("requestSeq", encodedStr);

        } catch (Exception e) {
            AmsLogger.error(TAG, e);
        }

        // Without a checkout request, no result, scene, method type or merchant parameters are
        // recorded.
        if (update.getCheckoutRequest() == null) {
            return;
        }
        // A response with no result object is logged as a success.
        if (response.getResult() != null) {
            logger.setResultSuccess(response.getResult().isSuccess());
        } else {
            logger.setResultSuccess(true);
        }

        if (response.getProductScene() != null) {
            ProductScene scene = response.getProductScene();
            // The response's scene is logged under the same productScene key that init set from
            // the product id.
            logger.putParam("productScene", scene.getScene());
            logger.putParam("paymentMethodCategoryType", scene.getCategoryType());
            logger.putParam("productSceneVersion", scene.getVersion());
        }

        if (update.getCheckoutRequest().getPaymentMethod() != null) {
            logger.putParam("paymentMethodType", update.getCheckoutRequest().getPaymentMethod().getType());
        }

        String merchantId = update.getCheckoutRequest().getMerchantId();
        if (!TextUtils.isEmpty(merchantId)) {
            logger.putParam("merchantId", merchantId);
        }

    }

    /**
     * Log event.
     */
    public void logEvent(String event, Map<String, Object> params) {
        EventTracker.event(event)
                .putAll(params)
                .send();

    }

    /**
     * Log error event.
     */
    public void logError(String event, String errorTag, String errorMessage) {
        EventTracker.event(event)
                .level(AlipayLog.Level.ERROR)
                .put("errorTag", errorTag)
                .put("errorMessage", errorMessage)
                .send();
    }

    /**
     * Log message.
     */
    public void logMessage(String message) {
        logger.log(message);
    }

    /**
     * The argument is a disable flag; RemoteConfigService passes disable_log_to_all here.
     */
    public void setLogSwitch(boolean disabled){
        logger.setLogSwitch(disabled);
    }

}
