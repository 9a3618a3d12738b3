/*
 * Concrete binding for the discover tab layout. A static table maps eight view ids to slots 1 to
 * 8. mapBindings fills a nine-slot array from the root, and the private constructor casts each
 * slot into the parent's fields. Slot 0 is the root LinearLayout, kept privately. No variables or
 * observed fields exist, so mDirtyFlags alone tracks rebinds. invalidateAll sets it,
 * hasPendingBindings tests it, and executeBindings clears it.
 */
package com.jalrirex.luxurystore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

public class LayoutProductListTabDiscoverBindingImpl extends LayoutProductListTabDiscoverBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number must equal the bindings index cast for that view in the private
        // constructor. For example, rb_hot_tab_discover goes to slot 4 and becomes
        // rbHotTabDiscover, the fourth view passed up.
        sViewsWithIds.put(R.id.layout_product_list_tab_discover, 1);
        sViewsWithIds.put(R.id.ll_pic_tab_discover, 2);
        sViewsWithIds.put(R.id.ll_video_tab_discover, 3);
        sViewsWithIds.put(R.id.rb_hot_tab_discover, 4);
        sViewsWithIds.put(R.id.rb_new_tab_discover, 5);
        sViewsWithIds.put(R.id.rb_synthesis_tab_discover, 6);
        sViewsWithIds.put(R.id.tv_pic_tab_discovery, 7);
        sViewsWithIds.put(R.id.tv_video_tab_discovery, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutProductListTabDiscoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root, then the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutProductListTabDiscoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag. setRootTag then records this binding on root so a later bind on
        // that view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag bit is set under the binding's monitor, which hasPendingBindings
                // and executeBindings also take.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view in this layout is bound to data, so a rebind only clears the flag. After
            // that, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then lowers it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
