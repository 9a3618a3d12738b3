/*
 * Wraps an answer whose code is a String, so success checks compare text, e.g.
 * "200".equals(getCode()), rather than ints as in ApiRequestResultBean.
 */
package com.mimezo.base.net;

import java.io.Serializable;

/**
 * Envelope of the live service: {"code":"200","message":"…","data":…}.
 */
public class ApiResult<T> implements Serializable {
    private String code;
    private String message;
    private T data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
