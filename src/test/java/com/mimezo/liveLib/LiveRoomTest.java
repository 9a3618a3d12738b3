/*
 * Each test signs in and enters a room through the square. It then drives the room's chat
 * fragment, dialogs and child fragments by clicking views and polling the main looper until server
 * answers show. Chat is sent through the input dialog that the chat button opens, while incoming
 * room messages are fed straight into the fragment's receive method. Lookups of the chat fragment
 * and of the product page's live window search only the activity's top-level fragments and return
 * the first match or null.
 */
package com.mimezo.liveLib;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mimezo.base.userinfo.Session;
import com.jalrirex.luxurystore.ShadowARouter;
import com.jalrirex.luxurystore.ShadowARouterClassUtils;
import com.jalrirex.luxurystore.main.product.activity.ProductDetailActivity;
import com.mimezo.liveLib.ui.activity.LiveRoomActivity;
import com.mimezo.liveLib.ui.activity.LiveSquareActivity;
import com.mimezo.liveLib.ui.dialog.LiveProductChooseDialog;
import com.mimezo.liveLib.ui.fragment.LiveRoomChatFragment;
import com.mimezo.liveLib.ui.fragment.ProductDetailWindowFragment;
import com.mimezo.player.SuperPlayerDef;
import com.mimezo.player.SuperPlayerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The live room, entered from the home page's live link through the square: it shows the room's products and notice, sends chat messages into the room's IM
 * group and shows them (an empty one is refused), and adds a product to the bag and takes the room's coupon; a past live
 * plays as a replay.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowARouter.class, ShadowARouterClassUtils.class})
public class LiveRoomTest {
    // Started once and shared by all of the class's tests.
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = LiveTestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Home live link, the square, then its living room (the square joins the room's IM group first). */
    private static LiveRoomChatFragment enterRoom() throws Exception {
        LiveTestSupport.signIn(server);
        LiveSquareActivity square = LiveTestSupport.openSquare();
        LiveRoomActivity room = LiveTestSupport.follow(LiveTestSupport.tapRoom(square, "Bag week: live try-on"), LiveRoomActivity.class);
        // The fragment is looked up again on each poll; both it and its view must exist before the
        // chat can be used.
        LiveTestSupport.waitFor(() -> chatFragment(room) != null && chatFragment(room).getView() != null, "the room's chat");
        return chatFragment(room);
    }

    // Only the room's top-level fragments are searched; the first LiveRoomChatFragment found is
    // returned, or null.
    private static LiveRoomChatFragment chatFragment(LiveRoomActivity room) {
        for (Fragment f : room.getSupportFragmentManager().getFragments()) {
            if (f instanceof LiveRoomChatFragment) {
                return (LiveRoomChatFragment) f;
            }
        }
        return null;
    }

    // Each call opens a new input dialog, so the latest dialog is the one just opened; its ids
    // come from the base module's R.
    private static void send(View chat, String text) {
        chat.findViewById(R.id.btn_live_room_chat).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(com.mimezo.base.R.id.et_input_message)).setText(text);
        input.findViewById(com.mimezo.base.R.id.iv_confirm).performClick();
        // Runs pending main-looper work, so the send is processed before the caller goes on.
        LiveTestSupport.idle();
    }

