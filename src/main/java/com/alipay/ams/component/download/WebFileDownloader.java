/*
 * Downloads a URL with a GET request through the injected HttpClient. It turns the response into a
 * DownloadResult holding the URL, status code, flattened headers, content type and encoding.
 * flattenHeaders is public and static, so it can also be used on its own.
 */
package com.alipay.ams.component.download;

import android.text.TextUtils;
import android.util.Log;

import com.alipay.ams.component.network.HttpClient;
import com.alipay.ams.component.network.HttpRequest;
import com.alipay.ams.component.network.HttpResponse;
import com.alipay.ams.component.filedownload.DownloadResult;
import com.alipay.ams.component.filedownload.Downloader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class WebFileDownloader implements Downloader {

    public final HttpClient httpClient;


    public WebFileDownloader(HttpClient httpClient) {
        this.httpClient = httpClient;
    }


    @Override
    public DownloadResult download(String url) throws Exception {
        Log.d("WebFileDownloader", "start download: " +  url);
        HttpRequest request = new HttpRequest(url, "GET", null);
        // The request carries a retry count of 2; HttpClient decides how those retries are carried
        // out.
        request.setRetryCount(2);

        HttpResponse response = httpClient.execute(request);


        DownloadResult result = new DownloadResult(
                url,
                response.getStatusCode(),
                flattenHeaders(response),
                response.getContentType(),
                response.getEncoding());

        return result;
    }

    /**
     * Collapses each multi-valued header into one string joined with ';' and skips any header
     * whose value list is null or empty. For example, Accept: ["a", "b"] becomes "a;b".
     */
    public static HashMap<String, String> flattenHeaders(HttpResponse httpResponse) {
        HashMap<String, String> headers = new HashMap<>();
        Set<Map.Entry<String, List<String>>> responseHeaders = httpResponse.getHeaders().entrySet();
        for (Map.Entry<String, List<String>> entry : responseHeaders) {
            List<String> headerValues = entry.getValue();
            if (headerValues == null || headerValues.isEmpty()) {
                continue;
            }

            String joinedValue = TextUtils.join(";", headerValues);
            headers.put(entry.getKey(), joinedValue);
        }

        return headers;
    }


}
