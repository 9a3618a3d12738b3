/*
 * Binds the recommend-manager activity layout. Static tables tell mapBindings which array slot
 * each id-tagged view and the progress-bar include land in, and the constructors pull the views
 * out of that array. A dirty-flag word records whether a rebind is pending. The included
 * progress-bar binding is the only observed child, so invalidation, pending checks, the lifecycle
 * owner and each rebind pass are forwarded to it.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityRecommendManagerBindingImpl extends ActivityRecommendManagerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 6 is the total slot count: root (0), the RelativeLayout holding the include (1), the
        // progress-bar include (2), and three id-mapped views (3 to 5).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"layout_common_progressbar"},
            new int[] {2},
            new int[] {com.jalrirex.luxurystore.R.layout.layout_common_progressbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.tv_rec_mm_content, 3);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.tv_rec_mm_title, 4);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.btn_rec_mm_toggle, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityRecommendManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityRecommendManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the progress-bar include is field 0,
        // routed through onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ToggleButton) bindings[5]
            , (com.mimezo.base.databinding.LayoutCommonProgressbarBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        setContainedBinding(this.layoutProgressBarRecommend);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag drops the layout marker that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment sets only the invalidate-all bit 0x2, replacing the all-ones
                // start value.
                mDirtyFlags = 0x2L;
        }
        layoutProgressBarRecommend.invalidateAll();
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
        if (layoutProgressBarRecommend.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored; true is returned for every id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner as this binding.
        layoutProgressBarRecommend.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutProgressBarRecommend((com.mimezo.base.databinding.LayoutCommonProgressbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0 of the child sets bit 0x1 and returns true; any other field id returns false and
     * marks nothing.
     */
    private boolean onChangeLayoutProgressBarRecommend(com.mimezo.base.databinding.LayoutCommonProgressbarBinding LayoutProgressBarRecommend, int fieldId) {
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
            // Flags are cleared before the child runs, so a change raised during its pass sets a
            // fresh bit instead of being erased.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutProgressBarRecommend);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutProgressBarRecommend
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
