/*
 * loadZoom is called from a plain caller Activity, and the intent it starts is replayed into a
 * Robolectric-built BigImageActivity, so the viewer gets exactly the extras loadZoom writes. One
 * test checks the pager's page count, its start page and the page label. holdPicture writes a real
 * PNG, grants storage permissions and simulates a long press until SavePictureDialog appears under
 * the tag "DeviceSelect"; the save test and the recreate test start from it. waitFor pumps the
 * main looper for up to fifteen seconds, because image loading and the save finish on other
 * threads.
 */
package com.mimezo.base.photoview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.mimezo.base.R;
import com.mimezo.base.beans.BigImageBean;
import com.mimezo.base.dialog.SavePictureDialog;
import com.mimezo.base.utils.PermissionMap;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Clock;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The big image viewer opened as a screen opens it (loadZoom): the pictures and the page label; a post's picture is
 * held and saved (job 26).
 */
@RunWith(RobolectricTestRunner.class)
public class BigImageActivityTest {

    @Test
    public void opensOnTheChosenPicture() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        BigImageBean bean = new BigImageBean();
        // The files don't exist. The page count follows the list's size, not whether the images
        // load.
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
        // Position 1 is zero-based, so the label shows position plus one over the list size: 1+1
        // over 3 gives "2/3".
        assertEquals("2/3", ((TextView) viewer.findViewById(R.id.txt_detail_vpg_pagenum)).getText().toString());
    }

    /** Opens a post's picture in the viewer, as a post's detail does, and holds it until the save sheet shows. */
    private static ActivityController<BigImageActivity> holdPicture() throws Exception {
        // A real 40×40 image on disk gives the save an actual picture to write.
        File picture = File.createTempFile("post", ".png");
        picture.deleteOnExit();
        ImageIO.write(new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB), "png", picture);
        // Granted up front so that no permission request stands between the long press and the
        // save.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionMap.READ_WRITE_PERMISSION);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        BigImageBean bean = new BigImageBean();
        bean.setImageList(Collections.singletonList(picture.getAbsolutePath()));
        bean.setSavePicture(true);
        BigImageActivity.loadZoom(caller, bean);
        // The controller, not just the activity, is returned so that a caller can recreate the
        // viewer.
        ActivityController<BigImageActivity> viewer = Robolectric.buildActivity(BigImageActivity.class,
                Shadows.shadowOf(caller).getNextStartedActivity()).setup();
        ShadowLooper.idleMainLooper();

        // PhotoView hears a long press through its own gesture detector
        View photo = viewer.get().findViewById(R.id.image_detail);
        long down = SystemClock.uptimeMillis();
        // Pressing at the view's centre starts the gesture detector's long-press timing.
        photo.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, photo.getWidth() / 2f, photo.getHeight() / 2f, 0));
        // Advancing the main looper's clock by one second passes the system long-press timeout, so
        // the long press fires before the finger is lifted.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        photo.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, photo.getWidth() / 2f, photo.getHeight() / 2f, 0));
        // The sheet is a fragment, so it is found by tag after the fragment transaction has run.
        waitFor(() -> viewer.get().getSupportFragmentManager().findFragmentByTag("DeviceSelect") instanceof SavePictureDialog, "the save sheet");
        return viewer;
    }

    @Test
    public void heldPictureIsSaved() throws Exception {
        BigImageActivity viewer = holdPicture().get();
        // requireDialog gives the dialog behind the sheet fragment, whose save row is then
        // clicked.
        Dialog sheet = ((SavePictureDialog) viewer.getSupportFragmentManager().findFragmentByTag("DeviceSelect")).requireDialog();
        sheet.findViewById(R.id.tv_type_choose_save_picture).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null, "the save's toast");
        // The save's success is shown only through this toast text, so the toast is what the test
        // checks.
        assertEquals("图片保存成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveSheetClosesWhenTheViewerIsRecreated() throws Exception {
        ActivityController<BigImageActivity> viewer = holdPicture();

        // the phone is turned while the sheet is up: the viewer comes back without the sheet
        viewer.recreate();
        // After the recreate no fragment carries the tag, yet the pager still holds the single
        // picture rebuilt from the intent.
        ShadowLooper.idleMainLooper();
        assertNull(viewer.get().getSupportFragmentManager().findFragmentByTag("DeviceSelect"));
        assertEquals(1, ((ViewPager) viewer.get().findViewById(R.id.photo_viewpager)).getAdapter().getCount());
    }

    /** Runs the main looper until the condition holds (Glide and the save answer from other threads). */
    private static void waitFor(BooleanSupplier condition, String what) throws InterruptedException {
        // Wall-clock time is used because idleFor advances Robolectric's clock and not the real
        // one. Each round both idles the looper and sleeps 20 ms, so background threads make
        // progress. The last check reports what timed out.
        long end = Clock.systemUTC().millis() + 15000;
        while (Clock.systemUTC().millis() < end && !condition.getAsBoolean()) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }
}
