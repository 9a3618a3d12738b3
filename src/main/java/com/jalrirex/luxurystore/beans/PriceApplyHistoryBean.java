/*
 * One page of price-application history: a list of ApplyBean records plus hasNextPage. Each
 * ApplyBean carries order and product ids, prices, quantity, refund amount, a note, two status
 * ints and two long timestamps, all read-only.
 */
package com.jalrirex.luxurystore.beans;

import java.io.Serializable;
import java.util.List;

public class PriceApplyHistoryBean implements Serializable {
    private boolean hasNextPage;
    private List<ApplyBean> result;

    /**
     * False both when the source reports no next page and when it omits the field, so a pager
     * relying on it stops in either case.
     */
    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public List<ApplyBean> getResult() {
        return result;
    }

    /**
     * Amounts come in two types. balance, giftMoney, needPay and zpBeans are ints, while price and
     * refundPrice are Strings that need parsing before arithmetic.
     */
    public static class ApplyBean implements Serializable {
        /**
         * applyTime and orderDate are longs, so unlike the int times on the order beans they can
         * hold values beyond the int range.
         */
        private long applyTime;
        /**
         * approveStatus and status are separate ints. Nothing here ties one to the other.
         */
        private int approveStatus;
        private int balance;
        private int giftMoney;
        private String imageSource;
        private int needPay;
        private String note;
        private long orderDate;
        private String orderSn;
        private String price;
        private String productId;
        private String quantity;
        private String refundPrice;
        private int status;
        private int zpBeans;

        public long getApplyTime() {
            return applyTime;
        }

        public int getApproveStatus() {
            return approveStatus;
        }

        public int getBalance() {
            return balance;
        }

        public int getGiftMoney() {
            return giftMoney;
        }

        public String getImageSource() {
            return imageSource;
        }

        public int getNeedPay() {
            return needPay;
        }

        public String getNote() {
            return note;
        }

        public long getOrderDate() {
            return orderDate;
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

        public String getQuantity() {
            return quantity;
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
    }
}
