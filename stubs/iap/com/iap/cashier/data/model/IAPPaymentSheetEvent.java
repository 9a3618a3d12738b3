package com.iap.cashier.data.model;

/**
 * Stand-in for the Alipay+ client's payment sheet event (not served here): compile-only.
 */
public class IAPPaymentSheetEvent {
}
