/*
 * Serializable pair of a success flag and a title; isOk reads false and title reads null until
 * their setters run.
 */
package com.mimezo.base.beans;

import java.io.Serializable;

public class ChanelCouponResultBean implements Serializable{

	private boolean isOk;
	private String title;
	
	public boolean isOk() {
		return isOk;
	}
	public void setOk(boolean isOk) {
		this.isOk = isOk;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	
}
