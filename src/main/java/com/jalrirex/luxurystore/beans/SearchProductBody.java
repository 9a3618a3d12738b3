/*
 * Collects product search filters, each held as a list of strings, plus the single string
 * isFillParameter. Callers fill the filters through setters and read them back through getters. No
 * method validates, copies or defaults a value, so a filter that was never set stays null.
 */
package com.jalrirex.luxurystore.beans;

import java.io.Serializable;
import java.util.List;

public class SearchProductBody implements Serializable {
    /**
     * Each list setter below keeps the caller's list itself, so later changes to that list show up
     * here, and passing null returns the filter to unset.
     */
    private List<String> brandid;
    private List<String> chnlProm;
    private List<String> chnlType;
    private List<String> cid;
    private List<String> colorid;
    private List<String> gender;
    /**
     * This is the only filter held as one string rather than a list; it is written through
     * setIsFillParameter and has no getter here.
     */
    private String isFillParameter;
    private List<String> price;
    private List<String> promotion;
    private List<String> size;
    private List<String> texture;

    public List<String> getBrandid() {
        return brandid;
    }

    public List<String> getChnlProm() {
        return chnlProm;
    }

    public List<String> getChnlType() {
        return chnlType;
    }

    public List<String> getCid() {
        return cid;
    }

    public List<String> getColorid() {
        return colorid;
    }

    public List<String> getGender() {
        return gender;
    }

    public List<String> getPrice() {
        return price;
    }

    public List<String> getPromotion() {
        return promotion;
    }

    public List<String> getSize() {
        return size;
    }

    public List<String> getTexture() {
        return texture;
    }

    public void setBrandid(List<String> brandid) {
        this.brandid = brandid;
    }

    public void setChnlProm(List<String> chnlProm) {
        this.chnlProm = chnlProm;
    }

    public void setChnlType(List<String> chnlType) {
        this.chnlType = chnlType;
    }

    public void setCid(List<String> cid) {
        this.cid = cid;
    }

    public void setColorid(List<String> colorid) {
        this.colorid = colorid;
    }

    public void setGender(List<String> gender) {
        this.gender = gender;
    }

    public void setIsFillParameter(String isFillParameter) {
        this.isFillParameter = isFillParameter;
    }

    public void setPrice(List<String> price) {
        this.price = price;
    }

    public void setPromotion(List<String> promotion) {
        this.promotion = promotion;
    }

    public void setSize(List<String> size) {
        this.size = size;
    }

    public void setTexture(List<String> texture) {
        this.texture = texture;
    }
}
