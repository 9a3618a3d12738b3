/*
 * Robolectric tests that RouterHelper's routes resolve to the right activities and pass their
 * extras. ShadowARouter and ShadowARouterClassUtils stand in for ARouter's startup and class
 * lookup. nextStarted idles the main looper so that the navigation posted to it runs, then takes
 * the intent the application recorded.
 */
package com.jalrirex.luxurystore.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.jalrirex.luxurystore.ShadowARouter;
import com.jalrirex.luxurystore.ShadowARouterClassUtils;
import com.jalrirex.luxurystore.main.ppt.activity.LoginActivity;
import com.jalrirex.luxurystore.main.product.activity.ProductDetailActivity;
import com.mimezo.base.router.RouterHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Navigation through the route tables that ARouter.init loads when the app starts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowARouter.class, ShadowARouterClassUtils.class})
public class RouterHelperTest {

    private Intent nextStarted() {
        ShadowLooper.idleMainLooper();
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        // An empty queue fails here with a message, instead of throwing a NullPointerException in
        // the caller.
        assertNotNull("no activity was started", intent);
        return intent;
    }

    @Test
    public void theLoginGateOpensTheLoginScreen() {
        RouterHelper.toLoginActivity();
        Intent intent = nextStarted();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void productDetailGetsTheProductAndWhereTheVisitCameFrom() {
        RouterHelper.toProductDetailActivity("12345", 3);
        Intent intent = nextStarted();
        assertEquals(ProductDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("12345", intent.getStringExtra("productId"));
        assertEquals(3, intent.getIntExtra("fromid", 0));
        // The start is recorded on the application, and a start from a non-activity context needs
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
