package com.iap.cashier.callback;

/**
 * Stand-in for the Alipay+ client's payment sheet callback (not served here): compile-only.
 */
public class IAPPaymentSheetEventCallback<T> {
}
