/*
 * Concrete binding for activity_evaluation_detial that finds seven id-tagged views and one
 * included status-view layout, and links its own dirty state to that layout's binding.
 * Construction maps the tree into nine slots, registers the nested binding as contained, and
 * schedules a pass. Invalidation, pending checks and the lifecycle owner are forwarded to the
 * nested binding. When the nested binding reports a whole-object change, bit 0x1 is set here, and
 * executeBindings clears the flags and then runs the nested binding at once.
 */
package com.jalrirex.luxurystore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.BR;
import com.jalrirex.luxurystore.R;

public class ActivityEvaluationDetialBindingImpl extends ActivityEvaluationDetialBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the root at 0, the include's binding at 1 (placed inside slot 0), and the
        // ids at slots 2–8 from the table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_status_view"},
            new int[] {1},
            new int[] {R.layout.layout_common_status_view});
        // For example, R.id.lv_eva_evaluate_list maps to 8, which the constructor casts to the
        // ListView field, and R.id.rel_eva_detail_shop maps to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rel_eva_detail_shop, 2);
        sViewsWithIds.put(R.id.ll_eva_layout, 3);
        sViewsWithIds.put(R.id.img_eva_user_icon, 4);
        sViewsWithIds.put(R.id.tv_eva_shop_name, 5);
        sViewsWithIds.put(R.id.tv_eva_shop_price, 6);
        sViewsWithIds.put(R.id.img_eva_to_detail, 7);
        sViewsWithIds.put(R.id.lv_eva_evaluate_list, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityEvaluationDetialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 matches the IncludedLayouts size and equals the highest slot index plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityEvaluationDetialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field 0 for the nested binding.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (com.mimezo.base.databinding.LayoutCommonStatusViewBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ListView) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Making this the containing binding routes rebind requests from the nested binding
        // through this one.
        setContainedBinding(this.layoutStatusView);
        // The root is a ConstraintLayout kept privately because the base class exposes no root
        // field. If the layout's root were another type, this cast would throw ClassCastException.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation; bit 0x1 is reserved for nested-binding
                // changes.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so the next pass redoes it as well.
        layoutStatusView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending nested binding makes this binding pending even when its own flags are clear.
        if (layoutStatusView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included layout observes with the same owner.
        layoutStatusView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the nested binding. Other ids are not observed and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutStatusView((com.mimezo.base.databinding.LayoutCommonStatusViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutStatusView(com.mimezo.base.databinding.LayoutCommonStatusViewBinding LayoutStatusView, int fieldId) {
        switch (fieldId) {
            // Only BR._all sets 0x1 and returns true, which tells the caller a rebind is needed.
            case BR._all: {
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
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending pass now, after this binding's own flags have been
        // reset under the lock.
        executeBindingsOn(layoutStatusView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutStatusView
    flag mapping end*/
}
