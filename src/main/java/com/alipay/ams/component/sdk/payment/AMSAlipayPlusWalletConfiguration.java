package com.alipay.ams.component.sdk.payment;

import com.alipay.ams.component.sdk.AMSBaseConfiguration;

/**
 * Configuration of the Alipay+ wallet client launcher.
 */
public class AMSAlipayPlusWalletConfiguration extends AMSBaseConfiguration {

    @Override
    public String getProductId() {
        return "ALIPAY_PLUS_WALLET";
    }
}
