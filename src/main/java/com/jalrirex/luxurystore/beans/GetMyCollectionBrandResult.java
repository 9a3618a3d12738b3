/*
 * Serializable page of collected brands: a hasNextPage flag and a result list of brands, each with
 * an id, name, image, entrance string and two counts.
 */
package com.jalrirex.luxurystore.beans;

import java.io.Serializable;
import java.util.List;

public class GetMyCollectionBrandResult implements Serializable {
    private boolean hasNextPage;
    private List<GetMyCollectionBrandItem> result;

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public List<GetMyCollectionBrandItem> getResult() {
        return result;
    }

    public static class GetMyCollectionBrandItem implements Serializable {
        /**
         * activityNum and newNum are int counts that read 0 when absent.
         */
        private int activityNum;
        private String brandEntrance;
        private String brandId;
        private String brandImg;
        private String brandName;
        private int newNum;

        public int getActivityNum() {
            return activityNum;
        }

        public String getBrandEntrance() {
            return brandEntrance;
        }

        public String getBrandId() {
            return brandId;
        }

        public String getBrandImg() {
            return brandImg;
        }

        public String getBrandName() {
            return brandName;
        }

        public int getNewNum() {
            return newNum;
        }
    }
}
