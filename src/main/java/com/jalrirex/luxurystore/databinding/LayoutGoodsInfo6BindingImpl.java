/*
 * Builds the layout_goods_info6 binding from an inflated tree. A static table maps each child view
 * id to a slot, mapBindings fills an 18-slot array in one walk of the tree, and the private
 * constructor casts each slot into the matching field. The layout declares no variables or
 * observed fields, so binding work reduces to a dirty-flag cycle. invalidateAll marks the binding
 * dirty and requests a rebind, and executeBindings clears the flag without touching any view.
 */
package com.jalrirex.luxurystore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

public class LayoutGoodsInfo6BindingImpl extends LayoutGoodsInfo6Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts exist, so null is passed through to mapBindings.
    sIncludes = null;
    // Slots start at 1 because slot 0 holds the root view. The count passed to mapBindings, 18, is
    // the highest slot, 17, plus one.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_single_goods, 1);
    sViewsWithIds.put(R.id.iv_goods_image, 2);
    sViewsWithIds.put(R.id.layout_promotion_tag, 3);
    sViewsWithIds.put(R.id.tv_goods_info, 4);
    sViewsWithIds.put(R.id.tv_goods_color, 5);
    sViewsWithIds.put(R.id.tv_goods_size, 6);
    sViewsWithIds.put(R.id.tv_tag_presell, 7);
    sViewsWithIds.put(R.id.tv_goods_price_promotion_tag, 8);
    sViewsWithIds.put(R.id.tv_goods_price, 9);
    sViewsWithIds.put(R.id.tv_goods_price_zp, 10);
    sViewsWithIds.put(R.id.tv_goods_quantity, 11);
    sViewsWithIds.put(R.id.ll_single_goods_gift_buy, 12);
    sViewsWithIds.put(R.id.tv_single_goods_gift_buy, 13);
    sViewsWithIds.put(R.id.tv_num_single_goods_gift_buy, 14);
    sViewsWithIds.put(R.id.ll_multi_goods, 15);
    sViewsWithIds.put(R.id.ll_goods_image, 16);
    sViewsWithIds.put(R.id.tv_total_num, 17);
  }

  public LayoutGoodsInfo6BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private LayoutGoodsInfo6BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 local fields because nothing in this layout is observed. The casts follow the base
    // constructor's parameter order, not slot order. For example, tv_total_num sits in slot 17 and
    // becomes tvTotalNum, the last argument, while the root in slot 0 becomes rlGoodsInfo.
    super(bindingComponent, root, 0
        , (com.mimezo.base.views.RoundedImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[17]
        );
    // Clears the plain tag that marks the root for mapBindings; setRootTag then links this binding
    // to the root view.
    this.rlGoodsInfo.setTag(null);
    setRootTag(root);
    // Schedules the first executeBindings pass; until it runs, hasPendingBindings reports true.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag set here, and any nonzero value counts as pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored, since no variables exist; every id and value, null included, is reported
    // as set.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a rebind is never triggered from here.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is the whole pass; there are no expressions, so no view is written.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
