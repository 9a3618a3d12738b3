/*
 * Builds the activity_foot_print2 binding, in which an included recycler layout gets its own child
 * binding in slot 1, beside four id-mapped views and the root LinearLayout. The child is
 * registered as contained, and each of invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings also acts on footRec after handling this binding's own state. mDirtyFlags uses
 * bit 0 for a change reported by footRec and bit 1 for a full invalidation, both guarded by this
 * instance's lock.
 */
package com.jalrirex.luxurystore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.BR;
import com.jalrirex.luxurystore.R;

public class ActivityFootPrint2BindingImpl extends ActivityFootPrint2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The includes sit directly under the root (index 0).
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Index 0 is the view that holds the include. Slot 1 receives the child binding for
        // layout_ptr_common_new_loadmore_recycleview, which is why the id-mapped views start at
        // slot 2.
        sIncludes.setIncludes(0,
            new String[] {"layout_ptr_common_new_loadmore_recycleview"},
            new int[] {1},
            new int[] {com.jalrirex.luxurystore.R.layout.layout_ptr_common_new_loadmore_recycleview});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_foot_handle, 2);
        sViewsWithIds.put(R.id.cb_foot_all, 3);
        sViewsWithIds.put(R.id.ll_foot_collect, 4);
        sViewsWithIds.put(R.id.ll_foot_delete, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFootPrint2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, the include and four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityFootPrint2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the child binding, which onFieldChange
        // routes to onChangeFootRec.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[3]
            , (com.jalrirex.luxurystore.databinding.LayoutPtrCommonNewLoadmoreRecycleviewBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Registers this binding as footRec's container, so footRec's rebinds are driven from
        // here.
        setContainedBinding(this.footRec);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 and leaves bit 0 for child changes. The child is invalidated as
                // well, so after this both have work pending.
                mDirtyFlags = 0x2L;
        }
        footRec.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding is clean, a pending pass in footRec counts, so the answer covers
        // both.
        if (footRec.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included layout follows the same lifecycle.
        footRec.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is footRec; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeFootRec((com.jalrirex.luxurystore.databinding.LayoutPtrCommonNewLoadmoreRecycleviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFootRec(com.jalrirex.luxurystore.databinding.LayoutPtrCommonNewLoadmoreRecycleviewBinding FootRec, int fieldId) {
        // Only a whole-binding change (BR._all) marks bit 0; other field ids return false and
        // leave the flags unchanged. For example, flags of 0x2 after construction become 0x3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroes both bits before running the child, so a change reported while footRec runs
            // sets a fresh bit.
            mDirtyFlags = 0;
        }
        // Runs footRec's pending bindings in the same pass as this binding.
        executeBindingsOn(footRec);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): footRec
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
