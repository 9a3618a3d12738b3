/*
 * Starts loading payment web pages before they are shown, driven by the remote preload config held
 * in ConfigManager. startPreload waits for the config to load, finds the product entry for the
 * configured product scene, and lets createPreloadTask choose between two tasks: a preset task
 * that preloads one URL, or a manifest task that downloads the page's manifest for caching.
 * startPreloadKYC does the same for a payment method's channel entry once ConfigManager reports
 * ready. When a product entry has no usable data URL, both tasks build a checkout request URL from
 * the configuration with buildPreloadRequest.
 */
package com.alipay.ams.component.preload;

import android.net.Uri;
import android.text.TextUtils;

import com.alipay.ams.component.webcontainer.WebContainer;
import com.alipay.ams.component.network.HttpClient;
import com.alipay.ams.component.url.PaymentRequestBuilder;
import com.alipay.ams.component.logging.EventTracker;
import com.alipay.ams.component.config.ConfigManager;
import com.alipay.ams.component.config.ConfigUtils;
import com.alipay.ams.component.session.PaymentSessionResponse;
import com.alipay.ams.component.model.ProductScene;
import com.alipay.ams.component.logging.AmsLogger;
import com.alipay.ams.component.download.WebFileDownloader;
import com.alipay.ams.component.sdk.AMSBaseConfiguration;

import java.util.List;
import java.util.UUID;

import org.json.JSONArray;

/**
 * 页面预取
 */
public class WebPreloadService {

    /**
     * startLoadKYC#paymentMethod 类型 `paymentMethodType` &&
     * paymentSessionResponse#isAutoDebitWithToken 为 false 才启用预加载 KYC
     */
    public static void startPreloadKYC(final PaymentSessionResponse paymentSessionResponse, AMSBaseConfiguration configuration) {
        // When the configuration disables acceleration, nothing is preloaded.
        if (ConfigUtils.isAccelerateDisabled(configuration)) {
            AmsLogger.info(WebPreloadService.class.getSimpleName(), "startPreloadKYC#" + "disableAccelerate is true");
            return;
        }
        // Each link of the chain is checked because the method type is read from the payment
        // method below.
        if (paymentSessionResponse == null || paymentSessionResponse.getPaymentInfo() == null || paymentSessionResponse.getPaymentInfo().getPaymentMethod() == null) {
            AmsLogger.info(WebPreloadService.class.getSimpleName(), "startPreloadKYC#" + "paymentSessionResponse invalid" + paymentSessionResponse);
            return;
        }
        final String paymentMethodType = paymentSessionResponse.getPaymentInfo().getPaymentMethod().getType();
        final boolean isAutoDebitWithToken = paymentSessionResponse.isAutoDebitWithToken();
        // Only a named method type without auto-debit-with-token goes on; otherwise nothing is
        // preloaded.
        if (TextUtils.isEmpty(paymentMethodType) || isAutoDebitWithToken) {
            AmsLogger.info(WebPreloadService.class.getSimpleName(), "startPreloadKYC#" + "paymentMethodType is null or isAutoDebitWithToken is true");
        } else {
            // Channel entries are looked up inside the callback, when ConfigManager invokes
            // onReady, not at call time.
            ConfigManager.getInstance().addCallback(new ConfigManager.ConfigCallback() {
                @Override
                public void onReady() {
                    PreloadChannelConfig channelConfig = getChannelConfig(paymentMethodType);
                    // findChannelConfig skips the grayscale check, so isPresetEligible adds it
                    // here along with requiring mode "P"; a non-http URL reads as empty and stops
                    // the preload.
                    if (channelConfig != null && channelConfig.isPresetEligible() && !TextUtils.isEmpty(channelConfig.getUrl())) {
                        EventTracker.event("a3753.b101271.c388193.d513154")
                                .send();
                        WebContainer.preloadUrl(channelConfig.getUrl());
                    } else {
                        AmsLogger.info(WebPreloadService.class.getSimpleName(), "startPreloadKYCApp# preload disable " + channelConfig);
                    }
                }
            });
        }
    }

