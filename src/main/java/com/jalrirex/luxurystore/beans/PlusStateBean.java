/*
 * Pairs an explain string with a plus flag. The no-arg constructor leaves explain null and plus
 * false, and no setter changes either afterwards.
 */
package com.jalrirex.luxurystore.beans;

import java.io.Serializable;

public class PlusStateBean implements Serializable {
    private String explain;
    private boolean plus;

    public String getExplain() {
        return explain;
    }

    public boolean isPlus() {
        return plus;
    }

    public PlusStateBean() {
    }

    public PlusStateBean(String explain, boolean plus) {
        this.explain = explain;
        this.plus = plus;
    }
}
