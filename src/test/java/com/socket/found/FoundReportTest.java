/*
 * Drives FoundReportActivity for post 301 from start to finish. Choosing a reason reveals the
 * input section, and typed text enables submit. A picture is returned through a simulated
 * PictureSelector result. After submitting, the test checks the last report the server recorded.
 * Media permissions are granted and MemberTestSupport.pickerReady is called before the add tile is
 * tapped. picture() writes a small PNG to the activity's cache directory to act as the chosen
 * file.
 */
package com.socket.found;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.socket.found.mvp.activity.FoundReportActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 73: reporting a post. A reason opens the text and picture parts, submit stays off without
 * text, a picture comes back from the picker, and the server keeps the report (post id, reason,
 * text, picture) and the screen closes. The screen is opened as the post detail's share sheet opens
 * it; that sheet shows only with WeChat installed, which it never is here.
 */
@RunWith(RobolectricTestRunner.class)
public class FoundReportTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = FoundTestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void reportWithReasonTextAndPicture() throws Exception {
        FoundTestSupport.signIn(server);
        // Granted up front so that opening the picker does not wait on a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FoundReportActivity.class)
                .putExtra("id", 301).putExtra("flag", true);
        FoundReportActivity activity = Robolectric.buildActivity(FoundReportActivity.class, intent).setup().get();
        View input = activity.findViewById(R.id.layout_found_report_input);
        // The text and picture section stays hidden until a reason is chosen.
        assertEquals(View.GONE, input.getVisibility());

        GridView reasons = activity.findViewById(R.id.tv_found_report_cause_choose);
        // Picks the reason at position 2 (id 2); the server later keeps it by its label, checked
        // below.
        reasons.performItemClick(reasons.getAdapter().getView(2, null, reasons), 2, 2);
        assertEquals(View.VISIBLE, input.getVisibility());
        View submit = activity.findViewById(R.id.btn_found_report);
        // A reason alone does not enable submit.
        assertFalse("no text, no submit", submit.isEnabled());

        // The add tile opens the picker; the picker hands back one picture.
        com.jalrirex.luxurystore.main.ppt.MemberTestSupport.pickerReady();
        GridView pictures = activity.findViewById(R.id.gv_found_add_pic);
        // With no pictures yet, position 0 is the add tile.
        pictures.performItemClick(pictures.getAdapter().getView(0, null, pictures), 0, 0);
        FoundTestSupport.idle();
        // The picker is started for a result, so it is recorded on the activity's shadow with its
        // request intent.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("picker opened", picker);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(LocalMedia.generateLocalMedia(activity, picture(activity).getAbsolutePath()));
        // Delivers RESULT_OK with PictureSelector's result extras, as if the picker had returned
        // one picture.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        // One picture plus the add tile makes 2 grid items.
        assertEquals("picture and the add tile", 2, pictures.getAdapter().getCount());

        ((EditText) activity.findViewById(R.id.edt_found_report_input_content)).setText("Copied from another shop");
        assertTrue(submit.isEnabled());
        submit.performClick();
        // Submit is disabled while the request is in flight, so once it is enabled again the
        // server has answered.
        FoundTestSupport.waitFor(submit::isEnabled, "the server's answer");
        // Advances the main looper by 1100 ms so the delayed close after the accepted report runs.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertTrue("closed after the report was accepted", activity.isFinishing());
        // The last recorded entry is the report this test just sent.
        Map<String, Object> kept = server.reports().get(server.reports().size() - 1);
        assertEquals("301", kept.get("discoveryInfoId"));
        assertEquals("违法违规", kept.get("reason"));
        assertEquals("Copied from another shop", kept.get("content"));
        // Exactly one picture arrived with the report.
        assertEquals(1, ((List<?>) kept.get("images")).size());
    }

    private static File picture(Activity activity) throws Exception {
        // Writes a 40x30 single-colour bitmap as PNG. The quality argument of 100 does not matter
        // for lossless PNG. The try-with-resources closes the stream before the file is used.
        File file = new File(activity.getCacheDir(), "report.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
