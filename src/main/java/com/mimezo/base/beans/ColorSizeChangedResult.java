/*
 * Carries one selection from a product colour and size panel: the chosen colour, size, spec id,
 * SKU and count as strings, the selected size's three prices as BigDecimal, a stock flag, two int
 * codes and a scroll flag. It also holds the whole GetProductDetailColorSizeResultBean the
 * selection came from. It is a plain bean with no checks, so unset fields read as null, false or
 * 0.
 */
package com.mimezo.base.beans;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * The colour, size and count chosen in the product's colour-size panel, with the chosen size's
 * prices and stock.
 */
public class ColorSizeChangedResult implements Serializable {
    /**
     * Java serialization of this object also writes this bean. When it is non-null it must itself
     * be Serializable, or writing fails with NotSerializableException.
     */
    private GetProductDetailColorSizeResultBean colorSizeResultBean;
    private String color;
    private String size;
    /**
     * The count is a String, so callers parse it before any arithmetic.
     */
    private String num;
    private String specId;
    private String sku;
    /**
     * BigDecimal keeps prices as exact decimals. Compare them with compareTo, because equals also
     * compares scale (2.0 and 2.00 are not equal).
     */
    private BigDecimal price;
    private BigDecimal discountPrice;
    private BigDecimal marketPrice;
    /**
     * A yes-or-no flag, not a quantity.
     */
    private boolean stock;
    private int state;
    private int action;
    private boolean needScrollToSizePage;

    public GetProductDetailColorSizeResultBean getColorSizeResultBean() {
        return colorSizeResultBean;
    }

    public void setColorSizeResultBean(GetProductDetailColorSizeResultBean colorSizeResultBean) {
        this.colorSizeResultBean = colorSizeResultBean;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getSpecId() {
        return specId;
    }

    public void setSpecId(String specId) {
        this.specId = specId;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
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

    public BigDecimal getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(BigDecimal marketPrice) {
        this.marketPrice = marketPrice;
    }

    public boolean isStock() {
        return stock;
    }

    public void setStock(boolean stock) {
        this.stock = stock;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public boolean isNeedScrollToSizePage() {
        return needScrollToSizePage;
    }

    public void setNeedScrollToSizePage(boolean needScrollToSizePage) {
        this.needScrollToSizePage = needScrollToSizePage;
    }
}
