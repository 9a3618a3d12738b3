/*
 * Builds the item_price_apply binding by collecting its views into an 11-slot array and passing
 * them to the parent constructor. The root sits at slot 0 and the ten id-bearing views at slots 1
 * to 10. No values are pushed into the views, so rebinding only sets and clears one dirty flag
 * under the instance lock.
 */
package com.jalrirex.luxurystore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

public class ItemPriceApplyBindingImpl extends ItemPriceApplyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers decide which cast each view meets. For example, tv_apply_order_num goes to
        // bindings[1], which becomes the tvApplyOrderNum argument.
        sViewsWithIds.put(R.id.tv_apply_order_num, 1);
        sViewsWithIds.put(R.id.tv_apply_order_create_time, 2);
        sViewsWithIds.put(R.id.tv_apply_order_apply_time, 3);
        sViewsWithIds.put(R.id.img_apply_product_icon, 4);
        sViewsWithIds.put(R.id.tv_apply_price_tip, 5);
        sViewsWithIds.put(R.id.tv_apply_price, 6);
        sViewsWithIds.put(R.id.tv_apply_num_tip, 7);
        sViewsWithIds.put(R.id.tv_apply_num, 8);
        sViewsWithIds.put(R.id.tv_apply_state, 9);
        sViewsWithIds.put(R.id.tv_apply_state_content, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemPriceApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is one root slot plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemPriceApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.mimezo.base.views.RoundedImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's marker tag; setRootTag then records this binding on the root so it can
        // be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding pending until the first executeBindings clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending whenever the flag is nonzero, including the all-ones starting value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
