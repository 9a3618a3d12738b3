/*
 * Binds a pull-to-refresh list layout whose root CommonPtrView contains a RelativeLayout, which
 * holds the included status layout; a frame and a list view are found by id. The constructor maps
 * five slots, passes the typed ones to the parent class, keeps the RelativeLayout privately, links
 * the status binding as a child and requests a full pass. Each pass only clears the dirty bits and
 * runs the status binding's pending work. Pending-work checks and the lifecycle owner also reach
 * that child.
 */
package com.jalrirex.luxurystore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mimezo.base.databinding.LayoutCommonStatusViewBinding;
import com.mimezo.base.views.ptr.CommonPtrView;
import com.mimezo.base.views.ptr.PtrJalrirexFrameLayout;
import com.mimezo.base.views.ptr.RecycleViewWithHeaderAndFooter;
import com.jalrirex.luxurystore.R;

public class LayoutPtrCommonNewRecyclerview2BindingImpl extends LayoutPtrCommonNewRecyclerview2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 is the RelativeLayout that contains the include, 2 is the status
        // binding, and 3 and 4 are the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_common_status_view"},
            new int[] {2},
            new int[] {R.layout.layout_common_status_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ptr_frame, 3);
        sViewsWithIds.put(R.id.ptr_target, 4);
    }
    /**
     * Only its tag is cleared; nothing else in this class reads it.
     */
    @NonNull
    private final RelativeLayout mboundView1;

    public LayoutPtrCommonNewRecyclerview2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutPtrCommonNewRecyclerview2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is skipped here because it is the plain RelativeLayout kept below; the status
        // binding comes from slot 2.
        super(bindingComponent, root, 1
            , (PtrJalrirexFrameLayout) bindings[3]
            , (CommonPtrView) bindings[0]
            , (RecycleViewWithHeaderAndFooter) bindings[4]
            , (LayoutCommonStatusViewBinding) bindings[2]
            );
        this.mboundView1 = (RelativeLayout) bindings[1];
        // Both container views have their marker tags cleared once they are mapped; setRootTag
        // then records this binding on the root.
        this.mboundView1.setTag(null);
        this.ptrRoot.setTag(null);
        setContainedBinding(this.statusView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 belongs to no variable; on its own it keeps hasPendingBindings true until
                // executeBindings clears it. The status binding is invalidated as well.
                mDirtyFlags = 0x2L;
        }
        statusView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are zero.
        if (statusView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included layout on the same lifecycle as this binding.
        statusView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; any id and value is ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStatusView((LayoutCommonStatusViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatusView(LayoutCommonStatusViewBinding StatusView, int fieldId) {
        // 0 is the "all fields" id
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: a fieldId of 0 from the status binding turns flags 0x0 into 0x1 and
                    // returns true, which requests a rebind; other field ids return false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing first means bits set while the child binds survive for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(statusView);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statusView
        flag 1 (0x2L): null
    */
}
