/*
 * Connects the coupon-list view tree to typed fields: one included list layout and four id-tagged
 * views fill slots 1 to 5 through a static table, and the private constructor casts each slot to
 * its field. The included list is a child binding, so invalidation, pending checks, the lifecycle
 * owner and binding runs pass down to it. A dirty-flag word records its changes until
 * executeBindings resets it.
 */
package com.jalrirex.luxurystore.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jalrirex.luxurystore.R;

@SuppressLint({"RestrictedApi", "DiscouragedApi"})
public class FragmentCouponListBindingImpl extends FragmentCouponListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  private final LinearLayout mboundView0;

  static {
    // Six slots: the root at 0, the included list at 1 and four views by id at 2 to 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The list include sits inside the root in slot 0 and its binding lands in slot 1.
    sIncludes.setIncludes(0, 
        new String[] {"layout_ptr_common_new_loadmore_recycleview"},
        new int[] {1},
        new int[] {R.layout.layout_ptr_common_new_loadmore_recycleview});
    // Slot order differs from field order; for example atvCouponPrice is found at slot 4, while
    // the constructor's first view argument is read from that same slot 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_coupon_use_tip, 2);
    sViewsWithIds.put(R.id.atv_coupon_tip, 3);
    sViewsWithIds.put(R.id.atv_coupon_price, 4);
    sViewsWithIds.put(R.id.atv_coupon_use_recommend, 5);
  }

  public FragmentCouponListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentCouponListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
  ) {
    // Arguments follow the field order of the parent constructor, not slot order, so slots are
    // read as 4, 3, 5, 2, 1.
    super(bindingComponent, root, 1
      , (AppCompatTextView) bindings[4]
      , (AppCompatTextView) bindings[3]
      , (AppCompatTextView) bindings[5]
      , (LinearLayout) bindings[2]
      , (LayoutPtrCommonNewLoadmoreRecycleviewBinding) bindings[1]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The included list becomes a contained binding, so its rebind requests go through this
    // binding.
    setContainedBinding(this.rvCouponList);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 alone marks a full invalidation and replaces the all-ones start value.
        mDirtyFlags = 0x2L;
    }
    rvCouponList.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included list also counts as pending here.
    if (rvCouponList.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    rvCouponList.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // No variables are held here, so every id is accepted and the value is dropped.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // localFieldId 0 is the included list; any other id reports no change.
        return onChangeRvCouponList((LayoutPtrCommonNewLoadmoreRecycleviewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRvCouponList(LayoutPtrCommonNewLoadmoreRecycleviewBinding RvCouponList, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                // Bit 0 records a change in the list, and returning true lets the base class
                // schedule a rebind.
                mDirtyFlags |= 0x1L;
                return true;
            }
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The word is cleared first, so a change raised while the list binds sets a new bit.
      mDirtyFlags = 0;
    }
    executeBindingsOn(rvCouponList);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      bit 0 = rvCouponList
      bit 1 = invalidate all
  */
}
