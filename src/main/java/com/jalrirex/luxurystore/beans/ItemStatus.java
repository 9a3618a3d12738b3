/*
 * Mutable holder that locates one entry by a group index and a sub-index within that group, plus a
 * view-type number. All three are 0 until set, so 0 cannot be told apart from unset.
 */
package com.jalrirex.luxurystore.beans;

import java.io.Serializable;

public class ItemStatus implements Serializable {
    private int groupItemIndex;
    private int subItemIndex;
    private int viewType;

    public int getGroupItemIndex() {
        return groupItemIndex;
    }

    public int getSubItemIndex() {
        return subItemIndex;
    }

    public int getViewType() {
        return viewType;
    }

    public void setGroupItemIndex(int groupItemIndex) {
        this.groupItemIndex = groupItemIndex;
    }

    public void setSubItemIndex(int subItemIndex) {
        this.subItemIndex = subItemIndex;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
