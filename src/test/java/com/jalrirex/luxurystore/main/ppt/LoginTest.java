/*
 * Covers the sign-in paths against a local server: password login through the shared signIn
 * helper, a restart that must read the stored sign-in back, a wrong password, the WeChat button
 * with no WeChat installed, the quick-login phone check and an SMS login with a wrong code. The
 * failure tests start from freshSession, so the Session begins signed out, and they assert it
 * stays signed out after the error snackbar. The restart test clears the Session singleton by
 * reflection, so the next get() builds a new one from stored data.
 */
package com.jalrirex.luxurystore.main.ppt;

import android.app.Activity;
import android.widget.TextView;

import com.mimezo.base.userinfo.Session;
import com.mimezo.base.utils.Base64;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.main.ppt.activity.LoginActivity;
import com.jalrirex.luxurystore.main.ppt.activity.PhoneQuickLoginActivity;
import com.jalrirex.luxurystore.main.ppt.activity.SmsVerificationActivity;
import com.jalrirex.luxurystore.main.ppt.fragment.LoginFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.content.Intent;
import android.os.Bundle;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;

import standin.server.StandInServer;

import static com.jalrirex.luxurystore.main.ppt.MemberTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Logging in: account and password, WeChat (job 62), phone and SMS code (job 63). */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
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
    public void passwordLoginSignsTheMemberIn() throws Exception {
        signIn();
        // signIn returns once the Session reports a login. These lines compare what the Session
        // stored with the server's seeded member.
        assertEquals(server.memberIdByMobile(MOBILE), Session.get().getMemberId());
        assertEquals(MOBILE, Session.get().getPhone());
    }

    @Test
    public void signInIsKeptWhenTheAppStartsAgain() throws Exception {
        signIn();
        // the session stores a change 5 s after it is made
        Thread.sleep(6000);
        // the app starts again: a new Session reads the stored sign-in
        Field instance = Session.class.getDeclaredField("mInstance");
        // Clearing the static field makes Session.get() build a new instance, which has to read
        // its state from storage instead of memory.
        instance.setAccessible(true);
        instance.set(null, null);
        assertTrue(Session.get().isLogin());
        assertEquals(server.memberIdByMobile(MOBILE), Session.get().getMemberId());
        // the stored sign-in keeps that a password is set, but can't give it back
        String kept = Session.get().getPassword();
        // All three checks must fail: the kept value is not empty, does not hold the password as
        // plain text and does not hold it after Base64 decoding.
        assertFalse(kept.isEmpty() || kept.contains(PASSWORD) || new String(Base64.decode(kept), StandardCharsets.UTF_8).contains(PASSWORD));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        Session session = freshSession();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        idle();
        LoginFragment fragment = fragment(login, LoginFragment.class);
        ((TextView) fragment.getView().findViewById(R.id.login_user_edit)).setText(MOBILE);
        ((TextView) fragment.getView().findViewById(R.id.login_pass_edit)).setText("wrong-pass");
        // Ticks the agreement box, so the failure comes from the server and not from the agreement
        // check.
        fragment.getView().findViewById(R.id.cb_login_check_note).performClick();
        fragment.getView().findViewById(R.id.activity_login).performClick();
        assertEquals("用户名或密码错误", awaitSnackbar(login));
        // The session checked here is the instance freshSession created, so isLogin reads the
        // state a login would have changed.
        assertFalse(session.isLogin());
    }

    @Test
    public void weChatLoginAsksForTheAgreementThenSaysWeChatIsMissing() throws Exception {
        // WeChat sign-in is a stand-in with no WeChat on the device: the app's own answer is shown.
        Session session = freshSession();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        idle();
        LoginFragment fragment = fragment(login, LoginFragment.class);
        fragment.getView().findViewById(R.id.login_lin_weixin).performClick();
        // The first click, without the agreement, must give the agreement prompt; the box is
        // ticked before the second click.
        assertEquals("请阅读并同意相关协议", awaitSnackbar(login));
        fragment.getView().findViewById(R.id.cb_login_check_note).performClick();
        fragment.getView().findViewById(R.id.login_lin_weixin).performClick();
        waitFor(() -> "未安装微信".equals(snackbarText(login)), "the missing-WeChat message");
        // The button stays enabled after the failure, so the member can try again.
        assertTrue(fragment.getView().findViewById(R.id.login_lin_weixin).isEnabled());
        assertFalse(session.isLogin());
    }

    @Test
    public void quickLoginRefusesAnEmptyPhone() throws Exception {
        freshSession();
        Activity quick = Robolectric.buildActivity(PhoneQuickLoginActivity.class).setup().get();
        idle();
        TextView phone = quick.findViewById(R.id.aced_quick_input);
        TextView getCode = quick.findViewById(R.id.tv_quick_get_message);
        assertFalse(getCode.isEnabled());
        // Three digits already enable the button even though they are not a full number; the
        // format is checked on the click, not while typing.
        phone.setText("138");
        assertTrue(getCode.isEnabled());
        getCode.performClick();
        assertEquals("手机号格式错误", awaitSnackbar(quick));
        // Clearing the field turns the button off again.
        phone.setText("");
        assertFalse(getCode.isEnabled());
    }

    @Test
    public void smsLoginWithAWrongCodeShowsTheCodesError() throws Exception {
        Session session = freshSession();
        Bundle extras = new Bundle();
        extras.putString("mobile", MOBILE);
        extras.putString("intent_ppt", "intent_ppt");
        Activity sms = Robolectric.buildActivity(SmsVerificationActivity.class,
                new Intent().putExtras(extras)).setup().get();
        idle();
        // Picks a code that cannot equal the last code sent: 111111 if that code was 000000,
        // otherwise 000000. If no code was sent, lastSmsCode is null, equals returns false and
        // 000000 is used.
        typeCode(sms, "000000".equals(server.lastSmsCode(MOBILE)) ? "111111" : "000000");
        assertEquals("验证码错误或已过期", awaitSnackbar(sms));
        assertFalse(session.isLogin());
    }
}
