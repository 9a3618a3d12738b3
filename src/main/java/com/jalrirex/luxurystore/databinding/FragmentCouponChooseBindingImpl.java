/*
 * Connects the coupon-choose dialog's view tree to typed fields: one included title bar and two
 * id-tagged views are placed in slots 1 to 3 by a static table, then cast into fields by the
 * private constructor. The title bar is a child binding, so invalidation, pending checks, the
 * lifecycle owner and binding runs are passed on to it. A dirty-flag word records changes from
 * that child until executeBindings resets it.
 */
package com.jalrirex.luxurystore.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.view.ScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

@SuppressLint({"RestrictedApi", "DiscouragedApi"})
public class FragmentCouponChooseBindingImpl extends FragmentCouponChooseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  private final LinearLayout mboundView0;

  static {
    // Four slots: the root container at 0, the title include at 1 and two views by id at 2 and 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // The title-bar include sits inside the root in slot 0 and its binding lands in slot 1.
    sIncludes.setIncludes(0, 
        new String[] {"layout_common_dialog_titlebar"},
        new int[] {1},
        new int[] {R.layout.layout_common_dialog_titlebar});
    // These slot numbers must match the indices cast in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mi_coupon_choose, 2);
    sViewsWithIds.put(R.id.svp_coupon_choose, 3);
  }

  public FragmentCouponChooseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentCouponChooseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
  ) {
    // The 1 is the single observed local field, the title include, handled as case 0 in
    // onFieldChange.
    super(bindingComponent, root, 1
      , (LayoutCommonDialogTitlebarBinding) bindings[1]
      , (MagicIndicator) bindings[2]
      , (ScrollViewPager) bindings[3]
      );
    // Registering the title bar as a contained binding routes its rebind requests through this
    // binding.
    setContainedBinding(this.layoutDialogTitle);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // This leaves the dirty word at 0x2, which counts as pending until the first run.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    layoutDialogTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the title bar also counts, even when this word is zero.
    if (layoutDialogTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutDialogTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // No variables are held here, so every id is accepted and the value is dropped.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only localFieldId 0 is observed; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutDialogTitle((LayoutCommonDialogTitlebarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutDialogTitle(LayoutCommonDialogTitlebarBinding LayoutDialogTitle, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                // Bit 0 marks a change in the title bar, and returning true makes the base class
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
      // The reset comes before the child runs, so a change raised during the run is kept as a new
      // bit.
      mDirtyFlags = 0;
    }
    executeBindingsOn(layoutDialogTitle);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      bit 0 = layoutDialogTitle
      bit 1 = invalidate all
  */
}
