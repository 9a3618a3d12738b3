/*
 * A category tab with a name, a selected state and an int isShow value; only selected can change
 * after construction.
 */
package com.jalrirex.luxurystore.model;

import java.io.Serializable;

public class CateTabBean implements Serializable {
    private int isShow;
    private String name;
    private boolean selected;

    public int getIsShow() {
        return isShow;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Leaves name null, selected false and isShow 0.
     */
    public CateTabBean() {
    }

    public CateTabBean(String name, boolean selected, int isShow) {
        this.name = name;
        this.selected = selected;
        this.isShow = isShow;
    }
}
