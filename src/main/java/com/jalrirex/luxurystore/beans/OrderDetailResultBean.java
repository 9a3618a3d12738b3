/*
 * Read-only model of one order's detail. Top-level ints hold money figures, and a GtorderBean
 * holds consignee, invoice, payment and status data. A GtordersitemBean list holds the line items,
 * next to order logs and sub-orders, and a PresellOrderBean splits presale payment into two
 * PreSellStepBean stages. No field has a setter or constructor here, so values arrive only through
 * deserialization or reflection, and nothing is validated or computed. Amount types differ between
 * levels, int at the top but often String in the nested beans, so callers convert before
 * comparing.
 */
package com.jalrirex.luxurystore.beans;

import com.jalrirex.luxurystore.model.order.OrderLogInfo;
import com.jalrirex.luxurystore.model.order.OrderProductInfo;
import java.io.Serializable;
import java.util.List;

public class OrderDetailResultBean implements Serializable {
    /**
     * Every money figure at this level is an int. The same names inside PreSellStepBean may be
     * Strings instead, so values from the two levels need converting before they can be combined.
     */
    private int activityMoney;
    private int balance;
    private int bounty;
    /**
     * A real boolean here, while flags such as isPresellOrder below are ints.
     */
    private boolean canProReview;
    private int cardMoney;
    private int giftMoney;
    private GtorderBean gtorder;
    /**
     * Null when the source omits it, so check before iterating. The getter hands back this same
     * list object.
     */
    private List<OrderDetailResultBean.GtordersitemBean> gtordersitem;
    /**
     * An int flag rather than a boolean, so compare it with a number, not true.
     */
    private int isPresellOrder;
    private String mainOrderId;
    private String mainOrderSn;
    private int needPay;
    private List<OrderLogInfo> orderlog;
    private int plusDiscountMoney;
    /**
     * Stays null whenever the source sends no presale data, so read its steps only after a null
     * check.
     */
    private PresellOrderBean presellOrder;
    private int price;
    private String repaymentScheduleUrl;
    private int shippingPrice;
    private List<OrderProductInfo> subOrders;
    private String xcProDetailUrl;
    private int zpBeans;

    public int getActivityMoney() {
        return activityMoney;
    }

    public int getBalance() {
        return balance;
    }

    public int getBounty() {
        return bounty;
    }

    public boolean isCanProReview() {
        return canProReview;
    }

    public int getCardMoney() {
        return cardMoney;
    }

    public int getGiftMoney() {
        return giftMoney;
    }

    /**
     * Returns the header bean itself, which is null if the source had no header object.
     */
    public GtorderBean getGtorder() {
        return gtorder;
    }

    public List<OrderDetailResultBean.GtordersitemBean> getGtordersitem() {
        return gtordersitem;
    }

    public int getIsPresellOrder() {
        return isPresellOrder;
    }

    public String getMainOrderId() {
        return mainOrderId;
    }

    public String getMainOrderSn() {
        return mainOrderSn;
    }

    public int getNeedPay() {
        return needPay;
    }

    public List<OrderLogInfo> getOrderlog() {
        return orderlog;
    }

    public int getPlusDiscountMoney() {
        return plusDiscountMoney;
    }

    public PresellOrderBean getPresellOrder() {
        return presellOrder;
    }

    public int getPrice() {
        return price;
    }

    public String getRepaymentScheduleUrl() {
        return repaymentScheduleUrl;
    }

    public int getShippingPrice() {
        return shippingPrice;
    }

    public List<OrderProductInfo> getSubOrders() {
        return subOrders;
    }

    public String getXcProDetailUrl() {
        return xcProDetailUrl;
    }

    public int getZpBeans() {
        return zpBeans;
    }

    /**
     * Order header: consignee, address and zip code, invoice fields, payment type and status,
     * memos, refund id and a ButtonInfo list. status, payStatus, orderType, isThesea and
     * isVirtualOrder are raw ints whose meanings this class does not define.
     */
    public static class GtorderBean implements Serializable {
        private String address;
        private List<ButtonInfo> buttonList;
        private String consignee;
        private String consigneeMobile;
        /**
         * countdownTime and createTime are ints, so they fit only the int range. Their unit is
         * whatever the source uses.
         */
        private int countdownTime;
        private int createTime;
        /**
         * These invoice fields parallel the address, bank, telephone and taxpayer fields of
         * InvoiceHistoryInfo, but nothing here converts between the two beans.
         */
        private String invoiceAddress;
        private String invoiceBankAccount;
        private String invoiceBankName;
        private String invoiceItem;
        private String invoiceTelephone;
        private String invoiceTitle;
        private String invoiceType;
        private int isThesea;
        private int isVirtualOrder;
        private String orderMemo;
        private String orderSn;
        private int orderType;
        private int payStatus;
        private int payTypeId;
        private String payTypeName;
        private String presellMemo;
        /**
         * A String id, the same type as RefundApplyResult's refundOrderId, so the two compare as
         * text.
         */
        private String refundOrderId;
        private int status;
        private String taxpayerNum;
        private String zipcode;

        public String getAddress() {
            return address;
        }

