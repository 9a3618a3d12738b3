/*
 * Intent action strings for login-state and network-state change broadcasts.
 */
package com.mimezo.mvplib.utils;

public interface BaseConstants {
    String ACTION_LOGIN_CHANGED = "www.jalrirex.com.login_changed"; //登录状态变化/登出

    String ACTION_NET_CHANGED = "www.jalrirex.com.net_changed"; //网络状态变化
}
