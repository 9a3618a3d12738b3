/*
 * Checks the footprint store through the data source from Injection. Repeat visits to one product
 * on the same day must collapse into one row, while visits on other days or to other products add
 * rows. Deletes must remove either one key or everything. Each test body runs its store calls as
 * one task on a single worker thread and waits for the result, and setUp first empties the store
 * so rows from an earlier test never reach the counts.
 */
package com.jalrirex.luxurystore.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The footprint store as the product screen writes it and the footprint screen reads it, through
 * Injection. Room refuses the main thread, so every call runs on a worker.
 */
@RunWith(RobolectricTestRunner.class)
public class FootPrintDataBaseTest {

    private static final long DAY = 24L * 60 * 60 * 1000;

    /**
     * A single thread, so the calls submitted in one test run in order, one after another.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private ProductDataSource dataSource;

    private <T> T onWorker(Callable<T> call) throws Exception {
        // get blocks the test thread until the task ends; a failure inside the task surfaces here
        // as an ExecutionException.
        return worker.submit(call).get();
    }

    @Before
    public void setUp() throws Exception {
        dataSource = Injection.provideUserDataSource();
        onWorker(() -> {
            dataSource.deleteAllUsers();
            return null;
        });
    }

    @After
    public void tearDown() {
        worker.shutdownNow();
    }

    @Test
    public void aRepeatVisitOnTheSameDayReplacesTheRowAndAnotherDayAddsOne() throws Exception {
        long morning = 1700000000000L;
        // Four inserts, three rows expected: the two "88" visits one minute apart become one row,
        // while the visit two days later and the "99" visit each keep their own.
        List<FootHistory> rows = onWorker(() -> {
            dataSource.insertProduct(new FootHistory("88", morning));
            dataSource.insertProduct(new FootHistory("88", morning + 60_000));
            dataSource.insertProduct(new FootHistory("88", morning + 2 * DAY));
            dataSource.insertProduct(new FootHistory("99", morning));
            return dataSource.getFootHistoryList();
        });
        assertEquals(3, rows.size());
        // Only rows whose key equals that of a same-day "88" visit count, each must carry the
        // later save time, morning + 60000, and exactly one such row may exist.
        long sameDaySaves = rows.stream()
                .filter(r -> r.productIdData.equals(new FootHistory("88", morning).productIdData))
                .peek(r -> assertEquals(Long.valueOf(morning + 60_000), r.saveTime))
                .count();
        assertEquals(1, sameDaySaves);
    }

    @Test
    public void deletingOneKeyLeavesTheOthersAndDeleteAllEmptiesTheStore() throws Exception {
        long time = 1700000000000L;
        FootHistory first = new FootHistory("1", time);
        List<FootHistory> left = onWorker(() -> {
            dataSource.insertProduct(first);
            dataSource.insertProduct(new FootHistory("2", time));
            // Deletes by key, so only the "2" row may be left.
            dataSource.deleteProduct(first.productIdData);
            return dataSource.getFootHistoryList();
        });
        assertEquals(1, left.size());
        assertEquals("2", left.get(0).productId);
        List<FootHistory> none = onWorker(() -> {
            dataSource.deleteAllUsers();
            return dataSource.getFootHistoryList();
        });
        assertTrue(none.isEmpty());
    }
}
