package com.alipay.ams.component.constant;

/**
 * The product a configuration is for; the names are the configurations' product ids.
 */
public enum ProductType {
    CASHIER_PAYMENT, EASY_PAY, AUTO_DEBIT, VAULTING, IN_STORE_PAYMENT, ALIPAY_PLUS_WALLET
}