    @Test
    public void chatMessagesShowAndAnEmptyOneIsRefused() throws Exception {
        View chat = enterRoom().getView();
        LiveTestSupport.waitFor(() -> "Welcome to bag week!".equals(
                ((TextView) chat.findViewById(R.id.tv_home_notice)).getText().toString()), "the room's notice");
        // The shop button shows the room's product count, which is 3 for this room.
        assertEquals("3", ((TextView) chat.findViewById(R.id.btn_live_room_shop)).getText().toString());

        RecyclerView messages = chat.findViewById(R.id.list_live_chat_view);
        send(chat, "hello room");
        send(chat, "is the black bag in stock?");
        // Both messages must arrive before the blank one is sent, so the count of 2 checked below
        // is known to include them.
        LiveTestSupport.waitFor(() -> messages.getAdapter().getItemCount() == 2, "both messages");
        // Only spaces: the count staying at 2 shows that a blank message is refused.
        send(chat, "   ");
        LiveTestSupport.idle();
        assertEquals(2, messages.getAdapter().getItemCount());

        LiveTestSupport.layout(messages);
        // textOf joins every text in a row, so a row passes if any of its texts holds the message;
        // rows keep the order in which the messages were sent.
        assertTrue(textOf(messages.getChildAt(0)).contains("hello room"));
        assertTrue(textOf(messages.getChildAt(1)).contains("is the black bag in stock?"));
    }

