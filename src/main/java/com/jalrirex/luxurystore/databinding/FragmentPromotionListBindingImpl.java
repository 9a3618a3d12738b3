/*
 * Concrete binding for fragment_promotion_list. Its constructor locates the views, registers the
 * title bar child binding and schedules a first rebind. There are no expressions to evaluate here,
 * so a rebind only clears mDirtyFlags and runs the child's pending bindings. A BR._all change from
 * the child sets bit 0, and every access to the flags holds the instance lock.
 */
package com.jalrirex.luxurystore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.BR;
import com.jalrirex.luxurystore.R;

public class FragmentPromotionListBindingImpl extends FragmentPromotionListBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Five slots: 0 is the root CoordinatorLayout holding the title bar include at slot 1, and 2
    // to 4 are the views with ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"layout_common_dialog_titlebar"},
        new int[] {1},
        new int[] {R.layout.layout_common_dialog_titlebar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nsl_product_promotion, 2);
    sViewsWithIds.put(R.id.rv_promotion_list, 3);
    sViewsWithIds.put(R.id.atv_promotion_price, 4);
  }

  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  public FragmentPromotionListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree and fills the 5-entry array by the indexes set up above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentPromotionListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (com.jalrirex.luxurystore.databinding.LayoutCommonDialogTitlebarBinding) bindings[1]
        , (androidx.core.widget.NestedScrollView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
    // Makes the title bar a child of this binding, so its rebinds go through this one.
    setContainedBinding(this.layoutDialogTitle);

    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // Clears the root's layout tag once mapBindings has used it. setRootTag then ties root to this
    // binding so later bind calls find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 (0x2) marks a full rebind, one past the child's bit 0. The child is invalidated
        // directly on the next line.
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
    if (layoutDialogTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutDialogTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeLayoutDialogTitle((com.jalrirex.luxurystore.databinding.LayoutCommonDialogTitlebarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutDialogTitle(com.jalrirex.luxurystore.databinding.LayoutCommonDialogTitlebarBinding LayoutDialogTitle, int fieldId) {
    switch (fieldId) {
      // Only BR._all is acted on. Any other field id returns false and requests nothing.
      case BR._all: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing before the child runs means a change that arrives mid-pass sets a fresh bit and
        // is not lost.
        mDirtyFlags = 0;
    }
    executeBindingsOn(layoutDialogTitle);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Nothing is stored; true is returned for any id.
    return true;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutDialogTitle
    flag mapping end*/
}
