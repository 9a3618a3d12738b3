/*
 * Measures SDK timing for one component through a PerformanceReporter. init creates and starts the
 * reporter and records the SDK version and an sdk_init mark; each update marks
 * sdk_create_component and attaches the session's product scene; getReport builds the result.
 */
package com.alipay.ams.component.service;

import android.content.Context;

import com.alipay.ams.component.monitor.PerformanceReporter;
import com.alipay.ams.component.model.ProductScene;
import com.alipay.ams.component.model.ComponentContext;
import com.alipay.ams.component.model.ComponentUpdate;
import com.alipay.ams.component.sdk.AMSBaseConfiguration;

public class PerformanceReportService implements ServiceComponent {
    public static String TAG = "PerformanceReportService";
    public PerformanceReporter reporter;

    @Override
    public void destroy(String instanceId) {

    }

    @Override
    public void init(Context context, AMSBaseConfiguration configuration, String instanceId, ComponentContext componentContext) {
        reporter = new PerformanceReporter();
        reporter.start();
        recordValue("sdk_version", componentContext.sdkVersion);
        recordEvent("sdk_init");
    }

    @Override
    public String tag() {
        return TAG;
    }

    @Override
    public void update(ComponentUpdate update) {
        // update and getReport use the reporter without a null check, so they must follow init.
        reporter.mark("sdk_create_component");
        ProductScene productScene = update.getPaymentSessionResponse().getProductScene();
        reporter.setProductScene(productScene);
    }

    public void recordValue(String key, String value) {
        // Recording before init is silently ignored, since the reporter is only created there.
        if(reporter == null){
            return;
        }
        reporter.putValue(key, value);
    }

    public void recordEvent(String event) {
        if(reporter == null){
            return;
        }
        reporter.mark(event);
    }

    public String getReport() {
        return reporter.buildReport();
    }
}
