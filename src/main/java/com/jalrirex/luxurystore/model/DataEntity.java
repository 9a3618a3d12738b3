/*
 * Groups BrowsHistory records under one date, held both as text and as a long, and is filled
 * either through the two-argument constructor or through the setters.
 */
package com.jalrirex.luxurystore.model;

import java.util.List;

/**
 * 数据实体（一级是日期，二级是列表）
 */

public class DataEntity {
    private String dateTime;
    /**
     * Neither constructor assigns this, so it reads 0 until setDateTimeLong is called.
     */
    private long dateTimeLong;
    /**
     * Stores the list reference it is given; the accessor pair is named ChildrenDataList while the
     * field itself is childrenList.
     */
    public void setChildrenDataList(List<BrowsHistory> childrenList) {
        this.childrenList = childrenList;
    }
    private List<BrowsHistory> childrenList;

    public DataEntity() {
        super();
    }

    public long getDateTimeLong() {
        return dateTimeLong;
    }

    public void setDateTimeLong(long dateTimeLong) {
        this.dateTimeLong = dateTimeLong;
    }

    public DataEntity(String dateTime, List<BrowsHistory> childrenList) {
        this.dateTime = dateTime;
        this.childrenList = childrenList;
    }

    public List<BrowsHistory> getChildrenDataList() {
        return childrenList;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    @Override
    public String toString() {
        // Prints dateTime and childrenList only; dateTimeLong is left out of the string.
        return "DataEntity{" +
                "dateTime='" + dateTime + '\'' +
                ", childrenList=" + childrenList +
                '}';
    }
}
