/*
 * Opens BigImageActivity only as a host screen whose openSharePanel can be called, then follows
 * the consent step in front of the share panel. The privacy flag is stored through SharePreUtil.
 * Clicking the consent dialog's positive button must both store the consent and leave a new
 * BottomSheetDialog showing as the latest dialog.
 */
package com.mimezo.base;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.mimezo.base.beans.BigImageBean;
import com.mimezo.base.dialog.BottomSheetDialog;
import com.mimezo.base.photoview.BigImageActivity;
import com.mimezo.base.utils.SharePreUtil;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The share panel of a screen: it waits for consent to the privacy policy, then offers the
 * platforms.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    @Test
    public void panelOpensOnceThePolicyIsAgreed() {
        // Resetting the stored consent means the first dialog is expected to be the consent one
        // and not the sheet, as the next assertions require.
        SharePreUtil.savePrivacyStatus(false);
        BigImageBean bean = new BigImageBean();
        // The path points at no file; the screen only has to start so that it can host the
        // dialogs.
        bean.setImageList(Collections.singletonList("/nonexistent/a.png"));
        Intent intent = new Intent().putExtra("bigImageBean", bean);
        BaseEventActivity<?, ?> screen = Robolectric.buildActivity(BigImageActivity.class, intent).setup().get();

        // The empty click listener does nothing, because only which dialog shows is checked.
        screen.openSharePanel(false, "text", null, "https://m.shop.example/h5/product?productId=1", "title", v -> { });
        Dialog consent = ShadowDialog.getLatestDialog();
        assertFalse(consent instanceof BottomSheetDialog);
        consent.findViewById(R.id.ll_positive).performClick();
        // Idling the main looper lets the work posted by the click run before the checks.
        ShadowLooper.idleMainLooper();

        assertTrue(SharePreUtil.getPrivacyStatus());
        Dialog panel = ShadowDialog.getLatestDialog();
        // assertNotSame proves the panel is a new dialog and not the consent dialog still counted
        // as the latest.
        assertNotSame(consent, panel);
        assertTrue(panel instanceof BottomSheetDialog && panel.isShowing());
    }
}
