/*
 * Wraps a list of product review records, each a ProReviewListBean whose fields are all strings:
 * product name, the ciqApplyNo and ciqListNo numbers, ports, ship, brand and image sources, and
 * tShipping. Both types are Serializable and hold data only.
 */
package com.jalrirex.luxurystore.beans;

import java.io.Serializable;
import java.util.List;

public class GoodsBeans implements Serializable{


    /**
     * Null until set; the setter keeps the given list reference rather than a copy.
     */
    private List<ProReviewListBean> proReviewList;

    public List<ProReviewListBean> getProReviewList() {
        return proReviewList;
    }

    public void setProReviewList(List<ProReviewListBean> proReviewList) {
        this.proReviewList = proReviewList;
    }

    /**
     * Static nested, so serializing an instance does not pull in an outer GoodsBeans object; every
     * field is a String, so all of them start null and serialize as they are.
     */
    public static class ProReviewListBean implements Serializable{

        private String productName;
        private String ciqApplyNo;
        private String ciqListNo;
        private String portOfEntry;
        private String stowagePort;
        private String shipSource;
        private String brandSource;
        private String imageSource;
        /**
         * The accessors for this field are getTShipping and setTShipping, with a capital T, while
         * the field name starts lowercase; keep both forms in mind when renaming.
         */
        private String tShipping;

        public String getTShipping() {
            return tShipping;
        }

        public void setTShipping(String TShipping) {
            this.tShipping = TShipping;
        }

        public String getBrandSource() {
            return brandSource;
        }

        public void setBrandSource(String brandSource) {
            this.brandSource = brandSource;
        }

        public String getImageSource() {
            return imageSource;
        }

        public void setImageSource(String imageSource) {
            this.imageSource = imageSource;
        }

        public String getCiqApplyNo() {
            return ciqApplyNo;
        }

        public void setCiqApplyNo(String ciqApplyNo) {
            this.ciqApplyNo = ciqApplyNo;
        }

        public String getPortOfEntry() {
            return portOfEntry;
        }

        public void setPortOfEntry(String portOfEntry) {
            this.portOfEntry = portOfEntry;
        }

        public String getStowagePort() {
            return stowagePort;
        }

        public void setStowagePort(String stowagePort) {
            this.stowagePort = stowagePort;
        }

        public String getShipSource() {
            return shipSource;
        }

        public void setShipSource(String shipSource) {
            this.shipSource = shipSource;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getCiqListNo() {
            return ciqListNo;
        }

        public void setCiqListNo(String ciqListNo) {
            this.ciqListNo = ciqListNo;
        }
    }
}
