/*
 * Checks that DataBindingUtil and DataBinderMapperImpl resolve dialog_gift_product to its
 * generated binding, whose fields point at the views the layout inflated, and that binding a view
 * whose tag names a different layout throws.
 */
package com.jalrirex.luxurystore.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.DataBinderMapperImpl;
import com.jalrirex.luxurystore.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * App layouts reach their generated bindings through the merged mapper.
 */
@RunWith(RobolectricTestRunner.class)
public class AppDataBinderMapperTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void dataBindingUtilInflatesAnAppLayoutIntoItsBinding() {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_gift_product, null, false);
        // The generated Impl class is what inflation returns for this layout.
        assertTrue(binding instanceof DialogGiftProductBindingImpl);
        DialogGiftProductBinding gift = (DialogGiftProductBinding) binding;
        // assertSame, not equals: the binding's fields must be the very view objects that
        // findViewById returns from its root.
        assertSame(gift.getRoot().findViewById(R.id.rv_gift_dialog), gift.rvGiftDialog);
        assertSame(gift.getRoot().findViewById(R.id.tv_enter_gift_dialog), gift.tvEnterGiftDialog);
        // The tag key is the layout path with the _0 suffix, and getLayoutId maps it back to the
        // resource id.
        assertEquals(R.layout.dialog_gift_product, new DataBinderMapperImpl().getLayoutId("layout/dialog_gift_product_0"));
    }

    @Test
    public void aViewTaggedForAnotherLayoutIsRefused() {
        View view = new View(context);
        // The tag names activity_about while the requested layout is dialog_gift_product, so the
        // mapper must refuse the view.
        view.setTag("layout/activity_about_0");
        try {
            new DataBinderMapperImpl().getDataBinder(null, view, R.layout.dialog_gift_product);
            fail("a mismatched tag must not be bound");
        } catch (IllegalArgumentException expected) {
            // The exception message names the layout that was requested.
            assertTrue(expected.getMessage().contains("dialog_gift_product"));
        }
    }
}
