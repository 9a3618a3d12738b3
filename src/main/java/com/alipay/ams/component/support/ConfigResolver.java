/*
 * Thin static wrapper that hands a context and redirect request to AppConfigLoader.resolve and
 * returns its result unchanged.
 */
package com.alipay.ams.component.support;

import android.content.Context;

import com.alipay.ams.component.utils.AppConfigLoader;

public class ConfigResolver {


    public static AppConfigLoader.RedirectResult resolveConfig(Context context, AppConfigLoader.RedirectRequest request) {

        return AppConfigLoader.resolve(context, request);
    }


}
