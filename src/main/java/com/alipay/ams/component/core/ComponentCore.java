/*
 * Coordinates one checkout. initialize creates a session id, the SDK context and a per-session
 * ServiceRegistry of services, then initializes the processor registered under the product id.
 * startBizFlow parses the session JSON from the result callback, applies it to the payment
 * component, picks a processor by product scene and payment method, and starts it. The processor's
 * results come back either as a redirect, resolved through ConfigResolver, or as a render, opened
 * in the ContainerService. A processor must be registered before initialize, and initialize must
 * run before startBizFlow, because each step reads state the previous one set; destroy then tears
 * down the session's services once.
 */
package com.alipay.ams.component.core;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alipay.ams.component.bridge.ApiBusManagerService;
import com.alipay.ams.component.config.ConfigManager;
import com.alipay.ams.component.config.ConfigUtils;
import com.alipay.ams.component.cache.SessionUtils;
import com.alipay.ams.component.callback.ComponentCallback;
import com.alipay.ams.component.constant.DisplayType;
import com.alipay.ams.component.constant.ProductType;
import com.alipay.ams.component.container.ContainerParam;
import com.alipay.ams.component.container.ContainerService;
import com.alipay.ams.component.env.SdkEnvironment;
import com.alipay.ams.component.framework.foundation.service.security.SecurityService;
import com.alipay.ams.component.logging.AmsLogger;
import com.alipay.ams.component.model.ComponentContext;
import com.alipay.ams.component.model.ComponentResult;
import com.alipay.ams.component.model.ComponentUpdate;
import com.alipay.ams.component.model.ResultCallback;
import com.alipay.ams.component.processor.PaymentProcessor;
import com.alipay.ams.component.support.ConfigResolver;
import com.alipay.ams.component.support.WebAppVersionResolver;
import com.alipay.ams.component.sdk.AMSBaseConfiguration;
import com.alipay.ams.component.sdk.model.AMSEventResult;
import com.alipay.ams.component.service.ApiService;
import com.alipay.ams.component.service.LogService;
import com.alipay.ams.component.service.PerformanceReportService;
import com.alipay.ams.component.service.RemoteConfigService;
import com.alipay.ams.component.service.ServiceRegistry;
import com.alipay.ams.component.session.PaymentSessionResponse;
import com.alipay.ams.component.theme.ThemeService;
import com.alipay.ams.component.logging.EventTracker;
import com.alipay.ams.component.ui.UIService;
import com.alipay.ams.component.utils.AppConfigLoader;
import com.alipay.ams.component.util.Constants;
import com.alipay.ams.component.util.GrayscaleChecker;
import com.alipay.ams.component.utils.ResultReporter;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Core Mediator.
 */
public class ComponentCore {

    /**
     * Trace token.
     */
    public String sessionId;
    /**
     * Application context.
     */
    public Context appContext;
    /**
     * SDK context object.
     */
    public ComponentContext sdkContext;
    /**
     * Security service.
     */
    public SecurityService securityService;
    /**
     * SDK serializable configuration object.
     */
    public AMSBaseConfiguration configuration;
    /**
     * Result callback after payment.
     */
    public ResultCallback resultCallback;
    /**
     * Whether destroyed.
     */
    public boolean destroyed;
    /**
     * SDK environment.
     */
    public final SdkEnvironment environment;

    /**
     * SDK runtime context, see {@link ComponentUpdate}.
     */
    public ComponentUpdate paymentComponent;

    /**
     * Payment Processor.
     * Key: product code, or product code + "|" + payment method.
     */
    public final Map<String, PaymentProcessor> processors = new HashMap<>();
    /**
     * The processor running this checkout, once startBizFlow has found it.
     */
    public PaymentProcessor bizProcessor;

    /**
     * Add payment method processor.
     *
     * @param productScene  product code.
     * @param paymentMethod payment method.
     * @param processor     payment processor.
     */
    public void registerProcessor(String productScene, String paymentMethod, PaymentProcessor processor) {
        // HashMap.put replaces any processor already registered under the same key. For
        // initProcessor to find a processor, it must be registered with an empty payment method,
        // so that its key is the product id alone, and this must happen before initialize runs.
        String key = buildProcessorKey(productScene, paymentMethod);
        processors.put(key, processor);
    }

