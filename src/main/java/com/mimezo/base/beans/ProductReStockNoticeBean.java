/*
 * Holds a single integer restock status, read and written through its getter and setter.
 */
package com.mimezo.base.beans;

public class ProductReStockNoticeBean {

    private int reStockStatus;

    public int getReStockStatus() {
        return reStockStatus;
    }

    public void setReStockStatus(int reStockStatus) {
        this.reStockStatus = reStockStatus;
    }
}
