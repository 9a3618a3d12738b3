/*
 * Binds activity_refunding_detail: the root LinearLayout at slot 0, the included progress bar
 * binding at slot 1, and the FrameLayout at slot 2. The progress bar binding is registered as
 * local field 0, so its changes set dirty bit 0x1, and 0x2 marks a full refresh. Invalidation,
 * pending checks, the lifecycle owner and binding execution are forwarded to the child, so one
 * rebind pass covers both.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrirex.luxurystore.R;

public class ActivityRefundingDetailBindingImpl extends ActivityRefundingDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Capacity 3 matches the bindings array. The include under slot 0 is built into slot 1
        // from layout_common_progressbar.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_progressbar"},
            new int[] {1},
            new int[] {R.layout.layout_common_progressbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The container takes slot 2 because slot 1 is already used by the include.
        sViewsWithIds.put(R.id.fl_container, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRefundingDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityRefundingDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The container from slot 2 is passed first, matching the parent parameter order rather
        // than slot order.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (com.mimezo.base.databinding.LayoutCommonProgressbarBinding) bindings[1]
            );
        // Subscribes to the progress bar binding as field 0. Without it, that child's changes
        // would not mark this binding dirty.
        setContainedBinding(this.layoutProgressBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, dropping a pending 0x1. The value stays nonzero either way.
                mDirtyFlags = 0x2L;
        }
        // A full refresh also invalidates the progress bar binding.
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
        // The child's pending work makes the parent report pending too.
        if (layoutProgressBar.hasPendingBindings()) {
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
        // Gives the progress bar binding the same owner, so its bound LiveData follows this
        // screen's lifecycle.
        layoutProgressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutProgressBar((com.mimezo.base.databinding.LayoutCommonProgressbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutProgressBar(com.mimezo.base.databinding.LayoutCommonProgressbarBinding LayoutProgressBar, int fieldId) {
        // Only fieldId 0 sets 0x1 and returns true. Other ids are ignored.
        if (fieldId == 0) {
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
            mDirtyFlags = 0;
        }
        // Executes the progress bar's bindings in the same pass, after the parent's flags are
        // reset.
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
