/*
 * Serializable result of a forgotten-password step holding only an access token, read-only.
 */
package com.jalrirex.luxurystore.beans;

import java.io.Serializable;

public class ForgetPwdResultBean implements Serializable {
    private String access_token;

    public String getAccess_token() {
        return access_token;
    }
}
