/*
 * Generic click callback that passes the clicked item's position and its model.
 */
package com.jalrirex.luxurystore.main.base.listener;

/**
 * describe: Item条目点击事件
 */
public interface JalriRexOnItemClickListener<T> {
    void onItemClick(int position, T itemModel);
}
