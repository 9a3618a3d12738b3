/*
 * Concrete binding for layout_found_detail_header. A static table gives each of the seventeen view
 * ids a slot, mapBindings fills an array of those slots from the inflated tree, and the private
 * constructor casts each slot to the matching parent field type. With no variables or observed
 * fields, the class only keeps a dirty bitmask. invalidateAll sets it, hasPendingBindings tests it
 * and executeBindings clears it, all under the same monitor.
 */
package com.socket.found.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.socket.found.R;

public class LayoutFoundDetailHeaderBindingImpl extends LayoutFoundDetailHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 17 because slot 0 is reserved for the root LinearLayout. A slot
        // changed here must also be changed where the constructor reads it.
        sViewsWithIds.put(R.id.layout_found_detail_pic, 1);
        sViewsWithIds.put(R.id.vp_found_detail_pic, 2);
        sViewsWithIds.put(R.id.tv_found_pic_num, 3);
        sViewsWithIds.put(R.id.tv_found_detail_title, 4);
        sViewsWithIds.put(R.id.tv_found_detail_content, 5);
        sViewsWithIds.put(R.id.fb_found_pic_brand, 6);
        sViewsWithIds.put(R.id.layout_found_product, 7);
        sViewsWithIds.put(R.id.ll_found_product_first, 8);
        sViewsWithIds.put(R.id.img_found_product_first_icon, 9);
        sViewsWithIds.put(R.id.tv_found_product_first_name, 10);
        sViewsWithIds.put(R.id.ll_found_product_second, 11);
        sViewsWithIds.put(R.id.img_found_product_second_icon, 12);
        sViewsWithIds.put(R.id.tv_found_product_second_name, 13);
        sViewsWithIds.put(R.id.tv_found_detail_time, 14);
        sViewsWithIds.put(R.id.tv_found_detail_count, 15);
        sViewsWithIds.put(R.id.img_found_cycle_icon, 16);
        sViewsWithIds.put(R.id.tv_found_detail_input, 17);
    }
    /**
     * Starts fully dirty. The constructor's invalidateAll narrows it to 1, and executeBindings
     * drops it to 0.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutFoundDetailHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root slot plus the seventeen ids above, so that index 17,
        // tv_found_detail_input, still fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LayoutFoundDetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument reads the slot its id got in the table. For example, slot 16,
        // img_found_cycle_icon, is cast to CircleImageView and passed second, for
        // imgFoundCycleIcon. A layout that uses a different class there throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.mimezo.base.views.FlexBoxLayoutMaxLines) bindings[6]
            , (com.mimezo.base.views.CircleImageView) bindings[16]
            , (com.mimezo.base.views.RoundedImageView) bindings[9]
            , (com.mimezo.base.views.RoundedImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is held privately as slot 0, and its tag is cleared once mapping is done.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Flags a rebind so that the first pass through executeBindings settles the state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag and requesting a rebind happen in this order, so the scheduled
                // pass sees a nonzero mask.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and reports success without storing anything, since the header
        // layout has none.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No binding expressions exist, so a pass only resets the mask.
            mDirtyFlags = 0;
        }
    }
}
