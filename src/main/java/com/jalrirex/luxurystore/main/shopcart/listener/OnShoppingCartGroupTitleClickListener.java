/*
 * Generic two-argument click callback for a shopping-cart group title.
 */
package com.jalrirex.luxurystore.main.shopcart.listener;

public interface OnShoppingCartGroupTitleClickListener<D1, D2> {
    void onClick(D1 first, D2 second);
}
