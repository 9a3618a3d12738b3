/*
 * OkHttp interceptor that first rewrites each request's URL through BaseApi.toServer when that
 * yields a different address. It then adds client headers: app version, platform code, channel,
 * device token, and the device model, brand, OS release and SDK level.
 */
package com.mimezo.base.net;

import android.os.Build;

import com.mimezo.base.userinfo.Session;
import com.mimezo.base.utils.CommonUtil;
import com.mimezo.base.utils.SharePreUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Session session = Session.get();
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        // The store.server setting sends the app's hosts to that server.
        String url = request.url().toString();
        String target = BaseApi.toServer(url);
        // The builder's URL is replaced only when the mapping changes it.
        if (!url.equals(target)) {
            builder.url(target);
        }
        String version = CommonUtil.getVersionName();
        addHeader(builder, "v", version);
        addHeader(builder, "p", "4");
        addHeader(builder, "channel", session.getChannel());
        // The deviceId header is added only while SharePreUtil.getPrivacyStatus() returns true.
        if (SharePreUtil.getPrivacyStatus()) {
            addHeader(builder, "deviceId", session.getDeviceId());
        }
        addHeader(builder, "deviceToken", session.getDeviceToken());
        addHeader(builder, "model", Build.MODEL);
        addHeader(builder, "brand", Build.BRAND);
        addHeader(builder, "release", Build.VERSION.RELEASE);
        addHeader(builder, "sdk", String.valueOf(Build.VERSION.SDK_INT));

        return chain.proceed(builder.build());
    }


    /**
     * Null values are skipped so a missing session value omits the header; addHeader appends,
     * keeping any header of the same name already on the request.
     */
    private void addHeader(Request.Builder result, String key, String val) {
        if (key == null || val == null) {
            return;
        }
        result.addHeader(key, val);
    }

}
