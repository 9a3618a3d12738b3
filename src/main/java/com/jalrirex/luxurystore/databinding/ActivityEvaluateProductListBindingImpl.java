/*
 * Concrete binding for activity_evaluate_product_list that ties its own dirty state to that of one
 * included list layout. Construction maps the tree into two slots (the root LinearLayout and the
 * nested binding), registers the nested binding as contained, and schedules a first pass.
 * Invalidation, pending checks and the lifecycle owner all go down to the nested binding, and a
 * change it reports sets bit 0x1 here. executeBindings then clears the flags and runs the nested
 * binding's pending work immediately.
 */
package com.jalrirex.luxurystore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.BR;
import com.jalrirex.luxurystore.R;

public class ActivityEvaluateProductListBindingImpl extends ActivityEvaluateProductListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits inside the view at slot 0, and its binding is stored in slot 1 under
        // the given tag name and layout resource. No views are looked up by id, so sViewsWithIds
        // stays null.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_ptr_common_new_listview"},
            new int[] {1},
            new int[] {R.layout.layout_ptr_common_new_listview});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEvaluateProductListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count is 2: the root slot plus the include slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityEvaluateProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 makes the nested binding local field 0, which matches the
        // single case in onFieldChange.
        super(bindingComponent, root, 1
            , (com.jalrirex.luxurystore.databinding.LayoutPtrCommonNewListviewBinding) bindings[1]
            );
        // Marking this as the containing binding sends rebind requests from the nested binding up
        // through this binding instead of scheduling them separately.
        setContainedBinding(this.lvEvaluateProductList);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation, distinct from bit 0x1, which only records a
                // nested-binding change. The nested binding is invalidated too before the pass is
                // requested.
                mDirtyFlags = 0x2L;
        }
        lvEvaluateProductList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here even when this binding's own
        // flags are 0.
        if (lvEvaluateProductList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so any observation inside it follows the same
        // lifecycle.
        lvEvaluateProductList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field. Any other id falls through and returns
                // false, so no rebind is triggered.
                return onChangeLvEvaluateProductList((com.jalrirex.luxurystore.databinding.LayoutPtrCommonNewListviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLvEvaluateProductList(com.jalrirex.luxurystore.databinding.LayoutPtrCommonNewListviewBinding LvEvaluateProductList, int fieldId) {
        switch (fieldId) {
            // Only BR._all, meaning the nested binding changed as a whole, sets 0x1 and returns
            // true. Other field ids are ignored.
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
        // The flags are cleared under the lock before the nested pass runs. A change that arrives
        // during executeBindingsOn therefore sets fresh bits instead of being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(lvEvaluateProductList);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lvEvaluateProductList
    flag mapping end*/
}
