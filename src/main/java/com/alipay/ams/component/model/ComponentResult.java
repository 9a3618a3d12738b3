/*
 * Pairs a ResultType with an untyped data object. A RENDER result carries a RenderData that wraps
 * the page's ComponentConfig. A REDIRECT result carries a RedirectData with the target url and its
 * scheme, host, query and extra parts. Readers switch on type and cast data to match.
 */
package com.alipay.ams.component.model;

import com.alipay.ams.component.config.ComponentConfig;

/**
 * A processor's decision: open a page (RENDER) or leave for another app or site (REDIRECT).
 */
public class ComponentResult {

    public enum ResultType {
        RENDER, REDIRECT
    }

    public static class RenderData {
        public final ComponentConfig payload;

        public RenderData(ComponentConfig payload) {
            this.payload = payload;
        }
    }

    public static class RedirectData {
        public final String url;
        public final String scheme;
        public final String host;
        public final String query;
        public final String extra;

        public RedirectData(String url, String scheme, String host, String query, String extra) {
            this.url = url;
            this.scheme = scheme;
            this.host = host;
            this.query = query;
            this.extra = extra;
        }
    }

    public final ResultType type;
    /**
     * Typed as Object, so nothing ties the data to the type; the constructor accepts any pair, and
     * only render builds a matched one.
     */
    public final Object data;

    public ComponentResult(ResultType type, Object data) {
        this.type = type;
        this.data = data;
    }

    public static ComponentResult render(ComponentConfig payload) {
        return new ComponentResult(ResultType.RENDER, new RenderData(payload));
    }
}
