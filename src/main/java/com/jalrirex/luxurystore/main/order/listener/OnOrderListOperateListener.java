/*
 * Callback that delivers two values of caller-chosen types together.
 */
package com.jalrirex.luxurystore.main.order.listener;

public interface OnOrderListOperateListener<D1,D2> {
    void onClick(D1 data1, D2 data2);
}
