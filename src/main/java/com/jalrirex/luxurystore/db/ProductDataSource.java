package com.jalrirex.luxurystore.db;

import java.util.List;

/**
 * Main entry point for accessing products data.
 */
public interface ProductDataSource {

    List<FootHistory> getFootHistoryList();

    void insertProduct(FootHistory footHistory);

    /**
     * Both delete overloads match rows by productIdData, not by productId.
     */
    void deleteProduct(FootHistory footHistory);

    void deleteProduct(String productIdData);

    void deleteAllUsers();
}
