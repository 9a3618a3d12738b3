/*
 * Gives typed access to the views of the layout_found_detail_bottom layout: three icon and text
 * rows, their containers and a standalone text view. The concrete subclass finds each view and
 * passes it to the protected constructor, which stores it in a public final field that callers
 * read after inflate or bind returns. The factory overloads that take no component fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads that accept one.
 */
package com.socket.found.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.socket.found.R;

public abstract class LayoutFoundDetailBottomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgFoundPicBottomComment;

  @NonNull
  public final ImageView imgFoundPicBottomLuck;

  @NonNull
  public final ImageView imgFoundPicBottomShare;

  @NonNull
  public final LinearLayout layoutFoundBottom;

  @NonNull
  public final LinearLayout layoutFoundBottomComment;

  @NonNull
  public final LinearLayout layoutFoundBottomLuck;

  @NonNull
  public final LinearLayout layoutFoundBottomShare;

  @NonNull
  public final TextView tvFoundBottomReceive;

  @NonNull
  public final TextView tvFoundPicBottomComment;

  @NonNull
  public final TextView tvFoundPicBottomLuck;

  @NonNull
  public final TextView tvFoundPicBottomShare;

  /**
   * Stores the views the subclass resolved, one per field. _localFieldCount is forwarded to
   * ViewDataBinding as the number of observable local fields the binding tracks. The parameters
   * follow the field order, not the view order in the layout. Four ImageView and four TextView
   * parameters share types, so swapping two of them still compiles but wires the wrong view.
   */
  protected LayoutFoundDetailBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgFoundPicBottomComment, ImageView imgFoundPicBottomLuck,
      ImageView imgFoundPicBottomShare, LinearLayout layoutFoundBottom,
      LinearLayout layoutFoundBottomComment, LinearLayout layoutFoundBottomLuck,
      LinearLayout layoutFoundBottomShare, TextView tvFoundBottomReceive,
      TextView tvFoundPicBottomComment, TextView tvFoundPicBottomLuck,
      TextView tvFoundPicBottomShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFoundPicBottomComment = imgFoundPicBottomComment;
    this.imgFoundPicBottomLuck = imgFoundPicBottomLuck;
    this.imgFoundPicBottomShare = imgFoundPicBottomShare;
    this.layoutFoundBottom = layoutFoundBottom;
    this.layoutFoundBottomComment = layoutFoundBottomComment;
    this.layoutFoundBottomLuck = layoutFoundBottomLuck;
    this.layoutFoundBottomShare = layoutFoundBottomShare;
    this.tvFoundBottomReceive = tvFoundBottomReceive;
    this.tvFoundPicBottomComment = tvFoundPicBottomComment;
    this.tvFoundPicBottomLuck = tvFoundPicBottomLuck;
    this.tvFoundPicBottomShare = tvFoundPicBottomShare;
  }

  @NonNull
  public static LayoutFoundDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component taken from DataBindingUtil, which
    // is null unless one was set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFoundDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<LayoutFoundDetailBottomBinding>inflateInternal(inflater, R.layout.layout_found_detail_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFoundDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the two-argument form, so the view is inflated with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFoundDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag leave the inflated root detached, with no parent
    // layout parameters until it is added to a container.
    return ViewDataBinding.<LayoutFoundDetailBottomBinding>inflateInternal(inflater, R.layout.layout_found_detail_bottom, null, false, component);
  }

  public static LayoutFoundDetailBottomBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated, for example one from findViewById or an included
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFoundDetailBottomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing this layout's resource id asks ViewDataBinding for the binding of
    // layout_found_detail_bottom on the view. The cast narrows the general ViewDataBinding result
    // to this type.
    return (LayoutFoundDetailBottomBinding)bind(component, view, R.layout.layout_found_detail_bottom);
  }
}
