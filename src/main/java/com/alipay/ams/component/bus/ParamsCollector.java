/*
 * The constructor seeds a Uri builder from the session's checkout url, addParams appends non-empty
 * values in map iteration order, and build renders the result.
 */
package com.alipay.ams.component.bus;

import android.net.Uri;
import android.text.TextUtils;

import com.alipay.ams.component.model.ComponentUpdate;

import java.util.Map;

/**
 * Builds the checkout page's request: the session's checkout url with the added params as query.
 */
public class ParamsCollector {
    public final ComponentUpdate update;
    public final Uri.Builder builder;

    public ParamsCollector(ComponentUpdate update) {
        this.update = update;
        String url = update.getPaymentSessionResponse() == null ? "" : update.getPaymentSessionResponse().getCheckoutUrl();
        this.builder = Uri.parse(url).buildUpon();
    }

    public void addParams(Map<String, String> params) {
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Null and empty values are skipped, and a repeated key is appended again:
            // checkout?a=1 plus {b=2, c=} builds checkout?a=1&b=2.
            if (!TextUtils.isEmpty(entry.getValue())) {
                builder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
        }
    }

    public String build() {
        return builder.build().toString();
    }
}
