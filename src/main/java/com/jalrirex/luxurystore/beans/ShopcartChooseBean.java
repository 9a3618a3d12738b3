/*
 * Carries the choices offered when picking a product variant in the shopping cart: the available
 * sizes, the product's other colors and a list of image strings. SizeBean holds one size option
 * with its stock, prices and spec ids. OtherColorBean holds one alternative color with its brand,
 * category and product ids. All three classes are Serializable. The two nested beans are static,
 * so they can be built and serialized on their own.
 */
package com.jalrirex.luxurystore.beans;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class ShopcartChooseBean implements Serializable {

    /**
     * Stays null until set. The getter returns the stored list itself, so a change made through
     * one reference is seen by every holder of the bean.
     */
    private List<SizeBean> size;

    private List<OtherColorBean> otherColor;

    /**
     * Images are kept only as strings. How each string is turned into an image is left to the
     * caller.
     */
    private List<String> productImage;

    public List<SizeBean> getSize() {
        return size;
    }

    public void setSize(List<SizeBean> size) {
        this.size = size;
    }

    public List<OtherColorBean> getOtherColor() {
        return otherColor;
    }

    public void setOtherColor(List<OtherColorBean> otherColor) {
        this.otherColor = otherColor;
    }

    public List<String> getProductImage() {
        return productImage;
    }

    public void setProductImage(List<String> productImage) {
        this.productImage = productImage;
    }

    /**
     * One size entry. Prices are BigDecimal so amounts keep their exact decimal digits. The ints
     * isSpecial, stock and status default to 0 when not set.
     */
    public static class SizeBean implements Serializable {

        private String colorText;
        /**
         * marketPrice, price and discountPrice are independent values. None is derived from
         * another here, so each must be filled by whoever builds the bean.
         */
        private BigDecimal marketPrice;
        private String productId;
        private String specValue;
        private String sizeTitle;
        /**
         * An int rather than a boolean. This class gives no meaning to its values.
         */
        private int isSpecial;
        /**
         * Defaults to 0 when never set, which cannot be told apart from an explicit stock of zero.
         */
        private int stock;
        /**
         * Kept next to productId, so one size entry names both the product and its specific spec.
         */
        private String productSpecId;
        private BigDecimal price;
        private BigDecimal discountPrice;
        /**
         * A label string stored beside the prices. It is not computed from them.
         */
        private String priceName;
        private int status;

        public String getColorText() {
            return colorText;
        }

        public void setColorText(String colorText) {
            this.colorText = colorText;
        }

        public BigDecimal getMarketPrice() {
            return marketPrice;
        }

        public void setMarketPrice(BigDecimal marketPrice) {
            this.marketPrice = marketPrice;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getSpecValue() {
            return specValue;
        }

        public void setSpecValue(String specValue) {
            this.specValue = specValue;
        }

        public String getSizeTitle() {
            return sizeTitle;
        }

        public void setSizeTitle(String sizeTitle) {
            this.sizeTitle = sizeTitle;
        }

        public int getIsSpecial() {
            return isSpecial;
        }

        public void setIsSpecial(int isSpecial) {
            this.isSpecial = isSpecial;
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

        public BigDecimal getPrice() {
            return price;
        }

        public void setPrice(BigDecimal price) {
            this.price = price;
        }

        public BigDecimal getDiscountPrice() {
            return discountPrice;
        }

        public void setDiscountPrice(BigDecimal discountPrice) {
            this.discountPrice = discountPrice;
        }

        public String getPriceName() {
            return priceName;
        }

        public void setPriceName(String priceName) {
            this.priceName = priceName;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * One alternative color of the product, held mostly as ids and display strings. Its only boxed
     * field, selfTag, can be null as well as true or false.
     */
    public static class OtherColorBean implements Serializable {

        private String goodsSn;
        private BigDecimal marketPrice;
        private int isSpecial;
        private String productName;
        private String providerId;
        /**
         * gender, channel, status and noReasonRefund are ints that default to 0 when unset. Their
         * values are not checked here.
         */
        private int gender;
        private String productId;
        private String relProGroupId;
        private String colorText;
        private String productCode;
        private String brandName;
        private String relProName;
        private int channel;
        private int status;
        private String sizeRemind;
        private String brandId;
        private String categoryId;
        private int noReasonRefund;
        private String imageSource;
        /**
         * Has a getter but no setter. Outside this class, it can only be filled by code that
         * writes fields directly.
         */
        private Boolean selfTag;
        /**
         * A plain string id. Nothing in this class builds a URL from it.
         */
        private String urlId;

        public BigDecimal getMarketPrice() {
            return marketPrice;
        }

        public void setMarketPrice(BigDecimal marketPrice) {
            this.marketPrice = marketPrice;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public String getSizeRemind() {
            return sizeRemind;
        }

        public void setSizeRemind(String sizeRemind) {
            this.sizeRemind = sizeRemind;
        }

        public String getGoodsSn() {
            return goodsSn;
        }

        public void setGoodsSn(String goodsSn) {
            this.goodsSn = goodsSn;
        }

        public int getChannel() {
            return channel;
        }

        public void setChannel(int channel) {
            this.channel = channel;
        }

        /**
         * Returns the boxed value. A caller that unboxes it into a boolean gets a
         * NullPointerException when it was never set.
         */
        public Boolean getSelfTag() {
            return selfTag;
        }

        public String getUrlId() {
            return urlId;
        }

        public void setUrlId(String urlId) {
            this.urlId = urlId;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getRelProName() {
            return relProName;
        }

        public void setRelProName(String relProName) {
            this.relProName = relProName;
        }

        public int getIsSpecial() {
            return isSpecial;
        }

        public void setIsSpecial(int isSpecial) {
            this.isSpecial = isSpecial;
        }

        public String getProviderId() {
            return providerId;
        }

        public void setProviderId(String providerId) {
            this.providerId = providerId;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getColorText() {
            return colorText;
        }

        public void setColorText(String colorText) {
            this.colorText = colorText;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getRelProGroupId() {
            return relProGroupId;
        }

        public void setRelProGroupId(String relProGroupId) {
            this.relProGroupId = relProGroupId;
        }

        public int getNoReasonRefund() {
            return noReasonRefund;
        }

        public void setNoReasonRefund(int noReasonRefund) {
            this.noReasonRefund = noReasonRefund;
        }

        public String getImageSource() {
            return imageSource;
        }

        public void setImageSource(String imageSource) {
            this.imageSource = imageSource;
        }

        public String getProductCode() {
            return productCode;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public String getBrandId() {
            return brandId;
        }

        public void setBrandId(String brandId) {
            this.brandId = brandId;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
