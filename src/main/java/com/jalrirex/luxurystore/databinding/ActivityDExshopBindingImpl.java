/*
 * Implements the exchange-shop binding over a root LinearLayout that holds one included list
 * layout and three views found by id. mDirtyFlags uses 0x1 for changes reported by the nested list
 * binding and 0x2 for a full rebind; every access to it is synchronized on this. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on the nested binding,
 * so the nested binding is never left out of a rebind. setVariable returns true for any id and
 * stores nothing.
 */
package com.jalrirex.luxurystore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jalrirex.luxurystore.R;

public class ActivityDExshopBindingImpl extends ActivityDExshopBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Five slots: 0 is the root, 1 the included list, and 2 to 4 hold ll_submit, tv_submit and
    // pb_submit.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"layout_ptr_common_new_listview"},
        new int[] {1},
        new int[] {R.layout.layout_ptr_common_new_listview});
    // Keys are view ids and values are slot numbers, which mapBindings uses to fill the array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_submit, 2);
    sViewsWithIds.put(R.id.tv_submit, 3);
    sViewsWithIds.put(R.id.pb_submit, 4);
  }
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starting at -1 sets every bit, so bindings are pending until the first execution.
   */
  private long mDirtyFlags = -1L;

  public ActivityDExshopBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityDExshopBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field, the list binding; llSubmit comes from slot 2, pbSubmit from slot 4 and
    // tvSubmit from slot 3, so the casts must follow the sViewsWithIds numbers.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[2]
        , (com.jalrirex.luxurystore.databinding.LayoutPtrCommonNewListviewBinding) bindings[1]
        , (android.widget.ProgressBar) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    // Links the nested list binding to this one before invalidateAll calls into it.
    setContainedBinding(this.lvExchangeProductList);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the full-rebind bit 0x2; 0x1 is left for change notices from the list.
        mDirtyFlags = 0x2L;
    }
    lvExchangeProductList.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Reached only when this binding's own flags are clear.
    if (lvExchangeProductList.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    lvExchangeProductList.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // localFieldId 0 is the nested list binding, the only observed field.
      case 0 :
        return onChangeLvExchangeProductList((com.jalrirex.luxurystore.databinding.LayoutPtrCommonNewListviewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLvExchangeProductList(LayoutPtrCommonNewListviewBinding LvExchangeProductList, int fieldId) {
    // Only fieldId 0 marks the binding dirty; other ids return false and cause no rebind.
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
    synchronized(this) {
      // Cleared before the nested binding runs, so a change during execution marks the binding
      // dirty again.
      mDirtyFlags = 0;
    }
    executeBindingsOn(lvExchangeProductList);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      // True for every variableId; the value is ignored.
      return variableSet;
  }
}
