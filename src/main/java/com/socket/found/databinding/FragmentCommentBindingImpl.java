/*
 * Binds the comment fragment's view tree: a root LinearLayout with one included bottom-bar
 * binding, plus a refresh container and a ListView found by id. The constructor maps the views
 * into a four-slot array and passes the slots to the superclass. It then registers the included
 * binding as a child and invalidates everything, which schedules a first rebind. Change state is a
 * single bit mask guarded by this object's lock. No variables are bound, so a rebind only clears
 * the mask and forwards the pass to the included binding.
 */
package com.socket.found.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.socket.found.BR;

public class FragmentCommentBindingImpl extends FragmentCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root LinearLayout, 1 is the included bottom layout attached under
        // slot 0, and 2 and 3 are the id-mapped views registered below.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_found_detail_bottom"},
            new int[] {1},
            new int[] {com.socket.found.R.layout.layout_found_detail_bottom});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.socket.found.R.id.refresh_list, 2);
        sViewsWithIds.put(com.socket.found.R.id.lv_found_list, 3);
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the mask to 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, id 0, which is the included bottom
        // binding handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.socket.found.databinding.LayoutFoundDetailBottomBinding) bindings[1]
            , (android.widget.ListView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        // Registering the include as a child binding routes its changes into onFieldChange and
        // lets it be rebound together with this binding.
        setContainedBinding(this.foundBottom);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation and bit 0x1 a change in the included binding.
                // Plain assignment replaces any bit that is already pending.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated first, so that the single rebind requested next also refreshes
        // the bottom bar.
        foundBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is consulted only when this binding's own mask is already zero.
        if (foundBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        foundBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFoundBottom((com.socket.found.databinding.LayoutFoundDetailBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFoundBottom(com.socket.found.databinding.LayoutFoundDetailBottomBinding FoundBottom, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1 and returns true. Any other field id
        // returns false, so no rebind follows.
        if (fieldId == BR._all) {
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
            // The mask is cleared under the lock before the child pass, so a change that arrives
            // during the pass sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(foundBottom);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing, because this binding holds no variables.
        return true;
    }
}
