/*
 * Binds a home-page video card: it shows the cover, the duration and a data-usage tip, and it
 * handles play taps. When VideoUtil reports the video unavailable, the whole cover is hidden. On
 * Wi-Fi, a play tap launches CommonVideoPlayActivity directly. On any other network type, the tap
 * hides the play button and shows a traffic-tip panel: its continue button starts playback and its
 * close button brings the play button back. Each handler re-checks availability and connectivity
 * at click time, and every return path makes the matching instrumentation exit call.
 */
package com.jalrirex.luxurystore.main.home.holder;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.listener.BaseViewHolder;
import com.mimezo.base.utils.CommonUtil;
import com.mimezo.base.utils.SnackBarUtil;
import com.jalrirex.luxurystore.beans.VideoDetailBean;
import com.jalrirex.luxurystore.databinding.ItemHomeGroupVideoBinding;
import com.jalrirex.luxurystore.main.product.activity.CommonVideoPlayActivity;
import com.jalrirex.luxurystore.utils.VideoUtil;
import com.jalrirex.luxurystore.utils.ViewUtil;

@NBSInstrumented
public class HomeVideoViewHolder extends BaseViewHolder<VideoDetailBean> {
    private Context context;
    private ItemHomeGroupVideoBinding itemHomeGroupVideoBinding;

    public HomeVideoViewHolder(View itemView, ItemHomeGroupVideoBinding itemHomeGroupVideoBinding) {
        super(itemView);
        this.itemHomeGroupVideoBinding = itemHomeGroupVideoBinding;
        context = itemView.getContext();
    }

    @Override
    protected void initView(View itemView) {

    }

    @Override
    public void updateUI(final VideoDetailBean videoBean) {
        // With no context or bean the method returns early, and the views keep whatever they
        // showed before.
        if (context == null || videoBean == null) {
            return;
        }
        if (!VideoUtil.isVideoAvailable(videoBean)) {
            // GONE collapses the cover for unavailable videos; a later bind with a playable video
            // sets it VISIBLE again in the next step, so recycled holders recover.
            itemHomeGroupVideoBinding.layoutVideoCommonCover.fraVideoCoverRoot.setVisibility(View.GONE);
            return;
        }
        itemHomeGroupVideoBinding.layoutVideoCommonCover.fraVideoCoverRoot.setVisibility(View.VISIBLE);
        // fromHtml renders the bold and monospace tags; the text says playback will use the given
        // amount of data. Whatever getVideoFileSize returns is joined with "M", e.g. 12.5 becomes
        // "12.5M".
        itemHomeGroupVideoBinding.layoutVideoCommonCover.layoutVideoCommonTrafficTips.txtTrafficTips.setText(ViewUtil.fromHtml("播放将消耗 <b><tt>" + videoBean.getVideoFileSize()+"M</tt></b> 流量"));
        itemHomeGroupVideoBinding.layoutVideoCommonCover.txtVideoDuration.setText(VideoUtil.formatVideoTime(videoBean.getVideoTime()));
        VideoUtil.setVideoCover(context, itemHomeGroupVideoBinding.layoutVideoCommonCover.imgVideoCover, videoBean);
        // Listeners are replaced on every bind and capture the current videoBean, so a recycled
        // holder plays the video it now shows.
        itemHomeGroupVideoBinding.layoutVideoCommonCover.fraVideoCoverPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                // The exit call comes before each early return so that every enter call is matched
                // by exactly one exit.
                if (!VideoUtil.isVideoAvailable(videoBean)) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                // The snackbar text asks the user to check the network and retry; nothing is
                // launched.
                if (!CommonUtil.isNetworkAvailable(context)) {
                    SnackBarUtil.showSnackBar((Activity) context, "网络连接失败，请检查网络后重试！");
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                // "WIFI".equals tolerates a null network type; any value other than exactly "WIFI"
                // takes the traffic-tip path.
                if ("WIFI".equals(CommonUtil.getNetworkType(context))) {
                    CommonVideoPlayActivity.launch((Activity) context, videoBean.getTitle(), videoBean.getVideoSource());
                } else {
                    // 非 WIFI 网络下先展示流量提示
                    itemHomeGroupVideoBinding.layoutVideoCommonCover.fraVideoCoverPlay.setVisibility(View.INVISIBLE);
                    // INVISIBLE rather than GONE keeps the play button's layout space while the
                    // tip panel is shown.
                    itemHomeGroupVideoBinding.layoutVideoCommonCover.layoutVideoCommonTrafficTips.fraVideoTrafficTipsRoot.setVisibility(View.VISIBLE);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        itemHomeGroupVideoBinding.layoutVideoCommonCover.layoutVideoCommonTrafficTips.txtTrafficTipsContinuePlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                // This handler also guards against a null context, since it runs after the user
                // has already seen the data warning.
                if (context == null || !VideoUtil.isVideoAvailable(videoBean)) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                if (!CommonUtil.isNetworkAvailable(context)) {
                    SnackBarUtil.showSnackBar((Activity) context, "网络连接失败，请检查网络后重试！");
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                // There is no Wi-Fi check here: reaching this button means the user chose to
                // continue on mobile data.
                CommonVideoPlayActivity.launch((Activity) context, videoBean.getTitle(), videoBean.getVideoSource());
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        itemHomeGroupVideoBinding.layoutVideoCommonCover.layoutVideoCommonTrafficTips.imgTrafficTipsClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                // This undoes the swap made by the play handler, so the next play tap shows the
                // tip again.
                itemHomeGroupVideoBinding.layoutVideoCommonCover.fraVideoCoverPlay.setVisibility(View.VISIBLE);
                itemHomeGroupVideoBinding.layoutVideoCommonCover.layoutVideoCommonTrafficTips.fraVideoTrafficTipsRoot.setVisibility(View.INVISIBLE);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }
}
