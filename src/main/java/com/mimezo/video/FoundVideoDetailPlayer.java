/*
 * Customizes the GSY standard player for a portrait detail screen. A central start button and
 * single taps on the video surface toggle playback, while a double tap is only reported through
 * ProductDetailVideoCallBack. The base library's UI-state hooks are overridden so the bottom
 * control bar stays visible while the top bar and bottom progress strip stay hidden. The isStop
 * flag is recorded after each user toggle, so onVideoResume can keep a video paused if the user
 * paused it. The seek bar listener is replaced only when a callback is set through
 * setProductDetailVideoCallBack, and entering fullscreen copies that callback to the new player
 * instance.
 */
package com.mimezo.video;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import moe.codeest.enviews.ENDownloadView;

@NBSInstrumented
public class FoundVideoDetailPlayer extends
    StandardGSYVideoPlayer {

  /**
   * Receives the touch, seek, onZhuge and onDoLuck events; it may be null, so every use in this
   * class is null-checked first.
   */
  protected ProductDetailVideoCallBack mProductDetailVideoCallBack;
  private ImageView videoStart;
  /**
   * True when the last user toggle left the player paused; onVideoResume reads it so that
   * returning to the screen does not restart a video the user paused.
   */
  private boolean isStop = false;
  private View bgVideo;
  private LinearLayout bgNormalVideo;
  private TextView tvLoadingError;

  public FoundVideoDetailPlayer(Context context) {
    super(context);
  }

  public FoundVideoDetailPlayer(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void init(Context context) {
    super.init(context);
    // This is a static library setting, so it applies to every GSY player in the process, not only
    // to this instance.
    GSYVideoType.setShowType(0);
    // These ids are looked up after super.init, which builds the view from getLayoutId, so the
    // lookups must stay below that call.
    bgVideo = findViewById(R.id.bg_video);
    tvLoadingError = findViewById(R.id.tv_loading_error);
    bgNormalVideo = findViewById(R.id.bg_normal_video);
    videoStart = findViewById(R.id.video_start);
    videoStart.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        if (mProductDetailVideoCallBack != null) {
          mProductDetailVideoCallBack.onZhuge();
        }
        // clickStartIcon toggles playback, so the state is read afterwards: isStop becomes true
        // only if this click paused the video.
        clickStartIcon();
        videoStart.setVisibility(INVISIBLE);
        isStop = getCurrentState() == CURRENT_STATE_PAUSE;
        NBSActionInstrumentation.onClickEventExit();
      }
    });

    // A single tap flips the start button's visibility and also toggles playback; a double tap
    // changes neither and only reports onDoLuck.
    findViewById(R.id.surface_container)
        .setOnTouchListener(new TouchClickListener(new TouchClickListener.TouchClickCallBack() {
          @Override
          public void oneClick() {
            if (videoStart.getVisibility() == VISIBLE) {
              videoStart.setVisibility(INVISIBLE);
            } else {
              videoStart.setVisibility(VISIBLE);
            }
            if (mProductDetailVideoCallBack != null) {
              mProductDetailVideoCallBack.onZhuge();
            }
            clickStartIcon();
            isStop = getCurrentState() == CURRENT_STATE_PAUSE;
          }

          @Override
          public void doubleClick() {
            if (mProductDetailVideoCallBack != null) {
              mProductDetailVideoCallBack.onDoLuck();
            }
          }
        }));
  }

  @Override
  public int getLayoutId() {
    return R.layout.layout_video_found_detail_portrait;
  }

  /**
   * Takes a View visibility constant such as VISIBLE, INVISIBLE or GONE.
   */
  public void setBgVisible(int visiblity){
    bgVideo.setVisibility(visiblity);
  }

  public void setNormalBgVisible(int visiblity){
    bgNormalVideo.setVisibility(visiblity);
  }

  public void setProductDetailVideoCallBack(
      ProductDetailVideoCallBack productDetailVideoCallBack) {
    mProductDetailVideoCallBack = productDetailVideoCallBack;
    // The replacement seek bar listener is only in place after this method has been called.
    setProgressBarTouchListener();
  }

  public void setProgressBarTouchListener() {
    mProgressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is treated as a percentage of the duration: with a duration of 200000 ms and
        // progress 25, the label shows 25 * 200000 / 100 = 50000 ms.
        long duration = getDuration();
        if (mCurrentTimeTextView != null) {
          mCurrentTimeTextView.setText(CommonUtil.stringForTime((progress * duration / 100)));
        }
      }

      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {
        // mHadSeekTouch stays true for the whole drag and is cleared at the end of
        // onStopTrackingTouch.
        mHadSeekTouch = true;
        if (mProductDetailVideoCallBack != null) {
          mProductDetailVideoCallBack.onStartTouch();
        }
        // SeekBar.setMaxHeight exists only from API 29, hence the version check; the bar is made 4
        // high during a drag and set back to 3 on release.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
          seekBar.setMaxHeight(ScreenUtil.dip2px(getContext(), 4));
        }
        findViewById(R.id.layout_bottom_time).setVisibility(VISIBLE);
      }

      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {
        if (mVideoAllCallBack != null && isCurrentMediaListener()) {
          if (isIfCurrentIsFullscreen()) {
            Debuger.printfLog("onClickSeekbarFullscreen");
            mVideoAllCallBack.onClickSeekbarFullscreen(mOriginUrl, mTitle, this);
          } else {
            Debuger.printfLog("onClickSeekbar");
            mVideoAllCallBack.onClickSeekbar(mOriginUrl, mTitle, this);
          }
        }
        // The seek only happens once playback has started (mHadPlay); a failure is logged as a
        // warning, and the rest of the release handling still runs.
        if (getGSYVideoManager() != null && mHadPlay) {
          try {
            int time = seekBar.getProgress();
            long where = (time * getDuration() / 100);
            getGSYVideoManager().seekTo(where);
          } catch (Exception e) {
            Debuger.printfWarning(e.toString());
          }
        }
        if (mProductDetailVideoCallBack != null) {
          mProductDetailVideoCallBack.onStopTouch();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
          seekBar.setMaxHeight(ScreenUtil.dip2px(getContext(), 3));
        }
        // The time row shown in onStartTrackingTouch is hidden again, so it is visible only while
        // dragging.
        findViewById(R.id.layout_bottom_time).setVisibility(View.GONE);
        mHadSeekTouch = false;
      }
    });
  }

  @Override
  protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
    super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
    // Clearing these flags after the base logic has classified the gesture means a drag on the
    // surface never seeks, changes volume or changes brightness.
    mChangePosition = false;
    mChangeVolume = false;
    mBrightness = false;
  }

  @Override
  public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar,
      boolean statusBar) {
    GSYBaseVideoPlayer gsyBaseVideoPlayer = super.startWindowFullscreen(context, actionBar,
        statusBar);
    if (gsyBaseVideoPlayer != null) {
      // The cast assumes the fullscreen player is created as this same class; the callback is
      // copied because the fullscreen copy is a separate instance.
      FoundVideoDetailPlayer foundVideoDetailPlayer = (FoundVideoDetailPlayer) gsyBaseVideoPlayer;
      foundVideoDetailPlayer.mProductDetailVideoCallBack = mProductDetailVideoCallBack;
    }
    return gsyBaseVideoPlayer;
  }

  ///////////////////////改变界面
  ////隐藏顶部栏和底部进度条，保留底部控制栏
  @Override
  protected void hideAllWidget() {
    setViewShowState(mBottomContainer, VISIBLE);
    setViewShowState(mTopContainer, INVISIBLE);
    setViewShowState(mBottomProgressBar, INVISIBLE);
  }

  //视频播放时清除界面，保留底部控制栏
  @Override
  protected void changeUiToPlayingClear() {
    changeUiToClear();
    setViewShowState(mBottomContainer, VISIBLE);
    setViewShowState(mBottomProgressBar, INVISIBLE);
  }

  //更新start按钮的ui
  @Override
  protected void updateStartImage() {
    super.updateStartImage();
    // The start button is hidden while playing or in error, and shown in every other state, such
    // as pause or completion.
    if (mCurrentState == CURRENT_STATE_PLAYING) {
      videoStart.setVisibility(INVISIBLE);
    } else if (mCurrentState == CURRENT_STATE_ERROR) {
      videoStart.setVisibility(INVISIBLE);
    } else {
      videoStart.setVisibility(VISIBLE);
    }
  }

  //视频暂停时清除界面，保留底部控制栏
  @Override
  protected void changeUiToPauseClear() {
    changeUiToClear();
    setViewShowState(mBottomContainer, VISIBLE);
    setViewShowState(mBottomProgressBar, INVISIBLE);
    updatePauseCover();
  }

  //视频缓冲时的ui
  @Override
  protected void changeUiToPlayingBufferingClear() {
    setViewShowState(mTopContainer, View.INVISIBLE);
    setViewShowState(mBottomContainer, View.VISIBLE);
    setViewShowState(mLoadingProgressBar, View.VISIBLE);
    setViewShowState(mThumbImageViewLayout, View.INVISIBLE);
    setViewShowState(mBottomProgressBar, View.INVISIBLE);
    setViewShowState(mLockScreen, GONE);
    // The loading animation is started only when the ENDownloadView reports state 0; in any other
    // state the view is left untouched.
    if (mLoadingProgressBar instanceof ENDownloadView) {

      int currentState = ((ENDownloadView) mLoadingProgressBar).getCurrentState();
      if (currentState == 0) {
        ((ENDownloadView) mLoadingProgressBar).start();
      }
    }
    // Buffering is neither the playing nor the error state, so this refresh makes videoStart
    // visible.
    updateStartImage();
  }

  public void setLoadingError(String error) {
    // A null or empty message hides the error text; any other text is shown.
    if (!TextUtils.isEmpty(error)){
      tvLoadingError.setVisibility(VISIBLE);
      tvLoadingError.setText(error);
    }else {
      tvLoadingError.setVisibility(GONE);
    }

  }

  /**
   * 不处理双击事件
   */
  @Override
  protected void touchDoubleUp(MotionEvent e) {

  }

  @Override
  protected void changeUiToCompleteClear() {
    Debuger.printfLog("changeUiToCompleteClear");
    setViewShowState(mTopContainer, View.INVISIBLE);
    setViewShowState(mBottomContainer, View.VISIBLE);
    setViewShowState(mLoadingProgressBar, View.INVISIBLE);
    setViewShowState(mThumbImageViewLayout, View.VISIBLE);
    setViewShowState(mBottomProgressBar, View.INVISIBLE);
    // The lock button appears only in fullscreen, and only when mNeedLockFull is set.
    setViewShowState(mLockScreen, (mIfCurrentIsFullscreen && mNeedLockFull) ? VISIBLE : GONE);
    if (mLoadingProgressBar instanceof ENDownloadView) {
      ((ENDownloadView) mLoadingProgressBar).reset();
    }
    // Completion is neither the playing nor the error state, so videoStart becomes visible.
    updateStartImage();

  }

  @Override
  public void startAfterPrepared() {
    super.startAfterPrepared();
    // Runs once the media is prepared: hideAllWidget leaves only the bottom bar visible, and the
    // lock button is removed.
    hideAllWidget();
    setViewShowState(mLockScreen, GONE);
    // Navigation keys are hidden only when mHideKey is set, the player is fullscreen and mShowVKey
    // is set.
    if (mHideKey && mIfCurrentIsFullscreen && mShowVKey) {
      CommonUtil.hideNavKey(mContext);
    }
  }

  @Override
  public void onVideoResume() {
    // If the user paused before leaving, resuming is skipped and the start button keeps its
    // current visibility.
    if (!isStop) {
      super.onVideoResume();
      videoStart.setVisibility(INVISIBLE);
    }
  }

  @Override
  protected void changeUiToPauseShow() {
    super.changeUiToPauseShow();
    // The start button is forced visible on top of the base pause UI.
    setViewShowState(videoStart, VISIBLE);
  }

  /**
   * Events reported to the host screen: onStartTouch and onStopTouch bracket a seek bar drag,
   * onZhuge fires on each start-button click and each single surface tap, and onDoLuck fires on a
   * double tap.
   */
  public interface ProductDetailVideoCallBack {

    void onStartTouch();

    void onStopTouch();

    void onZhuge();

    void onDoLuck();
  }
}
