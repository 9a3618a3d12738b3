/*
 * Unchecked error carrying the server result code with its message, thrown when a response
 * envelope is rejected.
 */
package com.mimezo.base.net;

public class ZpApiException extends RuntimeException {
    public int resultCode;

    public ZpApiException(int resultCode, String msg) {
        super(msg);
        this.resultCode = resultCode;
    }

    public int getResultCode() {
        return resultCode;
    }
}
