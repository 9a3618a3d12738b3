/*
 * Connects the order search layout to typed fields and keeps it in step with its included search
 * header binding. The public constructor has mapBindings fill a five-slot array. The private
 * constructor hands those slots to the superclass, registers the header as a contained binding and
 * requests a first pass. One dirty-flag word, guarded by this object's monitor, records pending
 * work: bit 0 is set when the header reports a change, and bit 1 by invalidateAll. executeBindings
 * clears the word and runs only the header, as this layout has no expressions of its own.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jalrirex.luxurystore.R;

public class ActivityOrderSearchBindingImpl extends ActivityOrderSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five slots: 0 is the root, 1 is the header produced by the
        // layout_common_search_header include inside slot 0, and 2 to 4 are the id-mapped views
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_search_header"},
            new int[] {1},
            new int[] {R.layout.layout_common_search_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_search_main, 2);
        sViewsWithIds.put(R.id.remove_history_btn, 3);
        sViewsWithIds.put(R.id.lv_order_search_content, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOrderSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityOrderSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 1 reserves observed id 0 for the header. The casts follow the slot map, so
        // slot 3 is the TextView and slot 4 the ListView.
        super(bindingComponent, root, 1
            , (com.jalrirex.luxurystore.databinding.LayoutCommonSearchHeaderBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ListView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        setContainedBinding(this.indexTopLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending bit 0, since bit 1 already covers a full
                // rebind.
                mDirtyFlags = 0x2L;
        }
        indexTopLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (indexTopLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        indexTopLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIndexTopLayout((com.jalrirex.luxurystore.databinding.LayoutCommonSearchHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIndexTopLayout(com.jalrirex.luxurystore.databinding.LayoutCommonSearchHeaderBinding IndexTopLayout, int fieldId) {
        // fieldId 0 is the whole-object id BR._all; returning true makes the base class schedule a
        // rebind.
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
            // The flags are cleared before the header runs, so a change arriving meanwhile sets a
            // bit again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(indexTopLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): indexTopLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
