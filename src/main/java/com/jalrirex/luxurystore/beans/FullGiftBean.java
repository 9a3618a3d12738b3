/*
 * Serializable gift offer: an activity subtotal string and a list of ListDTO product entries, each
 * with an amount, image, product and spec ids, a name, a stock count and a check value.
 */
package com.jalrirex.luxurystore.beans;

import java.io.Serializable;
import java.util.List;

public class FullGiftBean implements Serializable {
    private String activitySubTotal;
    /**
     * Stays null when nothing fills it.
     */
    private List<FullGiftBean.ListDTO> list;

    public String getActivitySubTotal() {
        return activitySubTotal;
    }

    public List<FullGiftBean.ListDTO> getList() {
        return list;
    }

    public static class ListDTO implements Serializable {
        private double amount;
        /**
         * check is an int rather than a boolean, and it is the one entry field with a setter, so
         * it is the only value that can change after loading.
         */
        private int check;
        private String imageSource;
        private String productId;
        private String productName;
        private String productSpecId;
        private int stock;

        public double getAmount() {
            return amount;
        }

        public int getCheck() {
            return check;
        }

        public String getImageSource() {
            return imageSource;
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

        public int getStock() {
            return stock;
        }

        public void setCheck(int check) {
            this.check = check;
        }
    }
}
