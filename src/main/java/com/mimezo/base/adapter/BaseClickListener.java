/*
 * Callback that receives a clicked item and its position in the list.
 */
package com.mimezo.base.adapter;

public interface BaseClickListener<T> {
    void onClick(T item, int position);
}
