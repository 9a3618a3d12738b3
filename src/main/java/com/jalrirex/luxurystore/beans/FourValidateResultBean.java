/*
 * Holds a sent flag and a send count, which default to false and 0 until set.
 */
package com.jalrirex.luxurystore.beans;

import java.io.Serializable;

public class FourValidateResultBean implements Serializable{
	
	/**
	 * Exposed as the bean property send through isSend and setSend.
	 */
	private boolean isSend;
	private int sendCount;
	
	public boolean isSend() {
		return isSend;
	}
	public void setSend(boolean isSend) {
		this.isSend = isSend;
	}
	public int getSendCount() {
		return sendCount;
	}
	public void setSendCount(int sendCount) {
		this.sendCount = sendCount;
	}
}
