package com.alipay.plus.webview.card.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alipay.ams.component.app.AppContextProvider;
import com.mimezo.base.net.BaseApi;
import com.alipay.ams.component.eventbus.LocalEventBus;
import com.alipay.ams.component.popup.PopupConfig;
import com.alipay.ams.component.webcontainer.EventBus2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * The web container opens a popup page from its start: the page shows the url, closes from its
 * close button and reports its end.
 */
@RunWith(RobolectricTestRunner.class)
public class PopupPageTest {

    @Test
    public void popupOpensShowsTheUrlAndReportsItsEnd() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AppContextProvider.setContext(host);
        List<String> ended = new ArrayList<>();
        LocalEventBus.register("EVENT_ON_ONDESTORY", (name, data) -> ended.add(data.optString("webViewInstanceId")));
        String url = "https://checkout.service.example/h5/antomCheckout?paymentSessionId=PS-7";

        EventBus2.openPopup(new PopupConfig(host, url));

        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(H5TransparentActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<H5TransparentActivity> controller = Robolectric.buildActivity(H5TransparentActivity.class, started).setup();
        H5TransparentActivity page = controller.get();
        assertEquals(BaseApi.toServer(url), shadowOf(page.webView).getLastLoadedUrl());
        String id = String.valueOf(page.webView.hashCode());

        page.closeButton.performClick();
        assertTrue(page.isFinishing());
        controller.pause().stop().destroy();
        assertEquals(1, ended.size());
        assertEquals(id, ended.get(0));
    }
}
