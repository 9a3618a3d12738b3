/*
 * Concrete binding for the video cover layout. It resolves the root frame, four id'd views and one
 * included traffic-tips binding from the inflated tree and passes them to the abstract parent. It
 * keeps the included binding in step with its own lifecycle owner, invalidation and rebinds.
 * Nothing is bound from variables, so executeBindings only clears the dirty flags and then
 * executes the included binding. Flag updates in the change callback, invalidateAll and
 * executeBindings all synchronize on this binding.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutVideoCommonCoverBindingImpl extends LayoutVideoCommonCoverBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: slot 0 is the root, which contains one include tagged
        // layout_video_common_traffic_tips stored in slot 1, and the id map fills slots 2 to 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_video_common_traffic_tips"},
            new int[] {1},
            new int[] {com.jalrirex.luxurystore.R.layout.layout_video_common_traffic_tips});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.img_video_cover, 2);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.fra_video_cover_play, 3);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.img_video_play, 4);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.txt_video_duration, 5);
    }

    public LayoutVideoCommonCoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutVideoCommonCoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, so slot 3, the play frame, comes first and
        // slot 0 becomes fraVideoCoverRoot. The 1 reserves the observable slot for the included
        // binding.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.jalrirex.luxurystore.databinding.LayoutVideoCommonTrafficTipsBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // The root is exposed as fraVideoCoverRoot, so its tag is cleared through that field once
        // mapping is done.
        this.fraVideoCoverRoot.setTag(null);
        setContainedBinding(this.layoutVideoCommonTrafficTips);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, the general invalidation bit, over the all-ones starting value,
                // then invalidates the included binding so that both rebind.
                mDirtyFlags = 0x2L;
        }
        layoutVideoCommonTrafficTips.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutVideoCommonTrafficTips.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so both observe on the same
        // lifecycle.
        layoutVideoCommonTrafficTips.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutVideoCommonTrafficTips((com.jalrirex.luxurystore.databinding.LayoutVideoCommonTrafficTipsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutVideoCommonTrafficTips(com.jalrirex.luxurystore.databinding.LayoutVideoCommonTrafficTipsBinding LayoutVideoCommonTrafficTips, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0 marks the included binding as changed; only field id 0 counts and
                        // returns true.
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
        executeBindingsOn(layoutVideoCommonTrafficTips);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutVideoCommonTrafficTips
        flag 1 (0x2L): null
    flag mapping end*/
}
