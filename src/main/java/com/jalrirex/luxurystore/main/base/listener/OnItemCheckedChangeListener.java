/*
 * Reports a compound button's new checked state along with the affected item's model.
 */
package com.jalrirex.luxurystore.main.base.listener;

import android.widget.CompoundButton;

/**
 * describe Item条目选择监听
 */
public interface OnItemCheckedChangeListener<T> {
    void onItemCheckedChanged(CompoundButton buttonView, boolean isChecked, T itemModel);
}
