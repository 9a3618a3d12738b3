/*
 * Holds a list of timed sale groups, each with its own start and end times, countdown texts,
 * status and products, plus an isEnd flag. Everything is read through getters, except that a
 * product's remindStatus can be changed in place. QuickBuyUrl is a separate value built through
 * its constructor.
 */
package com.jalrirex.luxurystore.beans;

import java.io.Serializable;
import java.util.List;

public class GetQuickProductListResultBean implements Serializable {
    private List<GetQuickProductListResultBean.GetQuickProductListJson> groups;
    /**
     * An int flag that reads 0 when unset; this class gives its values no other meaning.
     */
    private int isEnd;

    public List<GetQuickProductListResultBean.GetQuickProductListJson> getGroups() {
        return groups;
    }

    public int getIsEnd() {
        return isEnd;
    }

    public static class GetQuickProductListJson implements Serializable {
        /**
         * Each group holds its times twice: as long values in startTime and endTime, and as
         * ready-made Strings in startCountdown and endCountdown. Nothing here keeps the two in
         * step.
         */
        private String endCountdown;
        private long endTime;
        private String groupId;
        private List<GetQuickProduct> products;
        private String startCountdown;
        private long startTime;
        private String status;
        private String timeTip;

        public String getEndCountdown() {
            return endCountdown;
        }

        public long getEndTime() {
            return endTime;
        }

        public String getGroupId() {
            return groupId;
        }

        public List<GetQuickProduct> getProducts() {
            return products;
        }

        public String getStartCountdown() {
            return startCountdown;
        }

        public long getStartTime() {
            return startTime;
        }

        public String getStatus() {
            return status;
        }

        public String getTimeTip() {
            return timeTip;
        }

        public static class GetQuickProduct implements Serializable {
            private String basePrice;
            private String brandname;
            private boolean hot;
            private String imageSource;
            private String premiumPrice;
            private String productId;
            private String productName;
            private int remindStatus;
            private List<String> signList;
            private int stock;
            /**
             * ShoppingPromotionTag entries; getTags returns the stored list itself, which may be
             * null.
             */
            private List<ShoppingPromotionTag> tags;

            public String getBasePrice() {
                return basePrice;
            }

            public String getBrandname() {
                return brandname;
            }

            public boolean isHot() {
                return hot;
            }

            public String getImageSource() {
                return imageSource;
            }

            public String getPremiumPrice() {
                return premiumPrice;
            }

            public String getProductId() {
                return productId;
            }

            public String getProductName() {
                return productName;
            }

            public int getRemindStatus() {
                return remindStatus;
            }

            public List<String> getSignList() {
                return signList;
            }

            public int getStock() {
                return stock;
            }

            public List<ShoppingPromotionTag> getTags() {
                return tags;
            }

            /**
             * The only setter in this bean. It lets one list item's remind state be updated in
             * place without rebuilding the group or its product list.
             */
            public void setRemindStatus(int remindStatus) {
                this.remindStatus = remindStatus;
            }
        }
    }

    public static class QuickBuyUrl implements Serializable {
        private String groupId;
        private String name;
        private String shareUrl;
        private String title;
        private String url;

        public String getName() {
            return name;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Leaves every field null.
         */
        public QuickBuyUrl() {
        }

        /**
         * The parameter order is name, url, shareUrl, groupId, title, which differs from the field
         * order above. Swapping two String arguments still compiles, so callers must match them by
         * position with care.
         */
        public QuickBuyUrl(String name, String url, String shareUrl, String groupId, String title) {
            this.name = name;
            this.url = url;
            this.shareUrl = shareUrl;
            this.groupId = groupId;
            this.title = title;
        }
    }
}