    public static void startPreload(AMSBaseConfiguration configuration) {
        if (ConfigUtils.isAccelerateDisabled(configuration)) {
            AmsLogger.info("startPreload", "disableAccelerate is true");
            return;
        }
        // The product entry is resolved inside the load listener, and any exception there is
        // logged and swallowed so it stays in the listener.
        ConfigManager.getInstance().addLoadListener(new ConfigManager.ConfigLoadListener() {
            @Override
            public void onLoad() {
                try {
                    String productScene = ConfigUtils.getProductScene(configuration);
                    PreloadProductConfig productConfig = getProductConfig(productScene);
                    AmsLogger.info(WebPreloadService.class.getSimpleName(), "startLoadCheckoutApp" + ":productConfig " + productConfig);

                    // A null task comes back only when an entry was found but qualifies for
                    // neither preset nor manifest mode.
                    PreloadTask task = selectPreloadTask(productConfig, configuration);
                    if (task != null) {

                        EventTracker.event("a3753.b101271.c388193.d512429")
                                .put("productScene", productScene)
                                .put("info", productConfig)
                                .send();
                        task.run();
                    } else {
                        AmsLogger.info(WebPreloadService.class.getSimpleName(), "no preload method matched");
                    }
                } catch (Exception e) {
                    AmsLogger.error("startLoadCheckoutApp#exception", e);
                }
            }
        });
    }


    /**
     * Base for the two preload strategies; it holds the possibly null product entry and the
     * configuration that run() uses.
     */
    public abstract static class PreloadTask {

        public final AMSBaseConfiguration configuration;
        public final PreloadProductConfig productConfig;

        public PreloadTask(PreloadProductConfig productConfig, AMSBaseConfiguration configuration) {
            this.productConfig = productConfig;
            this.configuration = configuration;
        }

        abstract public void run();
    }

    /**
     * Manifest strategy: downloads the manifest through a WebFileDownloader on an HttpClient set
     * to the configured environment.
     */
    public static class ManifestPreloadTask extends PreloadTask {
        public ManifestPreloadTask(PreloadProductConfig productConfig, AMSBaseConfiguration configuration) {
            super(productConfig, configuration);
        }

        @Override
        public void run() {
            // The manifest URL is the entry's data URL if present; otherwise it is derived from a
            // freshly built request URL by swapping the page name for the manifest name.
            final String productScene = ConfigUtils.getProductScene(configuration);
            String preloadUrl = productConfig != null && !TextUtils.isEmpty(productConfig.getDataUrl()) ?
                    productConfig.getDataUrl() : resolveManifestUrl(createPreloadRequest(configuration, productScene));

            //埋点
            EventTracker.event("a3753.b101271.c388193.d512448")
                    .put("loadWebAppType", "M")
                    .send();
            // 加载 manifest.json.html 进行web页面缓存预下载
            HttpClient httpClient = HttpClient.create("ManifestDownloader");
            httpClient.setEnvironment(ConfigUtils.getEnvironment(configuration));
            // A second build gives a request with its own random instanceId, and that request is
            // what preloadManifest receives as the page; a null request skips the download.
            String webPayRequest = createPreloadRequest(configuration, productScene);
            if (webPayRequest != null) {
                WebFileDownloader downloader = new WebFileDownloader(httpClient);
                WebContainer.preloadManifest(webPayRequest, preloadUrl, downloader);
            }
        }
    }

    public static class PresetPreloadTask extends PreloadTask {

        public PresetPreloadTask(PreloadProductConfig productConfig, AMSBaseConfiguration configuration) {
            super(productConfig, configuration);
        }

        @Override
        public void run() {
            final String productScene = ConfigUtils.getProductScene(configuration);

            // With no entry (the fallback case) or no http data URL, the page preloaded is the
            // request URL built for the current product scene.
            String preloadUrl = productConfig != null && !TextUtils.isEmpty(productConfig.getDataUrl()) ?
                    productConfig.getDataUrl() : createPreloadRequest(configuration, productScene);

            //埋点
            EventTracker.event("a3753.b101271.c388193.d512448")
                    .put("loadWebAppType", "P")
                    .send();
            WebContainer.preloadUrl(preloadUrl);
        }
    }

    public static PreloadTask selectPreloadTask(PreloadProductConfig productConfig, AMSBaseConfiguration configuration) {
        return createPreloadTask(productConfig, configuration);
    }

    /**
     * @return PreloadProductConfig, null不满足预取条件
     */
    public static PreloadProductConfig getProductConfig(String productCode) {
        return findProductConfig(productCode);
    }

    /**
     * Scans the product entries in order and returns the first whose "pro" equals productCode and
     * that passes the platform, grayscale and version checks; mode is left to createPreloadTask. A
     * null productCode never matches, since equals is called on the entry's value.
     */
    public static PreloadProductConfig findProductConfig(String productCode) {
        JSONArray productConfig = ConfigManager.getInstance().getProductPreloadConfigs();
        if (productConfig != null) {
            for (int i = 0; i < productConfig.length(); i++) {
                PreloadProductConfig preloadConfig = new PreloadProductConfig(productConfig.optJSONObject(i));
                if (preloadConfig.getProduct().equals(productCode) && preloadConfig.isPlatformMatched()
                        && preloadConfig.isGrayscaleHit() && preloadConfig.isVersionMatched()) {
                    return preloadConfig;
                }
            }
        }
        // Null when the config array is absent or nothing matches, which createPreloadTask treats
        // as the fallback case.
        return null;
    }

