/*
 * Binding for the fragment_product_dragview layout. Each view in that layout that has an id is
 * held in a public final field, and two included layouts are held as nested bindings, so callers
 * reach every view without an id lookup. The static inflate methods inflate the layout through
 * ViewDataBinding.inflateInternal, and the bind methods attach to a view that is already inflated.
 * Every overload without a component argument hands DataBindingUtil.getDefaultComponent() to its
 * twin that takes one. All fields are assigned once in the protected constructor, which a concrete
 * subclass calls with views it has already located.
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
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mimezo.base.databinding.LayoutCommonStatusViewBinding;
import com.mimezo.base.views.CircleImageView;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.view.NoScrollHoriScrollView;
import com.jalrirex.luxurystore.view.NoScrollListView;
import com.jalrirex.luxurystore.view.ProductWebView;

/**
 * Silences unchecked warnings from the typed results of the factory calls below.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentProductDragviewBinding extends ViewDataBinding {
  @NonNull
  public final ToggleButton btnProdetailBarrage;

  @NonNull
  public final LinearLayout draglayout;

  @NonNull
  public final FrameLayout flProdetailBarrage;

  @NonNull
  public final FrameLayout fraBaseInfo;

  /**
   * Typed as the app's own NoScrollHoriScrollView, so code that needs its extra behaviour can use
   * this field without a cast.
   */
  @NonNull
  public final NoScrollHoriScrollView hslProdetailBarrageContent;

  @NonNull
  public final ImageView imgDetailinfoTotop;

  @NonNull
  public final CircleImageView ivLogoShop;

  /**
   * A nested binding, not a view: its own fields reach into the included layout, and it counts as
   * one of this binding's local observed fields.
   */
  @NonNull
  public final LayoutCommonStatusViewBinding layoutStatusView;

  /**
   * The second nested binding. Like layoutStatusView, its pending bindings are run whenever this
   * binding executes.
   */
  @NonNull
  public final LayoutVideoCommonCoverBinding layoutVideoCommonCover;

  @NonNull
  public final FrameLayout linProdetailBarrageContent;

  @NonNull
  public final LinearLayout linProinfoBrandinfo;

  @NonNull
  public final LinearLayout linProinfoEvaluation;

  @NonNull
  public final LinearLayout linProinfoRecommended;

  @NonNull
  public final LinearLayout linProinfoRecommendedParent;

  @NonNull
  public final LinearLayout linShopInfoProduct;

  @NonNull
  public final LinearLayout llDetailEvo;

  @NonNull
  public final LinearLayout llDetailInfo;

  @NonNull
  public final LinearLayout llDetailMore;

  @NonNull
  public final LinearLayout llDetailParamsLayout;

  @NonNull
  public final LinearLayout llDetailParamsShowTip;

  @NonNull
  public final LinearLayout llDetailPictureMore;

  @NonNull
  public final LinearLayout llDetailPictureMoreParent;

  @NonNull
  public final LinearLayout llDetailProductTitle;

  @NonNull
  public final LinearLayout llDetailRec;

  @NonNull
  public final LinearLayout llProinfoShopList;

  @NonNull
  public final LinearLayout llShopInfo;

  /**
   * A RecyclerView, even though its name starts with "lv".
   */
  @NonNull
  public final RecyclerView lvProdetailParams;

  /**
   * The app's NoScrollListView, not a RecyclerView. Adapters for it must be ListAdapter types.
   */
  @NonNull
  public final NoScrollListView lvProinfoEvaluationList;

  @NonNull
  public final RecyclerView recProductDetailBrandList;

  @NonNull
  public final RecyclerView recProductDetailProviderList;

  @NonNull
  public final RecyclerView recProductDetailRecommendedList;

  /**
   * A LinearLayout, even though its name starts with "rel". The same holds for relProinfoGotoBrand
   * below.
   */
  @NonNull
  public final LinearLayout relDetailEvaluateTitle;

  @NonNull
  public final LinearLayout relProinfoGotoBrand;

  @NonNull
  public final LinearLayout scrollEvoLayout;

  @NonNull
  public final RelativeLayout scrollbarProductDetailLayout;

  /**
   * A plain View with no widget type. Only View methods are reachable through this field.
   */
  @NonNull
  public final View scrollbarProductDetailLine;

  @NonNull
  public final RelativeLayout scrollbarProductDetailProviderLayout;

  @NonNull
  public final View scrollbarProductDetailProviderLine;

  @NonNull
  public final NestedScrollView svDetailContentLayout;

  @NonNull
  public final TextView tvDetailBack;

  @NonNull
  public final TextView tvDetailEvaluateTitle;

  @NonNull
  public final TextView tvDetailEvo;

  @NonNull
  public final TextView tvDetailInfo;

  @NonNull
  public final TextView tvDetailMore;

  /**
   * An ImageView, not a TextView, despite the "tv" prefix. Text setters do not exist on it.
   */
  @NonNull
  public final ImageView tvDetailParamsShowTip;

  @NonNull
  public final TextView tvDetailRec;

  /**
   * Also an ImageView under a "tv" name. Treat it as an image target.
   */
  @NonNull
  public final ImageView tvDetailShare;

  @NonNull
  public final TextView tvNameShop;

  @NonNull
  public final TextView tvProinfoShopBrandMore;

  @NonNull
  public final TextView tvProinfoShopBrandName;

  @NonNull
  public final TextView tvShortIntroduceShop;

  @NonNull
  public final TextView txtProinfoEvaluationName;

  @NonNull
  public final TextView txtProinfoEvaluationNum;

  @NonNull
  public final ProductWebView webviewProdetailShowgraphic;

  /**
   * _localFieldCount sizes the base class's slots for observed fields; the concrete subclass
   * passes 2, one per nested binding. Many parameters share a type, so the argument order alone
   * decides which view lands in which field. Swapping two LinearLayout arguments still compiles
   * but wires the wrong views.
   */
  protected FragmentProductDragviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToggleButton btnProdetailBarrage, LinearLayout draglayout, FrameLayout flProdetailBarrage,
      FrameLayout fraBaseInfo, NoScrollHoriScrollView hslProdetailBarrageContent,
      ImageView imgDetailinfoTotop, CircleImageView ivLogoShop,
      LayoutCommonStatusViewBinding layoutStatusView,
      LayoutVideoCommonCoverBinding layoutVideoCommonCover,
      FrameLayout linProdetailBarrageContent, LinearLayout linProinfoBrandinfo,
      LinearLayout linProinfoEvaluation, LinearLayout linProinfoRecommended,
      LinearLayout linProinfoRecommendedParent, LinearLayout linShopInfoProduct,
      LinearLayout llDetailEvo, LinearLayout llDetailInfo, LinearLayout llDetailMore,
      LinearLayout llDetailParamsLayout, LinearLayout llDetailParamsShowTip,
      LinearLayout llDetailPictureMore, LinearLayout llDetailPictureMoreParent,
      LinearLayout llDetailProductTitle, LinearLayout llDetailRec, LinearLayout llProinfoShopList,
      LinearLayout llShopInfo, RecyclerView lvProdetailParams,
      NoScrollListView lvProinfoEvaluationList, RecyclerView recProductDetailBrandList,
      RecyclerView recProductDetailProviderList, RecyclerView recProductDetailRecommendedList,
      LinearLayout relDetailEvaluateTitle, LinearLayout relProinfoGotoBrand,
      LinearLayout scrollEvoLayout, RelativeLayout scrollbarProductDetailLayout,
      View scrollbarProductDetailLine, RelativeLayout scrollbarProductDetailProviderLayout,
      View scrollbarProductDetailProviderLine, NestedScrollView svDetailContentLayout,
      TextView tvDetailBack, TextView tvDetailEvaluateTitle, TextView tvDetailEvo,
      TextView tvDetailInfo, TextView tvDetailMore, ImageView tvDetailParamsShowTip,
      TextView tvDetailRec, ImageView tvDetailShare, TextView tvNameShop,
      TextView tvProinfoShopBrandMore, TextView tvProinfoShopBrandName,
      TextView tvShortIntroduceShop, TextView txtProinfoEvaluationName,
      TextView txtProinfoEvaluationNum, ProductWebView webviewProdetailShowgraphic) {
    // Must run first, so the base class records the component and root view before any field
    // exists.
    super(_bindingComponent, _root, _localFieldCount);
    // Straight one-to-one copies. No view is checked or wrapped, so a field is exactly what the
    // subclass passed.
    this.btnProdetailBarrage = btnProdetailBarrage;
    this.draglayout = draglayout;
    this.flProdetailBarrage = flProdetailBarrage;
    this.fraBaseInfo = fraBaseInfo;
    this.hslProdetailBarrageContent = hslProdetailBarrageContent;
    this.imgDetailinfoTotop = imgDetailinfoTotop;
    this.ivLogoShop = ivLogoShop;
    this.layoutStatusView = layoutStatusView;
    this.layoutVideoCommonCover = layoutVideoCommonCover;
    this.linProdetailBarrageContent = linProdetailBarrageContent;
    this.linProinfoBrandinfo = linProinfoBrandinfo;
    this.linProinfoEvaluation = linProinfoEvaluation;
    this.linProinfoRecommended = linProinfoRecommended;
    this.linProinfoRecommendedParent = linProinfoRecommendedParent;
    this.linShopInfoProduct = linShopInfoProduct;
    this.llDetailEvo = llDetailEvo;
    this.llDetailInfo = llDetailInfo;
    this.llDetailMore = llDetailMore;
    this.llDetailParamsLayout = llDetailParamsLayout;
    this.llDetailParamsShowTip = llDetailParamsShowTip;
    this.llDetailPictureMore = llDetailPictureMore;
    this.llDetailPictureMoreParent = llDetailPictureMoreParent;
    this.llDetailProductTitle = llDetailProductTitle;
    this.llDetailRec = llDetailRec;
    this.llProinfoShopList = llProinfoShopList;
    this.llShopInfo = llShopInfo;
    this.lvProdetailParams = lvProdetailParams;
    this.lvProinfoEvaluationList = lvProinfoEvaluationList;
    this.recProductDetailBrandList = recProductDetailBrandList;
    this.recProductDetailProviderList = recProductDetailProviderList;
    this.recProductDetailRecommendedList = recProductDetailRecommendedList;
    this.relDetailEvaluateTitle = relDetailEvaluateTitle;
    this.relProinfoGotoBrand = relProinfoGotoBrand;
    this.scrollEvoLayout = scrollEvoLayout;
    this.scrollbarProductDetailLayout = scrollbarProductDetailLayout;
    this.scrollbarProductDetailLine = scrollbarProductDetailLine;
    this.scrollbarProductDetailProviderLayout = scrollbarProductDetailProviderLayout;
    this.scrollbarProductDetailProviderLine = scrollbarProductDetailProviderLine;
    this.svDetailContentLayout = svDetailContentLayout;
    this.tvDetailBack = tvDetailBack;
    this.tvDetailEvaluateTitle = tvDetailEvaluateTitle;
    this.tvDetailEvo = tvDetailEvo;
    this.tvDetailInfo = tvDetailInfo;
    this.tvDetailMore = tvDetailMore;
    this.tvDetailParamsShowTip = tvDetailParamsShowTip;
    this.tvDetailRec = tvDetailRec;
    this.tvDetailShare = tvDetailShare;
    this.tvNameShop = tvNameShop;
    this.tvProinfoShopBrandMore = tvProinfoShopBrandMore;
    this.tvProinfoShopBrandName = tvProinfoShopBrandName;
    this.tvShortIntroduceShop = tvShortIntroduceShop;
    this.txtProinfoEvaluationName = txtProinfoEvaluationName;
    this.txtProinfoEvaluationNum = txtProinfoEvaluationNum;
    this.webviewProdetailShowgraphic = webviewProdetailShowgraphic;
  }

  /**
   * Most common entry point. It uses the default component and otherwise behaves exactly like the
   * four-argument overload.
   */
  @NonNull
  public static FragmentProductDragviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with default bindings.
   */
  @Deprecated
  @NonNull
  public static FragmentProductDragviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_product_dragview. When attachToRoot is true, the new tree is
    // added to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<FragmentProductDragviewBinding>inflateInternal(inflater, R.layout.fragment_product_dragview, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view to a container itself.
   */
  @NonNull
  public static FragmentProductDragviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} with default bindings.
   */
  @Deprecated
  @NonNull
  public static FragmentProductDragviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot mean the layout parameters on the layout's root element
    // have no parent to be applied against.
    return ViewDataBinding.<FragmentProductDragviewBinding>inflateInternal(inflater, R.layout.fragment_product_dragview, null, false, component);
  }

  /**
   * For a view already inflated from fragment_product_dragview, for example one obtained
   * elsewhere; uses the default component.
   */
  public static FragmentProductDragviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} with default bindings.
   */
  @Deprecated
  public static FragmentProductDragviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view is expected to be the root of a
    // fragment_product_dragview inflation.
    return (FragmentProductDragviewBinding)bind(component, view, R.layout.fragment_product_dragview);
  }
}
