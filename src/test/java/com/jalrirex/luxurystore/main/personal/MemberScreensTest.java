/*
 * Drives the member's settings, privacy, personal info, feedback and price-protection screens
 * under Robolectric, against one StandInServer that is started before the first test and stopped
 * after the last. Each test signs in or starts a fresh session with the MemberTestSupport helpers,
 * builds an activity, clicks its views and then builds the next activity from the intent that the
 * click started. Answers from the server arrive later, so each test waits on a condition over view
 * text or visibility before it asserts. Tests that change shared server state, such as a published
 * update or a product price, put that state back in a finally block.
 */
package com.jalrirex.luxurystore.main.personal;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mimezo.base.userinfo.Session;
import com.mimezo.mvplib.utils.ScreenUtil;
import com.mimezo.base.utils.SharePreUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.main.order.OrderTestSupport;
import com.jalrirex.luxurystore.main.personal.activity.EditNickNameActivity;
import com.jalrirex.luxurystore.main.personal.activity.FeedbackActivity;
import com.jalrirex.luxurystore.main.personal.activity.PriceProtectionActivity;
import com.jalrirex.luxurystore.main.personal.activity.PrivacyActivity;
import com.jalrirex.luxurystore.main.personal.activity.RecommendManagerActivity;
import com.jalrirex.luxurystore.main.personal.activity.SelfInfoActivity;
import com.jalrirex.luxurystore.main.personal.activity.SettingActivity;
import com.jalrirex.luxurystore.main.personal.fragment.PriceApplyHistoryFragment;
import com.jalrirex.luxurystore.main.ppt.activity.LoginActivity;
import com.jalrirex.luxurystore.main.ppt.activity.SmsVerificationActivity;
import com.jalrirex.luxurystore.main.ppt.fragment.RegisterFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;

import static com.jalrirex.luxurystore.main.ppt.MemberTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Settings (job 60), privacy and personalised recommendation (job 6), personal info (job 49), feedback (job 58),
 * price protection (job 56).
 */
