package com.alipay.ams.component.util;

/**
 * Decryption of the SDK's hidden host strings. Their key is not part of this build, so nothing is
 * decrypted: every value reads as empty, and the gateway is named by SdkEnvironment instead.
 */
public class CryptoUtils {

    public static String decrypt(String encrypted) {
        return "";
    }
}