        /**
         * Returns the stored list itself, not a copy, so changes a caller makes to it show up in
         * this bean.
         */
        public List<ButtonInfo> getButtonList() {
            return buttonList;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getConsigneeMobile() {
            return consigneeMobile;
        }

        public int getCountdownTime() {
            return countdownTime;
        }

        public int getCreateTime() {
            return createTime;
        }

        public String getInvoiceAddress() {
            return invoiceAddress;
        }

        public String getInvoiceBankAccount() {
            return invoiceBankAccount;
        }

        public String getInvoiceBankName() {
            return invoiceBankName;
        }

        public String getInvoiceItem() {
            return invoiceItem;
        }

        public String getInvoiceTelephone() {
            return invoiceTelephone;
        }

        public String getInvoiceTitle() {
            return invoiceTitle;
        }

        public String getInvoiceType() {
            return invoiceType;
        }

        public int getIsThesea() {
            return isThesea;
        }

        public int getIsVirtualOrder() {
            return isVirtualOrder;
        }

        public String getOrderMemo() {
            return orderMemo;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public int getOrderType() {
            return orderType;
        }

        public int getPayStatus() {
            return payStatus;
        }

        public int getPayTypeId() {
            return payTypeId;
        }

        public String getPayTypeName() {
            return payTypeName;
        }

        public String getPresellMemo() {
            return presellMemo;
        }

        public String getRefundOrderId() {
            return refundOrderId;
        }

        public int getStatus() {
            return status;
        }

        public String getTaxpayerNum() {
            return taxpayerNum;
        }

        public String getZipcode() {
            return zipcode;
        }
    }

    /**
     * One line item: brand, product and spec ids and names, color, image, channel, prices and
     * quantity. Prices and quantity are Strings, while isGift and status are ints and showSelfTag
     * is a boolean.
     */
    public static class GtordersitemBean implements Serializable {
        private String brandid;
        private String brandname;
        private String channel;
        private String colorText;
        private String discountPrice;
        private String imageSource;
        private int isGift;
        private String orderItemId;
        private String price;
        private String productId;
        private String productName;
        private String productSpecId;
        /**
         * Text, not a number. A line with quantity "2" and price "99.00" needs both parsed before
         * its total of 198.00 can be computed.
         */
        private String quantity;
        private boolean showSelfTag;
        private String specValue;
        private int status;
        private String xcSpecNo;
        private String zpPrice;

        public String getBrandid() {
            return brandid;
        }

        public String getBrandname() {
            return brandname;
        }

        public String getChannel() {
            return channel;
        }

        public String getColorText() {
            return colorText;
        }

        public String getDiscountPrice() {
            return discountPrice;
        }

        public String getImageSource() {
            return imageSource;
        }

        public int getIsGift() {
            return isGift;
        }

        public String getOrderItemId() {
            return orderItemId;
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

        public boolean isShowSelfTag() {
            return showSelfTag;
        }

        public String getSpecValue() {
            return specValue;
        }

        public int getStatus() {
            return status;
        }

        public String getXcSpecNo() {
            return xcSpecNo;
        }

        public String getZpPrice() {
            return zpPrice;
        }
    }

    /**
     * One stage of a presale payment. activityMoney, bounty, cardMoney, plusDiscountMoney and
     * zpBeans are ints, but balance, deposit, giftMoney, needPay and retainage are Strings. So
     * needPay is an int on OrderDetailResultBean yet a String here.
     */
    public static class PreSellStepBean implements Serializable {
        private int activityMoney;
        private String balance;
        private int bounty;
        private int cardMoney;
        /**
         * An int, limited to the int range like the header's createTime.
         */
        private int createTime;
        private String deposit;
        private String giftMoney;
        private String needPay;
        private int plusDiscountMoney;
        private String retainage;
        private int status;
        private String top;
        private int type;
        private String useAs;
        private int zpBeans;

        public int getActivityMoney() {
            return activityMoney;
        }

        public String getBalance() {
            return balance;
        }

        public int getBounty() {
            return bounty;
        }

        public int getCardMoney() {
            return cardMoney;
        }

        public int getCreateTime() {
            return createTime;
        }

        public String getDeposit() {
            return deposit;
        }

        public String getGiftMoney() {
            return giftMoney;
        }

        public String getNeedPay() {
            return needPay;
        }

        public int getPlusDiscountMoney() {
            return plusDiscountMoney;
        }

        public String getRetainage() {
            return retainage;
        }

        public int getStatus() {
            return status;
        }

        public String getTop() {
            return top;
        }

        public int getType() {
            return type;
        }

        public String getUseAs() {
            return useAs;
        }

        public int getZpBeans() {
            return zpBeans;
        }
    }

    /**
     * Holds the two presale stages. Either reference may be null if the source sent only one, so
     * check each before use.
     */
    public static class PresellOrderBean implements Serializable {
        private OrderDetailResultBean.PreSellStepBean firstStep;
        private OrderDetailResultBean.PreSellStepBean secondStep;

        public OrderDetailResultBean.PreSellStepBean getFirstStep() {
            return firstStep;
        }

        public OrderDetailResultBean.PreSellStepBean getSecondStep() {
            return secondStep;
        }
    }
}
