/*
 * Keeps a singleton cache of localized strings as a JSON bundle keyed by locale, and serves
 * lookups from the slice for the current locale. refreshRemoteConfig works on a background thread.
 * On first use it loads the bundle saved on disk. Then, when the last successful fetch is older
 * than ten minutes and a new version or an explicit URL calls for it, it downloads the bundle,
 * saves it to disk and swaps it in. Load listeners fire after the disk load and refresh callbacks
 * after each fetch attempt, both on the main thread, and each list is cleared once notified.
 */
package com.alipay.ams.component.language;

import android.content.Context;
import android.text.TextUtils;

import com.alipay.ams.component.network.HttpClient;
import com.alipay.ams.component.config.ConfigManager;
import com.alipay.ams.component.config.SharedPrefsStore;
import com.alipay.ams.component.logging.EventTracker;
import com.alipay.ams.component.log.Logger;
import com.alipay.ams.component.network.HttpRequest;
import com.alipay.ams.component.network.HttpResponse;
import com.alipay.ams.component.thread.BackgroundExecutor;
import com.alipay.ams.component.util.FileUtils;
import com.alipay.plus.webview.kit.log.AlipayLog;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class RemoteLanguageManager {

    public static volatile RemoteLanguageManager INSTANCE;
    /**
     * Whole bundle, one JSON object per locale key, as last read from disk or fetched.
     */
    public volatile JSONObject remoteLanguage;
    /**
     * Locale that localLanguage was sliced for. A call with a different locale re-slices
     * remoteLanguage.
     */
    public volatile String locale;
    /**
     * Maps a bizCode to a URL template whose %s takes the version. refreshRemoteConfig ignores any
     * bizCode not present here.
     */
    public Map<String, String> urlMap = new HashMap<>();
    /**
     * Fallback version per bizCode, used when ConfigManager supplies none.
     */
    public Map<String, String> versionMap = new HashMap<>();
    /**
     * Slice of remoteLanguage for the current locale. It becomes null when the bundle has no entry
     * for that locale, which getLocalizedString handles.
     */
    public volatile JSONObject localLanguage = new JSONObject();
    /**
     * Set only after a successful parse of a fetched bundle, so failed fetches do not start the
     * ten-minute wait.
     */
    public volatile long lastFetchTimestamp = -1;
    public volatile boolean hasInit = false;
    /**
     * Set false while a fetch decision and fetch are in progress, and true once it ends or is
     * skipped.
     */
    public volatile boolean refreshing;
    public List<RefreshCallback> updateCallBackList = Collections.synchronizedList(new ArrayList<>());
    public List<LoadListener> loadListeners = Collections.synchronizedList(new ArrayList<>());
    /**
     * HTTP client used for every fetch; its debug flag is set on each refresh call.
     */
    public final HttpClient logger = HttpClient.create("RemoteLanguageManager");

    public interface LoadListener {
        void onLoad();
    }

    public interface RefreshCallback {
        void onRefresh();
    }

    public RemoteLanguageManager() {
        // Only this one bizCode is registered, with version 0.0.39 as its fallback.
        urlMap.put("IN_STORE_PAYMENT",
                "https://i18n.example/text/checkout/%s/checkout_instore_payment.json");
        versionMap.put("IN_STORE_PAYMENT", "0.0.39");
    }

    /**
     * The method is synchronized, so concurrent first calls create a single instance.
     */
    public static synchronized RemoteLanguageManager getInstance() {
        if (null == INSTANCE) {
            synchronized (ConfigManager.class) {
                if (null == INSTANCE) {
                    INSTANCE = new RemoteLanguageManager();
                }
            }
        }
        return INSTANCE;
    }

    public void refreshRemoteConfig(final Context context, final String bizCode, final String locale, boolean debug,
            final String url) {
        // A bizCode without a URL template returns at once, with no disk load or fetch.
        if (!this.urlMap.containsKey(bizCode)) {
            return;
        }
        // A locale change re-slices the in-memory bundle at once, before any fetch, so lookups
        // switch locale immediately. Nothing changes if no bundle is loaded yet.
        if (!TextUtils.equals(this.locale, locale) && this.remoteLanguage != null) {
            this.localLanguage = this.remoteLanguage.optJSONObject(locale);
            this.locale = locale;
        }
        this.logger.setDebug(debug);
        BackgroundExecutor.runInBackground(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                NBSRunnableInstrumentation.preRunMethod(this);
                try {
                    // The disk bundle is loaded once per instance, before the first fetch
                    // decision.
                    if (!RemoteLanguageManager.this.hasInit) {
                        RemoteLanguageManager.this.loadLocalLanguage(context, locale);
                        RemoteLanguageManager.this.hasInit = true;
                    }
                    // lastFetchTimestamp starts at -1, so elapsed on the first run is roughly the
                    // current epoch millis and a fetch is always considered. A fetch that
                    // succeeded five minutes ago gives about 300000, which skips.
                    long elapsed = System.currentTimeMillis() - RemoteLanguageManager.this.lastFetchTimestamp;
                    // Fetch again only when the last fetch is older than ten minutes
                    if (elapsed > 600000) {
                        RemoteLanguageManager.this.refreshing = false;
                        // An explicit url bypasses the version check and passes a null version, so
                        // the saved languageVersion is left unchanged.
                        if (!TextUtils.isEmpty(url)) {
                            RemoteLanguageManager.this.fetchRemoteLanguage(context, locale, null, url);
                        } else {
                            // For example, with no config version and saved version 0.0.39, the
                            // fallback 0.0.39 matches and nothing is fetched. A config version of
                            // 0.0.40 differs, so the template is fetched with 0.0.40 in place of
                            // %s.
                            String version = ConfigManager.getInstance().getLanguageVersion(bizCode);
                            if (TextUtils.isEmpty(version)) {
                                version = RemoteLanguageManager.this.versionMap.get(bizCode);
                            }
                            String savedVersion = SharedPrefsStore.getPreferences(context).getString("languageVersion", "");
                            if (!TextUtils.equals(savedVersion, version)) {
                                RemoteLanguageManager manager = RemoteLanguageManager.this;
                                manager.fetchRemoteLanguage(context, locale, version,
                                        String.format(manager.urlMap.get(bizCode), version));
                            }
                        }
                        RemoteLanguageManager.this.refreshing = true;
                    } else {
                        RemoteLanguageManager.this.refreshing = true;
                        Logger.info("refreshRemoteConfig", "skip, cost " + elapsed);
                    }
                } catch (Exception e) {
                    Logger.error("RemoteLanguageManager#init#exception", e);
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
    }

    public final synchronized void loadLocalLanguage(Context context, String locale) {
        try {
            // Reads the bundle that fetchRemoteLanguage writes. An empty or missing file returns
            // with the current state, but the finally block still sets hasInit and notifies
            // listeners.
            String languageStr = FileUtils.readFile(context, "alipayAntom/remoteLanguage.json");
            if (TextUtils.isEmpty(languageStr)) {
                Logger.info("refreshLocalLanguage", "languageStr is null");
                return;
            }
            this.remoteLanguage = new JSONObject(languageStr);
            this.localLanguage = this.remoteLanguage.optJSONObject(locale);
            this.locale = locale;
        } catch (Exception e) {
            Logger.error("refreshRemoteLanguageFromDisk#exception", e);
            // A read or parse failure leaves the old remoteLanguage but resets the lookup slice to
            // an empty object, so getLocalizedString returns defaults.
            this.localLanguage = new JSONObject();
        } finally {
            this.hasInit = true;
            BackgroundExecutor.runInBackground(new Runnable() {
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public void run() {
                    NBSRunnableInstrumentation.preRunMethod(this);
                    RemoteLanguageManager.this.notifyLoadListeners();
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            });
        }
    }

    public final void fetchRemoteLanguage(Context context, String locale, String version, String url) {
        JSONObject optJSONObject;
        long currentTimeMillis = System.currentTimeMillis();
        HttpRequest request = new HttpRequest(url, "GET", null);
        // One event marks the start of the fetch. A second reports its duration and outcome, with
        // the HTTP code and message as the reason on failure.
        EventTracker.create("a3753.b101271.c388193.d513175").put("locale", locale).put("languageVersion",
                version).send();
        HttpResponse response = this.logger.execute(request);
        // A null or unsuccessful response changes neither the disk file nor the in-memory fields.
        if (response == null || !response.isSuccess()) {
            String reason = "";
            if (response != null) {
                reason = response.getCode() + " " + response.getMessage();
            }
            EventTracker.create("a3753.b101271.c388193.d513176")
                    .put("duration", Long.valueOf(System.currentTimeMillis() - currentTimeMillis))
                    .put("locale", locale).put("languageVersion", version)
                    .put("success", Boolean.FALSE).put("reason", reason).send();
        } else {
            EventTracker.create("a3753.b101271.c388193.d513176")
                    .put("locale", locale).put("languageVersion", version)
                    .put("success", Boolean.TRUE)
                    .put("duration", Long.valueOf(System.currentTimeMillis() - currentTimeMillis)).send();
            if (!TextUtils.isEmpty(response.getBody())) {
                AlipayLog.i("RemoteLanguageManager", "fetchRemoteLanguageToDisk: " + response.getBody());
                // The body is parsed before the file is written, so an invalid body throws before
                // anything is saved or swapped. The class lock keeps concurrent fetches from
                // interleaving their writes and field updates.
                synchronized (RemoteLanguageManager.class) {
                    try {
                        JSONObject bundle = new JSONObject(response.getBody());
                        optJSONObject = bundle.optJSONObject(locale);
                        FileUtils.writeFile(context, response.getBody(), "alipayAntom/remoteLanguage.json");
                        this.remoteLanguage = bundle;
                        this.localLanguage = optJSONObject;
                        this.locale = locale;
                        this.lastFetchTimestamp = System.currentTimeMillis();
                        // The version is saved only when known, and the next refresh compares
                        // against it to decide whether to fetch.
                        if (!TextUtils.isEmpty(version)) {
                            SharedPrefsStore.getPreferences(context).edit().putString("languageVersion",
                                    version).apply();
                        }
                    } catch (Exception e) {
                        Logger.error("refreshRemoteLanguage", e);
                    }
                }
            } else {
                Logger.info("RemoteLanguageManager", "fetchRemoteLanguageToDisk: config is null");
            }
        }
        // Refresh callbacks run after every attempt, whether it succeeded, failed or had an empty
        // body.
        notifyRefreshCallbacks();
    }

    public final void notifyRefreshCallbacks() {
        // Each waiting callback is called once on the main thread, then the list is cleared, so a
        // callback must be added again to hear about the next refresh.
        BackgroundExecutor.runOnMainThread(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                NBSRunnableInstrumentation.preRunMethod(this);
                if (RemoteLanguageManager.this.updateCallBackList != null) {
                    for (RefreshCallback callback : RemoteLanguageManager.this.updateCallBackList) {
                        callback.onRefresh();
                    }
                    RemoteLanguageManager.this.updateCallBackList.clear();
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
    }

    public final void notifyLoadListeners() {
        // Runs on the main thread. Every listener present is called once and the list is then
        // cleared.
        BackgroundExecutor.runOnMainThread(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                NBSRunnableInstrumentation.preRunMethod(this);
                if (RemoteLanguageManager.this.loadListeners != null) {
                    for (LoadListener listener : RemoteLanguageManager.this.loadListeners) {
                        listener.onLoad();
                    }
                    RemoteLanguageManager.this.loadListeners.clear();
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
    }

    public String getLocalizedString(String key, String defaultValue) {
        // The volatile field is read once into a local, so a concurrent swap cannot make the null
        // check and the lookup see different objects.
        JSONObject jSONObject = this.localLanguage;
        if (jSONObject == null) {
            return defaultValue;
        }
        return jSONObject.optString(key, defaultValue);
    }
}
