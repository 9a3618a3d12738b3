/*
 * Implements the collect-search-list binding by placing two included layouts under a root
 * LinearLayout and forwarding invalidation, pending-binding checks, lifecycle owner and execution
 * to those nested bindings. mDirtyFlags keeps one bit per nested binding, 0x1 for the list and 0x2
 * for the header, plus 0x4 meaning rebind everything; every read and write of it is synchronized
 * on this. The public constructor maps the view tree into a three-slot array and the private one
 * unpacks it, so the slot numbers in sIncludes must match the casts there. setVariable returns
 * true for any id and stores nothing.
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

public class ActivityCollectSearchListBindingImpl extends ActivityCollectSearchListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three slots: 0 is the root LinearLayout, 1 the header include and 2 the list include;
    // setIncludes(0, ...) declares both includes as children of slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"layout_list_search_header", "layout_ptr_common_new_loadmore_recycleview"},
        new int[] {1, 2},
        new int[] {R.layout.layout_list_search_header,
            R.layout.layout_ptr_common_new_loadmore_recycleview});
    // Null because no view besides the two includes is looked up by id.
    sViewsWithIds = null;
  }
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starting at -1 sets every bit, so the binding counts as pending even before the constructor
   * calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ActivityCollectSearchListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityCollectSearchListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 is the local field count and matches the two cases handled in onFieldChange.
    super(bindingComponent, root, 2
        , (com.jalrirex.luxurystore.databinding.LayoutListSearchHeaderBinding) bindings[1]
        , (com.jalrirex.luxurystore.databinding.LayoutPtrCommonNewLoadmoreRecycleviewBinding) bindings[2]
        );
    // Registers this binding as the container of the nested one; both nested bindings are
    // registered before invalidateAll reaches them.
    setContainedBinding(this.indexTopLayout);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.rvCollectSearchList);
    // Stores this binding on the root view, so a later bind call on the same view can return it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the 0x4 bit is set here; the nested bindings are invalidated by their own calls
        // below.
        mDirtyFlags = 0x4L;
    }
    indexTopLayout.invalidateAll();
    rvCollectSearchList.invalidateAll();
    // Schedules executeBindings rather than running it at once.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The nested bindings are asked only when this binding's own flags are clear.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (indexTopLayout.hasPendingBindings()) {
        return true;
    }
    if (rvCollectSearchList.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    indexTopLayout.setLifecycleOwner(lifecycleOwner);
    rvCollectSearchList.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // localFieldId 0 is the list and 1 the header, which is the reverse of the slot order in the
      // bindings array; the list sets 0x1 and the header sets 0x2.
      case 0 :
        return onChangeRvCollectSearchList((com.jalrirex.luxurystore.databinding.LayoutPtrCommonNewLoadmoreRecycleviewBinding) object, fieldId);
      case 1 :
        return onChangeIndexTopLayout((com.jalrirex.luxurystore.databinding.LayoutListSearchHeaderBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRvCollectSearchList(LayoutPtrCommonNewLoadmoreRecycleviewBinding RvCollectSearchList, int fieldId) {
    // Only fieldId 0 marks the binding dirty; any other id returns false and triggers no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIndexTopLayout(LayoutListSearchHeaderBinding IndexTopLayout, int fieldId) {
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
      // Flags are cleared before the nested bindings execute, so a change that arrives during
      // execution marks the binding dirty again instead of being lost.
      mDirtyFlags = 0;
    }
    executeBindingsOn(indexTopLayout);
    executeBindingsOn(rvCollectSearchList);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      // Returns true for every variableId, and the value passed in is not kept.
      return variableSet;
  }
}
