package com.alipay.ams.component.page;

/**
 * Controls a page shown by a PageHost.
 */
public interface PageController {
    WebViewInfo getWebViewInfo();

    void setCloseListener(PageCloseListener listener);

    void release();
}
