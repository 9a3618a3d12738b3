/*
 * Declares the operations on foot_table: insert-or-replace by key, delete one row by entity or by
 * key, delete every row, and read all rows in no specified order.
 */
package com.jalrirex.luxurystore.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface FootPrintDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertFootPrint(FootHistory product);

    @Delete
    void deleteFootPrint(FootHistory post);

    @Query("DELETE FROM foot_table")
    void deleteAllProduct();

    @Query("DELETE FROM foot_table WHERE productIdData = :productIdData")
    void deleteProductId(String productIdData);

    @Query("SELECT * FROM foot_table")
    List<FootHistory> getFootPrintList();

}