    @Test
    @Config(qualifiers = "h900dp") // a phone tall enough to show the chat list beside the explained product
    public void unreadBadgeCountsEachMessageWhileScrolledUp() throws Exception {
        LiveRoomChatFragment fragment = enterRoom();
        View chat = fragment.getView();
        RecyclerView messages = chat.findViewById(R.id.list_live_chat_view);
        // Thirty messages make the list taller than its view, so there is room to scroll up.
        for (int i = 0; i < 30; i++) {
            send(chat, "message " + i);
        }
        // The user scrolls back to older messages; then three arrive from the room.
        messages.smoothScrollBy(0, -300);
        // Two seconds of looper time let the smooth scroll finish before the new messages arrive.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        for (int i = 0; i < 3; i++) {
            // Delivered straight to the fragment's receive method, as a message from another
            // member of the room's group would be.
            fragment.onRecRoomTextMsg("@live401", "other", "alice", null, "news " + i);
        }
        LiveTestSupport.idle();
        TextView unread = chat.findViewById(R.id.tv_chat_unread_num);
        assertEquals(View.VISIBLE, unread.getVisibility());
        // The three messages received while scrolled up give the count 3 in the badge text.
        assertEquals("3条新消息", unread.getText().toString());
    }

    @Test
    public void addsAProductToTheBagFromTheRoom() throws Exception {
        LiveRoomChatFragment fragment = enterRoom();
        // The shop button opens the products dialog, whose buy row is found by its button text.
        fragment.getView().findViewById(R.id.btn_live_room_shop).performClick();
        Dialog products = ShadowDialog.getLatestDialog();
        RecyclerView list = products.findViewById(R.id.rv_product_dialog);
        LiveTestSupport.layout(list);
        TextView buy = LiveTestSupport.findText(list, "立即购买");
        assertNotNull(buy);
        buy.performClick();

        // The colour and size sheet is a child fragment of the chat fragment and is found by its
        // tag.
        LiveTestSupport.waitFor(() -> fragment.getChildFragmentManager().findFragmentByTag("LiveProductChooseDialog") != null,
                "the colour and size sheet");
        LiveProductChooseDialog choose = (LiveProductChooseDialog) fragment.getChildFragmentManager()
                .findFragmentByTag("LiveProductChooseDialog");
        LiveTestSupport.waitFor(() -> choose.getView() != null, "the sheet's view");
        View sheet = choose.getView();
        ViewGroup sizes = sheet.findViewById(R.id.layout_proinfo_alert_size_container);
        // The size container fills asynchronously, so the first size is chosen once any are
        // present.
        LiveTestSupport.waitFor(() -> sizes.getChildCount() > 0, "the sizes");
        sizes.getChildAt(0).performClick();
        LiveTestSupport.idle();

        // The bag count is reset to 0 so the wait below can detect the change the add makes; one
        // add then leaves it at 1.
        Session.get().setCartNum("0");
        sheet.findViewById(R.id.btn_addto).performClick();
        LiveTestSupport.waitFor(() -> !"0".equals(Session.get().getCartNum()), "the bag count");
        assertEquals("1", Session.get().getCartNum());
    }

    @Test
    public void explainedProductOpensItsDetailWithTheLiveWindow() throws Exception {
        View chat = enterRoom().getView();
        View explained = chat.findViewById(R.id.layout_list_push);
        // Polled until the explained product strip becomes visible.
        LiveTestSupport.waitFor(() -> explained.getVisibility() == View.VISIBLE, "the explained product");
        explained.performClick();
        Intent intent = LiveTestSupport.nextStarted();
        // The intent carries product 1001 and a player URL ending in the room's video path.
        assertEquals("1001", intent.getStringExtra("productId"));
        assertTrue(intent.getStringExtra("playerUrl").endsWith("/img/video/live401.mp4"));
        ProductDetailActivity detail = LiveTestSupport.follow(intent, ProductDetailActivity.class);
        LiveTestSupport.waitFor(() -> window(detail) != null && window(detail).getView() != null, "the live window");
        // The page's own fragment comes in after the window, hiding the others; the window stays shown.
        LiveTestSupport.waitFor(() -> detail.getSupportFragmentManager().findFragmentByTag("ProductScrollFragment") != null, "the product page");
        LiveTestSupport.idle();
        // Checked after the page fragment is in and the looper is idle, so a late hide of the
        // window would show up here.
        assertFalse(window(detail).isHidden());
        assertEquals(View.VISIBLE, window(detail).getView().findViewById(R.id.rv_live_detail).getVisibility());
    }

    // The first top-level ProductDetailWindowFragment of the detail page, or null before it is
    // added.
    private static ProductDetailWindowFragment window(ProductDetailActivity detail) {
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (f instanceof ProductDetailWindowFragment) {
                return (ProductDetailWindowFragment) f;
            }
        }
        return null;
    }

    @Test
    public void receivesTheRoomCoupon() throws Exception {
        View chat = enterRoom().getView();
        chat.findViewById(R.id.btn_live_room_yhq).performClick();
        // The coupon dialog is the latest dialog; its button text changes once the server grants
        // the coupon.
        TextView get = ShadowDialog.getLatestDialog().findViewById(R.id.tv_get_coupons_dialog);
        assertEquals("一键领取", get.getText().toString());
        get.performClick();
        LiveTestSupport.waitFor(() -> "已领取".equals(get.getText().toString()), "the coupon");
    }

    @Test
    public void replayPlaysAndListsItsProducts() throws Exception {
        LiveTestSupport.signIn(server);
        LiveSquareActivity square = LiveTestSupport.openSquare();
        Intent intent = LiveTestSupport.tapRoom(square, "Watch talk (replay)");
        // State 2 marks the replay, against 1 for the living room in the other tests.
        assertEquals(2, intent.getIntExtra("liveStateKey", 0));
        LiveRoomActivity room = LiveTestSupport.follow(intent, LiveRoomActivity.class);
        LiveTestSupport.waitFor(() -> room.findViewById(R.id.super_vod_player_view) != null, "the replay");
        SuperPlayerView player = room.findViewById(R.id.super_vod_player_view);
        LiveTestSupport.idle();
        // After idling, the player must have reached PLAYING; its product count and its list both
        // show the replay's 2 products.
        assertEquals(SuperPlayerDef.PlayerState.PLAYING, player.getPlayerState());
        assertEquals("2", ((TextView) player.findViewById(R.id.superplayer_tv_product_num)).getText().toString());
        RecyclerView products = room.findViewById(R.id.rec_player_product_list);
        assertEquals(2, products.getAdapter().getItemCount());
    }

    // A TextView gives its own text, a ViewGroup joins its children's texts depth first with no
    // separator, and any other view gives an empty string. For a row holding the texts name and
    // hello room, the result is namehello room.
    private static String textOf(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString();
        }
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                b.append(textOf(((ViewGroup) v).getChildAt(i)));
            }
        }
        return b.toString();
    }
}
