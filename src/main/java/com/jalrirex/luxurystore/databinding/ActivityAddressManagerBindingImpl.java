/*
 * Binds the address-manager activity layout. The constructor resolves views from the inflated tree
 * into a slot array and hands two of them to the ActivityAddressManagerBinding parent: the
 * included list layout's binding and the add-new text view. It then schedules a first binding
 * pass. mDirtyFlags is guarded by this object's lock; bit 0x1 is set when the included list
 * binding reports a change, and bit 0x2 is set by invalidateAll. Each pass clears the flags and
 * forwards to the included binding, so the list rebinds whenever this binding does.
 */
package com.jalrirex.luxurystore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

public class ActivityAddressManagerBindingImpl extends ActivityAddressManagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots, matching the count given to mapBindings: 0 is the root, 1 the LinearLayout
        // holding the include, 2 the included list binding, 3 the add-new text view.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits inside the view at slot 1 and its binding lands in slot 2; the tag,
        // slot and layout arrays are parallel, one entry per include.
        sIncludes.setIncludes(1, 
            new String[] {"layout_ptr_common_new_listview"},
            new int[] {2},
            new int[] {R.layout.layout_ptr_common_new_listview});
        sViewsWithIds = new SparseIntArray();
        // mapBindings stores the view with this id at slot 3, which the private constructor casts
        // to TextView.
        sViewsWithIds.put(R.id.tv_add_new, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityAddressManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root tree once and returns the slot array; it runs inside the
        // this() argument because no statement may precede the delegation.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAddressManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, the included binding watched as local
        // field 0.
        super(bindingComponent, root, 1
            , (com.jalrirex.luxurystore.databinding.LayoutPtrCommonNewListviewBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Links the included list binding to this one as its container.
        setContainedBinding(this.lvAddressList);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout's binding tag from the view now that it is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so a later bind on the same root finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any pending 0x1 is replaced by 0x2, which is
                // still nonzero, so hasPendingBindings reports true.
                mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own flags and must be invalidated separately.
        lvAddressList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included list counts even when this binding's own flags are zero.
        if (lvAddressList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and keeps nothing, since the layout declares no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        lvAddressList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLvAddressList((com.jalrirex.luxurystore.databinding.LayoutPtrCommonNewListviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLvAddressList(com.jalrirex.luxurystore.databinding.LayoutPtrCommonNewListviewBinding LvAddressList, int fieldId) {
        // Any other fieldId returns false and leaves the flags untouched.
        switch (fieldId) {
            // 0 stands for a change of any property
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
            // Flags are cleared under the lock before binding, so a change arriving mid-pass sets
            // a fresh flag and leads to another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(lvAddressList);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lvAddressList
        flag 1 (0x2L): null
    flag mapping end*/
}
