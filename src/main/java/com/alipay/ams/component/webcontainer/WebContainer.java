/*
 * Starts the web container and makes the web views its pages run in. initialize applies the config
 * and sets up the default providers once. newWebView is the factory the other view-making methods
 * use; it wires the JS bridge and posts url changes to LocalEventBus. The static preRenderItem is
 * shared state: createPreRenderItem fills it, openPopup marks it attached, and then either the
 * popup activity takes its view or releasePreRenderItem destroys it. The preload and pre-render
 * methods create their web views on the main thread through BackgroundExecutor.
 */
package com.alipay.ams.component.webcontainer;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alipay.ams.component.app.AppContextProvider;
import com.alipay.ams.component.cardview.CardViewRendererFactory;
import com.alipay.ams.component.config.ComponentConfig;
import com.alipay.ams.component.event.ComponentManager;
import com.alipay.ams.component.event.EventListener;
import com.alipay.ams.component.eventbus.LocalEventBus;
import com.alipay.ams.component.factory.RendererFactory;
import com.alipay.ams.component.filedownload.Downloader;
import com.alipay.ams.component.init.DefaultProviderInitializer;
import com.alipay.ams.component.options.RenderOptions;
import com.alipay.ams.component.plugin.BasePlugin;
import com.alipay.ams.component.popup.PopupConfig;
import com.alipay.ams.component.prerender.web.WebPreRenderItem;
import com.alipay.ams.component.registry.ProviderRegistry;
import com.alipay.ams.component.render.RenderContext;
import com.alipay.ams.component.render.Renderer;
import com.alipay.ams.component.roundcorner.RoundCornerWebView;
import com.alipay.ams.component.thread.BackgroundExecutor;
import com.alipay.plus.webview.base.jsapi.JSPlugin;
import com.alipay.plus.webview.bridge.JSBridgeInterface;
import com.alipay.plus.webview.kit.log.AlipayLog;
import com.mimezo.base.net.BaseApi;

import org.json.JSONObject;

/**
 * The web container: its start, its web views (pre-rendered, drop-in, preloaded), the popup pages
 * and its lifecycle events (through LocalEventBus).
 */
public class WebContainer {

    public static final String TAG = "WebContainer";
    /**
     * Set only after a run of initialize finishes without error, so the default providers are set
     * up again on the next call after a failed one.
     */
    public static boolean initialized;
    public static WebPreRenderItem preRenderItem;

    public static void initialize(Context context, InitConfig config, InitCallback callback) {
        try {
            // The log level is applied first so that the rest of the start logs at it.
            AlipayLog.setLevel(config.logLevel);
            if (!initialized) {
                new DefaultProviderInitializer().init(context, null);
            }
            // Plugins are inited and registered on every call, not only the first; an exception
            // from any of them stops the start and is reported as INIT_FAILED.
            for (BasePlugin plugin : config.components) {
                plugin.init(context, config);
            }
            for (JSPlugin plugin : config.jsPlugins) {
                ComponentManager.getInstance().registerPlugin(plugin);
            }
            initialized = true;
            callback.onInitializedSuccess();
        } catch (Exception e) {
            callback.onInitializeFailed("INIT_FAILED", String.valueOf(e));
        }
    }

    public static void addEventListener(String event, final EventListener listener) {
        LocalEventBus.register(event, listener::onEvent);
    }

    public static void removeEventListener(String event) {
        LocalEventBus.unregister(event);
    }

    /**
     * A web view on the main thread that loads the url (through the "store.server" setting, as the
     * app's own pages) and reports url changes as EVENT_SHOULD_OVERRIDE_URL. Its page reaches the
     * component's bus through the JSBridgeInterface.
     */
    public static WebView newWebView(Context context, String url) {
        RoundCornerWebView webView = new RoundCornerWebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new JSBridgeInterface(webView), JSBridgeInterface.NAME);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String newUrl) {
                JSONObject data = new JSONObject();
                try {
                    data.put("url", newUrl);
                } catch (Exception ignored) {
                }
                // The url is sent as {"url": newUrl}. The bus's result becomes the WebViewClient
                // answer: true stops the web view from loading the url, and false lets it load.
                return LocalEventBus.post("EVENT_SHOULD_OVERRIDE_URL", data);
            }
        });
        // A null url leaves a blank web view.
        if (url != null) {
            webView.loadUrl(BaseApi.toServer(url));
        }
        return webView;
    }

    /**
     * The item comes back at once; its web view is made on the main thread.
     */
    public static WebPreRenderItem createPreRenderItem(final String url) {
        // The returned item has no view until the runnable runs, so readers check item.view for
        // null. The view uses the application context because no activity exists yet.
        final WebPreRenderItem item = new WebPreRenderItem(url);
        preRenderItem = item;
        BackgroundExecutor.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                item.view = newWebView(AppContextProvider.getAppContext(), url);
            }
        });
        return item;
    }

    public static WebView createWebView(ComponentConfig startParams, String extra) {
        return newWebView(startParams.activity, startParams.url);
    }

    public static void preloadWebView(String url) {
        preloadUrl(url);
    }

    /**
     * Loads the url once in a detached web view so that its files are cached.
     */
    public static void preloadUrl(final String url) {
        if (url == null) {
            return;
        }
        BackgroundExecutor.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                newWebView(AppContextProvider.getAppContext(), url);
            }
        });
    }

    /**
     * Downloads the page's manifest so its files are cached.
     */
    public static void preloadManifest(String request, final String manifestUrl, final Downloader downloader) {
        // The download runs off the main thread; a failure is only logged, so the caller learns
        // nothing of it.
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    downloader.download(manifestUrl);
                } catch (Exception e) {
                    AlipayLog.w(TAG, "preloadManifest " + e);
                }
            }
        });
    }

    /**
     * Shows the popup page through the registered renderer factory; the pre-rendered item is
     * then attached.
     */
    public static void openPopup(PopupConfig config) {
        RendererFactory factory = ProviderRegistry.get(RendererFactory.class);
        // Without a registered factory, the card-view renderer is used.
        if (factory == null) {
            factory = new CardViewRendererFactory();
        }
        // The popup's activity is preferred; without one, the application context is used.
        RenderContext context = new RenderContext(config.activity != null ? config.activity
                : AppContextProvider.getAppContext(), config, null);
        Renderer renderer = factory.createRenderer(context);
        renderer.render(context, new RenderOptions());
        // Marking the item attached lets the popup activity take its view if the url matches.
        if (preRenderItem != null) {
            preRenderItem.attached = true;
        }
    }

    public static void releasePreRenderItem() {
        WebPreRenderItem item = preRenderItem;
        // The field is cleared before the view is destroyed, so no later reader gets a destroyed
        // view.
        preRenderItem = null;
        if (item != null && item.view != null) {
            final WebView view = item.view;
            BackgroundExecutor.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (view.getParent() instanceof ViewGroup) {
                        ((ViewGroup) view.getParent()).removeView(view);
                    }
                    view.destroy();
                }
            });
        }
    }
}
