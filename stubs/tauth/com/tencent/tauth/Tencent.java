/*
 * Stand-in for the QQ open SDK (not served here): the app only records the permission grant.
 */
package com.tencent.tauth;

public class Tencent {
    private static boolean permissionGranted;

    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }
}
