/*
 * Changes the member's bound mobile over three screens, each built from the Intent the one before
 * it started. Step two checks a code that goes to the old number as the screen opens. The bind
 * screen then sends a code to the new number and checks it. The server keeps codes per number, so
 * each code is read from it. The end state is a Session that holds the new number and a server
 * that maps that number to the same member id.
 */
package com.jalrirex.luxurystore.main.ppt;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.mimezo.base.userinfo.Session;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.main.ppt.activity.BindMobileStep1Activity;
import com.jalrirex.luxurystore.main.ppt.activity.ChangeBindMobileStep1Activity;
import com.jalrirex.luxurystore.main.ppt.activity.ChangeBindMobileStep2Activity;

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

/** Changing the bound mobile (job 67): a code to the old number, then one to the new number. */
@RunWith(RobolectricTestRunner.class)
public class ChangeMobileTest {
    /**
     * A number different from the seeded MOBILE, so lastSmsCode can be read for each number on its
     * own.
     */
    private static final String NEW_MOBILE = "13700001111";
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
    public void changeTheBoundMobile() throws Exception {
        signIn();
        Activity step1 = Robolectric.buildActivity(ChangeBindMobileStep1Activity.class).setup().get();
        // Clicking this row records step two as the next started activity; the assertion below
        // checks which class it is.
        step1.findViewById(R.id.rel_bindmobile_available).performClick();
        Intent toStep2 = shadowOf(step1).getNextStartedActivity();
        assertEquals(ChangeBindMobileStep2Activity.class.getName(), toStep2.getComponent().getClassName());

        // The old number gets its code as the screen opens.
        Activity step2 = Robolectric.buildActivity(ChangeBindMobileStep2Activity.class, toStep2).setup().get();
        waitFor(() -> server.lastSmsCode(MOBILE) != null, "the code to the old number");
        ((TextView) step2.findViewById(R.id.registe_pass_input)).setText(server.lastSmsCode(MOBILE));
        step2.findViewById(R.id.registe).performClick();
        // peek leaves the Intent recorded, so getNextStartedActivity can take it on the next line.
        waitFor(() -> shadowOf(step2).peekNextStartedActivity() != null, "the old number's code to be checked");
        Intent toBind = shadowOf(step2).getNextStartedActivity();
        assertEquals(BindMobileStep1Activity.class.getName(), toBind.getComponent().getClassName());

        Activity bind = Robolectric.buildActivity(BindMobileStep1Activity.class, toBind).setup().get();
        ((TextView) bind.findViewById(R.id.reg_phone)).setText(NEW_MOBILE);
        bind.findViewById(R.id.getmessage).performClick();
        waitFor(() -> server.lastSmsCode(NEW_MOBILE) != null, "the code to the new number");
        ((TextView) bind.findViewById(R.id.registe_pass_input)).setText(server.lastSmsCode(NEW_MOBILE));
        bind.findViewById(R.id.registe).performClick();
        // The snackbar and the Session update are waited for separately, so the phone number check
        // does not depend on the order in which they come.
        waitFor(() -> "绑定新手机成功".equals(snackbarText(bind)), "the new number to be bound");
        waitFor(() -> NEW_MOBILE.equals(Session.get().getPhone()), "the session's new number");
        // The same member id shows the number was moved to the existing member and that no new
        // member was created.
        assertEquals(server.memberIdByMobile(NEW_MOBILE), Session.get().getMemberId());
    }
}
