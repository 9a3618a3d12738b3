/*
 * Client for BaseApi.API_BASE_URL that exposes the server-config request and a multipart upload of
 * one file. Both calls go through getDisposable, so results and errors reach the given listener in
 * the same way.
 */
package com.mimezo.base.net;

import android.util.ArrayMap;

import com.mimezo.base.utils.FormatTimeUtils;
import com.mimezo.base.utils.MD5;

import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;
import java.util.GregorianCalendar;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ServiceConfigRetrofitManager extends RetrofitManager {

    private final BaseApi AppApiService;

    /**
     * Holder idiom: INSTANCE is built on the first getInstance call, and JVM class initialization
     * makes that happen once.
     */
    private static class SingleInstance {
        private static final ServiceConfigRetrofitManager INSTANCE = new ServiceConfigRetrofitManager();
    }

    public ServiceConfigRetrofitManager() {
        super(BaseApi.API_BASE_URL);
        AppApiService = getApiService(BaseApi.class);
    }

    public static ServiceConfigRetrofitManager getInstance() {
        return ServiceConfigRetrofitManager.SingleInstance.INSTANCE;
    }


    public Disposable getServerConfig(ZpApiRequestListener jalriRexApiRequestListener) {
        // The config is requested with an empty parameter map.
        ArrayMap<String, String> testRequest = new ArrayMap<>();
        Disposable disposable = getDisposable(AppApiService.getServerConfig(testRequest), jalriRexApiRequestListener);
        return disposable;
    }

    public Disposable upLoadUserAction(ZpApiRequestListener jalriRexApiRequestListener, String path) {
        GregorianCalendar calendar = new GregorianCalendar();
        String nowTime = FormatTimeUtils.formatYmdTime(calendar.getTime());
        // The sign is the MD5 of the formatted current time plus a fixed suffix; the same time
        // string is passed with the sign.
        String mapSign = nowTime + "YOUR_SIGN_SALT";
        String sign = MD5.getMessageDigest(mapSign.getBytes());
        Map<String, RequestBody> testRequest = new ArrayMap<>(14);
        File file = new File(path);
        // The whole file becomes the body and is read from the path when the request is written.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The key ends the part name and appends a filename attribute, so in a multipart
        // Content-Disposition header the file is sent under its own name.
        testRequest.put("ps\"; filename=\"" + file.getName() , requestBody);
        Disposable disposable = getDisposable(AppApiService.upLoadUserAction(testRequest, sign, nowTime), jalriRexApiRequestListener);
        return disposable;
    }
}