    /**
     * Find payment processor.
     *
     * @param productScene  product code.
     * @param paymentMethod payment method.
     * @return processor object.
     */
    public final PaymentProcessor findProcessor(String productScene, String paymentMethod) {
        // Tries the combined key first, then falls back to the product scene alone. Example: scene
        // "A" with method "B" looks up "A|B" and then "A"; with an empty method, both lookups use
        // "A". Returns null when neither key is registered.
        String key = buildProcessorKey(productScene, paymentMethod);
        if (processors.containsKey(key)) {
            return processors.get(key);
        } else {
            return processors.get(productScene);
        }
    }

    /**
     * Build processor identity.
     *
     * @param productScene  product code.
     * @param paymentMethod payment method.
     * @return Processor identity.
     */
    public final String buildProcessorKey(String productScene, String paymentMethod) {
        // TextUtils.isEmpty is true for both null and "", so either gives the bare product scene,
        // which is the same key that a registration without a payment method produces.
        if (!TextUtils.isEmpty(paymentMethod)) {
            return productScene + "|" + paymentMethod;
        } else {
            return productScene;
        }
    }

    /**
     * constructor.
     *
     * @param environment SDK environment.
     */
    public ComponentCore(SdkEnvironment environment) {
        super();
        this.environment = environment;
    }

    /**
     * Dispatches a redirect result to the given core.
     */
    public static void redirect(ComponentCore core, ComponentResult result) {
        core.handleRedirect(result);
    }

    /**
     * Dispatches a render result to the given core.
     */
    public static void render(ComponentCore core, Activity activity, ComponentResult result) {
        core.renderResult(activity, result);
    }

    /**
     * Initialization.
     *
     * @param configuration SDK serializable configuration object.
     * @param context       Application context.
     */
    public void initialize(AMSBaseConfiguration configuration, Context context) {
        // Each initialize call makes a new session id. It selects the ServiceRegistry instance, so
        // services registered below are found only through this same id.
        sessionId = UUID.randomUUID().toString();
        // startBizFlow stops with SDK_INTERNAL_ERROR if this field is still null when it runs.
        paymentComponent = new ComponentUpdate(configuration, sessionId);
        appContext = context;
        this.configuration = configuration;
        // ProductType.valueOf throws IllegalArgumentException when the product id names no
        // constant, and NullPointerException when it is null, so initialize stops here before any
        // service is registered.
        this.sdkContext = new ComponentContext(ProductType.valueOf(configuration.getProductId()),
                this.environment.getPlatformName(),
                getLogTag(),
                getPlatformCode(context),
                this.environment.getServerUrl());
        // getLogTag above read Constants.logTag before this assignment, so the context holds
        // whatever tag was set before this call; only later readers see the platform name.
        Constants.logTag = this.environment.getPlatformName();
        ServiceRegistry manager = ServiceRegistry.getInstance(sessionId);
        manager.register(new ApiBusManagerService(this));
        manager.register(new UIService());
        manager.register(new ThemeService());
        LogService pluginRegistry = new LogService();
        manager.register(pluginRegistry);
        // Kept as a field so that startBizFlow can log through it; it stays null until initialize
        // reaches this line, and startBizFlow falls back to AmsLogger in that case.
        this.pluginRegistry = pluginRegistry;
        // The same RemoteConfigService instance is handed to SecurityService, so both read one
        // ConfigManager.
        RemoteConfigService remoteConfig = new RemoteConfigService(ConfigManager.getInstance());
        manager.register(remoteConfig);
        this.securityService = new SecurityService(remoteConfig);
        manager.register(this.securityService);
        manager.register(new ApiService());
        manager.register(new ContainerService(this));
        manager.register(new PerformanceReportService());
        // initAll runs only after every service is registered and before initProcessor, so the
        // services' own initialization comes before the processor's.
        manager.initAll(context, configuration, sessionId, sdkContext);
        initProcessor(context, configuration);
    }

    /**
     * Passes the grayscale code from GrayscaleChecker into the SDK context.
     */
    public final int getPlatformCode(Context context) {
        return GrayscaleChecker.getGrayCode(context);
    }

