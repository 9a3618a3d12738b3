package com.jalrirex.luxurystore;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Data binding mapper for the app. The nested lookup holders map layout resource keys and
 * binding ids to their values.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Holder for binding ids. Being a nested static class, its static block runs only on first
   * access to sKeys, and the JVM's class initialization makes that one-time fill visible to all
   * threads without extra locking.
   */
  private static class InnerBrLookup {
    /**
     * Sized for its single entry. SparseArray keeps int keys sorted and looks them up by binary
     * search, so put order never affects lookups. A put on an existing key replaces its value.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the data binding id named "_all", used when every bindable property is reported as
      // changed at once. Any other id is absent here, so SparseArray.get returns null for it.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for layout keys. Like InnerBrLookup, it fills its map once when the class is first
   * initialized, and the JVM publishes the result to all threads. HashMap is not synchronized, so
   * reads from several threads stay correct only while nothing writes to the map after that.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The requested capacity is the count of entries below, 221. HashMap rounds that up to a
     * 256-slot table and grows once the size passes 0.75 of the table (192). Filling all 221
     * therefore doubles the table once, to 512. If entries are added or removed, keep this number
     * equal to the count.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(221);

    static {
      // Each key is "layout/" plus the layout name plus the suffix "_0". A lookup must use that
      // exact string: "layout/activity_about_0" finds R.layout.activity_about, but
      // "layout/activity_about" or "activity_about_0" finds nothing. HashMap.get then returns
      // null, not 0. A null result unboxed straight into an int throws NullPointerException.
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
      // Keys must be unique. A second put with the same key silently replaces the earlier value,
      // so that layout key would resolve to the later id. Entries are in alphabetical order, which
      // HashMap ignores, so the order only matters for spotting duplicates.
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
      sKeys.put("layout/activity_update_0", com.jalrirex.luxurystore.R.layout.activity_update);
      sKeys.put("layout/activity_update_paypwd_0", com.jalrirex.luxurystore.R.layout.activity_update_paypwd);
      sKeys.put("layout/activity_update_pwd_step1_0", com.jalrirex.luxurystore.R.layout.activity_update_pwd_step1);
      sKeys.put("layout/activity_update_pwd_step2_0", com.jalrirex.luxurystore.R.layout.activity_update_pwd_step2);
      sKeys.put("layout/activity_web_content_0", com.jalrirex.luxurystore.R.layout.activity_web_content);
      sKeys.put("layout/activity_web_view_0", com.jalrirex.luxurystore.R.layout.activity_web_view);
      sKeys.put("layout/activity_welcome_0", com.jalrirex.luxurystore.R.layout.activity_welcome);
      // Item, dialog, fragment and plain layout keys share this one map with the activity keys. No
      // prefix beyond "layout/" separates them, so two layouts can never share a name here.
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
      // Values are R.layout constants and are resolved when this block runs. A layout that is
      // renamed or deleted from the resources stops this line from compiling until its key and
      // value are changed together.
      sKeys.put("layout/layout_ptr_common_new_listview_0", com.jalrirex.luxurystore.R.layout.layout_ptr_common_new_listview);
      sKeys.put("layout/layout_ptr_common_new_loadmore_gridview_0", com.jalrirex.luxurystore.R.layout.layout_ptr_common_new_loadmore_gridview);
      sKeys.put("layout/layout_ptr_common_new_loadmore_home_recycleview_0", com.jalrirex.luxurystore.R.layout.layout_ptr_common_new_loadmore_home_recycleview);
      sKeys.put("layout/layout_ptr_common_new_loadmore_listview_0", com.jalrirex.luxurystore.R.layout.layout_ptr_common_new_loadmore_listview);
      sKeys.put("layout/layout_ptr_common_new_loadmore_recycleview_0", com.jalrirex.luxurystore.R.layout.layout_ptr_common_new_loadmore_recycleview);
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
      // Last entry. The map holds 221 keys in total, matching the capacity passed to the
      // constructor above.
      sKeys.put("layout/order_tracking_list_head_0", com.jalrirex.luxurystore.R.layout.order_tracking_list_head);
    }
  }
}
