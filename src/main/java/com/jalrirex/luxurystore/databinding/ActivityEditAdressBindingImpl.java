/*
 * Maps the 16 views of the edit-address layout into a 17-slot array and hands them to the abstract
 * binding in its parameter order. Since the layout has no includes, no observed fields and no
 * variables, the dirty-flag handling comes down to one bit: invalidateAll sets 0x1, requestRebind
 * schedules executeBindings, and executeBindings clears it without binding any value. setVariable
 * returns true for any id and keeps nothing.
 */
package com.jalrirex.luxurystore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

public class ActivityEditAdressBindingImpl extends ActivityEditAdressBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Null because the layout includes no other layouts.
    sIncludes = null;
    // Slots 1 to 16 are assigned by id; slot 0 is the root, which has no entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rekey, 1);
    sViewsWithIds.put(R.id.recipients, 2);
    sViewsWithIds.put(R.id.phonekey, 3);
    sViewsWithIds.put(R.id.phonenum, 4);
    sViewsWithIds.put(R.id.img_edit_address, 5);
    sViewsWithIds.put(R.id.btn_choosearea, 6);
    sViewsWithIds.put(R.id.addresskey, 7);
    sViewsWithIds.put(R.id.address_unchoose, 8);
    sViewsWithIds.put(R.id.addresschoose, 9);
    sViewsWithIds.put(R.id.addetailkey, 10);
    sViewsWithIds.put(R.id.detailaddress, 11);
    sViewsWithIds.put(R.id.ll_edit_address_default, 12);
    sViewsWithIds.put(R.id.detailsetdefault1, 13);
    sViewsWithIds.put(R.id.detailsetdefault2, 14);
    sViewsWithIds.put(R.id.detailsetdefault_tgb, 15);
    sViewsWithIds.put(R.id.tv_add_new, 16);
  }
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * -1 sets every bit, so the binding counts as pending until executeBindings first clears it.
   */
  private long mDirtyFlags = -1L;

  public ActivityEditAdressBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 17 slots: the 16 views with ids plus the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private ActivityEditAdressBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields; each cast must match the slot given in sViewsWithIds, for example
    // tvAddNew from slot 16 and rekey from slot 1.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.EditText) bindings[11]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.ToggleButton) bindings[15]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.TextView) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[16]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag bit this binding uses.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // With no nested bindings, this flag is the whole answer.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, so every change notice is declined and no rebind follows.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is all the work this does, because no view takes a bound value.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      // True for every variableId; the value passed in is not kept.
      return variableSet;
  }
}
