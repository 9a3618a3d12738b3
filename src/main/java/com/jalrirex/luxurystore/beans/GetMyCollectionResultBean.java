/*
 * Serializable page of collected products. The outer bean carries a hasNextPage flag, the result
 * list of CollecterJson entries and a separate productBaseInfoList; the flag and that second list
 * can be replaced after loading, while result cannot. Each entry holds prices, brand and category
 * ids, stock counts, sign strings, promotion tags and a check flag that is the entry's only
 * settable field.
 */
package com.jalrirex.luxurystore.beans;

import java.io.Serializable;
import java.util.List;

public class GetMyCollectionResultBean implements Serializable {
    private boolean hasNextPage;
    private List<ProductBaseInfo> productBaseInfoList;
    private List<CollecterJson> result;

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public List<ProductBaseInfo> getProductBaseInfoList() {
        return productBaseInfoList;
    }

    public List<CollecterJson> getResult() {
        return result;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    /**
     * Replaces the list reference; the list is not copied.
     */
    public void setProductBaseInfoList(List<ProductBaseInfo> productBaseInfoList) {
        this.productBaseInfoList = productBaseInfoList;
    }

    public static class CollecterJson implements Serializable {
        /**
         * Prices are strings here, so any arithmetic needs parsing first.
         */
        private String basePrice;
        private String brandId;
        private String brandName;
        private String categoryId;
        private boolean check;
        private String discountPrice;
        /**
         * fixStock and stock are separate int counts; both read 0 when absent.
         */
        private int fixStock;
        private String imageSource;
        private String paidQty;
        private String price;
        private String productId;
        private String productName;
        private List<String> signList;
        private String status;
        private int stock;
        private List<ShoppingPromotionTag> tags;

        public String getBasePrice() {
            return basePrice;
        }

        public String getBrandId() {
            return brandId;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public boolean isCheck() {
            return check;
        }

        public String getDiscountPrice() {
            return discountPrice;
        }

        public int getFixStock() {
            return fixStock;
        }

        public String getImageSource() {
            return imageSource;
        }

        /**
         * paidQty is a string, unlike the int stock counts.
         */
        public String getPaidQty() {
            return paidQty;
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

        public List<String> getSignList() {
            return signList;
        }

        public String getStatus() {
            return status;
        }

        public int getStock() {
            return stock;
        }

        public List<ShoppingPromotionTag> getTags() {
            return tags;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
