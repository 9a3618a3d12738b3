/*
 * Concrete binding for item_foot_child_layout that locates its views once and then has no bound
 * expressions to refresh. mapBindings fills an eleven-slot array: slot 0 is the root
 * RelativeLayout and slots 1 to 10 come from the id table. The private constructor casts each slot
 * into the matching parent field. invalidateAll marks the binding dirty and asks for a rebind,
 * executeBindings only clears the flag, and hasPendingBindings reports whether that flag is
 * nonzero.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrirex.luxurystore.R;

public class ItemFootChildLayoutBindingImpl extends ItemFootChildLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indexes pick array slots. For example, R.id.ll_similar_product → 10 makes bindings[10]
        // the llSimilarProduct argument.
        sViewsWithIds.put(R.id.left_tip, 1);
        sViewsWithIds.put(R.id.pro_checkbox, 2);
        sViewsWithIds.put(R.id.ll_top, 3);
        sViewsWithIds.put(R.id.propic, 4);
        sViewsWithIds.put(R.id.proinfo, 5);
        sViewsWithIds.put(R.id.iv_goods_status, 6);
        sViewsWithIds.put(R.id.proprice_promotion_tag, 7);
        sViewsWithIds.put(R.id.proprice, 8);
        sViewsWithIds.put(R.id.proprice_zp, 9);
        sViewsWithIds.put(R.id.ll_similar_product, 10);
    }
    // pending rebind flags
    private long mDirtyFlags = -1L;

    public ItemFootChildLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven is the root slot plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemFootChildLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (com.jalrirex.luxurystore.view.IndexCheckBox) bindings[2]
            , (com.jalrirex.luxurystore.view.FoldTextView) bindings[5]
            , (com.mimezo.base.views.RoundedImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the root tag after mapBindings has read it. setRootTag then stores this binding
        // on the root for DataBindingUtil.getBinding.
        this.relChildRoot.setTag(null);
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
        // No observable fields are registered, since the local field count passed up is 0, so no
        // field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
