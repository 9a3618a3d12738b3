/*
 * Builds the ActivityLiveSquareBinding from an inflated view tree and keeps it in step with the
 * included empty-page binding. The constructor maps ids and the include to slots, passes the typed
 * views and layoutError to the parent, registers layoutError as a contained binding, and schedules
 * a rebind. This layout has no expressions of its own. Invalidation, pending checks, the lifecycle
 * owner and execution are all forwarded to layoutError.
 */
package com.mimezo.liveLib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mimezo.liveLib.BR;
import com.mimezo.liveLib.R;

@SuppressWarnings("all")
public class ActivityLiveSquareBindingImpl extends ActivityLiveSquareBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The include sits inside slot 1, the RelativeLayout, and its binding is stored in slot 2
        // to become layoutError.
        sIncludes.setIncludes(1, 
            new String[] {"layout_empty_page"},
            new int[] {2},
            new int[] {com.mimezo.liveLib.R.layout.layout_empty_page});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.srl_square_list, 3);
        sViewsWithIds.put(R.id.iv_empte, 4);
        sViewsWithIds.put(R.id.rec_square_list, 5);
        sViewsWithIds.put(R.id.progressbar_layout_live, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityLiveSquareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 7 slots: the two container views at 0 and 1, the include at 2, and the four
        // ids at 3 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLiveSquareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field, id 0, is layoutError, which onFieldChange watches.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (com.mimezo.liveLib.databinding.LayoutEmptyPageBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links layoutError to this binding as its parent, so the included binding is driven
        // through this one.
        setContainedBinding(this.layoutError);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag for this binding itself; 0x1 is reserved for changes in
                // layoutError.
                mDirtyFlags = 0x2L;
        }
        layoutError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes the same lifecycle as this one.
        layoutError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutError((com.mimezo.liveLib.databinding.LayoutEmptyPageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutError(com.mimezo.liveLib.databinding.LayoutEmptyPageBinding LayoutError, int fieldId) {
        // Only a change to the whole child (BR._all) dirties this binding, by setting flag 0x1.
        // Any other field id returns false and leaves the flags alone.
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
            mDirtyFlags = 0;
        }
        // The flags are cleared first, then the included binding runs its own pending bindings.
        executeBindingsOn(layoutError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutError
        flag 1 (0x2L): null
    flag mapping end*/
}
