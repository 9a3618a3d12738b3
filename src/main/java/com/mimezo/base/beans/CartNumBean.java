/*
 * Serializable holder for one int cart count, which reads 0 until it is set.
 */
package com.mimezo.base.beans;

import java.io.Serializable;

public class CartNumBean implements Serializable{
	private int cartnum;
	
	public int getCartNum(){
		return cartnum;
	}
	
	public void setCartNum(int cartnum){
		this.cartnum = cartnum;
	}
}
