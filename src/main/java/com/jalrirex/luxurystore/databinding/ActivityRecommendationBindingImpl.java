/*
 * Binds the recommendation activity layout. Static tables assign array slots to the status-view
 * include and four id-tagged views, and the constructors cast those slots into the superclass
 * fields. A dirty-flag word tracks pending rebinds. The included status-view binding is the only
 * observed child, so invalidation, pending checks, the lifecycle owner and each rebind pass are
 * forwarded to it.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityRecommendationBindingImpl extends ActivityRecommendationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 7 slots: root (0), the CommonPtrLoadMoreView hosting the include (1), the status-view
        // include (2), and id-mapped views 3 to 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"layout_common_status_view"},
            new int[] {2},
            new int[] {com.jalrirex.luxurystore.R.layout.layout_common_status_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.ptr_frame, 3);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.ptr_load_more_frame, 4);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.ptr_target, 5);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.txt_page_recommendation, 6);
    }

    public ActivityRecommendationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRecommendationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at slot 0 and ptrRoot at slot 1 are public fields here, so no private
        // mboundView fields are needed.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (com.mimezo.base.views.ptr.PtrJalrirexFrameLayout) bindings[3]
            , (com.mimezo.base.views.ptr.PtrJalrirexLoadMoreRecycleViewContainer) bindings[4]
            , (com.mimezo.base.views.ptr.CommonPtrLoadMoreView) bindings[1]
            , (com.mimezo.base.views.ptr.RecycleViewWithHeaderAndFooter) bindings[5]
            , (com.mimezo.base.databinding.LayoutCommonStatusViewBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the layout markers that mapBindings used to find slots 0 and 1.
        this.parent.setTag(null);
        this.ptrRoot.setTag(null);
        setContainedBinding(this.statusView);
        setRootTag(root);
        // Sets the dirty flags at construction so the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        statusView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock first; the child is asked only when this
            // binding is clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (statusView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored; true is returned for every id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        statusView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStatusView((com.mimezo.base.databinding.LayoutCommonStatusViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0 of the status view sets bit 0x1; other field ids return false and leave the flags
     * unchanged.
     */
    private boolean onChangeStatusView(com.mimezo.base.databinding.LayoutCommonStatusViewBinding StatusView, int fieldId) {
        switch (fieldId) {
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
            // Clearing before executeBindingsOn means a child change arriving mid-pass sets a new
            // bit and triggers another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(statusView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statusView
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
