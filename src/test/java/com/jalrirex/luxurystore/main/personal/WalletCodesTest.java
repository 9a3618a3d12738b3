/*
 * Checks two wallet flows against a server shared by the class. One binds a gift card code through
 * the add dialog and watches the balance text change. The other types a coupon code into the
 * usable-coupons fragment and reads the success snackbar. Both sign in first, because every test
 * gets a fresh application and Session.
 */
package com.jalrirex.luxurystore.main.personal;

import android.app.Dialog;
import android.widget.TextView;

import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.main.personal.activity.CouponsActivity;
import com.jalrirex.luxurystore.main.personal.activity.GiftCardActivity;
import com.jalrirex.luxurystore.main.personal.fragment.MyCouponsFragment;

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

/**
 * Wallet: bind a gift card (job 51), redeem a coupon code (job 52).
 */
@RunWith(RobolectricTestRunner.class)
public class WalletCodesTest {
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
    public void bindingAGiftCardRaisesTheBalance() throws Exception {
        signIn();
        GiftCardActivity cards = Robolectric.buildActivity(GiftCardActivity.class).setup().get();
        TextView value = cards.findViewById(R.id.gift_card_value);
        // The balance loads asynchronously, so the known starting value ¥50 shows the screen is
        // filled before the card is added. The later ¥550 then means the bound card added 500.
        waitFor(() -> value.getText().toString().equals("¥50"), "the gift card balance");
        cards.findViewById(R.id.tv_add_gift_card).performClick();
        // The add dialog is read as the latest dialog Robolectric saw, so no other dialog may open
        // between the click and this lookup.
        Dialog add = ShadowDialog.getLatestDialog();
        ((TextView) add.findViewById(R.id.et_text)).setText("GC0001");
        add.findViewById(R.id.ll_positive).performClick();
        waitFor(() -> value.getText().toString().equals("¥550"), "the bound card's amount");
    }

    @Test
    public void redeemingACouponCode() throws Exception {
        signIn();
        CouponsActivity coupons = Robolectric.buildActivity(CouponsActivity.class).setup().get();
        // Lets the activity attach its fragments before fragment() searches the manager.
        idle();
        MyCouponsFragment usable = fragment(coupons, MyCouponsFragment.class);
        ((TextView) usable.getView().findViewById(R.id.cardnum_edit)).setText("QC2026");
        usable.getView().findViewById(R.id.act_coupons).performClick();
        // The expected text comes from the app's own string resource, so the assertion follows any
        // change to its wording.
        assertEquals(coupons.getString(R.string.wallet_coupons_prompt_activate_success), awaitSnackbar(coupons));
    }

}
