/*
 * Builds the gateway request host for an environment and region by choosing one of several
 * encrypted host strings, decrypting it with CryptoUtils and formatting it into the decrypted
 * hostTemplate.
 */
package com.alipay.ams.component.gateway;

import android.text.TextUtils;

import com.alipay.ams.component.util.CryptoUtils;
import com.alipay.plus.webview.kit.log.AlipayLog;

public class HostUtils {

    public static String hostTemplate = "pEbho1e7pGvT+6W4uRpDW458Lh+yWuqJJvAHcTs80y/Fnj/sD9O71X02s4HuUQvK";

    public static String getRequestHost(String env, String region) {
        // A null or empty region falls back to SG, which shares the string used for any region
        // other than DE and US.
        String defaultRegion = "SG";
        if (TextUtils.isEmpty(region)) {
            region = defaultRegion;
        }
        String encryptedHost = "";
        // Only env values pre and prod select a host; any other env leaves encryptedHost empty
        // before it is decrypted and formatted.
        if ("pre".equals(env)) {
            if (!region.equals("DE")) {
                encryptedHost = !region.equals("US") ? "LuL2Zx4Vfrfrz0eprY8gyA==" : "EZLR6q1CXBwdLSv6P+OQJQ==";
            } else {
                encryptedHost = "WiWkhNZSj3sAbQe/1FVpSw==";
            }
        } else if ("prod".equals(env)) {
            if (!region.equals("DE")) {
                encryptedHost = !region.equals("US") ? "4xENtEre8rghXvGQbf1T7g==" : "b4s9sOoX7gA5VIRGWz/ACA==";
            } else {
                encryptedHost = "erNYbXBli5HlUw2FZ5OwLw==";
            }
        }
        String host = CryptoUtils.decrypt(encryptedHost);
        String template = CryptoUtils.decrypt(hostTemplate);
        AlipayLog.v("GatewayUtils", "--- requestHost decryptStr: " + host + " model: " + template);
        // The decrypted template takes the decrypted host as its single format argument.
        return String.format(template, host);
    }
}
