/*
 * Holds a single int update flag, which is 0 unless set.
 */
package com.jalrirex.luxurystore.beans;

public class UpdateQingguanBean {
    private int updateFlage;

    public int getUpdateFlage() {
        return updateFlage;
    }

    public void setUpdateFlage(int updateFlage) {
        this.updateFlage = updateFlage;
    }
}
