/*
 * Wraps a url in a Uri.Builder, appends the locale when the configuration gives one, and then
 * appends extra params in call order.
 */
package com.alipay.ams.component.url;

import android.net.Uri;

import com.alipay.ams.component.sdk.AMSBaseConfiguration;

/**
 * A page url with added query params; the merchant's locale goes along.
 */
public class UrlBuilder {
    public final AMSBaseConfiguration options;
    public final Uri.Builder builder;

    public UrlBuilder(AMSBaseConfiguration options, String url) {
        this.options = options;
        this.builder = Uri.parse(url).buildUpon();
        // A null options or a null locale adds no locale param at all.
        if (options != null && options.getLocale() != null) {
            builder.appendQueryParameter("locale", options.getLocale().toString());
        }
    }

    public UrlBuilder addParam(String key, String value) {
        // Adding a key that already exists appends it again rather than replacing it.
        builder.appendQueryParameter(key, value);
        return this;
    }

    public String build() {
        return builder.build().toString();
    }
}
