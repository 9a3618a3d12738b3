package com.mimezo.base.photoview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.mimezo.base.R;
import com.mimezo.base.beans.BigImageBean;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * The big image viewer opened as a screen opens it (loadZoom): the pictures and the page label.
 */
@RunWith(RobolectricTestRunner.class)
public class BigImageActivityTest {

    @Test
    public void opensOnTheChosenPicture() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        BigImageBean bean = new BigImageBean();
        bean.setImageList(Arrays.asList("/nonexistent/a.png", "/nonexistent/b.png", "/nonexistent/c.png"));
        bean.setPosition(1);
        BigImageActivity.loadZoom(caller, bean);

        Intent intent = Shadows.shadowOf(caller).getNextStartedActivity();
        assertEquals(BigImageActivity.class.getName(), intent.getComponent().getClassName());
        BigImageActivity viewer = Robolectric.buildActivity(BigImageActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        ViewPager pager = viewer.findViewById(R.id.photo_viewpager);
        assertNotNull(pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/3", ((TextView) viewer.findViewById(R.id.txt_detail_vpg_pagenum)).getText().toString());
    }
}
