/*
 * Drives one page's payment web container. init pulls the page's log, event-center and performance
 * services from the ServiceRegistry and wires JS plugins, bus handlers and device listeners
 * through initBridge; update records the display payload; onOpen either pre-renders a popup page
 * or embeds a WebView into the drop-in container. Loading indicators and a timeout bracket page
 * loading: page event callbacks and redirects cancel the timeout, while expiry reports an internal
 * error. The popup or drop-in choice comes from dropInParams, which only update sets, so loading,
 * timeout and cleanup behaviour depend on update having run. destroy hides loading, stops the
 * timeout, empties a drop-in container and unregisters the device listener.
 */
package com.alipay.ams.component.container;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.alipay.ams.component.base.R;
import com.alipay.ams.component.corejs.CoreJsPlugin;
import com.alipay.ams.component.config.ComponentConfig;
import com.alipay.ams.component.dropinparams.DropInStartParams;
import com.alipay.ams.component.dialog.LoadingDialog;
import com.alipay.ams.component.dialog.ShadowLoadingDialog;
import com.alipay.ams.component.popup.PopupConfig;
import com.alipay.ams.component.config.ConfigUtils;
import com.alipay.ams.component.handler.CoreHandler;
import com.alipay.ams.component.handler.DeclareEventCallbackHandler;
import com.alipay.ams.component.handler.DismissLoadingHandler;
import com.alipay.ams.component.handler.EventCallbackHandler;
import com.alipay.ams.component.handler.OnLaunchHandler;
import com.alipay.ams.component.handler.PopupWindowHandler;
import com.alipay.ams.component.handler.RedirectHandler;
import com.alipay.ams.component.handler.SecurityBrowserHandler;
import com.alipay.ams.component.handler.SendMultiAppEventHandler;
import com.alipay.ams.component.handler.WindowSizeHandler;
import com.alipay.ams.component.thread.BackgroundExecutor;
import com.alipay.ams.component.display.DropInConfig;
import com.alipay.ams.component.display.DropInType;
import com.alipay.ams.component.core.ComponentCore;
import com.alipay.ams.component.prerender.web.WebPreRenderItem;
import com.alipay.ams.component.service.ServiceComponent;
import com.alipay.ams.component.model.ComponentContext;
import com.alipay.ams.component.model.ComponentUpdate;
import com.alipay.ams.component.logging.AmsLogger;
import com.alipay.ams.component.service.LogService;
import com.alipay.ams.component.service.PerformanceReportService;
import com.alipay.ams.component.service.ServiceRegistry;
import com.alipay.ams.component.preload.WebPreloadService;
import com.alipay.ams.component.util.UnitUtils;
import com.alipay.ams.component.bridge.BridgeEvent;
import com.alipay.ams.component.bridge.BridgeEventHandler;
import com.alipay.ams.component.bridge.EventCenter;
import com.alipay.ams.component.sdk.AMSBaseConfiguration;
import com.alipay.ams.component.support.BusRegistry;
import com.alipay.ams.component.utils.AppConfigLoader;
import com.alipay.ams.component.utils.ResultReporter;
import com.alipay.ams.component.logging.EventTracker;
import com.alipay.ams.component.webcontainer.WebContainer;
import com.alipay.ams.component.webcontainer.InitCallback;
import com.alipay.ams.component.webcontainer.InitConfig;
import com.alipay.ams.component.logplugin.LogPlugin;
import com.alipay.ams.component.event.EventListener;
import com.alipay.ams.component.session.PaymentSessionResponse;
import com.alipay.plus.webview.bridge.bus.BusSubscriber;
import com.alipay.ams.component.dialogwrapper.DialogManager;
import com.alipay.ams.component.bridge.BridgeJsPlugin;
import com.alipay.ams.component.device.DeviceEventMonitor;
import com.alipay.ams.component.device.DeviceEventMonitor.OrientationListener;
import com.alipay.ams.component.plugin.BasePlugin;
import com.alipay.ams.component.webplugin.ComponentPlugin;
import com.alipay.plus.webview.base.jsapi.JSPlugin;
import com.alipay.plus.webview.bridge.bus.BusContext;
import com.alipay.plus.webview.bridge.bus.BusMessage;
import com.alipay.plus.webview.kit.log.AlipayLog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ContainerService implements ServiceComponent {

    public static String TAG = "ContainerService";
    public AMSBaseConfiguration configuration;
    public ComponentContext options;
    public LogService tracker;
    public String pageId;
    public ComponentUpdate displayPayload;
    /**
     * Weak references, so this service never keeps the activity, drop-in container or WebView
     * alive; readers must handle a cleared reference, as updateDropInHeight does.
     */
    public WeakReference<Activity> activityRef;
    public WeakReference<ViewGroup> parentViewRef;
    public WeakReference<WebView> webViewRef;
    /**
     * Built once by startTimeout and reused; cancelTimeout cancels its posting but keeps the
     * object.
     */
    public Runnable timeoutTask;
    public ComponentConfig startParams;
    public ComponentCore callback;
    public DropInConfig dropInParams;
    public OrientationListener orientationListener;
    /**
     * Set to true only in the container's success callback, so init stays open for another attempt
     * after a failed initialization.
     */
    public Boolean initialized = false;
    /**
     * In popup mode the shadow dialog hosts the pre-rendered view, while loadingPopup is the plain
     * dialog shown only when the loading report returns false.
     */
    public ShadowLoadingDialog loadingDialog;
    public LoadingDialog loadingPopup;
    public EventCenter eventCenter;
    /**
     * Background image shown in the drop-in container while loading; hideLoading removes it and
     * sets this back to null.
     */
    public ImageView dropInLoadingView = null;
    /**
     * Kept in a field as well as registered, so onRetain can read the popup window event it
     * captured.
     */
    public final DeclareEventCallbackHandler declareEventHandler = new DeclareEventCallbackHandler();

    public ContainerService(ComponentCore callback) {
        this.callback = callback;
    }

    /**
     * Assigned on a background thread by preRender and cleared by openPopupWebView once the popup
     * opens; the loading dialogs borrow its view as a shadow.
     */
    public WebPreRenderItem preRenderItem;

    /**
     * Performance report service for this page; preRender records its start marks here.
     */
    public PerformanceReportService configStore;

    /**
     * Reads configuration, which init sets, so call this after init.
     */
    public void preloadKyc(PaymentSessionResponse data) {
        WebPreloadService.startPreloadKYC(data, configuration);
    }

    /**
     * Preload failures are logged and swallowed, so they never reach the caller.
     */
    public void checkPreLoad() {
        try {
            WebPreloadService.startPreload(configuration);
        } catch (Exception e) {
            AmsLogger.error("checkPreLoadTask#exception", e);
        }
    }

    @Override
    public void destroy(String reason) {
        hideLoading(reason);
        cancelTimeout();
        redirectDisplay();
        if (orientationListener != null) {
            DeviceEventMonitor.getInstance().unregister(orientationListener);
        }
    }

    /**
     * Does nothing in popup mode. The logged success flag is true only when the container still
     * exists and was emptied; a null container is logged as false.
     */
    public final void redirectDisplay() {
        if (!isDropIn()) {
            return;
        }

        if (displayPayload.getDropInConfig() == null) {
            tracker.logError("a3753.b101271.c388188.d512342", "null_ref",
                             "ComponentDisplayPayload is null");
            return;
        }

        boolean success = false;

        ViewGroup container = displayPayload.getDropInConfig().getContainer();
        if (container != null) {
            container.removeAllViews();
            success = true;
        }

        Map<String, Object> attrs = new HashMap<>();
        attrs.put("reason", "redirect");
        attrs.put("success", success);

        tracker.logEvent("a3753.b101271.c388189.d512349", attrs);
    }

    @Override
    public void init(Context context, AMSBaseConfiguration configuration, String pageId,
                     ComponentContext options) {
        if (initialized) {
            return;
        }

        this.options = options;
        this.configuration = configuration;
        this.pageId = pageId;
        this.tracker = ServiceRegistry.getInstance(pageId).getService(LogService.TAG,
                                                                      LogService.class);
        this.eventCenter = ServiceRegistry.getInstance(pageId).getService("EventCenter",
                                                                          EventCenter.class);
        this.configStore = ServiceRegistry.getInstance(pageId).getService(
                PerformanceReportService.TAG,
                PerformanceReportService.class);
        initBridge(context);
    }

    @Override
    public String tag() {
        return TAG;
    }

    @Override
    public void update(ComponentUpdate displayPayload) {
        this.displayPayload = displayPayload;
        dropInParams = displayPayload.getDropInConfig();
    }

    /**
     * Runs off the calling thread, so preRenderItem stays null until the task finishes; an earlier
     * call to openPopupWebView logs and returns without opening anything.
     */
    public final void preRender(String url) {
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                AmsLogger.error(TAG, "preRender", "url" + url);
                configStore.recordEvent("sdk_popup_start");
                configStore.recordEvent("sdk_load_url_start");
                preRenderItem = WebContainer.createPreRenderItem(url);
                AlipayLog.i(TAG, "preRenderItem hashCode: " + preRenderItem.hashCode());
            }
        });
    }

    /**
     * Only warms the container's WebView for the URL; preRenderItem is left untouched.
     */
    public void ensurePreRender(String url) {
        WebContainer.preloadWebView(url);
    }

    /**
     * False when no activity was recorded, the reference was cleared, or the activity is finishing
     * or destroyed.
     */
    public final boolean isActivityAlive() {
        return activityRef != null && activityRef.get() != null && !activityRef.get()
                .isDestroyed() && !activityRef.get().isFinishing();
    }

    /**
     * A null dropInParams, meaning update has not run, counts as popup mode.
     */
    public boolean isDropIn() {
        return dropInParams != null && DropInType.DROP_IN == dropInParams.getType();
    }

    /**
     * Needs a PopupConfig start configuration and an unattached pre-rendered item; any miss is
     * logged and skipped. The event center is bound to the pre-rendered view before the popup
     * opens so bridge events reach that page, and the item is then cleared so it cannot be opened
     * twice.
     */
    public void openPopupWebView() {
        if (null == startParams) {
            AmsLogger.error(TAG, "openPopupWebView WebViewStartParams is null");
            return;
        }
        if (!(startParams instanceof PopupConfig)) {
            AmsLogger.error(TAG,
                            "openPopupWebView WebViewStartParams is not PopupWebViewStartParams");
            return;
        }
        if (null == preRenderItem) {
            AmsLogger.error(TAG, "openPopupWebView WebPreRenderItem is null");
            return;
        }
        if (preRenderItem.isAttached()) {
            AmsLogger.error(TAG, "openPopupWebView WebView has Attached");
            return;
        }
        eventCenter.bindWebView(preRenderItem.view);
        WebContainer.openPopup((PopupConfig) startParams);
        preRenderItem = null;
    }


    public void cancelTimeout() {
        if (timeoutTask != null) {
            BackgroundExecutor.cancel(timeoutTask);
        }
    }

    /**
     * POP_UP only starts pre-rendering, and openPopupWebView shows the popup later. DROP_IN builds
     * and attaches the WebView now, and needs a DropInParam whose start configuration is a
     * DropInStartParams, or the casts throw.
     */
    public void onOpen(ContainerParam startParams) {
        activityRef = new WeakReference<>(startParams.getStartParams().activity);
        this.startParams = startParams.getStartParams();
        switch (startParams.getType()) {
            case POP_UP:
                preRender(this.startParams.url);
                break;
            case DROP_IN:
                openDropInWebView(((ContainerParam.DropInParam) startParams).getDropInConfig(),
                                  (DropInStartParams) startParams.getStartParams());
                break;
        }
    }

    /**
     * Applies a height reported by the page, converted to pixels by UnitUtils.toPx for this
     * activity, to the drop-in WebView. Returns quietly if the activity or either view is gone.
     */
    public void updateDropInHeight(int height) {
        if (!isActivityAlive()) {
            return;
        }
        if (parentViewRef == null || webViewRef == null) {
            return;
        }
        Activity activity = activityRef.get();
        ViewGroup parentView = parentViewRef.get();
        WebView webView = webViewRef.get();
        if (parentView == null || webView == null) {
            return;
        }
        ViewGroup.LayoutParams params = webView.getLayoutParams();
        params.height = UnitUtils.toPx(activity, height);
        parentView.updateViewLayout(webView, params);
    }

    /**
     * Skipped when the event center has showLoading disabled. Drop-in mode shows no dialog here;
     * it only reports the start and arms the timeout.
     */
    public void showLoading(Context context) {
        AmsLogger.debug(TAG, "showLoading");
        if (!eventCenter.isEnabled("showLoading")) {
            return;
        }
        if (isDropIn()) {
            AlipayLog.d(TAG, "showLoading#Drop-In");
            ResultReporter.report(configuration, "SDK_START_OF_LOADING", "show loading");
            startTimeout(ConfigUtils.getTimeout(configuration));
            return;
        }
        // The shadow dialog is created once; a second call keeps the existing one.
        if (loadingDialog == null) {
            loadingDialog = new ShadowLoadingDialog(context);
            loadingDialog.show();
            if (null != preRenderItem) {
                loadingDialog.addShadowView(preRenderItem.view);
            } else {
                AmsLogger.error("showLoading", "showLoading addShadowView failed");
            }
        } else {
            AmsLogger.debug(TAG, "showLoading# ShadowLoading not null");
        }
        // The plain dialog appears only when the report returns false. If one is already showing,
        // the method returns before startTimeout, so the running timeout is not restarted; a
        // hidden leftover dialog is dropped and replaced.
        if (!ResultReporter.report(configuration, "SDK_START_OF_LOADING", "show loading")) {
            AlipayLog.i(TAG, "showLoading ");
            if (null != loadingPopup) {
                if (loadingPopup.isShowing()) {
                    return;
                } else {
                    loadingPopup = null;
                }
            }
            loadingPopup = new LoadingDialog(context);
            loadingPopup.show();
        }
        // Every other path restarts the full timeout from now.
        startTimeout(ConfigUtils.getTimeout(configuration));
    }

    /**
     * Loading is hidden and the component destroyed through callback before the timeout is
     * cancelled. In drop-in mode the container is then emptied and the result logged, as
     * redirectDisplay does.
     */
    public final void onRedirect() {
        hideLoading("redirect");
        callback.destroy("onRedirect");
        cancelTimeout();
        if (isDropIn()) {
            if (displayPayload.getDropInConfig() != null) {
                boolean success = false;

                if (isDropIn()) {
                    ViewGroup container = displayPayload.getDropInConfig().getContainer();
                    if (container != null) {
                        container.removeAllViews();
                        success = true;
                    }
                }
                EventTracker.create("a3753.b101271.c388189.d512349").addParam("reason", "redirect")
                        .addParam("success", success).send();
            } else {
                tracker.logError("a3753.b101271.c388188.d512342", "null_ref",
                                 "ComponentDisplayPayload is null");
            }
        }
    }

    /**
     * Replaces any children of the merchant container with a new WebView, binds the event center
     * to it and registers a size handler so the page can drive its height.
     */
    public final void openDropInWebView(DropInConfig displayPayload, DropInStartParams startParams) {
        AmsLogger.debug(TAG, "openDropInWebView");
        ViewGroup parentView = displayPayload.getContainer();
        if (parentView == null) {
            AmsLogger.error("null_ref",
                            "openDropInWebView parentView is null");
            return;
        }
        parentViewRef = new WeakReference<>(parentView);
        final WebView webView = WebContainer.createWebView(startParams, null);
        webViewRef = new WeakReference<>(webView);
        if (parentView.getChildCount() > 0) {
            parentView.removeAllViews();
        }
        if (webView.getParent() == null) {
            // Height starts at one pixel; the page grows it through the WindowSizeHandler below,
            // which calls updateDropInHeight.
            parentView.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        // The optional background image is added after the WebView; hideLoading removes it.
        if (ConfigUtils.showDropInBackground(configuration)) {
            ImageView loadingView = new ImageView(startParams.activity);
            loadingView.setAdjustViewBounds(true);
            loadingView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            loadingView.setImageResource(R.drawable.alipay_bg_dropin);
            parentView.addView(loadingView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
            dropInLoadingView = loadingView;
        }
        eventCenter.bindWebView(webView);
        BusRegistry.registerEventHandler(pageId, new WindowSizeHandler() {
            @Override
            public boolean handleSizeChange(int height) {
                updateDropInHeight(height);
                return false;
            }
        }, options.moduleName);
    }

    /**
     * Mirrors showLoading and is skipped when the event center has hideLoading disabled.
     */
    public void hideLoading(String reason) {
        AmsLogger.debug(TAG, "hideLoading: " + reason);
        if (!eventCenter.isEnabled("hideLoading")) {
            return;
        }
        if (isDropIn()) {
            AlipayLog.d(TAG, "hideLoading#Drop-In");
            // The image is removed only while it is still a child of the current container, so a
            // replaced or cleared container is left alone.
            if (dropInLoadingView != null && dropInParams != null &&
                dropInLoadingView.getParent() == dropInParams.getContainer()) {
                dropInParams.getContainer().removeView(dropInLoadingView);
                dropInLoadingView = null;
            }
            ResultReporter.report(configuration, "SDK_END_OF_LOADING", "dismiss loading");
            return;
        }

        // The shadow view is detached before dismissing, and the dialog is set to null so the next
        // showLoading builds a fresh one.
        if (loadingDialog != null) {
            if (null != preRenderItem) {
                loadingDialog.removeShadowView(preRenderItem.view);
            } else {
                AmsLogger.error("hideLoading", "hideLoading removeShadowView failed");
            }
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        } else {
            AmsLogger.debug(TAG, "hideLoading# ShadowLoading  null");
        }
        // As in showLoading, the plain dialog is handled only when the report returns false.
        if (!ResultReporter.report(configuration, "SDK_END_OF_LOADING", "dismiss loading")) {
            if (null != loadingPopup) {
                if (loadingPopup.isShowing()) {
                    loadingPopup.dismiss();
                }
                AlipayLog.i(TAG, "hideLoading " + reason + " " + System.currentTimeMillis());
                loadingPopup = null;
            }
        }
    }

    /**
     * Cancels any earlier posting of the same task before scheduling it again. On expiry the task
     * logs an event and reports SDK_INTERNAL_ERROR. It destroys the component only in popup mode,
     * so a drop-in container is left in place.
     */
    public void startTimeout(int timeout) {
        if (timeoutTask == null) {
            timeoutTask = new Runnable() {
                @Override
                public void run() {
                    EventTracker.create("a3753.b101271.c388189.d512356").send();
                    ResultReporter.report(configuration, "SDK_INTERNAL_ERROR", "Web App Timeout",
                                          null);
                    if (!isDropIn()) {
                        callback.destroy("timeout");
                    }
                }
            };
        }
        cancelTimeout();
        BackgroundExecutor.postDelayed(timeoutTask, timeout);
    }

    public void releasePreRender() {
        WebContainer.releasePreRenderItem();
    }

    public final void initBridge(Context context) {
        final boolean showLog = configuration.isShowDebugLog();

        List<JSPlugin> jsPlugins = new ArrayList<>();
        jsPlugins.add(new BridgeJsPlugin());
        jsPlugins.add(new CoreJsPlugin());
        // The pages' messages reach the plugins through the module's bus.
        for (JSPlugin plugin : jsPlugins) {
            BusRegistry.registerPlugin(plugin, options.moduleName);
        }

        // Native plugins handed to WebContainer.initialize below.
        List<BasePlugin> plugins = new ArrayList<>();
        plugins.add(new ComponentPlugin());
        plugins.add(new LogPlugin());

        BusRegistry.registerEventHandler(pageId,  declareEventHandler, options.moduleName);
        // Synchronous setup; when debug logging is on the container log level is VERBOSE,
        // otherwise INFO.
        InitConfig config = new InitConfig().setAsync(false)
                .setLogLevel(showLog ? AlipayLog.Level.VERBOSE : AlipayLog.Level.INFO).setJsPlugins(
                        jsPlugins).setComponents(plugins);
        // Only success marks the service initialized; both failure callbacks log and report
        // SDK_INTERNAL_ERROR with the code and message.
        WebContainer.initialize(context, config, new InitCallback() {
            @Override
            public void onInitializedSuccess() {
                AlipayLog.i(TAG, "initialize#onInitializedSuccess");
                initialized = true;
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                AmsLogger.error(TAG, String.format("initialize#onError:errorCode=%s," +
                                                   "errorMessage=%s", errorCode, errorMessage));
                ResultReporter.report(configuration, "SDK_INTERNAL_ERROR",
                                      errorCode + ", " + errorMessage, null);
            }

            @Override
            public void onInitializeFailed(String errorCode, String errorMessage) {
                AmsLogger.error(TAG,
                                String.format("initialize#onInitializeFailed:errorCode=%s," +
                                              "errorMessage=%s", errorCode, errorMessage));
                ResultReporter.report(configuration, "SDK_INTERNAL_ERROR",
                                      errorCode + ", " + errorMessage, null);
            }
        });

        // Destroys the component only when the destroyed WebView is the one bound to the event
        // center, matched by its hash code as a string. A missing id becomes an empty string,
        // which never equals a hash code, so that event is ignored.
        WebContainer.addEventListener("EVENT_ON_ONDESTORY", new EventListener() {
            @Override
            public boolean onEvent(String event, JSONObject params) {
                String webViewInstanceId = params.optString("webViewInstanceId", "");
                if (null != eventCenter.getWebView()) {
                    if (TextUtils.equals(webViewInstanceId,
                                         String.valueOf(eventCenter.getWebView().hashCode()))) {
                        callback.destroy("EVENT_ON_ONDESTORY");
                    }
                }
                return true;
            }
        });
        // Any page event callback counts as progress: the timeout is cancelled and the event is
        // forwarded to the reporter with its raw data.
        BusRegistry.registerEventHandler(pageId, new EventCallbackHandler() {
            @Override
            public boolean handleEvent(String eventName, String data) {
                cancelTimeout();
                ResultReporter.report(configuration, eventName, "", data);
                return false;
            }
        }, options.moduleName);

        BusRegistry.registerEventHandler(pageId, new OnLaunchHandler(pageId), options.moduleName);

        // A page-side onDestroy destroys the whole component.
        BusRegistry.registerEventHandler(pageId, new BridgeEventHandler() {
            @Override
            public boolean handleRedirect(BridgeEvent event) {
                callback.destroy("js:onDestroy");
                return true;
            }

            @Override
            public String getEventName() {
                return "onDestroy";
            }
        }, options.moduleName);

        // Runs the base redirect first and returns its result in both branches.
        BusRegistry.registerEventHandler(pageId, new RedirectHandler(context, callback.paymentComponent, pageId) {
            @Override
            public boolean handleRedirect(BridgeEvent event) {
                AlipayLog.i(TAG, "Event: onRedirect " + System.currentTimeMillis());
                boolean result = super.handleRedirect(event);
                // isDestroy default to true, only when explicitly set to false it will not destroy web container.
                if (event.getData().optBoolean("isDestroy", true)) {
                    onRedirect();
                } else {
                    cancelTimeout();
                }

                return result;
            }
        }, options.moduleName);

        // This handler and the security-browser and popup-window handlers cast context to
        // Activity, so init must receive an Activity.
        BusRegistry.registerEventHandler(pageId, new CoreHandler(callback, (Activity) context, pageId),
                                         options.moduleName);
        BusRegistry.registerEventHandler(pageId, new DismissLoadingHandler(pageId),
                                         options.moduleName);
        BusRegistry.registerEventHandler(pageId,
                                         new SecurityBrowserHandler((Activity) context,
                                                                    callback.paymentComponent, pageId),
                                         options.moduleName);
        BusRegistry.registerEventHandler(pageId, new PopupWindowHandler((Activity) context,
                                                                        callback.paymentComponent, pageId,
                                                                        options),
                                         options.moduleName);
        // setAllowRetention passes the raw JSON text to DialogManager, which reads its allow flag;
        // a null payload is logged and reported as unhandled.
        BusRegistry.registerEventHandler(pageId, new BridgeEventHandler() {
            @Override
            public boolean handleRedirect(BridgeEvent event) {
                AlipayLog.i(TAG, "Event: setAllowRetention ");
                if (event.getData() != null) {
                    DialogManager.getInstance().setAllowDialogShow(event.getData().toString());
                    return true;
                } else {
                    tracker.logError("a3753.b101271.c388188.d512342", "setAllowRetention",
                                     "data is null");
                }
                return false;
            }

            @Override
            public String getEventName() {
                return "setAllowRetention";
            }
        }, options.moduleName);

        BusRegistry.registerEventHandler(pageId, new DeclareEventCallbackHandler(),
                                         options.moduleName);
        BusRegistry.registerEventHandler(pageId, new SendMultiAppEventHandler(pageId),
                                         options.moduleName);

        // Bus messages for this module named showLoading or dismissLoading toggle the indicators,
        // with the dismiss data used as the reason. Other actions are ignored, and no reply is
        // returned.
        BusRegistry.subscribe(new BusSubscriber() {
            @Override
            public String moduleName() {
                return options.moduleName;
            }

            @Override
            public BusMessage onMessage(BusContext busContext, BusMessage message) {
                String name = message.getActionName();
                switch (name) {
                    case "showLoading": {
                        showLoading(busContext.getContext());
                        break;
                    }
                    case "dismissLoading": {
                        String reason = message.getData();
                        hideLoading(reason);
                        break;
                    }
                }
                return null;
            }
        });

        // Forwards orientation and keyboard visibility changes to the page as JSON text; destroy
        // unregisters this listener.
        orientationListener = new OrientationListener() {
            @Override
            public void onEvent(String event, JSONObject params) {
                if (event.equals("onOrientationChanged")) {
                    eventCenter.dispatchEvent("onOrientationChanged", params.toString());
                } else if (event.equals("onKeyboardVisibleChanged")) {
                    eventCenter.dispatchEvent("onKeyboardVisibleChanged", params.toString());
                }
            }
        };
        DeviceEventMonitor.getInstance().register(orientationListener);
    }

    /**
     * Returns the first load result at once and arms a listener for the next resume.
     */
    public boolean openPaymentMethod(Activity bindURLActivity, final String appId,
                                     final String params) {
        boolean pullBizInfoResult = AppConfigLoader.load(bindURLActivity, appId);
        WebContainer.addEventListener("EVENT_ON_ONRESUME", new EventListener() {
            @Override
            public boolean onEvent(String event, JSONObject eventParams) {
                // The listener removes itself on its first call. It then logs, reloads with an
                // empty app id and the original params, and releases the pre-render.
                WebContainer.removeEventListener("EVENT_ON_ONRESUME");

                Map<String, Object> attrs = new HashMap<>();
                attrs.put("errorName", TAG);
                attrs.put("errorMessage", "openPaymentMethod");
                attrs.put("params", params);
                tracker.logEvent("a3753.b101271.c388193.d512449", attrs);

                AppConfigLoader.load(bindURLActivity, "", params, false);
                releasePreRender();
                tracker.logMessage("EVENT_ON_ONRESUME");
                return true;
            }
        });
        return pullBizInfoResult;
    }

    /**
     * Reports the popup window event last captured by declareEventHandler, if any, using the
     * configuration of the payload from update, which must have run.
     */
    public void onRetain() {
        DeclareEventCallbackHandler.PopupWindowEventInfo popupWindowEventInfo = declareEventHandler.getPopWindowEventInfo();
        if (popupWindowEventInfo != null) {
            ResultReporter.report(displayPayload.getConfiguration(), popupWindowEventInfo.getEventName(), "",
                                  popupWindowEventInfo.getEventInfo());
        }
    }
}
