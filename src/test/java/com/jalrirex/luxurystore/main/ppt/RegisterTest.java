/*
 * Tests registration and login through the real screens against a StandInServer started once for
 * the class, plus one check that a short number is rejected. The main test hands each recorded
 * intent to the next hand-built activity: the register tab, SMS verification with the code read
 * back from the server, password setting, the success screen, logout from the settings, and a
 * second login. The Session returned by freshSession is checked at each step. It turns logged in
 * on registration, stays logged in through the success screen, is cleared by the exit dialog and
 * is set again by the password login. The last assertion ties the session's member id to the id
 * the server gave NEW_MOBILE.
 */
package com.jalrirex.luxurystore.main.ppt;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mimezo.base.userinfo.Session;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.main.personal.activity.SettingActivity;
import com.jalrirex.luxurystore.main.ppt.activity.LoginActivity;
import com.jalrirex.luxurystore.main.ppt.activity.RegisterSuccessActivity;
import com.jalrirex.luxurystore.main.ppt.activity.SettingPassWordActivity;
import com.jalrirex.luxurystore.main.ppt.activity.SmsVerificationActivity;
import com.jalrirex.luxurystore.main.ppt.fragment.LoginFragment;
import com.jalrirex.luxurystore.main.ppt.fragment.RegisterFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


import standin.server.StandInServer;

import static com.jalrirex.luxurystore.main.ppt.MemberTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A new user registers with a phone and the SMS code (job 64), sets a password, sees the success
 * screen, logs out from the settings (job 69) and logs in again with that password (job 62).
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    /**
     * This number is registered and later logged in with, and the server is asked which member id
     * it gave it.
     */
    private static final String NEW_MOBILE = "13912345678";
    /**
     * The password is saved on the password screen and typed again for the final login.
     */
    private static final String NEW_PASSWORD = "abc12345";
    /**
     * Shared by both tests. It is started before the first test and stopped after the last.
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

    /** A number that is not a mobile number gets no code and is called not valid. */
    @Test
    public void aShortNumberIsCalledNotValid() throws Exception {
        // Each test starts from freshSession. Its returned Session is what the main test watches
        // throughout.
        freshSession();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        idle();
        // btn_right switches the login screen to registration, and the register fragment is looked
        // up only after idle.
        login.findViewById(R.id.btn_right).performClick();
        idle();
        RegisterFragment register = fragment(login, RegisterFragment.class);
        ((TextView) register.getView().findViewById(R.id.aced_register_input_phone)).setText("13800");
        register.getView().findViewById(R.id.cb_register_check_note).performClick();
        register.getView().findViewById(R.id.tv_register_get_code).performClick();
        // The message is compared as a literal rather than read from a string resource.
        assertEquals("请输入正确的手机号", awaitSnackbar(login));
    }

    @Test
    public void registerLogOutAndLogInWithThePassword() throws Exception {
        Session session = freshSession();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        idle();
        login.findViewById(R.id.btn_right).performClick();
        idle();
        RegisterFragment register = fragment(login, RegisterFragment.class);
        ((TextView) register.getView().findViewById(R.id.aced_register_input_phone)).setText(NEW_MOBILE);
        register.getView().findViewById(R.id.cb_register_check_note).performClick();
        register.getView().findViewById(R.id.tv_register_get_code).performClick();
        // The SMS screen starts only after the get-code request is answered.
        // peekNextStartedActivity waits without consuming the intent.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null, "the SMS screen");
        Intent smsIntent = shadowOf(login).getNextStartedActivity();
        assertEquals(SmsVerificationActivity.class.getName(), smsIntent.getComponent().getClassName());

        // The user reads the code from the SMS the server sent.
        Activity sms = Robolectric.buildActivity(SmsVerificationActivity.class, smsIntent).setup().get();
        // The code comes from the server's record for NEW_MOBILE, standing in for the text the
        // user would read.
        String code = server.lastSmsCode(NEW_MOBILE);
        typeCode(sms, code);
        // Each of the six boxes has room and shows its typed digit; the resend label has room too.
        ViewGroup boxes = sms.findViewById(R.id.fpc_sms_input_code);
        // Index 5 is the sixth box. For a six-character code, substring(5) is its last character;
        // for example, "482913" gives "3".
        TextView last = (TextView) boxes.getChildAt(5);
        assertEquals(code.substring(5), last.getText().toString());
        // A width above zero shows that layout gave both the box and the countdown label room.
        assertTrue(last.getWidth() > 0 && sms.findViewById(R.id.tv_sms_input_message_count_down).getWidth() > 0);
        // The password screen's intent is taken only after the session reports logged in, which
        // shows that registration finished.
        waitFor(session::isLogin, "the registration");
        Intent pwdIntent = shadowOf(sms).getNextStartedActivity();
        assertEquals(SettingPassWordActivity.class.getName(), pwdIntent.getComponent().getClassName());

        Activity setPwd = Robolectric.buildActivity(SettingPassWordActivity.class, pwdIntent).setup().get();
        ((TextView) setPwd.findViewById(R.id.aced_setting_pwd_phone)).setText(NEW_PASSWORD);
        setPwd.findViewById(R.id.tv_setting_pwd_save).performClick();
        // The screen moves on after its own 2 s delay.
        waitFor(() -> shadowOf(setPwd).peekNextStartedActivity() != null, "the password to be set");
        Intent successIntent = shadowOf(setPwd).getNextStartedActivity();
        assertEquals(RegisterSuccessActivity.class.getName(), successIntent.getComponent().getClassName());

        // The success screen sizes its picture to the screen width and counts down; "start
        // shopping" closes it, signed in.
        Activity success = Robolectric.buildActivity(RegisterSuccessActivity.class, successIntent).setup().get();
        ImageView picture = success.findViewById(R.id.imgmark);
        // A positive width shows that the screen set the picture's size in code.
        assertTrue(picture.getLayoutParams().width > 0);
        waitFor(() -> picture.getDrawable() != null, "the picture from the server");
        waitFor(() -> ((TextView) success.findViewById(R.id.tv_register_success_time)).getText().toString().endsWith("秒进入"), "the countdown");
        success.findViewById(R.id.startapp).performClick();
        // The screen finishes, and the session stays logged in, as asserted next.
        assertTrue(success.isFinishing());
        assertTrue(session.isLogin());

        // Log out from the settings.
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.personal_exit).performClick();
        // getLatestDialog returns the most recently shown dialog, which here is the exit
        // confirmation. The null check fails clearly if no dialog appeared.
        Dialog exit = ShadowDialog.getLatestDialog();
        assertNotNull(exit);
        exit.findViewById(R.id.ll_positive).performClick();
        // idle lets the logout work run before the session is checked.
        idle();
        assertFalse(session.isLogin());

        // Log in again with the new password.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        idle();
        LoginFragment fragment = fragment(again, LoginFragment.class);
        ((TextView) fragment.getView().findViewById(R.id.login_user_edit)).setText(NEW_MOBILE);
        ((TextView) fragment.getView().findViewById(R.id.login_pass_edit)).setText(NEW_PASSWORD);
        fragment.getView().findViewById(R.id.cb_login_check_note).performClick();
        fragment.getView().findViewById(R.id.activity_login).performClick();
        // session is the same object returned at the start, so its flag reflects this login.
        waitFor(session::isLogin, "the login with the new password");
        // Comparing against the server's id for NEW_MOBILE shows that the login reached the member
        // created by registration.
        assertEquals(server.memberIdByMobile(NEW_MOBILE), session.getMemberId());
    }
}
