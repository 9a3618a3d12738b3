/*
 * Builds the checkout page url from the gateway base plus "/h5/antomCheckout", adding locale at
 * construction and then the scene and any extra params in call order. build can be called at any
 * point and reflects the params added so far.
 */
package com.alipay.ams.component.url;

import android.net.Uri;

import com.alipay.ams.component.model.ProductScene;
import com.alipay.ams.component.sdk.AMSBaseConfiguration;
import com.alipay.ams.component.sdk.payment.AMSCashierPayment;

/**
 * The checkout page's url for a product scene, used to preload the page.
 */
public class PaymentRequestBuilder {
    public final AMSBaseConfiguration configuration;
    public final Uri.Builder builder;

    public PaymentRequestBuilder(AMSBaseConfiguration configuration) {
        this.configuration = configuration;
        // String.valueOf turns a null locale into the text "null" rather than throwing.
        this.builder = Uri.parse(AMSCashierPayment.GATEWAY_URL + "/h5/antomCheckout").buildUpon()
                .appendQueryParameter("locale", String.valueOf(configuration.getLocale()));
    }

    /**
     * The scene, and the payment method when one is given.
     */
    public PaymentRequestBuilder setProductScene(ProductScene scene, String paymentMethod) {
        // scene must not be null. Calling this twice appends the params twice, since
        // appendQueryParameter adds rather than replaces.
        builder.appendQueryParameter("productScene", scene.getScene())
                .appendQueryParameter("categoryType", scene.getCategoryType())
                .appendQueryParameter("version", scene.getVersion());
        // A null method leaves the paymentMethod param out.
        if (paymentMethod != null) {
            builder.appendQueryParameter("paymentMethod", paymentMethod);
        }
        return this;
    }

    public PaymentRequestBuilder addParam(String key, String value) {
        builder.appendQueryParameter(key, value);
        return this;
    }

    public String build() {
        return builder.build().toString();
    }
}
