/*
 * Prepares and sends a share through the Umeng share library. oneKeyShare stores the link, title,
 * text and image, and show builds a bottom sheet with two platform buttons. A tap dismisses the
 * sheet and sends either a web card or the bare image. The result, error and cancel callbacks each
 * end in a snackbar posted to the bound Handler, or to the activity's UI thread when none is
 * bound. The fields set by oneKeyShare are read only at tap time, so calling it again while the
 * sheet is open changes what the tap sends.
 */
package com.mimezo.base.listener;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mimezo.base.beans.ShareSmallProgramBean;
import com.mimezo.base.dialog.BottomSheetDialog;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.base.utils.ZhuGeUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * The share panel: set up what to share with oneKeyShare, then show() offers WeChat friends and
 * Moments; the result is reported on the bound handler's thread.
 */
public class UMShareAgent {
    private final Activity activity;
    private Handler handler;
    private BottomSheetDialog dialog;
    private boolean useImage;
    private UMImage image;
    private String targetUrl;
    private String title;
    private String text;
    private ShareSmallProgramBean smallProgram;
    private String weixinContent;
    private String weiboContent;

    public UMShareAgent(Activity activity) {
        this.activity = activity;
    }

    public void bindHandler(Handler handler) {
        this.handler = handler;
    }

    public void oneKeyShare(boolean isUseImage, String targetUrl, String title, UMImage image, String text) {
        this.useImage = isUseImage;
        this.targetUrl = targetUrl;
        this.title = title;
        this.image = image;
        this.text = text;
        // Clears any earlier mini-program bean so a plain link share does not keep it.
        this.smallProgram = null;
    }

    public void oneKeyShare(boolean isUseImage, UMImage image, String text, ShareSmallProgramBean smallProgram) {
        this.useImage = isUseImage;
        this.image = image;
        this.text = text;
        this.smallProgram = smallProgram;
        // With a null bean, targetUrl and title keep whatever an earlier call set.
        if (smallProgram != null) {
            this.targetUrl = smallProgram.getUrl();
            this.title = smallProgram.getTitle();
        }
    }

    public void setWeixinContent(String weixinContent) {
        this.weixinContent = weixinContent;
    }

    public void setWeiboContent(String weiboContent) {
        this.weiboContent = weiboContent;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void show() {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        LinearLayout panel = new LinearLayout(activity);
        panel.setOrientation(LinearLayout.HORIZONTAL);
        panel.setBackgroundColor(Color.WHITE);
        panel.addView(platformButton("微信好友", SHARE_MEDIA.WEIXIN));
        panel.addView(platformButton("朋友圈", SHARE_MEDIA.WEIXIN_CIRCLE));
        // A new dialog is made on each call, and the field then refers to the newest one, which
        // isShowing and share use.
        dialog = new BottomSheetDialog(activity);
        dialog.contentView(panel).heightParam(ViewGroup.LayoutParams.WRAP_CONTENT).inDuration(200);
        dialog.show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    private TextView platformButton(String label, SHARE_MEDIA platform) {
        TextView button = new TextView(activity);
        button.setText(label);
        button.setTextColor(Color.BLACK);
        button.setGravity(Gravity.CENTER);
        // 24 dp of vertical padding, e.g. 72 px at density 3. Zero width with weight 1 splits the
        // row evenly between the buttons.
        int padding = (int) (24 * activity.getResources().getDisplayMetrics().density);
        button.setPadding(0, padding, 0, padding);
        button.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        button.setOnClickListener(v -> share(platform));
        return button;
    }

    private void share(SHARE_MEDIA platform) {
        // Passes the platform name to ZhuGeUtils.customEvents before sharing, so it is sent
        // whether or not the share later succeeds.
        ZhuGeUtils.getInstance().customEvents("点击分享", "平台", platform.toString());
        if (dialog != null) {
            dialog.dismiss();
        }
        UMImage media = image;
        // A web card is sent when useImage is false or no image is set, and the image, when
        // present, becomes its thumbnail. The image is sent alone only when useImage is true and
        // an image is set.
        if (!useImage || media == null) {
            UMWeb web = new UMWeb(targetUrl);
            web.setTitle(title);
            web.setDescription(text);
            if (media != null) {
                web.setThumb(media);
            }
            new ShareAction(activity).withMedia(web).setPlatform(platform).setCallback(listener).share();
            return;
        }
        new ShareAction(activity).withMedia(media).setPlatform(platform).setCallback(listener).share();
    }

    private void report(String message) {
        // The snackbar is posted rather than shown directly: to the bound handler's thread if one
        // is set, else to the activity's UI thread.
        Runnable show = () -> SnackBarUtil.showSnackBar(activity, message);
        if (handler != null) {
            handler.post(show);
        } else {
            activity.runOnUiThread(show);
        }
    }

    /**
     * One listener is shared by every share this agent sends. onStart does nothing, and each of
     * the other three callbacks reports a fixed message.
     */
    private final UMShareListener listener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            report("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            report("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            report("分享取消");
        }
    };
}
