/*
 * Reports whether a named class can be loaded through Class.forName. Each answer is kept in a
 * shared concurrent map, so later checks for the same name skip the lookup. The Class overload
 * only delegates by name.
 */
package com.alipay.plus.webview.kit.utils;

import com.alipay.ams.component.log.Logger;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/*
* Checks whether a class can be loaded, caching the result per class name.
* */
public class AlipayClassUtils {

    /**
     * Keyed by fully qualified name. A failed load stores false, so that name is reported missing
     * from then on.
     */
    public static Map<String, Boolean> validClassCache = new ConcurrentHashMap<>();

    /**
     * A null clazz makes getName throw NullPointerException, which is caught and answered with
     * false.
     */
    public static boolean isClassValid(Class clazz) throws NoClassDefFoundError {
        try {
            return isClassValid(clazz.getName());

        } catch (Exception e) {
            Logger.warn("AlipayClassUtils", String.format("Take it easy, class %s not found!", clazz));
            return false;
        }

    }

    public static boolean isClassValid(String className) {
        try {
            Boolean isValid = validClassCache.get(className);
            if (isValid == null) {
                isValid = Class.forName(className) != null;

                validClassCache.put(className, isValid);
            }

            return isValid;

        } catch (Exception e) {
            // Only Exception subclasses land here, so linkage errors such as NoClassDefFoundError
            // propagate uncached.
            validClassCache.put(className, false);
            Logger.warn("AlipayClassUtils", String.format("Take it easy, class %s not found!", className));
            return false;
        }
    }
}
