/*
 * Wraps a list of daily recommended products. Each entry holds brand and product names, product
 * id, image source, three price strings, stock and sign ints, and a list of ShoppingPromotionTag.
 */
package com.jalrirex.luxurystore.beans;

import java.io.Serializable;
import java.util.List;

public class RecommendationProductListResultBean implements Serializable {
    private List<RecommendationProductListJson> dailyRecommendationProduct;

    public List<RecommendationProductListJson> getDailyRecommendationProduct() {
        return dailyRecommendationProduct;
    }

    public static class RecommendationProductListJson implements Serializable {
        /**
         * basePrice, price and discountPrice are all Strings. Comparing them, for example "199"
         * against "159" to show a difference of 40, requires parsing first.
         */
        private String basePrice;
        private String brandName;
        private String discountPrice;
        private String imageSource;
        private String price;
        private String productId;
        private String productName;
        private int sign;
        /**
         * stock is an int whose default is 0, so a missing field and a zero stock look the same.
         */
        private int stock;
        private List<ShoppingPromotionTag> tags;

        public String getBasePrice() {
            return basePrice;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getDiscountPrice() {
            return discountPrice;
        }

        public String getImageSource() {
            return imageSource;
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

        public int getSign() {
            return sign;
        }

        public int getStock() {
            return stock;
        }

        /**
         * Returns the stored tag list itself, or null when the source sent none.
         */
        public List<ShoppingPromotionTag> getTags() {
            return tags;
        }
    }
}
