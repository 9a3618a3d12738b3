/*
 * Gives typed access to the seventeen views of the layout_found_detail_header layout, among them a
 * ViewPager inside a RelativeLayout and two product rows, each with an icon and a text view. The
 * subclass resolves the views and passes them to the protected constructor in one fixed order,
 * which fills the public final fields that callers read after inflate or bind. The factory
 * overloads that take no component fetch DataBindingUtil's default component and forward to the
 * deprecated ones that accept it.
 */
package com.socket.found.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.socket.found.R;
import com.mimezo.base.views.CircleImageView;
import com.mimezo.base.views.FlexBoxLayoutMaxLines;
import com.mimezo.base.views.RoundedImageView;

/**
 * Holds the views of layout_found_detail_header by id. Several fields use views from
 * com.mimezo.base.views, so the layout must declare exactly those classes or the subclass cast
 * throws ClassCastException.
 */
public abstract class LayoutFoundDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final FlexBoxLayoutMaxLines fbFoundPicBrand;

  @NonNull
  public final CircleImageView imgFoundCycleIcon;

  @NonNull
  public final RoundedImageView imgFoundProductFirstIcon;

  @NonNull
  public final RoundedImageView imgFoundProductSecondIcon;

  @NonNull
  public final RelativeLayout layoutFoundDetailPic;

  @NonNull
  public final LinearLayout layoutFoundProduct;

  @NonNull
  public final LinearLayout llFoundProductFirst;

  @NonNull
  public final LinearLayout llFoundProductSecond;

  @NonNull
  public final TextView tvFoundDetailContent;

  @NonNull
  public final TextView tvFoundDetailCount;

  @NonNull
  public final TextView tvFoundDetailInput;

  @NonNull
  public final TextView tvFoundDetailTime;

  @NonNull
  public final TextView tvFoundDetailTitle;

  @NonNull
  public final TextView tvFoundPicNum;

  @NonNull
  public final TextView tvFoundProductFirstName;

  @NonNull
  public final TextView tvFoundProductSecondName;

  /**
   * ViewPager here is the androidx.viewpager class, not a framework widget. The layout must
   * declare that class for the subclass cast to succeed.
   */
  @NonNull
  public final ViewPager vpFoundDetailPic;

  /**
   * The parameters follow the field order, not the layout order. Eight TextView, three
   * LinearLayout and two RoundedImageView parameters share types, so swapping two of them compiles
   * but attaches a field to the wrong view.
   */
  protected LayoutFoundDetailHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlexBoxLayoutMaxLines fbFoundPicBrand, CircleImageView imgFoundCycleIcon,
      RoundedImageView imgFoundProductFirstIcon, RoundedImageView imgFoundProductSecondIcon,
      RelativeLayout layoutFoundDetailPic, LinearLayout layoutFoundProduct,
      LinearLayout llFoundProductFirst, LinearLayout llFoundProductSecond,
      TextView tvFoundDetailContent, TextView tvFoundDetailCount, TextView tvFoundDetailInput,
      TextView tvFoundDetailTime, TextView tvFoundDetailTitle, TextView tvFoundPicNum,
      TextView tvFoundProductFirstName, TextView tvFoundProductSecondName,
      ViewPager vpFoundDetailPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fbFoundPicBrand = fbFoundPicBrand;
    this.imgFoundCycleIcon = imgFoundCycleIcon;
    this.imgFoundProductFirstIcon = imgFoundProductFirstIcon;
    this.imgFoundProductSecondIcon = imgFoundProductSecondIcon;
    this.layoutFoundDetailPic = layoutFoundDetailPic;
    this.layoutFoundProduct = layoutFoundProduct;
    this.llFoundProductFirst = llFoundProductFirst;
    this.llFoundProductSecond = llFoundProductSecond;
    this.tvFoundDetailContent = tvFoundDetailContent;
    this.tvFoundDetailCount = tvFoundDetailCount;
    this.tvFoundDetailInput = tvFoundDetailInput;
    this.tvFoundDetailTime = tvFoundDetailTime;
    this.tvFoundDetailTitle = tvFoundDetailTitle;
    this.tvFoundPicNum = tvFoundPicNum;
    this.tvFoundProductFirstName = tvFoundProductFirstName;
    this.tvFoundProductSecondName = tvFoundProductSecondName;
    this.vpFoundDetailPic = vpFoundDetailPic;
  }

  @NonNull
  public static LayoutFoundDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument form with DataBindingUtil's default component, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFoundDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated header is added to root. When it is false, root only
    // supplies layout parameters and may be null.
    return ViewDataBinding.<LayoutFoundDetailHeaderBinding>inflateInternal(inflater, R.layout.layout_found_detail_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFoundDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent by way of the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFoundDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root view stays detached, with no parent layout parameters, until the caller adds it to
    // a container.
    return ViewDataBinding.<LayoutFoundDetailHeaderBinding>inflateInternal(inflater, R.layout.layout_found_detail_header, null, false, component);
  }

  public static LayoutFoundDetailHeaderBinding bind(@NonNull View view) {
    // Binds to a header view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFoundDetailHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for layout_found_detail_header on the view and narrows the general
    // ViewDataBinding result to this type.
    return (LayoutFoundDetailHeaderBinding)bind(component, view, R.layout.layout_found_detail_header);
  }
}
