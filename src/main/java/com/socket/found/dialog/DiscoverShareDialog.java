/*
 * Builds a bottom-sheet share card for a discovery post, filling avatar, image, nickname and text
 * from a DiscoverShareBean, and offers saving a bitmap, sharing it to WeChat friends or Moments,
 * and a report action. What gets saved and shared is the bitmap passed to the constructor, not the
 * image URL shown on the card. init runs from the constructor, so the sheet exists once the object
 * is built; callers then use showDialog and dismissDialog, and may set a listener for the report
 * action.
 */
package com.socket.found.dialog;

import android.graphics.Bitmap;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.permissionx.guolindev.PermissionX;
import com.socket.found.databinding.DiscoverShareDialogBinding;
import com.socket.found.mvp.model.DiscoverShareBean;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.mimezo.base.R;
import com.mimezo.base.dialog.BottomSheetDialog;
import com.mimezo.base.dialog.PermissionDialog;
import com.mimezo.base.listener.JalriRexOnClickListener;
import com.mimezo.base.utils.DownloadSaveImg;
import com.mimezo.base.utils.GlideEngine;
import com.mimezo.base.utils.PermissionMap;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.base.utils.ZhuGeUtils;
import com.mimezo.mvplib.utils.LogUtil;

/**
 * Description:<发现分享弹窗><br>
 */

@NBSInstrumented
public class DiscoverShareDialog {

    private final FragmentActivity mContext;
    private final DiscoverShareBean mShareBean;
    private BottomSheetDialog dialog;
    /**
     * Bitmap that is written to storage by the save button and sent as both the shared image and
     * its thumbnail.
     */
    private Bitmap mBitmapDownLoad;
    private JalriRexOnClickListener<Integer> clickListener;
    private ShareAction shareAction;

    public DiscoverShareDialog(FragmentActivity context, DiscoverShareBean shareBean, Bitmap bitmap) {
        this.mContext = context;
        this.mShareBean = shareBean;
        this.mBitmapDownLoad = bitmap;
        init();
    }

    private void init() {
        dialog = new BottomSheetDialog(mContext, R.style.MyBottomSheetDialog2);
        DiscoverShareDialogBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(mContext), com.socket.found.R.layout.discover_share_dialog, null, false);
        GlideEngine.get().loadImage(mContext, mShareBean.getUserIcon(), binding.imgFoundShareUserIcon);
        binding.imgFoundShareImages.isAllCorner(true);
        Glide.with(mContext).load(mShareBean.getShareImage()).into(binding.imgFoundShareImages);
        binding.tvFoundShareNickName.setText(mShareBean.getNickName());
        binding.tvFoundShareContent.setText(mShareBean.getContent());
        binding.viewEmptyShareDialog.setOnClickListener(view -> {dialog.dismiss();});
        // Saving needs storage permission first: on Android 13 (TIRAMISU) and above the image-read
        // permission set is requested, on older versions the read/write set.
        binding.tvDownloadShareDialog.setOnClickListener(view -> {
            //下载保存图片
            PermissionX.init(mContext)
                    .permissions(Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU ?
                            PermissionMap.READ_IMAGE_PERMISSION : PermissionMap.READ_WRITE_PERMISSION)
                    .onExplainRequestReason((scope, deniedList) -> {
                        // Denied permissions get an explanation through PermissionDialog, and
                        // permanently denied ones reach the next callback, which sends the user
                        // toward the app settings.
                        scope.showRequestReasonDialog(new PermissionDialog(mContext,deniedList));
                    })
                    .onForwardToSettings((scope, deniedList) -> {
                        scope.showForwardToSettingsDialog(new PermissionDialog(mContext,deniedList));
                    })
                    .request((allGranted, grantedList, deniedList) -> {
                        // The image is saved and the sheet closed only when every requested
                        // permission was granted; otherwise the sheet stays open.
                        if (allGranted) {
                            LogUtil.e("同意" + deniedList);
                            DownloadSaveImg.donwloadImg(mContext,mBitmapDownLoad);
                            ZhuGeUtils.getInstance().customEvents("点击分享详情页按钮","按钮名称","保存图片");
                            dismissDialog();
                        }else {
                            LogUtil.e("拒绝" + deniedList);
                        }
                        // This event is sent on both outcomes and carries the granted and denied
                        // lists.
                        ZhuGeUtils.getInstance().customEvents("分享下载图片存储权限申请",grantedList,deniedList);
                    });
        });

        //分享到微信好友
        binding.llWechatShareDialog.setOnClickListener(view -> {
            ZhuGeUtils.getInstance().customEvents("点击分享详情页按钮","按钮名称","微信好友");
            // One bitmap serves as both the shared image and its thumbnail, and the thumbnail is
            // compressed by scaling its size.
            UMImage mUMImage = new UMImage(mContext, mBitmapDownLoad);
            UMImage thumb = new UMImage(mContext, mBitmapDownLoad);
            mUMImage.setThumb(thumb);
            thumb.compressStyle = UMImage.CompressStyle.SCALE; //大小压缩
            shareAction = new ShareAction(mContext)
                    .withMedia(mUMImage)
                    .setCallback(umShareListener);
            shareAction.setPlatform(SHARE_MEDIA.WEIXIN);
            // The share result comes back later through umShareListener; the sheet is closed right
            // after the share starts, not after it finishes.
            shareAction.share();
            dismissDialog();
        });
        //分享到朋友圈
        binding.llFriendShareDialog.setOnClickListener(view -> {
            ZhuGeUtils.getInstance().customEvents("点击分享详情页按钮","按钮名称","微信朋友圈");
            UMImage mUMImage = new UMImage(mContext, mBitmapDownLoad);
            UMImage thumb = new UMImage(mContext, mBitmapDownLoad);
            mUMImage.setThumb(thumb);
            thumb.compressStyle = UMImage.CompressStyle.SCALE; //大小压缩
            shareAction = new ShareAction(mContext)
                    .withMedia(mUMImage)
                    .setCallback(umShareListener);
            shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
            shareAction.share();
            dismissDialog();
        });

        // The report entry is forced visible whatever the layout sets by default.
        binding.llReportShareDialog.setVisibility(View.VISIBLE);
        //举报
        binding.llReportShareDialog.setOnClickListener(view -> {
            ZhuGeUtils.getInstance().customEvents("点击分享详情页按钮","按钮名称","举报");
            // The sheet is closed before the listener runs, and the listener always receives 0.
            dismissDialog();
            if (clickListener != null) {
                clickListener.onClick(0);
            }
        });

        dialog.contentView(binding.getRoot())
                .heightParam(-1)
                .inDuration(200);
    }

    /**
     * Declared after init, but as an instance field initializer it is assigned before the
     * constructor body calls init, so the share handlers never see it null.
     */
    private final UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA share_media) {
            SnackBarUtil.showSnackBar(mContext,"分享成功");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            SnackBarUtil.showSnackBar(mContext,"分享已取消");
        }

        // Errors and share start are ignored; only success and cancel show a snackbar.
        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }
    };


    /**
     * Shows the sheet only if it is not already showing, so repeated calls do not show it twice.
     */
    public void showDialog() {
        if (dialog != null) {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    /**
     * Dismisses only a showing sheet; called on a closed one it does nothing.
     */
    public void dismissDialog() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    public void setClickListener(JalriRexOnClickListener<Integer> clickListener) {
        this.clickListener = clickListener;
    }

}
