/*
 * Checks one key and value pair and returns whether it passes.
 */
package com.alipay.ams.component.checker;

import com.alipay.ams.component.check.BaseChecker;

public interface ValueChecker extends BaseChecker {
    boolean check(String key, String value);
}
