/*
 * Maps the order-payment view tree into the typed fields of its parent class and keeps the one
 * included progress-bar binding in step with it. The constructor fills a 7-slot array from the
 * hierarchy, passes it positionally to the parent, and registers the include as the only observed
 * field. The dirty-flag word uses bit 0 for a change in the include and bit 1 for a full
 * invalidate. executeBindings clears the flags and only rebinds the include, since the layout has
 * no expressions of its own.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityOrderPaymentBindingImpl extends ActivityOrderPaymentBinding  {

    /**
     * Tells mapBindings that the root contains one include, so the include's binding rather than
     * its root view fills its slot.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 2 is the include, and 1 and 3 to 6 are the id-mapped views;
        // this count must match the one passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits in slot 2 while title_bar takes slot 1, so slot numbers follow the
        // layout's order, not the order of the two tables.
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_progressbar"},
            new int[] {2},
            new int[] {com.jalrirex.luxurystore.R.layout.layout_common_progressbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.title_bar, 1);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.txt_payable_value, 3);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.lin_pay_type, 4);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.fra_pay_bottom_layout, 5);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.txt_pay_start, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityOrderPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the array that the private constructor casts
        // from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityOrderPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the include as field 0. Casts are positional and must follow the parent
        // constructor's parameter order; for example, slot 5 (fra_pay_bottom_layout) comes first
        // and slot 3 (txt_payable_value) comes last.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[5]
            , (com.mimezo.base.databinding.LayoutCommonProgressbarBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Registers the include as local field 0 so its changes reach onFieldChange.
        setContainedBinding(this.layoutProgressBar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag after mapping has read it; the root is kept privately since it has
        // no id entry.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the initial dirty state and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-invalidate bit 0x2, dropping any pending bit 0, before the
                // include is invalidated too and a pass is queued.
                mDirtyFlags = 0x2L;
        }
        layoutProgressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True if the local flags are nonzero or the include still has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutProgressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so every id is accepted and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutProgressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the include; any other id yields false and no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutProgressBar((com.mimezo.base.databinding.LayoutCommonProgressbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutProgressBar(com.mimezo.base.databinding.LayoutCommonProgressbarBinding LayoutProgressBar, int fieldId) {
        // Field id 0 raises bit 0x1 and returns true so a rebind is queued; 0x2 after
        // invalidateAll becomes 0x3.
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
            // Clearing before binding means a change during the pass sets a bit again and triggers
            // another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutProgressBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutProgressBar
        flag 1 (0x2L): null
    flag mapping end*/
}
