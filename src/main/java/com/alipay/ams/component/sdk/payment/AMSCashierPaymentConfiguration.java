package com.alipay.ams.component.sdk.payment;

import com.alipay.ams.component.sdk.AMSBaseConfiguration;

/**
 * Configuration of the cashier payment component.
 */
public class AMSCashierPaymentConfiguration extends AMSBaseConfiguration {

    @Override
    public String getProductId() {
        return "CASHIER_PAYMENT";
    }
}
