/*
 * Serializable, read-only brand entry pairing a brand's id and name with its logo URL.
 */
package com.jalrirex.luxurystore.beans;

import java.io.Serializable;

public class BrandPicBean implements Serializable {
    private String brandId;
    private String brandLogoUrl;
    private String brandName;

    public String getBrandId() {
        return brandId;
    }

    public String getBrandLogoUrl() {
        return brandLogoUrl;
    }

    public String getBrandName() {
        return brandName;
    }
}
