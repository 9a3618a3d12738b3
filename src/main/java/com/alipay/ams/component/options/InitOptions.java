package com.alipay.ams.component.options;

/**
 * Options of the container's start; null means the defaults.
 */
public class InitOptions {
}
