package com.jalrirex.luxurystore;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Binding factory for this app's generated layouts. Each case pairs one internal id with exactly
 * one layout tag and one binding class, so adding, renaming or removing a layout means changing
 * the id, the tag string, the import and the constructor together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps an internal layout id (101-150) to its generated binding after checking the view's tag;
  // returns null for ids outside this range.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch is keyed only by the internal id. Each id must stay unique, and a duplicate case
    // label would not compile. An id with no case here falls through to the null return below
    // rather than throwing.
    switch(internalId) {
      // Lowest id handled here. A value of 100 or below is not an error in this method: it simply
      // yields null.
      case 101: {
        // The literal is the receiver of equals, so a null tag goes to the exception below instead
        // of raising NullPointerException. The match is exact: a tag from another layout, or one
        // differing in case or suffix, is rejected.
        if ("layout/fragment_new_mine_0".equals(tag)) {
          return new FragmentNewMineBindingImpl(component, view);
        }
        // String concatenation turns a null tag into the text "null", so the message still builds.
        // This throw happens when the id is known but the view's root tag belongs to a different
        // layout.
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
      // "fragment_product_evaluation" is a prefix of the next case's tag. Only exact equality
      // keeps the two layouts apart, so this must not be loosened to a prefix or contains check.
      case 107: {
        if ("layout/fragment_product_evaluation_0".equals(tag)) {
          return new FragmentProductEvaluationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_evaluation is invalid. Received: " + tag);
      }
      // Child variant of id 107; its tag differs only by the "_child" part.
      case 108: {
        if ("layout/fragment_product_evaluation_child_0".equals(tag)) {
          return new FragmentProductEvaluationChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_evaluation_child is invalid. Received: " + tag);
      }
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
      // The tag and the layout name must match character for character, so "cancled" has to stay
      // as spelled here. Changing only one side would make every inflation of this layout throw.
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
      // "shopping_card_choose" and "shopping_cart" (id 119) differ by one letter. They are
      // separate layouts with separate binding classes and must not be merged or swapped.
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
      case 121: {
        if ("layout/fragment_web_content_0".equals(tag)) {
          return new FragmentWebContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_content is invalid. Received: " + tag);
      }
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
      // Ids 134/135, 136/137 and 142/143 each pair a layout with a "_child" or "_footer" variant.
      // The exact-match rule above keeps each pair apart.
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
      // Highest id handled here. A new layout given id 151 or above needs its own case, or lookups
      // for it will return null from this method.
      case 150: {
        if ("layout/item_order_list_0".equals(tag)) {
          return new ItemOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_list is invalid. Received: " + tag);
      }
    }
    // Only reached for ids outside 101–150 or with no case. Unlike a tag mismatch, this does not
    // throw, so callers must treat null as "not handled here".
    return null;
  }

}
