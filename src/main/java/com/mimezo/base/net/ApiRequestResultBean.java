/*
 * Wraps an answer with an int code, a message and a payload that may come in either result or
 * data. Both hold the same type T, and whichever one the answer leaves out stays null.
 */
package com.mimezo.base.net;

import java.io.Serializable;

/**
 * Envelope of the app's calls: {"code":200,"codeMsg":"…","result":…,"data":…}.
 */
public class ApiRequestResultBean<T> implements Serializable {
    private int code;
    private String codeMsg;
    private T result;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getCodeMsg() {
        return codeMsg;
    }

    public void setCodeMsg(String codeMsg) {
        this.codeMsg = codeMsg;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
