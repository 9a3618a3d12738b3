/*
 * Exercises Paging with a fake list view and an in-memory page table. build wires a loader that
 * answers each requested page number synchronously from pages, or with error -610 when no page is
 * stored, by calling back into the same Paging. View records only the view calls the tests assert
 * on, and shown holds a copy of each list that Paging publishes. Tests fill pages before calling
 * build and loadData. They can refill it between loads, because the loader reads the map on every
 * request.
 */
package com.jalrirex.lib.paging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalrirex.lib.paging.pagging.IPtrLoadMoreView;
import com.jalrirex.lib.paging.pagging.Paging;
import com.mimezo.base.beans.ListResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * Paging as the list presenters build it (ListResult pages): refresh, next page, empty pages
 * skipped, errors.
 */
public class PagingTest {

    /** Records what paging tells its list view. */
    static class View implements IPtrLoadMoreView {
        /**
         * Only progress, error, empty, loadMoreError and finish calls are recorded, each as a
         * string compared exactly, e.g. "finish false false" for loadMoreFinish(false, false).
         */
        final List<String> calls = new ArrayList<>();

        @Override public void showProgressView() { calls.add("progress"); }
        @Override public void dismissProgressView() { }
        @Override public void showErrorPage(boolean isEmpty, int code, String message) { calls.add("error " + isEmpty + " " + code); }
        @Override public void showEmptyPage() { calls.add("empty"); }
        @Override public void refreshComplete() { }
        @Override public void refreshStart() { }
        @Override public void loadMoreError(int code, String errorMsg) { calls.add("loadMoreError " + code); }
        @Override public <T> T getPtrFrameLayout() { return null; }
        @Override public <T> T getPtrTargetLayout() { return null; }
        @Override public <T> T getPtrLoadMoreFrameLayout() { return null; }
        @Override public void loadMoreFinish(boolean emptyResult, boolean hasMore) { calls.add("finish " + emptyResult + " " + hasMore); }
        @Override public <T extends IStatusView> T getStatusView() { return null; }
        @Override public void bindPaging(Paging paging) { }
        @Override public void setIsLoading(boolean isLoading) { }
    }

    private final View view = new View();
    /**
     * Maps a page number to its result; a number with no entry makes the loader report an error.
     */
    private final Map<Integer, ListResult<String>> pages = new HashMap<>();
    /**
     * Every page number the loader is asked for, in order, including repeats after a refresh.
     */
    private final List<Integer> requested = new ArrayList<>();
    /**
     * A copy of the last list notified, so later changes to Paging's own list cannot alter what
     * was already read.
     */
    private List<String> shown;
    /**
     * Assigned in build; the loader lambda reads this field, so it answers the Paging instance
     * that made the request.
     */
    private Paging<ListResult<String>, String> paging;

    /**
     * Stores a page with a resizable copy of the items, since Arrays.asList alone is fixed-size.
     * hasNext becomes the flag that Paging reads back through isHasNextPage.
     */
    private void page(int n, boolean hasNext, String... items) {
        ListResult<String> result = new ListResult<>();
        result.setResult(new ArrayList<>(Arrays.asList(items)));
        result.setHasNextPage(hasNext);
        pages.put(n, result);
    }

    /**
     * The loader answers before toLoadData returns, so each loadData or loadNext, including any
     * follow-on requests, has finished by the time the call returns.
     */
    private void build() {
        paging = new Paging.PagingBuilder<ListResult<String>, String>()
                .provideHasNextPage(ListResult::isHasNextPage)
                .provideRefreshList(ListResult::getResult)
                .ptrLoadMoreView(view)
                .toLoadData(p -> {
                    requested.add(p);
                    if (pages.containsKey(p)) {
                        paging.onSuccess(pages.get(p));
                    } else {
                        paging.onError(-610, "failed");
                    }
                })
                .onNotifyListListener(list -> shown = new ArrayList<>(list))
                .build();
    }

    @Test
    public void refreshThenNextPageThenRefreshAgain() {
        page(1, true, "a", "b");
        page(2, false, "c");
        build();
        paging.loadData();
        assertEquals(Arrays.asList("a", "b"), shown);
        // loadNext asks for page 2 and appends c. Because page 2 has no next page, the view's last
        // call is finish with emptyResult false and hasMore false.
        paging.loadNext();
        assertEquals(Arrays.asList("a", "b", "c"), shown);
        assertEquals("finish false false", view.calls.get(view.calls.size() - 1));
        // A second loadData starts again from page 1 and replaces the list instead of appending to
        // it, so requested ends as 1, 2, 1.
        paging.loadData();
        assertEquals(Arrays.asList("a", "b"), shown);
        assertEquals(Arrays.asList(1, 2, 1), requested);
    }

    @Test
    public void emptyPagesAreSkippedUpToFive() {
        page(1, true);
        page(2, true);
        page(3, false, "x");
        build();
        // Pages 1 and 2 are empty but report a next page, so one loadData moves on by itself until
        // page 3 returns x.
        paging.loadData();
        assertEquals(Arrays.asList("x"), shown);
        assertEquals(Arrays.asList(1, 2, 3), requested);

        pages.clear();
        requested.clear();
        // Eight empty pages that all claim more. Loading stops after the fifth request, shows the
        // empty page and ends with finish true false, so hasMore is reported false even though
        // page 5 said it had a next page.
        for (int i = 1; i <= 8; i++) {
            page(i, true);
        }
        // Cleared so the check on the last call sees only this load.
        view.calls.clear();
        paging.loadData();
        assertEquals(Arrays.asList(1, 2, 3, 4, 5), requested);
        assertTrue(view.calls.contains("empty"));
        assertEquals("finish true false", view.calls.get(view.calls.size() - 1));
    }

    @Test
    public void errorShowsThePageOnlyWhenNothingIsListed() {
        build();
        // With no pages stored, the first load fails while nothing is listed, so showErrorPage
        // gets isEmpty true and the code.
        paging.loadData();
        assertEquals("error true -610", view.calls.get(view.calls.size() - 1));

        page(1, true, "a");
        paging.loadData();
        view.calls.clear();
        // After page 1 has listed a, the failing page 2 brings showErrorPage with isEmpty false
        // and then loadMoreError, in that order, and getList still holds only a.
        paging.loadNext();
        assertEquals(Arrays.asList("error false -610", "loadMoreError -610"), view.calls);
        assertEquals(Arrays.asList("a"), paging.getList());
    }
}
