/*
 * Concrete binding for the cancel order layout; it has no variables or observed fields.
 * mapBindings fills eleven slots, with the root in slot 0 and the ten views that have ids in slots
 * 1 to 10, and the constructor hands them to the base class. Only one whole-binding dirty bit is
 * kept, and executeBindings just clears it.
 */
package com.jalrirex.luxurystore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

public class ActivityCancelOrderBindingImpl extends ActivityCancelOrderBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view id to slot index; for example, R.id.btnsubmit goes to slot 10, which becomes the
    // btnsubmit argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refundres_layout, 1);
    sViewsWithIds.put(R.id.txt_cancel_order_reason, 2);
    sViewsWithIds.put(R.id.refunddes_edt, 3);
    sViewsWithIds.put(R.id.desrip, 4);
    sViewsWithIds.put(R.id.promote1, 5);
    sViewsWithIds.put(R.id.promote2, 6);
    sViewsWithIds.put(R.id.promote3, 7);
    sViewsWithIds.put(R.id.bottom_layout, 8);
    sViewsWithIds.put(R.id.release_pro, 9);
    sViewsWithIds.put(R.id.btnsubmit, 10);
  }

  public ActivityCancelOrderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 slots: the root plus the ten mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityCancelOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No separate root field is kept because the root in slot 0 is stored as llParent.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.EditText) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.ProgressBar) bindings[9]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the root's layout tag, then setRootTag records this binding on it.
    this.llParent.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial mask with 0x1 and requests the first pass.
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
    // With no variables declared, any id is reported as set and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The switch has no cases because the local field count passed above is 0.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There is nothing to apply, so a pass only resets the mask to 0.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
