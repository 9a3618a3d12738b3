/*
 * Holds the result of an add-address call: a success flag and the resulting address.
 */
package com.jalrirex.luxurystore.beans;

import java.io.Serializable;

public class AddAddressResultBean implements Serializable{
	
	private  GetMyAddressResultBean.GetMyAddress address;
	/**
	 * Exposed as the bean property ok through isOk and setOk; false until set.
	 */
	private boolean isOk;

	public GetMyAddressResultBean.GetMyAddress getAddress() {
		return address;
	}

	public void setAddress(GetMyAddressResultBean.GetMyAddress address) {
		this.address = address;
	}

	public boolean isOk() {
		return isOk;
	}

	public void setOk(boolean isOk) {
		this.isOk = isOk;
	}
	
}
