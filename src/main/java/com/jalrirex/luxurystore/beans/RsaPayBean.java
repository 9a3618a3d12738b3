/*
 * Read-only holder for a signed payment payload: info text plus nonce, signature and timestamp.
 * All four are strings that the getters return with no conversion.
 */
package com.jalrirex.luxurystore.beans;

import java.io.Serializable;

public class RsaPayBean implements Serializable {
    private String info;
    private String noncestr;
    private String sign;
    private String timestamp;

    public String getInfo() {
        return info;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getSign() {
        return sign;
    }

    public String getTimestamp() {
        return timestamp;
    }
}