    /**
     * Returns whatever tag is stored at the time of the call; initialize calls this before it
     * replaces the tag with the platform name.
     */
    public final String getLogTag() {
        return Constants.logTag;
    }

    /**
     * Initialize payment method processor.
     *
     * @param context       Application context.
     * @param configuration SDK serializable configuration object.
     */
    public final void initProcessor(Context context, AMSBaseConfiguration configuration) {
        // This lookup uses the product id as the whole key, unlike findProcessor, so it matches
        // only a processor registered without a payment method. When none is found, the checkout
        // listener gets SDK_CREATEPAYMENT_PARAMETER_ERROR and initialize still returns normally.
        PaymentProcessor processor = processors.get(configuration.getProductId());
        if (processor != null) {
            processor.init(context, configuration, sessionId, this.sdkContext);
        } else {
            AmsLogger.error("AntomSDKCore_", "ProductProcessor is null!");
            configuration.getOnCheckoutListener().onEventCallback("SDK_CREATEPAYMENT_PARAMETER_ERROR",
                    new AMSEventResult("processor cannot found", null));
        }
    }

    /**
     * The LogService that initialize registers for this session; null before initialize runs.
     */
    public LogService pluginRegistry;

    /**
     * Entry of business link.
     *
     * @param activity       Activity context.
     * @param resultCallback Result callback after payment.
     */
    public void startBizFlow(final Activity activity, final ResultCallback resultCallback) {
        // The callback is stored before any check, so later calls such as renderResult see it even
        // if this call returns early. It must be non-null, because its session JSON is read below.
        this.resultCallback = resultCallback;
        // A null component means initialize has not built one. The error is reported through the
        // configuration and logged, and the flow stops here.
        if (paymentComponent == null) {
            ResultReporter.reportError(configuration,
                    "SDK_INTERNAL_ERROR",
                    "Failed to create payment component",
                    null);
            if (pluginRegistry != null) {
                pluginRegistry.logError("a3753.b101271.c388188.d512342",
                        "AntomSDKCore_",
                        "paymentContext is null!");
            } else {
                AmsLogger.error("AntomSDKCore_", "paymentContext is null!");
            }
            return;
        }

        if (paymentComponent.getConfiguration() == null) {
            AmsLogger.error("AntomSDKCore_", "startBizFlow configuration is null!");
            return;
        }

        // A null parse result, or a response that fails isValid, stops the flow with
        // SDK_CREATEPAYMENT_PARAMETER_ERROR before the payment component, the saved config or the
        // saved session is changed.
        PaymentSessionResponse sessionResponse = PaymentSessionResponse.parse(resultCallback.getSessionJson());
        if (sessionResponse == null || !sessionResponse.isValid()) {
            ResultReporter.reportError(paymentComponent.getConfiguration(),
                    "SDK_CREATEPAYMENT_PARAMETER_ERROR",
                    "sessionData is invalid",
                    null);
            return;
        }

        // The payment request that is read below to choose a processor is taken from the component
        // after this update.
        ComponentUpdate.apply(paymentComponent, sessionResponse, resultCallback);
        ConfigUtils.saveConfig(paymentComponent.getConfiguration());
        SessionUtils.saveSession(sessionResponse);
        AmsLogger.info("createComponentInfo#Configuration", String.valueOf(paymentComponent.getConfiguration()));
        AmsLogger.info("createComponentInfo#sessionConfig", sessionResponse.getSessionConfig());

        String productScene = paymentComponent.getPaymentRequest().getProductScene().getValue();
        String paymentMethod = paymentComponent.getPaymentRequest().getPaymentMethod().getValue();
        // Falls back to a processor registered under the product scene alone. If none is found,
        // the flow logs and returns without calling the result callback.
        PaymentProcessor processor = findProcessor(productScene, paymentMethod);
        if (processor == null) {
            AmsLogger.error("AntomSDKCore_", String.format("Processor with productScene=%s and paymentMethod=%s is not found!", productScene, paymentMethod));
            return;
        } else {
            // The web app version is resolved from the session's app version and web app info, and
            // it is stored in the SDK context only when a processor was found.
            this.sdkContext.setWebAppVersion(WebAppVersionResolver.resolveWebAppVersion(
                    this.pluginRegistry,
                    this.sdkContext,
                    sessionResponse.getSessionData().getAppVersion(),
                    sessionResponse.getSessionData().getWebAppInfo().toJson()));
        }

        // Services receive the updated payment component before the processor starts.
        ServiceRegistry manager = ServiceRegistry.getInstance(sessionId);
        manager.updateAll(paymentComponent);

        // Recorded so that destroy can ask this processor to report the payment state.
        bizProcessor = processor;
        processor.startBizFlow(activity, paymentComponent, sdkContext, new ComponentCallback() {
            @Override
            public void onResult(ComponentResult result) {
                // Only REDIRECT and RENDER are handled; any other result type is ignored. The
                // activity captured from startBizFlow is used when rendering.
                final ComponentResult.ResultType type = result.type;
                if (type == ComponentResult.ResultType.REDIRECT) {
                    redirect(ComponentCore.this, result);
                } else if (type == ComponentResult.ResultType.RENDER) {
                    render(ComponentCore.this, activity, result);
                }
            }
        });

    }

