package com.alipay.ams.component.check;

/**
 * Base of the value checkers.
 */
public interface BaseChecker {
}
