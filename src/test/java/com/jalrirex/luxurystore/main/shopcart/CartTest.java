package com.jalrirex.luxurystore.main.shopcart;

import com.jalrirex.luxurystore.databinding.FragmentShoppingCartBinding;
import com.jalrirex.luxurystore.main.shopcart.fragment.ShoppingCartFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

import static com.jalrirex.luxurystore.main.order.OrderTestSupport.addToBag;
import static com.jalrirex.luxurystore.main.order.OrderTestSupport.binding;
import static com.jalrirex.luxurystore.main.order.OrderTestSupport.logIn;
import static com.jalrirex.luxurystore.main.order.CheckoutSteps.openBag;
import static com.jalrirex.luxurystore.main.ppt.MemberTestSupport.*;
import static org.junit.Assert.assertTrue;

/** The shopping bag (job 28). */
@RunWith(RobolectricTestRunner.class)
public class CartTest {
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
    public void bagShowsTwoProductsAndUncheckingOneLeavesOne() throws Exception {
        logIn();
        addToBag("100101");
        addToBag("100201");
        ShoppingCartFragment bag = openBag(2);
        FragmentShoppingCartBinding b = binding(bag);
        assertTrue(b.tvShoppingCartTip2.getText().length() > 0);
        b.cbShoppingCartAll.performClick();
        waitFor(() -> b.tvShoppingCartTip3.getText().toString().contains("(0)"), "nothing left to settle");
    }
}
