/*
 * Binds the balance activity layout. The constructor resolves a five-slot view array and gives the
 * parent the two text views and the included progress-bar binding, then schedules a first pass.
 * mDirtyFlags is guarded by this object's lock; it holds 0x1 when the progress bar reports a
 * change and 0x2 after invalidateAll. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on the included binding, so the pair behaves as one unit.
 * setVariable accepts any id and stores nothing.
 */
package com.jalrirex.luxurystore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

public class ActivityBalanceBindingImpl extends ActivityBalanceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 the root LinearLayout, 1 the RelativeLayout holding the include, 2 the
        // progress-bar binding, 3 and 4 the two text views.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include lives inside the slot 1 view and its binding is stored at slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_common_progressbar"},
            new int[] {2},
            new int[] {R.layout.layout_common_progressbar});
        sViewsWithIds = new SparseIntArray();
        // Ids looked up during mapBindings; the private constructor reads these two slots back as
        // TextViews.
        sViewsWithIds.put(R.id.balancevalue, 3);
        sViewsWithIds.put(R.id.getmoney, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityBalanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityBalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order rather than slot order: slot 3, slot 4,
        // then slot 2. The 1 counts the included binding as the only observed field.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.mimezo.base.databinding.LayoutCommonProgressbarBinding) bindings[2]
            );
        // Links the included progress-bar binding to this one as its container.
        setContainedBinding(this.layoutProgressBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // Clears the layout's binding tag now that the view is held in a field.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending 0x1 in favour of 0x2, which is still nonzero.
                mDirtyFlags = 0x2L;
        }
        layoutProgressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the progress bar counts even when this binding's flags are zero.
        if (layoutProgressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and its value discarded; the layout has no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes the same lifecycle as this one.
        layoutProgressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the progress-bar binding, is watched; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutProgressBar((com.mimezo.base.databinding.LayoutCommonProgressbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutProgressBar(com.mimezo.base.databinding.LayoutCommonProgressbarBinding LayoutProgressBar, int fieldId) {
        // Other fieldIds return false and leave the flags alone.
        switch (fieldId) {
            // 0 stands for a change of any property
            case 0: {
                synchronized(this) {
                        // OR keeps a pending 0x2 from invalidateAll alongside the new bit.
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
            // Clearing before the pass means a change arriving during it sets a new flag instead
            // of being lost.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending pass as part of this one.
        executeBindingsOn(layoutProgressBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutProgressBar
        flag 1 (0x2L): null
    flag mapping end*/
}
