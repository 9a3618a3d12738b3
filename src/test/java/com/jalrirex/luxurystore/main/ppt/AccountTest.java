/*
 * Exercises the account-security screens against a local server shared by the class. Each test
 * signs in, opens the security activity, clicks an entry and builds the next activity from the
 * Intent that was started, because Robolectric records a start instead of performing it. The
 * pay-password test types on the app's own numeric keyboard through tap, which finds each key by
 * its label with the recursive key search. The login-password tests cover a member with no bound
 * phone and a code requested from an earlier instance of the step-one screen.
 */
package com.jalrirex.luxurystore.main.ppt;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mimezo.base.userinfo.Session;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.main.ppt.activity.AccountSecurityActivity;
import com.jalrirex.luxurystore.main.ppt.activity.BindMobileStep1Activity;
import com.jalrirex.luxurystore.main.ppt.activity.UpdatePayPwdActivity;
import com.jalrirex.luxurystore.main.ppt.activity.UpdatePwdStep1Activity;
import com.jalrirex.luxurystore.main.ppt.activity.UpdatePwdStep2Activity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;

import static com.jalrirex.luxurystore.main.ppt.MemberTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Account security: changing the pay password (job 66).
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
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
    public void changingThePayPasswordChecksTheOldOneFirst() throws Exception {
        signIn();
        Activity security = Robolectric.buildActivity(AccountSecurityActivity.class).setup().get();
        security.findViewById(R.id.tv_update_pay_pwd).performClick();
        // getNextStartedActivity takes the recorded Intent off the queue, so each started Intent
        // can be read only once.
        Intent intent = shadowOf(security).getNextStartedActivity();
        assertEquals(UpdatePayPwdActivity.class.getName(), intent.getComponent().getClassName());
        Activity pay = Robolectric.buildActivity(UpdatePayPwdActivity.class, intent).setup().get();
        View keyboard = pay.findViewById(R.id.vkb_view_update_paypwd);
        // Lets layout and posted work run, so the key widths read next are measured values and not
        // zero.
        idle();
        // Three keys share the screen's width, so each digit can be read and tapped.
        assertTrue(key(keyboard, "5").getWidth() >= keyboard.getRootView().getWidth() / 4);

        // A wrong old password goes in first so that the server's rejection text is seen. Six
        // digits complete the entry without any button press.
        tap(keyboard, "654321");
        assertEquals("原支付密码错误", awaitSnackbar(pay));

        tap(keyboard, "123456");   // the seeded pay password
        View next = pay.findViewById(R.id.txt_update_paypwd_next_step);
        TextView tip = pay.findViewById(R.id.txt_update_paypwd_top_tip);
        // The top tip switching to the new-password prompt shows the old password was accepted and
        // the keyboard now takes the new one.
        waitFor(() -> "请输入新支付密码".contentEquals(tip.getText()), "the old password accepted");
        // The new password is entered twice, as entry and confirmation, and the next button is
        // expected to be enabled after the second entry.
        tap(keyboard, "258046");
        tap(keyboard, "258046");
        assertTrue(next.isEnabled());
        next.performClick();
        // The screen finishes itself once the server has saved the new password, and it sets
        // RESULT_OK for the security screen.
        waitFor(pay::isFinishing, "the new pay password");
        assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());
    }

    @Test
    public void withNoBoundPhoneChangingTheLoginPasswordBindsAPhoneForIt() throws Exception {
        signIn();
        Session.get().setPhone("");   // a member with no bound phone
        Activity security = Robolectric.buildActivity(AccountSecurityActivity.class).setup().get();
        security.findViewById(R.id.tv_update_login_pwd).performClick();
        // With an empty phone the security screen shows a dialog instead of starting the password
        // screen, and its positive button leads to binding a phone.
        Dialog bindFirst = ShadowDialog.getLatestDialog();
        bindFirst.findViewById(R.id.ll_positive).performClick();
        Intent toBind = shadowOf(security).getNextStartedActivity();
        assertEquals(BindMobileStep1Activity.class.getName(), toBind.getComponent().getClassName());

        // Binding answers with the code it checked; the login password is set next.
        shadowOf(security).receiveResult(toBind, Activity.RESULT_OK, new Intent().putExtra("validateCode", "123456"));
        // receiveResult hands the result to the security screen, which then starts step two
        // directly with the checked code, with no step-one SMS screen in between.
        Intent next = shadowOf(security).getNextStartedActivity();
        assertEquals(UpdatePwdStep2Activity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aCodeAskedForOnAnEarlierVisitChangesTheLoginPassword() throws Exception {
        signIn();
        Activity security = Robolectric.buildActivity(AccountSecurityActivity.class).setup().get();
        security.findViewById(R.id.tv_update_login_pwd).performClick();
        Intent toStep1 = shadowOf(security).getNextStartedActivity();
        ActivityController<UpdatePwdStep1Activity> first = Robolectric.buildActivity(UpdatePwdStep1Activity.class, toStep1).setup();
        TextView getCode = first.get().findViewById(R.id.getmessage);
        getCode.performClick();
        // The button text counting down shows that the code request returned and the timer
        // started.
        waitFor(() -> getCode.getText().toString().endsWith("秒后重发"), "the code to be sent");
        // The member leaves and comes back while the countdown runs, then types the code.
        first.pause().stop().destroy();
        // A new instance is built from the same Intent, as after coming back to the app. The code
        // typed here is the one the server sent at the earlier instance's request.
        Activity step1 = Robolectric.buildActivity(UpdatePwdStep1Activity.class, toStep1).setup().get();
        ((TextView) step1.findViewById(R.id.registe_pass_input)).setText(server.lastSmsCode(MOBILE));
        step1.findViewById(R.id.registe).performClick();
        // peek leaves the Intent recorded, so it can still be taken below to build step two.
        waitFor(() -> shadowOf(step1).peekNextStartedActivity() != null, "the code to be checked");

        Activity step2 = Robolectric.buildActivity(UpdatePwdStep2Activity.class, shadowOf(step1).getNextStartedActivity()).setup().get();
        ((TextView) step2.findViewById(R.id.reg_phone)).setText(PASSWORD);
        step2.findViewById(R.id.registe).performClick();
        assertEquals(step2.getString(R.string.updatepwd_prompt_success), awaitSnackbar(step2));
    }

    /** Taps the digits on the screen's own keyboard. */
    static void tap(View keyboard, String digits) {
        // Each character is looked up as a key by its text. A digit missing from the keyboard
        // makes key return null, and the click then throws a NullPointerException.
        for (char c : digits.toCharArray()) {
            key(keyboard, String.valueOf(c)).performClick();
        }
        // One idle after all the taps lets the keyboard's posted handling of the whole entry run
        // before the caller checks the result.
        idle();
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the label exactly.
     * Children are tried in index order, so with two equal labels the earlier one wins, and null
     * comes back when nothing matches.
     */
    private static View key(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View k = key(((ViewGroup) v).getChildAt(i), text);
                if (k != null) {
                    return k;
                }
            }
        }
        return null;
    }
}
