package com.jalrirex.luxurystore.model.order;

import java.io.Serializable;

public class OrderLogInfo implements Serializable {
    private String memo;
    private String opTime;

    public String getMemo() {
        return memo;
    }

    public String getOpTime() {
        return opTime;
    }
}
