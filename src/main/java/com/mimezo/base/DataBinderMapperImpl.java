/*
 * Maps layout resource ids to the generated binding classes for this module's six data-bound
 * layouts. getDataBinder turns the resource id into a small local id through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks that the root view's tag names the expected layout variant,
 * and constructs the matching binding. getLayoutId does the reverse, from tag to resource id.
 * convertBrIdToString resolves binding variable ids, and collectDependencies returns the mappers
 * of three other modules so that their layouts resolve too.
 */
package com.mimezo.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mimezo.base.databinding.ActivityBigImageBindingImpl;
import com.mimezo.base.databinding.CommonSearchBagTitleBindingImpl;
import com.mimezo.base.databinding.DialogSavePictureBindingImpl;
import com.mimezo.base.databinding.LayoutCommonProgressbarBindingImpl;
import com.mimezo.base.databinding.LayoutCommonStatusViewBindingImpl;
import com.mimezo.base.databinding.ShareDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean a layout this module does not bind.
   */
  private static final int LAYOUT_ACTIVITYBIGIMAGE = 1;

  private static final int LAYOUT_COMMONSEARCHBAGTITLE = 2;

  private static final int LAYOUT_DIALOGSAVEPICTURE = 3;

  private static final int LAYOUT_LAYOUTCOMMONPROGRESSBAR = 4;

  private static final int LAYOUT_LAYOUTCOMMONSTATUSVIEW = 5;

  private static final int LAYOUT_SHAREDIALOG = 6;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_big_image, LAYOUT_ACTIVITYBIGIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_search_bag_title, LAYOUT_COMMONSEARCHBAGTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_save_picture, LAYOUT_DIALOGSAVEPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_progressbar, LAYOUT_LAYOUTCOMMONPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_status_view, LAYOUT_LAYOUTCOMMONSTATUSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_dialog, LAYOUT_SHAREDIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.share_dialog maps to 6, and a root tag of layout/share_dialog_0 builds
    // ShareDialogBindingImpl. Any other tag for that layout throws, and an unknown layout id gives
    // 0 and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag on the root view is what selects and checks the variant, so an untagged view
      // cannot be bound.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBIGIMAGE: {
          if ("layout/activity_big_image_0".equals(tag)) {
            return new ActivityBigImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_big_image is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONSEARCHBAGTITLE: {
          if ("layout/common_search_bag_title_0".equals(tag)) {
            return new CommonSearchBagTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_search_bag_title is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSAVEPICTURE: {
          if ("layout/dialog_save_picture_0".equals(tag)) {
            return new DialogSavePictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_save_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMONPROGRESSBAR: {
          if ("layout/layout_common_progressbar_0".equals(tag)) {
            return new LayoutCommonProgressbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_common_progressbar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMONSTATUSVIEW: {
          if ("layout/layout_common_status_view_0".equals(tag)) {
            return new LayoutCommonStatusViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_common_status_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SHAREDIALOG: {
          if ("layout/share_dialog_0".equals(tag)) {
            return new ShareDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for share_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Null leaves the layout to other mappers, such as those returned by collectDependencies.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here binds several root views, so the switch below is empty. A null or empty array
    // returns null, an untagged first view throws, and anything else returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Reverse of the tag check: a null or unknown tag gives 0, while layout/dialog_save_picture_0
    // gives R.layout.dialog_save_picture.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so any other id yields null from the SparseArray.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns the mappers of three dependency modules, in this order, so that their generated
    // bindings are found as well.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.mimezo.mvplib.DataBinderMapperImpl());
    result.add(new com.jalrirex.lib.paging.DataBinderMapperImpl());
    return result;
  }

  /**
   * The two lookup tables sit in nested classes, so each is filled only when its class is first
   * used by the method that reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_big_image_0", R.layout.activity_big_image);
      sKeys.put("layout/common_search_bag_title_0", R.layout.common_search_bag_title);
      sKeys.put("layout/dialog_save_picture_0", R.layout.dialog_save_picture);
      sKeys.put("layout/layout_common_progressbar_0", R.layout.layout_common_progressbar);
      sKeys.put("layout/layout_common_status_view_0", R.layout.layout_common_status_view);
      sKeys.put("layout/share_dialog_0", R.layout.share_dialog);
    }
  }
}
