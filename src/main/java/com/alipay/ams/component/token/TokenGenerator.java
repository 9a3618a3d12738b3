/*
 * Makes a random token from a UUID with its dashes removed, which gives 32 hex characters.
 */
package com.alipay.ams.component.token;

import java.util.UUID;

/**
 * New random tokens.
 */
public class TokenGenerator {

    public static String generate() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