    /**
     * Render result to the container.
     *
     * @param activity activity context.
     * @param result   component result.
     */
    public final void renderResult(Activity activity, final ComponentResult result) {
        // The ContainerService fetched here is the one that initialize registered under this
        // session id.
        ServiceRegistry manager = ServiceRegistry.getInstance(sessionId);
        ContainerService containerService = manager.getService(ContainerService.TAG, ContainerService.class);
        // For a RENDER result, result.data must be RenderData; otherwise this cast throws
        // ClassCastException.
        ComponentResult.RenderData data = (ComponentResult.RenderData) result.data;

        // The displayType option is compared with DisplayType.POPUP's string, ignoring case. Any
        // other value, or no value at all, opens the drop-in container, which also receives the
        // drop-in callback from the stored result callback.
        if (DisplayType.POPUP.toString().equalsIgnoreCase(paymentComponent.getConfiguration().getOption("displayType"))) {
            ContainerParam.PopUpParam param = new ContainerParam.PopUpParam(data.payload);
            containerService.onOpen(param);
        } else {
            ContainerParam.DropInParam param = new ContainerParam.DropInParam(data.payload,
                    resultCallback.getDropInCallback());
            containerService.onOpen(param);
        }
        // The loading view is shown on the given activity after the container has been opened.
        containerService.showLoading(activity);
    }

    /**
     * Lifecycle onDestroy to be triggered.
     *
     * @param reason The reason for the destruction.
     */
    public void destroy(String reason) {
        // This event is sent on every call, including repeat calls after the core is already
        // destroyed.
        EventTracker.create("a3753.b101271.c388193.d512442")
                .setEvent("sdk_event_apiOnDestroy").send();
        // This guard makes the rest run only once. The flag is set only after destroyAll returns,
        // so an exception thrown there leaves it false.
        if (destroyed) {
            return;
        }
        // Report apiOnDestroy to the track
        EventTracker.create("a3753.b101271.c388189.d512349")
                .addParam("reason", reason)
                .send();
        // The checkout ends when the user closes its page or the page reports that it is done:
        // then the payment's state is asked for and reported.
        if (bizProcessor != null && ("EVENT_ON_ONDESTORY".equals(reason) || "js:onDestroy".equals(reason))) {
            bizProcessor.reportPaymentState();
        }
        // Tears down the services registered under this session id.
        ServiceRegistry manager = ServiceRegistry.getInstance(sessionId);
        manager.destroyAll(reason);
        destroyed = true;
    }

    /**
     * Handle redirection.
     *
     * @param result Component result.
     */
    public final void handleRedirect(final ComponentResult result) {
        // result.data must be RedirectData. Its url, scheme, host, query and extra are passed as
        // one redirect request, which is resolved against the application context.
        ComponentResult.RedirectData data = (ComponentResult.RedirectData) result.data;
        ConfigResolver.resolveConfig(appContext, new AppConfigLoader.RedirectRequest(data.url, data.scheme, data.host, data.query, data.extra));
    }

}