    public static PreloadChannelConfig getChannelConfig(String channelCode) {
        return findChannelConfig(channelCode);
    }

    /**
     * Does the same first-match scan over channel entries, keyed by "channel" and checking
     * platform and version only.
     */
    public static PreloadChannelConfig findChannelConfig(String channelCode) {
        JSONArray channelConfig = ConfigManager.getInstance().getChannelPreloadConfigs();
        if (channelConfig != null) {
            for (int i = 0; i < channelConfig.length(); i++) {
                PreloadChannelConfig preloadConfig = new PreloadChannelConfig(channelConfig.optJSONObject(i));
                if (preloadConfig.getChannel().equals(channelCode) && preloadConfig.isPlatformMatched()
                        && preloadConfig.isVersionMatched()) {
                    return preloadConfig;
                }
            }
        }
        return null;
    }

    public static String createPreloadRequest(AMSBaseConfiguration configuration, String productCode) {
        return buildPreloadRequest(configuration, productCode);
    }

    /**
     * Maps a product code to a fixed scene, category and version, then builds the request URL with
     * a random instanceId, so each call gives a different URL; for example "CASHIER_PAYMENT" gives
     * scene CASHIER_PAYMENT with category CARD.
     */
    public static String buildPreloadRequest(AMSBaseConfiguration configuration, String productCode) {
        PaymentRequestBuilder builder = new PaymentRequestBuilder(configuration);

        ProductScene productScene = null;
        // An empty code is handled like EASY_PAY, making it the default; any code not listed
        // leaves productScene null and the method returns null.
        if (TextUtils.isEmpty(productCode) || "EASY_PAY".equals(productCode)) {
            productScene = new ProductScene("EASY_PAY", "WALLET", "1.0");
        } else if ("CASHIER_PAYMENT".equals(productCode)) {
            productScene = new ProductScene("CASHIER_PAYMENT", "CARD", "1.0");
        } else if ("AUTO_DEBIT".equals(productCode)) {
            productScene = new ProductScene("AUTO_DEBIT", "WALLET", "1.0");
        } else if ("VAULTING".equals(productCode)) {
            productScene = new ProductScene("VAULTING", "CARD", "1.0");
        } else if ("IN_STORE_PAYMENT".equals(productCode)) {
            productScene = new ProductScene("IN_STORE_PAYMENT", "CARD", "1.0");
        }
        if (productScene != null) {
            builder.setProductScene(productScene, null);
            builder.addParam("instanceId", UUID.randomUUID().toString());
            return builder.build();
        } else {
            return null;
        }
    }

    /**
     * With no matching entry it still preloads, using the preset strategy with a built URL;
     * otherwise mode "P" gives preset, "M" gives manifest, and any other mode gives null.
     */
    public static PreloadTask createPreloadTask(PreloadProductConfig productConfig, AMSBaseConfiguration configuration) {
        if (productConfig == null) {
            // 兜底收银页
            return new PresetPreloadTask(productConfig, configuration);
        } else if (productConfig.isPresetEligible()) {
            return new PresetPreloadTask(productConfig, configuration);
        } else if (productConfig.isManifestEligible()) {
            return new ManifestPreloadTask(productConfig, configuration);
        }
        return null;
    }

    public static String resolveManifestUrl(String webPayUrl) {
        return buildManifestUrl(webPayUrl);
    }

    /**
     * Turns a page URL into its manifest URL: the last path segment's ".html" suffix becomes
     * ".manifest.json.html", the earlier segments are kept and the query is dropped. For example,
     * path pay/checkout.html with query a=1 becomes pay/checkout.manifest.json.html with no query.
     */
    public static String buildManifestUrl(String webPayUrl) {
        Uri uri = Uri.parse(webPayUrl);
        List<String> paths = uri.getPathSegments();
        // The URL needs at least one path segment, and the last one must contain ".html", or get
        // or substring throws; lastIndexOf cuts at the final ".html", so "a.html.html" keeps
        // "a.html".
        String lastPath = paths.get(paths.size() - 1);
        String params = lastPath.substring(0, lastPath.lastIndexOf(".html")) + ".manifest.json.html";
        List<String> rootPaths = paths.subList(0, paths.size() - 1);
        return uri.buildUpon().path(TextUtils.join("/", rootPaths)).appendPath(params).clearQuery().build().toString();
    }
}
