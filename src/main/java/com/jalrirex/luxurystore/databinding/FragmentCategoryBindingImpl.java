/*
 * Connects the category screen's inflated view tree to typed fields. A static table assigns two
 * included layouts and five id-tagged views to slots 0 to 8, and the private constructor casts the
 * filled slot array into fields. Both includes are child bindings, so invalidation, pending
 * checks, the lifecycle owner and binding runs all pass down to them. A dirty-flag word records
 * which include changed, and executeBindings clears it before running the children.
 */
package com.jalrirex.luxurystore.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.mimezo.base.databinding.CommonSearchBagTitleBinding;
import com.mimezo.base.databinding.LayoutCommonStatusViewBinding;
import com.jalrirex.luxurystore.R;

@SuppressLint({"RestrictedApi", "DiscouragedApi"})
public class FragmentCategoryBindingImpl extends FragmentCategoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final FrameLayout mboundView1;

  static {
    // Nine slots cover indices 0 to 8: two containers, two included layouts and five views found
    // by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // The title-bar include sits inside the view in slot 0 and its binding lands in slot 2; the
    // status-view include sits inside slot 1 and lands in slot 3.
    sIncludes.setIncludes(0, 
        new String[] {"common_search_bag_title"},
        new int[] {2},
        new int[] {R.layout.common_search_bag_title});
    sIncludes.setIncludes(1, 
        new String[] {"layout_common_status_view"},
        new int[] {3},
        new int[] {R.layout.layout_common_status_view});
    // Ids map to slots 4 to 8, and each slot number here must match the index the private
    // constructor casts from.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_status_bar, 4);
    sViewsWithIds.put(R.id.leftlist, 5);
    sViewsWithIds.put(R.id.rl_cate_refresh, 6);
    sViewsWithIds.put(R.id.rv_cate_list, 7);
    sViewsWithIds.put(R.id.rv_tab_cate, 8);
  }

  public FragmentCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root once and returns the nine-slot array that the private constructor
    // unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
  ) {
    // The 2 is the number of observed local fields, one per include, matching the two cases in
    // onFieldChange.
    super(bindingComponent, root, 2
      , (CommonSearchBagTitleBinding) bindings[2]
      , (LayoutCommonStatusViewBinding) bindings[3]
      , (RecyclerView) bindings[5]
      , (SmartRefreshLayout) bindings[6]
      , (RecyclerView) bindings[7]
      , (RecyclerView) bindings[8]
      , (View) bindings[4]
      );
    // Registering both includes as contained bindings routes their rebind requests through this
    // binding.
    setContainedBinding(this.layoutSearchBagTitle);
    setContainedBinding(this.layoutStatusView);
    this.mboundView0 = (LinearLayout) bindings[0];
    // The containers' tags are cleared once the slot walk has found them.
    this.mboundView0.setTag(null);
    this.mboundView1 = (FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // After this call the dirty word holds 0x4, so hasPendingBindings reports true until the first
    // binding run.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    layoutSearchBagTitle.invalidateAll();
    layoutStatusView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // This returns true if this word or either child still has work, so a caller sees pending work
    // anywhere in the tree.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (layoutSearchBagTitle.hasPendingBindings()) {
        return true;
    }
    if (layoutStatusView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutSearchBagTitle.setLifecycleOwner(lifecycleOwner);
    layoutStatusView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // No variables are held here, so every id is accepted and the value is dropped.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 is the title-bar include and 1 is the status view; any other id reports no
    // change.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutSearchBagTitle((CommonSearchBagTitleBinding) object, fieldId);
      case 1 :
        return onChangeLayoutStatusView((LayoutCommonStatusViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutSearchBagTitle(CommonSearchBagTitleBinding LayoutSearchBagTitle, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                // fieldId 0 sets bit 0, and returning true lets the base class schedule a rebind.
                mDirtyFlags |= 0x1L;
                return true;
            }
      }
    }
    return false;
  }
  private boolean onChangeLayoutStatusView(LayoutCommonStatusViewBinding LayoutStatusView, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The word is reset before the children run, so a change reported during the run sets a
      // fresh bit.
      mDirtyFlags = 0;
    }
    executeBindingsOn(layoutSearchBagTitle);
    executeBindingsOn(layoutStatusView);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      bit 0 = layoutSearchBagTitle
      bit 1 = layoutStatusView
      bit 2 = invalidate all
  */
}
