/*
 * Builds the guide and checks its four pages and the go-home button, which is hidden on the second
 * page and shown on the last. Pressing the button must start the main tabs and finish the guide.
 */
package com.jalrirex.luxurystore.main.home;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.main.home.activity.GuideActivity;
import com.jalrirex.luxurystore.main.home.activity.MainTabActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 2: the first-run guide pages through its four pictures; only the last page shows the button,
 * which opens the main tabs and closes the guide.
 */
@RunWith(RobolectricTestRunner.class)
public class GuideTest {

    @Test
    public void lastPageButtonOpensMainTabs() {
        GuideActivity activity = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.vp_guide);
        View goHome = activity.findViewById(R.id.tv_go_home);
        assertEquals(4, pager.getAdapter().getCount());

        // false turns smooth scrolling off so the page changes at once; idle then runs the work
        // the page change posts.
        pager.setCurrentItem(1, false);
        BrowseSupport.idle();
        assertEquals(View.GONE, goHome.getVisibility());
        // Index 3 is the last of the four pages.
        pager.setCurrentItem(3, false);
        BrowseSupport.idle();
        assertEquals(View.VISIBLE, goHome.getVisibility());

        goHome.performClick();
        BrowseSupport.nextStarted(MainTabActivity.class);
        assertTrue(activity.isFinishing());
    }
}
