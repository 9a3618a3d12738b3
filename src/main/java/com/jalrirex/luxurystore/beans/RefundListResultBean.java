/*
 * Holds one page of a refund list: a flag saying whether another page exists, and the
 * RefundListItem entries for this page. Each item describes one refund record with its order and
 * refund numbers, its images, the button state and text, and the product's name, color, spec and
 * quantity. Both classes are Serializable. So when a result is serialized, every GoodsListItem in
 * each item's image list must be serializable too.
 */
package com.jalrirex.luxurystore.beans;

import java.io.Serializable;
import java.util.List;

public class RefundListResultBean implements Serializable {
    /**
     * Starts false, so a result whose next-page value is never set reports no further page.
     */
    private boolean hasNextPage = false;
    /**
     * Has no initial value, so it is null until set. Readers must handle null as well as an empty
     * list.
     */
    private List<RefundListItem> result;

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public List<RefundListItem> getResult() {
        return result;
    }

    public void setResult(List<RefundListItem> result) {
        this.result = result;
    }

    /**
     * Static nested class, so items can be created and serialized without any enclosing
     * RefundListResultBean instance.
     */
    public static class RefundListItem implements Serializable {
        private String orderSn;
        private List<GoodsListItem> imgList;
        private boolean refundButton;
        private String refundText;
        private int type;
        private String refundOrderId;
        private String refundOrderSn;
        /**
         * An int whose values get no meaning inside this class. It defaults to 0 when never set.
         */
        private int showColor;
        private String sourceImg;

        /**
         * flow, productName, colorText, specValue and quantity default to 0 or null when not
         * filled. An item may therefore carry refund numbers without any product details.
         */
        private int flow;

        private String productName;

        private String colorText;

        private String specValue;

        private int quantity;

        public String getOrderSn() {
            return orderSn;
        }

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }

        public List<GoodsListItem> getImgList() {
            return imgList;
        }

        public void setImgList(List<GoodsListItem> imgList) {
            this.imgList = imgList;
        }

        public boolean isRefundButton() {
            return refundButton;
        }

        public void setRefundButton(boolean refundButton) {
            this.refundButton = refundButton;
        }

        public String getRefundText() {
            return refundText;
        }

        public void setRefundText(String refundText) {
            this.refundText = refundText;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getRefundOrderId() {
            return refundOrderId;
        }

        public void setRefundOrderId(String refundOrderId) {
            this.refundOrderId = refundOrderId;
        }

        public String getRefundOrderSn() {
            return refundOrderSn;
        }

        public void setRefundOrderSn(String refundOrderSn) {
            this.refundOrderSn = refundOrderSn;
        }

        public int getFlow() {
            return flow;
        }

        public void setFlow(int flow) {
            this.flow = flow;
        }

        public int getShowColor() {
            return showColor;
        }

        public void setShowColor(int showColor) {
            this.showColor = showColor;
        }

        public String getSourceImg() {
            return sourceImg;
        }

        public void setSourceImg(String sourceImg) {
            this.sourceImg = sourceImg;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getColorText() {
            return colorText;
        }

        public void setColorText(String colorText) {
            this.colorText = colorText;
        }

        public String getSpecValue() {
            return specValue;
        }

        public void setSpecValue(String specValue) {
            this.specValue = specValue;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }
    }
}
