/*
 * Concrete binding for layout_prodetail_base_bottom, which has no variables or expressions. Eleven
 * view ids map to the slots 1 to 11, and mapBindings fills a 12-slot array from the root, whose
 * slot 0 becomes linSlide. The constructor casts each slot into the abstract class's parameter
 * order. The dirty-flag methods only keep ViewDataBinding's rebind cycle consistent.
 */
package com.jalrirex.luxurystore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

public class LayoutProdetailBaseBottomBindingImpl extends LayoutProdetailBaseBottomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each view id its slot. Every index must be unique and below 12, the array size given
     * to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lin_collection, 1);
        sViewsWithIds.put(R.id.img_product_collect, 2);
        sViewsWithIds.put(R.id.lin_product_detail_server, 3);
        sViewsWithIds.put(R.id.img_product_detail_server, 4);
        sViewsWithIds.put(R.id.fra_bag, 5);
        sViewsWithIds.put(R.id.shopbag, 6);
        sViewsWithIds.put(R.id.bagnum, 7);
        sViewsWithIds.put(R.id.layout_add_bag_buy, 8);
        sViewsWithIds.put(R.id.btn_addto, 9);
        sViewsWithIds.put(R.id.btn_atonce, 10);
        sViewsWithIds.put(R.id.btn_arrived_notice, 11);
    }
    /**
     * -1L sets every bit, so a rebind counts as pending until executeBindings first clears the
     * flags.
     */
    private long mDirtyFlags = -1L;

    public LayoutProdetailBaseBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow parameter order, not slot order. For example, bagnum takes slot 7, btnAddto
     * slot 9, btnArrivedNotice slot 11 and btnAtonce slot 10.
     */
    private LayoutProdetailBaseBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mimezo.base.views.MsgView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            );
        // The root has no id entry. After mapping, its tag is set to null, and the view is exposed
        // as linSlide.
        this.linSlide.setTag(null);
        // Registers this binding on the root, so a later bind on that view reuses this instance.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock, then schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Any nonzero flag value, including the initial -1L, counts as a pending rebind.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist, so the value is ignored and true is returned for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to bind, so only the flags are cleared, which ends the pending state.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
