/*
 * Concrete binding for item_home_group_video that owns the binding of its included cover layout
 * and keeps both in step. Invalidation, pending-binding checks, the lifecycle owner and
 * executeBindings all forward to layoutVideoCommonCover. The cover binding is watched as local
 * field 0, so its changes mark this binding dirty.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrirex.luxurystore.R;

public class ItemHomeGroupVideoBindingImpl extends ItemHomeGroupVideoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        // Declares that the view at index 0, the root, includes one layout tagged
        // layout_video_common_cover, whose binding lands in bindings[1].
        sIncludes.setIncludes(0, 
            new String[] {"layout_video_common_cover"},
            new int[] {1},
            new int[] {R.layout.layout_video_common_cover});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;
    public ItemHomeGroupVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout at 0 and the included binding at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHomeGroupVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 is what lets the included binding be observed as field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.jalrirex.luxurystore.databinding.LayoutVideoCommonCoverBinding) bindings[1]
            );
        // Marks this binding as the cover binding's container, so rebind requests from the cover
        // go through this binding.
        setContainedBinding(this.layoutVideoCommonCover);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for this binding's own state, and bit 0x1 is kept for cover
                // changes set in onChangeLayoutVideoCommonCover.
                mDirtyFlags = 0x2L;
        }
        layoutVideoCommonCover.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also counts as pending when only the cover has work, even if this binding's flags are 0.
        if (layoutVideoCommonCover.hasPendingBindings()) {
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
        // Forwarded so the cover uses the same lifecycle owner as this binding.
        layoutVideoCommonCover.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutVideoCommonCover((com.jalrirex.luxurystore.databinding.LayoutVideoCommonCoverBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutVideoCommonCover(com.jalrirex.luxurystore.databinding.LayoutVideoCommonCoverBinding LayoutVideoCommonCover, int fieldId) {
        // field id 0 means every property of the included binding changed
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
        // Runs the cover's pending bindings in the same pass, after this binding's flags are
        // cleared.
        executeBindingsOn(layoutVideoCommonCover);
    }

}
