/*
 * Static logging facade with debug, error, info, verbose and warning overloads that take a
 * message, a tag and message, or a tag and throwable. Every body does nothing, so calls compile
 * and return at once without writing anything.
 */
package com.mimezo.mvplib.utils;

/**
 * log打印工具类，各方法均为空实现
 */
public class LogUtil {
    private static final String TAG = "AppLog";
    private static final int LOG_MAX_LENGTH = 3000;// 日志打印最大长度

    /**
     * Arguments, including any string concatenation at the call site, are still evaluated before
     * this no-op runs.
     */
    public static void d( final String message ) {
    }

    public static void d( final String tag, final String message ) {
    }

    public static void d( final String tag, final Throwable throwable ) {
    }

    public static void e( final String message ) {
    }

    public static void e( final String tag, final String message ) {
    }

    public static void e( final String tag, final Throwable throwable ) {
    }

    public static void i( final String message ) {
    }

    public static void i( final String tag, final String message ) {
    }

    public static void i( final String tag, final Throwable throwable ) {
    }

    public static void iNew( final String tag, final String message ) {
    }

    public static void v( final String message ) {
    }

    public static void v( final String tag, final String message ) {
    }

    public static void v( final String tag, final Throwable throwable ) {
    }

    public static void w( final String message ) {
    }

    public static void w( final String tag, final String message ) {
    }

    public static void w( final String tag, final Throwable throwable ) {
    }
}
