/*
 * Callback for one request: the payload on success, or an error code with message.
 */
package com.mimezo.base.net;

public interface ZpApiRequestListener<T> {
    void onSuccess(T t);

    void onError(int errorCode, String msg);
}
