/*
 * Same shape as BooleanResultBean: a single read-only ok flag, false by default.
 */
package com.jalrirex.luxurystore.beans;

import java.io.Serializable;

public class BooleanResultBeanNew implements Serializable {
    private boolean ok;

    public boolean isOk() {
        return ok;
    }
}
