package com.jalrirex.luxurystore;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.provider.Settings;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.mimezo.base.BaseApp;
import com.mimezo.base.service.GetServerConfigService;
import com.mimezo.base.service.ZpNotificationService;
import com.mimezo.base.utils.SharePreUtil;
import com.mimezo.mvplib.utils.LogUtil;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;

import java.util.HashMap;
import java.util.Map;

/**
 * The application: BaseApp's start-up plus the process-wide state the screens share.
 */
public class App extends BaseApp {
    private static App instance;
    /** Set while the SMS-code countdown service runs, so a second request waits for it. */
    public static boolean isCodeTimeServiceRunning;
    /** Ad-feedback attribution from a deep link, kept until a login binds it. */
    public static String mFeedback = "";
    public static String mFeedbackurl = "";
    public static String mFeedbackTime = "";
    public static String plusTextExplain = "";
    public static String unOpenPlusTextExplain = "全年可享折上95折";
    /** The device's animator duration scale, as Settings.Global holds it. */
    public static String ANIMATOR_DURATION_SCALE;
    public boolean isGrayTheme;
    public boolean isNeedRefresh;
    public boolean isAdvertisementShowed;
    public boolean isCouponReceivedShowed;
    public String cacheMobile;
    /** End time of each screen's validate-code countdown, by screen class name. */
    private final Map<String, Long> validateCodeTimeCache = new HashMap<>();

    @Override
    public void onCreate() {
        instance = this;
        super.onCreate();
        // The device id is sent only once privacy consent is stored; WelcomeActivity sets it on agreement.
        isLoadDeviceId = SharePreUtil.getPrivacyStatus();
        ANIMATOR_DURATION_SCALE = Settings.Global.getString(getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE);
        // The server configuration, and with it the update prompt ("www.jalrirex.com.show_update").
        startService(new Intent(this, GetServerConfigService.class));
        registerNetChange();
        registerPush();
    }

    /**
     * Registers with the push SDK once privacy consent is stored; its custom messages are shown by
     * ZpNotificationService ("UmengMsg").
     */
    private void registerPush() {
        PushAgent pushAgent = PushAgent.getInstance(this);
        pushAgent.setMessageHandler(new UmengMessageHandler() {
            @Override
            public void dealWithCustomMessage(Context context, UMessage msg) {
                context.startService(new Intent(context, ZpNotificationService.class)
                        .putExtra("UmengMsg", msg.getRaw().toString()));
            }
        });
        if (isLoadDeviceId) {
            registerPushDevice();
        }
    }

    /** Registers this device with the push SDK; WelcomeActivity calls it when the first run's consent is given. */
    public void registerPushDevice() {
        PushAgent.getInstance(this).register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                LogUtil.d("push", "registered " + deviceToken);
            }

            @Override
            public void onFailure(String code, String desc) {
                LogUtil.d("push", "register failed " + code + " " + desc);
            }
        });
    }

    /**
     * Tells the open pages ("www.jalrirex.com.net_changed") when the network comes or goes.
     */
    private void registerNetChange() {
        ConnectivityManager cm = getSystemService(ConnectivityManager.class);
        cm.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                NetworkInfo info = cm.getActiveNetworkInfo();
                sendNetChange(true, info == null ? -1 : info.getType());
            }

            @Override
            public void onLost(Network network) {
                sendNetChange(false, -1);
            }
        });
    }

    private void sendNetChange(boolean isAvailable, int type) {
        Intent intent = new Intent("www.jalrirex.com.net_changed");
        intent.putExtra("isAvailable", isAvailable);
        intent.putExtra("type", type);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    public static App getInstance() {
        return instance;
    }

    public void setValidateCodeTimeCache(String key, Long endTime) {
        validateCodeTimeCache.put(key, endTime);
    }

    public Long getValidateCodeTimeCache(String key) {
        return validateCodeTimeCache.get(key);
    }
}
