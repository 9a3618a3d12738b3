/*
 * Price-protection data for one order: order number and date, and a list of ProductListBean
 * products, each with its own ApplyListBean applications. A few fields have setters: maxPos and
 * type at the top, applyFlag, applyList, lastPos and maxPos per product, and apply, note, orderSn
 * and status per application. Those fields can be changed after the object is filled, while the
 * rest stay as loaded.
 */
package com.jalrirex.luxurystore.beans;

import java.io.Serializable;
import java.util.List;

public class PriceProtectBean implements Serializable {
    /**
     * maxPos exists both here and on each ProductListBean. The two are set separately and nothing
     * keeps them in step.
     */
    private int maxPos;
    private long orderDate;
    private String orderSn;
    private List<PriceProtectBean.ProductListBean> productList;
    private int type;

    public int getMaxPos() {
        return maxPos;
    }

    public long getOrderDate() {
        return orderDate;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public List<PriceProtectBean.ProductListBean> getProductList() {
        return productList;
    }

    public int getType() {
        return type;
    }

    public void setMaxPos(int maxPos) {
        this.maxPos = maxPos;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * One product of the order with its price, quantity, ids, image and int status, plus the list
     * of applications made for it.
     */
    public static class ProductListBean implements Serializable {
        private boolean applyFlag;
        private List<ApplyListBean> applyList;
        private String imageSource;
        /**
         * lastPos and maxPos are plain ints with setters. Nothing here checks lastPos against
         * maxPos, so any ordering between them is up to callers.
         */
        private int lastPos;
        private int maxPos;
        private String orderSn;
        private String price;
        private String productId;
        private String productName;
        private String productSpecId;
        private String quantity;
        private int status;

        public boolean isApplyFlag() {
            return applyFlag;
        }

        public List<ApplyListBean> getApplyList() {
            return applyList;
        }

        public String getImageSource() {
            return imageSource;
        }

        public int getLastPos() {
            return lastPos;
        }

        public int getMaxPos() {
            return maxPos;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public String getPrice() {
            return price;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductSpecId() {
            return productSpecId;
        }

        public String getQuantity() {
            return quantity;
        }

        public int getStatus() {
            return status;
        }

        public void setApplyFlag(boolean applyFlag) {
            this.applyFlag = applyFlag;
        }

        /**
         * Stores the given list reference without copying or merging. Later changes through that
         * list show in this bean, and the old list is simply dropped.
         */
        public void setApplyList(List<ApplyListBean> applyList) {
            this.applyList = applyList;
        }

        public void setLastPos(int lastPos) {
            this.lastPos = lastPos;
        }

        public void setMaxPos(int maxPos) {
            this.maxPos = maxPos;
        }

        /**
         * One application record. count, note, orderSn and refundPrice are Strings, while balance,
         * giftMoney, needPay and zpBeans are ints, and applyTime is a long. apply, note, orderSn
         * and status can be rewritten after loading.
         */
        public static class ApplyListBean implements Serializable {
            private boolean apply;
            private long applyTime;
            private int balance;
            private String count;
            private int giftMoney;
            private int needPay;
            private String note;
            private String orderSn;
            private String refundPrice;
            private int status;
            private int zpBeans;

            public boolean isApply() {
                return apply;
            }

            public long getApplyTime() {
                return applyTime;
            }

            public int getBalance() {
                return balance;
            }

            public String getCount() {
                return count;
            }

            public int getGiftMoney() {
                return giftMoney;
            }

            public int getNeedPay() {
                return needPay;
            }

            public String getNote() {
                return note;
            }

            public String getOrderSn() {
                return orderSn;
            }

            public String getRefundPrice() {
                return refundPrice;
            }

            public int getStatus() {
                return status;
            }

            public int getZpBeans() {
                return zpBeans;
            }

            public void setApply(boolean apply) {
                this.apply = apply;
            }

            public void setNote(String note) {
                this.note = note;
            }

            /**
             * Each level stores its own orderSn, and this setter is the only way here to change
             * the one on an application.
             */
            public void setOrderSn(String orderSn) {
                this.orderSn = orderSn;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
