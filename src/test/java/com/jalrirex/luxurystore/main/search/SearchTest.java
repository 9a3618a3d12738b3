/*
 * Exercises the search screen against the local server: hot words, typed suggestions, a keyword
 * search with its history, a hot word that opens a web page, an empty search with no default word,
 * and the brand filter on the resulting list. Most tests reach the screen through fromHome, which
 * taps the home tab's search bar and builds SearchActivity from the recorded intent, the path a
 * user takes. Data arrives asynchronously, so checks wait with BrowseSupport.waitFor. nextStarted
 * picks up the activity each action started. One server serves every test in the class.
 */
package com.jalrirex.luxurystore.main.search;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.main.home.activity.MainTabActivity;
import com.jalrirex.luxurystore.main.home.fragment.HomeBaseFragment;
import com.mimezo.base.productparams.SearchProductParams;
import com.mimezo.base.views.ptr.RecycleViewWithHeaderAndFooter;
import com.jalrirex.luxurystore.beans.SuggestWordRootResultBean;
import com.jalrirex.luxurystore.main.home.BrowseSupport;
import com.jalrirex.luxurystore.main.search.activity.ProductListActivity;
import com.jalrirex.luxurystore.main.search.activity.SearchActivity;
import com.jalrirex.luxurystore.main.webview.WebContentActivity;
import com.jalrirex.luxurystore.main.webview.WebLaunchParams;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 13: the search screen shows the server's hot words, suggests words as the user types, and a
 * search opens the product list and is kept in the history; a hot word with a page opens that page; an empty word
 * without a default one opens nothing. Job 14: a brand chosen in the search list's filter narrows the list to that brand.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    /**
     * Shared by all tests; started before the first and stopped after the last.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BrowseSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Opens the search screen from the home tab's search bar, as a user does. */
    private static SearchActivity fromHome() {
        MainTabActivity home = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        // The tap on the bar is what starts SearchActivity; its recorded intent is reused, so the
        // screen gets the extras the home bar sets.
        home.findViewById(R.id.rel_tab_searchbar_no_click).performClick();
        Intent intent = BrowseSupport.nextStarted(SearchActivity.class);
        return Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
    }

    @Test
    public void hotWordsSuggestionsAndSearch() {
        SearchActivity activity = fromHome();
        // "Loafer" on screen means the hot-word response has arrived and been drawn.
        BrowseSupport.waitFor(() -> BrowseSupport.shows(activity, "Loafer"), "the hot words");

        EditText edit = activity.findViewById(R.id.index_search_edit);
        ListView suggestions = activity.findViewById(R.id.resultlist);
        // setText triggers the field's text watchers just as typing does, so the suggestion
        // request goes out without key events.
        edit.setText("tot");
        BrowseSupport.waitFor(() -> suggestions.getVisibility() == View.VISIBLE, "the suggestions");
        boolean tote = false;
        // Every suggestion must contain "tot" ignoring case, and one must be the server's product
        // name; "Canvas Tote" lowercases to "canvas tote", which contains "tot".
        for (int i = 0; i < suggestions.getAdapter().getCount(); i++) {
            String word = ((SuggestWordRootResultBean.SuggestWord) suggestions.getAdapter().getItem(i)).getSuggest();
            assertTrue(word, word.toLowerCase().contains("tot"));
            // The |= keeps tote true once any row has matched.
            tote |= word.equals("Canvas Tote");
        }
        assertTrue("the server's product name is suggested", tote);

        edit.setText("Tote");
        // IME_ACTION_SEARCH acts as the keyboard's search key, the action that starts the search.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        BrowseSupport.nextStarted(ProductListActivity.class);
        // The word is checked on the SearchProductParams singleton, where the search leaves it for
        // the list screen.
        assertEquals("Tote", SearchProductParams.getInstance().getSearchtext());
        assertTrue("the word is kept in the history", BrowseSupport.shows(activity, "Tote"));

        // Back on the page the word is under 最近搜索; 清空 takes it off the page.
        SearchActivity again = fromHome();
        // The history view of the second search screen, built afresh by fromHome.
        View history = again.findViewById(R.id.hostorywordshow);
        // the page fills the history 100 ms after it opens
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        BrowseSupport.waitFor(() -> history.isShown() && BrowseSupport.findText(history, "Tote") != null, "the history");
        again.findViewById(R.id.remove_history_btn).performClick();
        // The remove button opens a dialog; the 清空 button is found in that dialog's own window,
        // not in the activity's.
        BrowseSupport.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "清空");
        // No wait here: pressing 清空 is expected to hide the history within the same call.
        assertFalse("the cleared history is off the page", history.isShown());
    }

    @Test
    public void hotWordWithAPageOpensIt() {
        SearchActivity activity = fromHome();
        BrowseSupport.waitFor(() -> BrowseSupport.shows(activity, "Winter edit"), "the hot words");
        // Hot words sit in the container view, and clicking by text picks the one labelled "Winter
        // edit".
        BrowseSupport.clickText(activity.findViewById(R.id.container), "Winter edit");
        Intent page = BrowseSupport.nextStarted(WebContentActivity.class);
        // The page address travels as a serialized WebLaunchParams under PARAMS_KEY; only the
        // path's end is checked, so any host the server uses passes.
        String url = ((WebLaunchParams) page.getSerializableExtra(WebContentActivity.PARAMS_KEY)).getVisitUrl();
        assertTrue(url, url.endsWith("/h5/promotion"));
    }

    @Test
    public void emptyWordWithoutDefaultStartsNothing() {
        // The home bar's extras, before any home page saved a default word.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class)
                .putExtra("from", HomeBaseFragment.class.getName());
        // Built from a hand-made intent instead of fromHome, so no home page is created before the
        // search screen opens.
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        EditText edit = activity.findViewById(R.id.index_search_edit);
        // The hint equals the plain resource string, showing that no default word took its place.
        assertEquals(activity.getString(R.string.search_edit_hint), edit.getHint().toString());
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        BrowseSupport.idle();
        // getNextStartedActivity returns null when nothing was started, so null here means the
        // empty search launched no screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void brandFilterNarrowsSearchList() {
        SearchActivity search = fromHome();
        EditText edit = search.findViewById(R.id.index_search_edit);
        // "bag" matches products of more than one brand, so the brand filter has something to
        // remove.
        edit.setText("bag");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ProductListActivity list = Robolectric.buildActivity(ProductListActivity.class,
                BrowseSupport.nextStarted(ProductListActivity.class)).setup().get();
        BrowseSupport.waitFor(() -> BrowseSupport.shows(list, "Canvas Tote (Black)"), "the bags");

        list.findViewById(R.id.fra_filter_layout).performClick();
        // The filter list may not exist until the panel opens, so the wait checks that the view is
        // there before looking for the brand in it.
        BrowseSupport.waitFor(() -> list.findViewById(R.id.recycler_view_filter) != null
                && BrowseSupport.findText(list.findViewById(R.id.recycler_view_filter), "Castellane") != null, "the brands to filter by");
        BrowseSupport.clickText(list.findViewById(R.id.recycler_view_filter), "Castellane");
        // The chosen brand is submitted with btn_filter_sure before the list is checked.
        list.findViewById(R.id.btn_filter_sure).performClick();
        // Waiting first for the other brand's tote to disappear, and then for the brand's bag to
        // appear, keeps the test from reading the old list still on screen.
        BrowseSupport.waitFor(() -> !BrowseSupport.shows(list, "Canvas Tote (Black)"), "the list narrowed");
        BrowseSupport.waitFor(() -> BrowseSupport.shows(list, "Mini Shoulder Bag (Red)"), "the brand's bags");
        RecycleViewWithHeaderAndFooter grid = list.findViewById(R.id.ptr_target);
        // Products are counted without the adapter's header and footer rows; for example, 4 items
        // with 1 header and 1 footer leave 2 products.
        assertEquals(2, grid.getAdapter().getItemCount() - grid.getHeaderCount() - grid.getFooterCount());
    }
}
