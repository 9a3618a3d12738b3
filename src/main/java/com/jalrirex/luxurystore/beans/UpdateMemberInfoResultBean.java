/*
 * Reports the outcome of a member info update as a boolean success flag plus a pointOut message
 * string. Until set, they are false and null.
 */
package com.jalrirex.luxurystore.beans;

public class UpdateMemberInfoResultBean {
    private boolean isOk;
    private String pointOut;

    public boolean isOk() {
        return isOk;
    }

    public void setOk(boolean ok) {
        isOk = ok;
    }

    public String getPointOut() {
        return pointOut;
    }

    public void setPointOut(String pointOut) {
        this.pointOut = pointOut;
    }
}
