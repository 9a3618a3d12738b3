/*
 * Turns inflated layout root views into typed binding objects for the seventeen layouts of this
 * module. It also answers the reverse queries: tag string to layout resource id, and
 * binding-variable id to name. A request first passes through INTERNAL_LAYOUT_ID_LOOKUP, which
 * maps the resource id to a private constant from 1 to 17. The switch then checks the root view's
 * tag against the expected "layout/<name>_0" string before constructing the binding. The static
 * tables are filled once in class initializers and only read afterwards. collectDependencies
 * supplies the mappers of other modules, whose layouts this class does not resolve.
 */
package com.socket.found;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.socket.found.databinding.ActivityDiscoveyBindingImpl;
import com.socket.found.databinding.ActivityFoundDetailVideoBindingImpl;
import com.socket.found.databinding.ActivityFoundReportBindingImpl;
import com.socket.found.databinding.ActivitySubDiscoveryBindingImpl;
import com.socket.found.databinding.CommentListDialogBindingImpl;
import com.socket.found.databinding.DialogChooseTypeBindingImpl;
import com.socket.found.databinding.DiscoverShareDialogBindingImpl;
import com.socket.found.databinding.FragmentCommentBindingImpl;
import com.socket.found.databinding.FragmentFoundBindingImpl;
import com.socket.found.databinding.ItemFoundCommentListBindingImpl;
import com.socket.found.databinding.ItemFoundPicVideoBindingImpl;
import com.socket.found.databinding.LayoutFoundDetailBottomBindingImpl;
import com.socket.found.databinding.LayoutFoundDetailHeaderBindingImpl;
import com.socket.found.databinding.LayoutFoundDetailTitleBindingImpl;
import com.socket.found.databinding.LayoutFoundDownloadImageBindingImpl;
import com.socket.found.databinding.LayoutFoundShareImageBindingImpl;
import com.socket.found.databinding.LayoutLoadmoreRecycleviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout appears in three places that must stay in step: a constant, an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, and a tag entry in InnerLayoutIdLookup, plus a case in the
 * single-view getDataBinder.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The private layout constants start at 1 because SparseIntArray.get returns 0 for an absent
     * key, so 0 is reserved to mean "not a layout of this module".
     */
    private static final int LAYOUT_ACTIVITYDISCOVEY = 1;
    private static final int LAYOUT_ACTIVITYFOUNDDETAILVIDEO = 2;
    private static final int LAYOUT_ACTIVITYFOUNDREPORT = 3;
    private static final int LAYOUT_ACTIVITYSUBDISCOVERY = 4;
    private static final int LAYOUT_COMMENTLISTDIALOG = 5;
    private static final int LAYOUT_DIALOGCHOOSETYPE = 6;
    private static final int LAYOUT_DISCOVERSHAREDIALOG = 7;
    private static final int LAYOUT_FRAGMENTCOMMENT = 8;
    private static final int LAYOUT_FRAGMENTFOUND = 9;
    private static final int LAYOUT_ITEMFOUNDCOMMENTLIST = 10;
    private static final int LAYOUT_ITEMFOUNDPICVIDEO = 11;
    private static final int LAYOUT_LAYOUTFOUNDDETAILBOTTOM = 12;
    private static final int LAYOUT_LAYOUTFOUNDDETAILHEADER = 13;
    private static final int LAYOUT_LAYOUTFOUNDDETAILTITLE = 14;
    private static final int LAYOUT_LAYOUTFOUNDDOWNLOADIMAGE = 15;
    private static final int LAYOUT_LAYOUTFOUNDSHAREIMAGE = 16;
    private static final int LAYOUT_LAYOUTLOADMORERECYCLEVIEW = 17;
    /**
     * Maps resource ids, which are large and arbitrary, to the dense constants used by the switch;
     * the capacity of 17 matches the number of entries put below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);
    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_discovey, LAYOUT_ACTIVITYDISCOVEY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_found_detail_video, LAYOUT_ACTIVITYFOUNDDETAILVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_found_report, LAYOUT_ACTIVITYFOUNDREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sub_discovery, LAYOUT_ACTIVITYSUBDISCOVERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_list_dialog, LAYOUT_COMMENTLISTDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_type, LAYOUT_DIALOGCHOOSETYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discover_share_dialog, LAYOUT_DISCOVERSHAREDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comment, LAYOUT_FRAGMENTCOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_found, LAYOUT_FRAGMENTFOUND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_found_comment_list, LAYOUT_ITEMFOUNDCOMMENTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_found_pic_video, LAYOUT_ITEMFOUNDPICVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_found_detail_bottom, LAYOUT_LAYOUTFOUNDDETAILBOTTOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_found_detail_header, LAYOUT_LAYOUTFOUNDDETAILHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_found_detail_title, LAYOUT_LAYOUTFOUNDDETAILTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_found_download_image, LAYOUT_LAYOUTFOUNDDOWNLOADIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_found_share_image, LAYOUT_LAYOUTFOUNDSHAREIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loadmore_recycleview, LAYOUT_LAYOUTLOADMORERECYCLEVIEW);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For a resource id from another module the lookup yields 0, so the whole block is skipped
        // and null is returned.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The root view's tag identifies which layout file and configuration produced the
            // view, so the check below catches a view inflated from a different layout than the id
            // claims.
            final Object tag = view.getTag();
            // A null tag means the view did not come from a layout this mapper handles; it fails
            // with RuntimeException rather than returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case follows the same rule: an exact string match on the tag returns a new
            // binding for the view, and any other tag throws IllegalArgumentException naming the
            // layout and the tag received. For example, R.layout.fragment_found maps to 9, and a
            // tag of "layout/fragment_found_0" yields a FragmentFoundBindingImpl.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYDISCOVEY: {
                    // Only the "_0" variant of each tag is accepted, so each layout has exactly
                    // one tag this switch recognises.
                    if ("layout/activity_discovey_0".equals(tag)) {
                        return new ActivityDiscoveyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_discovey is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFOUNDDETAILVIDEO: {
                    if ("layout/activity_found_detail_video_0".equals(tag)) {
                        return new ActivityFoundDetailVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_found_detail_video is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFOUNDREPORT: {
                    if ("layout/activity_found_report_0".equals(tag)) {
                        return new ActivityFoundReportBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_found_report is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSUBDISCOVERY: {
                    if ("layout/activity_sub_discovery_0".equals(tag)) {
                        return new ActivitySubDiscoveryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_sub_discovery is invalid. Received: " + tag);
                }
                case  LAYOUT_COMMENTLISTDIALOG: {
                    if ("layout/comment_list_dialog_0".equals(tag)) {
                        return new CommentListDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for comment_list_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGCHOOSETYPE: {
                    if ("layout/dialog_choose_type_0".equals(tag)) {
                        return new DialogChooseTypeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_choose_type is invalid. Received: " + tag);
                }
                case  LAYOUT_DISCOVERSHAREDIALOG: {
                    if ("layout/discover_share_dialog_0".equals(tag)) {
                        return new DiscoverShareDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for discover_share_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCOMMENT: {
                    if ("layout/fragment_comment_0".equals(tag)) {
                        return new FragmentCommentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_comment is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFOUND: {
                    if ("layout/fragment_found_0".equals(tag)) {
                        return new FragmentFoundBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_found is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFOUNDCOMMENTLIST: {
                    if ("layout/item_found_comment_list_0".equals(tag)) {
                        return new ItemFoundCommentListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_found_comment_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFOUNDPICVIDEO: {
                    if ("layout/item_found_pic_video_0".equals(tag)) {
                        return new ItemFoundPicVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_found_pic_video is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTFOUNDDETAILBOTTOM: {
                    if ("layout/layout_found_detail_bottom_0".equals(tag)) {
                        return new LayoutFoundDetailBottomBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_found_detail_bottom is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTFOUNDDETAILHEADER: {
                    if ("layout/layout_found_detail_header_0".equals(tag)) {
                        return new LayoutFoundDetailHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_found_detail_header is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTFOUNDDETAILTITLE: {
                    if ("layout/layout_found_detail_title_0".equals(tag)) {
                        return new LayoutFoundDetailTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_found_detail_title is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTFOUNDDOWNLOADIMAGE: {
                    if ("layout/layout_found_download_image_0".equals(tag)) {
                        return new LayoutFoundDownloadImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_found_download_image is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTFOUNDSHAREIMAGE: {
                    if ("layout/layout_found_share_image_0".equals(tag)) {
                        return new LayoutFoundShareImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_found_share_image is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTLOADMORERECYCLEVIEW: {
                    if ("layout/layout_loadmore_recycleview_0".equals(tag)) {
                        return new LayoutLoadmoreRecycleviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_loadmore_recycleview is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every
        // matched case either returns or throws.
        return null;
    }

    /**
     * Handles layouts whose inflation produces several root views; the tag is read from the first
     * view only.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below is always
        // present.
        if(views == null || views.length == 0) {
            return null;
        }
        // Uses the same localisation as the single-view overload, so an unknown id gives 0 and
        // skips the tag check.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path that does not throw ends here, so this overload returns null for every layout
        // id, known or not.
        return null;
    }

    /**
     * Reverse lookup from a tag string to its resource id, using InnerLayoutIdLookup.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 here; the HashMap below would also return null for it, but this
        // check keeps the result at 0 without relying on that.
        if (tag == null) {
            return 0;
        }
        // An unknown tag yields null from the map, which is converted to 0 so callers always
        // receive a primitive int.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Maps a binding-variable id to its name; only id 0 is registered, so every other id returns
     * null from SparseArray.get.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Lists the mappers of other modules so lookups for their layouts can be delegated there; a
     * new list and new mapper instances are created on each call.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 5 equals the number of mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        // Supplies the shared base-adapter mapper from the data binding library; the other four
        // come from modules this one depends on.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.mimezo.base.DataBinderMapperImpl());
        result.add(new com.mimezo.mvplib.DataBinderMapperImpl());
        result.add(new com.mimezo.video.DataBinderMapperImpl());
        result.add(new com.jalrirex.lib.paging.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holding the table in a nested class means it is built only on the first call to
     * convertBrIdToString, not when the outer class loads.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            // Id 0 matches BR._all, the only variable id this module defines.
            sKeys.put(0, "_all");
        }
    }

    /**
     * Built lazily on the first getLayoutId call, like InnerBrLookup; its 17 entries mirror
     * INTERNAL_LAYOUT_ID_LOOKUP in the opposite direction.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

        static {
            // Each tag string must match, character for character, the string compared in the
            // corresponding switch case, or getLayoutId and getDataBinder will disagree about that
            // layout.
            sKeys.put("layout/activity_discovey_0", com.socket.found.R.layout.activity_discovey);
            sKeys.put("layout/activity_found_detail_video_0", com.socket.found.R.layout.activity_found_detail_video);
            sKeys.put("layout/activity_found_report_0", com.socket.found.R.layout.activity_found_report);
            sKeys.put("layout/activity_sub_discovery_0", com.socket.found.R.layout.activity_sub_discovery);
            sKeys.put("layout/comment_list_dialog_0", com.socket.found.R.layout.comment_list_dialog);
            sKeys.put("layout/dialog_choose_type_0", com.socket.found.R.layout.dialog_choose_type);
            sKeys.put("layout/discover_share_dialog_0", com.socket.found.R.layout.discover_share_dialog);
            sKeys.put("layout/fragment_comment_0", com.socket.found.R.layout.fragment_comment);
            sKeys.put("layout/fragment_found_0", com.socket.found.R.layout.fragment_found);
            sKeys.put("layout/item_found_comment_list_0", com.socket.found.R.layout.item_found_comment_list);
            sKeys.put("layout/item_found_pic_video_0", com.socket.found.R.layout.item_found_pic_video);
            sKeys.put("layout/layout_found_detail_bottom_0", com.socket.found.R.layout.layout_found_detail_bottom);
            sKeys.put("layout/layout_found_detail_header_0", com.socket.found.R.layout.layout_found_detail_header);
            sKeys.put("layout/layout_found_detail_title_0", com.socket.found.R.layout.layout_found_detail_title);
            sKeys.put("layout/layout_found_download_image_0", com.socket.found.R.layout.layout_found_download_image);
            sKeys.put("layout/layout_found_share_image_0", com.socket.found.R.layout.layout_found_share_image);
            sKeys.put("layout/layout_loadmore_recycleview_0", com.socket.found.R.layout.layout_loadmore_recycleview);
        }
    }
}
