/*
 * Holds the ids and payment fields of a submitted order plus a list of maps, each as a plain field
 * with accessors; it is Serializable. getTeamId is the only accessor that changes what it returns.
 */
package com.jalrirex.luxurystore.beans;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public final class OrderSuccessResultBean implements Serializable {
    private String orderId;
    private String orderSn;
    private String payTypeId;
    private String needPay;
    private String orderMemo;
    private String payStatus;
    /**
     * Int flag with no range check; it reads 0 when never set.
     */
    private int orderFlag;
    private String teamId;//团购参团成功需要跳转到新的接口去获取团购信息
    /**
     * Each element is a HashMap of String to Object, so for the bean to serialize, every value in
     * those maps must itself be Serializable.
     */
    private List<HashMap<String, Object>> sensorList;//订单提交成功后，统计活动\页面


    /**
     * Concatenating with an empty string turns a null teamId into the four-character text "null"
     * instead of null, so "12" returns "12" but a missing id returns "null", and a null check on
     * the result never succeeds.
     */
    public String getTeamId() {
        return "" + teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getPayTypeId() {
        return payTypeId;
    }

    public void setPayTypeId(String payTypeId) {
        this.payTypeId = payTypeId;
    }

    public String getNeedPay() {
        return needPay;
    }

    public void setNeedPay(String needPay) {
        this.needPay = needPay;
    }

    public String getOrderMemo() {
        return orderMemo;
    }

    public void setOrderMemo(String orderMemo) {
        this.orderMemo = orderMemo;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public int getOrderFlag() {
        return orderFlag;
    }

    public void setOrderFlag(int orderFlag) {
        this.orderFlag = orderFlag;
    }

    public List<HashMap<String, Object>> getSensorList() {
        return sensorList;
    }

    public void setSensorList(List<HashMap<String, Object>> sensorList) {
        this.sensorList = sensorList;
    }
}
