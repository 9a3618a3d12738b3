package com.mimezo.base.net;

import com.google.gson.JsonParseException;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableObserver;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * Hands a request's value or failure to its ZpApiRequestListener. Server codes come from
 * ZpApiException; failures on this side get client codes: -600 no connection, -601 timeout,
 * -610 any other failure (bad answer, HTTP error, parse error).
 */
public class ZpNetSubscriber<T> extends DisposableObserver<T> {
    public static final int CODE_NO_CONNECTION = -600;
    public static final int CODE_TIMEOUT = -601;
    public static final int CODE_FAILED = -610;

    private final ZpApiRequestListener listener;

    public ZpNetSubscriber(ZpApiRequestListener listener) {
        this.listener = listener;
    }

    public Disposable getDisposable() {
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onNext(T t) {
        if (listener != null) {
            listener.onSuccess(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (listener == null) {
            return;
        }
        if (e instanceof ZpApiException) {
            listener.onError(((ZpApiException) e).getResultCode(), e.getMessage());
        } else if (e instanceof SocketTimeoutException || e instanceof InterruptedIOException) {
            listener.onError(CODE_TIMEOUT, "网络连接超时，请稍后重试");
        } else if (e instanceof UnknownHostException || e instanceof ConnectException) {
            listener.onError(CODE_NO_CONNECTION, "网络连接失败，请检查网络");
        } else if (e instanceof HttpException || e instanceof JsonParseException) {
            listener.onError(CODE_FAILED, "请求失败，请稍后重试");
        } else {
            listener.onError(CODE_FAILED, "请求失败，请稍后重试");
        }
    }

    @Override
    public void onComplete() {
    }
}
