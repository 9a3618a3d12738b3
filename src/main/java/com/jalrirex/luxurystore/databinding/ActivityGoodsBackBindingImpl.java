/*
 * Binds the goods-back activity layout to typed view fields and keeps two included child bindings,
 * the card tab and the status view, in step with this one, since the layout declares no data
 * variables of its own. The static tables tell mapBindings which array slot each view or include
 * lands in, and the constructor passes those slots to the parent class in a fixed order. After
 * that, the dirty-flag methods mark, report and clear pending work. Invalidation, the lifecycle
 * owner and execution are each forwarded to both children.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrirex.luxurystore.R;

public class ActivityGoodsBackBindingImpl extends ActivityGoodsBackBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 14 to match the count passed to mapBindings: slot 0 is the root RelativeLayout,
        // and slots 1 to 13 hold views or included bindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The view in slot 0 (the root) contains one include, whose binding is stored in slot 3
        // and inflated from layout_common_status_view.
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_status_view"},
            new int[] {3},
            new int[] {R.layout.layout_common_status_view});
        // The view in slot 1 (llGoodsSingleLayout) contains the card tab include, whose binding is
        // stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"item_goods_back_tab"},
            new int[] {2},
            new int[] {R.layout.item_goods_back_tab});
        // Views that have an id but no binding expression are mapped here to their slot, for
        // example tv_gb to slot 13, which the constructor casts to TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_goods_back_top_image, 4);
        sViewsWithIds.put(R.id.good_layout, 5);
        sViewsWithIds.put(R.id.vp_goods_back_shop, 6);
        sViewsWithIds.put(R.id.viewGroup, 7);
        sViewsWithIds.put(R.id.layout_goods, 8);
        sViewsWithIds.put(R.id.vp_goods_back_content, 9);
        sViewsWithIds.put(R.id.gv_goods_tab_logistics, 10);
        sViewsWithIds.put(R.id.gv_goods_tab_regulatory, 11);
        sViewsWithIds.put(R.id.rel_goods_back_bottom_layout, 12);
        sViewsWithIds.put(R.id.tv_gb, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityGoodsBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an Object[14]; include slots receive
        // child binding objects rather than views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityGoodsBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, one per include, matching cases 0 and 1 in
        // onFieldChange; each slot's cast must match the parent constructor's parameter type or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[5]
            , (com.jalrirex.luxurystore.view.NoScrollGridView) bindings[10]
            , (com.jalrirex.luxurystore.view.NoScrollGridView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (com.mimezo.base.databinding.LayoutCommonStatusViewBinding) bindings[3]
            , (com.jalrirex.luxurystore.databinding.ItemGoodsBackTabBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (com.jalrirex.luxurystore.view.ViewPagerTransform) bindings[6]
            );
        // Marking the includes as contained routes their rebind requests through this binding, so
        // parent and children rebind together.
        setContainedBinding(this.layoutStatusView);
        setContainedBinding(this.llCardLayout);
        // Clears the tag that mapBindings used to find this view, leaving the tag free for other
        // use.
        this.llGoodsSingleLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from the root later.
        setRootTag(root);
        // Schedules the first bind; without it the children would not run until something else
        // invalidates them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing sets only flag 2 (0x4); the child flags 0x1 and 0x2
                // are not needed because each child is invalidated directly below.
                mDirtyFlags = 0x4L;
        }
        llCardLayout.invalidateAll();
        layoutStatusView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock because onFieldChange can set bits from another
            // thread; the result is true if this binding or either child still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llCardLayout.hasPendingBindings()) {
            return true;
        }
        if (layoutStatusView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared for this layout, so the id is ignored and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llCardLayout.setLifecycleOwner(lifecycleOwner);
        layoutStatusView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index under which each child is observed: 0 is the card tab and 1 is
        // the status view. Returning true tells the caller that a flag was set and a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLlCardLayout((com.jalrirex.luxurystore.databinding.ItemGoodsBackTabBinding) object, fieldId);
            case 1 :
                return onChangeLayoutStatusView((com.mimezo.base.databinding.LayoutCommonStatusViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlCardLayout(com.jalrirex.luxurystore.databinding.ItemGoodsBackTabBinding LlCardLayout, int fieldId) {
        // Only fieldId 0, a change to the whole child, sets the flag; for example a status view
        // change ORs 0x2 into the flags, and any other fieldId returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutStatusView(com.mimezo.base.databinding.LayoutCommonStatusViewBinding LayoutStatusView, int fieldId) {
        if (fieldId == 0) {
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
            // Flags are cleared before the children run, so a change that arrives during execution
            // sets a fresh bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings now, in this order; this binding has no expressions
        // of its own to evaluate.
        executeBindingsOn(llCardLayout);
        executeBindingsOn(layoutStatusView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llCardLayout
        flag 1 (0x2L): layoutStatusView
        flag 2 (0x4L): null
    flag mapping end*/
}
