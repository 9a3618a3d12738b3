package com.alipay.plus.webview.render.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alipay.ams.component.app.AppContextProvider;
import com.mimezo.base.net.BaseApi;
import com.alipay.ams.component.event.ComponentManager;
import com.alipay.ams.component.plugin.WindowPlugin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * A page's "pushWindow" call opens the standard web page from its start, showing the url.
 */
@RunWith(RobolectricTestRunner.class)
public class StandardWebPageTest {

    @Test
    public void pushWindowOpensTheStandardPageWithTheUrl() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AppContextProvider.setContext(host);
        String url = "https://checkout.service.example/h5/antomTerms";
        List<String> answers = new ArrayList<>();

        assertTrue(ComponentManager.invoke(new WindowPlugin(), "pushWindow", host, "{\"url\":\"" + url + "\"}", answers::add));

        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(StandardWebActivity.class.getName(), started.getComponent().getClassName());
        StandardWebActivity page = Robolectric.buildActivity(StandardWebActivity.class, started).setup().get();
        assertEquals(BaseApi.toServer(url), shadowOf(page.webView).getLastLoadedUrl());
        assertEquals(1, answers.size());
    }
}
