/*
 * Walks the account cancellation chain from end to end against a local server. The security screen
 * starts the terms screen, which will not continue until its agreement box is checked. The cancel
 * screen then asks for an SMS code, submits it and shows a final confirmation. The test ends by
 * checking that the server no longer knows the mobile and that the Session is signed out.
 */
package com.jalrirex.luxurystore.main.ppt;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.mimezo.base.userinfo.Session;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.main.ppt.activity.AccountSecurityActivity;
import com.jalrirex.luxurystore.main.ppt.activity.CancelUserActivity;
import com.jalrirex.luxurystore.main.ppt.activity.UnsubscribeActivity;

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
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Cancelling the account (job 68): agreement, SMS check, confirmation; the member is gone.
 */
@RunWith(RobolectricTestRunner.class)
public class CancelAccountTest {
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
    public void cancelTheAccount() throws Exception {
        signIn();
        Activity security = Robolectric.buildActivity(AccountSecurityActivity.class).setup().get();
        security.findViewById(R.id.tv_user_delete).performClick();
        Intent toTerms = shadowOf(security).getNextStartedActivity();
        assertEquals(UnsubscribeActivity.class.getName(), toTerms.getComponent().getClassName());

        Activity terms = Robolectric.buildActivity(UnsubscribeActivity.class, toTerms).setup().get();
        TextView orders = terms.findViewById(R.id.tv_cancel_order);
        // Filled order text marks the terms' network load as finished before the button is tried.
        waitFor(() -> orders.getText().length() > 0, "the cancellation terms");
        terms.findViewById(R.id.tv_enter_unsubscribe).performClick();
        // Clicking before the box is checked must give the agreement prompt. The Intent read below
        // comes from the second click.
        assertEquals("请阅读并同意相关协议!", awaitSnackbar(terms));
        ((CompoundButton) terms.findViewById(R.id.cb_check_note_unsubscribe)).setChecked(true);
        terms.findViewById(R.id.tv_enter_unsubscribe).performClick();
        Intent toCancel = shadowOf(terms).getNextStartedActivity();
        assertEquals(CancelUserActivity.class.getName(), toCancel.getComponent().getClassName());

        Activity cancel = Robolectric.buildActivity(CancelUserActivity.class, toCancel).setup().get();
        cancel.findViewById(R.id.getmessage).performClick();
        // The code is taken from the server's record of what it sent, so no fixed value is typed.
        waitFor(() -> server.lastSmsCode(MOBILE) != null, "the SMS code");
        ((TextView) cancel.findViewById(R.id.aced_pass_input)).setText(server.lastSmsCode(MOBILE));
        cancel.findViewById(R.id.registe).performClick();
        // The confirmation dialog appears only after the code is checked over the network, so the
        // test polls for it instead of reading it at once.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), "the last reminder");
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.ll_positive).performClick();
        // Waiting on the Session lets the deletion reply arrive first. The server check below then
        // confirms the member itself is gone, not only the local sign-in.
        waitFor(() -> !Session.get().isLogin(), "the sign-out");
        assertNull(server.memberIdByMobile(MOBILE));
        assertFalse(Session.get().isLogin());
    }
}
