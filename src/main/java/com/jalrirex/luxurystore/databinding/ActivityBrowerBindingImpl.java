/*
 * Concrete binding for activity_brower that has no variables of its own and only wraps two
 * included child bindings. Construction maps the inflated tree into a three-slot array, takes the
 * children from slots 1 and 2, and registers them as contained so that their changes reach this
 * binding. A 64-bit dirty mask, guarded by synchronizing on this, records what needs rebinding.
 * invalidateAll and the child change callbacks set bits, and executeBindings clears the mask and
 * forwards execution to both children in a fixed order.
 */
package com.jalrirex.luxurystore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

public class ActivityBrowerBindingImpl extends ActivityBrowerBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The size 3 matches the slot count given to mapBindings; setIncludes(0, ...) says both
    // includes sit under the view in slot 0 and fill slots 1 and 2 with those layout ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"layout_common_dialog_titlebar", "layout_ptr_common_new_listview"},
        new int[] {1, 2},
        new int[] {R.layout.layout_common_dialog_titlebar,
            R.layout.layout_ptr_common_new_listview});
    // No view is mapped by id alone, so every slot is filled by the root or an include.
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityBrowerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree once and returns slot 0 as the root LinearLayout and slots 1 and
    // 2 as the child bindings.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityBrowerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (com.jalrirex.luxurystore.databinding.LayoutCommonDialogTitlebarBinding) bindings[1]
        , (com.jalrirex.luxurystore.databinding.LayoutPtrCommonNewListviewBinding) bindings[2]
        );
    // Registering each child makes this binding its container, so the child's change notifications
    // arrive here through onFieldChange.
    setContainedBinding(this.dialogTitle);
    setContainedBinding(this.lvCommodityList);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag the binding inflater reads on this view, then setRootTag records this binding
    // on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after the field initializer has set every bit, narrowing the mask to 0x4 and scheduling
    // the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR: earlier child bits are dropped because the children
        // are invalidated directly below.
        mDirtyFlags = 0x4L;
    }
    dialogTitle.invalidateAll();
    lvCommodityList.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A parent with a clear mask still reports pending work when either child has any.
    if (dialogTitle.hasPendingBindings()) {
        return true;
    }
    if (lvCommodityList.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables, so any id is reported as set and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    dialogTitle.setLifecycleOwner(lifecycleOwner);
    lvCommodityList.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 is the title bar child (bit 0x1) and 1 is the list child (bit 0x2); any other
    // id returns false.
    switch (localFieldId) {
        case 0 :
            return onChangeDialogTitle((com.jalrirex.luxurystore.databinding.LayoutCommonDialogTitlebarBinding) object, fieldId);
        case 1 :
            return onChangeLvCommodityList((com.jalrirex.luxurystore.databinding.LayoutPtrCommonNewListviewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDialogTitle(LayoutCommonDialogTitlebarBinding DialogTitle, int fieldId) {
    switch (fieldId) {
      // Only fieldId 0 marks the child dirty: for example, a mask of 0x4 becomes 0x5, and true
      // reports the change as relevant.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeLvCommodityList(LayoutPtrCommonNewListviewBinding LvCommodityList, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // The mask is cleared before the children run, so bits set during their passes are kept
        // for the next pass.
        mDirtyFlags = 0;
    }
    // Runs each child's pending bindings now, title bar before list.
    executeBindingsOn(dialogTitle);
    executeBindingsOn(lvCommodityList);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): dialogTitle
      flag 1 (0x2L): lvCommodityList
      flag 2 (0x4L): null
    flag mapping end*/
}
