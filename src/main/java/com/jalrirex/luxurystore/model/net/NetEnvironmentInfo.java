/*
 * Serializable record of a name, an int type and a checked flag, each with a plain getter and
 * setter. The class puts no range on type and does not coordinate the checked flag across
 * instances.
 */
package com.jalrirex.luxurystore.model.net;

import java.io.Serializable;

public class NetEnvironmentInfo implements Serializable {
    private boolean checked;
    private String name;
    private int type;

    public boolean isChecked() {
        return checked;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }
}
