/*
 * Callback for a tap on a whole list item, with the item and its position.
 */
package com.mimezo.base.adapter;

public interface BaseItemClickListener<T> {
    void onItemClick(T item, int position);
}
