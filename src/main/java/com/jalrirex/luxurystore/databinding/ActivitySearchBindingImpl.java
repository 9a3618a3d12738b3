/*
 * Holds the activity_search views under a LinearLayout root: eight views found by id and the
 * included search-header layout. Construction maps ten slots, hands the typed views to the parent,
 * registers the header binding as contained and marks everything dirty. Invalidation, pending
 * checks, lifecycle owner and execution all forward to the header binding. The header is not an
 * observed field here, so changes inside it never set a flag in this binding.
 */
package com.jalrirex.luxurystore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the included layouts under it take slots 1 to 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Slot 1 receives the header's binding, whose layout id comes from this app's resources.
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_search_header"},
            new int[] {1},
            new int[] {R.layout.layout_common_search_header});
        // The ids take slots 2 to 9, after the root and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.hostorywordshow, 3);
        sViewsWithIds.put(R.id.hot_history_scroll_view, 4);
        sViewsWithIds.put(R.id.lin_clearhistory, 5);
        sViewsWithIds.put(R.id.lin_hot_sertch, 6);
        sViewsWithIds.put(R.id.remove_history_btn, 7);
        sViewsWithIds.put(R.id.resultlist, 8);
        sViewsWithIds.put(R.id.rv_hot_style, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root, then the includes and the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means the header is not observed. Slot 1, the header, goes fourth to
        // match the parent's parameter order.
        super(bindingComponent, root, 0
            , (com.google.android.flexbox.FlexboxLayout) bindings[2]
            , (com.jalrirex.luxurystore.view.flowviews.JDFoldLayout) bindings[3]
            , (android.widget.ScrollView) bindings[4]
            , (com.jalrirex.luxurystore.databinding.LayoutCommonSearchHeaderBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ListView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        // Makes this binding the header's container, so the header rebinds through it.
        setContainedBinding(this.layoutCommonSearchHeader);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and it means a full rebind.
                mDirtyFlags = 0x1L;
        }
        // Invalidates the header too, so it rebinds on the next pass.
        layoutCommonSearchHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, because executeBindings runs it.
        if (layoutCommonSearchHeader.hasPendingBindings()) {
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
        // Passes the same lifecycle owner to the header.
        layoutCommonSearchHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this always returns false and never marks the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared first, so a change raised during the header's pass sets fresh
            // bits.
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings; nothing is set on this binding's own views.
        executeBindingsOn(layoutCommonSearchHeader);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
