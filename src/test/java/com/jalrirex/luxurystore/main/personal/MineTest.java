/*
 * Tests the mine tab of MainTabActivity against a shared StandInServer: the member's wallet
 * figures in its list, the header's sign-in and settings taps with their one-second tap spacing,
 * an avatar uploaded from personal info appearing in the header, and the customer-service entry.
 * mineTab builds the main screen, taps the fifth bottom tab and waits until ZpMineFragment is
 * shown. inList scrolls the page's RecyclerView until a view with a given id is attached. The
 * wallet figures are read from TickerView rows.
 */
package com.jalrirex.luxurystore.main.personal;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.main.home.activity.MainTabActivity;
import com.jalrirex.luxurystore.main.personal.activity.SelfInfoActivity;
import com.jalrirex.luxurystore.main.personal.activity.SettingActivity;
import com.jalrirex.luxurystore.main.personal.fragment.ZpMineFragment;
import com.jalrirex.luxurystore.main.ppt.activity.LoginActivity;
import com.jalrirex.luxurystore.view.HomeTabGroup;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.robinhood.ticker.TickerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import standin.server.StandInServer;

import static com.jalrirex.luxurystore.main.ppt.MemberTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The mine tab (job 48), its header's controls and avatar and the customer chat it opens (job 59, a stand-in
 * that says chat is unavailable).
 */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    /**
     * Shared by every test in the class.
     */
    private static StandInServer server;

    @BeforeClass
    public static void start() throws Exception {
        server = startServer();
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    /**
     * Signs in first. mineTab alone keeps the current session, which lets the sign-in test use it
     * after freshSession.
     */
    private static MainTabActivity openMineTab() throws Exception {
        signIn();
        return mineTab();
    }

    private static MainTabActivity mineTab() {
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        idle();
        HomeTabGroup tabs = main.findViewById(R.id.lin_home_bottom);
        // Child 4 is the fifth tab of the bottom group. The tap changes fragments, so the wait
        // below checks that a ZpMineFragment is added and not hidden.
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
        // A RecyclerView has views only for rows in range, so the list scrolls 100 px at a time,
        // up to 20 steps or 2000 px, until a view with the id is attached. Returns null if none
        // appears.
        for (int step = 0; step < 20 && list.findViewById(id) == null; step++) {
            list.scrollBy(0, 100);
            idle();
        }
        return list.findViewById(id);
    }

    private static String ticker(MainTabActivity main, int id) {
        View v = inList(main, id);
        // Null while the row is absent, so a wait condition comparing this value stays false
        // rather than throwing.
        return v == null ? null : ((TickerView) v).getText();
    }

    @Test
    public void minePageShowsTheMembersWallet() throws Exception {
        MainTabActivity main = openMineTab();
        TextView name = main.findViewById(R.id.tv_mine_head_login);
        waitFor(() -> "demo".contentEquals(name.getText()), "the member's name");
        // Two seeded coupons and 50 of allowance.
        waitFor(() -> "2".equals(ticker(main, R.id.tv_mine_discounts_coupons_num)), "the coupon count");
        // The allowance ticker shows the currency sign before the amount: 50 reads "¥50".
        assertEquals("¥50", ticker(main, R.id.tv_mine_allowance_num));
    }

    /** Signed out, one tap on the header opens sign-in; a tap within a second of it is dropped. */
    @Test
    public void oneTapOnTheHeaderOpensSignInOrSettings() throws Exception {
        // Leaves no member signed in, so the header shows its signed-out state.
        freshSession();
        MainTabActivity main = mineTab();
        // Before any sign-in the header reads 登录/注册 beside an avatar and a settings icon.
        assertEquals("登录/注册", ((TextView) main.findViewById(R.id.tv_mine_head_login)).getText().toString());
        assertNotNull(((ImageView) main.findViewById(R.id.imb_mine_user_icon)).getDrawable());
        assertNotNull(((ImageView) main.findViewById(R.id.img_mine_set)).getDrawable());
        // The application's shadow records the activities started from any screen, so one queue
        // serves both header taps.
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // SystemUtil times taps on the wall clock; the first tap comes a second after any earlier test's.
        Thread.sleep(1000);
        main.findViewById(R.id.imb_mine_user_icon).performClick();
        idle();
        assertEquals(LoginActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());

        main.findViewById(R.id.img_mine_set).performClick();
        idle();
        // This tap comes within a second of the avatar tap, so it is dropped even though it is on
        // a different control, and nothing starts.
        assertNull(app.getNextStartedActivity());
        Thread.sleep(1000);
        main.findViewById(R.id.img_mine_set).performClick();
        idle();
        // After another second the same tap goes through and opens settings.
        assertEquals(SettingActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
    }

    /** An avatar chosen in personal info (job 49) shows in the header, which asks for it at 180 px. */
    @Test
    public void avatarChosenInPersonalInfoShowsInTheHeader() throws Exception {
        signIn();
        // Grants the media permissions, so tapping the avatar row goes straight to the picture
        // selector.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
        SelfInfoActivity self = Robolectric.buildActivity(SelfInfoActivity.class).setup().get();
        pickerReady();
        self.findViewById(R.id.facelay).performClick();
        idle();
        // The avatar row starts the selector for a result. Its intent is kept so the result can be
        // sent back to that request.
        ShadowActivity.IntentForResult picker = shadowOf(self).getNextStartedActivityForResult();
        File picture = new File(self.getCacheDir(), "avatar.png");
        // A 40×40 pure green image written as a PNG in the cache directory is the picked picture,
        // so the header can be checked by colour.
        Bitmap green = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        green.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            green.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(LocalMedia.generateLocalMedia(self, picture.getAbsolutePath()));
        // The result is packed by PictureSelector.putIntentResult with RESULT_OK, as if that file
        // had been chosen, which starts the upload.
        shadowOf(self).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        // the upload's answer
        awaitSnackbar(self);

        // A new main screen reads the member again, so its header shows the uploaded avatar and
        // not a cached one.
        ImageView avatar = mineTab().findViewById(R.id.imb_mine_user_icon);
        waitFor(() -> {
            if (!(avatar.getDrawable() instanceof BitmapDrawable)) {
                return false;
            }
            Bitmap shown = ((BitmapDrawable) avatar.getDrawable()).getBitmap();
            int px = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
            // Checks the centre pixel with ranges (green above 200, red and blue below 60) instead
            // of exact values, because the image is scaled to 180 px and recompressed on its way
            // back.
            return Color.green(px) > 200 && Color.red(px) < 60 && Color.blue(px) < 60;
        }, "the uploaded avatar in the header");
    }

    @Test
    public void customerServiceFromTheMinePage() throws Exception {
        MainTabActivity main = openMineTab();
        // The service entry lies further down the list, so the test scrolls until it is attached.
        waitFor(() -> inList(main, R.id.li_mine_other_service) != null, "the service entry");
        inList(main, R.id.li_mine_other_service).performClick();
        // The chat entry answers with "在线客服暂不可用" in a snackbar on the main screen instead of
        // opening a chat.
        assertEquals("在线客服暂不可用", awaitSnackbar(main));
    }
}
