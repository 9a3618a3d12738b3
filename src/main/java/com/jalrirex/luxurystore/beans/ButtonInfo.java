/*
 * Serializable button description of an icon resource id, a text and an integer type; text and
 * type can be changed after creation, the icon id cannot.
 */
package com.jalrirex.luxurystore.beans;

import java.io.Serializable;

public class ButtonInfo implements Serializable {
    private int iconResourceId;
    private String text;
    private int type;

    public int getIconResourceId() {
        return iconResourceId;
    }

    public String getText() {
        return text;
    }

    public int getType() {
        return type;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setType(int type) {
        this.type = type;
    }
}
