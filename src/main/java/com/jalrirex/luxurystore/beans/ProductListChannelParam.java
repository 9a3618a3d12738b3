/*
 * Holds one read-only string value that nothing in this class assigns.
 */
package com.jalrirex.luxurystore.beans;

import java.io.Serializable;

public class ProductListChannelParam implements Serializable {
    private String value;

    public String getValue() {
        return value;
    }
}
