package com.jalrirex.luxurystore.main.shopcart;

import android.content.Intent;
import android.widget.TextView;

import com.mimezo.base.userinfo.Session;
import com.jalrirex.luxurystore.databinding.ActivityDExshopBinding;
import com.jalrirex.luxurystore.main.shopcart.activity.ExShopProductActivity;
import com.jalrirex.luxurystore.utils.ZhenInterfaceUtil;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

import static com.jalrirex.luxurystore.main.order.OrderTestSupport.addToBag;
import static com.jalrirex.luxurystore.main.order.OrderTestSupport.binding;
import static com.jalrirex.luxurystore.main.order.OrderTestSupport.peek;
import static com.jalrirex.luxurystore.main.order.OrderTestSupport.logIn;
import static com.jalrirex.luxurystore.main.ppt.MemberTestSupport.startServer;
import static com.jalrirex.luxurystore.main.ppt.MemberTestSupport.waitFor;

/** Exchange (add-price) products (job 29) and the bag count badge (job 30). */
@RunWith(RobolectricTestRunner.class)
public class CartExtrasTest {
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
    public void badgeCountFollowsTheBag() throws Exception {
        logIn();
        addToBag("100101");
        addToBag("100301");
        ZhenInterfaceUtil.updateCartNum();
        waitFor(() -> "2".equals(Session.get().getCartNum()), "the bag count");
    }

    @Test
    public void exchangeListIsEmptyBelowTheThreshold() throws Exception {
        logIn();
        ExShopProductActivity exchange = Robolectric.buildActivity(ExShopProductActivity.class,
                new Intent().putExtra("totalPrice", "10")).setup().get();
        ActivityDExshopBinding eb = binding(exchange);
        waitFor(() -> {
            TextView noData = peek(eb.lvExchangeProductList.statusView.statusView, "mNoData");
            return noData != null && "当前购物车金额未达到换购条件".equals(noData.getText().toString());
        }, "the empty exchange list");
    }
}
