/*
 * Abstract binding for the activity_found_detail_video layout. It holds the video player, the
 * picture area, the luck, comment and share rows, the text views and three nested bindings for
 * included layouts. The constructor only stores what the concrete subclass passes in. The static
 * inflate and bind methods fill in the default component when none is given and forward to
 * ViewDataBinding with R.layout.activity_found_detail_video. Every field is final, so a binding's
 * views are fixed for its lifetime.
 */
package com.socket.found.databinding;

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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.socket.found.R;
import com.socket.found.customview.ExpandTextView;
import com.mimezo.base.databinding.LayoutCommonStatusViewBinding;
import com.mimezo.base.views.CircleImageView;
import com.mimezo.base.views.FlexBoxLayoutMaxLines;
import com.mimezo.video.FoundVideoDetailPlayer;

@SuppressWarnings("unchecked")
public abstract class ActivityFoundDetailVideoBinding extends ViewDataBinding {
    /**
     * Custom container type from com.mimezo.base.views for the id fb_found_video_brand.
     */
    @NonNull
    public final FlexBoxLayoutMaxLines fbFoundVideoBrand;
    /**
     * Binding of the included layout_found_detail_title rather than a view; the title's own views
     * are reached through this binding.
     */
    @NonNull
    public final LayoutFoundDetailTitleBinding foundTitle;
    @NonNull
    public final ImageView imgFoundProductIcon;
    @NonNull
    public final ImageView imgFoundVideoCommentIcon;
    @NonNull
    public final ImageView imgFoundVideoLuckIcon;
    @NonNull
    public final ImageView imgFoundVideoShare;
    @NonNull
    public final CircleImageView imgFoundVideoUserIcon;
    @Nullable
    public final LayoutFoundDownloadImageBinding layoutFoundDownload;
    @NonNull
    public final FrameLayout layoutFoundPicture;
    @NonNull
    public final LinearLayout layoutFoundPictureBottom;
    @NonNull
    public final LinearLayout layoutFoundPictureRight;
    @NonNull
    public final RelativeLayout layoutFoundVideo;
    @NonNull
    public final LinearLayout llFoundProduct;
    @NonNull
    public final LinearLayout llFoundVideoComment;
    @NonNull
    public final LinearLayout llFoundVideoLuck;
    @NonNull
    public final LinearLayout llFoundVideoShare;
    @Nullable
    public final LayoutCommonStatusViewBinding statusView;
    @NonNull
    public final TextView tbFoundVideoLcommentNum;
    /**
     * Custom view type from com.socket.found.customview for the id tv_content_found;
     * tvContentFoundClose below is a separate plain TextView.
     */
    @NonNull
    public final ExpandTextView tvContentFound;
    @NonNull
    public final TextView tvContentFoundClose;
    @NonNull
    public final TextView tvFoundProductName;
    @NonNull
    public final TextView tvFoundVideoLuckNum;
    @NonNull
    public final TextView tvFoundVideoNick;
    @NonNull
    public final TextView tvFoundVideoShare;
    @NonNull
    public final TextView tvFoundVideoTime;
    /**
     * Player view of type FoundVideoDetailPlayer for the id video_found_player.
     */
    @NonNull
    public final FoundVideoDetailPlayer videoFoundPlayer;

    /**
     * The parameter order matches the field order, and the implementation's super call passes
     * slots in that same order. Reordering parameters here needs the same change there, or views
     * would land in the wrong fields or fail their casts.
     */
    protected ActivityFoundDetailVideoBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FlexBoxLayoutMaxLines fbFoundVideoBrand,
        LayoutFoundDetailTitleBinding foundTitle, ImageView imgFoundProductIcon,
        ImageView imgFoundVideoCommentIcon, ImageView imgFoundVideoLuckIcon,
        ImageView imgFoundVideoShare, CircleImageView imgFoundVideoUserIcon,
        LayoutFoundDownloadImageBinding layoutFoundDownload, FrameLayout layoutFoundPicture,
        LinearLayout layoutFoundPictureBottom, LinearLayout layoutFoundPictureRight,
        RelativeLayout layoutFoundVideo, LinearLayout llFoundProduct,
        LinearLayout llFoundVideoComment, LinearLayout llFoundVideoLuck,
        LinearLayout llFoundVideoShare, LayoutCommonStatusViewBinding statusView,
        TextView tbFoundVideoLcommentNum, ExpandTextView tvContentFound,
        TextView tvContentFoundClose, TextView tvFoundProductName, TextView tvFoundVideoLuckNum,
        TextView tvFoundVideoNick, TextView tvFoundVideoShare, TextView tvFoundVideoTime,
        FoundVideoDetailPlayer videoFoundPlayer) {
        // The implementation passes 3 here, one for each nested binding it observes.
        super(_bindingComponent, _root, _localFieldCount);
        this.fbFoundVideoBrand = fbFoundVideoBrand;
        this.foundTitle = foundTitle;
        this.imgFoundProductIcon = imgFoundProductIcon;
        this.imgFoundVideoCommentIcon = imgFoundVideoCommentIcon;
        this.imgFoundVideoLuckIcon = imgFoundVideoLuckIcon;
        this.imgFoundVideoShare = imgFoundVideoShare;
        this.imgFoundVideoUserIcon = imgFoundVideoUserIcon;
        this.layoutFoundDownload = layoutFoundDownload;
        this.layoutFoundPicture = layoutFoundPicture;
        this.layoutFoundPictureBottom = layoutFoundPictureBottom;
        this.layoutFoundPictureRight = layoutFoundPictureRight;
        this.layoutFoundVideo = layoutFoundVideo;
        this.llFoundProduct = llFoundProduct;
        this.llFoundVideoComment = llFoundVideoComment;
        this.llFoundVideoLuck = llFoundVideoLuck;
        this.llFoundVideoShare = llFoundVideoShare;
        this.statusView = statusView;
        this.tbFoundVideoLcommentNum = tbFoundVideoLcommentNum;
        this.tvContentFound = tvContentFound;
        this.tvContentFoundClose = tvContentFoundClose;
        this.tvFoundProductName = tvFoundProductName;
        this.tvFoundVideoLuckNum = tvFoundVideoLuckNum;
        this.tvFoundVideoNick = tvFoundVideoNick;
        this.tvFoundVideoShare = tvFoundVideoShare;
        this.tvFoundVideoTime = tvFoundVideoTime;
        this.videoFoundPlayer = videoFoundPlayer;
    }

    @NonNull
    public static ActivityFoundDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        // root supplies layout parameters, and when attachToRoot is true the views are also added
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityFoundDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityFoundDetailVideoBinding>inflateInternal(inflater, R.layout.activity_found_detail_video, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFoundDetailVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityFoundDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityFoundDetailVideoBinding>inflateInternal(inflater, R.layout.activity_found_detail_video, null, false, component);
    }

    public static ActivityFoundDetailVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityFoundDetailVideoBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must come from activity_found_detail_video for this cast to hold.
        return (ActivityFoundDetailVideoBinding)bind(component, view, R.layout.activity_found_detail_video);
    }
}
