/*
 * Stores three integer flags and reports each one as a boolean that is true only when the stored
 * value is 0.
 */
package com.jalrirex.luxurystore.model.ppt;

public class MemberCancelInfoBean {
    private int isOrder;
    private int isPlus;
    private int isZpbeans;

    /**
     * Inverted read: setIsOrder(0) makes this true, while 1 or any other nonzero value makes it
     * false.
     */
    public boolean getIsOrder() {
        return isOrder == 0;
    }

    public void setIsOrder(int isOrder) {
        this.isOrder = isOrder;
    }

    public boolean getIsPlus() {
        return isPlus == 0;
    }

    public void setIsPlus(int isPlus) {
        this.isPlus = isPlus;
    }

    public boolean getIsZpBeans() {
        return isZpbeans == 0;
    }

    public void setIsZpBeans(int isZpbeans) {
        this.isZpbeans = isZpbeans;
    }
}
