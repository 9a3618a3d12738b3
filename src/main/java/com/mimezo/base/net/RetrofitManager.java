/*
 * Builds one Retrofit instance per base URL over an OkHttp client with fixed timeouts, the header
 * interceptor, no proxy and instrumentation. Subclasses create service proxies with getApiService.
 * getDisposable unwraps each ApiRequestResultBean to its payload or a ZpApiException and
 * subscribes a ZpNetSubscriber that wraps the caller's listener.
 */
package com.mimezo.base.net;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation;
import com.mimezo.base.utils.RxJavaUtil;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

@NBSInstrumented
public class RetrofitManager {
    private final Retrofit retrofit;
    //超时时间
    private static final int DEFAULT_CONNECT_TIMEOUT = 10;
    //读取时间
    private static final int DEFAULT_READ_TIMEOUT = 20;
    // 写入时间
    private static final int DEFAULT_WRITE_TIMEOUT = 20;

    protected RetrofitManager(String baseUrl) {
        OkHttpClient.Builder httpClientbuilder = new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_READ_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_WRITE_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(new HeaderInterceptor());
        // Connections go direct, ignoring any system proxy settings.
        httpClientbuilder.proxy(Proxy.NO_PROXY);

        // The RxJava 3 adapter lets service methods return Observable, which getDisposable relies
        // on.
        retrofit = new Retrofit.Builder()
                .client(NBSOkHttp3Instrumentation.builderInit(httpClientbuilder))
                .addConverterFactory(ZpJsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .baseUrl(baseUrl)
                .build();
    }

    protected <T> T getApiService(Class<T> service) {
        return retrofit.create(service);
    }


    /**
     * Envelope rule: any code other than 200 throws with that code and message. With 200, result
     * wins over data, and if both are null it throws with code 200. For example, code 200 with
     * result null and data set emits data.
     */
    public <T> Disposable getDisposable(Observable<ApiRequestResultBean<T>> observable, ZpApiRequestListener listener) {
        ZpNetSubscriber subscriber = new ZpNetSubscriber<>(listener);
        observable.map(testResult -> {
            int resultCode = testResult.getCode();
            if (resultCode != 200) {
                throw new ZpApiException(resultCode, testResult.getCodeMsg());
            } else {
                if (testResult.getResult() != null) {
                    return testResult.getResult();
                } else if (testResult.getData() != null) {
                    return testResult.getData();
                } else {
                    throw new ZpApiException(resultCode, testResult.getCodeMsg());
                }
            }

        }).compose(RxJavaUtil.observableToMain()).subscribe(subscriber);
        // The subscriber's Disposable is returned so callers can cancel the request.
        return subscriber.getDisposable();
    }
}
