/*
 * Read-only serializable holder of three strings, cmbcPayUrl, encodeStr and origin; no setter or
 * constructor here fills them.
 */
package com.jalrirex.luxurystore.model.pay;

import java.io.Serializable;

public class PayMsHtmlBean implements Serializable {
    private String cmbcPayUrl;
    private String encodeStr;
    private String origin;

    public String getCmbcPayUrl() {
        return cmbcPayUrl;
    }

    public String getEncodeStr() {
        return encodeStr;
    }

    public String getOrigin() {
        return origin;
    }
}
