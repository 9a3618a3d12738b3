/*
 * Pairs a position with an id. The two-argument constructor takes pos first and id second, and the
 * no-arg one leaves both at 0.
 */
package com.jalrirex.luxurystore.beans;

import java.io.Serializable;

public class PageNumBean implements Serializable {
    private int id;
    private int pos;

    public int getId() {
        return id;
    }

    public int getPos() {
        return pos;
    }

    public PageNumBean() {
    }

    public PageNumBean(int pos, int id) {
        this.pos = pos;
        this.id = id;
    }
}
