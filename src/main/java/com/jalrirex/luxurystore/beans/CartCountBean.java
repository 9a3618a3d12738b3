/*
 * Holds a single cart count, kept as a String and null until set.
 */
package com.jalrirex.luxurystore.beans;

public class CartCountBean {
	
	private String cardCount;

	public String getCardCount() {
		return cardCount;
	}

	public void setCardCount(String cardCount) {
		this.cardCount = cardCount;
	}
}
