package com.mimezo.base.utils;

/**
 * Standard Base64 (RFC 4648, with padding).
 */
public class Base64 {
    private Base64() {
    }

    public static String encode(byte[] data) {
        return data == null ? null : java.util.Base64.getEncoder().encodeToString(data);
    }

    /**
     * Line breaks and spaces are ignored. Malformed input gives an empty array.
     */
    public static byte[] decode(String data) {
        if (data == null) {
            return new byte[0];
        }
        try {
            return java.util.Base64.getMimeDecoder().decode(data);
        } catch (IllegalArgumentException e) {
            return new byte[0];
        }
    }
}