@RunWith(RobolectricTestRunner.class)
public class MemberScreensTest {
    /**
     * Shared by every test in the class. Anything a test changes on it stays for the tests that
     * run after it unless that test undoes it.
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

    @Test
    public void settingsFindAPublishedUpdate() throws Exception {
        signIn();
        // Publishes version 8.1.0 so that SettingActivity's version check has something to find.
        // The count 2 and the text "New styles" go to the server as given.
        server.publishUpdate("8.1.0", 2, "New styles");
        try {
            Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
            TextView label = settings.findViewById(R.id.versionnew);
            // The label changes only once the check's answer arrives, so the test waits for
            // "发现新版本" instead of reading the label right after setup.
            waitFor(() -> "发现新版本".contentEquals(label.getText()), "the version check");
            settings.findViewById(R.id.updateversion).performClick();
            // ShadowDialog records the most recent dialog, so a non-null value shows that the
            // update row's tap opened one.
            assertNotNull(ShadowDialog.getLatestDialog());
        } finally {
            // An empty version with 0 withdraws the update, so later settings screens in this
            // class find nothing new. This runs even when an assertion above fails.
            server.publishUpdate("", 0, "");
        }
    }

    @Test
    public void recommendationIsSwitchedThroughPrivacySettings() throws Exception {
        signIn();
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.rl_privacy_setting).performClick();
        // getNextStartedActivity removes the intent from the shadow's queue. The same intent then
        // builds PrivacyActivity, so the screen receives whatever extras settings put on it.
        Intent toPrivacy = shadowOf(settings).getNextStartedActivity();
        assertEquals(PrivacyActivity.class.getName(), toPrivacy.getComponent().getClassName());
        Activity privacy = Robolectric.buildActivity(PrivacyActivity.class, toPrivacy).setup().get();
        privacy.findViewById(R.id.tv_recommend_manager_privacy).performClick();
        Intent toManager = shadowOf(privacy).getNextStartedActivity();
        assertEquals(RecommendManagerActivity.class.getName(), toManager.getComponent().getClassName());
        Activity manager = Robolectric.buildActivity(RecommendManagerActivity.class, toManager).setup().get();
        CompoundButton toggle = manager.findViewById(R.id.btn_rec_mm_toggle);
        // The toggle's starting state is whatever the server and earlier tests left. The test
        // flips what it finds rather than assuming the toggle starts off.
        boolean was = toggle.isChecked();
        toggle.setChecked(!was);
        assertEquals("success", awaitSnackbar(manager));
        // The new state must be stored through SharePreUtil as well as confirmed by the "success"
        // snackbar.
        assertEquals(!was, SharePreUtil.getRecmmStatus(manager));
    }

    @Test
    public void nicknameIsChangedFromPersonalInfo() throws Exception {
        // Signs in as the seeded member, whose nickname is "demo".
        signIn();
        Activity self = Robolectric.buildActivity(SelfInfoActivity.class).setup().get();
        TextView nick = self.findViewById(R.id.nicknamevalue);
        // the member is loaded from the server once the spinner is gone
        waitFor(() -> "demo".contentEquals(nick.getText())
                && self.findViewById(R.id.layout_progress_bar).getVisibility() == View.GONE, "the member's nickname");
        self.findViewById(R.id.nicknamelay).performClick();
        Intent toEdit = shadowOf(self).getNextStartedActivity();
        assertEquals(EditNickNameActivity.class.getName(), toEdit.getComponent().getClassName());

        Activity edit = Robolectric.buildActivity(EditNickNameActivity.class, toEdit).setup().get();
        ((TextView) edit.findViewById(R.id.new_nick_value)).setText("ab");
        // "ab" is two characters, below the four-character minimum that the snackbar names, so the
        // save is refused with that message.
        edit.findViewById(R.id.btn_save).performClick();
        assertEquals("昵称限4-20个字符，不支持特殊字符！", awaitSnackbar(edit));
        ((TextView) edit.findViewById(R.id.new_nick_value)).setText("MiaChen");
        edit.findViewById(R.id.btn_save).performClick();
        // A valid nickname closes the edit screen once it is saved. Waiting on isFinishing covers
        // the round trip to the server.
        waitFor(edit::isFinishing, "the nickname to be saved");
        // The session carries the new name as soon as the save finishes, before any screen reloads
        // the member.
        assertEquals("MiaChen", Session.get().getUserName());

        // Back on personal info, which reloads the member from the server.
        Activity reopened = Robolectric.buildActivity(SelfInfoActivity.class).setup().get();
        // A newly built personal info screen loads the member again, so "MiaChen" here comes from
        // the server and not from the old screen.
        TextView nick2 = reopened.findViewById(R.id.nicknamevalue);
        waitFor(() -> "MiaChen".contentEquals(nick2.getText()), "the saved nickname");
    }

    @Test
    public void birthdayPickerClosesWhenPersonalInfoIsRecreated() throws Exception {
        // a newly registered member has no birthday yet, so the row can be tapped
        Session session = freshSession();
        // The birthday row needs a member without a birthday, so this test registers a new number
        // through LoginActivity instead of signing in as the seeded member.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        idle();
        login.findViewById(R.id.btn_right).performClick();
        idle();
        // The right-hand button switches the login screen to RegisterFragment. The idle call above
        // lets that fragment transaction run before the fragment is looked up.
        RegisterFragment register = fragment(login, RegisterFragment.class);
        ((TextView) register.getView().findViewById(R.id.aced_register_input_phone)).setText("13912340049");
        register.getView().findViewById(R.id.cb_register_check_note).performClick();
        register.getView().findViewById(R.id.tv_register_get_code).performClick();
        // peekNextStartedActivity leaves the intent in the queue, so the getNextStartedActivity
        // call on the next line can still take it to build the SMS screen.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null, "the SMS screen");
        Activity sms = Robolectric.buildActivity(SmsVerificationActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        // The server records the code it sent to this number, so the test types the real code.
        typeCode(sms, server.lastSmsCode("13912340049"));
        waitFor(session::isLogin, "the registration");

        // The controller is kept instead of only the activity, because recreate is called on it
        // further down.
        ActivityController<SelfInfoActivity> self = Robolectric.buildActivity(SelfInfoActivity.class).setup();
        waitFor(() -> self.get().findViewById(R.id.layout_progress_bar).getVisibility() == View.GONE, "the member");
        self.get().findViewById(R.id.birthdaylay).performClick();
        idle();
        // The picker is a framework fragment with the tag "year_month_day", so it is found through
        // getFragmentManager and not through the support manager.
        assertNotNull(self.get().getFragmentManager().findFragmentByTag("year_month_day"));

        // the phone is turned while the picker is up: personal info comes back without it
        self.recreate();
        // After recreate, self.get() returns the rebuilt activity, so the lookup below checks the
        // new instance and not the destroyed one.
        idle();
        assertNull(self.get().getFragmentManager().findFragmentByTag("year_month_day"));
    }

    @Test
    public void feedbackIsSubmitted() throws Exception {
        signIn();
        Activity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((TextView) feedback.findViewById(R.id.et_content)).setText("The size guide is hard to find.");
        ((TextView) feedback.findViewById(R.id.et_link)).setText("mia@example.com");
        feedback.findViewById(R.id.tv_submit).performClick();
        // The success snackbar and the finishing screen together show that the server accepted the
        // feedback.
        assertEquals("提交成功", awaitSnackbar(feedback));
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void hotlineDialogShowsOnEveryTap() throws Exception {
        signIn();
        // CALL_PHONE is granted before the screen is built, so the hotline tap runs with the
        // permission already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        Activity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        feedback.findViewById(R.id.ll_call_service).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The first dialog is dismissed before the second tap, so the second check passes only if
        // a tap after the first one shows a dialog again.
        dialog.dismiss();
        feedback.findViewById(R.id.ll_call_service).performClick();
        idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void priceHistoryThatCannotLoadOffersAReload() throws Exception {
        signIn();
        // Saves the current server address so that the finally block can put it back.
        String live = System.getProperty("store.server");
        // Offline: nothing answers at the server's address.
        startServer().stop();
        try {
            // Built after the address was pointed at a server that has already stopped, so the
            // history fragment's load fails.
            PriceProtectionActivity protection = Robolectric.buildActivity(PriceProtectionActivity.class).setup().get();
            View history = fragment(protection, PriceApplyHistoryFragment.class).getView();
            // The history fragment's own view must show "重新加载" once its load has failed.
            waitFor(() -> showsText(history, "重新加载"), "the history's error page");
        } finally {
            // Restores the saved address so that later tests in this class reach the class's
            // server again.
            System.setProperty("store.server", live);
        }
    }

    @Test
    public void priceProtectionIsAppliedForAfterAPriceCut() throws Exception {
        // The seeded member has no paid orders, so the list is the screen's own empty page.
        OrderTestSupport.logIn();
        // The seeded member has no paid orders yet, so this first screen shows the empty-list
        // text.
        Activity empty = Robolectric.buildActivity(PriceProtectionActivity.class).setup().get();
        waitFor(() -> showsText(empty.getWindow().getDecorView(), "抱歉，没有找到相关订单"), "the empty order list");

        OrderTestSupport.addToBag("100901");
        // placeOrder returns the new order's number. markPaid returns true only if the server
        // found and updated that order.
        String sn = OrderTestSupport.placeOrder();
        assertTrue(server.markPaid(sn));
        // Changes the product's price to 380. The finally block sets it back to 420.
        server.setPrice("1009", 380);
        try {
            Activity protection = Robolectric.buildActivity(PriceProtectionActivity.class).setup().get();
            // The apply button exists only after the paid order's row has been bound, so its
            // appearance marks the end of the load.
            waitFor(() -> protection.findViewById(R.id.tv_protect_item_apply) != null, "the paid order's product");
            TextView apply = protection.findViewById(R.id.tv_protect_item_apply);
            // the product's picture is as large as other rows' (40dp), here and in the history
            assertTrue(protection.findViewById(R.id.img_protect_product_icon).getWidth() >= ScreenUtil.dip2px(protection, 40));
            assertTrue(apply.isEnabled());
            // An enabled apply button draws its text in red_d21034.
            assertEquals(ContextCompat.getColor(protection, R.color.red_d21034), apply.getCurrentTextColor());
            apply.performClick();
            waitFor(() -> protection.findViewById(R.id.tv_price_record_content) != null, "the application's record");
            // The button is looked up again once the application's record is shown, and it must
            // now be disabled.
            assertFalse(((TextView) protection.findViewById(R.id.tv_protect_item_apply)).isEnabled());

            Activity again = Robolectric.buildActivity(PriceProtectionActivity.class).setup().get();
            // A fresh screen shows the application in its history, found by "订单编号：" followed by
            // the order number.
            waitFor(() -> showsText(again.getWindow().getDecorView(), "订单编号：" + sn), "the application in the history");
            assertTrue(again.findViewById(R.id.img_apply_product_icon).getWidth() >= ScreenUtil.dip2px(again, 40));
        } finally {
            // Puts the seeded price of 420 back for the other tests, even when an assertion above
            // fails.
            server.setPrice("1009", 420);
        }
    }
}
