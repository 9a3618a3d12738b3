/*
 * Serializable, read-only result of binding an account: a pointOut string and a source string.
 */
package com.jalrirex.luxurystore.beans;

import java.io.Serializable;

public class BindAccountResultBean implements Serializable {
    private String pointOut;
    private String source;

    public String getPointOut() {
        return pointOut;
    }

    public String getSource() {
        return source;
    }
}
