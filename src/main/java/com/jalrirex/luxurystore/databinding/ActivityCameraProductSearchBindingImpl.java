/*
 * Concrete binding for the camera search layout, which has no variables, includes or observed
 * fields, so it only locates views. mapBindings fills a ten-slot array: the root RelativeLayout
 * goes in slot 0, and sViewsWithIds places each view that has an id in slots 1 to 9. The
 * constructor passes those slots to the base class. The dirty mask tracks a single whole-binding
 * bit, which executeBindings clears without touching any view.
 */
package com.jalrirex.luxurystore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

public class ActivityCameraProductSearchBindingImpl extends ActivityCameraProductSearchBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Keys are view ids and values are slot indexes; for example, R.id.camera_view maps to slot 2,
    // which the constructor casts to CameraView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.camera_view, 2);
    sViewsWithIds.put(R.id.aiv_album_preview, 3);
    sViewsWithIds.put(R.id.ll_loading, 4);
    sViewsWithIds.put(R.id.aiv_loading_close, 5);
    sViewsWithIds.put(R.id.rl_camera_option, 6);
    sViewsWithIds.put(R.id.rl_camera_facing, 7);
    sViewsWithIds.put(R.id.aiv_take_picture, 8);
    sViewsWithIds.put(R.id.rl_album, 9);
  }

  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ActivityCameraProductSearchBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the root slot plus the nine mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityCameraProductSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed, matching the empty switch in
    // onFieldChange; slots are reordered here, for example slot 3 becomes aivAlbumPreview and slot
    // 1 becomes titleBar.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (com.otaliastudios.cameraview.CameraView) bindings[2]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.view.View) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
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
        // There are no expressions to apply; clearing the mask makes hasPendingBindings return
        // false until the next invalidateAll.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
