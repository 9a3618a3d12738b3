/*
 * Builds the pages of the image viewer from a list of URLs. Each URL becomes a zoomable PhotoView
 * loaded through Glide; when last-page jump is on, one extra trailing hint page is appended, and
 * its ImageView and TextView are exposed through ILastPageJumpAdapter. Photo pages zoom in on
 * creation and forward taps to listeners set by the owning fragment. With saving enabled, a long
 * press asks for storage permission and, if it is fully granted, hands the URL and position to
 * clickListener. getItemPosition returns POSITION_NONE, so every notifyDataSetChanged rebuilds all
 * pages, which list edits through setImageUrls depend on.
 */
package com.mimezo.base.photoview;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.photoview.OnOutsidePhotoTapListener;
import com.luck.picture.lib.photoview.OnPhotoTapListener;
import com.luck.picture.lib.photoview.PhotoView;
import com.permissionx.guolindev.PermissionX;
import com.mimezo.base.R;
import com.mimezo.base.adapter.BaseClickListener;
import com.mimezo.base.dialog.PermissionDialog;
import com.mimezo.base.utils.PermissionMap;
import com.mimezo.base.utils.ZhuGeUtils;
import com.mimezo.mvplib.utils.LogUtil;

import java.util.List;

/**
 * 用于图片查看的适配器
 */
public class BigImagePagerAdapter extends PagerAdapter implements ILastPageJumpAdapter {

    private final LayoutInflater mInflater;
    private List<String> imageUrls;
    private final FragmentActivity context;
    private boolean isLastPageJump = false;
    private boolean isSavePicture = false;
    /**
     * Views of the most recently created hint page; overwritten each time that page is built and
     * null until it first is.
     */
    private ImageView imageView;
    private TextView textView;
    private BaseClickListener<String> clickListener;

    //只是为了方便回调
    private OnPhotoTapListener onPhotoTapListener;
    private OnOutsidePhotoTapListener outsidePhotoTapListener;

    public BigImagePagerAdapter(FragmentActivity context, List<String> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // For example, 3 URLs with the jump on give 4 pages, and index 3 is the hint page.
        return isLastPageJump ? imageUrls.size() + 1 : imageUrls.size();
    }


    @Override
    public boolean isViewFromObject(@androidx.annotation.NonNull View view, @androidx.annotation.NonNull Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Marks every page as changed, so notifyDataSetChanged destroys and re-creates them all
        // after the URL list shrinks.
        return PagerAdapter.POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup viewGroup, int position) {
        // Indices below the list size are photos; the single index past the end is only reached
        // when the jump page is counted.
        if (position < imageUrls.size()) {
            View view = mInflater.inflate(R.layout.layout_view_detail, viewGroup, false);
            PhotoView photoView = view.findViewById(R.id.image_detail);

            Glide.with(context).load(imageUrls.get(position))
                    .placeholder(R.drawable.icon_placeholder_header2)
                    .into(photoView);
            setAnimateOpen(photoView);
            photoView.setOnPhotoTapListener(onPhotoTapListener);
            photoView.setOnOutsidePhotoTapListener(outsidePhotoTapListener);
            if (isSavePicture) {
                // Returns false, so the long click is not consumed. The analytics event is
                // recorded whether or not the permissions were granted, and clickListener only
                // runs on a full grant.
                photoView.setOnLongClickListener(view1 -> {
                    PermissionX.init(context)
                            .permissions(PermissionMap.READ_WRITE_PERMISSION)
                            .onExplainRequestReason((scope, deniedList) -> scope.showRequestReasonDialog(new PermissionDialog(context, deniedList)))
                            .onForwardToSettings((scope, deniedList) -> scope.showForwardToSettingsDialog(new PermissionDialog(context, deniedList)))
                            .request((allGranted, grantedList, deniedList) -> {
                                if (allGranted) {
                                    LogUtil.e("同意" + deniedList);
                                    if (clickListener != null) {
                                        // Uses the position captured when this page was created;
                                        // since pages are rebuilt after every list change, it
                                        // matches the current list.
                                        clickListener.onClick(imageUrls.get(position), position);
                                    }
                                } else {
                                    LogUtil.e("拒绝" + deniedList);
                                }
                                ZhuGeUtils.getInstance().customEvents("保存图片存储权限申请",
                                        grantedList, deniedList);
                            });
                    return false;
                });
            }
            viewGroup.addView(view);
            return view;
        } else {
            View view = mInflater.inflate(R.layout.layout_prodetail_big_img_vpg_tobottom, viewGroup, false);
            imageView = view.findViewById(R.id.iv_hint);
            textView = view.findViewById(R.id.tv_hint);
            viewGroup.addView(view);
            return view;
        }
    }

    @Override
    public void destroyItem(@androidx.annotation.NonNull ViewGroup container, int position, @androidx.annotation.NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public ImageView getImageView() {
        return imageView;
    }

    @Override
    public TextView getTextView() {
        return textView;
    }

    public void setOnPhotoTapListener(OnPhotoTapListener onPhotoTapListener) {
        this.onPhotoTapListener = onPhotoTapListener;
    }

    public void setOutsidePhotoTapListener(OnOutsidePhotoTapListener outsidePhotoTapListener) {
        this.outsidePhotoTapListener = outsidePhotoTapListener;
    }

    private void setAnimateOpen(View view) {
        // Grows from 30 % alpha and scale to full over 300 ms, the reverse of the fragment's close
        // animation.
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(
                view,
                PropertyValuesHolder.ofFloat("alpha", 0.3f, 1f),
                PropertyValuesHolder.ofFloat("scaleX", 0.3f, 1f),
                PropertyValuesHolder.ofFloat("scaleY", 0.3f, 1f));
        objectAnimator.setDuration(300);
        objectAnimator.start();
    }

    public void setImageUrls(List<String> imageUrls) {
        // Only swaps the reference; the caller must follow with notifyDataSetChanged for the pages
        // to change.
        this.imageUrls = imageUrls;
    }


    public void setLastPageJump(boolean lastPageJump) {
        isLastPageJump = lastPageJump;
    }

    public void setSavePicture(boolean savePicture) {
        isSavePicture = savePicture;
    }

    public void setClickListener(BaseClickListener<String> clickListener) {
        this.clickListener = clickListener;
    }
}
