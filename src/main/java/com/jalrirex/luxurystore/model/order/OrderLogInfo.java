/*
 * Read-only serializable log entry: a memo and a long opTime, with no setters to fill them.
 */
package com.jalrirex.luxurystore.model.order;

import java.io.Serializable;

public class OrderLogInfo implements Serializable {
    private String memo;
    private long opTime;

    public String getMemo() {
        return memo;
    }

    public long getOpTime() {
        return opTime;
    }
}
