/*
 * Concrete binding for the refund application info layout. It resolves the root, seventeen id'd
 * views and one included goods-info binding from the inflated tree, then hands them to the
 * abstract parent and drives rebinds of the included layout. No variables or expressions are bound
 * here, so executeBindings only clears the dirty flags and flushes the included binding. The flags
 * are shared by the change callback, invalidateAll and executeBindings, each of which synchronizes
 * on this binding.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutRefundApplyInfoBindingImpl extends LayoutRefundApplyInfoBinding {

    /**
     * Sized for 19 binding slots; slot 0, the root, contains one include tagged layout_goods_info2
     * whose binding is stored in slot 1.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"layout_goods_info2"},
            new int[] {1},
            new int[] {com.jalrirex.luxurystore.R.layout.layout_goods_info2});
        // Maps view ids to slots 2 to 18; for example tv_refund_number lands in slot 4, which the
        // private constructor passes on as tvRefundNumber.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.tv_refund_goods_title, 2);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.tv_refund_number_title, 3);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.tv_refund_number, 4);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.tv_refund_number_copy, 5);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.ll_refund_size, 6);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.tv_refund_size_title, 7);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.tv_refund_size, 8);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.ll_refund_reason, 9);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.tv_refund_reason_title, 10);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.tv_refund_reason, 11);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.ll_refund_desc, 12);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.tv_refund_desc_title, 13);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.tv_refund_desc, 14);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.tv_old_order_number, 15);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.tv_refund_apply_time, 16);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.ll_upload_images_out, 17);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.ll_upload_images, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutRefundApplyInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns 19 slots filled from the two static tables; the
        // private constructor indexes that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LayoutRefundApplyInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observable slot used by the included binding. Casts follow the
        // parent constructor's parameter order, not slot order, so llRefundDesc comes from slot 12
        // and llRefundReason from slot 9.
        super(bindingComponent, root, 1
            , (com.jalrirex.luxurystore.databinding.LayoutGoodsInfo2Binding) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Registers the included binding as a child of this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.layoutGoodsInfo);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root has no field in the parent class, so it is kept here; its tag is cleared once
        // mapBindings has resolved it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value, or any earlier flags, with bit 1 alone,
                // the general invalidation bit; the included binding is then invalidated as well.
                mDirtyFlags = 0x2L;
        }
        layoutGoodsInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock; the included binding is asked afterwards, outside
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutGoodsInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The class keeps no variables; any id is answered with true and the value is dropped.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutGoodsInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included goods binding. A change with field id 0 sets bit 0; any
        // other id or local field returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutGoodsInfo((com.jalrirex.luxurystore.databinding.LayoutGoodsInfo2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutGoodsInfo(com.jalrirex.luxurystore.databinding.LayoutGoodsInfo2Binding LayoutGoodsInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset before the child runs, so a change that arrives during
            // executeBindingsOn marks the binding dirty again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutGoodsInfo);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutGoodsInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
