/*
 * Holds the numeric code and message of a failed answer as two plain fields; a missing code reads
 * as 0 and a missing message as null.
 */
package com.mimezo.base.beans;

import java.io.Serializable;

/**
 * The data of a failed discovery answer: {errorCode, errorMsg}.
 */
public class ErrorBean implements Serializable {
    private int errorCode;
    private String errorMsg;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
