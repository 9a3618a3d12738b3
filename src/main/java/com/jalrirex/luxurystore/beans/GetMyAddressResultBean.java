/*
 * Serializable list of a member's addresses: the outer bean wraps result, a list of GetMyAddress
 * entries. Each entry holds the receiver, phone, postcode, street address and the province, city
 * and town names, each of the three with its own region id. Only the three region ids and the
 * default flag have setters, so those are the values that can change after loading.
 */
package com.jalrirex.luxurystore.beans;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class GetMyAddressResultBean implements Serializable {
    /**
     * Null when nothing fills the result list.
     */
    private List<GetMyAddress> result;

    public List<GetMyAddress> getResult() {
        return result;
    }

    public static class GetMyAddress implements Serializable {
        private String addrId;
        private String address;
        private String city;
        private String cityRegionId;
        /**
         * The JSON key is default, a Java keyword, so the field gets another name and Gson maps it
         * through this annotation.
         */
        @SerializedName("default")
        private boolean isDefault;
        private String memberId;
        private String phone;
        private String postcode;
        private String province;
        private String provinceRegionId;
        private String receiver;
        private String town;
        private String townRegionId;

        public String getAddrId() {
            return addrId;
        }

        public String getAddress() {
            return address;
        }

        public String getCity() {
            return city;
        }

        public String getCityRegionId() {
            return cityRegionId;
        }

        /**
         * Reads the field Gson fills from the default key.
         */
        public boolean isDefault() {
            return isDefault;
        }

        public String getMemberId() {
            return memberId;
        }

        public String getPhone() {
            return phone;
        }

        public String getPostcode() {
            return postcode;
        }

        public String getProvince() {
            return province;
        }

        public String getProvinceRegionId() {
            return provinceRegionId;
        }

        public String getReceiver() {
            return receiver;
        }

        public String getTown() {
            return town;
        }

        public String getTownRegionId() {
            return townRegionId;
        }

        public void setCityRegionId(String cityRegionId) {
            this.cityRegionId = cityRegionId;
        }

        public void setDefault(boolean isDefault) {
            this.isDefault = isDefault;
        }

        public void setProvinceRegionId(String provinceRegionId) {
            this.provinceRegionId = provinceRegionId;
        }

        public void setTownRegionId(String townRegionId) {
            this.townRegionId = townRegionId;
        }
    }
}
