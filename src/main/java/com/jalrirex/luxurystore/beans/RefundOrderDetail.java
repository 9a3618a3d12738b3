/*
 * Read-only detail of one refund order: order and refund numbers, product name, spec and color,
 * exchange spec and color, quantity and prices, reason texts, courier name and waybill, image
 * source, a creation time kept as a string, and an int type.
 */
package com.jalrirex.luxurystore.beans;

import java.io.Serializable;

public class RefundOrderDetail implements Serializable {
    /**
     * cancleReason, reason and refundReason are three separate strings, and no rule here links
     * them.
     */
    private String cancleReason;
    private String colorText;
    /**
     * Already text, so it is shown as received and cannot be reformatted without parsing.
     */
    private String createTimeStr;
    /**
     * exchangeColor and exchangeSpecValue sit beside colorText and specValue. Each pair is set
     * independently of the other.
     */
    private String exchangeColor;
    private String exchangeSpecValue;
    private String expressName;
    private String orderSn;
    private String price;
    private String productName;
    private String quantity;
    private String reason;
    private String refundMoneyExplain;
    private String refundOrderId;
    private String refundOrderSn;
    private String refundReason;
    /**
     * refundTotal, price and zpPrice are Strings, so parse them before any sum.
     */
    private String refundTotal;
    private String sourceImg;
    private String specValue;
    /**
     * The only int field. Its values are not defined by this class.
     */
    private int type;
    private String wayBill;
    private String zpPrice;

    public String getCancleReason() {
        return cancleReason;
    }

    public String getColorText() {
        return colorText;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public String getExchangeColor() {
        return exchangeColor;
    }

    public String getExchangeSpecValue() {
        return exchangeSpecValue;
    }

    public String getExpressName() {
        return expressName;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getPrice() {
        return price;
    }

    public String getProductName() {
        return productName;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getReason() {
        return reason;
    }

    public String getRefundMoneyExplain() {
        return refundMoneyExplain;
    }

    public String getRefundOrderId() {
        return refundOrderId;
    }

    public String getRefundOrderSn() {
        return refundOrderSn;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public String getRefundTotal() {
        return refundTotal;
    }

    public String getSourceImg() {
        return sourceImg;
    }

    public String getSpecValue() {
        return specValue;
    }

    public int getType() {
        return type;
    }

    public String getWayBill() {
        return wayBill;
    }

    public String getZpPrice() {
        return zpPrice;
    }
}
