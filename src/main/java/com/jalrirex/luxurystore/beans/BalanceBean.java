/*
 * Plain holder for a balance value and two URL strings, all kept as strings and null until set.
 */
package com.jalrirex.luxurystore.beans;

public class BalanceBean {
	 /**
	  * Kept as a String, so callers must format or parse it themselves.
	  */
	 private String balance;
	 private String balanceShowUrl;
	 //H5余额中心地址
	 private String balanceWithUrl;
	public String getBalanceWithUrl() {
		return balanceWithUrl;
	}
	public void setBalanceWithUrl(String balanceWithUrl) {
		this.balanceWithUrl = balanceWithUrl;
	}
	 public String getBalance() {
		return balance;
	}
	public void setBalance(String balance) {
		this.balance = balance;
	}
	public String getBalanceShowUrl() {
		return balanceShowUrl;
	}
	public void setBalanceShowUrl(String balanceShowUrl) {
		this.balanceShowUrl = balanceShowUrl;
	}
	 
	
	
}
