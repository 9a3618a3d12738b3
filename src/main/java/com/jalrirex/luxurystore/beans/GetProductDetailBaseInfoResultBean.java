/*
 * Serializable, read-only product-detail record: identity, names and codes, brand and category
 * data, prices, stock and status, images, shop info, a video detail, tax rows and countdown
 * timestamps. Prices mix types: basePrice and price are BigDecimal while discountPrice and
 * tagPrice are strings. Nested static classes describe the carousel ad, OopInfo, tax rows and
 * timestamps; every field is private with a getter only, so values can only be set reflectively,
 * as a deserializer does.
 */
package com.jalrirex.luxurystore.beans;

import com.mimezo.base.productparams.ShopInfoBean;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class GetProductDetailBaseInfoResultBean implements Serializable {
    private List<String> bLpicList;
    /**
     * BigDecimal keeps decimal prices exact, unlike double.
     */
    private BigDecimal basePrice;
    private String brandId;
    private String brandImg;
    private String brandIntro;
    private String brandName;
    private GetProductDetailBaseInfoResultBean.CarouselAdvBean carouselAdv;
    private String categoryId;
    private String categoryName;
    private String channel;
    private String discountDesc;
    /**
     * Unlike basePrice and price, this is a string; compare or compute only after parsing.
     */
    private String discountPrice;
    private String editorIntro;
    private boolean existCoupon;
    private boolean existEvaluation;
    private String goodsId;
    /**
     * An int id that reads 0 when absent.
     */
    private int liveId;
    private VideoDetailBean newVideoDetail;
    /**
     * Read through isOOP; its details sit in oopInfo.
     */
    private boolean oOP;
    private OopInfo oopInfo;
    private BigDecimal price;
    private String productAd;
    private String productCode;
    private String productId;
    /**
     * Declared as ArrayList, not List, so the getter returns the concrete type.
     */
    private ArrayList<String> productImage;
    private String productName;
    private String providerName;
    private boolean rpPro;
    private ShopInfoBean shopInfo;
    private boolean showSelfTag;
    /**
     * showStatus and status are separate ints; this class gives neither value a meaning.
     */
    private int showStatus;
    private String sizeCountryName;
    private int status;
    /**
     * Int stock count, 0 when absent.
     */
    private int stock;
    private String tagImgUrl;
    /**
     * Another string price, alongside the BigDecimal ones.
     */
    private String tagPrice;
    /**
     * Null unless filled; each TaxInfo row holds three strings, v1 to v3.
     */
    private List<TaxInfo> taxInfo;
    /**
     * Countdown data, kept as strings in TimestampResult.
     */
    private TimestampResult timestamp;

    public List<String> getBLpicList() {
        return bLpicList;
    }

    public BigDecimal getBasePrice() {
        return basePrice;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getBrandImg() {
        return brandImg;
    }

    public String getBrandIntro() {
        return brandIntro;
    }

    public String getBrandName() {
        return brandName;
    }

    public GetProductDetailBaseInfoResultBean.CarouselAdvBean getCarouselAdv() {
        return carouselAdv;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getChannel() {
        return channel;
    }

    public String getDiscountDesc() {
        return discountDesc;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public String getEditorIntro() {
        return editorIntro;
    }

    public boolean getExistCoupon() {
        return existCoupon;
    }

    public boolean getExistEvaluation() {
        return existEvaluation;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public int getLiveId() {
        return liveId;
    }

    public VideoDetailBean getNewVideoDetail() {
        return newVideoDetail;
    }

    public boolean isOOP() {
        return oOP;
    }

    public OopInfo getOopInfo() {
        return oopInfo;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public String getProductAd() {
        return productAd;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductId() {
        return productId;
    }

    public ArrayList<String> getProductImage() {
        return productImage;
    }

    public String getProductName() {
        return productName;
    }

    public String getProviderName() {
        return providerName;
    }

    public boolean isRpPro() {
        return rpPro;
    }

    public ShopInfoBean getShopInfo() {
        return shopInfo;
    }

    public boolean isShowSelfTag() {
        return showSelfTag;
    }

    public int getShowStatus() {
        return showStatus;
    }

    public String getSizeCountryName() {
        return sizeCountryName;
    }

    public int getStatus() {
        return status;
    }

    public int getStock() {
        return stock;
    }

    public String getTagImgUrl() {
        return tagImgUrl;
    }

    public String getTagPrice() {
        return tagPrice;
    }

    public List<TaxInfo> getTaxInfo() {
        return taxInfo;
    }

    public TimestampResult getTimestamp() {
        return timestamp;
    }

    /**
     * Carousel ad target: an image URL, a jump URL with its page title, and product, brand,
     * category and special ids.
     */
    public static class CarouselAdvBean implements Serializable {
        private String brandId;
        private String categoryId;
        private String imgUrl;
        private String jumpPageTitle;
        private String jumpUrl;
        private String productId;
        private String specialId;

        public String getBrandId() {
            return brandId;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getJumpPageTitle() {
            return jumpPageTitle;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public String getProductId() {
            return productId;
        }

        public String getSpecialId() {
            return specialId;
        }
    }

    /**
     * A title and a text, both strings, read-only.
     */
    public static class OopInfo implements Serializable {
        private String oopText;
        private String oopTitle;

        public String getOopText() {
            return oopText;
        }

        public String getOopTitle() {
            return oopTitle;
        }
    }

    /**
     * Three strings named v1, v2 and v3; this class gives them no meaning.
     */
    public static class TaxInfo implements Serializable {
        private String v1;
        private String v2;
        private String v3;

        public String getV1() {
            return v1;
        }

        public String getV2() {
            return v2;
        }

        public String getV3() {
            return v3;
        }
    }

    /**
     * Start countdown, end countdown and interval time, all held as strings, so callers parse them
     * before counting.
     */
    public static class TimestampResult implements Serializable {
        private String endCountdown;
        private String intervalTime;
        private String startCountdown;

        public String getEndCountdown() {
            return endCountdown;
        }

        public String getIntervalTime() {
            return intervalTime;
        }

        public String getStartCountdown() {
            return startCountdown;
        }
    }
}
