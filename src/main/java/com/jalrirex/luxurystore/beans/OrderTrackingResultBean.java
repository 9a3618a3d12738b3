/*
 * Holds one order-tracking result: a courier name and number, several contact and reference
 * strings, and a list of ExpresBean entries, each with its own ids, operation time, type, memo and
 * status strings. Both classes are plain mutable holders with paired getters and setters and no
 * logic, so whatever fills them decides every value. Both implement Serializable, so the whole
 * result, list included, can be serialized together.
 */
package com.jalrirex.luxurystore.beans;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class structure; adding,
 * removing or retyping a field changes it and makes previously serialized copies fail to
 * deserialize.
 */
public class OrderTrackingResultBean implements Serializable {


    /**
     * expressName : string
     * expressSn : string
     * officalPhone : string
     * longfxName : string
     * mjNo : string
     * longfxPhone : string
     * expres : [{"expressId":0,"expressSn":"string","expressName":"string","opTime":0,"opType":"string","memo":"string","orderId":0,"orderSn":"string","sendOrderId":"string","status":"string","subStatus":"string"}]
     */

    private String expressName;
    private String expressSn;
    private String officalPhone;
    private String longfxName;
    private String mjNo;
    private String longfxPhone;
    /**
     * Stays null until setExpres is called, and nothing here creates an empty list, so callers
     * that loop over getExpres must check for null first.
     */
    private List<ExpresBean> expres;

    public String getExpressName() {
        return expressName;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public String getExpressSn() {
        return expressSn;
    }

    public void setExpressSn(String expressSn) {
        this.expressSn = expressSn;
    }

    public String getOfficalPhone() {
        return officalPhone;
    }

    public void setOfficalPhone(String officalPhone) {
        this.officalPhone = officalPhone;
    }

    public String getLongfxName() {
        return longfxName;
    }

    public void setLongfxName(String longfxName) {
        this.longfxName = longfxName;
    }

    public String getMjNo() {
        return mjNo;
    }

    public void setMjNo(String mjNo) {
        this.mjNo = mjNo;
    }

    public String getLongfxPhone() {
        return longfxPhone;
    }

    public void setLongfxPhone(String longfxPhone) {
        this.longfxPhone = longfxPhone;
    }

    public List<ExpresBean> getExpres() {
        return expres;
    }

    /**
     * Keeps the caller's list reference as is, without copying, so later changes to that list are
     * seen through getExpres and the other way round.
     */
    public void setExpres(List<ExpresBean> expres) {
        this.expres = expres;
    }

    /**
     * Static nested, so entries can be created without an outer instance; it must stay
     * Serializable, because serializing the outer result walks the list and any entry that is not
     * serializable raises NotSerializableException.
     */
    public static class ExpresBean implements Serializable {
        /**
         * expressId : 0
         * expressSn : string
         * expressName : string
         * opTime : 0
         * opType : string
         * memo : string
         * orderId : 0
         * orderSn : string
         * sendOrderId : string
         * status : string
         * subStatus : string
         */

        private int expressId;
        /**
         * Repeats the outer expressSn and expressName for each entry; nothing here keeps them
         * equal to the outer fields.
         */
        private String expressSn;
        private String expressName;
        /**
         * A long, unlike the int ids beside it, so values past 2147483647 fit here where an int
         * would overflow; it reads 0 when never set.
         */
        private long opTime;
        private String opType;
        private String memo;
        /**
         * An int, while orderSn is a String; the two are set separately, and 0 is also what an
         * entry reports when this was never set.
         */
        private int orderId;
        private String orderSn;
        private String sendOrderId;
        private String status;
        private String subStatus;

        public int getExpressId() {
            return expressId;
        }

        public void setExpressId(int expressId) {
            this.expressId = expressId;
        }

        public String getExpressSn() {
            return expressSn;
        }

        public void setExpressSn(String expressSn) {
            this.expressSn = expressSn;
        }

        public String getExpressName() {
            return expressName;
        }

        public void setExpressName(String expressName) {
            this.expressName = expressName;
        }

        public long getOpTime() {
            return opTime;
        }

        public void setOpTime(long opTime) {
            this.opTime = opTime;
        }

        public String getOpType() {
            return opType;
        }

        public void setOpType(String opType) {
            this.opType = opType;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }

        public String getSendOrderId() {
            return sendOrderId;
        }

        public void setSendOrderId(String sendOrderId) {
            this.sendOrderId = sendOrderId;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getSubStatus() {
            return subStatus;
        }

        public void setSubStatus(String subStatus) {
            this.subStatus = subStatus;
        }
    }
}
