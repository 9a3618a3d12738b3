/*
 * Shows a muted live-stream preview window over a product detail page. initViews reads the stream
 * URL and a pause flag from the fragment arguments, then starts a TXLivePlayer into
 * videoViewDetail, paused if the flag is set. Bus events can then pause, resume, stop or restart
 * the player. The visibility of rvLiveDetail acts as shared state: once it is GONE, through the
 * close button or onStop, bus events are ignored. Tapping the window finishes the host activity.
 */
package com.mimezo.liveLib.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.mimezo.liveLib.R;
import com.mimezo.liveLib.databinding.FragmentWindowLiveBinding;
import com.mimezo.liveLib.ui.interfaces.IWindowView;
import com.mimezo.liveLib.ui.presenter.WindowPresenter;
import com.mimezo.liveLib.utils.LiveUtils;
import com.mimezo.mvplib.BaseMvpFragment;
import com.mimezo.mvplib.bus.EventBean;

/**
 * 直播间小窗
 */
@NBSInstrumented
public class ProductDetailWindowFragment extends BaseMvpFragment<FragmentWindowLiveBinding, WindowPresenter> implements IWindowView {

    private TXLivePlayer mTXLivePlayer;
    private String playerUrl;

    /**
     * The arguments should carry the "mPlayerUrl" string and the "isStopState" flag, both read in
     * initViews.
     */
    public static ProductDetailWindowFragment getInstance(Bundle arguments) {
        ProductDetailWindowFragment productDetailWindowFragment = new ProductDetailWindowFragment();
        productDetailWindowFragment.setArguments(arguments);
        return productDetailWindowFragment;
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_window_live;
    }

    @Override
    protected WindowPresenter initPresenter() {

        return new WindowPresenter(context, this, getArguments());
    }

    @Override
    protected void initViews() {
        // Without arguments no player is created, so mTXLivePlayer stays null.
        if (getArguments() == null) return;
        playerUrl = getArguments().getString("mPlayerUrl");
        boolean isStopState = getArguments().getBoolean("isStopState");
        dataBinding.rvLiveDetail.setVisibility(View.VISIBLE);
        mTXLivePlayer = new TXLivePlayer(context);
        // A null or empty URL still creates the player, but it is never configured or started.
        if (playerUrl != null && playerUrl.length() > 0) {
            TXLivePlayConfig playConfig = new TXLivePlayConfig();
            // Automatic cache adjustment is turned off, and the minimum and maximum bounds are
            // both set to 5.0.
            playConfig.setAutoAdjustCacheTime(false);
            playConfig.setMinAutoAdjustCacheTime(5.0f);
            playConfig.setMaxAutoAdjustCacheTime(5.0f);
            mTXLivePlayer.setConfig(playConfig);
            int playType = LiveUtils.getPlayType(playerUrl);
            mTXLivePlayer.setMute(true);
            mTXLivePlayer.setPlayerView(dataBinding.videoViewDetail);
            mTXLivePlayer.startPlay(playerUrl, playType);
            // When the flag is set, playback is started and then paused at once, so the window
            // opens on the stream in a paused state.
            if (isStopState)
                mTXLivePlayer.pause();
        }
    }

    @Override
    protected void initEvents() {
        dataBinding.ivCloseLiveDetail.setOnClickListener(v -> closeLiveWindows());
        dataBinding.rvLiveDetail.setOnClickListener(v -> {
            getActivity().finish();
        });
    }

    private void closeLiveWindows() {
        // Hiding the container also makes writeBusUpdate ignore every later event.
        dataBinding.rvLiveDetail.setVisibility(View.GONE);
        if (mTXLivePlayer != null)
            mTXLivePlayer.stopPlay(false);
        dataBinding.videoViewDetail.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The player is torn down only while the window is still shown, so a window already closed
        // by the button is not stopped again.
        if (dataBinding.rvLiveDetail.getVisibility() == View.VISIBLE) {
            dataBinding.rvLiveDetail.setVisibility(View.GONE);
            if (mTXLivePlayer != null) {
                mTXLivePlayer.stopPlay(true);
                dataBinding.videoViewDetail.onDestroy();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is stopped and detached from its view whether or not the window was closed
        // earlier.
        if (mTXLivePlayer != null) {
            mTXLivePlayer.stopPlay(true);
            mTXLivePlayer.setPlayerView(null);
        }
    }

    @Override
    protected void writeBusUpdate(EventBean eventBean) {
        super.writeBusUpdate(eventBean);
        if (eventBean.getEvent() == 1048837) {
            // A hidden window takes no commands, whichever action the event carries.
            if (dataBinding.rvLiveDetail.getVisibility() == View.GONE) {
                return;
            }
            if (eventBean.getObject().equals("1")) {  //暂停
                mTXLivePlayer.pause();
            } else if (eventBean.getObject().equals("2")) {//恢复
                mTXLivePlayer.resume();
            } else if (eventBean.getObject().equals("3")) { //销毁
                if (mTXLivePlayer != null) {
                    mTXLivePlayer.stopPlay(true);
                    mTXLivePlayer.setPlayerView(null);
                }
            } else if (eventBean.getObject().equals("4")) { //重新播放
                // The "3" branch detaches the view, so it is attached again before the stored
                // playerUrl is replayed with a freshly derived play type.
                dataBinding.rlDetailExplainTips.setVisibility(View.GONE);
                int playType = LiveUtils.getPlayType(playerUrl);
                mTXLivePlayer.setPlayerView(dataBinding.videoViewDetail);
                mTXLivePlayer.startPlay(playerUrl, playType);
            }
        }
    }
}
