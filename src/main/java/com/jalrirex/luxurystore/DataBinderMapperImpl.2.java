package com.jalrirex.luxurystore;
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

/**
 * Stateless dispatcher from an internal layout id and the root view's tag to a generated binding.
 * It keeps no cache, so every successful call constructs a new binding object for the view it is
 * given.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Checks the view's layout tag and creates the matching generated binding
   * for layout ids 1 to 50; returns null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Two failure modes are kept apart here. An id outside 1 to 50 matches no case and reaches the
    // final return null. A known id whose tag does not match throws instead. Every case either
    // returns or throws, so control never falls from one case into the next, and no default branch
    // is needed.
    switch(internalId) {
        // Each case follows the same pattern: compare the tag against a literal, build the binding
        // on a match, otherwise throw. The case number, the tag literal and the binding class in
        // one case must all describe the same layout. If the id and the literal disagree, the
        // view's real tag never matches and the call throws rather than binding the view.
        case  1: {
          // The literal is the receiver of equals, so a null tag gives false instead of a
          // NullPointerException and ends in the throw below. The comparison is exact and includes
          // the "_0" suffix, so any other suffix for the same layout is rejected.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // The message names the layout and appends the tag as received. Java string
          // concatenation prints a null tag as "null" and any other object through its toString,
          // for example "Received: null".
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
        // Exact matching keeps neighbouring names apart. "activity_bind_mobile" is the start of
        // "activity_bind_mobile_step2", but the appended "_0" makes the two full strings differ.
        // Because equals accepts only the whole string, a step2 view never lands in case 6, and a
        // case 6 view never lands in case 7.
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
        // Ids 14 and 15 differ only by a trailing "2" in the layout name. Swapping just their case
        // numbers would make each id reject the tag of its own layout and throw.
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
        // Case 17 and case 18 share the "activity_collect" start. Only the full tag string decides
        // which binding class is built.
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
        case  21: {
          if ("layout/activity_d_exshop_0".equals(tag)) {
            return new ActivityDExshopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_d_exshop is invalid. Received: " + tag);
        }
        // The tag literal has to equal the tag set on the view character for character. Its
        // spelling can change only together with the layout name it comes from, never on its own,
        // or this case throws for every view it is meant to bind.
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
        // Ids 42 and 43 are separate layouts with separate binding classes. A view inflated from
        // either layout passes only its own case, and reaching the other case with its tag throws.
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
        // Ids 47 and 48 follow the same rule. "activity_order_search" is the start of
        // "activity_order_search_list", yet the two full tags never match each other.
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
        case  50: {
          if ("layout/activity_phone_quick_login_0".equals(tag)) {
            return new ActivityPhoneQuickLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_quick_login is invalid. Received: " + tag);
        }
    }
    // Reached only for ids outside 1 to 50. A caller must read null as "not handled here", not as
    // a failed tag check. A tag mismatch for ids 1 to 50 always surfaces as an
    // IllegalArgumentException instead.
    return null;
  }
  }
