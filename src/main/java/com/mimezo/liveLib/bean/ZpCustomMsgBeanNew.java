package com.mimezo.liveLib.bean;

import java.util.List;

/**
 * Custom message of type "9" (products added to the room): its msg is the product list.
 */
public class ZpCustomMsgBeanNew {
    private String type;
    private long unixTime;
    private List<LiveDetailBean.LiveProductsBean> msg;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getUnixTime() {
        return unixTime;
    }

    public void setUnixTime(long unixTime) {
        this.unixTime = unixTime;
    }

    public List<LiveDetailBean.LiveProductsBean> getMsg() {
        return msg;
    }

    public void setMsg(List<LiveDetailBean.LiveProductsBean> msg) {
        this.msg = msg;
    }
}
