/*
 * Carries three lists of OutProductListData rows (all products, stock-out and sell-out) together
 * with an outStockToken string and an int hasStockOutProducts value. Each row carries an image,
 * name, maximum and requested quantity, product and spec ids, and two booleans marking it sold out
 * or out of stock. The class only stores this data; it never derives the flags from maxNum and
 * buyNum, and it never moves rows between the lists.
 */
package com.jalrirex.luxurystore.beans;

import java.util.List;

public class CreatOrderWithSelloutProductBean {


    public static class OutProductListData {

        private String imgUrl;

        private String productName;

        /**
         * maxNum and buyNum are boxed Integers that stay null until set, so comparing or unboxing
         * them without a null check throws NullPointerException.
         */
        private Integer maxNum;

        private Integer buyNum;

        private String productId;

        /**
         * A numeric Integer here, while productId above is a String.
         */
        private Integer productSpecId;

        /**
         * Both flags start false and are set separately, so a row can carry both, one or neither.
         */
        private boolean isSellout = false;

        private boolean isStockout = false;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public Integer getMaxNum() {
            return maxNum;
        }

        public void setMaxNum(Integer maxNum) {
            this.maxNum = maxNum;
        }

        public Integer getBuyNum() {
            return buyNum;
        }

        public void setBuyNum(Integer buyNum) {
            this.buyNum = buyNum;
        }

        public Integer getProductSpecId() {
            return productSpecId;
        }

        public void setProductSpecId(Integer productSpecId) {
            this.productSpecId = productSpecId;
        }

        public boolean isSellout() {
            return isSellout;
        }

        public void setSellout(boolean sellout) {
            isSellout = sellout;
        }

        public boolean isStockout() {
            return isStockout;
        }

        public void setStockout(boolean stockout) {
            isStockout = stockout;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }
    }

    private List<OutProductListData> productList;

    private List<OutProductListData> stockOutList;

    private List<OutProductListData> sellOutList;

    private String outStockToken;

    /**
     * Stored as an int rather than a boolean. The accessors drop the trailing s, so a getter-based
     * mapper sees hasStockOutProduct while a field-based one sees hasStockOutProducts.
     */
    private int hasStockOutProducts;

    public List<OutProductListData> getProductList() {
        return productList;
    }

    public void setProductList(List<OutProductListData> productList) {
        this.productList = productList;
    }

    public List<OutProductListData> getStockOutList() {
        return stockOutList;
    }

    public void setStockOutList(List<OutProductListData> stockOutList) {
        this.stockOutList = stockOutList;
    }

    public List<OutProductListData> getSellOutList() {
        return sellOutList;
    }

    public void setSellOutList(List<OutProductListData> sellOutList) {
        this.sellOutList = sellOutList;
    }

    public int getHasStockOutProduct() {
        return hasStockOutProducts;
    }

    public void setHasStockOutProduct(int hasStockOutProducts) {
        this.hasStockOutProducts = hasStockOutProducts;
    }

    public String getOutStockToken() {
        return outStockToken;
    }

    public void setOutStockToken(String outStockToken) {
        this.outStockToken = outStockToken;
    }
}
