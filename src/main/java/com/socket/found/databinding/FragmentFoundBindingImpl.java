/*
 * Implements the found-fragment binding over a root LinearLayout that holds two includes, a search
 * title and a load-more list, plus a status-bar View. The constructor maps four view slots and
 * registers both includes as child bindings. Change state is a three-bit mask guarded by this
 * object's lock. Invalidation, pending checks, lifecycle owner and the rebind pass are each
 * forwarded to both children, always search first and list second. No variables are bound, so a
 * rebind only clears the mask and rebinds the children.
 */
package com.socket.found.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.socket.found.BR;

public class FragmentFoundBindingImpl extends FragmentFoundBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and includes sit at 1 (search title, from another module's
        // resources) and 2 (load-more list). Each include name pairs with its index and layout id
        // by array position. Slot 3 is the status-bar view registered below.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"common_search_bag_title", "layout_loadmore_recycleview"},
            new int[] {1, 2},
            new int[] {com.mimezo.base.R.layout.common_search_bag_title,
                com.socket.found.R.layout.layout_loadmore_recycleview});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.socket.found.R.id.view_status_bar, 3);
    }
    /**
     * All bits start set, so the binding is pending before the constructor's invalidateAll sets
     * the mask to 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFoundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentFoundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers field id 0 (search include) and field id 1 (list
        // include), matching onFieldChange. The arguments follow the superclass parameter order,
        // so slot 2 is passed before slot 1.
        super(bindingComponent, root, 2
            , (com.socket.found.databinding.LayoutLoadmoreRecycleviewBinding) bindings[2]
            , (com.mimezo.base.databinding.CommonSearchBagTitleBinding) bindings[1]
            , (android.view.View) bindings[3]
            );
        // Both includes are registered as children so their changes reach onFieldChange.
        setContainedBinding(this.layoutFoundList);
        setContainedBinding(this.layoutFoundSearch);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 is a search change, 0x2 a list change and 0x4 a full invalidation. For
                // example, a search change after a full invalidation leaves 0x4 | 0x1 = 0x5.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated before the single requestRebind, so the one pass refreshes
        // all three bindings.
        layoutFoundSearch.invalidateAll();
        layoutFoundList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own mask is zero. The search child is checked first and
        // returns early if pending.
        if (layoutFoundSearch.hasPendingBindings()) {
            return true;
        }
        if (layoutFoundList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutFoundSearch.setLifecycleOwner(lifecycleOwner);
        layoutFoundList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An unknown local id falls through to false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutFoundSearch((com.mimezo.base.databinding.CommonSearchBagTitleBinding) object, fieldId);
            case 1 :
                return onChangeLayoutFoundList((com.socket.found.databinding.LayoutLoadmoreRecycleviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutFoundSearch(com.mimezo.base.databinding.CommonSearchBagTitleBinding LayoutFoundSearch, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1. Other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutFoundList(com.socket.found.databinding.LayoutLoadmoreRecycleviewBinding LayoutFoundList, int fieldId) {
        // Same rule as the search include, but it sets bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the children run, so a change raised during their pass
            // sets a new bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutFoundSearch);
        executeBindingsOn(layoutFoundList);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and keeps nothing, because this binding holds no variables.
        return true;
    }
}
