/*
 * Splits a URL at the first '?' into a base and a map of decoded query parameters.
 */
package com.mimezo.base.utils;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/**
 * Splits a URL into its base and its query parameters.
 */
public class UrlUtil {
    private UrlUtil() {
    }

    public static class UrlEntity {
        /** The URL up to '?'. */
        public String baseUrl;
        /** Query parameters, decoded; empty when there are none. */
        public Map<String, String> params = new HashMap<>();
    }

    public static UrlEntity parse(String url) {
        UrlEntity entity = new UrlEntity();
        // Null input gives a null base and an empty map.
        if (url == null) {
            return entity;
        }
        url = url.trim();
        int question = url.indexOf('?');
        if (question < 0) {
            // Without '?', the whole trimmed URL, any '#' part included, is the base.
            entity.baseUrl = url;
            return entity;
        }
        entity.baseUrl = url.substring(0, question);
        String query = url.substring(question + 1);
        // The fragment after '#' is cut off before the pairs are read.
        int hash = query.indexOf('#');
        if (hash >= 0) {
            query = query.substring(0, hash);
        }
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            // A pair without '=' maps its key to "": "a?x=1&y&x=2" gives base "a", y as "" and x
            // as "2".
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            // A key repeated later overwrites the earlier value.
            entity.params.put(Uri.decode(key), Uri.decode(value));
        }
        return entity;
    }
}
