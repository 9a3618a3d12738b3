/*
 * Groups the data behind a refund application: an int type, a flow status and a change count, the
 * list of RefundStatus steps, a GoodsListItem, ChangeColorSize options and RefundReason entries.
 * Every field is read and written through plain getters and setters, and none has a default beyond
 * Java's zero or null.
 */
package com.jalrirex.luxurystore.beans;

import java.util.List;

public class RefundApply {
    private int type;
    private int flowStatus;
    private int changeNum;
    private List<RefundStatus> flows;
    private GoodsListItem pImg;
    private List<ChangeColorSize> productList;
    /**
     * Like every list here, it stays null until set, so callers get null rather than an empty
     * list.
     */
    private List<RefundReason> cancleReason;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getFlowStatus() {
        return flowStatus;
    }

    public void setFlowStatus(int flowStatus) {
        this.flowStatus = flowStatus;
    }

    public int getChangeNum() {
        return changeNum;
    }

    public void setChangeNum(int changeNum) {
        this.changeNum = changeNum;
    }

    public List<RefundStatus> getFlows() {
        return flows;
    }

    public void setFlows(List<RefundStatus> flows) {
        this.flows = flows;
    }

    public GoodsListItem getpImg() {
        return pImg;
    }

    public void setpImg(GoodsListItem pImg) {
        this.pImg = pImg;
    }

    public List<ChangeColorSize> getProductList() {
        return productList;
    }

    public void setProductList(List<ChangeColorSize> productList) {
        this.productList = productList;
    }

    public List<RefundReason> getCancleReason() {
        return cancleReason;
    }

    public void setCancleReason(List<RefundReason> cancleReason) {
        this.cancleReason = cancleReason;
    }
}
