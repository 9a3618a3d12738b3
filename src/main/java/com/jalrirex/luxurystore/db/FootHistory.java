/*
 * Holds one row of foot_table: a product id, a save time, that time's formatted text, and a key
 * that joins the two. The browsHistory field is left out of the table and stays null on rows read
 * back.
 */
package com.jalrirex.luxurystore.db;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.mimezo.base.utils.FormatTimeUtils;
import com.jalrirex.luxurystore.model.BrowsHistory;

@Entity(tableName = "foot_table")
public class FootHistory {

    /**
     * Built as productId + "_" + the formatted saveTime. Two saves of the same product whose times
     * format alike therefore share one key, and the later insert replaces the earlier row.
     */
    @PrimaryKey
    @NonNull
    public String productIdData;

    public String productId;

    public Long saveTime;

    public String saveTimeStr;

    @Ignore
    public BrowsHistory browsHistory;

    public FootHistory(String productId, Long saveTime) {
        this.productId = productId;
        this.saveTime = saveTime;
        this.saveTimeStr = FormatTimeUtils.formatMdTextTime(saveTime);
        this.productIdData = productId + "_" + FormatTimeUtils.formatMdTextTime(saveTime);
    }

    @Override
    public String toString() {
        return "FootHistory{" +
                "productIdData='" + productIdData + '\'' +
                ", productId='" + productId + '\'' +
                ", saveTime=" + saveTime +
                ", saveTimeStr='" + saveTimeStr + '\'' +
                '}';
    }
}
