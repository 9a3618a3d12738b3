package com.alipay.ams.component.util;

import com.alipay.plus.webview.kit.utils.AlipayClassUtils;

/**
 * Whether an optional library is on the class path.
 */
public class ClassChecker {

    public static boolean isClassPresent(String className) {
        return AlipayClassUtils.isClassValid(className);
    }
}
