/*
 * Keeps a shared, ordered list of page urls in one instance, guarded by synchronized add and
 * remove.
 */
package com.alipay.ams.component.webview;

import java.util.ArrayList;
import java.util.List;

/**
 * The urls of the open pages, in order.
 */
public class UrlHistoryManager {

    public static final UrlHistoryManager INSTANCE = new UrlHistoryManager();
    public final List<String> urls = new ArrayList<>();

    public static UrlHistoryManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addUrl(String url) {
        urls.add(url);
    }

    public synchronized void removeUrl(String url) {
        // Removes only the first equal url; duplicates may be present.
        urls.remove(url);
    }
}
