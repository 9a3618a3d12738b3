/*
 * Binds a dialog_gift_product tree: mapBindings fills seven slots, the FrameLayout root at 0 and
 * six id'd views at 1 to 6. The superclass receives those six views in its own parameter order,
 * which differs from the slot order, and the root is kept here. No variables or observed fields
 * exist, so invalidateAll and executeBindings only set and clear the dirty flag.
 */
package com.jalrirex.luxurystore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

public class DialogGiftProductBindingImpl extends DialogGiftProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this listing order, and the constructor picks them by index, not by
        // position here.
        sViewsWithIds.put(R.id.tv_title_gift_dialog, 1);
        sViewsWithIds.put(R.id.iv_close_girt_dialog, 2);
        sViewsWithIds.put(R.id.tv_content_gift_dialog, 3);
        sViewsWithIds.put(R.id.rv_gift_dialog, 4);
        sViewsWithIds.put(R.id.tv_enter_gift_dialog, 5);
        sViewsWithIds.put(R.id.progressbar_layout_product_dialog, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogGiftProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: slot 0 for the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogGiftProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters: slot 2 (iv_close_girt_dialog) comes
        // first, then 6, 4, 3, 5, and slot 1 (tv_title_gift_dialog) last. Reordering a slot here
        // would pass a view into the wrong field or fail the cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removes the layout marker mapBindings used, then setRootTag tags the root with this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the mDirtyFlags initializer, leaving 0x1 and a rebind requested.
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The dialog layout has no variables, so the value is ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set; 0 after executeBindings means nothing is pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
