/*
 * Concrete binding for activity_add_evaluate that locates every view once and keeps the included
 * status layout's binding in step with this one. Static tables give each view with an id and the
 * include its own slot among 13; the public constructor has mapBindings fill an array from the
 * tree and passes the slots to the base class. A long of dirty flags records pending work: changes
 * in the included binding set a bit through onFieldChange, and executeBindings clears the flags
 * and runs the child's pending bindings. The layout declares no variables, so setVariable stores
 * nothing.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAddEvaluateBindingImpl extends ActivityAddEvaluateBinding  {

    /**
     * Created with 13 slots; the entry at index 0 says the root view includes
     * layout_common_status_view and its binding goes into slot 1.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_status_view"},
            new int[] {1},
            new int[] {com.jalrirex.luxurystore.R.layout.layout_common_status_view});
        // Maps each view id to its slot: the ids below fill slots 2 through 12, while slot 0 is
        // the root and slot 1 the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.ll_add_eva_layout_content, 2);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.img_add_eva_icon, 3);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.tv_add_eva_shop_name, 4);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.tv_add_eva_shop_price, 5);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.rb_add_eva_grade, 6);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.rv_add_eva_content, 7);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.gv_add_pic_list, 8);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.tv_add_eva_gift_peas, 9);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.rel_add_eva_bottom_layout, 10);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.tv_add_eva_release, 11);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.pb_add_eva_release_pro, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAddEvaluateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and returns an Object[13] filled according to
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAddEvaluateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers only the included binding, which is watched as
        // localFieldId 0.
        super(bindingComponent, root, 1
            , (com.jalrirex.luxurystore.view.NoScrollGridView) bindings[8]
            , (com.mimezo.base.views.RoundedImageView) bindings[3]
            , (com.mimezo.base.databinding.LayoutCommonStatusViewBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[12]
            , (per.wsj.library.AndRatingBar) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that marked this view for mapBindings, since the view is already located.
        this.mboundView0.setTag(null);
        // Registers the included binding so its changes reach onFieldChange with localFieldId 0.
        setContainedBinding(this.layoutStatusView);
        // Stores this binding on the root view so that later bind calls on the same view can find
        // it.
        setRootTag(root);
        // Runs after the field initializer, so it replaces the all-ones initial flags with 0x2 and
        // schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 and drops any other pending bit, then also invalidates the child
                // so both rebind.
                mDirtyFlags = 0x2L;
        }
        layoutStatusView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if any flag bit of this binding is set or the included binding
        // reports work of its own.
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
        // Layout declares no variables, so any id returns true without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes the same lifecycle as this one.
        layoutStatusView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the included binding, is handled; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutStatusView((com.mimezo.base.databinding.LayoutCommonStatusViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutStatusView(com.mimezo.base.databinding.LayoutCommonStatusViewBinding LayoutStatusView, int fieldId) {
        // Only fieldId 0 marks bit 0x1 dirty and returns true; any other field id of the child is
        // ignored.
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
        // Flags are cleared under the lock before work starts, so a change arriving during
        // execution sets a fresh bit instead of being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Binding work of this layout consists only of running the included binding's pending
        // bindings.
        executeBindingsOn(layoutStatusView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutStatusView
        flag 1 (0x2L): null
    flag mapping end*/
}
