package com.jalrirex.luxurystore.main.product;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.main.order.CheckoutSteps;
import com.jalrirex.luxurystore.main.home.BrowseSupport;
import com.jalrirex.luxurystore.main.order.OrderTestSupport;
import com.jalrirex.luxurystore.main.order.activity.OrderConfirmActivity;
import com.jalrirex.luxurystore.main.product.activity.GroupsDetailActivity;
import com.jalrirex.luxurystore.main.product.activity.ProductDetailActivity;
import com.jalrirex.luxurystore.main.product.fragment.ProductChooseDialog;
import com.jalrirex.luxurystore.main.product.fragment.ProductGetCouponDialog;
import com.jalrirex.luxurystore.main.product.fragment.TaxInfoFragment;
import com.jalrirex.luxurystore.main.search.activity.ProductListActivity;
import com.jalrirex.luxurystore.utils.CodeUtil;
import com.mimezo.base.beans.BigImageBean;
import com.mimezo.base.photoview.BigImageFragment;
import com.mimezo.base.productparams.SearchProductParams;
import com.mimezo.base.router.RouterHelper;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 18, 19, 22, 20, 24, 15 and 23: the product detail shows the server's price, and the size chooser
 * lists the product's sizes (a sold-out one can't be picked); adding the chosen size to the bag adds
 * it to the member's cart on the server; collecting toggles the member's collection there; coupons,
 * evaluations, the licence images and open group buys open from the detail.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailTest {
    private static final String PUMP = "1011"; // sizes 36, 37, 38 (sold out), 39; price 2100
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BrowseSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private ProductDetailActivity open(String productId) {
        RouterHelper.toProductDetailActivity(productId);
        Intent intent = BrowseSupport.nextStarted(ProductDetailActivity.class);
        ProductDetailActivity activity = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        BrowseSupport.waitFor(() -> BrowseSupport.shows(activity, "Pointed Pump"), "the product's name");
        return activity;
    }

    /** Opens the size chooser through the bottom bar's add-to-bag button and waits for its sizes. */
    private ProductChooseDialog chooser(ProductDetailActivity activity) {
        return chooser(activity, R.id.btn_addto);
    }

    /** Opens the size chooser through the given bottom-bar button and waits for its sizes. */
    private ProductChooseDialog chooser(ProductDetailActivity activity, int button) {
        BrowseSupport.waitFor(() -> {
            View add = activity.findViewById(button);
            View choose = activity.findViewById(R.id.rel_proinfo_choose); // enabled once the promotion answer is in
            return add != null && add.isEnabled() && add.getVisibility() == View.VISIBLE && choose != null && choose.isEnabled();
        }, "the bottom bar's button");
        activity.findViewById(button).performClick();
        ProductChooseDialog[] dialog = new ProductChooseDialog[1];
        BrowseSupport.waitFor(() -> {
            dialog[0] = find(activity, ProductChooseDialog.class);
            return dialog[0] != null && dialog[0].getView() != null
                    && ((ViewGroup) dialog[0].getView().findViewById(R.id.layout_proinfo_alert_size_container)).getChildCount() > 0;
        }, "the sizes");
        return dialog[0];
    }

    private static <T extends Fragment> T find(ProductDetailActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager().getFragments(), type);
    }

    /** The detail's dialogs are children of the base info fragment inside the scroll fragment. */
    private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            T found = find(f.getChildFragmentManager().getFragments(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static List<TextView> sizes(ProductChooseDialog dialog) {
        ViewGroup box = dialog.getView().findViewById(R.id.layout_proinfo_alert_size_container);
        List<TextView> out = new ArrayList<>();
        for (int i = 0; i < box.getChildCount(); i++) {
            out.add((TextView) box.getChildAt(i));
        }
        return out;
    }

    @Test
    public void detailShowsPriceAndSizes() {
        ProductDetailActivity activity = open(PUMP);
        assertTrue(BrowseSupport.texts(activity).toString(), BrowseSupport.shows(activity, "2100"));

        ProductChooseDialog chooser = chooser(activity);
        List<TextView> sizes = sizes(chooser);
        // the sheet covers its page, and its rows start at the top of its scrolling body
        CheckoutSteps.sheetIsFilled(chooser);
        ViewGroup body = chooser.getView().findViewById(R.id.scl_proinfo_alert_view);
        assertTrue(body.getChildCount() == 1 && body.getChildAt(0).findViewById(R.id.layout_proinfo_alert_size_container) != null);
        // 尺码 stands above the sizes it names
        TextView sizeTitle = chooser.getView().findViewById(R.id.txt_proinfo_alert_size_name);
        assertEquals("尺码", sizeTitle.getText().toString());
        assertTrue(sizeTitle.getBottom() <= chooser.getView().findViewById(R.id.layout_proinfo_alert_size_container).getTop());
        List<String> names = new ArrayList<>();
        for (TextView t : sizes) {
            names.add(t.getText().toString());
        }
        assertEquals(4, sizes.size());
        assertTrue(names.toString(), names.get(0).contains("36") && names.get(3).contains("39"));
        // A sold-out size is greyed but stays clickable, for an arrival notice.
        assertEquals(ContextCompat.getColor(activity, R.color.gray_b2b2b2), sizes.get(2).getCurrentTextColor());
        assertNotEquals(sizes.get(2).getCurrentTextColor(), sizes.get(1).getCurrentTextColor());
        // A size's code shows above it in a popup on a fill of its own, so the colours' words don't show through.
        sizes.get(0).performClick();
        PopupWindow code = shadowOf(activity.getApplication()).getLatestPopupWindow();
        assertTrue(code.isShowing() && BrowseSupport.texts(code.getContentView()).contains("尺码"));
        assertEquals(0xFF, ((ColorDrawable) code.getContentView().getBackground()).getAlpha());
        code.dismiss();
        // the product's picture shows as a square, and a touch on it opens the big picture
        View picture = chooser.getView().findViewById(R.id.img_proinfo_alert_showimg);
        assertTrue(picture.getHeight() > 1 && picture.getWidth() == picture.getHeight());
        CheckoutSteps.tap(picture);
        BrowseSupport.waitFor(() -> find(activity, BigImageFragment.class) != null, "the big picture");
    }

    @Test
    public void addingTheChosenSizeFillsTheCart() throws Exception {
        String memberId = BrowseSupport.signIn(server);
        int before = cartNum(memberId);
        ProductDetailActivity activity = open(PUMP);
        ProductChooseDialog dialog = chooser(activity);

        // Without a size the bag is not touched.
        dialog.getView().findViewById(R.id.btn_addto).performClick();
        BrowseSupport.idle();
        assertEquals(before, cartNum(memberId));

        sizes(dialog).get(1).performClick();
        dialog.getView().findViewById(R.id.btn_addto).performClick();
        BrowseSupport.waitFor(() -> cartNumQuietly(memberId) == before + 1, "the product in the server's cart");
    }

    /** Job 19: buy now opens the size chooser offering buy now, which opens the confirm screen on the chosen size. */
    @Test
    public void buyNowReachesTheConfirmScreen() throws Exception {
        BrowseSupport.signIn(server);
        ProductDetailActivity activity = open(PUMP);
        ProductChooseDialog dialog = chooser(activity, R.id.btn_atonce);
        View buy = dialog.getView().findViewById(R.id.btn_atonce);
        assertTrue(buy.isShown());
        assertFalse(dialog.getView().findViewById(R.id.btn_addto).isShown());
        sizes(dialog).get(1).performClick();
        buy.performClick();
        Intent confirm = BrowseSupport.nextStarted(OrderConfirmActivity.class);
        OrderConfirmActivity page = Robolectric.buildActivity(OrderConfirmActivity.class, confirm).setup().get();
        BrowseSupport.waitFor(() -> BrowseSupport.shows(page, "Pointed Pump"), "the confirm screen");
        assertTrue(BrowseSupport.texts(page).toString(), BrowseSupport.texts(page).contains("37") && BrowseSupport.shows(page, "2100"));
    }

    /** Job 22: collecting needs a login, then the collect button collects and uncollects on the server. */
    @Test
    public void collectTogglesOnTheServer() throws Exception {
        String memberId = BrowseSupport.signIn(server);
        ProductDetailActivity activity = open(PUMP);
        // the page's own check of the collect state answers first (its icon is enabled), else its answer resets the icon
        BrowseSupport.waitFor(() -> OrderTestSupport.<ImageView>peek(activity, "imgProductCollect").isEnabled(), "the collect state");
        assertFalse(collected(memberId));
        activity.findViewById(R.id.lin_collection).performClick();
        BrowseSupport.waitFor(() -> collectedQuietly(memberId), "the product collected on the server");
        // The page knows it is collected once its icon turns red; only then does a tap uncollect.
        BrowseSupport.waitFor(() -> shadowOf(OrderTestSupport.<ImageView>peek(activity, "imgProductCollect").getDrawable())
                .getCreatedFromResId() == R.mipmap.icon_detail_collection_red, "the collected icon");
        activity.findViewById(R.id.lin_collection).performClick();
        BrowseSupport.waitFor(() -> !collectedQuietly(memberId), "the product uncollected on the server");
    }

    /** Job 24: the detail's evaluation row shows the server's count and newest evaluation, and opens the list of evaluations. */
    @Test
    public void evaluationsOpenFromTheDetail() {
        ProductDetailActivity activity = open(PUMP);
        // A new user first taps through the two guides (barrage, product name); then evaluations load.
        BrowseSupport.waitFor(() -> {
            for (int id : new int[]{R.id.img_highlight_barrage_next, R.id.img_highlight_product_name_ok}) {
                View guide = activity.findViewById(id);
                if (guide != null && guide.isShown()) {
                    guide.performClick();
                }
            }
            return BrowseSupport.shows(activity, "(2)") && BrowseSupport.shows(activity, "Elegant heel, a bit narrow");
        }, "the evaluation count and the newest evaluation");
        activity.findViewById(R.id.lin_proinfo_evaluation).performClick();
        // The list's tabs are built 300 ms later, so the looper's clock moves on while waiting.
        BrowseSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return BrowseSupport.shows(activity, "全部 (2)") && BrowseSupport.shows(activity, "Elegant heel, a bit narrow");
        }, "the evaluation list");
        // The back in the top bar closes the evaluations, and the detail stays open.
        activity.findViewById(R.id.tv_evaluate_back).performClick();
        BrowseSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return !BrowseSupport.shows(activity, "全部 (2)");
        }, "the evaluations closed");
        assertFalse(activity.isFinishing());
    }

    /** Jobs 18-19: the size chooser's plus and minus change the count, and its close shuts it. */
    @Test
    public void chooserCountsAndCloses() {
        ProductDetailActivity activity = open(PUMP);
        ProductChooseDialog dialog = chooser(activity);
        ImageView minus = dialog.getView().findViewById(R.id.img_proinfo_alert_pro_min);
        ImageView plus = dialog.getView().findViewById(R.id.img_proinfo_alert_pro_sum);
        View close = dialog.getView().findViewById(R.id.img_proinfo_alert_close);
        EditText count = dialog.getView().findViewById(R.id.edt_proinfo_alert_pro_editNum);
        for (View control : new View[]{minus, plus, close}) {
            assertTrue(control.isShown() && control.getWidth() > 0 && control.getHeight() > 0);
        }
        sizes(dialog).get(1).performClick();
        plus.performClick();
        assertEquals("2", count.getText().toString());
        assertTrue(minus.isEnabled());
        minus.performClick();
        assertEquals("1", count.getText().toString());
        assertFalse(minus.isEnabled());
        close.performClick();
        BrowseSupport.idle();
        assertNull(find(activity, ProductChooseDialog.class));
    }

    /** Job 18: the detail's top bar shows its back and share; the brand row's "more" opens the brand's list. */
    @Test
    public void brandMoreOpensTheBrandsList() {
        ProductDetailActivity activity = open(PUMP);
        for (int id : new int[]{R.id.tv_evaluate_back, R.id.tv_detail_share}) {
            View control = activity.findViewById(id);
            assertTrue(control.isShown() && control.getWidth() > 0 && control.getHeight() > 0);
        }
        View more = activity.findViewById(R.id.tv_proinfo_shop_brand_more);
        BrowseSupport.waitFor(() -> more.isShown() && more.getWidth() > 0, "the brand row");
        more.performClick();
        BrowseSupport.nextStarted(ProductListActivity.class);
        assertEquals("109", SearchProductParams.getInstance().getBrandid());
    }

    /** Job 20: the coupon icon lists the server's coupons; claiming one adds it to the member's coupons there. */
    @Test
    public void claimingACouponAddsItToTheMember() throws Exception {
        String memberId = BrowseSupport.signIn(server);
        int before = coupons(memberId);
        ProductDetailActivity activity = open(PUMP);
        // A new user's guides lie over the page in turn; each OK shows its word and a touch on it closes it.
        for (int id : new int[]{R.id.img_highlight_barrage_next, R.id.img_highlight_product_name_ok}) {
            BrowseSupport.waitFor(() -> activity.findViewById(id) != null && activity.findViewById(id).isShown(), "the guide");
            View ok = activity.findViewById(id);
            assertTrue(BrowseSupport.texts((View) ok.getParent()).contains("知道了"));
            CheckoutSteps.tap(ok);
            assertFalse(ok.isShown());
        }
        BrowseSupport.waitFor(() -> activity.findViewById(R.id.rel_proinfo_choose) != null
                && activity.findViewById(R.id.rel_proinfo_choose).isEnabled(), "the promotion answer");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_proinfo_get_coupon).getVisibility());
        // no guide is left over the page to take its touches
        assertEquals(1, ((ViewGroup) activity.getWindow().getDecorView()).getChildCount());
        activity.findViewById(R.id.iv_proinfo_get_coupon).performClick();
        BrowseSupport.waitFor(() -> find(activity, ProductGetCouponDialog.class) != null
                && find(activity, ProductGetCouponDialog.class).getView() != null, "the coupon list");
        ProductGetCouponDialog dialog = find(activity, ProductGetCouponDialog.class);
        CheckoutSteps.sheetIsFilled(dialog);
        ListView list = dialog.getView().findViewById(R.id.lv_proinfo_get_coupon);
        View row = list.getAdapter().getView(0, null, list);
        assertTrue(BrowseSupport.texts(row).toString(), BrowseSupport.texts(row).contains("100 off orders over 1000"));
        list.performItemClick(row, 0, 0);
        BrowseSupport.waitFor(() -> couponsQuietly(memberId) == before + 1, "the claimed coupon on the server");
        View close = dialog.getView().findViewById(R.id.img_proinfo_alert_close);
        assertTrue("the sheet's close has room", close.isShown() && close.getWidth() > 0 && close.getHeight() > 0);
        close.performClick();
        BrowseSupport.idle();
        assertNull(find(activity, ProductGetCouponDialog.class));
    }

    /** Job 15: the licence images open only behind the picture code; a wrong code draws a new one. */
    @Test
    public void licenceImagesNeedThePictureCode() {
        ProductDetailActivity activity = open(PUMP);
        BrowseSupport.waitFor(() -> activity.findViewById(R.id.img_base_info_license) != null
                && activity.findViewById(R.id.img_base_info_license).getVisibility() == View.VISIBLE, "the licence entry");
        activity.findViewById(R.id.rel_proinfo_sendTip).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        EditText input = dialog.findViewById(R.id.et_text);
        String code = CodeUtil.getInstance().getCode();

        input.setText(code.equals("0000") ? "1111" : "0000");
        BrowseSupport.clickText(dialog.getWindow().getDecorView(), "确定");
        assertTrue(dialog.isShowing());
        assertNull(find(activity, BigImageFragment.class));
        assertNotEquals(code, CodeUtil.getInstance().getCode());

        input.setText(CodeUtil.getInstance().getCode());
        BrowseSupport.clickText(dialog.getWindow().getDecorView(), "确定");
        BigImageFragment images = find(activity, BigImageFragment.class);
        BigImageBean bean = (BigImageBean) images.getArguments().getSerializable("bigImageBean");
        assertEquals(2, bean.getImageList().size());
        assertFalse(dialog.isShowing());
    }

    /** Job 23: a group-buy product lists its open groups; one opens its page, whose button joins it at checkout. */
    @Test
    public void openGroupLeadsToItsPageAndCheckout() throws Exception {
        BrowseSupport.signIn(server);
        RouterHelper.toProductDetailActivity("1022"); // a group buy of two; member lin started group 701
        Intent intent = BrowseSupport.nextStarted(ProductDetailActivity.class);
        ProductDetailActivity activity = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        BrowseSupport.waitFor(() -> BrowseSupport.shows(activity, "lin***发起"), "the open group");
        assertTrue(BrowseSupport.texts(activity).toString(), BrowseSupport.shows(activity, "还差1人成团"));
        // The rules link shows its word; "more" shows only past three open groups.
        assertTrue(activity.findViewById(R.id.lin_prodetail_spell_group_rules).getHeight() > 0
                && BrowseSupport.shows(activity, activity.getString(R.string.browse_spell_group_rules)));
        assertFalse(activity.findViewById(R.id.lin_prodetail_spell_group_list_more).isShown());
        activity.findViewById(R.id.btn_group_take_part_in).performClick();

        Intent group = BrowseSupport.nextStarted(GroupsDetailActivity.class);
        assertEquals("701", group.getStringExtra("teamId"));
        GroupsDetailActivity page = Robolectric.buildActivity(GroupsDetailActivity.class, group).setup().get();
        BrowseSupport.waitFor(() -> BrowseSupport.shows(page, "还差1人"), "the group's page");
        assertTrue(BrowseSupport.texts(page).toString(), BrowseSupport.shows(page, "总需2人") && BrowseSupport.shows(page, "2800"));
        page.findViewById(R.id.root_groups_downbtn).performClick();
        Intent checkout = BrowseSupport.nextStarted(OrderConfirmActivity.class);
        assertEquals(1, checkout.getIntExtra("groupType", 0));
        assertEquals("701", checkout.getStringExtra("teamId"));
        // The group order is priced at the group price.
        OrderConfirmActivity confirm = Robolectric.buildActivity(OrderConfirmActivity.class, checkout).setup().get();
        BrowseSupport.waitFor(() -> BrowseSupport.shows(confirm, "Signet Ring"), "the confirm screen");
        assertTrue(BrowseSupport.texts(confirm).toString(), BrowseSupport.shows(confirm, "2800") && !BrowseSupport.shows(confirm, "3200"));
    }

    /** Job 23: starting a group from the detail checks the group status on the server, then checks out at the group price. */
    @Test
    public void startingAGroupChecksOutAtTheGroupPrice() throws Exception {
        BrowseSupport.signIn(server);
        RouterHelper.toProductDetailActivity("1022");
        Intent intent = BrowseSupport.nextStarted(ProductDetailActivity.class);
        ProductDetailActivity activity = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        ProductChooseDialog dialog = chooser(activity, R.id.txt_prodetail_bottom_groupbuy);
        sizes(dialog).get(0).performClick();
        dialog.getView().findViewById(R.id.btn_atonce).performClick();
        BrowseSupport.waitFor(() -> shadowOf(activity.getApplication()).peekNextStartedActivity() != null, "the confirm screen to open");
        Intent checkout = BrowseSupport.nextStarted(OrderConfirmActivity.class);
        assertEquals(0, checkout.getIntExtra("groupType", -1));
        OrderConfirmActivity confirm = Robolectric.buildActivity(OrderConfirmActivity.class, checkout).setup().get();
        BrowseSupport.waitFor(() -> BrowseSupport.shows(confirm, "Signet Ring"), "the confirm screen");
        assertTrue(BrowseSupport.texts(confirm).toString(), BrowseSupport.shows(confirm, "2800") && !BrowseSupport.shows(confirm, "3200"));
    }

    /** Job 21: an imported product shows its tax row, which opens the server's tax lines. */
    @Test
    public void importedProductShowsItsTaxes() {
        RouterHelper.toProductDetailActivity("1006");
        Intent intent = BrowseSupport.nextStarted(ProductDetailActivity.class);
        ProductDetailActivity activity = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        BrowseSupport.waitFor(() -> activity.findViewById(R.id.rel_product_taxes) != null
                && activity.findViewById(R.id.rel_product_taxes).getVisibility() == View.VISIBLE, "the tax row");
        activity.findViewById(R.id.rel_product_taxes).performClick();
        BrowseSupport.waitFor(() -> find(activity, TaxInfoFragment.class) != null && find(activity, TaxInfoFragment.class).getView() != null
                && BrowseSupport.texts(find(activity, TaxInfoFragment.class).getView()).contains("Import tax"), "the tax lines");
    }

    /** Job 18: a long press on an attribute row shows 复制 on a fill of its own, and a touch on it copies the value. */
    @Test
    public void attributeLongPressCopiesItsValue() {
        ProductDetailActivity activity = open(PUMP);
        RecyclerView attrs = activity.findViewById(R.id.lv_prodetail_params);
        BrowseSupport.waitFor(() -> attrs.getAdapter() != null && attrs.getChildCount() > 0, "the attributes");
        View row = attrs.getChildAt(0);
        String value = ((TextView) row.findViewById(R.id.txt_attr_value)).getText().toString();
        row.findViewById(R.id.rel_attr_root).performLongClick();
        PopupWindow copy = shadowOf(activity.getApplication()).getLatestPopupWindow();
        assertTrue(copy.isShowing() && BrowseSupport.texts(copy.getContentView()).contains("复制"));
        assertEquals(0xFF, ((ColorDrawable) copy.getContentView().getBackground()).getAlpha());
        copy.getContentView().performClick();
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals(value, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    private static int coupons(String memberId) throws Exception {
        return BrowseSupport.get(server, "/uc/mystore/getQuanList.json?memberid=" + memberId).getAsJsonObject().get("result").getAsJsonArray().size();
    }

    private static int couponsQuietly(String memberId) {
        try {
            return coupons(memberId);
        } catch (Exception e) {
            return -1;
        }
    }

    private static boolean collected(String memberId) throws Exception {
        return BrowseSupport.get(server, "/product/getCheckCollection.json?productId=" + PUMP + "&memberid=" + memberId)
                .getAsJsonObject().get("ok").getAsBoolean();
    }

    private static boolean collectedQuietly(String memberId) {
        try {
            return collected(memberId);
        } catch (Exception e) {
            return false;
        }
    }

    private static int cartNum(String memberId) throws Exception {
        JsonElement r = BrowseSupport.get(server, "/cart/cart/getCartNum.json?memberid=" + memberId);
        return r.getAsJsonObject().get("cartnum").getAsInt();
    }

    private static int cartNumQuietly(String memberId) {
        try {
            return cartNum(memberId);
        } catch (Exception e) {
            return -1;
        }
    }
}
