/*
 * Concrete binding for activity_quick_buy. It maps the tree into nine slots, one of which holds
 * the binding of an included status-view layout. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to that child. As a result, the two behave as
 * one unit: this binding reports pending work if either has a dirty flag.
 */
package com.jalrirex.luxurystore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

public class ActivityQuickBuyBindingImpl extends ActivityQuickBuyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 9 matches the bindings array length. The include declared inside the view in slot 1
        // fills slot 2 with a binding for layout_common_status_view.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"layout_common_status_view"},
            new int[] {2},
            new int[] {R.layout.layout_common_status_view});
        // Id-mapped views take slots 3 to 8. Slot 0 is the root, slot 1 is the frame holding the
        // include, and slot 2 is the included binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_tab_quick_list, 3);
        sViewsWithIds.put(R.id.mi_quick_list, 4);
        sViewsWithIds.put(R.id.view_quick_list_line, 5);
        sViewsWithIds.put(R.id.quick_viewpager, 6);
        sViewsWithIds.put(R.id.ll_quick_choose_layout, 7);
        sViewsWithIds.put(R.id.rec_quick_choose_content, 8);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final com.mimezo.base.databinding.LayoutCommonStatusViewBinding mboundView11;

    public ActivityQuickBuyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: root, frame, included binding, and six views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityQuickBuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's order, not numerically: the choose layout
        // from slot 7 comes first and the root parent from slot 0 fourth.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.jalrirex.luxurystore.view.ScrollViewPager) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.view.View) bindings[5]
            );
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.mimezo.base.databinding.LayoutCommonStatusViewBinding) bindings[2];
        // Makes this binding the child's container, so a rebind the child requests is routed
        // through this binding.
        setContainedBinding(this.mboundView11);
        this.parent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The child is invalidated too, so the next pass redoes its bindings as well as this
        // one's.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending work here.
        if (mboundView11.hasPendingBindings()) {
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
        // The included layout gets the same lifecycle owner as this binding.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings within this same pass, after this binding's flag is
        // cleared.
        executeBindingsOn(mboundView11);
    }
    /**
     * All bits set marks the binding as pending from creation; the constructor's invalidateAll
     * then sets 0x1L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
