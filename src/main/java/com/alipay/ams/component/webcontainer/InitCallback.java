/*
 * Receives the outcome of WebContainer.initialize, which calls onInitializedSuccess, or
 * onInitializeFailed with "INIT_FAILED" and the exception text.
 */
package com.alipay.ams.component.webcontainer;

/**
 * The web container's start result.
 */
public interface InitCallback {
    void onInitializedSuccess();

    void onError(String errorCode, String errorMessage);

    void onInitializeFailed(String errorCode, String errorMessage);
}
