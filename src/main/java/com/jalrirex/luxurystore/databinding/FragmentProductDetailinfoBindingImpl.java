/*
 * Concrete binding for the product detail-info layout. It maps four views by id and one included
 * status-view binding into a six-slot array, hands them to the parent's fields, and keeps the root
 * RelativeLayout in a private field. The included binding is observed as local field 0. Its
 * changes set dirty bits that executeBindings clears before rebinding the child.
 */
package com.jalrirex.luxurystore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

public class FragmentProductDetailinfoBindingImpl extends FragmentProductDetailinfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The root view in slot 0 hosts an include of layout_common_status_view, and that
        // include's binding goes to slot 1, which is cast to LayoutCommonStatusViewBinding below.
        sIncludes.setIncludes(0, new String[] {"layout_common_status_view"}, new int[] {1}, new int[] {R.layout.layout_common_status_view});
        // The ids map to slots 2 through 5. These must match the indexes cast in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_tab_product_detail, 2);
        sViewsWithIds.put(R.id.mi_product_detail, 3);
        sViewsWithIds.put(R.id.vpg_detailinfo_show, 4);
        sViewsWithIds.put(R.id.img_detailinfo_totop, 5);
    }

    /**
     * Holds the root view from slot 0, which the parent class does not expose.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentProductDetailinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentProductDetailinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. Only the status-view binding is observed, as
        // localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (com.mimezo.base.databinding.LayoutCommonStatusViewBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            , (com.jalrirex.luxurystore.view.NoCrashViewPager) bindings[4]
            );
        setContainedBinding(this.layoutStatusView);
        // Read from the array only after super(...) returns, then its binding tag is cleared once
        // mapping has used it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigning 0x2 replaces the all-ones start value and any earlier bits. The flags then stay
     * non-zero until executeBindings runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        layoutStatusView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutStatusView.hasPendingBindings()) {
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
        layoutStatusView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0 (the status-view binding) exists. Other ids return false, which requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutStatusView((com.mimezo.base.databinding.LayoutCommonStatusViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutStatusView(com.mimezo.base.databinding.LayoutCommonStatusViewBinding LayoutStatusView, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared before the child is rebound, so a change arriving mid-pass
        // triggers another pass instead of being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutStatusView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutStatusView
        flag 1 (0x2L): null
    flag mapping end*/
}
