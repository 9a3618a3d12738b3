package com.jalrirex.luxurystore.main.personal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.mimezo.base.userinfo.Session;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.GetMyNoticeListResultBeanNew;
import com.jalrirex.luxurystore.main.personal.activity.MessageListActivity;
import com.jalrirex.luxurystore.main.personal.activity.MessageManagerActivity;
import com.jalrirex.luxurystore.main.ppt.activity.LoginActivity;
import com.jalrirex.luxurystore.main.ppt.activity.PhoneQuickLoginActivity;
import com.jalrirex.luxurystore.main.ppt.activity.SmsVerificationActivity;
import com.jalrirex.luxurystore.main.ppt.fragment.LoginFragment;
import com.jalrirex.luxurystore.main.webview.WebContentActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

import static com.jalrirex.luxurystore.main.order.CheckoutSteps.tap;
import static com.jalrirex.luxurystore.main.ppt.MemberTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Messages (job 57): a new member's welcome message, its unread count, reading it, the community notice's rules.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {
    private static final String NEW_MOBILE = "13955556666";
    private static StandInServer server;

    @BeforeClass
    public static void start() throws Exception {
        server = startServer();
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    private static GetMyNoticeListResultBeanNew.GetMyNoticeList category(ListAdapter adapter, int id) {
        for (int i = 0; i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            if (item instanceof GetMyNoticeListResultBeanNew.GetMyNoticeList
                    && ((GetMyNoticeListResultBeanNew.GetMyNoticeList) item).getCategoryId() == id) {
                return (GetMyNoticeListResultBeanNew.GetMyNoticeList) item;
            }
        }
        return null;
    }

    @Test
    public void aNewMembersWelcomeMessageIsReadFromItsCategory() throws Exception {
        // A new mobile signs up by SMS login and gets the welcome message.
        Session session = freshSession();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        idle();
        fragment(login, LoginFragment.class).getView().findViewById(R.id.tv_login_quick_login).performClick();
        Intent toQuick = shadowOf(login).getNextStartedActivity();
        assertEquals(PhoneQuickLoginActivity.class.getName(), toQuick.getComponent().getClassName());
        Activity quick = Robolectric.buildActivity(PhoneQuickLoginActivity.class, toQuick).setup().get();
        ((TextView) quick.findViewById(R.id.aced_quick_input)).setText(NEW_MOBILE);
        ((CompoundButton) quick.findViewById(R.id.cb_quick_check_note)).setChecked(true);
        quick.findViewById(R.id.tv_quick_get_message).performClick();
        waitFor(() -> shadowOf(quick).peekNextStartedActivity() != null, "the SMS screen");
        Intent toSms = shadowOf(quick).getNextStartedActivity();
        assertEquals(SmsVerificationActivity.class.getName(), toSms.getComponent().getClassName());
        Activity sms = Robolectric.buildActivity(SmsVerificationActivity.class, toSms).setup().get();
        typeCode(sms, server.lastSmsCode(NEW_MOBILE));
        waitFor(session::isLogin, "the SMS login");

        MessageManagerActivity manager = Robolectric.buildActivity(MessageManagerActivity.class).setup().get();
        ListView list = manager.findViewById(R.id.ptr_target);
        waitFor(() -> list.getAdapter() != null && category(list.getAdapter(), 2) != null, "the message categories");
        assertEquals(1, category(list.getAdapter(), 2).getUnreadCount());
        // each category reads as the list it opens is titled (2 账户通知, 4 系统通知)
        assertEquals("Account", category(list.getAdapter(), 2).getCategoryName());
        assertEquals("System", category(list.getAdapter(), 4).getCategoryName());
        int position = 0;
        while (list.getAdapter().getItem(position) != category(list.getAdapter(), 2)) {
            position++;
        }
        list.performItemClick(null, position, 0);
        Intent toList = shadowOf(manager).getNextStartedActivity();
        assertEquals(MessageListActivity.class.getName(), toList.getComponent().getClassName());

        Activity messages = Robolectric.buildActivity(MessageListActivity.class, toList).setup().get();
        waitFor(() -> showsText(messages.getWindow().getDecorView(), "Welcome to the shop."), "the welcome message");
        assertTrue(showsText(messages.getWindow().getDecorView(), "账户通知"));

        MessageManagerActivity again = Robolectric.buildActivity(MessageManagerActivity.class).setup().get();
        ListView list2 = again.findViewById(R.id.ptr_target);
        waitFor(() -> list2.getAdapter() != null && category(list2.getAdapter(), 2) != null
                && category(list2.getAdapter(), 2).getUnreadCount() == 0, "the category read");

        // the community notice links the community rules
        int community = 0;
        while (list2.getAdapter().getItem(community) != category(list2.getAdapter(), 4)) {
            community++;
        }
        list2.performItemClick(null, community, 0);
        Activity notices = Robolectric.buildActivity(MessageListActivity.class, shadowOf(again).getNextStartedActivity()).setup().get();
        ListView rows = notices.findViewById(R.id.ptr_target);
        waitFor(() -> rows.getChildCount() > rows.getHeaderViewsCount() && showsText(rows, "社区规范"), "the community notice");
        TextView rules = rows.getChildAt(rows.getHeaderViewsCount()).findViewById(R.id.msgrules);
        assertEquals("社区规范", rules.getText().toString());
        tap(rules);
        assertEquals(WebContentActivity.class.getName(), shadowOf(notices).getNextStartedActivity().getComponent().getClassName());
    }
}
