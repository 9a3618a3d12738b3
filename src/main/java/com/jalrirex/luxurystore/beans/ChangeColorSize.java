/*
 * Describes one colour option of a product: its productId, colour text and the list of size SKUs
 * offered for it. Each SizeInfo pairs a spec value with a stock count and a productSpecId.
 */
package com.jalrirex.luxurystore.beans;

import java.util.List;

public class ChangeColorSize {

    private String productId;

    private String colorText;

    /**
     * Null until setSkuList runs.
     */
    private List<SizeInfo> skuList;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getColorText() {
        return colorText;
    }

    public void setColorText(String colorText) {
        this.colorText = colorText;
    }

    public List<SizeInfo> getSkuList() {
        return skuList;
    }

    public void setSkuList(List<SizeInfo> skuList) {
        this.skuList = skuList;
    }

    /**
     * Static nested, so instances can be created without a ChangeColorSize.
     */
    public static class SizeInfo{

        private String specValue;
        /**
         * A primitive int, so an unset value reads as 0 and cannot be told apart from zero stock.
         */
        private int stock;
        private String productSpecId;

        public String getSpecValue() {
            return specValue;
        }

        public void setSpecValue(String specValue) {
            this.specValue = specValue;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public String getProductSpecId() {
            return productSpecId;
        }

        public void setProductSpecId(String productSpecId) {
            this.productSpecId = productSpecId;
        }
    }

}
