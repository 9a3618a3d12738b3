/*
 * Plays one video from a title and URL passed in the launch extras, and closes itself when the
 * extras or URL are missing or when playback ends. init builds the player, wires the back and
 * fullscreen buttons, and starts playback. The prepared callback sets isPlay and turns on
 * orientation tracking, which stays off until then. Lifecycle methods pause and resume the player
 * and its volume receiver, record that in isPause, and release the player on destroy only if it
 * was prepared. Configuration changes reach the player only while it is playing and not paused,
 * and lifecycle, touch and key events are also reported to a monitoring agent.
 */
package com.jalrirex.luxurystore.main.product.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.mimezo.base.BaseEventActivity;
import com.mimezo.mvplib.NoCountPresenter;
import com.mimezo.mvplib.inter.IBaseView;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.databinding.ActivityCommonPlayVideoBinding;

@NBSInstrumented
public class CommonVideoPlayActivity extends BaseEventActivity<ActivityCommonPlayVideoBinding, NoCountPresenter> implements IBaseView {
    /**
     * Rotation helper created in init; it stays null if init finishes early, which is why
     * onDestroy, onBackPressed and the player callbacks check it.
     */
    private OrientationUtils orientationUtils;
    /**
     * Set true once the player reports it is prepared; it gates both the release in onDestroy and
     * configuration forwarding.
     */
    private boolean isPlay;
    /**
     * True between onPause and onResume, so configuration changes that arrive while paused are not
     * passed to the player.
     */
    private boolean isPause;

    @Override
    protected NoCountPresenter initPresenter() {
        return new NoCountPresenter(this, this, getIntent().getExtras());
    }

    /**
     * Packs title and url under the keys init reads back; a null or empty path makes the new
     * activity finish at once.
     */
    public static void launch(Activity activity, String title, String path) {
        Intent intent = new Intent(activity, CommonVideoPlayActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("url", path);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        init();
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_common_play_video;
    }

    @Override
    protected void initEvents() {
        // Hides the status bar and navigation keys through the player view, since immerseStatusBar
        // is left empty here.
        dataBinding.videoPlayer.hideStatusBarAndNavKey();
    }

    @Override
    protected void immerseStatusBar() {
    }


    private void init() {
        // Missing extras or an empty URL end the activity before any player setup, leaving
        // orientationUtils null and isPlay false.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            finish();
            return;
        }
        String url = bundle.getString("url");
        String title = bundle.getString("title");
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        dataBinding.videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        dataBinding.videoPlayer.getBackButton().setVisibility(View.VISIBLE);
        dataBinding.videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                // Goes through onBackPressed, so the on-screen back button also leaves window
                // fullscreen before closing.
                onBackPressed();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(this, dataBinding.videoPlayer);
        //如果不需要根据屏幕的方向变化  播放视频
        orientationUtils.setEnable(false);
        //设置自定义icon，用于更换是否全屏的标识按钮
        dataBinding.videoPlayer.setShrinkImageRes(R.drawable.video_zoom_out);
        dataBinding.videoPlayer.setEnlargeImageRes(R.drawable.video_zoom_in);
        // Options: touch gestures on, automatic rotation and landscape lock off, fullscreen
        // locking enabled, no caching while playing; build applies them all to the player view.
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        gsyVideoOption.setVideoTitle(title)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setSeekRatio(1)
                .setUrl(url)
                .setCacheWithPlay(false)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // Orientation tracking is enabled only here, so rotating the device before
                        // the video is ready has no effect.
                        isPlay = true;
                        orientationUtils.setEnable(true);
                    }

                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                        // Ending on completion goes through the overridden finish, so the close
                        // animation plays here too.
                        finish();
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        if (orientationUtils != null) {
                            // Puts the helper back to portrait when the player leaves fullscreen
                            // by itself.
                            orientationUtils.backToProtVideo();
                        }
                    }
                })
                .setLockClickListener(new LockClickListener() {
                    @Override
                    public void onClick(View view, boolean lock) {
                        // Locking the controls stops orientation tracking so rotation is ignored;
                        // unlocking turns it back on.
                        if (orientationUtils != null) {
                            //配合下方的onConfigurationChanged
                            orientationUtils.setEnable(!lock);
                        }
                    }
                }).build(dataBinding.videoPlayer);

        // First asks the helper to rotate to landscape, then opens the player's window fullscreen
        // without hiding the action bar or status bar.
        dataBinding.videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                //直接横屏
                orientationUtils.resolveByClick();
                //第一个参数是否需要隐藏actionbar，第二个参数是否需要隐藏statusbar
                dataBinding.videoPlayer.startWindowFullscreen(CommonVideoPlayActivity.this, false, false);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // Playback starts only after every option and listener is attached.
        dataBinding.videoPlayer.startPlayLogic();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the video and stops listening for volume changes while the activity is not in the
        // foreground; onResume reverses both.
        dataBinding.videoPlayer.getCurrentPlayer().onVideoPause();
        dataBinding.videoPlayer.unregisterVolumeChangeReceiver();
        isPause = true;
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        dataBinding.videoPlayer.getCurrentPlayer().onVideoResume();
        dataBinding.videoPlayer.registerVolumeChangeReceiver();
        isPause = false;
        NBSAppInstrumentation.activityResumeEndIns();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Release is skipped when no video was ever prepared, for example when init finished
        // early.
        if (isPlay) {
            dataBinding.videoPlayer.getCurrentPlayer().release();
        }
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }


    @Override
    public void onBackPressed() {
        if (orientationUtils != null) {
            // The helper is reset to portrait first; if the player was in window fullscreen,
            // backFromWindowFull returns true and the press only leaves fullscreen instead of
            // closing the activity.
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (isPlay && !isPause) {
            dataBinding.videoPlayer.onConfigurationChanged(this, newConfig, orientationUtils, false, false);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Replaces the default exit transition with the bottom-top close animations, whatever path
        // ended the activity.
        overridePendingTransition(R.anim.activity_bottom_top_close_enter, R.anim.activity_bottom_top_close_exit);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Each touch is reported to the monitoring agent before normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Lifecycle overrides wrap the super call in begin and end markers for the monitoring
        // agent; onStop only reports once, before super.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(bundle);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
