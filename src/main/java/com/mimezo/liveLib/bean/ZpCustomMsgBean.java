/*
 * Carries a custom message as a type string, message text, member id, a list of live products and
 * a Unix time, each exposed through plain getters and setters.
 */
package com.mimezo.liveLib.bean;

import java.util.List;

public class ZpCustomMsgBean {

    private String type;
    private String msg;
    private String memberId;
    private List<LiveDetailBean.LiveProductsBean> productsList;




    /**
     * This field is read and written through getTime and setTime, and toString prints it under the
     * label "time".
     */
    private long unixTime;

    /**
     * Sets only type and msg. memberId and productsList stay null, and the time stays 0, until
     * their setters run.
     */
    public ZpCustomMsgBean(String type, String msg) {
        this.type = type;
        this.msg = msg;

    }

    public ZpCustomMsgBean() {
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<LiveDetailBean.LiveProductsBean> getProductsList() {
        return productsList;
    }

    public void setProductsList(List<LiveDetailBean.LiveProductsBean> productsList) {
        this.productsList = productsList;
    }

    public long getTime() {
        return unixTime;
    }

    public void setTime(long unixTime) {
        this.unixTime = unixTime;
    }

    /**
     * The product list prints through its own toString, so each element appears in whatever form
     * LiveProductsBean gives.
     */
    @Override
    public String toString() {
        return "ZpCustomMsgBean{" +
                "type='" + type + '\'' +
                ", msg='" + msg + '\'' +
                ", time=" + unixTime +
                ", memberId='" + memberId + '\'' +
                ", productsList=" + productsList +
                '}';
    }
}
