/*
 * Holds the activity_score views under a RelativeLayout root: one list found by id and one
 * included progress-bar layout. Construction maps three slots, passes the typed views up,
 * registers the include as contained and marks everything dirty. Invalidation, pending checks,
 * lifecycle owner and execution all forward to the include. A whole-object change in the include,
 * local field 0, sets bit 0.
 */
package com.jalrirex.luxurystore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.BR;
import com.jalrirex.luxurystore.R;

public class ActivityScoreBindingImpl extends ActivityScoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The includes sit directly under the root (index 0).
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Slot 2 holds the include's binding, with its layout id from the base module. The leading
        // 0 is the slot of the include's parent view, the root.
        sIncludes.setIncludes(0,
            new String[] {"layout_common_progressbar"},
            new int[] {2},
            new int[] {com.mimezo.base.R.layout.layout_common_progressbar});
        // The list is the only view found by id, in slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.grd_score_recommend, 1);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots cover the root, the list and the include, which matches IncludedLayouts(3).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is for the include, which is observed as field 0.
        super(bindingComponent, root, 1
            , (com.mimezo.base.views.ptr.RecycleViewWithHeaderAndFooter) bindings[1]
            , (com.mimezo.base.databinding.LayoutCommonProgressbarBinding) bindings[2]
            );
        // Makes this binding the include's container, so the include rebinds through it.
        setContainedBinding(this.layoutProgressBar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full rebind. For example, the flags are 0x2 after construction; a
                // whole-object change in the include ORs in 0x1, giving 0x3, until executeBindings
                // resets them to 0.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated as well, so both rebind together.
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
        // Pending work in the include counts here because executeBindings runs it.
        if (layoutProgressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and every call returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same lifecycle owner to the include.
        layoutProgressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is routed; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutProgressBar((com.mimezo.base.databinding.LayoutCommonProgressbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutProgressBar(com.mimezo.base.databinding.LayoutCommonProgressbarBinding LayoutProgressBar, int fieldId) {
        // Only BR._all marks the binding dirty; other field ids return false.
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
            // The flags are cleared before the include executes, so changes raised during it set
            // fresh bits.
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings; nothing is set on this binding's own views.
        executeBindingsOn(layoutProgressBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutProgressBar
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
