/*
 * Generic two-argument callback for clicks and long clicks on shopping-cart group content.
 */
package com.jalrirex.luxurystore.main.shopcart.listener;

public interface OnShoppingCartGroupContentOperateListener<D1, D2> {
    void onClick(D1 first, D2 second);

    boolean onLongClick(D1 first, D2 second);
}
