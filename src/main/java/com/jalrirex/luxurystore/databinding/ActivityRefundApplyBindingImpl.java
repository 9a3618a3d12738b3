/*
 * Binds the refund-application layout. Static tables give the two includes and twenty-one
 * id-tagged views their slots in a 26-entry array, and the constructors cast each slot into the
 * superclass fields. A three-bit dirty word tracks pending rebinds. Two child bindings, progress
 * bar and goods info, are observed, and every invalidate, pending check, lifecycle owner and
 * rebind pass is forwarded to both. A child's change only sets a flag here, since executeBindings
 * has no view updates of its own.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityRefundApplyBindingImpl extends ActivityRefundApplyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 26 slots: root (0), rlRefundApply hosting the progress bar (1), the LinearLayout hosting
        // goods info (2), the goods-info include (3), the progress-bar include (4), and id-mapped
        // views 5 to 25.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        // Index 1 is the containing view, and 4 is the slot that the include's binding fills.
        sIncludes.setIncludes(1, 
            new String[] {"layout_common_progressbar"},
            new int[] {4},
            new int[] {com.jalrirex.luxurystore.R.layout.layout_common_progressbar});
        sIncludes.setIncludes(2, 
            new String[] {"layout_goods_info2"},
            new int[] {3},
            new int[] {com.jalrirex.luxurystore.R.layout.layout_goods_info2});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.ll_refund_schedule, 5);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.ll_exchange_color_size, 6);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.ll_exchange_color, 7);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.fl_exchange_colors, 8);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.fl_exchange_sizes, 9);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.ll_refund_num, 10);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.tv_refund_num_tip, 11);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.iv_num_minus, 12);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.et_num, 13);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.iv_num_add, 14);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.ll_refund_reason, 15);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.tv_refund_reason_title, 16);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.tv_refund_reasons, 17);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.tv_refund_desc_title, 18);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.tv_desc_star, 19);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.et_refund_desc, 20);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.tv_refund_desc_tip, 21);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.tv_upload_images_star, 22);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.gv_upload_images, 23);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.tv_upload_images_tip, 24);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.tv_refund_apply, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityRefundApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityRefundApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: the progress bar is field 0 and goods info is field 1, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[20]
            , (com.google.android.flexbox.FlexboxLayout) bindings[8]
            , (com.google.android.flexbox.FlexboxLayout) bindings[9]
            , (com.jalrirex.luxurystore.view.NoScrollGridView) bindings[23]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (com.jalrirex.luxurystore.databinding.LayoutGoodsInfo2Binding) bindings[3]
            , (com.mimezo.base.databinding.LayoutCommonProgressbarBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (com.jalrirex.luxurystore.view.RefundScheduleLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            );
        // Both includes become children of this binding before invalidateAll below calls into
        // them.
        setContainedBinding(this.layoutGoodsInfo);
        setContainedBinding(this.layoutProgressBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // rlRefundApply is found by tag at slot 1, so its marker is cleared like the root's.
        this.rlRefundApply.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, the invalidate-all bit, overwriting the all-ones start value.
                mDirtyFlags = 0x4L;
        }
        layoutGoodsInfo.invalidateAll();
        layoutProgressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock first; each child is asked only if this binding is
        // clean, goods info before the progress bar.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutGoodsInfo.hasPendingBindings()) {
            return true;
        }
        if (layoutProgressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored; true is returned for every id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same lifecycle owner as this binding.
        layoutGoodsInfo.setLifecycleOwner(lifecycleOwner);
        layoutProgressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // For example, goods info reporting field 0 arrives as localFieldId 1, goes to
        // onChangeLayoutGoodsInfo and sets 0x2; a progress-bar change arrives as 0 and sets 0x1.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutProgressBar((com.mimezo.base.databinding.LayoutCommonProgressbarBinding) object, fieldId);
            case 1 :
                return onChangeLayoutGoodsInfo((com.jalrirex.luxurystore.databinding.LayoutGoodsInfo2Binding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field 0 of the child marks bit 0x1; other field ids return false and leave the flags
     * untouched.
     */
    private boolean onChangeLayoutProgressBar(com.mimezo.base.databinding.LayoutCommonProgressbarBinding LayoutProgressBar, int fieldId) {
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
    private boolean onChangeLayoutGoodsInfo(com.jalrirex.luxurystore.databinding.LayoutGoodsInfo2Binding LayoutGoodsInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change raised during either pass
            // sets a new bit rather than being wiped.
            mDirtyFlags = 0;
        }
        // Goods info is bound before the progress bar, and both passes run regardless of which bit
        // was set.
        executeBindingsOn(layoutGoodsInfo);
        executeBindingsOn(layoutProgressBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutProgressBar
        flag 1 (0x2L): layoutGoodsInfo
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
