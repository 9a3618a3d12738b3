/*
 * Builds the layout_goods_info7 binding. A static table assigns slots 1 to 8 to child view ids,
 * mapBindings fills a 9-slot array with the root in slot 0, and the private constructor casts each
 * slot into its field. With no variables or observed fields, binding is only a dirty-flag cycle
 * that marks, schedules and then clears, without changing any view.
 */
package com.jalrirex.luxurystore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

public class LayoutGoodsInfo7BindingImpl extends LayoutGoodsInfo7Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The highest slot, 8, plus the root's slot 0 gives the count of 9 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_single_goods, 1);
    sViewsWithIds.put(R.id.iv_goods_image, 2);
    sViewsWithIds.put(R.id.tv_goods_info, 3);
    sViewsWithIds.put(R.id.aiv_group_label, 4);
    sViewsWithIds.put(R.id.tv_goods_price, 5);
    sViewsWithIds.put(R.id.tv_goods_quantity, 6);
    sViewsWithIds.put(R.id.ll_multi_goods, 7);
    sViewsWithIds.put(R.id.rv_product_image_list, 8);
  }

  public LayoutGoodsInfo7BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private LayoutGoodsInfo7BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow field order, not slot order. For example, slot 4 holds aiv_group_label and
    // becomes aivGroupLabel, the first argument, while slot 8 becomes rvProductImageList.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (com.mimezo.base.views.RoundedImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    // Removes the root's marker tag before setRootTag links this binding to the root.
    this.rlGoodsInfo.setTag(null);
    setRootTag(root);
    // Marks the binding dirty, so hasPendingBindings stays true until the scheduled pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // No variable is stored; any id is reported as accepted.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero local fields are registered, so no field change reaches this method with work to do.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is the whole pass; no view is written.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
