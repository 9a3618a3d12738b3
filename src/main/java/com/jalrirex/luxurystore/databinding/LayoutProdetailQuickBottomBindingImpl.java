/*
 * Binds the quick bottom layout, which has no variables, so each pass only resets state. A static
 * table assigns eight view ids to slots 1 to 8 of the array that mapBindings fills from the root
 * view. The private constructor casts each slot to its view type and passes it to the superclass.
 * mDirtyFlags, guarded by the lock on this binding, is set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrirex.luxurystore.R;

public class LayoutProdetailQuickBottomBindingImpl extends LayoutProdetailQuickBottomBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lin_product_detail_server, 1);
        sViewsWithIds.put(R.id.img_product_detail_server, 2);
        sViewsWithIds.put(R.id.fra_bag, 3);
        sViewsWithIds.put(R.id.shopbag, 4);
        sViewsWithIds.put(R.id.bagnum, 5);
        sViewsWithIds.put(R.id.lin_prodetail_bottom_quickbuy, 6);
        sViewsWithIds.put(R.id.txt_prodetail_quick_prefix, 7);
        sViewsWithIds.put(R.id.txt_prodetail_quick_suffix, 8);
    }

    public LayoutProdetailQuickBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 sizes the slot array: slot 0 plus the eight ids listed in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutProdetailQuickBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example, bagnum
        // comes first but is read from slot 5, where R.id.bagnum was put.
        super(bindingComponent, root, 0
            , (com.mimezo.base.views.MsgView) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // This runs after the superclass holds the views; setRootTag then ties this binding to
        // root, and invalidateAll queues the first pass.
        this.linSlide.setTag(null);
        setRootTag(root);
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
