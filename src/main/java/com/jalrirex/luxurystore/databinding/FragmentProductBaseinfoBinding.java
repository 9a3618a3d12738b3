/*
 * Keeps typed, already located references to the views with ids in the fragment_product_baseinfo
 * layout, so callers reach the product detail widgets through fields instead of looking them up
 * one by one. The static inflate methods build a new view tree from
 * R.layout.fragment_product_baseinfo, and the bind methods wrap a tree that already exists. Both
 * routes go through ViewDataBinding, which creates the concrete binding for that layout and passes
 * each located view to the protected constructor. The constructor copies the views into final
 * fields, so every holder of the binding shares the same fixed references for its whole lifetime.
 * Three sections that may not be built yet are exposed as ViewStubProxy wrappers, and one included
 * layout is exposed as its own nested binding.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.google.android.flexbox.FlexboxLayout;
import com.mimezo.video.ProductDetailVideoPlayer;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.view.NoCrashViewPager;

/**
 * Abstract because ViewDataBinding leaves the binding work, such as executeBindings, to a concrete
 * subclass. The inflate and bind factories return that subclass typed as this class, so callers
 * only work with the fields declared here.
 */
public abstract class FragmentProductBaseinfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView atvColorSize;

  @NonNull
  public final FlexboxLayout flexProinfoServiceNote;

  @NonNull
  public final FrameLayout fraProinfoTopRoot;

  @NonNull
  public final ImageView imgBaseInfoLicense;

  @NonNull
  public final ImageView imgDetailTopPicPromotion;

  @NonNull
  public final ImageView imgProInfoAllowanceZk;

  @NonNull
  public final ImageView imgProductTasexNext;

  @NonNull
  public final ImageView imgProinfoInstallmentInterestFreeZk;

  @NonNull
  public final ImageView imgProinfoInstallmentVipZk;

  @NonNull
  public final ImageView imgProinfoMaizengZk;

  @NonNull
  public final ImageView imgProinfoManjianZk;

  @NonNull
  public final ImageView imgProinfoManmianZk;

  @NonNull
  public final ImageView imgProinfoManzengZk;

  @NonNull
  public final ImageView imgProinfoManzheZk;

  @NonNull
  public final ImageView imgProinfoNmActivityZk;

  @NonNull
  public final ImageView imgProinfoReturnTicketZk;

  @NonNull
  public final ImageView imgProinfoSelectZk;

  @NonNull
  public final ImageView ivAdvertisingSpace;

  @NonNull
  public final ImageView ivProinfoGetCoupon;

  /**
   * A whole nested binding for an included layout, not a single view. Reach the included layout's
   * own views through this object's fields, and its top view through its getRoot().
   */
  @NonNull
  public final LayoutVideoCommonTrafficTipsBinding layoutVideoCommonTrafficTips;

  @NonNull
  public final LinearLayout linProinfoBase;

  @NonNull
  public final LinearLayout linProinfoCoupons;

  @NonNull
  public final LinearLayout linProinfoGroupCountdown;

  @NonNull
  public final LinearLayout linProinfoHandrecommended;

  @NonNull
  public final LinearLayout linProinfoName;

  @NonNull
  public final LinearLayout linProinfoPrice;

  @NonNull
  public final LinearLayout linProinfoSrlRoot;

  @NonNull
  public final LinearLayout llColorImageList;

  @NonNull
  public final LinearLayout llColorList;

  @NonNull
  public final LinearLayout llProinfoServiceNote;

  @NonNull
  public final RelativeLayout relProInfoAllowanceLayout;

  @NonNull
  public final RelativeLayout relProductTaxes;

  @NonNull
  public final RelativeLayout relProinfoChoose;

  @NonNull
  public final RelativeLayout relProinfoInstallmentInterestFree;

  @NonNull
  public final RelativeLayout relProinfoInstallmentVip;

  @NonNull
  public final RelativeLayout relProinfoMaizeng;

  @NonNull
  public final RelativeLayout relProinfoManjian;

  @NonNull
  public final RelativeLayout relProinfoManmian;

  @NonNull
  public final RelativeLayout relProinfoManzeng;

  @NonNull
  public final RelativeLayout relProinfoManzhe;

  @NonNull
  public final RelativeLayout relProinfoNmActivity;

  @NonNull
  public final RelativeLayout relProinfoPrompt;

  @NonNull
  public final RelativeLayout relProinfoReturnTicket;

  /**
   * Declared as a LinearLayout, even though its name starts with rel like the RelativeLayout
   * fields around it. Code that casts it or sets LayoutParams on its children must use the
   * LinearLayout types.
   */
  @NonNull
  public final LinearLayout relProinfoSendTip;

  @NonNull
  public final RelativeLayout relProinfoSpellGroupHeadPreferential;

  @NonNull
  public final RelativeLayout rlProductDetailPromotionLayout;

  @NonNull
  public final TextView tvBaseInfoLicenseNext;

  @NonNull
  public final TextView tvProductDetailPromotionPrice;

  @NonNull
  public final TextView tvProductDetailPromotionSign;

  @NonNull
  public final TextView tvProinfoPriceProtect;

  @NonNull
  public final TextView txtContentMaizeng;

  @NonNull
  public final TextView txtDetailVpgPagenum;

  @NonNull
  public final TextView txtProInfoAllowance;

  @NonNull
  public final TextView txtProInfoAllowanceTitle;

  @NonNull
  public final TextView txtProInfoSupportSevenRefund;

  @NonNull
  public final TextView txtProductTaxes;

  @NonNull
  public final TextView txtProductTaxesExplain;

  @NonNull
  public final TextView txtProinfoFreight;

  @NonNull
  public final TextView txtProinfoGroupCountdown;

  @NonNull
  public final TextView txtProinfoGroupCountdownPrefix;

  @NonNull
  public final TextView txtProinfoGroupPkgMail;

  @NonNull
  public final TextView txtProinfoGroupPriceTag;

  @NonNull
  public final TextView txtProinfoHandrecommendedValue;

  @NonNull
  public final TextView txtProinfoHaveSelect;

  @NonNull
  public final TextView txtProinfoInstallment;

  @NonNull
  public final TextView txtProinfoInstallmentInterestFree;

  @NonNull
  public final TextView txtProinfoInstallmentInterestFreeTitle;

  @NonNull
  public final TextView txtProinfoInstallmentVip;

  /**
   * Typed as an ImageView despite sharing the txt prefix with the TextView fields, so it takes
   * drawables rather than text. TextView-only calls such as setText will not compile against this
   * field.
   */
  @NonNull
  public final ImageView txtProinfoInstallmentVipTitle;

  @NonNull
  public final TextView txtProinfoInterestFreeTag;

  @NonNull
  public final TextView txtProinfoIntro;

  @NonNull
  public final TextView txtProinfoMaizeng;

  @NonNull
  public final TextView txtProinfoMaizengTitle;

  @NonNull
  public final TextView txtProinfoManjian;

  @NonNull
  public final TextView txtProinfoManjianTitle;

  @NonNull
  public final TextView txtProinfoManmian;

  @NonNull
  public final TextView txtProinfoManmianTitle;

  @NonNull
  public final TextView txtProinfoManzeng;

  @NonNull
  public final TextView txtProinfoManzengTitle;

  @NonNull
  public final TextView txtProinfoManzhe;

  @NonNull
  public final TextView txtProinfoManzheTitle;

  @NonNull
  public final TextView txtProinfoMarketprice;

  @NonNull
  public final TextView txtProinfoNmActivity;

  @NonNull
  public final TextView txtProinfoNmActivityTitle;

  @NonNull
  public final TextView txtProinfoPricePromotionTag;

  @NonNull
  public final TextView txtProinfoPromotionContent;

  @NonNull
  public final TextView txtProinfoPrompt;

  @NonNull
  public final TextView txtProinfoPromptValue;

  @NonNull
  public final TextView txtProinfoRefund7;

  @NonNull
  public final TextView txtProinfoReturnTicket;

  @NonNull
  public final TextView txtProinfoReturnTicketTitle;

  @NonNull
  public final TextView txtProinfoSelectColor;

  @NonNull
  public final TextView txtProinfoSpellGroupHeadPreferential;

  @NonNull
  public final TextView txtProinfoSpellGroupHeadPreferentialTitle;

  @NonNull
  public final TextView txtProinfoVip;

  @NonNull
  public final TextView txtProinfoZhname;

  @NonNull
  public final TextView txtProinfoZhprice;

  @NonNull
  public final TextView txtProinfoZhsubname;

  @NonNull
  public final TextView txtVideoPlayerDuration;

  @NonNull
  public final ProductDetailVideoPlayer videoPlayer;

  /**
   * Each ViewStubProxy wraps a ViewStub whose section does not exist until it is inflated. Check
   * isInflated(), or inflate through getViewStub(), before using getRoot() or getBinding(),
   * because both return null until inflation happens.
   */
  @NonNull
  public final ViewStubProxy viewstupProdetailPresellInfo;

  @NonNull
  public final ViewStubProxy viewstupProdetailSpellGroupList;

  @NonNull
  public final ViewStubProxy viewstupProdetailSpellGroupRules;

  @NonNull
  public final NoCrashViewPager vpgProinfoShow;

  /**
   * Protected, so instances come only from subclasses. Callers get a binding through inflate or
   * bind, never by calling this directly. The parameters follow the same order as the field
   * declarations, and many are of the same type. The compiler checks only types, so swapping two
   * ImageView or TextView arguments would quietly store the wrong view in a field. A new view
   * needs a parameter at the matching position and a matching assignment below.
   */
  protected FragmentProductBaseinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView atvColorSize, FlexboxLayout flexProinfoServiceNote, FrameLayout fraProinfoTopRoot,
      ImageView imgBaseInfoLicense, ImageView imgDetailTopPicPromotion, ImageView imgProInfoAllowanceZk,
      ImageView imgProductTasexNext, ImageView imgProinfoInstallmentInterestFreeZk,
      ImageView imgProinfoInstallmentVipZk, ImageView imgProinfoMaizengZk, ImageView imgProinfoManjianZk,
      ImageView imgProinfoManmianZk, ImageView imgProinfoManzengZk, ImageView imgProinfoManzheZk,
      ImageView imgProinfoNmActivityZk, ImageView imgProinfoReturnTicketZk, ImageView imgProinfoSelectZk,
      ImageView ivAdvertisingSpace, ImageView ivProinfoGetCoupon,
      LayoutVideoCommonTrafficTipsBinding layoutVideoCommonTrafficTips, LinearLayout linProinfoBase,
      LinearLayout linProinfoCoupons, LinearLayout linProinfoGroupCountdown,
      LinearLayout linProinfoHandrecommended, LinearLayout linProinfoName, LinearLayout linProinfoPrice,
      LinearLayout linProinfoSrlRoot, LinearLayout llColorImageList, LinearLayout llColorList,
      LinearLayout llProinfoServiceNote, RelativeLayout relProInfoAllowanceLayout, RelativeLayout relProductTaxes,
      RelativeLayout relProinfoChoose, RelativeLayout relProinfoInstallmentInterestFree,
      RelativeLayout relProinfoInstallmentVip, RelativeLayout relProinfoMaizeng, RelativeLayout relProinfoManjian,
      RelativeLayout relProinfoManmian, RelativeLayout relProinfoManzeng, RelativeLayout relProinfoManzhe,
      RelativeLayout relProinfoNmActivity, RelativeLayout relProinfoPrompt, RelativeLayout relProinfoReturnTicket,
      LinearLayout relProinfoSendTip, RelativeLayout relProinfoSpellGroupHeadPreferential,
      RelativeLayout rlProductDetailPromotionLayout, TextView tvBaseInfoLicenseNext,
      TextView tvProductDetailPromotionPrice, TextView tvProductDetailPromotionSign,
      TextView tvProinfoPriceProtect, TextView txtContentMaizeng, TextView txtDetailVpgPagenum,
      TextView txtProInfoAllowance, TextView txtProInfoAllowanceTitle, TextView txtProInfoSupportSevenRefund,
      TextView txtProductTaxes, TextView txtProductTaxesExplain, TextView txtProinfoFreight,
      TextView txtProinfoGroupCountdown, TextView txtProinfoGroupCountdownPrefix, TextView txtProinfoGroupPkgMail,
      TextView txtProinfoGroupPriceTag, TextView txtProinfoHandrecommendedValue, TextView txtProinfoHaveSelect,
      TextView txtProinfoInstallment, TextView txtProinfoInstallmentInterestFree,
      TextView txtProinfoInstallmentInterestFreeTitle, TextView txtProinfoInstallmentVip,
      ImageView txtProinfoInstallmentVipTitle, TextView txtProinfoInterestFreeTag, TextView txtProinfoIntro,
      TextView txtProinfoMaizeng, TextView txtProinfoMaizengTitle, TextView txtProinfoManjian,
      TextView txtProinfoManjianTitle, TextView txtProinfoManmian, TextView txtProinfoManmianTitle,
      TextView txtProinfoManzeng, TextView txtProinfoManzengTitle, TextView txtProinfoManzhe,
      TextView txtProinfoManzheTitle, TextView txtProinfoMarketprice, TextView txtProinfoNmActivity,
      TextView txtProinfoNmActivityTitle, TextView txtProinfoPricePromotionTag,
      TextView txtProinfoPromotionContent, TextView txtProinfoPrompt, TextView txtProinfoPromptValue,
      TextView txtProinfoRefund7, TextView txtProinfoReturnTicket, TextView txtProinfoReturnTicketTitle,
      TextView txtProinfoSelectColor, TextView txtProinfoSpellGroupHeadPreferential,
      TextView txtProinfoSpellGroupHeadPreferentialTitle, TextView txtProinfoVip, TextView txtProinfoZhname,
      TextView txtProinfoZhprice, TextView txtProinfoZhsubname, TextView txtVideoPlayerDuration,
      ProductDetailVideoPlayer videoPlayer, ViewStubProxy viewstupProdetailPresellInfo,
      ViewStubProxy viewstupProdetailSpellGroupList, ViewStubProxy viewstupProdetailSpellGroupRules,
      NoCrashViewPager vpgProinfoShow) {
    // Java requires the super call before any field assignment. ViewDataBinding keeps the binding
    // component and the root view that getRoot() later returns. It also uses _localFieldCount to
    // size its table of listeners for observed variables, so that count must match what the
    // subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment stores the argument as it was passed, with no lookup or check here. A field
    // is therefore exactly as valid as the view handed in for it.
    this.atvColorSize = atvColorSize;
    this.flexProinfoServiceNote = flexProinfoServiceNote;
    this.fraProinfoTopRoot = fraProinfoTopRoot;
    this.imgBaseInfoLicense = imgBaseInfoLicense;
    this.imgDetailTopPicPromotion = imgDetailTopPicPromotion;
    this.imgProInfoAllowanceZk = imgProInfoAllowanceZk;
    this.imgProductTasexNext = imgProductTasexNext;
    this.imgProinfoInstallmentInterestFreeZk = imgProinfoInstallmentInterestFreeZk;
    this.imgProinfoInstallmentVipZk = imgProinfoInstallmentVipZk;
    this.imgProinfoMaizengZk = imgProinfoMaizengZk;
    this.imgProinfoManjianZk = imgProinfoManjianZk;
    this.imgProinfoManmianZk = imgProinfoManmianZk;
    this.imgProinfoManzengZk = imgProinfoManzengZk;
    this.imgProinfoManzheZk = imgProinfoManzheZk;
    this.imgProinfoNmActivityZk = imgProinfoNmActivityZk;
    this.imgProinfoReturnTicketZk = imgProinfoReturnTicketZk;
    this.imgProinfoSelectZk = imgProinfoSelectZk;
    this.ivAdvertisingSpace = ivAdvertisingSpace;
    this.ivProinfoGetCoupon = ivProinfoGetCoupon;
    // The nested binding is stored as one object, so the included layout's views stay grouped
    // under it rather than appearing as separate fields of this class.
    this.layoutVideoCommonTrafficTips = layoutVideoCommonTrafficTips;
    this.linProinfoBase = linProinfoBase;
    this.linProinfoCoupons = linProinfoCoupons;
    this.linProinfoGroupCountdown = linProinfoGroupCountdown;
    this.linProinfoHandrecommended = linProinfoHandrecommended;
    this.linProinfoName = linProinfoName;
    this.linProinfoPrice = linProinfoPrice;
    this.linProinfoSrlRoot = linProinfoSrlRoot;
    this.llColorImageList = llColorImageList;
    this.llColorList = llColorList;
    this.llProinfoServiceNote = llProinfoServiceNote;
    this.relProInfoAllowanceLayout = relProInfoAllowanceLayout;
    this.relProductTaxes = relProductTaxes;
    this.relProinfoChoose = relProinfoChoose;
    this.relProinfoInstallmentInterestFree = relProinfoInstallmentInterestFree;
    this.relProinfoInstallmentVip = relProinfoInstallmentVip;
    this.relProinfoMaizeng = relProinfoMaizeng;
    this.relProinfoManjian = relProinfoManjian;
    this.relProinfoManmian = relProinfoManmian;
    this.relProinfoManzeng = relProinfoManzeng;
    this.relProinfoManzhe = relProinfoManzhe;
    this.relProinfoNmActivity = relProinfoNmActivity;
    this.relProinfoPrompt = relProinfoPrompt;
    this.relProinfoReturnTicket = relProinfoReturnTicket;
    this.relProinfoSendTip = relProinfoSendTip;
    this.relProinfoSpellGroupHeadPreferential = relProinfoSpellGroupHeadPreferential;
    this.rlProductDetailPromotionLayout = rlProductDetailPromotionLayout;
    this.tvBaseInfoLicenseNext = tvBaseInfoLicenseNext;
    this.tvProductDetailPromotionPrice = tvProductDetailPromotionPrice;
    this.tvProductDetailPromotionSign = tvProductDetailPromotionSign;
    this.tvProinfoPriceProtect = tvProinfoPriceProtect;
    this.txtContentMaizeng = txtContentMaizeng;
    this.txtDetailVpgPagenum = txtDetailVpgPagenum;
    this.txtProInfoAllowance = txtProInfoAllowance;
    this.txtProInfoAllowanceTitle = txtProInfoAllowanceTitle;
    this.txtProInfoSupportSevenRefund = txtProInfoSupportSevenRefund;
    this.txtProductTaxes = txtProductTaxes;
    this.txtProductTaxesExplain = txtProductTaxesExplain;
    this.txtProinfoFreight = txtProinfoFreight;
    this.txtProinfoGroupCountdown = txtProinfoGroupCountdown;
    this.txtProinfoGroupCountdownPrefix = txtProinfoGroupCountdownPrefix;
    this.txtProinfoGroupPkgMail = txtProinfoGroupPkgMail;
    this.txtProinfoGroupPriceTag = txtProinfoGroupPriceTag;
    this.txtProinfoHandrecommendedValue = txtProinfoHandrecommendedValue;
    this.txtProinfoHaveSelect = txtProinfoHaveSelect;
    this.txtProinfoInstallment = txtProinfoInstallment;
    this.txtProinfoInstallmentInterestFree = txtProinfoInstallmentInterestFree;
    this.txtProinfoInstallmentInterestFreeTitle = txtProinfoInstallmentInterestFreeTitle;
    this.txtProinfoInstallmentVip = txtProinfoInstallmentVip;
    this.txtProinfoInstallmentVipTitle = txtProinfoInstallmentVipTitle;
    this.txtProinfoInterestFreeTag = txtProinfoInterestFreeTag;
    this.txtProinfoIntro = txtProinfoIntro;
    this.txtProinfoMaizeng = txtProinfoMaizeng;
    this.txtProinfoMaizengTitle = txtProinfoMaizengTitle;
    this.txtProinfoManjian = txtProinfoManjian;
    this.txtProinfoManjianTitle = txtProinfoManjianTitle;
    this.txtProinfoManmian = txtProinfoManmian;
    this.txtProinfoManmianTitle = txtProinfoManmianTitle;
    this.txtProinfoManzeng = txtProinfoManzeng;
    this.txtProinfoManzengTitle = txtProinfoManzengTitle;
    this.txtProinfoManzhe = txtProinfoManzhe;
    this.txtProinfoManzheTitle = txtProinfoManzheTitle;
    this.txtProinfoMarketprice = txtProinfoMarketprice;
    this.txtProinfoNmActivity = txtProinfoNmActivity;
    this.txtProinfoNmActivityTitle = txtProinfoNmActivityTitle;
    this.txtProinfoPricePromotionTag = txtProinfoPricePromotionTag;
    this.txtProinfoPromotionContent = txtProinfoPromotionContent;
    this.txtProinfoPrompt = txtProinfoPrompt;
    this.txtProinfoPromptValue = txtProinfoPromptValue;
    this.txtProinfoRefund7 = txtProinfoRefund7;
    this.txtProinfoReturnTicket = txtProinfoReturnTicket;
    this.txtProinfoReturnTicketTitle = txtProinfoReturnTicketTitle;
    this.txtProinfoSelectColor = txtProinfoSelectColor;
    this.txtProinfoSpellGroupHeadPreferential = txtProinfoSpellGroupHeadPreferential;
    this.txtProinfoSpellGroupHeadPreferentialTitle = txtProinfoSpellGroupHeadPreferentialTitle;
    this.txtProinfoVip = txtProinfoVip;
    this.txtProinfoZhname = txtProinfoZhname;
    this.txtProinfoZhprice = txtProinfoZhprice;
    this.txtProinfoZhsubname = txtProinfoZhsubname;
    this.txtVideoPlayerDuration = txtVideoPlayerDuration;
    this.videoPlayer = videoPlayer;
    this.viewstupProdetailPresellInfo = viewstupProdetailPresellInfo;
    this.viewstupProdetailSpellGroupList = viewstupProdetailSpellGroupList;
    this.viewstupProdetailSpellGroupRules = viewstupProdetailSpellGroupRules;
    // Last assignment. After this, all fields are set and the binding is usable by the factory
    // that created it.
    this.vpgProinfoShow = vpgProinfoShow;
  }

  /**
   * Preferred overload when a parent is known. Passing root lets the layout root's XML layout
   * attributes be turned into LayoutParams for that parent. Setting attachToRoot to true also adds
   * the new tree to the parent. With a null root, LayoutInflater ignores attachToRoot.
   */
  @NonNull
  public static FragmentProductBaseinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent. It is null unless
    // DataBindingUtil.setDefaultComponent was called earlier, and a null component is passed
    // through as it is.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentProductBaseinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout id through ViewDataBinding.inflateInternal, which builds the view
    // tree and returns the binding registered for that layout. The explicit type argument lets the
    // result come back as this class without a cast here. Every inflate overload ends up at one of
    // the two inflateInternal calls, so the layout id is named only in those calls and in the bind
    // path.
    return ViewDataBinding.<FragmentProductBaseinfoBinding>inflateInternal(inflater, R.layout.fragment_product_baseinfo, root, attachToRoot, component);
  }

  /**
   * Inflates a detached tree with no parent. The root's XML layout attributes are not turned into
   * LayoutParams, so the caller adds getRoot() to a container itself and supplies params there if
   * needed.
   */
  @NonNull
  public static FragmentProductBaseinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, matching how the three-argument overload picks its
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentProductBaseinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent-aware path with root set to null and attachToRoot set to false. The
    // returned binding's root view has no parent until someone adds it.
    return ViewDataBinding.<FragmentProductBaseinfoBinding>inflateInternal(inflater, R.layout.fragment_product_baseinfo, null, false, component);
  }

  /**
   * Wraps an existing tree instead of inflating one. The view passed in should be the top view of
   * a tree built from this same layout, so that the located views line up with the fields.
   */
  @NonNull
  public static FragmentProductBaseinfoBinding bind(@NonNull View view) {
    // Uses the default component, mirroring the inflate overloads, so bindings made either way
    // share the same component when one is set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static FragmentProductBaseinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind returns its own base type, hence the explicit cast. The cast
    // holds because the fixed layout id selects this layout's binding class.
    return (FragmentProductBaseinfoBinding)bind(component, view, R.layout.fragment_product_baseinfo);
  }
}
