/*
 * Extends StandardGSYVideoPlayer with the app's landscape control layout, a call that hides the
 * status bar and the navigation keys, and a volume receiver. The status bar is hidden through the
 * window's fullscreen flag and the keys through CommonUtil. The caller registers and unregisters
 * the receiver. While it is registered, any system volume change turns off the shared video
 * manager's mute.
 */
package com.mimezo.video;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.AttributeSet;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Base player of the app: the landscape control layout, a status bar and navigation key hider for
 * the full-page player, and a volume receiver that lifts the mute when the user turns the volume.
 */
public class CommonVideoPlayer extends StandardGSYVideoPlayer {

  /**
   * The broadcast the system sends when a stream volume changes; it has no public constant, so the
   * action string is spelled out.
   */
  private static final String VOLUME_CHANGED_ACTION = "android.media.VOLUME_CHANGED_ACTION";

  private BroadcastReceiver volumeChangeReceiver;

  public CommonVideoPlayer(Context context) {
    super(context);
  }

  public CommonVideoPlayer(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CommonVideoPlayer(Context context, Boolean fullFlag) {
    super(context, fullFlag);
  }

  @Override
  public int getLayoutId() {
    return R.layout.layout_video_common_land;
  }

  public void hideStatusBarAndNavKey() {
    // The view's context may wrap the activity, so scanForActivity unwraps it; with no activity
    // found, only the navigation keys are hidden.
    Activity activity = CommonUtil.scanForActivity(getContext());
    if (activity != null) {
      activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
    CommonUtil.hideNavKey(getContext());
  }

  public void registerVolumeChangeReceiver() {
    // A second call is skipped, so at most one receiver is live for this view.
    if (volumeChangeReceiver != null) {
      return;
    }
    volumeChangeReceiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        if (VOLUME_CHANGED_ACTION.equals(intent.getAction())) {
          getGSYVideoManager().setNeedMute(false);
        }
      }
    };
    // Registered on the view's context, the same one unregister uses; ContextCompat requires an
    // explicit export flag.
    ContextCompat.registerReceiver(getContext(), volumeChangeReceiver, new IntentFilter(VOLUME_CHANGED_ACTION),
        ContextCompat.RECEIVER_EXPORTED);
  }

  public void unregisterVolumeChangeReceiver() {
    // Does nothing when nothing is registered; clearing the field lets a later register run again.
    if (volumeChangeReceiver != null) {
      getContext().unregisterReceiver(volumeChangeReceiver);
      volumeChangeReceiver = null;
    }
  }
}
