/*
 * Holds a gifts value and a gift-card URL.
 */
package com.jalrirex.luxurystore.beans;

import com.jalrirex.luxurystore.net.ZpLuxuryApi;

public class CardGiftBean {

	private String gifts;
	/**
	 * Defaults per instance to ZpLuxuryApi.API_HOST_H5_URL plus a fixed query, read when the
	 * object is constructed; a setGiftcardWithUrl call replaces it.
	 */
	private String giftcardWithUrl =  ZpLuxuryApi.API_HOST_H5_URL+"/?c=APP_giftCard&a=infolist";
	
	public String getGifts() {
		return gifts;
	}
	public void setGifts(String gifts) {
		this.gifts = gifts;
	}
	public String getGiftcardWithUrl() {
		return giftcardWithUrl;
	}
	public void setGiftcardWithUrl(String giftcardWithUrl) {
		this.giftcardWithUrl = giftcardWithUrl;
	}
	
	
}
