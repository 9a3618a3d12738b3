package com.jalrirex.luxurystore.beans;

import java.io.Serializable;

/**
 * Result of the splash image request: the image shown on the welcome screen, empty when there is none.
 */
public class GetWelcomeImgResultBean implements Serializable {

	private String imgUrl;

	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}
}
