package com.alipay.ams.component.filedownload;

/**
 * Fetches a url.
 */
public interface Downloader {
    DownloadResult download(String url) throws Exception;
}
