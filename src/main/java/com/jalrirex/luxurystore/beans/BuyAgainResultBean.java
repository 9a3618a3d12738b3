/*
 * Splits the outcome of a buy-again request into three lists: passSpec as plain strings, and
 * noStockSpec and noCheckSpec as GoodsListItem entries.
 */
package com.jalrirex.luxurystore.beans;

import java.io.Serializable;
import java.util.List;

public class BuyAgainResultBean implements Serializable{
	
	/**
	 * Holds strings only, while the other two lists hold full GoodsListItem objects.
	 */
	private List<String> passSpec;
	private List<GoodsListItem> noStockSpec;
	private List<GoodsListItem> noCheckSpec;
	public List<String> getPassSpec() {
		return passSpec;
	}
	public void setPassSpec(List<String> passSpec) {
		this.passSpec = passSpec;
	}
	public List<GoodsListItem> getNoStockSpec() {
		return noStockSpec;
	}
	public void setNoStockSpec(List<GoodsListItem> noStockSpec) {
		this.noStockSpec = noStockSpec;
	}
	public List<GoodsListItem> getNoCheckSpec() {
		return noCheckSpec;
	}
	public void setNoCheckSpec(List<GoodsListItem> noCheckSpec) {
		this.noCheckSpec = noCheckSpec;
	}
}
