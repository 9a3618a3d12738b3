/*
 * Drives a password change end to end against a StandInServer started once for the class, then
 * logs in with the new password. Each screen is built by hand from the intent the previous screen
 * started, because Robolectric only records started activities and does not launch them. Step 1
 * needs the SMS code that the server recorded for MOBILE, and step 2 saves the new password. The
 * login at the end succeeds only with that new password.
 */
package com.jalrirex.luxurystore.main.ppt;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.mimezo.base.userinfo.Session;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.main.ppt.activity.AccountSecurityActivity;
import com.jalrirex.luxurystore.main.ppt.activity.LoginActivity;
import com.jalrirex.luxurystore.main.ppt.activity.UpdatePwdStep1Activity;
import com.jalrirex.luxurystore.main.ppt.activity.UpdatePwdStep2Activity;
import com.jalrirex.luxurystore.main.ppt.fragment.LoginFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

import static com.jalrirex.luxurystore.main.ppt.MemberTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Changing the login password with an SMS code (job 65), then logging in with the new one. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {
    /**
     * Shared by the whole class. It is set in start before any test runs and stopped in stop after
     * the last one.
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
    public void changeTheLoginPasswordAndLogInWithIt() throws Exception {
        // Signing in first puts a member in the session, so the account security screens act for
        // that member.
        signIn();
        Activity security = Robolectric.buildActivity(AccountSecurityActivity.class).setup().get();
        security.findViewById(R.id.tv_update_login_pwd).performClick();
        // getNextStartedActivity consumes the recorded intent, and step 1 is then built from it
        // with whatever extras the security screen added.
        Intent toStep1 = shadowOf(security).getNextStartedActivity();
        assertEquals(UpdatePwdStep1Activity.class.getName(), toStep1.getComponent().getClassName());

        Activity step1 = Robolectric.buildActivity(UpdatePwdStep1Activity.class, toStep1).setup().get();
        step1.findViewById(R.id.getmessage).performClick();
        // The server holds a code for MOBILE only after it has handled the request, so the test
        // waits before reading it.
        waitFor(() -> server.lastSmsCode(MOBILE) != null, "the SMS code");
        ((TextView) step1.findViewById(R.id.registe_pass_input)).setText(server.lastSmsCode(MOBILE));
        step1.findViewById(R.id.registe).performClick();
        // peekNextStartedActivity leaves the intent in place, so the next line can still take it
        // with getNextStartedActivity.
        waitFor(() -> shadowOf(step1).peekNextStartedActivity() != null, "the code to be checked");
        Intent toStep2 = shadowOf(step1).getNextStartedActivity();
        assertEquals(UpdatePwdStep2Activity.class.getName(), toStep2.getComponent().getClassName());

        Activity step2 = Robolectric.buildActivity(UpdatePwdStep2Activity.class, toStep2).setup().get();
        ((TextView) step2.findViewById(R.id.reg_phone)).setText("newpass99");
        step2.findViewById(R.id.registe).performClick();
        // Success is judged by the snackbar text matching the app's own string resource, not a
        // copied literal.
        assertEquals(step2.getString(R.string.updatepwd_prompt_success), awaitSnackbar(step2));

        // Signed out, the member logs in with the new password.
        Session.get().setLogin(false);
        // The session flag was cleared just before this, so this fresh login screen has to
        // authenticate again.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        idle();
        LoginFragment fragment = fragment(login, LoginFragment.class);
        ((TextView) fragment.getView().findViewById(R.id.login_user_edit)).setText(MOBILE);
        ((TextView) fragment.getView().findViewById(R.id.login_pass_edit)).setText("newpass99");
        fragment.getView().findViewById(R.id.cb_login_check_note).performClick();
        fragment.getView().findViewById(R.id.activity_login).performClick();
        // The wait ends only when the session reports a login made with the password saved in step
        // 2.
        waitFor(Session.get()::isLogin, "the login with the new password");
    }
}
