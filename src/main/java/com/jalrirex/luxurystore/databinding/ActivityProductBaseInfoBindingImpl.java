/*
 * Builds the concrete binding for activity_product_base_info by mapping the inflated tree into an
 * eleven-slot array and handing the slots to the abstract parent. The layout has no variables or
 * observed fields. Its only binding work is keeping a dirty flag and, on each pass, re-running the
 * bindings of whichever of the five bottom stubs are already inflated. invalidateAll sets the flag
 * and requests a rebind, and executeBindings clears it before walking the stubs.
 */
package com.jalrirex.luxurystore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

public class ActivityProductBaseInfoBindingImpl extends ActivityProductBaseInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, with slot 0 kept for the root, so
        // the ids use 1 to 10. These slots must match the casts in the private constructor: for
        // example, tv_evaluate_back is slot 3 and is passed as the TextView argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fra_product_detail_center, 1);
        sViewsWithIds.put(R.id.img_detail_live_sign, 2);
        sViewsWithIds.put(R.id.tv_evaluate_back, 3);
        sViewsWithIds.put(R.id.layout_bottom, 4);
        sViewsWithIds.put(R.id.prodetail_bottom_line, 5);
        sViewsWithIds.put(R.id.viewstup_prodetail_base_bottom, 6);
        sViewsWithIds.put(R.id.viewstup_prodetail_one_bottom, 7);
        sViewsWithIds.put(R.id.viewstup_prodetail_quick_bottom, 8);
        sViewsWithIds.put(R.id.viewstup_prodetail_spell_group_bottom, 9);
        sViewsWithIds.put(R.id.viewstup_prodetail_presell_bottom, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityProductBaseInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length: the root in slot 0 plus ten id-mapped views in slots 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityProductBaseInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are not passed in numeric order. Presell is slot 10 but is passed before quick
        // (slot 8) and spell group (slot 9), because the parent constructor lists presell third
        // among the stubs.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[3]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[6])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[7])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[10])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[8])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[9])
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root LinearLayout is slot 0. Its layout tag is cleared before setRootTag stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
        // Each proxy needs this binding as its container so that a stub inflated later is bound
        // with this binding's component.
        this.viewstupProdetailBaseBottom.setContainingBinding(this);
        this.viewstupProdetailOneBottom.setContainingBinding(this);
        this.viewstupProdetailPresellBottom.setContainingBinding(this);
        this.viewstupProdetailQuickBottom.setContainingBinding(this);
        this.viewstupProdetailSpellGroupBottom.setContainingBinding(this);
        setRootTag(root);
        // Runs last, after every field and proxy is set, so the first pass is scheduled only on a
        // fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag this class uses; any non-zero value makes
                // hasPendingBindings return true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The layout declares no variables. Any id returns true and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the lock before any work. An invalidation that arrives
            // during the pass sets it again and is not lost.
            mDirtyFlags = 0;
        }
        // Re-run bindings of stubs that have already been inflated
        if ((viewstupProdetailBaseBottom.getBinding()) != null) {
            executeBindingsOn(viewstupProdetailBaseBottom.getBinding());
        }
        if ((viewstupProdetailOneBottom.getBinding()) != null) {
            executeBindingsOn(viewstupProdetailOneBottom.getBinding());
        }
        if ((viewstupProdetailPresellBottom.getBinding()) != null) {
            executeBindingsOn(viewstupProdetailPresellBottom.getBinding());
        }
        if ((viewstupProdetailQuickBottom.getBinding()) != null) {
            executeBindingsOn(viewstupProdetailQuickBottom.getBinding());
        }
        if ((viewstupProdetailSpellGroupBottom.getBinding()) != null) {
            executeBindingsOn(viewstupProdetailSpellGroupBottom.getBinding());
        }
    }
    /**
     * Starts with every bit set, so the object counts as pending from creation; the constructor's
     * invalidateAll then narrows it to 0x1L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
