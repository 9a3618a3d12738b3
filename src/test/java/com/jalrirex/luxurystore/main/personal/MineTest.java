package com.jalrirex.luxurystore.main.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.main.home.activity.MainTabActivity;
import com.jalrirex.luxurystore.main.personal.activity.SettingActivity;
import com.jalrirex.luxurystore.main.personal.fragment.ZpMineFragment;
import com.jalrirex.luxurystore.main.ppt.activity.LoginActivity;
import com.jalrirex.luxurystore.view.HomeTabGroup;
import com.robinhood.ticker.TickerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import standin.server.StandInServer;

import static com.jalrirex.luxurystore.main.ppt.MemberTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The mine tab (job 48), its header's controls and the customer chat it opens (job 59, a stand-in
 * that says chat is unavailable).
 */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    private static StandInServer server;

    @BeforeClass
    public static void start() throws Exception {
        server = startServer();
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    private static MainTabActivity openMineTab() throws Exception {
        signIn();
        return mineTab();
    }

    private static MainTabActivity mineTab() {
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        idle();
        HomeTabGroup tabs = main.findViewById(R.id.lin_home_bottom);
        tabs.getChildAt(4).performClick();
        waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof ZpMineFragment && f.isAdded() && !f.isHidden()) {
                    return true;
                }
            }
            return false;
        }, "the mine page");
        return main;
    }

    /** The view with this id in the mine page's list, scrolling down to it as a user would. */
    private static View inList(MainTabActivity main, int id) {
        RecyclerView list = main.findViewById(R.id.rec_main_list);
        for (int step = 0; step < 20 && list.findViewById(id) == null; step++) {
            list.scrollBy(0, 100);
            idle();
        }
        return list.findViewById(id);
    }

    private static String ticker(MainTabActivity main, int id) {
        View v = inList(main, id);
        return v == null ? null : ((TickerView) v).getText();
    }

    @Test
    public void minePageShowsTheMembersWallet() throws Exception {
        MainTabActivity main = openMineTab();
        TextView name = main.findViewById(R.id.tv_mine_head_login);
        waitFor(() -> "demo".contentEquals(name.getText()), "the member's name");
        // Two seeded coupons and 50 of allowance.
        waitFor(() -> "2".equals(ticker(main, R.id.tv_mine_discounts_coupons_num)), "the coupon count");
        assertEquals("¥50", ticker(main, R.id.tv_mine_allowance_num));
    }

    /** Signed out, one tap on the header opens sign-in; a tap within a second of it is dropped. */
    @Test
    public void oneTapOnTheHeaderOpensSignInOrSettings() throws Exception {
        freshSession();
        MainTabActivity main = mineTab();
        // Before any sign-in the header reads 登录/注册 beside an avatar and a settings icon.
        assertEquals("登录/注册", ((TextView) main.findViewById(R.id.tv_mine_head_login)).getText().toString());
        assertNotNull(((ImageView) main.findViewById(R.id.imb_mine_user_icon)).getDrawable());
        assertNotNull(((ImageView) main.findViewById(R.id.img_mine_set)).getDrawable());
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // SystemUtil times taps on the wall clock; the first tap comes a second after any earlier test's.
        Thread.sleep(1000);
        main.findViewById(R.id.imb_mine_user_icon).performClick();
        idle();
        assertEquals(LoginActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());

        main.findViewById(R.id.img_mine_set).performClick();
        idle();
        assertNull(app.getNextStartedActivity());
        Thread.sleep(1000);
        main.findViewById(R.id.img_mine_set).performClick();
        idle();
        assertEquals(SettingActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void customerServiceFromTheMinePage() throws Exception {
        MainTabActivity main = openMineTab();
        waitFor(() -> inList(main, R.id.li_mine_other_service) != null, "the service entry");
        inList(main, R.id.li_mine_other_service).performClick();
        assertEquals("在线客服暂不可用", awaitSnackbar(main));
    }
}
