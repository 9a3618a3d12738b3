/*
 * Fetches the server configuration once when the service is created, stores it on the application
 * object, and sends a local broadcast asking for an update prompt when the configuration calls for
 * one. The request starts in onCreate, so it is already under way before onStartCommand reads the
 * flags from the start intent. Success and error both end in stopSelf, so the service lives for a
 * single request.
 */
package com.mimezo.base.service;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.mimezo.base.BaseApp;
import com.mimezo.base.R;
import com.mimezo.base.beans.ServerConfiguration;
import com.mimezo.base.net.ServiceConfigRetrofitManager;
import com.mimezo.base.net.ZpApiRequestListener;

/**
 * Description:获取服务器配置信息
 */
public class GetServerConfigService extends Service {

    private boolean isRefreshRedRain = false;
    private boolean isRestartRedRain = false;

    @Override
    public void onCreate() {
        super.onCreate();

        ServiceConfigRetrofitManager.getInstance().getServerConfig(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object obj) {
                ServerConfiguration serverConfig = (ServerConfiguration) obj;
                handGetServerConfigSuccess(serverConfig);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // On failure the configuration already stored on the application object is left
                // unchanged.
                stopSelf();
            }
        });
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Flags change only when the start intent carries extras; otherwise they keep their values
        // from any earlier start of this instance.
        if (intent != null && intent.getExtras() != null) {
            Bundle bundle = intent.getExtras();
            isRefreshRedRain = bundle.getBoolean("isRefreshRedRain", false);
            isRestartRedRain = bundle.getBoolean("isRestartRedRain", false);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void handGetServerConfigSuccess(ServerConfiguration serverConfig) {
        if (serverConfig != null) {
            BaseApp.getInstance().serverConfig = serverConfig;

            // Any positive type triggers the prompt. Type 1 forces the update and forwards the
            // app's hasApk value. Any other positive value, for example 2, sends isForce false and
            // hasApk false.
            if (serverConfig.getAndroidMandatoryType() > 0) {
                Intent intent = new Intent("www.jalrirex.com.show_update");
                if (BaseApp.getInstance().serverConfig.getAndroidMandatoryType() == 1) {
                    intent.putExtra("hasApk", BaseApp.getInstance().hasApk);
                    intent.putExtra("isForce", true);
                } else {
                    intent.putExtra("hasApk", false);
                    intent.putExtra("isForce", false);
                }

                // The title is the localized prompt string with the server's current version
                // string appended directly after it.
                intent.putExtra("title", getString(R.string.setting_prompt_find_update)+BaseApp.getInstance().serverConfig.getAndroidNowVersion());

                intent.putExtra("tip", BaseApp.getInstance().serverConfig.getAndroidTip());
                // The broadcast goes through LocalBroadcastManager, so only receivers registered
                // in this process for this action receive it.
                LocalBroadcastManager.getInstance(GetServerConfigService.this).sendBroadcast(intent);
            }
        }

        // Reached even when the configuration is null, so that case also stops the service.
        stopSelf();

    }
}
