package com.jalrirex.luxurystore;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps layout resource ids to internal ids 1 to 221. The initial capacity of 221 matches the
   * highest internal id used below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(221);

  private static class InnerBrLookup {
    /**
     * BR id 0 maps to "_all". Any other id has no entry and looks up as null.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(221);
  }

  /**
   * Builds bindings for internal ids 201 to 221. Each case accepts only the tag "layout/<name>_0"
   * for its own layout. A known id with any other tag throws rather than returning null, and an id
   * outside this range returns null.
   */
  private  final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
        case  201: {
          // Calling equals on the literal means a tag of another type compares unequal and reaches
          // the throw without a ClassCastException.
          if ("layout/layout_product_list_main_shop_0".equals(tag)) {
            return new LayoutProductListMainShopBindingImpl(component, view);
          }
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
        case  221: {
          if ("layout/order_tracking_list_head_0".equals(tag)) {
            return new OrderTrackingListHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_tracking_list_head is invalid. Received: " + tag);
        }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a layout id that was never put. Internal ids start at 1, so
    // 0 means the layout is not handled by this mapper and ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag recorded at inflation decides which binding class is built. A view without one is
      // rejected here instead of being treated as unknown.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50 internal ids, one helper per group
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Subtracting 1 keeps id 50 in group 0 and moves 51 to group 1. Id 201 gives (201 - 1) / 50
      // = 4 and id 221 gives 220 / 50 = 4, so 201 to 221 all reach helper 4.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // An id that is missing from the lookup, or that no helper case matches, returns null.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns before any lookup, so views[0] is only read when at least one
    // view exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. A null tag throws the same way as the single-view
      // overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same value getDataBinder treats as "no
    // layout".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id with no entry returns null, not an empty string.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 matches the eight mappers added below. Each one resolves the bindings of
    // its own package.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.socket.found.DataBinderMapperImpl());
    result.add(new com.tencent.liteav.demo.superplayer.DataBinderMapperImpl());
    result.add(new com.mimezo.base.DataBinderMapperImpl());
    result.add(new com.mimezo.liveLib.DataBinderMapperImpl());
    result.add(new com.mimezo.mvplib.DataBinderMapperImpl());
    result.add(new com.mimezo.video.DataBinderMapperImpl());
    result.add(new com.jalrirex.lib.paging.DataBinderMapperImpl());
    return result;
  }
}
