/*
 * Concrete binding for item_shopping_cart_group_content that finds its plain views by id, wraps
 * its two included layouts in their own bindings, and keeps those children in step with itself.
 * mapBindings fills a fourteen-slot array from the include table and the id table, and the
 * constructor casts each slot into the parent's fields. The layout binds no variables of its own.
 * A rebind only clears this binding's flags and runs the pending bindings of both children, while
 * invalidation, pending-binding checks and the lifecycle owner are all passed on to both children.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

public class ItemShoppingCartGroupContentBindingImpl extends ItemShoppingCartGroupContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: 0 is the top view, 1 the inner LinearLayout, 2 and 3 the included
        // bindings, and 4 to 13 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The include at slot 3 sits directly in slot 0, while the include at slot 2 sits inside
        // slot 1. Moving an include within the layout means changing its parent index here.
        sIncludes.setIncludes(0, 
            new String[] {"layout_goods_info_full_gift"},
            new int[] {3},
            new int[] {com.jalrirex.luxurystore.R.layout.layout_goods_info_full_gift});
        sIncludes.setIncludes(1, 
            new String[] {"layout_goods_info_shop_card"},
            new int[] {2},
            new int[] {com.jalrirex.luxurystore.R.layout.layout_goods_info_shop_card});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_shopping_cart_left, 4);
        sViewsWithIds.put(R.id.ib_shopping_cart_choose, 5);
        sViewsWithIds.put(R.id.tv_shopping_cart_status, 6);
        sViewsWithIds.put(R.id.layout_shop_gift_tip, 7);
        sViewsWithIds.put(R.id.tv_buy_gift_product_name, 8);
        sViewsWithIds.put(R.id.tv_buy_gift_product_num, 9);
        sViewsWithIds.put(R.id.ll_promotion, 10);
        sViewsWithIds.put(R.id.tv_promotion_title, 11);
        sViewsWithIds.put(R.id.tv_promotion_content, 12);
        sViewsWithIds.put(R.id.tv_promotion_change, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ItemShoppingCartGroupContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemShoppingCartGroupContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 declares two observed local fields, which match the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.jalrirex.luxurystore.view.IndexCheckBox) bindings[5]
            , (com.jalrirex.luxurystore.databinding.LayoutGoodsInfoShopCardBinding) bindings[2]
            , (com.jalrirex.luxurystore.databinding.LayoutGoodsInfoFullGiftBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            );
        // Marks each child as contained by this binding, so a rebind that the child requests is
        // scheduled through this binding.
        setContainedBinding(this.layoutGoodsInfo);
        setContainedBinding(this.layoutShopGift);
        this.llShoppingCartGroupContent.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so earlier child bits are dropped;
                // executeBindings clears every flag in any case.
                mDirtyFlags = 0x4L;
        }
        layoutGoodsInfo.invalidateAll();
        layoutShopGift.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports true when either included binding still has work, even if this binding's own
        // flags are clear.
        if (layoutGoodsInfo.hasPendingBindings()) {
            return true;
        }
        if (layoutShopGift.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutGoodsInfo.setLifecycleOwner(lifecycleOwner);
        layoutShopGift.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is layoutGoodsInfo and local field 1 is layoutShopGift; any other id falls
        // through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutGoodsInfo((com.jalrirex.luxurystore.databinding.LayoutGoodsInfoShopCardBinding) object, fieldId);
            case 1 :
                return onChangeLayoutShopGift((com.jalrirex.luxurystore.databinding.LayoutGoodsInfoFullGiftBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutGoodsInfo(com.jalrirex.luxurystore.databinding.LayoutGoodsInfoShopCardBinding LayoutGoodsInfo, int fieldId) {
        // Only fieldId 0 marks the child as changed, by setting bit 0x1. For example, a fieldId-0
        // change from layoutGoodsInfo moves the flags from 0 to 0x1 and returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutShopGift(com.jalrirex.luxurystore.databinding.LayoutGoodsInfoFullGiftBinding LayoutShopGift, int fieldId) {
        // Same rule for the second child, using bit 0x2.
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
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings in this same pass, so the included views update
        // together with this binding.
        executeBindingsOn(layoutGoodsInfo);
        executeBindingsOn(layoutShopGift);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutGoodsInfo
        flag 1 (0x2L): layoutShopGift
        flag 2 (0x4L): null
    flag mapping end*/
}
