/*
 * Builds a share sheet that previews a bitmap and offers to save it, share it to the WEIXIN and
 * WEIXIN_CIRCLE targets through UMeng's ShareAction, or report it. init() wires every button once
 * from the constructor. showDialog() and dismissDialog() then open and close the same
 * BottomSheetDialog. Saving first goes through a PermissionX request whose rationale and settings
 * prompts are PermissionDialog instances built from the denied list. Share results come back
 * through umShareListener.
 */
package com.mimezo.base.dialog;

import android.graphics.Bitmap;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.mimezo.base.R;
import com.mimezo.base.databinding.ShareDialogBinding;
import com.mimezo.base.listener.JalriRexOnClickListener;
import com.mimezo.base.utils.DownloadSaveImg;
import com.mimezo.base.utils.PermissionMap;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.base.utils.ZhuGeUtils;
import com.mimezo.mvplib.utils.LogUtil;

import java.util.List;

@NBSInstrumented
public class ShareDialog {
    private ShareAction shareAction;
    private final Bitmap mBitmap;
    private BottomSheetDialog dialog;
    /**
     * Constant false, so the report row is always hidden.
     */
    private final boolean isNeedReport = false;
    private final FragmentActivity mContext;
    private JalriRexOnClickListener<Integer> clickListener;

    public ShareDialog(FragmentActivity context, Bitmap imageUrl) {
        this.mContext = context;
        this.mBitmap = imageUrl;
        init();
    }

    private void init() {
        dialog = new BottomSheetDialog(mContext, R.style.MyBottomSheetDialog2);
        ShareDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.share_dialog, null, false);
        binding.viewEmptyShareDialog.setOnClickListener(v -> dialog.dismiss());
        binding.rivShareDialog.setImageBitmap(mBitmap);
        binding.tvCancelShareDialog.setOnClickListener(v -> dialog.dismiss());
        binding.tvDownloadShareDialog.setOnClickListener(v -> {
            PermissionX.init(mContext)
                    .permissions(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? PermissionMap.READ_IMAGE_PERMISSION : PermissionMap.READ_WRITE_PERMISSION)
                    .onExplainRequestReason((ExplainScope scope, List<String> deniedList) -> {
                        // Shown for denied permissions that can still be asked for again; the
                        // dialog lists the groups of exactly those permissions.
                        PermissionDialog messageDialog = new PermissionDialog(mContext, deniedList);
                        scope.showRequestReasonDialog(messageDialog);
                    })
                    .onForwardToSettings((ForwardScope scope, List<String> deniedList) -> {
                        // Shown for permissions that can no longer be requested in-app, pointing
                        // the user to the app's permission settings.
                        PermissionDialog messageDialog = new PermissionDialog(mContext, deniedList);
                        scope.showForwardToSettingsDialog(messageDialog);
                    }).request((allGranted, grantedList, deniedList) -> {
                        // Only a full grant saves the image, records the event and closes the
                        // sheet; a partial denial just logs and leaves the sheet open.
                        if (allGranted) {
                            LogUtil.e("同意" + deniedList);
                            DownloadSaveImg.donwloadImg(mContext, mBitmap);
                            ZhuGeUtils.getInstance().customEvents("点击分享详情页按钮","按钮名称","保存图片");
                            dismissDialog();
                        } else {
                            LogUtil.e("拒绝" + deniedList);
                        }
                        // Runs on every outcome, recording both the granted and the denied lists.
                        ZhuGeUtils.getInstance().customEvents("分享下载图片存储权限申请",grantedList,deniedList);
                    });
        });
        binding.llWechatShareDialog.setOnClickListener(v -> {
            //友盟分享
            ZhuGeUtils.getInstance().customEvents("点击分享详情页按钮","按钮名称","微信好友");
            // The same bitmap serves as both the image and its thumbnail; the SCALE compression is
            // set on the thumbnail only.
            UMImage image = new UMImage(mContext, mBitmap);
            UMImage thumb = new UMImage(mContext, mBitmap);
            image.setThumb(thumb);
            thumb.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩
            // Each tap builds a new ShareAction, which replaces the previous one in the field.
            shareAction = new ShareAction(mContext).withMedia(image).setCallback(umShareListener);
            shareAction.setPlatform(SHARE_MEDIA.WEIXIN);
            shareAction.share();
            // The sheet closes right after share() is called, without waiting for umShareListener.
            dismissDialog();
        });
        binding.llFriendShareDialog.setOnClickListener(v -> {
            //友盟分享
            ZhuGeUtils.getInstance().customEvents("点击分享详情页按钮","按钮名称","微信朋友圈");
            UMImage image = new UMImage(mContext, mBitmap);
            UMImage thumb = new UMImage(mContext, mBitmap);
            image.setThumb(thumb);
            thumb.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩
            shareAction = new ShareAction(mContext).withMedia(image).setCallback(umShareListener);
            shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
            shareAction.share();
            dismissDialog();
        });
        binding.llReportShareDialog.setVisibility(isNeedReport ? View.VISIBLE : View.GONE);
        binding.llReportShareDialog.setOnClickListener(v -> {
            ZhuGeUtils.getInstance().customEvents("点击分享详情页按钮","按钮名称","举报");
            // Closes the sheet first, then calls the listener with 0; when no listener is set, the
            // tap only closes the sheet.
            dismissDialog();
            if (clickListener != null) {
                clickListener.onClick(0);
            }
        });
        // Attaches the inflated view to the sheet and stretches the sheet to full height.
        dialog.contentView(binding.getRoot()).heightParam(ViewGroup.LayoutParams.MATCH_PARENT).inDuration(200);
    }

    /**
     * Although declared after init(), this field is assigned before the constructor body calls
     * init(), so the share buttons never capture a null callback.
     */
    private final UMShareListener umShareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Success and cancel each show a snackbar on the host activity; start and error show
            // nothing.
            SnackBarUtil.showSnackBar(mContext,"分享成功");
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            SnackBarUtil.showSnackBar(mContext,"分享已取消");
        }
    };

    public void showDialog() {
        // The guards make repeated calls harmless: showing an open sheet or dismissing a closed
        // one does nothing.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void setClickListener(JalriRexOnClickListener<Integer> clickListener) {
        this.clickListener = clickListener;
    }
}
