/*
 * Groups a checkout selection: a total count string, the products being bought and the gift items,
 * both held as ProductListChecked lists.
 */
package com.jalrirex.luxurystore.beans;

import java.io.Serializable;
import java.util.List;

public class ProductCheckedListResultBean implements Serializable {
    /**
     * 总件数
     */
    private String totalCount;

    /**
     * 结算商品信息
     */
    private List<ProductListChecked> productsInBuy;

    /**
     * 赠品信息
     */
	private List<ProductListChecked> gtItems;

	/**
	 * Stored as given; nothing here derives it from the two list sizes, so it can differ from
	 * them.
	 */
	public String getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(String totalCount) {
		this.totalCount = totalCount;
	}

	public List<ProductListChecked> getProductsInBuy() {
		return productsInBuy;
	}

	public void setProductsInBuy(List<ProductListChecked> productsInBuy) {
		this.productsInBuy = productsInBuy;
	}

	public List<ProductListChecked> getGtItems() {
		return gtItems;
	}

	public void setGtItems(List<ProductListChecked> gtItems) {
		this.gtItems = gtItems;
	}
}
