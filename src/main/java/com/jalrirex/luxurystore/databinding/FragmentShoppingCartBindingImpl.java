/*
 * Maps the shopping cart layout's views into the binding fields and forwards each binding step to
 * the single included list layout binding. The constructor has mapBindings fill an eighteen-slot
 * array from the include and id tables. It passes fifteen id-found views and the include to the
 * parent, registers the include and queues a first pass. mDirtyFlags is the only own state: bit 0
 * is set when the include reports a change and bit 1 by invalidateAll. executeBindings clears it
 * before running the include, since the layout binds no expressions or variables.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class FragmentShoppingCartBindingImpl extends FragmentShoppingCartBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots: 0 is the root LinearLayout, 1 the RelativeLayout, 2 the include, and 3
        // to 17 the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The include sits inside slot 1, not the root, and lands at array index 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_ptr_common_new_loadmore_recycleview"},
            new int[] {2},
            new int[] {com.jalrirex.luxurystore.R.layout.layout_ptr_common_new_loadmore_recycleview});
        // Each id gets a fixed array index that the constructor's casts depend on; the parent's
        // parameters list tip3 before tip details, so their indexes 14 and 13 appear swapped in
        // the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.view_status_bar, 3);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.tv_shopping_cart_title_back, 4);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.tv_shopping_cart_title, 5);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.tv_shopping_cart_edit, 6);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.img_shop_to_top, 7);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.ll_shopping_cart_bottom, 8);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.cb_shopping_cart_all, 9);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.ll_go_to_order_confirm, 10);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.tv_shopping_cart_tip1, 11);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.tv_shopping_cart_tip2, 12);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.tv_shopping_cart_tip_details, 13);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.tv_shopping_cart_tip3, 14);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.ll_shopping_cart_handle, 15);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.ll_shopping_cart_collect, 16);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.ll_shopping_cart_delete, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public FragmentShoppingCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 matches the size given to sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentShoppingCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so the indexes jump around: the check box
        // is slot 9, the include slot 2 and the status bar slot 3. The count 1 covers the single
        // include.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (com.jalrirex.luxurystore.databinding.LayoutPtrCommonNewLoadmoreRecycleviewBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both containers are kept only privately; their mapping tags are cleared once the array
        // is built.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the include to this binding, so a rebind it requests also goes through this
        // binding.
        setContainedBinding(this.rvShoppingCartList);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 1 alone marks a full rebind; the include is invalidated as well, and a pass is queued
     * rather than run at once.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        rvShoppingCartList.invalidateAll();
        requestRebind();
    }

    /**
     * Checks own flags under the lock first, then the include's pending state.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rvShoppingCartList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The include receives the same lifecycle owner so it observes live data alongside this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rvShoppingCartList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRvShoppingCartList((com.jalrirex.luxurystore.databinding.LayoutPtrCommonNewLoadmoreRecycleviewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0 and asks for a rebind by returning true; other ids are ignored.
     */
    private boolean onChangeRvShoppingCartList(com.jalrirex.luxurystore.databinding.LayoutPtrCommonNewLoadmoreRecycleviewBinding RvShoppingCartList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears all flags, then runs the include's pending bindings; there is nothing of its own to
     * bind.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(rvShoppingCartList);
    }

    /**
     * Accepts any id and value by returning true without storing anything; the layout declares no
     * variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rvShoppingCartList
        flag 1 (0x2L): null
    flag mapping end*/
}
