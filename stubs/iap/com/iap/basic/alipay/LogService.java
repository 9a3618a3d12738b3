package com.iap.basic.alipay;

/**
 * Stand-in for the Alipay+ client's log hook (not served here): compile-only.
 */
public class LogService {
}
