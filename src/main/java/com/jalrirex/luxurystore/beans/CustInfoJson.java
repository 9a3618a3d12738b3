/*
 * Serializable, mutable customer record of an id and a real name, with a getter and setter for
 * each.
 */
package com.jalrirex.luxurystore.beans;

import java.io.Serializable;

public class CustInfoJson implements Serializable {
    private String id;
    private String realName;

    public String getId() {
        return id;
    }

    public String getRealName() {
        return realName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }
}
