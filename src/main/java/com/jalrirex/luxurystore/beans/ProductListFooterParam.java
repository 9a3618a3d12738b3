/*
 * Pairs an int type with a footer name as an IProductListFilterParam; the no-argument constructor
 * leaves type 0 and footerName null, and the two-argument one sets both.
 */
package com.jalrirex.luxurystore.beans;

import com.mimezo.base.productparams.IProductListFilterParam;

public class ProductListFooterParam implements IProductListFilterParam {

    public ProductListFooterParam() {
    }

    private int type;

    public ProductListFooterParam(int type, String footerName) {
        this.type = type;
        this.footerName = footerName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getFooterName() {
        return footerName;
    }

    public void setFooterName(String footerName) {
        this.footerName = footerName;
    }

    /**
     * Declared last; field position does not matter to the constructor that sets it.
     */
    private String footerName;
}
