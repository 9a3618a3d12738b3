package com.jalrirex.luxurystore;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps a layout id and its root view's tag to the generated binding class for that layout. Each id
 * here has exactly one expected tag of the form "layout/<name>_0" and exactly one binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout id from 51 to 100 and its tag to the matching generated binding
   * implementation, throwing when the tag does not match the expected layout.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
          View view, int internalId, Object tag) {
    // Only internalId selects the case; the tag is a second check inside it. So a view whose id
    // and tag point at different layouts is rejected rather than bound with the wrong generated
    // class.
    switch(internalId) {
      case  51: {
        // The literal's equals is called, not tag's, so a null tag fails the comparison instead of
        // throwing NullPointerException. It reaches the IllegalArgumentException below, whose
        // message then ends in "Received: null". Every case in this switch behaves the same way on
        // a null tag.
        if ("layout/activity_price_protection_0".equals(tag)) {
          // The component and view are handed to the binding constructor as received. A new
          // binding object is created on every matching call; nothing in this method stores or
          // reuses one.
          return new ActivityPriceProtectionBindingImpl(component, view);
        }
        // Each case ends in either a return or this throw, so control never falls through into the
        // next case. A case added to this switch must keep that shape, or it would run into its
        // neighbour's tag check.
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
      // The step1 and step2 tags differ only in one digit. Only exact comparison keeps id 77 from
      // accepting the view that belongs to id 78, and the reverse.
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
        // The tag and the message spell the layout name exactly as it appears here. The comparison
        // is character for character, so changing the spelling in this string alone would make
        // every lookup for id 86 throw.
        if ("layout/dialog_updata_qingguan_message_0".equals(tag)) {
          return new DialogUpdataQingguanMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_updata_qingguan_message is invalid. Received: " + tag);
      }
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
      case  93: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      // The comparison is exact equality, not a prefix match. So the tag for fragment_home_base
      // never satisfies case 93, even though it begins with the fragment_home name. Each of the
      // two layouts keeps its own id and binding class.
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
      // This is the top of the 51 to 100 range the Javadoc states. A case added beyond it would
      // also need that stated range updated, or the comment would no longer match the switch.
      case  100: {
        if ("layout/fragment_net_environment_list_0".equals(tag)) {
          return new FragmentNetEnvironmentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_net_environment_list is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 51 to 100. A null result means this helper has no
    // binding for that id. An id that is in range but carries the wrong tag never gets here,
    // because its case always throws. Callers therefore need to treat null and the exception as
    // two different outcomes.
    return null;
  }
  }
