/*
 * Holds typed references to the views of the order-detail screen and offers factory methods that
 * either inflate R.layout.activity_order_detail or attach to a view already inflated from it.
 * Every field is public, final and set once in the constructor, which a concrete subclass calls
 * with views it has located in the layout. Besides plain views, it exposes the included
 * progress-bar binding and two ViewStubProxy wrappers whose content exists only after inflation.
 * The inflate overloads without a component argument fetch DataBindingUtil's default component and
 * delegate to the deprecated overloads that take one.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.mimezo.base.databinding.LayoutCommonProgressbarBinding;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.view.NoScrollListView;

/**
 * Abstract, so callers get instances only through inflate or bind below, never by direct
 * construction.
 */
public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivInvoiceInfoMore;

  @NonNull
  public final ImageView ivOrderState;

  @NonNull
  public final ImageView ivOrderStateArrow;

  /**
   * A child binding for the included progress-bar layout, not a view; its views are reached
   * through that binding's own fields.
   */
  @NonNull
  public final LayoutCommonProgressbarBinding layoutProgressBar;

  @NonNull
  public final LinearLayout llInvoiceAccount;

  @NonNull
  public final LinearLayout llInvoiceAddress;

  @NonNull
  public final LinearLayout llInvoiceBank;

  @NonNull
  public final LinearLayout llInvoiceInfo;

  @NonNull
  public final LinearLayout llInvoiceInfoMore;

  @NonNull
  public final LinearLayout llInvoiceLayout;

  @NonNull
  public final LinearLayout llInvoiceMsgMore;

  @NonNull
  public final LinearLayout llInvoiceNumber;

  @NonNull
  public final LinearLayout llInvoiceNumberOther;

  @NonNull
  public final LinearLayout llInvoicePhone;

  @NonNull
  public final LinearLayout llInvoiceTitle;

  @NonNull
  public final LinearLayout llInvoiceType;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final LinearLayout llOrderAddress;

  @NonNull
  public final LinearLayout llOrderCreateTime;

  @NonNull
  public final LinearLayout llOrderPresell;

  @NonNull
  public final LinearLayout llOrderRemark;

  @NonNull
  public final LinearLayout llOrderRemark2Layout;

  @NonNull
  public final LinearLayout llOrderState;

  @NonNull
  public final LinearLayout llProductList;

  @NonNull
  public final NestedScrollView nslOrderDetail;

  @NonNull
  public final NoScrollListView nslProductList;

  @NonNull
  public final RecyclerView recOrderDetailPresellProduct;

  /**
   * Declared as LinearLayout, unlike rlProductListMore and rlProductSource, so code reading this
   * field gets the LinearLayout type.
   */
  @NonNull
  public final LinearLayout rlOperation;

  @NonNull
  public final RelativeLayout rlProductListMore;

  @NonNull
  public final RelativeLayout rlProductSource;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvInvoiceAccount;

  @NonNull
  public final TextView tvInvoiceAddress;

  @NonNull
  public final TextView tvInvoiceBank;

  @NonNull
  public final TextView tvInvoiceInfo;

  @NonNull
  public final TextView tvInvoiceInfoMore;

  @NonNull
  public final TextView tvInvoiceNumber;

  @NonNull
  public final TextView tvInvoiceNumberOther;

  @NonNull
  public final TextView tvInvoicePhone;

  @NonNull
  public final TextView tvInvoiceTitle;

  @NonNull
  public final TextView tvInvoiceType;

  @NonNull
  public final TextView tvOperationMore;

  @NonNull
  public final TextView tvOrderCreateTime;

  @NonNull
  public final TextView tvOrderDetailAddressText;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderRemark;

  @NonNull
  public final TextView tvOrderRemark2;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvOrderStateDesc;

  @NonNull
  public final TextView tvOrderStateRemark;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvProductListMore;

  @NonNull
  public final TextView tvServiceOnline;

  @NonNull
  public final TextView tvServicePhone;

  @NonNull
  public final TextView tvUserAddress;

  @NonNull
  public final TextView tvUserAddress2;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserName2;

  @NonNull
  public final TextView tvUserPhone2;

  /**
   * Wraps a ViewStub whose bill layout is inflated only on demand. Check isInflated or getBinding
   * before touching its views, since neither exists before inflation.
   */
  @NonNull
  public final ViewStubProxy vsCommonBill;

  /**
   * Same on-demand rule as vsCommonBill, for the presell bill layout.
   */
  @NonNull
  public final ViewStubProxy vsPresellBill;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks. The rest
   * are the layout's views, which a caller must pass in exactly this parameter order because many
   * share a type and would silently swap.
   */
  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivInvoiceInfoMore, ImageView ivOrderState, ImageView ivOrderStateArrow,
      LayoutCommonProgressbarBinding layoutProgressBar, LinearLayout llInvoiceAccount,
      LinearLayout llInvoiceAddress, LinearLayout llInvoiceBank, LinearLayout llInvoiceInfo,
      LinearLayout llInvoiceInfoMore, LinearLayout llInvoiceLayout, LinearLayout llInvoiceMsgMore,
      LinearLayout llInvoiceNumber, LinearLayout llInvoiceNumberOther, LinearLayout llInvoicePhone,
      LinearLayout llInvoiceTitle, LinearLayout llInvoiceType, LinearLayout llOperation,
      LinearLayout llOrderAddress, LinearLayout llOrderCreateTime, LinearLayout llOrderPresell,
      LinearLayout llOrderRemark, LinearLayout llOrderRemark2Layout, LinearLayout llOrderState,
      LinearLayout llProductList, NestedScrollView nslOrderDetail, NoScrollListView nslProductList,
      RecyclerView recOrderDetailPresellProduct, LinearLayout rlOperation,
      RelativeLayout rlProductListMore, RelativeLayout rlProductSource, TextView tvCopy,
      TextView tvInvoiceAccount, TextView tvInvoiceAddress, TextView tvInvoiceBank,
      TextView tvInvoiceInfo, TextView tvInvoiceInfoMore, TextView tvInvoiceNumber,
      TextView tvInvoiceNumberOther, TextView tvInvoicePhone, TextView tvInvoiceTitle,
      TextView tvInvoiceType, TextView tvOperationMore, TextView tvOrderCreateTime,
      TextView tvOrderDetailAddressText, TextView tvOrderNumber, TextView tvOrderRemark,
      TextView tvOrderRemark2, TextView tvOrderState, TextView tvOrderStateDesc,
      TextView tvOrderStateRemark, TextView tvPayPrice, TextView tvPayType,
      TextView tvProductListMore, TextView tvServiceOnline, TextView tvServicePhone,
      TextView tvUserAddress, TextView tvUserAddress2, TextView tvUserName, TextView tvUserName2,
      TextView tvUserPhone2, ViewStubProxy vsCommonBill, ViewStubProxy vsPresellBill) {
    // Java requires the super call first. Each field below is then copied from the parameter of
    // the same name and never reassigned, which is what makes every field final.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInvoiceInfoMore = ivInvoiceInfoMore;
    this.ivOrderState = ivOrderState;
    this.ivOrderStateArrow = ivOrderStateArrow;
    this.layoutProgressBar = layoutProgressBar;
    this.llInvoiceAccount = llInvoiceAccount;
    this.llInvoiceAddress = llInvoiceAddress;
    this.llInvoiceBank = llInvoiceBank;
    this.llInvoiceInfo = llInvoiceInfo;
    this.llInvoiceInfoMore = llInvoiceInfoMore;
    this.llInvoiceLayout = llInvoiceLayout;
    this.llInvoiceMsgMore = llInvoiceMsgMore;
    this.llInvoiceNumber = llInvoiceNumber;
    this.llInvoiceNumberOther = llInvoiceNumberOther;
    this.llInvoicePhone = llInvoicePhone;
    this.llInvoiceTitle = llInvoiceTitle;
    this.llInvoiceType = llInvoiceType;
    this.llOperation = llOperation;
    this.llOrderAddress = llOrderAddress;
    this.llOrderCreateTime = llOrderCreateTime;
    this.llOrderPresell = llOrderPresell;
    this.llOrderRemark = llOrderRemark;
    this.llOrderRemark2Layout = llOrderRemark2Layout;
    this.llOrderState = llOrderState;
    this.llProductList = llProductList;
    this.nslOrderDetail = nslOrderDetail;
    this.nslProductList = nslProductList;
    this.recOrderDetailPresellProduct = recOrderDetailPresellProduct;
    this.rlOperation = rlOperation;
    this.rlProductListMore = rlProductListMore;
    this.rlProductSource = rlProductSource;
    this.tvCopy = tvCopy;
    this.tvInvoiceAccount = tvInvoiceAccount;
    this.tvInvoiceAddress = tvInvoiceAddress;
    this.tvInvoiceBank = tvInvoiceBank;
    this.tvInvoiceInfo = tvInvoiceInfo;
    this.tvInvoiceInfoMore = tvInvoiceInfoMore;
    this.tvInvoiceNumber = tvInvoiceNumber;
    this.tvInvoiceNumberOther = tvInvoiceNumberOther;
    this.tvInvoicePhone = tvInvoicePhone;
    this.tvInvoiceTitle = tvInvoiceTitle;
    this.tvInvoiceType = tvInvoiceType;
    this.tvOperationMore = tvOperationMore;
    this.tvOrderCreateTime = tvOrderCreateTime;
    this.tvOrderDetailAddressText = tvOrderDetailAddressText;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderRemark = tvOrderRemark;
    this.tvOrderRemark2 = tvOrderRemark2;
    this.tvOrderState = tvOrderState;
    this.tvOrderStateDesc = tvOrderStateDesc;
    this.tvOrderStateRemark = tvOrderStateRemark;
    this.tvPayPrice = tvPayPrice;
    this.tvPayType = tvPayType;
    this.tvProductListMore = tvProductListMore;
    this.tvServiceOnline = tvServiceOnline;
    this.tvServicePhone = tvServicePhone;
    this.tvUserAddress = tvUserAddress;
    this.tvUserAddress2 = tvUserAddress2;
    this.tvUserName = tvUserName;
    this.tvUserName2 = tvUserName2;
    this.tvUserPhone2 = tvUserPhone2;
    this.vsCommonBill = vsCommonBill;
    this.vsPresellBill = vsPresellBill;
  }

  /**
   * When root is given, it supplies layout params, and attachToRoot decides whether the inflated
   * tree is also added to it. The default component is fetched here.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Performs the inflation for the three-argument form. The layout id is fixed to
   * activity_order_detail, so inflateInternal's result can be typed as this class without a cast.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the tree is not attached and gets no parent layout params.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false are the no-parent, no-attach case used by the one-argument form.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  /**
   * For a view already inflated from activity_order_detail, such as a layout set directly on an
   * activity. Uses the default component.
   */
  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base bind with this layout id and casts the returned binding to this type.
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}
