/*
 * Turns a layout resource id plus the tag on that layout's root view into a new binding object,
 * and answers two reverse lookups: tag to resource id, and binding id to name. getDataBinder first
 * translates the resource id through INTERNAL_LAYOUT_ID_LOOKUP into a dense internal id and
 * rejects an untagged view. It then routes by (id - 1) / 50 to one of five helpers, whose switch
 * checks the tag string and calls the matching constructor. getLayoutId reads InnerLayoutIdLookup
 * and convertBrIdToString reads InnerBrLookup, while collectDependencies hands back fresh mapper
 * objects for other packages. All three tables are static and are written here only by static
 * initializers, so no setup call is needed before any method.
 */
package com.jalrirex.luxurystore;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.databinding.ActivityAboutBindingImpl;
import com.jalrirex.luxurystore.databinding.ActivityAccountSecurityBindingImpl;
import com.jalrirex.luxurystore.databinding.ActivityAddEvaluateBindingImpl;
import com.jalrirex.luxurystore.databinding.ActivityAddressManagerBindingImpl;
import com.jalrirex.luxurystore.databinding.ActivityBalanceBindingImpl;
import com.jalrirex.luxurystore.databinding.ActivityBindMobileBindingImpl;
import com.jalrirex.luxurystore.databinding.ActivityBindMobileStep2BindingImpl;
import com.jalrirex.luxurystore.databinding.ActivityBrandBindingImpl;
import com.jalrirex.luxurystore.databinding.ActivityBrowerBindingImpl;
import com.jalrirex.luxurystore.databinding.ActivityCameraProductSearchBindingImpl;
import com.jalrirex.luxurystore.databinding.ActivityCancelOrderBindingImpl;
import com.jalrirex.luxurystore.databinding.ActivityCancelUserBindingImpl;
import com.jalrirex.luxurystore.databinding.ActivityCategoryBindingImpl;
import com.jalrirex.luxurystore.databinding.ActivityChangeBindMobile2BindingImpl;
import com.jalrirex.luxurystore.databinding.ActivityChangeBindMobileBindingImpl;
import com.jalrirex.luxurystore.databinding.ActivityCheckValidateCodeBindingImpl;
import com.jalrirex.luxurystore.databinding.ActivityCollectBindingImpl;
import com.jalrirex.luxurystore.databinding.ActivityCollectSearchListBindingImpl;
import com.jalrirex.luxurystore.databinding.ActivityCommonPlayVideoBindingImpl;
import com.jalrirex.luxurystore.databinding.ActivityCouponsBindingImpl;
import com.jalrirex.luxurystore.databinding.ActivityDExshopBindingImpl;
import com.jalrirex.luxurystore.databinding.ActivityEditAdressBindingImpl;
import com.jalrirex.luxurystore.databinding.ActivityEditNickBindingImpl;
import com.jalrirex.luxurystore.databinding.ActivityEvaluateProductListBindingImpl;
import com.jalrirex.luxurystore.databinding.ActivityEvaluateShowOrderBindingImpl;
import com.jalrirex.luxurystore.databinding.ActivityEvaluationDetialBindingImpl;
import com.jalrirex.luxurystore.databinding.ActivityFeedbackNewBindingImpl;
import com.jalrirex.luxurystore.databinding.ActivityFootPrint2BindingImpl;
import com.jalrirex.luxurystore.databinding.ActivityGiftCardBindingImpl;
import com.jalrirex.luxurystore.databinding.ActivityGoodsBackBindingImpl;
import com.jalrirex.luxurystore.databinding.ActivityGroupsDetailBindingImpl;
import com.jalrirex.luxurystore.databinding.ActivityGuideBindingImpl;
import com.jalrirex.luxurystore.databinding.ActivityInvoiceApplyBindingImpl;
import com.jalrirex.luxurystore.databinding.ActivityInvoiceInfoBindingImpl;
import com.jalrirex.luxurystore.databinding.ActivityInvoiceStateBindingImpl;
import com.jalrirex.luxurystore.databinding.ActivityLoginNewBindingImpl;
import com.jalrirex.luxurystore.databinding.ActivityLoginRegisteBindingImpl;
import com.jalrirex.luxurystore.databinding.ActivityMainTabBindingImpl;
import com.jalrirex.luxurystore.databinding.ActivityMemberConfirmBindingImpl;
import com.jalrirex.luxurystore.databinding.ActivityMessageManagerBindingImpl;
import com.jalrirex.luxurystore.databinding.ActivityMyWalletBindingImpl;
import com.jalrirex.luxurystore.databinding.ActivityOrderConfirmBindingImpl;
import com.jalrirex.luxurystore.databinding.ActivityOrderConfirmPresellBindingImpl;
import com.jalrirex.luxurystore.databinding.ActivityOrderDetailBindingImpl;
import com.jalrirex.luxurystore.databinding.ActivityOrderListBindingImpl;
import com.jalrirex.luxurystore.databinding.ActivityOrderPaymentBindingImpl;
import com.jalrirex.luxurystore.databinding.ActivityOrderSearchBindingImpl;
import com.jalrirex.luxurystore.databinding.ActivityOrderSearchListBindingImpl;
import com.jalrirex.luxurystore.databinding.ActivityOrderTrackingBindingImpl;
import com.jalrirex.luxurystore.databinding.ActivityPhoneQuickLoginBindingImpl;
import com.jalrirex.luxurystore.databinding.ActivityPriceProtectionBindingImpl;
import com.jalrirex.luxurystore.databinding.ActivityPrivacyBindingImpl;
import com.jalrirex.luxurystore.databinding.ActivityProductBaseInfoBindingImpl;
import com.jalrirex.luxurystore.databinding.ActivityProductListBindingImpl;
import com.jalrirex.luxurystore.databinding.ActivityQuickBuyBindingImpl;
import com.jalrirex.luxurystore.databinding.ActivityRecommendManagerBindingImpl;
import com.jalrirex.luxurystore.databinding.ActivityRecommendationBindingImpl;
import com.jalrirex.luxurystore.databinding.ActivityRefundApplyBindingImpl;
import com.jalrirex.luxurystore.databinding.ActivityRefundChoiceBindingImpl;
import com.jalrirex.luxurystore.databinding.ActivityRefundListBindingImpl;
import com.jalrirex.luxurystore.databinding.ActivityRefundScheduleListBindingImpl;
import com.jalrirex.luxurystore.databinding.ActivityRefundingDetailBindingImpl;
import com.jalrirex.luxurystore.databinding.ActivityRegisteNewBindingImpl;
import com.jalrirex.luxurystore.databinding.ActivityRegisteSuccesBindingImpl;
import com.jalrirex.luxurystore.databinding.ActivityScoreBindingImpl;
import com.jalrirex.luxurystore.databinding.ActivitySearchBindingImpl;
import com.jalrirex.luxurystore.databinding.ActivitySeckillingBindingImpl;
import com.jalrirex.luxurystore.databinding.ActivitySelfInfoBindingImpl;
import com.jalrirex.luxurystore.databinding.ActivitySettingBindingImpl;
import com.jalrirex.luxurystore.databinding.ActivitySettingPasswordBindingImpl;
import com.jalrirex.luxurystore.databinding.ActivityShoppingCartBindingImpl;
import com.jalrirex.luxurystore.databinding.ActivitySmsVerificationBindingImpl;
import com.jalrirex.luxurystore.databinding.ActivitySpecialListBindingImpl;
import com.jalrirex.luxurystore.databinding.ActivityUnsubscribeBindingImpl;
import com.jalrirex.luxurystore.databinding.ActivityUpdateBindingImpl;
import com.jalrirex.luxurystore.databinding.ActivityUpdatePaypwdBindingImpl;
import com.jalrirex.luxurystore.databinding.ActivityUpdatePwdStep1BindingImpl;
import com.jalrirex.luxurystore.databinding.ActivityUpdatePwdStep2BindingImpl;
import com.jalrirex.luxurystore.databinding.ActivityWebContentBindingImpl;
import com.jalrirex.luxurystore.databinding.ActivityWebViewBindingImpl;
import com.jalrirex.luxurystore.databinding.ActivityWelcomeBindingImpl;
import com.jalrirex.luxurystore.databinding.AdapterDetailGridBindingImpl;
import com.jalrirex.luxurystore.databinding.AttrsListItemBindingImpl;
import com.jalrirex.luxurystore.databinding.CategoryItemTitleBindingImpl;
import com.jalrirex.luxurystore.databinding.DialogGiftProductBindingImpl;
import com.jalrirex.luxurystore.databinding.DialogUpdataQingguanMessageBindingImpl;
import com.jalrirex.luxurystore.databinding.FragmentApplyPriceBindingImpl;
import com.jalrirex.luxurystore.databinding.FragmentBrandBindingImpl;
import com.jalrirex.luxurystore.databinding.FragmentCategoryBindingImpl;
import com.jalrirex.luxurystore.databinding.FragmentCouponChooseBindingImpl;
import com.jalrirex.luxurystore.databinding.FragmentCouponListBindingImpl;
import com.jalrirex.luxurystore.databinding.FragmentCouponsBindingImpl;
import com.jalrirex.luxurystore.databinding.FragmentHomeBaseBindingImpl;
import com.jalrirex.luxurystore.databinding.FragmentHomeBindingImpl;
import com.jalrirex.luxurystore.databinding.FragmentInstallmentPswEnterBindingImpl;
import com.jalrirex.luxurystore.databinding.FragmentInvoiceApplyBindingImpl;
import com.jalrirex.luxurystore.databinding.FragmentMainCenterWebcontentBindingImpl;
import com.jalrirex.luxurystore.databinding.FragmentMyWishProductListBindingImpl;
import com.jalrirex.luxurystore.databinding.FragmentMyWishlistBindingImpl;
import com.jalrirex.luxurystore.databinding.FragmentNetEnvironmentListBindingImpl;
import com.jalrirex.luxurystore.databinding.FragmentNewMineBindingImpl;
import com.jalrirex.luxurystore.databinding.FragmentPlainInvoiceBindingImpl;
import com.jalrirex.luxurystore.databinding.FragmentPriceProtectedListBindingImpl;
import com.jalrirex.luxurystore.databinding.FragmentProductBaseinfoBindingImpl;
import com.jalrirex.luxurystore.databinding.FragmentProductDetailinfoBindingImpl;
import com.jalrirex.luxurystore.databinding.FragmentProductDragviewBindingImpl;
import com.jalrirex.luxurystore.databinding.FragmentProductEvaluationBindingImpl;
import com.jalrirex.luxurystore.databinding.FragmentProductEvaluationChildBindingImpl;
import com.jalrirex.luxurystore.databinding.FragmentProductListBindingImpl;
import com.jalrirex.luxurystore.databinding.FragmentProductTypeBindingImpl;
import com.jalrirex.luxurystore.databinding.FragmentPromotionChooseBindingImpl;
import com.jalrirex.luxurystore.databinding.FragmentPromotionListBindingImpl;
import com.jalrirex.luxurystore.databinding.FragmentRefundCancledBindingImpl;
import com.jalrirex.luxurystore.databinding.FragmentRefundCompletedBindingImpl;
import com.jalrirex.luxurystore.databinding.FragmentRefundReceiptGoodsBindingImpl;
import com.jalrirex.luxurystore.databinding.FragmentRefundReturnBindingImpl;
import com.jalrirex.luxurystore.databinding.FragmentRefundServiceBindingImpl;
import com.jalrirex.luxurystore.databinding.FragmentShoppingCardChooseBindingImpl;
import com.jalrirex.luxurystore.databinding.FragmentShoppingCartBindingImpl;
import com.jalrirex.luxurystore.databinding.FragmentVatSpecialInvoiceBindingImpl;
import com.jalrirex.luxurystore.databinding.FragmentWebContentBindingImpl;
import com.jalrirex.luxurystore.databinding.ItemBottomTaxesBindingImpl;
import com.jalrirex.luxurystore.databinding.ItemCateTabBindingImpl;
import com.jalrirex.luxurystore.databinding.ItemFootChildLayoutBindingImpl;
import com.jalrirex.luxurystore.databinding.ItemFootParentLayoutBindingImpl;
import com.jalrirex.luxurystore.databinding.ItemGiftProductListBindingImpl;
import com.jalrirex.luxurystore.databinding.ItemGoodsBackTabBindingImpl;
import com.jalrirex.luxurystore.databinding.ItemHomeActivityPicBindingImpl;
import com.jalrirex.luxurystore.databinding.ItemHomeBrandPictureBindingImpl;
import com.jalrirex.luxurystore.databinding.ItemHomeGroupActivityBindingImpl;
import com.jalrirex.luxurystore.databinding.ItemHomeGroupAdvertisementBindingImpl;
import com.jalrirex.luxurystore.databinding.ItemHomeGroupBannerBindingImpl;
import com.jalrirex.luxurystore.databinding.ItemHomeGroupCouponBindingImpl;
import com.jalrirex.luxurystore.databinding.ItemHomeGroupIconBindingImpl;
import com.jalrirex.luxurystore.databinding.ItemHomeGroupIconChildBindingImpl;
import com.jalrirex.luxurystore.databinding.ItemHomeGroupLiveBindingImpl;
import com.jalrirex.luxurystore.databinding.ItemHomeGroupLiveChildBindingImpl;
import com.jalrirex.luxurystore.databinding.ItemHomeGroupNewComerBindingImpl;
import com.jalrirex.luxurystore.databinding.ItemHomeGroupNoticeBindingImpl;
import com.jalrirex.luxurystore.databinding.ItemHomeGroupPreferenceBindingImpl;
import com.jalrirex.luxurystore.databinding.ItemHomeGroupRecommendationBindingImpl;
import com.jalrirex.luxurystore.databinding.ItemHomeGroupSpecialBindingImpl;
import com.jalrirex.luxurystore.databinding.ItemHomeGroupSpecialFooterBindingImpl;
import com.jalrirex.luxurystore.databinding.ItemHomeGroupVideoBindingImpl;
import com.jalrirex.luxurystore.databinding.ItemHomePersonalTopSpaceBindingImpl;
import com.jalrirex.luxurystore.databinding.ItemHomeRecommendListBindingImpl;
import com.jalrirex.luxurystore.databinding.ItemListRecommendationBindingImpl;
import com.jalrirex.luxurystore.databinding.ItemMineTelephoneLayoutBindingImpl;
import com.jalrirex.luxurystore.databinding.ItemMyWishProductListBindingImpl;
import com.jalrirex.luxurystore.databinding.ItemOrderListBindingImpl;
import com.jalrirex.luxurystore.databinding.ItemOrderProsellLayoutBindingImpl;
import com.jalrirex.luxurystore.databinding.ItemPriceApplyBindingImpl;
import com.jalrirex.luxurystore.databinding.ItemPriceProtectRecordBindingImpl;
import com.jalrirex.luxurystore.databinding.ItemPriceProtectionBindingImpl;
import com.jalrirex.luxurystore.databinding.ItemProductCategoryListBindingImpl;
import com.jalrirex.luxurystore.databinding.ItemProductDetailBrandListBindingImpl;
import com.jalrirex.luxurystore.databinding.ItemProductImageListBindingImpl;
import com.jalrirex.luxurystore.databinding.ItemProductListBindingImpl;
import com.jalrirex.luxurystore.databinding.ItemProductPromotionListBindingImpl;
import com.jalrirex.luxurystore.databinding.ItemPromotionChooseListBindingImpl;
import com.jalrirex.luxurystore.databinding.ItemProtectionHasMoreDataBindingImpl;
import com.jalrirex.luxurystore.databinding.ItemProtectionMultProductBindingImpl;
import com.jalrirex.luxurystore.databinding.ItemQuickBuyChooseBindingImpl;
import com.jalrirex.luxurystore.databinding.ItemSearchHotStyleBindingImpl;
import com.jalrirex.luxurystore.databinding.ItemShoppingCartGroupContentBindingImpl;
import com.jalrirex.luxurystore.databinding.ItemShoppingCartGroupTitleBindingImpl;
import com.jalrirex.luxurystore.databinding.ItemTabbarAlertwindowsBindingImpl;
import com.jalrirex.luxurystore.databinding.ItemTabbarCouponWindowsBindingImpl;
import com.jalrirex.luxurystore.databinding.ItemUnderstockProductGiftBindingImpl;
import com.jalrirex.luxurystore.databinding.LayoutCommonBillBindingImpl;
import com.jalrirex.luxurystore.databinding.LayoutCommonDialogTitlebarBindingImpl;
import com.jalrirex.luxurystore.databinding.LayoutCommonSearchHeaderBindingImpl;
import com.jalrirex.luxurystore.databinding.LayoutDialogTitlebar2BindingImpl;
import com.jalrirex.luxurystore.databinding.LayoutGoodsInfo2BindingImpl;
import com.jalrirex.luxurystore.databinding.LayoutGoodsInfo5BindingImpl;
import com.jalrirex.luxurystore.databinding.LayoutGoodsInfo6BindingImpl;
import com.jalrirex.luxurystore.databinding.LayoutGoodsInfo7BindingImpl;
import com.jalrirex.luxurystore.databinding.LayoutGoodsInfoConfirmBindingImpl;
import com.jalrirex.luxurystore.databinding.LayoutGoodsInfoFullGiftBindingImpl;
import com.jalrirex.luxurystore.databinding.LayoutGoodsInfoShopCardBindingImpl;
import com.jalrirex.luxurystore.databinding.LayoutHomeTopTabBindingImpl;
import com.jalrirex.luxurystore.databinding.LayoutInstallmentPayModeBindingImpl;
import com.jalrirex.luxurystore.databinding.LayoutLetterTopBindingImpl;
import com.jalrirex.luxurystore.databinding.LayoutListSearchHeaderBindingImpl;
import com.jalrirex.luxurystore.databinding.LayoutPresellBillBindingImpl;
import com.jalrirex.luxurystore.databinding.LayoutProdetailBaseBottomBindingImpl;
import com.jalrirex.luxurystore.databinding.LayoutProdetailPresellBottomBindingImpl;
import com.jalrirex.luxurystore.databinding.LayoutProdetailPresellInfoBindingImpl;
import com.jalrirex.luxurystore.databinding.LayoutProdetailQuickBottomBindingImpl;
import com.jalrirex.luxurystore.databinding.LayoutProdetailSpellGroupBottomBindingImpl;
import com.jalrirex.luxurystore.databinding.LayoutProdetailSpellGroupListBindingImpl;
import com.jalrirex.luxurystore.databinding.LayoutProdetailSpellGroupRulesBindingImpl;
import com.jalrirex.luxurystore.databinding.LayoutProductDetailOneBottomBindingImpl;
import com.jalrirex.luxurystore.databinding.LayoutProductListBrandTabHeaderBindingImpl;
import com.jalrirex.luxurystore.databinding.LayoutProductListDropdownBindingImpl;
import com.jalrirex.luxurystore.databinding.LayoutProductListFootprintBackBindingImpl;
import com.jalrirex.luxurystore.databinding.LayoutProductListMainBrandBindingImpl;
import com.jalrirex.luxurystore.databinding.LayoutProductListMainClassifyBindingImpl;
import com.jalrirex.luxurystore.databinding.LayoutProductListMainNewCommerBindingImpl;
import com.jalrirex.luxurystore.databinding.LayoutProductListMainSearchBindingImpl;
import com.jalrirex.luxurystore.databinding.LayoutProductListMainShopBindingImpl;
import com.jalrirex.luxurystore.databinding.LayoutProductListSearchBrandBindingImpl;
import com.jalrirex.luxurystore.databinding.LayoutProductListShopTabHeaderBindingImpl;
import com.jalrirex.luxurystore.databinding.LayoutProductListTabBindingImpl;
import com.jalrirex.luxurystore.databinding.LayoutProductListTabDiscoverBindingImpl;
import com.jalrirex.luxurystore.databinding.LayoutPtrCommonNewListviewBindingImpl;
import com.jalrirex.luxurystore.databinding.LayoutPtrCommonNewLoadmoreGridviewBindingImpl;
import com.jalrirex.luxurystore.databinding.LayoutPtrCommonNewLoadmoreHomeRecycleviewBindingImpl;
import com.jalrirex.luxurystore.databinding.LayoutPtrCommonNewLoadmoreListviewBindingImpl;
import com.jalrirex.luxurystore.databinding.LayoutPtrCommonNewLoadmoreRecycleview2BindingImpl;
import com.jalrirex.luxurystore.databinding.LayoutPtrCommonNewLoadmoreRecycleviewBindingImpl;
import com.jalrirex.luxurystore.databinding.LayoutPtrCommonNewRecyclerview2BindingImpl;
import com.jalrirex.luxurystore.databinding.LayoutQuickTopBindingImpl;
import com.jalrirex.luxurystore.databinding.LayoutRefundAddressInfoBindingImpl;
import com.jalrirex.luxurystore.databinding.LayoutRefundApplyInfoBindingImpl;
import com.jalrirex.luxurystore.databinding.LayoutRefundScheduleStateBindingImpl;
import com.jalrirex.luxurystore.databinding.LayoutShopCartUpdateProductNumBindingImpl;
import com.jalrirex.luxurystore.databinding.LayoutTagOverseasBindingImpl;
import com.jalrirex.luxurystore.databinding.LayoutVideoCommonCoverBindingImpl;
import com.jalrirex.luxurystore.databinding.LayoutVideoCommonTrafficTipsBindingImpl;
import com.jalrirex.luxurystore.databinding.OrderTrackingListHeadBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Integer keys for the layouts this DataBinderMapper subclass knows about. Each LAYOUT_ constant
 * is a distinct int from 1 to 221 with no gaps, one per layout name. So the count of constants and
 * the highest value are always the same number, and both must match the capacity of
 * INTERNAL_LAYOUT_ID_LOOKUP.
 *
 * Stateless dispatcher from an internal layout id and the root view's tag to a generated binding.
 * It keeps no cache, so every successful call constructs a new binding object for the view it is
 * given.
 *
 * Maps a layout id and its root view's tag to the generated binding class for that layout. Each id
 * here has exactly one expected tag of the form "layout/<name>_0" and exactly one binding class.
 *
 * Binding factory for this app's generated layouts. Each case pairs one internal id with exactly
 * one layout tag and one binding class, so adding, renaming or removing a layout means changing
 * the id, the tag string, the import and the constructor together.
 *
 * Maps internal layout ids to their generated binding classes. Each internalGetViewDataBinding
 * helper covers one contiguous band of ids. Each id is tied to exactly one layout tag and one
 * binding class. Changing a case's id, tag literal or binding class without the other two breaks
 * the mapping: the tag check would then throw for every view of that layout.
 *
 * Data binding mapper for the app. The nested lookup holders map layout resource keys and
 * binding ids to their values.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Id 1 opens the first band: (1 - 1) / 50 is 0, so getDataBinder hands it to
   * internalGetViewDataBinding0. Zero is never used as an id, because the lookup array reports 0
   * for a resource id it does not hold, and getDataBinder treats any value not above 0 as unknown.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  /**
   * Id 2 also falls in the first band, since (2 - 1) / 50 truncates to 0. Its case in
   * internalGetViewDataBinding0 expects the tag layout/activity_account_security_0.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTSECURITY = 2;

  private static final int LAYOUT_ACTIVITYADDEVALUATE = 3;

  private static final int LAYOUT_ACTIVITYADDRESSMANAGER = 4;

  private static final int LAYOUT_ACTIVITYBALANCE = 5;

  private static final int LAYOUT_ACTIVITYBINDMOBILE = 6;

  private static final int LAYOUT_ACTIVITYBINDMOBILESTEP2 = 7;

  private static final int LAYOUT_ACTIVITYBRAND = 8;

  private static final int LAYOUT_ACTIVITYBROWER = 9;

  private static final int LAYOUT_ACTIVITYCAMERAPRODUCTSEARCH = 10;

  private static final int LAYOUT_ACTIVITYCANCELORDER = 11;

  private static final int LAYOUT_ACTIVITYCANCELUSER = 12;

  private static final int LAYOUT_ACTIVITYCATEGORY = 13;

  /**
   * CHANGEBINDMOBILE (14) comes before CHANGEBINDMOBILE2 (15) because the layout name
   * activity_change_bind_mobile is a prefix of activity_change_bind_mobile2. The numbering here
   * follows the alphabetical order of the layout names.
   */
  private static final int LAYOUT_ACTIVITYCHANGEBINDMOBILE = 14;

  private static final int LAYOUT_ACTIVITYCHANGEBINDMOBILE2 = 15;

  private static final int LAYOUT_ACTIVITYCHECKVALIDATECODE = 16;

  private static final int LAYOUT_ACTIVITYCOLLECT = 17;

  private static final int LAYOUT_ACTIVITYCOLLECTSEARCHLIST = 18;

  /**
   * ACTIVITYCOMMONPLAYVIDEO is 19. (19 - 1) / 50 is 0, so it is handled by the first helper, where
   * case 19 checks for layout/activity_common_play_video_0.
   */
  private static final int LAYOUT_ACTIVITYCOMMONPLAYVIDEO = 19;

  private static final int LAYOUT_ACTIVITYCOUPONS = 20;

  /**
   * The constant name is the layout name activity_d_exshop upper-cased with its underscores
   * removed, giving ACTIVITYDEXSHOP. The tag string in case 21 keeps the underscores, and only
   * that string is compared at run time.
   */
  private static final int LAYOUT_ACTIVITYDEXSHOP = 21;

  private static final int LAYOUT_ACTIVITYEDITADRESS = 22;

  private static final int LAYOUT_ACTIVITYEDITNICK = 23;

  private static final int LAYOUT_ACTIVITYEVALUATEPRODUCTLIST = 24;

  private static final int LAYOUT_ACTIVITYEVALUATESHOWORDER = 25;

  private static final int LAYOUT_ACTIVITYEVALUATIONDETIAL = 26;

  private static final int LAYOUT_ACTIVITYFEEDBACKNEW = 27;

  private static final int LAYOUT_ACTIVITYFOOTPRINT2 = 28;

  private static final int LAYOUT_ACTIVITYGIFTCARD = 29;

  private static final int LAYOUT_ACTIVITYGOODSBACK = 30;

  private static final int LAYOUT_ACTIVITYGROUPSDETAIL = 31;

  private static final int LAYOUT_ACTIVITYGUIDE = 32;

  private static final int LAYOUT_ACTIVITYINVOICEAPPLY = 33;

  private static final int LAYOUT_ACTIVITYINVOICEINFO = 34;

  private static final int LAYOUT_ACTIVITYINVOICESTATE = 35;

  private static final int LAYOUT_ACTIVITYLOGINNEW = 36;

  private static final int LAYOUT_ACTIVITYLOGINREGISTE = 37;

  /**
   * ACTIVITYMAINTAB is 38, in the first band because (38 - 1) / 50 is 0.
   * R.layout.activity_main_tab maps to it in the static block, and case 38 accepts only
   * layout/activity_main_tab_0.
   */
  private static final int LAYOUT_ACTIVITYMAINTAB = 38;

  private static final int LAYOUT_ACTIVITYMEMBERCONFIRM = 39;

  private static final int LAYOUT_ACTIVITYMESSAGEMANAGER = 40;

  private static final int LAYOUT_ACTIVITYMYWALLET = 41;

  private static final int LAYOUT_ACTIVITYORDERCONFIRM = 42;

  private static final int LAYOUT_ACTIVITYORDERCONFIRMPRESELL = 43;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 44;

  private static final int LAYOUT_ACTIVITYORDERLIST = 45;

  private static final int LAYOUT_ACTIVITYORDERPAYMENT = 46;

  private static final int LAYOUT_ACTIVITYORDERSEARCH = 47;

  private static final int LAYOUT_ACTIVITYORDERSEARCHLIST = 48;

  private static final int LAYOUT_ACTIVITYORDERTRACKING = 49;

  /**
   * Id 50 is the last id of the first band. (50 - 1) / 50 is 0 by integer division, so it still
   * goes to internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYPHONEQUICKLOGIN = 50;

  /**
   * Id 51 starts the second band. (51 - 1) / 50 is exactly 1, which selects
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYPRICEPROTECTION = 51;

  private static final int LAYOUT_ACTIVITYPRIVACY = 52;

  private static final int LAYOUT_ACTIVITYPRODUCTBASEINFO = 53;

  private static final int LAYOUT_ACTIVITYPRODUCTLIST = 54;

  private static final int LAYOUT_ACTIVITYQUICKBUY = 55;

  /**
   * RECOMMENDMANAGER (56) comes before RECOMMENDATION (57) because, in the layout names
   * activity_recommend_manager and activity_recommendation, the underscore sorts before the letter
   * a.
   */
  private static final int LAYOUT_ACTIVITYRECOMMENDMANAGER = 56;

  private static final int LAYOUT_ACTIVITYRECOMMENDATION = 57;

  private static final int LAYOUT_ACTIVITYREFUNDAPPLY = 58;

  private static final int LAYOUT_ACTIVITYREFUNDCHOICE = 59;

  private static final int LAYOUT_ACTIVITYREFUNDLIST = 60;

  private static final int LAYOUT_ACTIVITYREFUNDSCHEDULELIST = 61;

  /**
   * REFUNDINGDETAIL (62) follows REFUNDSCHEDULELIST (61) for the same reason.
   * activity_refund_schedule_list has an underscore at the point where activity_refunding_detail
   * has an i.
   */
  private static final int LAYOUT_ACTIVITYREFUNDINGDETAIL = 62;

  private static final int LAYOUT_ACTIVITYREGISTENEW = 63;

  private static final int LAYOUT_ACTIVITYREGISTESUCCES = 64;

  private static final int LAYOUT_ACTIVITYSCORE = 65;

  private static final int LAYOUT_ACTIVITYSEARCH = 66;

  private static final int LAYOUT_ACTIVITYSECKILLING = 67;

  private static final int LAYOUT_ACTIVITYSELFINFO = 68;

  private static final int LAYOUT_ACTIVITYSETTING = 69;

  private static final int LAYOUT_ACTIVITYSETTINGPASSWORD = 70;

  private static final int LAYOUT_ACTIVITYSHOPPINGCART = 71;

  private static final int LAYOUT_ACTIVITYSMSVERIFICATION = 72;

  private static final int LAYOUT_ACTIVITYSPECIALLIST = 73;

  private static final int LAYOUT_ACTIVITYUNSUBSCRIBE = 74;

  /**
   * ACTIVITYUPDATE (75) precedes the three longer activity_update names at 76 to 78. A name that
   * is a prefix of another gets the lower id.
   */
  private static final int LAYOUT_ACTIVITYUPDATE = 75;

  private static final int LAYOUT_ACTIVITYUPDATEPAYPWD = 76;

  private static final int LAYOUT_ACTIVITYUPDATEPWDSTEP1 = 77;

  private static final int LAYOUT_ACTIVITYUPDATEPWDSTEP2 = 78;

  private static final int LAYOUT_ACTIVITYWEBCONTENT = 79;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 80;

  /**
   * Id 81 is the last activity_ layout. From 82 on, the names move through the adapter_, attrs_,
   * category_, dialog_ and fragment_ prefixes, while the ids keep counting by one.
   */
  private static final int LAYOUT_ACTIVITYWELCOME = 81;

  private static final int LAYOUT_ADAPTERDETAILGRID = 82;

  private static final int LAYOUT_ATTRSLISTITEM = 83;

  private static final int LAYOUT_CATEGORYITEMTITLE = 84;

  private static final int LAYOUT_DIALOGGIFTPRODUCT = 85;

  private static final int LAYOUT_DIALOGUPDATAQINGGUANMESSAGE = 86;

  /**
   * FRAGMENTAPPLYPRICE is 87, the first fragment_ id. (87 - 1) / 50 is 1, so fragment layouts up
   * to id 100 share the second helper with the later activity_ layouts.
   */
  private static final int LAYOUT_FRAGMENTAPPLYPRICE = 87;

  private static final int LAYOUT_FRAGMENTBRAND = 88;

  private static final int LAYOUT_FRAGMENTCATEGORY = 89;

  private static final int LAYOUT_FRAGMENTCOUPONCHOOSE = 90;

  private static final int LAYOUT_FRAGMENTCOUPONLIST = 91;

  private static final int LAYOUT_FRAGMENTCOUPONS = 92;

  /**
   * FRAGMENTHOME (93) precedes FRAGMENTHOMEBASE (94) because fragment_home is a prefix of
   * fragment_home_base.
   */
  private static final int LAYOUT_FRAGMENTHOME = 93;

  private static final int LAYOUT_FRAGMENTHOMEBASE = 94;

  private static final int LAYOUT_FRAGMENTINSTALLMENTPSWENTER = 95;

  private static final int LAYOUT_FRAGMENTINVOICEAPPLY = 96;

  private static final int LAYOUT_FRAGMENTMAINCENTERWEBCONTENT = 97;

  private static final int LAYOUT_FRAGMENTMYWISHPRODUCTLIST = 98;

  private static final int LAYOUT_FRAGMENTMYWISHLIST = 99;

  /**
   * Id 100 is the last of the second band, since (100 - 1) / 50 is 1.
   */
  private static final int LAYOUT_FRAGMENTNETENVIRONMENTLIST = 100;

  /**
   * Id 101 begins the third band. (101 - 1) / 50 is 2, which routes it to
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTNEWMINE = 101;

  private static final int LAYOUT_FRAGMENTPLAININVOICE = 102;

  private static final int LAYOUT_FRAGMENTPRICEPROTECTEDLIST = 103;

  private static final int LAYOUT_FRAGMENTPRODUCTBASEINFO = 104;

  private static final int LAYOUT_FRAGMENTPRODUCTDETAILINFO = 105;

  private static final int LAYOUT_FRAGMENTPRODUCTDRAGVIEW = 106;

  private static final int LAYOUT_FRAGMENTPRODUCTEVALUATION = 107;

  private static final int LAYOUT_FRAGMENTPRODUCTEVALUATIONCHILD = 108;

  private static final int LAYOUT_FRAGMENTPRODUCTLIST = 109;

  private static final int LAYOUT_FRAGMENTPRODUCTTYPE = 110;

  private static final int LAYOUT_FRAGMENTPROMOTIONCHOOSE = 111;

  private static final int LAYOUT_FRAGMENTPROMOTIONLIST = 112;

  private static final int LAYOUT_FRAGMENTREFUNDCANCLED = 113;

  private static final int LAYOUT_FRAGMENTREFUNDCOMPLETED = 114;

  private static final int LAYOUT_FRAGMENTREFUNDRECEIPTGOODS = 115;

  private static final int LAYOUT_FRAGMENTREFUNDRETURN = 116;

  private static final int LAYOUT_FRAGMENTREFUNDSERVICE = 117;

  private static final int LAYOUT_FRAGMENTSHOPPINGCARDCHOOSE = 118;

  private static final int LAYOUT_FRAGMENTSHOPPINGCART = 119;

  private static final int LAYOUT_FRAGMENTVATSPECIALINVOICE = 120;

  /**
   * FRAGMENTWEBCONTENT (121) is the last fragment_ id. It shares the third band with the item_
   * layouts that follow, because (121 - 1) / 50 is 2.
   */
  private static final int LAYOUT_FRAGMENTWEBCONTENT = 121;

  /**
   * Id 122 is the first item_ layout. The item_ names run from here to 169 and span the third and
   * fourth bands.
   */
  private static final int LAYOUT_ITEMBOTTOMTAXES = 122;

  private static final int LAYOUT_ITEMCATETAB = 123;

  private static final int LAYOUT_ITEMFOOTCHILDLAYOUT = 124;

  private static final int LAYOUT_ITEMFOOTPARENTLAYOUT = 125;

  private static final int LAYOUT_ITEMGIFTPRODUCTLIST = 126;

  private static final int LAYOUT_ITEMGOODSBACKTAB = 127;

  private static final int LAYOUT_ITEMHOMEACTIVITYPIC = 128;

  private static final int LAYOUT_ITEMHOMEBRANDPICTURE = 129;

  private static final int LAYOUT_ITEMHOMEGROUPACTIVITY = 130;

  private static final int LAYOUT_ITEMHOMEGROUPADVERTISEMENT = 131;

  private static final int LAYOUT_ITEMHOMEGROUPBANNER = 132;

  private static final int LAYOUT_ITEMHOMEGROUPCOUPON = 133;

  private static final int LAYOUT_ITEMHOMEGROUPICON = 134;

  private static final int LAYOUT_ITEMHOMEGROUPICONCHILD = 135;

  private static final int LAYOUT_ITEMHOMEGROUPLIVE = 136;

  /**
   * ITEMHOMEGROUPLIVECHILD (137) sits right after ITEMHOMEGROUPLIVE (136). Each has its own tag
   * and binding class, and a view of one is rejected by the other's case.
   */
  private static final int LAYOUT_ITEMHOMEGROUPLIVECHILD = 137;

  private static final int LAYOUT_ITEMHOMEGROUPNEWCOMER = 138;

  private static final int LAYOUT_ITEMHOMEGROUPNOTICE = 139;

  private static final int LAYOUT_ITEMHOMEGROUPPREFERENCE = 140;

  private static final int LAYOUT_ITEMHOMEGROUPRECOMMENDATION = 141;

  private static final int LAYOUT_ITEMHOMEGROUPSPECIAL = 142;

  private static final int LAYOUT_ITEMHOMEGROUPSPECIALFOOTER = 143;

  private static final int LAYOUT_ITEMHOMEGROUPVIDEO = 144;

  private static final int LAYOUT_ITEMHOMEPERSONALTOPSPACE = 145;

  private static final int LAYOUT_ITEMHOMERECOMMENDLIST = 146;

  private static final int LAYOUT_ITEMLISTRECOMMENDATION = 147;

  private static final int LAYOUT_ITEMMINETELEPHONELAYOUT = 148;

  private static final int LAYOUT_ITEMMYWISHPRODUCTLIST = 149;

  /**
   * Id 150 closes the third band, since (150 - 1) / 50 truncates to 2.
   */
  private static final int LAYOUT_ITEMORDERLIST = 150;

  /**
   * Id 151 opens the fourth band: (151 - 1) / 50 is 3.
   */
  private static final int LAYOUT_ITEMORDERPROSELLLAYOUT = 151;

  private static final int LAYOUT_ITEMPRICEAPPLY = 152;

  private static final int LAYOUT_ITEMPRICEPROTECTRECORD = 153;

  private static final int LAYOUT_ITEMPRICEPROTECTION = 154;

  private static final int LAYOUT_ITEMPRODUCTCATEGORYLIST = 155;

  private static final int LAYOUT_ITEMPRODUCTDETAILBRANDLIST = 156;

  private static final int LAYOUT_ITEMPRODUCTIMAGELIST = 157;

  private static final int LAYOUT_ITEMPRODUCTLIST = 158;

  private static final int LAYOUT_ITEMPRODUCTPROMOTIONLIST = 159;

  /**
   * PROMOTIONCHOOSELIST (160) sits after PRODUCTPROMOTIONLIST (159) because the layout names
   * compare prod before prom.
   */
  private static final int LAYOUT_ITEMPROMOTIONCHOOSELIST = 160;

  private static final int LAYOUT_ITEMPROTECTIONHASMOREDATA = 161;

  private static final int LAYOUT_ITEMPROTECTIONMULTPRODUCT = 162;

  private static final int LAYOUT_ITEMQUICKBUYCHOOSE = 163;

  private static final int LAYOUT_ITEMSEARCHHOTSTYLE = 164;

  private static final int LAYOUT_ITEMSHOPPINGCARTGROUPCONTENT = 165;

  private static final int LAYOUT_ITEMSHOPPINGCARTGROUPTITLE = 166;

  private static final int LAYOUT_ITEMTABBARALERTWINDOWS = 167;

  private static final int LAYOUT_ITEMTABBARCOUPONWINDOWS = 168;

  /**
   * ITEMUNDERSTOCKPRODUCTGIFT (169) is the last item_ id. It and the layout_ ids after it are
   * handled in the same helper, because both 169 and 170 give index 3.
   */
  private static final int LAYOUT_ITEMUNDERSTOCKPRODUCTGIFT = 169;

  /**
   * Id 170 starts the layout_ layouts, which continue to 220. Only order_tracking_list_head comes
   * after them.
   */
  private static final int LAYOUT_LAYOUTCOMMONBILL = 170;

  private static final int LAYOUT_LAYOUTCOMMONDIALOGTITLEBAR = 171;

  private static final int LAYOUT_LAYOUTCOMMONSEARCHHEADER = 172;

  private static final int LAYOUT_LAYOUTDIALOGTITLEBAR2 = 173;

  /**
   * GOODSINFO2 (174) comes before GOODSINFOCONFIRM (178) because, in the layout names, the digit 2
   * sorts before the underscore.
   */
  private static final int LAYOUT_LAYOUTGOODSINFO2 = 174;

  private static final int LAYOUT_LAYOUTGOODSINFO5 = 175;

  private static final int LAYOUT_LAYOUTGOODSINFO6 = 176;

  private static final int LAYOUT_LAYOUTGOODSINFO7 = 177;

  private static final int LAYOUT_LAYOUTGOODSINFOCONFIRM = 178;

  private static final int LAYOUT_LAYOUTGOODSINFOFULLGIFT = 179;

  private static final int LAYOUT_LAYOUTGOODSINFOSHOPCARD = 180;

  private static final int LAYOUT_LAYOUTHOMETOPTAB = 181;

  private static final int LAYOUT_LAYOUTINSTALLMENTPAYMODE = 182;

  private static final int LAYOUT_LAYOUTLETTERTOP = 183;

  private static final int LAYOUT_LAYOUTLISTSEARCHHEADER = 184;

  private static final int LAYOUT_LAYOUTPRESELLBILL = 185;

  private static final int LAYOUT_LAYOUTPRODETAILBASEBOTTOM = 186;

  private static final int LAYOUT_LAYOUTPRODETAILPRESELLBOTTOM = 187;

  private static final int LAYOUT_LAYOUTPRODETAILPRESELLINFO = 188;

  private static final int LAYOUT_LAYOUTPRODETAILQUICKBOTTOM = 189;

  /**
   * SPELLGROUPBOTTOM, LIST and RULES take 190 to 192 in the alphabetical order of their last word.
   * All three fall in the fourth band, since 189 / 50 and 191 / 50 both truncate to 3.
   */
  private static final int LAYOUT_LAYOUTPRODETAILSPELLGROUPBOTTOM = 190;

  private static final int LAYOUT_LAYOUTPRODETAILSPELLGROUPLIST = 191;

  private static final int LAYOUT_LAYOUTPRODETAILSPELLGROUPRULES = 192;

  private static final int LAYOUT_LAYOUTPRODUCTDETAILONEBOTTOM = 193;

  private static final int LAYOUT_LAYOUTPRODUCTLISTBRANDTABHEADER = 194;

  private static final int LAYOUT_LAYOUTPRODUCTLISTDROPDOWN = 195;

  private static final int LAYOUT_LAYOUTPRODUCTLISTFOOTPRINTBACK = 196;

  private static final int LAYOUT_LAYOUTPRODUCTLISTMAINBRAND = 197;

  private static final int LAYOUT_LAYOUTPRODUCTLISTMAINCLASSIFY = 198;

  private static final int LAYOUT_LAYOUTPRODUCTLISTMAINNEWCOMMER = 199;

  /**
   * Id 200 is the last of the fourth band: (200 - 1) / 50 is 3.
   */
  private static final int LAYOUT_LAYOUTPRODUCTLISTMAINSEARCH = 200;

  /**
   * Id 201 begins the fifth band. (201 - 1) / 50 is 4, which selects internalGetViewDataBinding4.
   */
  private static final int LAYOUT_LAYOUTPRODUCTLISTMAINSHOP = 201;

  private static final int LAYOUT_LAYOUTPRODUCTLISTSEARCHBRAND = 202;

  private static final int LAYOUT_LAYOUTPRODUCTLISTSHOPTABHEADER = 203;

  private static final int LAYOUT_LAYOUTPRODUCTLISTTAB = 204;

  private static final int LAYOUT_LAYOUTPRODUCTLISTTABDISCOVER = 205;

  private static final int LAYOUT_LAYOUTPTRCOMMONNEWLISTVIEW = 206;

  private static final int LAYOUT_LAYOUTPTRCOMMONNEWLOADMOREGRIDVIEW = 207;

  private static final int LAYOUT_LAYOUTPTRCOMMONNEWLOADMOREHOMERECYCLEVIEW = 208;

  private static final int LAYOUT_LAYOUTPTRCOMMONNEWLOADMORELISTVIEW = 209;

  private static final int LAYOUT_LAYOUTPTRCOMMONNEWLOADMORERECYCLEVIEW = 210;

  /**
   * LOADMORERECYCLEVIEW2 (211) and RECYCLERVIEW2 (212) come from two different names:
   * layout_ptr_common_new_loadmore_recycleview2 and layout_ptr_common_new_recyclerview2. Each has
   * its own case and binding class.
   */
  private static final int LAYOUT_LAYOUTPTRCOMMONNEWLOADMORERECYCLEVIEW2 = 211;

  private static final int LAYOUT_LAYOUTPTRCOMMONNEWRECYCLERVIEW2 = 212;

  private static final int LAYOUT_LAYOUTQUICKTOP = 213;

  private static final int LAYOUT_LAYOUTREFUNDADDRESSINFO = 214;

  private static final int LAYOUT_LAYOUTREFUNDAPPLYINFO = 215;

  private static final int LAYOUT_LAYOUTREFUNDSCHEDULESTATE = 216;

  private static final int LAYOUT_LAYOUTSHOPCARTUPDATEPRODUCTNUM = 217;

  private static final int LAYOUT_LAYOUTTAGOVERSEAS = 218;

  private static final int LAYOUT_LAYOUTVIDEOCOMMONCOVER = 219;

  private static final int LAYOUT_LAYOUTVIDEOCOMMONTRAFFICTIPS = 220;

  /**
   * Id 221 is the highest. (221 - 1) / 50 is 4, the last index getDataBinder switches on, so the
   * fifth band holds only 21 of its 50 possible ids.
   */
  private static final int LAYOUT_ORDERTRACKINGLISTHEAD = 221;

  /**
   * Capacity 221 is only an initial size hint, not a limit. SparseIntArray grows when more keys
   * are put than it has room for, so a mismatch costs a reallocation, not an error. Sizing it to
   * the number of LAYOUT_ constants lets one entry per layout fit without growing. The field is
   * static and final, so one array is shared by every DataBinderMapperImpl instance; final fixes
   * the reference, not what the array holds.
   *
   * Maps layout resource ids to internal ids 1 to 221. The initial capacity of 221 matches the
   * highest internal id used below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(221);

  static {
    // Each put ties one R.layout resource id to one internal id. The block runs once, when the
    // class is initialized, so getDataBinder can rely on the full table from its first call.
    // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of these
    // puts has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    // Trace for this entry: getDataBinder with R.layout.activity_account_security reads 2 here, (2
    // - 1) / 50 is 0, and case 2 of the first helper checks the view's tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.activity_account_security, LAYOUT_ACTIVITYACCOUNTSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.activity_add_evaluate, LAYOUT_ACTIVITYADDEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.activity_address_manager, LAYOUT_ACTIVITYADDRESSMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.activity_balance, LAYOUT_ACTIVITYBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.activity_bind_mobile, LAYOUT_ACTIVITYBINDMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.activity_bind_mobile_step2, LAYOUT_ACTIVITYBINDMOBILESTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.activity_brand, LAYOUT_ACTIVITYBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.activity_brower, LAYOUT_ACTIVITYBROWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.activity_camera_product_search, LAYOUT_ACTIVITYCAMERAPRODUCTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.activity_cancel_order, LAYOUT_ACTIVITYCANCELORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.activity_cancel_user, LAYOUT_ACTIVITYCANCELUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.activity_category, LAYOUT_ACTIVITYCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.activity_change_bind_mobile, LAYOUT_ACTIVITYCHANGEBINDMOBILE);
    // activity_change_bind_mobile2 gets 15, one above activity_change_bind_mobile. The two
    // resource ids are separate keys. Swapping the values would send views of one layout to the
    // other's case, where the tag check throws.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.activity_change_bind_mobile2, LAYOUT_ACTIVITYCHANGEBINDMOBILE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.activity_check_validate_code, LAYOUT_ACTIVITYCHECKVALIDATECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.activity_collect, LAYOUT_ACTIVITYCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.activity_collect_search_list, LAYOUT_ACTIVITYCOLLECTSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.activity_common_play_video, LAYOUT_ACTIVITYCOMMONPLAYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.activity_coupons, LAYOUT_ACTIVITYCOUPONS);
    // R.layout.activity_d_exshop maps to 21, the id whose case expects layout/activity_d_exshop_0.
    // The resource name and the tag text carry the same layout name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.activity_d_exshop, LAYOUT_ACTIVITYDEXSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.activity_edit_adress, LAYOUT_ACTIVITYEDITADRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.activity_edit_nick, LAYOUT_ACTIVITYEDITNICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.activity_evaluate_product_list, LAYOUT_ACTIVITYEVALUATEPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.activity_evaluate_show_order, LAYOUT_ACTIVITYEVALUATESHOWORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.activity_evaluation_detial, LAYOUT_ACTIVITYEVALUATIONDETIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.activity_feedback_new, LAYOUT_ACTIVITYFEEDBACKNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.activity_foot_print2, LAYOUT_ACTIVITYFOOTPRINT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.activity_gift_card, LAYOUT_ACTIVITYGIFTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.activity_goods_back, LAYOUT_ACTIVITYGOODSBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.activity_groups_detail, LAYOUT_ACTIVITYGROUPSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.activity_invoice_apply, LAYOUT_ACTIVITYINVOICEAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.activity_invoice_info, LAYOUT_ACTIVITYINVOICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.activity_invoice_state, LAYOUT_ACTIVITYINVOICESTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.activity_login_new, LAYOUT_ACTIVITYLOGINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.activity_login_registe, LAYOUT_ACTIVITYLOGINREGISTE);
    // R.layout.activity_main_tab maps to 38. (38 - 1) / 50 is 0, so its views are checked by the
    // first helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.activity_main_tab, LAYOUT_ACTIVITYMAINTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.activity_member_confirm, LAYOUT_ACTIVITYMEMBERCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.activity_message_manager, LAYOUT_ACTIVITYMESSAGEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.activity_my_wallet, LAYOUT_ACTIVITYMYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.activity_order_confirm, LAYOUT_ACTIVITYORDERCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.activity_order_confirm_presell, LAYOUT_ACTIVITYORDERCONFIRMPRESELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.activity_order_list, LAYOUT_ACTIVITYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.activity_order_payment, LAYOUT_ACTIVITYORDERPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.activity_order_search, LAYOUT_ACTIVITYORDERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.activity_order_search_list, LAYOUT_ACTIVITYORDERSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.activity_order_tracking, LAYOUT_ACTIVITYORDERTRACKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.activity_phone_quick_login, LAYOUT_ACTIVITYPHONEQUICKLOGIN);
    // R.layout.activity_price_protection maps to 51, the first id of the second band. This shows
    // that the band boundary sits inside the activity_ layouts, not at a prefix change.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.activity_price_protection, LAYOUT_ACTIVITYPRICEPROTECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.activity_privacy, LAYOUT_ACTIVITYPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.activity_product_base_info, LAYOUT_ACTIVITYPRODUCTBASEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.activity_product_list, LAYOUT_ACTIVITYPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.activity_quick_buy, LAYOUT_ACTIVITYQUICKBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.activity_recommend_manager, LAYOUT_ACTIVITYRECOMMENDMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.activity_recommendation, LAYOUT_ACTIVITYRECOMMENDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.activity_refund_apply, LAYOUT_ACTIVITYREFUNDAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.activity_refund_choice, LAYOUT_ACTIVITYREFUNDCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.activity_refund_list, LAYOUT_ACTIVITYREFUNDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.activity_refund_schedule_list, LAYOUT_ACTIVITYREFUNDSCHEDULELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.activity_refunding_detail, LAYOUT_ACTIVITYREFUNDINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.activity_registe_new, LAYOUT_ACTIVITYREGISTENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.activity_registe_succes, LAYOUT_ACTIVITYREGISTESUCCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.activity_score, LAYOUT_ACTIVITYSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.activity_seckilling, LAYOUT_ACTIVITYSECKILLING);
    // The dense values 1 to 221 are what let getDataBinder pick a helper by plain division. The
    // code relies on no order among the R.layout keys themselves.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.activity_self_info, LAYOUT_ACTIVITYSELFINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.activity_setting_password, LAYOUT_ACTIVITYSETTINGPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.activity_shopping_cart, LAYOUT_ACTIVITYSHOPPINGCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.activity_sms_verification, LAYOUT_ACTIVITYSMSVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.activity_special_list, LAYOUT_ACTIVITYSPECIALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.activity_unsubscribe, LAYOUT_ACTIVITYUNSUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.activity_update, LAYOUT_ACTIVITYUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.activity_update_paypwd, LAYOUT_ACTIVITYUPDATEPAYPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.activity_update_pwd_step1, LAYOUT_ACTIVITYUPDATEPWDSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.activity_update_pwd_step2, LAYOUT_ACTIVITYUPDATEPWDSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.activity_web_content, LAYOUT_ACTIVITYWEBCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.adapter_detail_grid, LAYOUT_ADAPTERDETAILGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.attrs_list_item, LAYOUT_ATTRSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.category_item_title, LAYOUT_CATEGORYITEMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.dialog_gift_product, LAYOUT_DIALOGGIFTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.dialog_updata_qingguan_message, LAYOUT_DIALOGUPDATAQINGGUANMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.fragment_apply_price, LAYOUT_FRAGMENTAPPLYPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.fragment_brand, LAYOUT_FRAGMENTBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.fragment_coupon_choose, LAYOUT_FRAGMENTCOUPONCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.fragment_coupon_list, LAYOUT_FRAGMENTCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.fragment_coupons, LAYOUT_FRAGMENTCOUPONS);
    // fragment_home maps to 93 and fragment_home_base to 94. The second helper checks the matching
    // tags, so each resource id has to point at the constant whose case expects its own tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.fragment_home_base, LAYOUT_FRAGMENTHOMEBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.fragment_installment_psw_enter, LAYOUT_FRAGMENTINSTALLMENTPSWENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.fragment_invoice_apply, LAYOUT_FRAGMENTINVOICEAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.fragment_main_center_webcontent, LAYOUT_FRAGMENTMAINCENTERWEBCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.fragment_my_wish_product_list, LAYOUT_FRAGMENTMYWISHPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.fragment_my_wishlist, LAYOUT_FRAGMENTMYWISHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.fragment_net_environment_list, LAYOUT_FRAGMENTNETENVIRONMENTLIST);
    // R.layout.fragment_new_mine maps to 101. (101 - 1) / 50 is 2, so this is the first layout
    // checked by internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.fragment_new_mine, LAYOUT_FRAGMENTNEWMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.fragment_plain_invoice, LAYOUT_FRAGMENTPLAININVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.fragment_price_protected_list, LAYOUT_FRAGMENTPRICEPROTECTEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.fragment_product_baseinfo, LAYOUT_FRAGMENTPRODUCTBASEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.fragment_product_detailinfo, LAYOUT_FRAGMENTPRODUCTDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.fragment_product_dragview, LAYOUT_FRAGMENTPRODUCTDRAGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.fragment_product_evaluation, LAYOUT_FRAGMENTPRODUCTEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.fragment_product_evaluation_child, LAYOUT_FRAGMENTPRODUCTEVALUATIONCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.fragment_product_list, LAYOUT_FRAGMENTPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.fragment_product_type, LAYOUT_FRAGMENTPRODUCTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.fragment_promotion_choose, LAYOUT_FRAGMENTPROMOTIONCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.fragment_promotion_list, LAYOUT_FRAGMENTPROMOTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.fragment_refund_cancled, LAYOUT_FRAGMENTREFUNDCANCLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.fragment_refund_completed, LAYOUT_FRAGMENTREFUNDCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.fragment_refund_receipt_goods, LAYOUT_FRAGMENTREFUNDRECEIPTGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.fragment_refund_return, LAYOUT_FRAGMENTREFUNDRETURN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.fragment_refund_service, LAYOUT_FRAGMENTREFUNDSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.fragment_shopping_card_choose, LAYOUT_FRAGMENTSHOPPINGCARDCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.fragment_shopping_cart, LAYOUT_FRAGMENTSHOPPINGCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.fragment_vat_special_invoice, LAYOUT_FRAGMENTVATSPECIALINVOICE);
    // Id 121 is the last fragment_ entry and 122 on the next line the first item_ one. Both land
    // in internalGetViewDataBinding2, since (121 - 1) / 50 and (122 - 1) / 50 are both 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.fragment_web_content, LAYOUT_FRAGMENTWEBCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.item_bottom_taxes, LAYOUT_ITEMBOTTOMTAXES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.item_cate_tab, LAYOUT_ITEMCATETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.item_foot_child_layout, LAYOUT_ITEMFOOTCHILDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.item_foot_parent_layout, LAYOUT_ITEMFOOTPARENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.item_gift_product_list, LAYOUT_ITEMGIFTPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.item_goods_back_tab, LAYOUT_ITEMGOODSBACKTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.item_home_activity_pic, LAYOUT_ITEMHOMEACTIVITYPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.item_home_brand_picture, LAYOUT_ITEMHOMEBRANDPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.item_home_group_activity, LAYOUT_ITEMHOMEGROUPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.item_home_group_advertisement, LAYOUT_ITEMHOMEGROUPADVERTISEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.item_home_group_banner, LAYOUT_ITEMHOMEGROUPBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.item_home_group_coupon, LAYOUT_ITEMHOMEGROUPCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.item_home_group_icon, LAYOUT_ITEMHOMEGROUPICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.item_home_group_icon_child, LAYOUT_ITEMHOMEGROUPICONCHILD);
    // item_home_group_live (136) and item_home_group_live_child (137) are separate keys with
    // neighbouring values. A live_child view paired with the live resource id would reach case 136
    // and throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.item_home_group_live, LAYOUT_ITEMHOMEGROUPLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.item_home_group_live_child, LAYOUT_ITEMHOMEGROUPLIVECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.item_home_group_new_comer, LAYOUT_ITEMHOMEGROUPNEWCOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.item_home_group_notice, LAYOUT_ITEMHOMEGROUPNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.item_home_group_preference, LAYOUT_ITEMHOMEGROUPPREFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.item_home_group_recommendation, LAYOUT_ITEMHOMEGROUPRECOMMENDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.item_home_group_special, LAYOUT_ITEMHOMEGROUPSPECIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.item_home_group_special_footer, LAYOUT_ITEMHOMEGROUPSPECIALFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.item_home_group_video, LAYOUT_ITEMHOMEGROUPVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.item_home_personal_top_space, LAYOUT_ITEMHOMEPERSONALTOPSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.item_home_recommend_list, LAYOUT_ITEMHOMERECOMMENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.item_list_recommendation, LAYOUT_ITEMLISTRECOMMENDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.item_mine_telephone_layout, LAYOUT_ITEMMINETELEPHONELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.item_my_wish_product_list, LAYOUT_ITEMMYWISHPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.item_order_list, LAYOUT_ITEMORDERLIST);
    // R.layout.item_order_prosell_layout maps to 151, so (151 - 1) / 50 = 3 sends it to the fourth
    // helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.item_order_prosell_layout, LAYOUT_ITEMORDERPROSELLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.item_price_apply, LAYOUT_ITEMPRICEAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.item_price_protect_record, LAYOUT_ITEMPRICEPROTECTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.item_price_protection, LAYOUT_ITEMPRICEPROTECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.item_product_category_list, LAYOUT_ITEMPRODUCTCATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.item_product_detail_brand_list, LAYOUT_ITEMPRODUCTDETAILBRANDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.item_product_image_list, LAYOUT_ITEMPRODUCTIMAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.item_product_list, LAYOUT_ITEMPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.item_product_promotion_list, LAYOUT_ITEMPRODUCTPROMOTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.item_promotion_choose_list, LAYOUT_ITEMPROMOTIONCHOOSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.item_protection_has_more_data, LAYOUT_ITEMPROTECTIONHASMOREDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.item_protection_mult_product, LAYOUT_ITEMPROTECTIONMULTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.item_quick_buy_choose, LAYOUT_ITEMQUICKBUYCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.item_search_hot_style, LAYOUT_ITEMSEARCHHOTSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.item_shopping_cart_group_content, LAYOUT_ITEMSHOPPINGCARTGROUPCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.item_shopping_cart_group_title, LAYOUT_ITEMSHOPPINGCARTGROUPTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.item_tabbar_alertwindows, LAYOUT_ITEMTABBARALERTWINDOWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.item_tabbar_coupon_windows, LAYOUT_ITEMTABBARCOUPONWINDOWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.item_understock_product_gift, LAYOUT_ITEMUNDERSTOCKPRODUCTGIFT);
    // layout_common_bill maps to 170, the first layout_ entry. It shares the fourth band with
    // item_understock_product_gift (169) on the line above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.layout_common_bill, LAYOUT_LAYOUTCOMMONBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.layout_common_dialog_titlebar, LAYOUT_LAYOUTCOMMONDIALOGTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.layout_common_search_header, LAYOUT_LAYOUTCOMMONSEARCHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.layout_dialog_titlebar2, LAYOUT_LAYOUTDIALOGTITLEBAR2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.layout_goods_info2, LAYOUT_LAYOUTGOODSINFO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.layout_goods_info5, LAYOUT_LAYOUTGOODSINFO5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.layout_goods_info6, LAYOUT_LAYOUTGOODSINFO6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.layout_goods_info7, LAYOUT_LAYOUTGOODSINFO7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.layout_goods_info_confirm, LAYOUT_LAYOUTGOODSINFOCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.layout_goods_info_full_gift, LAYOUT_LAYOUTGOODSINFOFULLGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.layout_goods_info_shop_card, LAYOUT_LAYOUTGOODSINFOSHOPCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.layout_home_top_tab, LAYOUT_LAYOUTHOMETOPTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.layout_installment_pay_mode, LAYOUT_LAYOUTINSTALLMENTPAYMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.layout_letter_top, LAYOUT_LAYOUTLETTERTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.layout_list_search_header, LAYOUT_LAYOUTLISTSEARCHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.layout_presell_bill, LAYOUT_LAYOUTPRESELLBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.layout_prodetail_base_bottom, LAYOUT_LAYOUTPRODETAILBASEBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.layout_prodetail_presell_bottom, LAYOUT_LAYOUTPRODETAILPRESELLBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.layout_prodetail_presell_info, LAYOUT_LAYOUTPRODETAILPRESELLINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.layout_prodetail_quick_bottom, LAYOUT_LAYOUTPRODETAILQUICKBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.layout_prodetail_spell_group_bottom, LAYOUT_LAYOUTPRODETAILSPELLGROUPBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.layout_prodetail_spell_group_list, LAYOUT_LAYOUTPRODETAILSPELLGROUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.layout_prodetail_spell_group_rules, LAYOUT_LAYOUTPRODETAILSPELLGROUPRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.layout_product_detail_one_bottom, LAYOUT_LAYOUTPRODUCTDETAILONEBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.layout_product_list_brand_tab_header, LAYOUT_LAYOUTPRODUCTLISTBRANDTABHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.layout_product_list_dropdown, LAYOUT_LAYOUTPRODUCTLISTDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.layout_product_list_footprint_back, LAYOUT_LAYOUTPRODUCTLISTFOOTPRINTBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.layout_product_list_main_brand, LAYOUT_LAYOUTPRODUCTLISTMAINBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.layout_product_list_main_classify, LAYOUT_LAYOUTPRODUCTLISTMAINCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.layout_product_list_main_new_commer, LAYOUT_LAYOUTPRODUCTLISTMAINNEWCOMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.layout_product_list_main_search, LAYOUT_LAYOUTPRODUCTLISTMAINSEARCH);
    // R.layout.layout_product_list_main_shop maps to 201, the first id handled by
    // internalGetViewDataBinding4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.layout_product_list_main_shop, LAYOUT_LAYOUTPRODUCTLISTMAINSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.layout_product_list_search_brand, LAYOUT_LAYOUTPRODUCTLISTSEARCHBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.layout_product_list_shop_tab_header, LAYOUT_LAYOUTPRODUCTLISTSHOPTABHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.layout_product_list_tab, LAYOUT_LAYOUTPRODUCTLISTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.layout_product_list_tab_discover, LAYOUT_LAYOUTPRODUCTLISTTABDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.layout_ptr_common_new_listview, LAYOUT_LAYOUTPTRCOMMONNEWLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.layout_ptr_common_new_loadmore_gridview, LAYOUT_LAYOUTPTRCOMMONNEWLOADMOREGRIDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.layout_ptr_common_new_loadmore_home_recycleview, LAYOUT_LAYOUTPTRCOMMONNEWLOADMOREHOMERECYCLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.layout_ptr_common_new_loadmore_listview, LAYOUT_LAYOUTPTRCOMMONNEWLOADMORELISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.layout_ptr_common_new_loadmore_recycleview, LAYOUT_LAYOUTPTRCOMMONNEWLOADMORERECYCLEVIEW);
    // The loadmore_recycleview2 and recyclerview2 entries differ in more than one letter of their
    // names. Each maps to its own id, 211 and 212, and so to its own case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.layout_ptr_common_new_loadmore_recycleview2, LAYOUT_LAYOUTPTRCOMMONNEWLOADMORERECYCLEVIEW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.layout_ptr_common_new_recyclerview2, LAYOUT_LAYOUTPTRCOMMONNEWRECYCLERVIEW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.layout_quick_top, LAYOUT_LAYOUTQUICKTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.layout_refund_address_info, LAYOUT_LAYOUTREFUNDADDRESSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.layout_refund_apply_info, LAYOUT_LAYOUTREFUNDAPPLYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.layout_refund_schedule_state, LAYOUT_LAYOUTREFUNDSCHEDULESTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.layout_shop_cart_update_product_num, LAYOUT_LAYOUTSHOPCARTUPDATEPRODUCTNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.layout_tag_overseas, LAYOUT_LAYOUTTAGOVERSEAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.layout_video_common_cover, LAYOUT_LAYOUTVIDEOCOMMONCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.layout_video_common_traffic_tips, LAYOUT_LAYOUTVIDEOCOMMONTRAFFICTIPS);
    // The final put registers order_tracking_list_head as 221. An entry with a value above 250
    // would give a helper index of 5 or more, which the switch in getDataBinder does not handle,
    // so that call would return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrirex.luxurystore.R.layout.order_tracking_list_head, LAYOUT_ORDERTRACKINGLISTHEAD);
  }

  /**
   * Checks the view's layout tag and creates the matching generated binding
   * for layout ids 1 to 50; returns null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Control reaches this switch only after getDataBinder has mapped the resource id and
    // confirmed the tag is not null. Each case either returns or throws, so no case falls through
    // to the next.
    switch(internalId) {
        // Trace: R.layout.activity_about maps to 1, and (1 - 1) / 50 is 0, so this case runs with
        // the view's tag.
        case  1: {
          // The literal is the receiver of equals, so a null tag, a tag of another type, or a
          // String with other text all give false. Only an exact, case-sensitive match on the
          // whole string passes.
          if ("layout/activity_about_0".equals(tag)) {
            // The component and root view are passed straight to the constructor. Nothing here
            // stores the object, so the returned binding belongs to the caller.
            return new ActivityAboutBindingImpl(component, view);
          }
          // Reached when the tag on the view names some other layout, or is not a String of this
          // form. String concatenation turns the tag into text through its toString, so the
          // message shows what was actually found.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_account_security_0".equals(tag)) {
            return new ActivityAccountSecurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_security is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_add_evaluate_0".equals(tag)) {
            return new ActivityAddEvaluateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_evaluate is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_address_manager_0".equals(tag)) {
            return new ActivityAddressManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_manager is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_balance_0".equals(tag)) {
            return new ActivityBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_balance is invalid. Received: " + tag);
        }
        // Cases 6 and 7 differ only by the step2 part of the tag. Because equals needs the whole
        // string, a view tagged layout/activity_bind_mobile_step2_0 that is passed with the
        // activity_bind_mobile resource id lands here and throws, instead of building the step2
        // binding.
        case  6: {
          if ("layout/activity_bind_mobile_0".equals(tag)) {
            return new ActivityBindMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_mobile is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_bind_mobile_step2_0".equals(tag)) {
            return new ActivityBindMobileStep2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_mobile_step2 is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_brand_0".equals(tag)) {
            return new ActivityBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_brand is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_brower_0".equals(tag)) {
            return new ActivityBrowerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_brower is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_camera_product_search_0".equals(tag)) {
            return new ActivityCameraProductSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera_product_search is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_cancel_order_0".equals(tag)) {
            return new ActivityCancelOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cancel_order is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/activity_cancel_user_0".equals(tag)) {
            return new ActivityCancelUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cancel_user is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/activity_category_0".equals(tag)) {
            return new ActivityCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_category is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/activity_change_bind_mobile_0".equals(tag)) {
            return new ActivityChangeBindMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_bind_mobile is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/activity_change_bind_mobile2_0".equals(tag)) {
            return new ActivityChangeBindMobile2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_bind_mobile2 is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/activity_check_validate_code_0".equals(tag)) {
            return new ActivityCheckValidateCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_validate_code is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/activity_collect_0".equals(tag)) {
            return new ActivityCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collect is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/activity_collect_search_list_0".equals(tag)) {
            return new ActivityCollectSearchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collect_search_list is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/activity_common_play_video_0".equals(tag)) {
            return new ActivityCommonPlayVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_play_video is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/activity_coupons_0".equals(tag)) {
            return new ActivityCouponsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupons is invalid. Received: " + tag);
        }
        // The tag keeps the underscores of activity_d_exshop while the constant name drops them.
        // Only this string decides whether the view is accepted.
        case  21: {
          if ("layout/activity_d_exshop_0".equals(tag)) {
            return new ActivityDExshopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_d_exshop is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/activity_edit_adress_0".equals(tag)) {
            return new ActivityEditAdressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_adress is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/activity_edit_nick_0".equals(tag)) {
            return new ActivityEditNickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_nick is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/activity_evaluate_product_list_0".equals(tag)) {
            return new ActivityEvaluateProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_evaluate_product_list is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/activity_evaluate_show_order_0".equals(tag)) {
            return new ActivityEvaluateShowOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_evaluate_show_order is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/activity_evaluation_detial_0".equals(tag)) {
            return new ActivityEvaluationDetialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_evaluation_detial is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/activity_feedback_new_0".equals(tag)) {
            return new ActivityFeedbackNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback_new is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/activity_foot_print2_0".equals(tag)) {
            return new ActivityFootPrint2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_foot_print2 is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/activity_gift_card_0".equals(tag)) {
            return new ActivityGiftCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gift_card is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/activity_goods_back_0".equals(tag)) {
            return new ActivityGoodsBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_back is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/activity_groups_detail_0".equals(tag)) {
            return new ActivityGroupsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_groups_detail is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/activity_invoice_apply_0".equals(tag)) {
            return new ActivityInvoiceApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoice_apply is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/activity_invoice_info_0".equals(tag)) {
            return new ActivityInvoiceInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoice_info is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/activity_invoice_state_0".equals(tag)) {
            return new ActivityInvoiceStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoice_state is invalid. Received: " + tag);
        }
        // A tag is checked only against the layout its resource id points at. The tag for
        // activity_login_registe (case 37) fails here, even though both ids are in the same band.
        case  36: {
          if ("layout/activity_login_new_0".equals(tag)) {
            return new ActivityLoginNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_new is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/activity_login_registe_0".equals(tag)) {
            return new ActivityLoginRegisteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_registe is invalid. Received: " + tag);
        }
        // Trace: R.layout.activity_main_tab gives 38, and (38 - 1) / 50 is 0, so its views reach
        // this case and must carry layout/activity_main_tab_0.
        case  38: {
          if ("layout/activity_main_tab_0".equals(tag)) {
            return new ActivityMainTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_tab is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/activity_member_confirm_0".equals(tag)) {
            return new ActivityMemberConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member_confirm is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/activity_message_manager_0".equals(tag)) {
            return new ActivityMessageManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_manager is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/activity_my_wallet_0".equals(tag)) {
            return new ActivityMyWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_wallet is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/activity_order_confirm_0".equals(tag)) {
            return new ActivityOrderConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_confirm is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/activity_order_confirm_presell_0".equals(tag)) {
            return new ActivityOrderConfirmPresellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_confirm_presell is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new ActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/activity_order_list_0".equals(tag)) {
            return new ActivityOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/activity_order_payment_0".equals(tag)) {
            return new ActivityOrderPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_payment is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/activity_order_search_0".equals(tag)) {
            return new ActivityOrderSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_search is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/activity_order_search_list_0".equals(tag)) {
            return new ActivityOrderSearchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_search_list is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/activity_order_tracking_0".equals(tag)) {
            return new ActivityOrderTrackingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_tracking is invalid. Received: " + tag);
        }
        // Last case of this helper. Id 51 never reaches this method from getDataBinder, because
        // (51 - 1) / 50 is 1.
        case  50: {
          if ("layout/activity_phone_quick_login_0".equals(tag)) {
            return new ActivityPhoneQuickLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_quick_login is invalid. Received: " + tag);
        }
    }
    // Reached only for an id without a case in this switch. Through getDataBinder every id from 1
    // to 50 has a case, so null here means the method was called with an id outside that band.
    return null;
  }

  /**
   * Maps a layout id from 51 to 100 and its tag to the matching generated binding
   * implementation, throwing when the tag does not match the expected layout.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
          View view, int internalId, Object tag) {
    // Ids arrive here after the division in getDataBinder picks index 1. The switch uses the id
    // itself, unchanged, not its offset within the band.
    switch(internalId) {
      // Trace: internal id 51 gives (51 - 1) / 50 = 1, so views of
      // R.layout.activity_price_protection are checked here.
      case  51: {
        // A tag that is an Integer, or any object other than a String, fails this comparison,
        // because String.equals matches only another String with the same characters.
        if ("layout/activity_price_protection_0".equals(tag)) {
          return new ActivityPriceProtectionBindingImpl(component, view);
        }
        // Nothing in this class catches the exception, so it passes out of getDataBinder unchanged
        // and the caller sees the mismatch at the point of binding.
        throw new IllegalArgumentException("The tag for activity_price_protection is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/activity_privacy_0".equals(tag)) {
          return new ActivityPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/activity_product_base_info_0".equals(tag)) {
          return new ActivityProductBaseInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_base_info is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/activity_product_list_0".equals(tag)) {
          return new ActivityProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_list is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/activity_quick_buy_0".equals(tag)) {
          return new ActivityQuickBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quick_buy is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/activity_recommend_manager_0".equals(tag)) {
          return new ActivityRecommendManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recommend_manager is invalid. Received: " + tag);
      }
      // activity_recommendation and activity_recommend_manager (case 56) share a prefix but have
      // distinct tags, and each case accepts only its own.
      case  57: {
        if ("layout/activity_recommendation_0".equals(tag)) {
          return new ActivityRecommendationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recommendation is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/activity_refund_apply_0".equals(tag)) {
          return new ActivityRefundApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refund_apply is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/activity_refund_choice_0".equals(tag)) {
          return new ActivityRefundChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refund_choice is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/activity_refund_list_0".equals(tag)) {
          return new ActivityRefundListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refund_list is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/activity_refund_schedule_list_0".equals(tag)) {
          return new ActivityRefundScheduleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refund_schedule_list is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/activity_refunding_detail_0".equals(tag)) {
          return new ActivityRefundingDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refunding_detail is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/activity_registe_new_0".equals(tag)) {
          return new ActivityRegisteNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_registe_new is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/activity_registe_succes_0".equals(tag)) {
          return new ActivityRegisteSuccesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_registe_succes is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/activity_score_0".equals(tag)) {
          return new ActivityScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_score is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/activity_seckilling_0".equals(tag)) {
          return new ActivitySeckillingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_seckilling is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/activity_self_info_0".equals(tag)) {
          return new ActivitySelfInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_self_info is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/activity_setting_password_0".equals(tag)) {
          return new ActivitySettingPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_password is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/activity_shopping_cart_0".equals(tag)) {
          return new ActivityShoppingCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shopping_cart is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/activity_sms_verification_0".equals(tag)) {
          return new ActivitySmsVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sms_verification is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/activity_special_list_0".equals(tag)) {
          return new ActivitySpecialListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_special_list is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/activity_unsubscribe_0".equals(tag)) {
          return new ActivityUnsubscribeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_unsubscribe is invalid. Received: " + tag);
      }
      // Case 75 expects exactly layout/activity_update_0. The tags of cases 76 to 78 begin with
      // the same activity_update text but are longer, and equals rejects them.
      case  75: {
        if ("layout/activity_update_0".equals(tag)) {
          return new ActivityUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/activity_update_paypwd_0".equals(tag)) {
          return new ActivityUpdatePaypwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_paypwd is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/activity_update_pwd_step1_0".equals(tag)) {
          return new ActivityUpdatePwdStep1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_pwd_step1 is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/activity_update_pwd_step2_0".equals(tag)) {
          return new ActivityUpdatePwdStep2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_pwd_step2 is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/activity_web_content_0".equals(tag)) {
          return new ActivityWebContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_content is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      // Last activity_ case. The cases after it in this band cover adapter_, attrs_, category_,
      // dialog_ and fragment_ layouts with the same check-then-build pattern.
      case  81: {
        if ("layout/activity_welcome_0".equals(tag)) {
          return new ActivityWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/adapter_detail_grid_0".equals(tag)) {
          return new AdapterDetailGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_detail_grid is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/attrs_list_item_0".equals(tag)) {
          return new AttrsListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attrs_list_item is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/category_item_title_0".equals(tag)) {
          return new CategoryItemTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for category_item_title is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/dialog_gift_product_0".equals(tag)) {
          return new DialogGiftProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gift_product is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/dialog_updata_qingguan_message_0".equals(tag)) {
          return new DialogUpdataQingguanMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_updata_qingguan_message is invalid. Received: " + tag);
      }
      // Trace: R.layout.fragment_apply_price maps to 87, and (87 - 1) / 50 is 1, so the first
      // fragment_ layout is handled in this helper and not in a helper of its own.
      case  87: {
        if ("layout/fragment_apply_price_0".equals(tag)) {
          return new FragmentApplyPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_apply_price is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/fragment_brand_0".equals(tag)) {
          return new FragmentBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_brand is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/fragment_category_0".equals(tag)) {
          return new FragmentCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/fragment_coupon_choose_0".equals(tag)) {
          return new FragmentCouponChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_choose is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/fragment_coupon_list_0".equals(tag)) {
          return new FragmentCouponListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_list is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/fragment_coupons_0".equals(tag)) {
          return new FragmentCouponsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupons is invalid. Received: " + tag);
      }
      // fragment_home here and fragment_home_base in case 94 are not confused. The shorter tag is
      // not a prefix match for the longer, because equals compares whole strings.
      case  93: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      // A view of fragment_home_base reaches this case only when getDataBinder receives
      // R.layout.fragment_home_base, which the static block maps to 94.
      case  94: {
        if ("layout/fragment_home_base_0".equals(tag)) {
          return new FragmentHomeBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_base is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/fragment_installment_psw_enter_0".equals(tag)) {
          return new FragmentInstallmentPswEnterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_installment_psw_enter is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/fragment_invoice_apply_0".equals(tag)) {
          return new FragmentInvoiceApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invoice_apply is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/fragment_main_center_webcontent_0".equals(tag)) {
          return new FragmentMainCenterWebcontentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_center_webcontent is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/fragment_my_wish_product_list_0".equals(tag)) {
          return new FragmentMyWishProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_wish_product_list is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/fragment_my_wishlist_0".equals(tag)) {
          return new FragmentMyWishlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_wishlist is invalid. Received: " + tag);
      }
      // Last case of the band. (100 - 1) / 50 is 1, while id 101 goes to the next helper.
      case  100: {
        if ("layout/fragment_net_environment_list_0".equals(tag)) {
          return new FragmentNetEnvironmentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_net_environment_list is invalid. Received: " + tag);
      }
    }
    // Null comes back only for an id this switch has no case for, and getDataBinder passes that
    // null straight to its own caller.
    return null;
  }

  // Maps an internal layout id (101-150) to its generated binding after checking the view's tag;
  // returns null for ids outside this range.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Reached for internal ids whose (id - 1) / 50 is 2. Every case returns a new binding or
    // throws, so control leaves the switch only for an id with no case.
    switch(internalId) {
      // Trace: fragment_new_mine is id 101, and (101 - 1) / 50 is 2, so its views are checked here
      // and not in the previous helper.
      case 101: {
        // The check runs before any construction, so a view with the wrong tag never reaches a
        // binding constructor.
        if ("layout/fragment_new_mine_0".equals(tag)) {
          return new FragmentNewMineBindingImpl(component, view);
        }
        // The message names the expected layout and appends the tag that was found. That tells a
        // view of another layout apart from a view whose tag is not a string of this form.
        throw new IllegalArgumentException("The tag for fragment_new_mine is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/fragment_plain_invoice_0".equals(tag)) {
          return new FragmentPlainInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plain_invoice is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/fragment_price_protected_list_0".equals(tag)) {
          return new FragmentPriceProtectedListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_price_protected_list is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/fragment_product_baseinfo_0".equals(tag)) {
          return new FragmentProductBaseinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_baseinfo is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/fragment_product_detailinfo_0".equals(tag)) {
          return new FragmentProductDetailinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_detailinfo is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/fragment_product_dragview_0".equals(tag)) {
          return new FragmentProductDragviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_dragview is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/fragment_product_evaluation_0".equals(tag)) {
          return new FragmentProductEvaluationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_evaluation is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/fragment_product_evaluation_child_0".equals(tag)) {
          return new FragmentProductEvaluationChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_evaluation_child is invalid. Received: " + tag);
      }
      // fragment_product_list here and item_product_list (case 158) are separate layouts, with
      // separate tags and binding classes, and they are handled in different helpers.
      case 109: {
        if ("layout/fragment_product_list_0".equals(tag)) {
          return new FragmentProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_list is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/fragment_product_type_0".equals(tag)) {
          return new FragmentProductTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_type is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/fragment_promotion_choose_0".equals(tag)) {
          return new FragmentPromotionChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_promotion_choose is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/fragment_promotion_list_0".equals(tag)) {
          return new FragmentPromotionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_promotion_list is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/fragment_refund_cancled_0".equals(tag)) {
          return new FragmentRefundCancledBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refund_cancled is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/fragment_refund_completed_0".equals(tag)) {
          return new FragmentRefundCompletedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refund_completed is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/fragment_refund_receipt_goods_0".equals(tag)) {
          return new FragmentRefundReceiptGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refund_receipt_goods is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/fragment_refund_return_0".equals(tag)) {
          return new FragmentRefundReturnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refund_return is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/fragment_refund_service_0".equals(tag)) {
          return new FragmentRefundServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refund_service is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/fragment_shopping_card_choose_0".equals(tag)) {
          return new FragmentShoppingCardChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shopping_card_choose is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/fragment_shopping_cart_0".equals(tag)) {
          return new FragmentShoppingCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shopping_cart is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/fragment_vat_special_invoice_0".equals(tag)) {
          return new FragmentVatSpecialInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vat_special_invoice is invalid. Received: " + tag);
      }
      // Last fragment_ case. From 122 on, this helper builds item_ bindings with the same check.
      case 121: {
        if ("layout/fragment_web_content_0".equals(tag)) {
          return new FragmentWebContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_content is invalid. Received: " + tag);
      }
      // Trace: item_bottom_taxes maps to 122, and (122 - 1) / 50 is 2, the same band as id 101.
      case 122: {
        if ("layout/item_bottom_taxes_0".equals(tag)) {
          return new ItemBottomTaxesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bottom_taxes is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/item_cate_tab_0".equals(tag)) {
          return new ItemCateTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cate_tab is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/item_foot_child_layout_0".equals(tag)) {
          return new ItemFootChildLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_foot_child_layout is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/item_foot_parent_layout_0".equals(tag)) {
          return new ItemFootParentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_foot_parent_layout is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/item_gift_product_list_0".equals(tag)) {
          return new ItemGiftProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_product_list is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/item_goods_back_tab_0".equals(tag)) {
          return new ItemGoodsBackTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_back_tab is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/item_home_activity_pic_0".equals(tag)) {
          return new ItemHomeActivityPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_activity_pic is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/item_home_brand_picture_0".equals(tag)) {
          return new ItemHomeBrandPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_brand_picture is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/item_home_group_activity_0".equals(tag)) {
          return new ItemHomeGroupActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_group_activity is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/item_home_group_advertisement_0".equals(tag)) {
          return new ItemHomeGroupAdvertisementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_group_advertisement is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/item_home_group_banner_0".equals(tag)) {
          return new ItemHomeGroupBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_group_banner is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/item_home_group_coupon_0".equals(tag)) {
          return new ItemHomeGroupCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_group_coupon is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/item_home_group_icon_0".equals(tag)) {
          return new ItemHomeGroupIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_group_icon is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/item_home_group_icon_child_0".equals(tag)) {
          return new ItemHomeGroupIconChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_group_icon_child is invalid. Received: " + tag);
      }
      // item_home_group_live (136) and item_home_group_live_child (137) are distinct. A live_child
      // view passed with the live resource id fails this check.
      case 136: {
        if ("layout/item_home_group_live_0".equals(tag)) {
          return new ItemHomeGroupLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_group_live is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/item_home_group_live_child_0".equals(tag)) {
          return new ItemHomeGroupLiveChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_group_live_child is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/item_home_group_new_comer_0".equals(tag)) {
          return new ItemHomeGroupNewComerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_group_new_comer is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/item_home_group_notice_0".equals(tag)) {
          return new ItemHomeGroupNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_group_notice is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/item_home_group_preference_0".equals(tag)) {
          return new ItemHomeGroupPreferenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_group_preference is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/item_home_group_recommendation_0".equals(tag)) {
          return new ItemHomeGroupRecommendationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_group_recommendation is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/item_home_group_special_0".equals(tag)) {
          return new ItemHomeGroupSpecialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_group_special is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/item_home_group_special_footer_0".equals(tag)) {
          return new ItemHomeGroupSpecialFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_group_special_footer is invalid. Received: " + tag);
      }
      // Trace: getLayoutId("layout/item_home_group_video_0") gives R.layout.item_home_group_video,
      // the static block turns that into 144, and (144 - 1) / 50 = 2 leads back to this case with
      // the same tag.
      case 144: {
        if ("layout/item_home_group_video_0".equals(tag)) {
          return new ItemHomeGroupVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_group_video is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/item_home_personal_top_space_0".equals(tag)) {
          return new ItemHomePersonalTopSpaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_personal_top_space is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/item_home_recommend_list_0".equals(tag)) {
          return new ItemHomeRecommendListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recommend_list is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/item_list_recommendation_0".equals(tag)) {
          return new ItemListRecommendationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_recommendation is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/item_mine_telephone_layout_0".equals(tag)) {
          return new ItemMineTelephoneLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_telephone_layout is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/item_my_wish_product_list_0".equals(tag)) {
          return new ItemMyWishProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_wish_product_list is invalid. Received: " + tag);
      }
      // Last case of the band. (150 - 1) / 50 is 2, while 151 gives 3 and goes to the next helper.
      case 150: {
        if ("layout/item_order_list_0".equals(tag)) {
          return new ItemOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_list is invalid. Received: " + tag);
      }
    }
    // Only ids without a case here reach this line. For ids 101 to 150 coming from getDataBinder,
    // every id has one.
    return null;
  }

  /**
   * For internal layout ids 151 to 200, checks the layout tag and creates the
   * matching generated binding implementation; returns null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Entered for index 3, which means ids 151 to 200. The switch holds one case for each of those
    // 50 ids.
    switch(internalId) {
        // Trace: item_order_prosell_layout is id 151, and (151 - 1) / 50 is 3.
        case  151: {
          // The tag must equal this text character for character. Leading or trailing spaces, or
          // different letter case, cause the throw below.
          if ("layout/item_order_prosell_layout_0".equals(tag)) {
            return new ItemOrderProsellLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_prosell_layout is invalid. Received: " + tag);
        }
        case  152: {
          if ("layout/item_price_apply_0".equals(tag)) {
            return new ItemPriceApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_price_apply is invalid. Received: " + tag);
        }
        case  153: {
          if ("layout/item_price_protect_record_0".equals(tag)) {
            return new ItemPriceProtectRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_price_protect_record is invalid. Received: " + tag);
        }
        case  154: {
          if ("layout/item_price_protection_0".equals(tag)) {
            return new ItemPriceProtectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_price_protection is invalid. Received: " + tag);
        }
        case  155: {
          if ("layout/item_product_category_list_0".equals(tag)) {
            return new ItemProductCategoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_category_list is invalid. Received: " + tag);
        }
        case  156: {
          if ("layout/item_product_detail_brand_list_0".equals(tag)) {
            return new ItemProductDetailBrandListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_detail_brand_list is invalid. Received: " + tag);
        }
        case  157: {
          if ("layout/item_product_image_list_0".equals(tag)) {
            return new ItemProductImageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_image_list is invalid. Received: " + tag);
        }
        // item_product_list is checked here with its own tag, while fragment_product_list is case
        // 109 in the previous helper. The two never share a case.
        case  158: {
          if ("layout/item_product_list_0".equals(tag)) {
            return new ItemProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_list is invalid. Received: " + tag);
        }
        case  159: {
          if ("layout/item_product_promotion_list_0".equals(tag)) {
            return new ItemProductPromotionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_promotion_list is invalid. Received: " + tag);
        }
        case  160: {
          if ("layout/item_promotion_choose_list_0".equals(tag)) {
            return new ItemPromotionChooseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_promotion_choose_list is invalid. Received: " + tag);
        }
        case  161: {
          if ("layout/item_protection_has_more_data_0".equals(tag)) {
            return new ItemProtectionHasMoreDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_protection_has_more_data is invalid. Received: " + tag);
        }
        case  162: {
          if ("layout/item_protection_mult_product_0".equals(tag)) {
            return new ItemProtectionMultProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_protection_mult_product is invalid. Received: " + tag);
        }
        case  163: {
          if ("layout/item_quick_buy_choose_0".equals(tag)) {
            return new ItemQuickBuyChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_quick_buy_choose is invalid. Received: " + tag);
        }
        case  164: {
          if ("layout/item_search_hot_style_0".equals(tag)) {
            return new ItemSearchHotStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_hot_style is invalid. Received: " + tag);
        }
        case  165: {
          if ("layout/item_shopping_cart_group_content_0".equals(tag)) {
            return new ItemShoppingCartGroupContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shopping_cart_group_content is invalid. Received: " + tag);
        }
        case  166: {
          if ("layout/item_shopping_cart_group_title_0".equals(tag)) {
            return new ItemShoppingCartGroupTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shopping_cart_group_title is invalid. Received: " + tag);
        }
        case  167: {
          if ("layout/item_tabbar_alertwindows_0".equals(tag)) {
            return new ItemTabbarAlertwindowsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tabbar_alertwindows is invalid. Received: " + tag);
        }
        case  168: {
          if ("layout/item_tabbar_coupon_windows_0".equals(tag)) {
            return new ItemTabbarCouponWindowsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tabbar_coupon_windows is invalid. Received: " + tag);
        }
        case  169: {
          if ("layout/item_understock_product_gift_0".equals(tag)) {
            return new ItemUnderstockProductGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_understock_product_gift is invalid. Received: " + tag);
        }
        // Id 170 is the first layout_ case. It shares this band with the last item_ cases.
        case  170: {
          if ("layout/layout_common_bill_0".equals(tag)) {
            return new LayoutCommonBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_common_bill is invalid. Received: " + tag);
        }
        case  171: {
          if ("layout/layout_common_dialog_titlebar_0".equals(tag)) {
            return new LayoutCommonDialogTitlebarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_common_dialog_titlebar is invalid. Received: " + tag);
        }
        case  172: {
          if ("layout/layout_common_search_header_0".equals(tag)) {
            return new LayoutCommonSearchHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_common_search_header is invalid. Received: " + tag);
        }
        case  173: {
          if ("layout/layout_dialog_titlebar2_0".equals(tag)) {
            return new LayoutDialogTitlebar2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_titlebar2 is invalid. Received: " + tag);
        }
        // Cases 174 to 177 each expect a tag with a different digit before _0. A view of
        // layout_goods_info5 passed with the resource id for layout_goods_info2 is rejected here.
        case  174: {
          if ("layout/layout_goods_info2_0".equals(tag)) {
            return new LayoutGoodsInfo2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_goods_info2 is invalid. Received: " + tag);
        }
        case  175: {
          if ("layout/layout_goods_info5_0".equals(tag)) {
            return new LayoutGoodsInfo5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_goods_info5 is invalid. Received: " + tag);
        }
        case  176: {
          if ("layout/layout_goods_info6_0".equals(tag)) {
            return new LayoutGoodsInfo6BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_goods_info6 is invalid. Received: " + tag);
        }
        case  177: {
          if ("layout/layout_goods_info7_0".equals(tag)) {
            return new LayoutGoodsInfo7BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_goods_info7 is invalid. Received: " + tag);
        }
        case  178: {
          if ("layout/layout_goods_info_confirm_0".equals(tag)) {
            return new LayoutGoodsInfoConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_goods_info_confirm is invalid. Received: " + tag);
        }
        case  179: {
          if ("layout/layout_goods_info_full_gift_0".equals(tag)) {
            return new LayoutGoodsInfoFullGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_goods_info_full_gift is invalid. Received: " + tag);
        }
        case  180: {
          if ("layout/layout_goods_info_shop_card_0".equals(tag)) {
            return new LayoutGoodsInfoShopCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_goods_info_shop_card is invalid. Received: " + tag);
        }
        case  181: {
          if ("layout/layout_home_top_tab_0".equals(tag)) {
            return new LayoutHomeTopTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_top_tab is invalid. Received: " + tag);
        }
        case  182: {
          if ("layout/layout_installment_pay_mode_0".equals(tag)) {
            return new LayoutInstallmentPayModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_installment_pay_mode is invalid. Received: " + tag);
        }
        case  183: {
          if ("layout/layout_letter_top_0".equals(tag)) {
            return new LayoutLetterTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_letter_top is invalid. Received: " + tag);
        }
        case  184: {
          if ("layout/layout_list_search_header_0".equals(tag)) {
            return new LayoutListSearchHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_list_search_header is invalid. Received: " + tag);
        }
        case  185: {
          if ("layout/layout_presell_bill_0".equals(tag)) {
            return new LayoutPresellBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_presell_bill is invalid. Received: " + tag);
        }
        case  186: {
          if ("layout/layout_prodetail_base_bottom_0".equals(tag)) {
            return new LayoutProdetailBaseBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_prodetail_base_bottom is invalid. Received: " + tag);
        }
        case  187: {
          if ("layout/layout_prodetail_presell_bottom_0".equals(tag)) {
            return new LayoutProdetailPresellBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_prodetail_presell_bottom is invalid. Received: " + tag);
        }
        case  188: {
          if ("layout/layout_prodetail_presell_info_0".equals(tag)) {
            return new LayoutProdetailPresellInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_prodetail_presell_info is invalid. Received: " + tag);
        }
        case  189: {
          if ("layout/layout_prodetail_quick_bottom_0".equals(tag)) {
            return new LayoutProdetailQuickBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_prodetail_quick_bottom is invalid. Received: " + tag);
        }
        // The three spell_group cases (190 to 192) each accept only their own tag, and the shared
        // prefix does not help any of them match another.
        case  190: {
          if ("layout/layout_prodetail_spell_group_bottom_0".equals(tag)) {
            return new LayoutProdetailSpellGroupBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_prodetail_spell_group_bottom is invalid. Received: " + tag);
        }
        case  191: {
          if ("layout/layout_prodetail_spell_group_list_0".equals(tag)) {
            return new LayoutProdetailSpellGroupListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_prodetail_spell_group_list is invalid. Received: " + tag);
        }
        case  192: {
          if ("layout/layout_prodetail_spell_group_rules_0".equals(tag)) {
            return new LayoutProdetailSpellGroupRulesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_prodetail_spell_group_rules is invalid. Received: " + tag);
        }
        case  193: {
          if ("layout/layout_product_detail_one_bottom_0".equals(tag)) {
            return new LayoutProductDetailOneBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_product_detail_one_bottom is invalid. Received: " + tag);
        }
        case  194: {
          if ("layout/layout_product_list_brand_tab_header_0".equals(tag)) {
            return new LayoutProductListBrandTabHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_product_list_brand_tab_header is invalid. Received: " + tag);
        }
        case  195: {
          if ("layout/layout_product_list_dropdown_0".equals(tag)) {
            return new LayoutProductListDropdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_product_list_dropdown is invalid. Received: " + tag);
        }
        case  196: {
          if ("layout/layout_product_list_footprint_back_0".equals(tag)) {
            return new LayoutProductListFootprintBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_product_list_footprint_back is invalid. Received: " + tag);
        }
        case  197: {
          if ("layout/layout_product_list_main_brand_0".equals(tag)) {
            return new LayoutProductListMainBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_product_list_main_brand is invalid. Received: " + tag);
        }
        case  198: {
          if ("layout/layout_product_list_main_classify_0".equals(tag)) {
            return new LayoutProductListMainClassifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_product_list_main_classify is invalid. Received: " + tag);
        }
        case  199: {
          if ("layout/layout_product_list_main_new_commer_0".equals(tag)) {
            return new LayoutProductListMainNewCommerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_product_list_main_new_commer is invalid. Received: " + tag);
        }
        // Last case of the band. (200 - 1) / 50 is 3, and 201 moves to the next helper.
        case  200: {
          if ("layout/layout_product_list_main_search_0".equals(tag)) {
            return new LayoutProductListMainSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_product_list_main_search is invalid. Received: " + tag);
        }
    }
    // Null only for an id with no case here, which getDataBinder never sends for ids 151 to 200.
    return null;
  }

  /**
   * Checks the view tag and builds the binding for internal ids 201 to 221, the last and partial
   * band. Ids 222 to 250 would also give index 4 in getDataBinder, but they have no case and fall
   * through to the null at the end.
   */
  private  final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // This switch has 21 cases, not 50, because the highest internal id is 221.
    switch(internalId) {
        // Trace: layout_product_list_main_shop is id 201, and (201 - 1) / 50 is 4.
        case  201: {
          // Only the exact String passes. The constructor call that follows runs only on a match.
          if ("layout/layout_product_list_main_shop_0".equals(tag)) {
            return new LayoutProductListMainShopBindingImpl(component, view);
          }
          // IllegalArgumentException is unchecked, so it reaches the caller of getDataBinder
          // directly, with the found tag appended to the message.
          throw new IllegalArgumentException("The tag for layout_product_list_main_shop is invalid. Received: " + tag);
        }
        case  202: {
          if ("layout/layout_product_list_search_brand_0".equals(tag)) {
            return new LayoutProductListSearchBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_product_list_search_brand is invalid. Received: " + tag);
        }
        case  203: {
          if ("layout/layout_product_list_shop_tab_header_0".equals(tag)) {
            return new LayoutProductListShopTabHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_product_list_shop_tab_header is invalid. Received: " + tag);
        }
        case  204: {
          if ("layout/layout_product_list_tab_0".equals(tag)) {
            return new LayoutProductListTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_product_list_tab is invalid. Received: " + tag);
        }
        case  205: {
          if ("layout/layout_product_list_tab_discover_0".equals(tag)) {
            return new LayoutProductListTabDiscoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_product_list_tab_discover is invalid. Received: " + tag);
        }
        // Cases 206 to 212 cover the layout_ptr_common_new_ layouts. Their tags differ from each
        // other only near the end, so each one must be compared in full.
        case  206: {
          if ("layout/layout_ptr_common_new_listview_0".equals(tag)) {
            return new LayoutPtrCommonNewListviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ptr_common_new_listview is invalid. Received: " + tag);
        }
        case  207: {
          if ("layout/layout_ptr_common_new_loadmore_gridview_0".equals(tag)) {
            return new LayoutPtrCommonNewLoadmoreGridviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ptr_common_new_loadmore_gridview is invalid. Received: " + tag);
        }
        case  208: {
          if ("layout/layout_ptr_common_new_loadmore_home_recycleview_0".equals(tag)) {
            return new LayoutPtrCommonNewLoadmoreHomeRecycleviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ptr_common_new_loadmore_home_recycleview is invalid. Received: " + tag);
        }
        case  209: {
          if ("layout/layout_ptr_common_new_loadmore_listview_0".equals(tag)) {
            return new LayoutPtrCommonNewLoadmoreListviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ptr_common_new_loadmore_listview is invalid. Received: " + tag);
        }
        case  210: {
          if ("layout/layout_ptr_common_new_loadmore_recycleview_0".equals(tag)) {
            return new LayoutPtrCommonNewLoadmoreRecycleviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ptr_common_new_loadmore_recycleview is invalid. Received: " + tag);
        }
        // Spelling matters: recycleview2 here and recyclerview2 in case 212 are different strings
        // with different binding classes.
        case  211: {
          if ("layout/layout_ptr_common_new_loadmore_recycleview2_0".equals(tag)) {
            return new LayoutPtrCommonNewLoadmoreRecycleview2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ptr_common_new_loadmore_recycleview2 is invalid. Received: " + tag);
        }
        case  212: {
          if ("layout/layout_ptr_common_new_recyclerview2_0".equals(tag)) {
            return new LayoutPtrCommonNewRecyclerview2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ptr_common_new_recyclerview2 is invalid. Received: " + tag);
        }
        case  213: {
          if ("layout/layout_quick_top_0".equals(tag)) {
            return new LayoutQuickTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_quick_top is invalid. Received: " + tag);
        }
        case  214: {
          if ("layout/layout_refund_address_info_0".equals(tag)) {
            return new LayoutRefundAddressInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_refund_address_info is invalid. Received: " + tag);
        }
        case  215: {
          if ("layout/layout_refund_apply_info_0".equals(tag)) {
            return new LayoutRefundApplyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_refund_apply_info is invalid. Received: " + tag);
        }
        case  216: {
          if ("layout/layout_refund_schedule_state_0".equals(tag)) {
            return new LayoutRefundScheduleStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_refund_schedule_state is invalid. Received: " + tag);
        }
        case  217: {
          if ("layout/layout_shop_cart_update_product_num_0".equals(tag)) {
            return new LayoutShopCartUpdateProductNumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_shop_cart_update_product_num is invalid. Received: " + tag);
        }
        case  218: {
          if ("layout/layout_tag_overseas_0".equals(tag)) {
            return new LayoutTagOverseasBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tag_overseas is invalid. Received: " + tag);
        }
        case  219: {
          if ("layout/layout_video_common_cover_0".equals(tag)) {
            return new LayoutVideoCommonCoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_video_common_cover is invalid. Received: " + tag);
        }
        case  220: {
          if ("layout/layout_video_common_traffic_tips_0".equals(tag)) {
            return new LayoutVideoCommonTrafficTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_video_common_traffic_tips is invalid. Received: " + tag);
        }
        // The only case in this band outside the layout_ prefix. order_tracking_list_head has the
        // highest id and is the last entry in both lookup tables.
        case  221: {
          if ("layout/order_tracking_list_head_0".equals(tag)) {
            return new OrderTrackingListHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_tracking_list_head is invalid. Received: " + tag);
        }
    }
    // Reached for ids above 221, or any other id without a case. getDataBinder returns that null
    // as is.
    return null;
  }

  /**
   * Resolves a layout resource id and a root view to a binding. An unknown resource id returns
   * null without reading the view. A known id needs a non-null tag that matches the layout, or an
   * exception is thrown. Example: R.layout.fragment_home maps to 93, (93 - 1) / 50 is 1, so
   * internalGetViewDataBinding1 checks for layout/fragment_home_0.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key. That value works as not-found here because
    // internal ids start at 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Checking the lookup first means a resource id missing from the table returns null and leaves
    // the view untouched.
    if(localizedLayoutId > 0) {
      // The view is read only inside this branch. A null view with an unknown resource id returns
      // null, while a null view with a known one throws NullPointerException here.
      final Object tag = view.getTag();
      // An untagged root view is rejected before any helper runs. This message is the same for
      // every layout, unlike the per-layout message that a wrong but non-null tag produces.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50 internal ids, one helper per group
      int methodIndex = (localizedLayoutId - 1) / 50;
      // The five cases cover indices 0 to 4, that is ids 1 to 250. Since the ids end at 221, every
      // looked-up id has a helper.
      switch(methodIndex) {
        case 0: {
          // Ids 1 to 50. For example, id 21 gives (21 - 1) / 50 = 0.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Ids 51 to 100. For example, id 75 gives 74 / 50 = 1.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          // Ids 101 to 150. For example, id 150 gives 149 / 50 = 2.
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          // Ids 151 to 200. For example, id 200 gives 199 / 50 = 3.
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          // Ids 201 to 221. For example, id 221 gives 220 / 50 = 4.
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null for a resource id absent from the table, and also for an index outside 0 to 4, which
    // the current ids never produce.
    return null;
  }

  /**
   * Overload for a layout whose binding spans several root views. Only the first view's tag is
   * read, and no branch constructs a binding. It returns null for every input, except a known
   * layout whose first view has a null tag, where it throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table, and the same rule that 0 means unknown, as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is examined. A null first element throws NullPointerException here when the
      // layout is known.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // The text matches the single-view overload, so the message alone does not show which
        // overload raised it.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown layouts and for known ones with a tagged first view.
    return null;
  }

  /**
   * The reverse of the tag check in the helpers: given a tag string, returns the R.layout id whose
   * case would accept it, or 0. Example: layout/fragment_home_0 gives R.layout.fragment_home,
   * which INTERNAL_LAYOUT_ID_LOOKUP turns into 93.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0, the same value an unknown tag gives, without consulting the
    // map.
    if (tag == null) {
      return 0;
    }
    // The map belongs to the nested class, so its static initializer and its 221 puts run on the
    // first call here rather than when this class is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check has to come before unboxing. Returning tmpVal directly for an unknown tag
    // would throw NullPointerException when the null Integer is converted to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the stored name for a binding id, taken from InnerBrLookup. The result is passed
   * through unchanged, so callers must be ready for null with any id other than 0.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first access here triggers InnerBrLookup's static initializer, which stores its single
    // entry.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of eight other packages in a fixed order. Each call builds a new list and
   * new mapper objects, and this class keeps none of them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 8 equals the number of adds below, so the list does not grow while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // First entry: the base-adapters mapper from the androidx data binding library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The remaining seven entries come from other packages. The order of these adds is the order
    // of the returned list.
    result.add(new com.socket.found.DataBinderMapperImpl());
    result.add(new com.tencent.liteav.demo.superplayer.DataBinderMapperImpl());
    result.add(new com.mimezo.base.DataBinderMapperImpl());
    result.add(new com.mimezo.liveLib.DataBinderMapperImpl());
    result.add(new com.mimezo.mvplib.DataBinderMapperImpl());
    result.add(new com.mimezo.video.DataBinderMapperImpl());
    result.add(new com.jalrirex.lib.paging.DataBinderMapperImpl());
    // Callers receive a mutable ArrayList. Changes they make do not affect later calls, which
    // build a fresh list.
    return result;
  }

  /**
   * Holds the binding-id names. As a separate nested class, its table is built on first use by
   * convertBrIdToString, not when DataBinderMapperImpl itself is initialized.
   */
  private static class InnerBrLookup {
    /**
     * Sized for its single entry. SparseArray keeps int keys sorted and looks them up by binary
     * search, so put order never affects lookups. A put on an existing key replaces its value.
     *
     * BR id 0 maps to "_all". Any other id has no entry and looks up as null.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // The only entry. More names would need more puts here, and the capacity of 1 is only a hint
      // that would not block them.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the tag-to-resource-id table used by getLayoutId. It runs the pairs of tag and layout
   * checked in the helper switches in the other direction.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings the helpers compare against. Values are R.layout ids, not the
     * internal ids 1 to 221, so a result of getLayoutId is meant to go through getDataBinder and
     * not straight into a helper.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(221);

    static {
      // Trace: getLayoutId("layout/activity_about_0") returns R.layout.activity_about.
      // getDataBinder on that id gives internal id 1, and case 1 accepts the same tag, so the two
      // tables agree for this layout.
      sKeys.put("layout/activity_about_0", com.jalrirex.luxurystore.R.layout.activity_about);
      sKeys.put("layout/activity_account_security_0", com.jalrirex.luxurystore.R.layout.activity_account_security);
      sKeys.put("layout/activity_add_evaluate_0", com.jalrirex.luxurystore.R.layout.activity_add_evaluate);
      sKeys.put("layout/activity_address_manager_0", com.jalrirex.luxurystore.R.layout.activity_address_manager);
      sKeys.put("layout/activity_balance_0", com.jalrirex.luxurystore.R.layout.activity_balance);
      sKeys.put("layout/activity_bind_mobile_0", com.jalrirex.luxurystore.R.layout.activity_bind_mobile);
      sKeys.put("layout/activity_bind_mobile_step2_0", com.jalrirex.luxurystore.R.layout.activity_bind_mobile_step2);
      sKeys.put("layout/activity_brand_0", com.jalrirex.luxurystore.R.layout.activity_brand);
      sKeys.put("layout/activity_brower_0", com.jalrirex.luxurystore.R.layout.activity_brower);
      sKeys.put("layout/activity_camera_product_search_0", com.jalrirex.luxurystore.R.layout.activity_camera_product_search);
      sKeys.put("layout/activity_cancel_order_0", com.jalrirex.luxurystore.R.layout.activity_cancel_order);
      sKeys.put("layout/activity_cancel_user_0", com.jalrirex.luxurystore.R.layout.activity_cancel_user);
      sKeys.put("layout/activity_category_0", com.jalrirex.luxurystore.R.layout.activity_category);
      sKeys.put("layout/activity_change_bind_mobile_0", com.jalrirex.luxurystore.R.layout.activity_change_bind_mobile);
      // Both bind_mobile tags, this one and the one above, are separate keys. HashMap matches keys
      // with equals, so neither is taken for the other.
      sKeys.put("layout/activity_change_bind_mobile2_0", com.jalrirex.luxurystore.R.layout.activity_change_bind_mobile2);
      sKeys.put("layout/activity_check_validate_code_0", com.jalrirex.luxurystore.R.layout.activity_check_validate_code);
      sKeys.put("layout/activity_collect_0", com.jalrirex.luxurystore.R.layout.activity_collect);
      sKeys.put("layout/activity_collect_search_list_0", com.jalrirex.luxurystore.R.layout.activity_collect_search_list);
      sKeys.put("layout/activity_common_play_video_0", com.jalrirex.luxurystore.R.layout.activity_common_play_video);
      sKeys.put("layout/activity_coupons_0", com.jalrirex.luxurystore.R.layout.activity_coupons);
      sKeys.put("layout/activity_d_exshop_0", com.jalrirex.luxurystore.R.layout.activity_d_exshop);
      sKeys.put("layout/activity_edit_adress_0", com.jalrirex.luxurystore.R.layout.activity_edit_adress);
      sKeys.put("layout/activity_edit_nick_0", com.jalrirex.luxurystore.R.layout.activity_edit_nick);
      sKeys.put("layout/activity_evaluate_product_list_0", com.jalrirex.luxurystore.R.layout.activity_evaluate_product_list);
      sKeys.put("layout/activity_evaluate_show_order_0", com.jalrirex.luxurystore.R.layout.activity_evaluate_show_order);
      sKeys.put("layout/activity_evaluation_detial_0", com.jalrirex.luxurystore.R.layout.activity_evaluation_detial);
      sKeys.put("layout/activity_feedback_new_0", com.jalrirex.luxurystore.R.layout.activity_feedback_new);
      sKeys.put("layout/activity_foot_print2_0", com.jalrirex.luxurystore.R.layout.activity_foot_print2);
      sKeys.put("layout/activity_gift_card_0", com.jalrirex.luxurystore.R.layout.activity_gift_card);
      sKeys.put("layout/activity_goods_back_0", com.jalrirex.luxurystore.R.layout.activity_goods_back);
      sKeys.put("layout/activity_groups_detail_0", com.jalrirex.luxurystore.R.layout.activity_groups_detail);
      sKeys.put("layout/activity_guide_0", com.jalrirex.luxurystore.R.layout.activity_guide);
      sKeys.put("layout/activity_invoice_apply_0", com.jalrirex.luxurystore.R.layout.activity_invoice_apply);
      sKeys.put("layout/activity_invoice_info_0", com.jalrirex.luxurystore.R.layout.activity_invoice_info);
      sKeys.put("layout/activity_invoice_state_0", com.jalrirex.luxurystore.R.layout.activity_invoice_state);
      sKeys.put("layout/activity_login_new_0", com.jalrirex.luxurystore.R.layout.activity_login_new);
      sKeys.put("layout/activity_login_registe_0", com.jalrirex.luxurystore.R.layout.activity_login_registe);
      // Trace: layout/activity_main_tab_0 gives R.layout.activity_main_tab, which maps to 38, and
      // (38 - 1) / 50 = 0 leads to case 38 with the same tag.
      sKeys.put("layout/activity_main_tab_0", com.jalrirex.luxurystore.R.layout.activity_main_tab);
      sKeys.put("layout/activity_member_confirm_0", com.jalrirex.luxurystore.R.layout.activity_member_confirm);
      sKeys.put("layout/activity_message_manager_0", com.jalrirex.luxurystore.R.layout.activity_message_manager);
      sKeys.put("layout/activity_my_wallet_0", com.jalrirex.luxurystore.R.layout.activity_my_wallet);
      sKeys.put("layout/activity_order_confirm_0", com.jalrirex.luxurystore.R.layout.activity_order_confirm);
      sKeys.put("layout/activity_order_confirm_presell_0", com.jalrirex.luxurystore.R.layout.activity_order_confirm_presell);
      sKeys.put("layout/activity_order_detail_0", com.jalrirex.luxurystore.R.layout.activity_order_detail);
      sKeys.put("layout/activity_order_list_0", com.jalrirex.luxurystore.R.layout.activity_order_list);
      sKeys.put("layout/activity_order_payment_0", com.jalrirex.luxurystore.R.layout.activity_order_payment);
      sKeys.put("layout/activity_order_search_0", com.jalrirex.luxurystore.R.layout.activity_order_search);
      sKeys.put("layout/activity_order_search_list_0", com.jalrirex.luxurystore.R.layout.activity_order_search_list);
      sKeys.put("layout/activity_order_tracking_0", com.jalrirex.luxurystore.R.layout.activity_order_tracking);
      sKeys.put("layout/activity_phone_quick_login_0", com.jalrirex.luxurystore.R.layout.activity_phone_quick_login);
      // Band boundaries play no part in this map. It is keyed by tag, not by internal id, and has
      // no grouping, so the activity_price_protection entry is no different from its neighbours.
      sKeys.put("layout/activity_price_protection_0", com.jalrirex.luxurystore.R.layout.activity_price_protection);
      sKeys.put("layout/activity_privacy_0", com.jalrirex.luxurystore.R.layout.activity_privacy);
      sKeys.put("layout/activity_product_base_info_0", com.jalrirex.luxurystore.R.layout.activity_product_base_info);
      sKeys.put("layout/activity_product_list_0", com.jalrirex.luxurystore.R.layout.activity_product_list);
      sKeys.put("layout/activity_quick_buy_0", com.jalrirex.luxurystore.R.layout.activity_quick_buy);
      sKeys.put("layout/activity_recommend_manager_0", com.jalrirex.luxurystore.R.layout.activity_recommend_manager);
      sKeys.put("layout/activity_recommendation_0", com.jalrirex.luxurystore.R.layout.activity_recommendation);
      sKeys.put("layout/activity_refund_apply_0", com.jalrirex.luxurystore.R.layout.activity_refund_apply);
      sKeys.put("layout/activity_refund_choice_0", com.jalrirex.luxurystore.R.layout.activity_refund_choice);
      sKeys.put("layout/activity_refund_list_0", com.jalrirex.luxurystore.R.layout.activity_refund_list);
      sKeys.put("layout/activity_refund_schedule_list_0", com.jalrirex.luxurystore.R.layout.activity_refund_schedule_list);
      sKeys.put("layout/activity_refunding_detail_0", com.jalrirex.luxurystore.R.layout.activity_refunding_detail);
      sKeys.put("layout/activity_registe_new_0", com.jalrirex.luxurystore.R.layout.activity_registe_new);
      sKeys.put("layout/activity_registe_succes_0", com.jalrirex.luxurystore.R.layout.activity_registe_succes);
      sKeys.put("layout/activity_score_0", com.jalrirex.luxurystore.R.layout.activity_score);
      sKeys.put("layout/activity_search_0", com.jalrirex.luxurystore.R.layout.activity_search);
      sKeys.put("layout/activity_seckilling_0", com.jalrirex.luxurystore.R.layout.activity_seckilling);
      sKeys.put("layout/activity_self_info_0", com.jalrirex.luxurystore.R.layout.activity_self_info);
      sKeys.put("layout/activity_setting_0", com.jalrirex.luxurystore.R.layout.activity_setting);
      sKeys.put("layout/activity_setting_password_0", com.jalrirex.luxurystore.R.layout.activity_setting_password);
      sKeys.put("layout/activity_shopping_cart_0", com.jalrirex.luxurystore.R.layout.activity_shopping_cart);
      sKeys.put("layout/activity_sms_verification_0", com.jalrirex.luxurystore.R.layout.activity_sms_verification);
      sKeys.put("layout/activity_special_list_0", com.jalrirex.luxurystore.R.layout.activity_special_list);
      sKeys.put("layout/activity_unsubscribe_0", com.jalrirex.luxurystore.R.layout.activity_unsubscribe);
      // layout/activity_update_0 and the three longer activity_update tags after it are separate
      // keys. A lookup must use the full tag to get the right resource id.
      sKeys.put("layout/activity_update_0", com.jalrirex.luxurystore.R.layout.activity_update);
      sKeys.put("layout/activity_update_paypwd_0", com.jalrirex.luxurystore.R.layout.activity_update_paypwd);
      sKeys.put("layout/activity_update_pwd_step1_0", com.jalrirex.luxurystore.R.layout.activity_update_pwd_step1);
      sKeys.put("layout/activity_update_pwd_step2_0", com.jalrirex.luxurystore.R.layout.activity_update_pwd_step2);
      sKeys.put("layout/activity_web_content_0", com.jalrirex.luxurystore.R.layout.activity_web_content);
      sKeys.put("layout/activity_web_view_0", com.jalrirex.luxurystore.R.layout.activity_web_view);
      sKeys.put("layout/activity_welcome_0", com.jalrirex.luxurystore.R.layout.activity_welcome);
      sKeys.put("layout/adapter_detail_grid_0", com.jalrirex.luxurystore.R.layout.adapter_detail_grid);
      sKeys.put("layout/attrs_list_item_0", com.jalrirex.luxurystore.R.layout.attrs_list_item);
      sKeys.put("layout/category_item_title_0", com.jalrirex.luxurystore.R.layout.category_item_title);
      sKeys.put("layout/dialog_gift_product_0", com.jalrirex.luxurystore.R.layout.dialog_gift_product);
      sKeys.put("layout/dialog_updata_qingguan_message_0", com.jalrirex.luxurystore.R.layout.dialog_updata_qingguan_message);
      sKeys.put("layout/fragment_apply_price_0", com.jalrirex.luxurystore.R.layout.fragment_apply_price);
      sKeys.put("layout/fragment_brand_0", com.jalrirex.luxurystore.R.layout.fragment_brand);
      sKeys.put("layout/fragment_category_0", com.jalrirex.luxurystore.R.layout.fragment_category);
      sKeys.put("layout/fragment_coupon_choose_0", com.jalrirex.luxurystore.R.layout.fragment_coupon_choose);
      sKeys.put("layout/fragment_coupon_list_0", com.jalrirex.luxurystore.R.layout.fragment_coupon_list);
      sKeys.put("layout/fragment_coupons_0", com.jalrirex.luxurystore.R.layout.fragment_coupons);
      // fragment_home and fragment_home_base are separate keys. A lookup with one never returns
      // the other's resource id.
      sKeys.put("layout/fragment_home_0", com.jalrirex.luxurystore.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_base_0", com.jalrirex.luxurystore.R.layout.fragment_home_base);
      sKeys.put("layout/fragment_installment_psw_enter_0", com.jalrirex.luxurystore.R.layout.fragment_installment_psw_enter);
      sKeys.put("layout/fragment_invoice_apply_0", com.jalrirex.luxurystore.R.layout.fragment_invoice_apply);
      sKeys.put("layout/fragment_main_center_webcontent_0", com.jalrirex.luxurystore.R.layout.fragment_main_center_webcontent);
      sKeys.put("layout/fragment_my_wish_product_list_0", com.jalrirex.luxurystore.R.layout.fragment_my_wish_product_list);
      sKeys.put("layout/fragment_my_wishlist_0", com.jalrirex.luxurystore.R.layout.fragment_my_wishlist);
      sKeys.put("layout/fragment_net_environment_list_0", com.jalrirex.luxurystore.R.layout.fragment_net_environment_list);
      sKeys.put("layout/fragment_new_mine_0", com.jalrirex.luxurystore.R.layout.fragment_new_mine);
      sKeys.put("layout/fragment_plain_invoice_0", com.jalrirex.luxurystore.R.layout.fragment_plain_invoice);
      sKeys.put("layout/fragment_price_protected_list_0", com.jalrirex.luxurystore.R.layout.fragment_price_protected_list);
      sKeys.put("layout/fragment_product_baseinfo_0", com.jalrirex.luxurystore.R.layout.fragment_product_baseinfo);
      sKeys.put("layout/fragment_product_detailinfo_0", com.jalrirex.luxurystore.R.layout.fragment_product_detailinfo);
      sKeys.put("layout/fragment_product_dragview_0", com.jalrirex.luxurystore.R.layout.fragment_product_dragview);
      sKeys.put("layout/fragment_product_evaluation_0", com.jalrirex.luxurystore.R.layout.fragment_product_evaluation);
      sKeys.put("layout/fragment_product_evaluation_child_0", com.jalrirex.luxurystore.R.layout.fragment_product_evaluation_child);
      sKeys.put("layout/fragment_product_list_0", com.jalrirex.luxurystore.R.layout.fragment_product_list);
      sKeys.put("layout/fragment_product_type_0", com.jalrirex.luxurystore.R.layout.fragment_product_type);
      sKeys.put("layout/fragment_promotion_choose_0", com.jalrirex.luxurystore.R.layout.fragment_promotion_choose);
      sKeys.put("layout/fragment_promotion_list_0", com.jalrirex.luxurystore.R.layout.fragment_promotion_list);
      sKeys.put("layout/fragment_refund_cancled_0", com.jalrirex.luxurystore.R.layout.fragment_refund_cancled);
      sKeys.put("layout/fragment_refund_completed_0", com.jalrirex.luxurystore.R.layout.fragment_refund_completed);
      sKeys.put("layout/fragment_refund_receipt_goods_0", com.jalrirex.luxurystore.R.layout.fragment_refund_receipt_goods);
      sKeys.put("layout/fragment_refund_return_0", com.jalrirex.luxurystore.R.layout.fragment_refund_return);
      sKeys.put("layout/fragment_refund_service_0", com.jalrirex.luxurystore.R.layout.fragment_refund_service);
      sKeys.put("layout/fragment_shopping_card_choose_0", com.jalrirex.luxurystore.R.layout.fragment_shopping_card_choose);
      sKeys.put("layout/fragment_shopping_cart_0", com.jalrirex.luxurystore.R.layout.fragment_shopping_cart);
      sKeys.put("layout/fragment_vat_special_invoice_0", com.jalrirex.luxurystore.R.layout.fragment_vat_special_invoice);
      sKeys.put("layout/fragment_web_content_0", com.jalrirex.luxurystore.R.layout.fragment_web_content);
      // HashMap puts do not depend on order. The order here only matters for which value a
      // repeated key keeps, and each tag appears once.
      sKeys.put("layout/item_bottom_taxes_0", com.jalrirex.luxurystore.R.layout.item_bottom_taxes);
      sKeys.put("layout/item_cate_tab_0", com.jalrirex.luxurystore.R.layout.item_cate_tab);
      sKeys.put("layout/item_foot_child_layout_0", com.jalrirex.luxurystore.R.layout.item_foot_child_layout);
      sKeys.put("layout/item_foot_parent_layout_0", com.jalrirex.luxurystore.R.layout.item_foot_parent_layout);
      sKeys.put("layout/item_gift_product_list_0", com.jalrirex.luxurystore.R.layout.item_gift_product_list);
      sKeys.put("layout/item_goods_back_tab_0", com.jalrirex.luxurystore.R.layout.item_goods_back_tab);
      sKeys.put("layout/item_home_activity_pic_0", com.jalrirex.luxurystore.R.layout.item_home_activity_pic);
      sKeys.put("layout/item_home_brand_picture_0", com.jalrirex.luxurystore.R.layout.item_home_brand_picture);
      sKeys.put("layout/item_home_group_activity_0", com.jalrirex.luxurystore.R.layout.item_home_group_activity);
      sKeys.put("layout/item_home_group_advertisement_0", com.jalrirex.luxurystore.R.layout.item_home_group_advertisement);
      sKeys.put("layout/item_home_group_banner_0", com.jalrirex.luxurystore.R.layout.item_home_group_banner);
      sKeys.put("layout/item_home_group_coupon_0", com.jalrirex.luxurystore.R.layout.item_home_group_coupon);
      sKeys.put("layout/item_home_group_icon_0", com.jalrirex.luxurystore.R.layout.item_home_group_icon);
      sKeys.put("layout/item_home_group_icon_child_0", com.jalrirex.luxurystore.R.layout.item_home_group_icon_child);
      sKeys.put("layout/item_home_group_live_0", com.jalrirex.luxurystore.R.layout.item_home_group_live);
      sKeys.put("layout/item_home_group_live_child_0", com.jalrirex.luxurystore.R.layout.item_home_group_live_child);
      sKeys.put("layout/item_home_group_new_comer_0", com.jalrirex.luxurystore.R.layout.item_home_group_new_comer);
      sKeys.put("layout/item_home_group_notice_0", com.jalrirex.luxurystore.R.layout.item_home_group_notice);
      sKeys.put("layout/item_home_group_preference_0", com.jalrirex.luxurystore.R.layout.item_home_group_preference);
      sKeys.put("layout/item_home_group_recommendation_0", com.jalrirex.luxurystore.R.layout.item_home_group_recommendation);
      sKeys.put("layout/item_home_group_special_0", com.jalrirex.luxurystore.R.layout.item_home_group_special);
      sKeys.put("layout/item_home_group_special_footer_0", com.jalrirex.luxurystore.R.layout.item_home_group_special_footer);
      sKeys.put("layout/item_home_group_video_0", com.jalrirex.luxurystore.R.layout.item_home_group_video);
      sKeys.put("layout/item_home_personal_top_space_0", com.jalrirex.luxurystore.R.layout.item_home_personal_top_space);
      sKeys.put("layout/item_home_recommend_list_0", com.jalrirex.luxurystore.R.layout.item_home_recommend_list);
      sKeys.put("layout/item_list_recommendation_0", com.jalrirex.luxurystore.R.layout.item_list_recommendation);
      sKeys.put("layout/item_mine_telephone_layout_0", com.jalrirex.luxurystore.R.layout.item_mine_telephone_layout);
      sKeys.put("layout/item_my_wish_product_list_0", com.jalrirex.luxurystore.R.layout.item_my_wish_product_list);
      sKeys.put("layout/item_order_list_0", com.jalrirex.luxurystore.R.layout.item_order_list);
      sKeys.put("layout/item_order_prosell_layout_0", com.jalrirex.luxurystore.R.layout.item_order_prosell_layout);
      sKeys.put("layout/item_price_apply_0", com.jalrirex.luxurystore.R.layout.item_price_apply);
      sKeys.put("layout/item_price_protect_record_0", com.jalrirex.luxurystore.R.layout.item_price_protect_record);
      sKeys.put("layout/item_price_protection_0", com.jalrirex.luxurystore.R.layout.item_price_protection);
      sKeys.put("layout/item_product_category_list_0", com.jalrirex.luxurystore.R.layout.item_product_category_list);
      sKeys.put("layout/item_product_detail_brand_list_0", com.jalrirex.luxurystore.R.layout.item_product_detail_brand_list);
      sKeys.put("layout/item_product_image_list_0", com.jalrirex.luxurystore.R.layout.item_product_image_list);
      sKeys.put("layout/item_product_list_0", com.jalrirex.luxurystore.R.layout.item_product_list);
      sKeys.put("layout/item_product_promotion_list_0", com.jalrirex.luxurystore.R.layout.item_product_promotion_list);
      sKeys.put("layout/item_promotion_choose_list_0", com.jalrirex.luxurystore.R.layout.item_promotion_choose_list);
      sKeys.put("layout/item_protection_has_more_data_0", com.jalrirex.luxurystore.R.layout.item_protection_has_more_data);
      sKeys.put("layout/item_protection_mult_product_0", com.jalrirex.luxurystore.R.layout.item_protection_mult_product);
      sKeys.put("layout/item_quick_buy_choose_0", com.jalrirex.luxurystore.R.layout.item_quick_buy_choose);
      sKeys.put("layout/item_search_hot_style_0", com.jalrirex.luxurystore.R.layout.item_search_hot_style);
      sKeys.put("layout/item_shopping_cart_group_content_0", com.jalrirex.luxurystore.R.layout.item_shopping_cart_group_content);
      sKeys.put("layout/item_shopping_cart_group_title_0", com.jalrirex.luxurystore.R.layout.item_shopping_cart_group_title);
      sKeys.put("layout/item_tabbar_alertwindows_0", com.jalrirex.luxurystore.R.layout.item_tabbar_alertwindows);
      sKeys.put("layout/item_tabbar_coupon_windows_0", com.jalrirex.luxurystore.R.layout.item_tabbar_coupon_windows);
      sKeys.put("layout/item_understock_product_gift_0", com.jalrirex.luxurystore.R.layout.item_understock_product_gift);
      // layout_ tags start here and run to the layout_video_common_traffic_tips entry. Each maps
      // to the R.layout id of the same name.
      sKeys.put("layout/layout_common_bill_0", com.jalrirex.luxurystore.R.layout.layout_common_bill);
      sKeys.put("layout/layout_common_dialog_titlebar_0", com.jalrirex.luxurystore.R.layout.layout_common_dialog_titlebar);
      sKeys.put("layout/layout_common_search_header_0", com.jalrirex.luxurystore.R.layout.layout_common_search_header);
      sKeys.put("layout/layout_dialog_titlebar2_0", com.jalrirex.luxurystore.R.layout.layout_dialog_titlebar2);
      sKeys.put("layout/layout_goods_info2_0", com.jalrirex.luxurystore.R.layout.layout_goods_info2);
      sKeys.put("layout/layout_goods_info5_0", com.jalrirex.luxurystore.R.layout.layout_goods_info5);
      sKeys.put("layout/layout_goods_info6_0", com.jalrirex.luxurystore.R.layout.layout_goods_info6);
      sKeys.put("layout/layout_goods_info7_0", com.jalrirex.luxurystore.R.layout.layout_goods_info7);
      sKeys.put("layout/layout_goods_info_confirm_0", com.jalrirex.luxurystore.R.layout.layout_goods_info_confirm);
      sKeys.put("layout/layout_goods_info_full_gift_0", com.jalrirex.luxurystore.R.layout.layout_goods_info_full_gift);
      sKeys.put("layout/layout_goods_info_shop_card_0", com.jalrirex.luxurystore.R.layout.layout_goods_info_shop_card);
      sKeys.put("layout/layout_home_top_tab_0", com.jalrirex.luxurystore.R.layout.layout_home_top_tab);
      sKeys.put("layout/layout_installment_pay_mode_0", com.jalrirex.luxurystore.R.layout.layout_installment_pay_mode);
      sKeys.put("layout/layout_letter_top_0", com.jalrirex.luxurystore.R.layout.layout_letter_top);
      sKeys.put("layout/layout_list_search_header_0", com.jalrirex.luxurystore.R.layout.layout_list_search_header);
      sKeys.put("layout/layout_presell_bill_0", com.jalrirex.luxurystore.R.layout.layout_presell_bill);
      sKeys.put("layout/layout_prodetail_base_bottom_0", com.jalrirex.luxurystore.R.layout.layout_prodetail_base_bottom);
      sKeys.put("layout/layout_prodetail_presell_bottom_0", com.jalrirex.luxurystore.R.layout.layout_prodetail_presell_bottom);
      sKeys.put("layout/layout_prodetail_presell_info_0", com.jalrirex.luxurystore.R.layout.layout_prodetail_presell_info);
      sKeys.put("layout/layout_prodetail_quick_bottom_0", com.jalrirex.luxurystore.R.layout.layout_prodetail_quick_bottom);
      sKeys.put("layout/layout_prodetail_spell_group_bottom_0", com.jalrirex.luxurystore.R.layout.layout_prodetail_spell_group_bottom);
      sKeys.put("layout/layout_prodetail_spell_group_list_0", com.jalrirex.luxurystore.R.layout.layout_prodetail_spell_group_list);
      sKeys.put("layout/layout_prodetail_spell_group_rules_0", com.jalrirex.luxurystore.R.layout.layout_prodetail_spell_group_rules);
      sKeys.put("layout/layout_product_detail_one_bottom_0", com.jalrirex.luxurystore.R.layout.layout_product_detail_one_bottom);
      sKeys.put("layout/layout_product_list_brand_tab_header_0", com.jalrirex.luxurystore.R.layout.layout_product_list_brand_tab_header);
      sKeys.put("layout/layout_product_list_dropdown_0", com.jalrirex.luxurystore.R.layout.layout_product_list_dropdown);
      sKeys.put("layout/layout_product_list_footprint_back_0", com.jalrirex.luxurystore.R.layout.layout_product_list_footprint_back);
      sKeys.put("layout/layout_product_list_main_brand_0", com.jalrirex.luxurystore.R.layout.layout_product_list_main_brand);
      sKeys.put("layout/layout_product_list_main_classify_0", com.jalrirex.luxurystore.R.layout.layout_product_list_main_classify);
      sKeys.put("layout/layout_product_list_main_new_commer_0", com.jalrirex.luxurystore.R.layout.layout_product_list_main_new_commer);
      sKeys.put("layout/layout_product_list_main_search_0", com.jalrirex.luxurystore.R.layout.layout_product_list_main_search);
      sKeys.put("layout/layout_product_list_main_shop_0", com.jalrirex.luxurystore.R.layout.layout_product_list_main_shop);
      sKeys.put("layout/layout_product_list_search_brand_0", com.jalrirex.luxurystore.R.layout.layout_product_list_search_brand);
      sKeys.put("layout/layout_product_list_shop_tab_header_0", com.jalrirex.luxurystore.R.layout.layout_product_list_shop_tab_header);
      sKeys.put("layout/layout_product_list_tab_0", com.jalrirex.luxurystore.R.layout.layout_product_list_tab);
      sKeys.put("layout/layout_product_list_tab_discover_0", com.jalrirex.luxurystore.R.layout.layout_product_list_tab_discover);
      sKeys.put("layout/layout_ptr_common_new_listview_0", com.jalrirex.luxurystore.R.layout.layout_ptr_common_new_listview);
      sKeys.put("layout/layout_ptr_common_new_loadmore_gridview_0", com.jalrirex.luxurystore.R.layout.layout_ptr_common_new_loadmore_gridview);
      sKeys.put("layout/layout_ptr_common_new_loadmore_home_recycleview_0", com.jalrirex.luxurystore.R.layout.layout_ptr_common_new_loadmore_home_recycleview);
      sKeys.put("layout/layout_ptr_common_new_loadmore_listview_0", com.jalrirex.luxurystore.R.layout.layout_ptr_common_new_loadmore_listview);
      sKeys.put("layout/layout_ptr_common_new_loadmore_recycleview_0", com.jalrirex.luxurystore.R.layout.layout_ptr_common_new_loadmore_recycleview);
      // The recycleview2 and recyclerview2 tags are different strings and map to different
      // resource ids. getLayoutId tells them apart only by an exact match.
      sKeys.put("layout/layout_ptr_common_new_loadmore_recycleview2_0", com.jalrirex.luxurystore.R.layout.layout_ptr_common_new_loadmore_recycleview2);
      sKeys.put("layout/layout_ptr_common_new_recyclerview2_0", com.jalrirex.luxurystore.R.layout.layout_ptr_common_new_recyclerview2);
      sKeys.put("layout/layout_quick_top_0", com.jalrirex.luxurystore.R.layout.layout_quick_top);
      sKeys.put("layout/layout_refund_address_info_0", com.jalrirex.luxurystore.R.layout.layout_refund_address_info);
      sKeys.put("layout/layout_refund_apply_info_0", com.jalrirex.luxurystore.R.layout.layout_refund_apply_info);
      sKeys.put("layout/layout_refund_schedule_state_0", com.jalrirex.luxurystore.R.layout.layout_refund_schedule_state);
      sKeys.put("layout/layout_shop_cart_update_product_num_0", com.jalrirex.luxurystore.R.layout.layout_shop_cart_update_product_num);
      sKeys.put("layout/layout_tag_overseas_0", com.jalrirex.luxurystore.R.layout.layout_tag_overseas);
      sKeys.put("layout/layout_video_common_cover_0", com.jalrirex.luxurystore.R.layout.layout_video_common_cover);
      sKeys.put("layout/layout_video_common_traffic_tips_0", com.jalrirex.luxurystore.R.layout.layout_video_common_traffic_tips);
      // Last of the 221 entries, one per layout in INTERNAL_LAYOUT_ID_LOOKUP. A tag missing from
      // this map makes getLayoutId return 0 for it, even though getDataBinder would still bind
      // that layout from its resource id.
      sKeys.put("layout/order_tracking_list_head_0", com.jalrirex.luxurystore.R.layout.order_tracking_list_head);
    }
  }
}
