/*
 * Read-only result holding an ok flag and a source string; ok stays false when it is never set.
 */
package com.jalrirex.luxurystore.beans;

import java.io.Serializable;

public class ThirdBindBean implements Serializable {
    private boolean ok;
    private String source;

    public boolean isOk() {
        return ok;
    }

    public String getSource() {
        return source;
    }
}
