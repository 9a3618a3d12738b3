/*
 * Implements ProductDataSource by passing each call unchanged to the FootPrintDao, with no
 * caching, threading or validation. Callers therefore take on the DAO's rules, including Room's
 * default refusal of these calls on the main thread.
 */
package com.jalrirex.luxurystore.db;

import java.util.List;

public class LocalProductDataSource implements ProductDataSource {

    private final FootPrintDao footPrintDao;

    public LocalProductDataSource(FootPrintDao footPrintDao) {
        this.footPrintDao = footPrintDao;
    }

    @Override
    public List<FootHistory> getFootHistoryList() {
        return footPrintDao.getFootPrintList();
    }

    @Override
    public void insertProduct(FootHistory footHistory) {
        footPrintDao.insertFootPrint(footHistory);
    }

    @Override
    public void deleteProduct(FootHistory footHistory) {
        footPrintDao.deleteFootPrint(footHistory);
    }

    /**
     * Deletes by the composite productIdData key, not by the plain productId.
     */
    @Override
    public void deleteProduct(String productIdData) {
        footPrintDao.deleteProductId(productIdData);
    }

    /**
     * Removes every row of foot_table.
     */
    @Override
    public void deleteAllUsers() {
        footPrintDao.deleteAllProduct();
    }

}
