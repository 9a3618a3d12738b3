/*
 * Binds fragment_coupons, whose tree includes a layout_ptr_common_new_loadmore_recycleview layout
 * that has its own child binding. mapBindings fills eight slots: the root at 0, six id'd views at
 * 1 to 6 and the include's binding at 7. That child is observed as local field 0. Invalidation,
 * pending checks, lifecycle owner and execution are each forwarded to the child, so this binding
 * stays dirty while the child is. A full-change notice from the child sets bit 0x1 through
 * onFieldChange.
 */
package com.jalrirex.luxurystore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.BR;
import com.jalrirex.luxurystore.R;

public class FragmentCouponsBindingImpl extends FragmentCouponsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The includes sit directly under the root (index 0).
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include's binding is stored at slot 7 and inflated from the layout id given here.
        sIncludes.setIncludes(0,
            new String[] {"layout_ptr_common_new_loadmore_recycleview"},
            new int[] {7},
            new int[] {com.jalrirex.luxurystore.R.layout.layout_ptr_common_new_loadmore_recycleview});
        sViewsWithIds = new SparseIntArray();
        // Plain views take slots 1 to 6; slot 7 is left to the include.
        sViewsWithIds.put(R.id.index_top_layout, 1);
        sViewsWithIds.put(R.id.cardnum_act, 2);
        sViewsWithIds.put(R.id.cardnum_edit, 3);
        sViewsWithIds.put(R.id.activity_button, 4);
        sViewsWithIds.put(R.id.act_coupons, 5);
        sViewsWithIds.put(R.id.act_pro, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCouponsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root, six views found by id and the include's binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCouponsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the included binding, which onFieldChange
        // handles. Slot 7 is the include cast to its binding type.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.jalrirex.luxurystore.databinding.LayoutPtrCommonNewLoadmoreRecycleviewBinding) bindings[7]
            );
        // Registers the included binding as a child, so its change notices reach onFieldChange and
        // rebinds run through this binding.
        setContainedBinding(this.rvCouponList);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout marker, then setRootTag tags the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 (0x2) and leaves flag 0 for child notices. Example: after this the
                // value is 0x2, a later full change from the child ORs in 0x1 giving 0x3, and
                // executeBindings resets it to 0.
                mDirtyFlags = 0x2L;
        }
        // Marks the child dirty as well, so its views are rebound on the next pass.
        rvCouponList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after releasing the lock; pending work in the child alone is enough to report
        // true.
        if (rvCouponList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variables are declared; the value is ignored and true is returned for any id.
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner.
        rvCouponList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included binding; any other id falls through to false.
            case 0 :
                return onChangeRvCouponList((com.jalrirex.luxurystore.databinding.LayoutPtrCommonNewLoadmoreRecycleviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRvCouponList(com.jalrirex.luxurystore.databinding.LayoutPtrCommonNewLoadmoreRecycleviewBinding RvCouponList, int fieldId) {
        // Only a full-change notice marks flag 0; any other field id returns false without
        // touching the flags.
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
        // Flags are cleared under the lock before the child runs, so a notice arriving during
        // execution sets a fresh bit.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings each time this binding executes.
        executeBindingsOn(rvCouponList);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rvCouponList
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
