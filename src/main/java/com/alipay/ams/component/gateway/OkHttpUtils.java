/*
 * Helpers for OkHttp setup. One builds a RequestBody by looking up the static RequestBody.create
 * method through reflection. The other applies a 15-second whole-call timeout to a client builder
 * without letting a failure escape.
 */
package com.alipay.ams.component.gateway;

import com.alipay.ams.component.logging.AmsLogger;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

public class OkHttpUtils {
    // Looks up RequestBody.create by reflection.
    public static RequestBody createRequestBody(String content, String contentType) throws Exception {
        RequestBody requestBody;
        MediaType mediaType = MediaType.parse(contentType);
        Class<?> cls = Class.forName("okhttp3.RequestBody");
        Method method = cls.getMethod("create", MediaType.class, String.class);
        // The create(MediaType, String) overload is tried first, and its result is returned when
        // it is non-null.
        if (!(method == null || (requestBody = (RequestBody) method.invoke(null, mediaType, content)) == null)) {
            return requestBody;
        }
        if (cls.getMethod("create", String.class, MediaType.class) == null) {
            return null;
        }
        RequestBody fallbackBody = (RequestBody) method.invoke(null, content, mediaType);
        if (fallbackBody != null) {
            return fallbackBody;
        }
        return null;
    }

    public static void setCallTimeout(OkHttpClient.Builder builder) {
        try {
            // Catching Throwable rather than Exception also covers linkage errors such as
            // NoSuchMethodError. A failure here is only logged, and the builder keeps whatever
            // call timeout it already had.
            builder.callTimeout(15000, TimeUnit.MILLISECONDS);
        } catch (Throwable th) {
            AmsLogger.error("OkHttpClient.Builder callTimeout #exception", th);
        }
    }
}
