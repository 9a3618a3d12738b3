/*
 * Concrete binding for the cancel user layout; it has no variables, includes or observed fields.
 * mapBindings fills nine slots, with the root LinearLayout in slot 0 and the eight views that have
 * ids in slots 1 to 8, and the constructor reorders them into the base class's parameters. One
 * dirty bit marks a pending pass, which only clears it.
 */
package com.jalrirex.luxurystore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

public class ActivityCancelUserBindingImpl extends ActivityCancelUserBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view id to slot; for example, R.id.aced_pass_input goes to slot 5, which becomes
    // acedPassInput, the first view argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cancel_phone, 1);
    sViewsWithIds.put(R.id.fl_cancel_code, 2);
    sViewsWithIds.put(R.id.getmessage, 3);
    sViewsWithIds.put(R.id.getmessage_pro, 4);
    sViewsWithIds.put(R.id.aced_pass_input, 5);
    sViewsWithIds.put(R.id.isShowPassword, 6);
    sViewsWithIds.put(R.id.login_pro, 7);
    sViewsWithIds.put(R.id.registe, 8);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityCancelUserBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 slots: the root plus the eight mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityCancelUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observed fields, so onFieldChange has no cases.
    super(bindingComponent, root, 0
        , (com.jalrirex.luxurystore.view.AutoClearEditText) bindings[5]
        , (com.jalrirex.luxurystore.view.AutoClearEditText) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ProgressBar) bindings[4]
        , (android.widget.ToggleButton) bindings[6]
        , (android.widget.ProgressBar) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's layout tag before setRootTag records this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Narrows the all-ones initial mask to 0x1 and schedules the first pass.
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
    // No variables exist, so any id is reported as set and ignored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There are no expressions to apply; after this, hasPendingBindings returns false until
        // invalidateAll runs again.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
