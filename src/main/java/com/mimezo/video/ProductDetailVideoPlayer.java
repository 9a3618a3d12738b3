/*
 * Extends CommonVideoPlayer with completion callbacks and a floating small window. showSmallVideo
 * moves the playing video into a ProductDetailSmallVideoPlayer laid over the activity's content
 * view, and hideSmallVideo moves it back. The move clones player parameters and changes which
 * player the GSY video manager reports to, keeping the old player as the last listener so the hide
 * step can restore it. isSmallVideoShow guards against showing or hiding twice.
 * isUserCloseSmallVideoTag, set when the user closes the window, blocks further shows until the
 * host clears it.
 */
package com.mimezo.video;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

@NBSInstrumented
public class ProductDetailVideoPlayer extends
    CommonVideoPlayer {

  /**
   * Host callback, also handed to the small window and to any fullscreen copy; it is null-checked
   * before each call in this class.
   */
  protected ProductDetailVideoPlayer.ProductDetailVideoCallBack mProductDetailVideoCallBack;
  /**
   * Set when showSmallVideo passes its checks and cleared by hideSmallVideo before the posted
   * removal runs.
   */
  private volatile boolean isSmallVideoShow = false;
  /**
   * Once true, showSmallVideo returns immediately; only setUserCloseSmallVideoTag can clear it.
   */
  private boolean isUserCloseSmallVideoTag = false;

  public ProductDetailVideoPlayer(Context context) {
    super(context);
  }

  public ProductDetailVideoPlayer(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ProductDetailVideoPlayer(Context context, Boolean fullFlag) {
    super(context, fullFlag);
  }

  @Override
  public int getLayoutId() {
    // Fullscreen copies use the shared landscape layout.
    if (mIfCurrentIsFullscreen) {
      return R.layout.layout_video_common_land;
    }
    return R.layout.layout_video_product_detail_portrait;
  }

  public void setUserCloseSmallVideoTag(boolean userCloseSmallVideoTag) {
    isUserCloseSmallVideoTag = userCloseSmallVideoTag;
  }

  public void setProductDetailVideoCallBack(
      ProductDetailVideoCallBack productDetailVideoCallBack) {
    mProductDetailVideoCallBack = productDetailVideoCallBack;
  }

  @Override
  public void onAutoCompletion() {
    super.onAutoCompletion();
    Log.i("video", "onAutoCompletion");
    if (mProductDetailVideoCallBack != null) {
      mProductDetailVideoCallBack.onAutoCompletion();
    }
  }

  @Override
  public void onCompletion() {
    super.onCompletion();
    Log.i("video", "onCompletion");
    if (mProductDetailVideoCallBack != null) {
      mProductDetailVideoCallBack.onCompletion();
    }
  }

  public synchronized void showSmallVideo() {
    if(isSmallVideoShow || isUserCloseSmallVideoTag){
      return;
    }

    // Only the playing and buffering-start states qualify; a paused, completed or unprepared video
    // is never floated.
    if(mCurrentState != CURRENT_STATE_PLAYING && mCurrentState != CURRENT_STATE_PLAYING_BUFFERING_START){
      return;
    }
    isSmallVideoShow = true;
    int width = getCurrentVideoWidth();
    int height = getCurrentVideoHeight();
    Log.i("video", "showSmallVideo 视频长宽："+width +"*" + height);
    final ViewGroup vp = getViewGroup();
    // Any leftover small window from an earlier show is removed before a new one is added.
    removeVideo(vp, getSmallId());

    // Emptying this player's texture container frees the video surface, so the small player can
    // attach its own through addTextureView.
    if (mTextureViewContainer.getChildCount() > 0) {
      mTextureViewContainer.removeAllViews();
    }

    int size = ScreenUtil.dip2px(getContext(), 112);
    int mSmallVideoWidth = size;
    // The window has a fixed width and keeps the video's aspect ratio: for example, a 1920x1080
    // video with size 300 px gives (int)(300 / 1.777…) = 168 px. If the height is not positive,
    // the window is square.
    int mSmallVideoHeight = height <= 0?size:(int)(size/((double)getCurrentVideoWidth()/getCurrentVideoHeight()));

    try {
      final GSYBaseVideoPlayer gsyVideoPlayer = new ProductDetailSmallVideoPlayer(getContext());
      gsyVideoPlayer.setId(getSmallId());
      LayoutParams lpParent = new LayoutParams(LayoutParams.MATCH_PARENT,
          LayoutParams.MATCH_PARENT);
      final FrameLayout frameLayout = new FrameLayout(getContext());

      LayoutParams lpFrame = new LayoutParams(mSmallVideoWidth, mSmallVideoHeight);
      // The left margin puts the window's right edge dip2px(12) from the screen edge; the top
      // margin is the sum of dip2px(44), dip2px(48) and dip2px(10).
      lpFrame.setMargins(ScreenUtil.getScreenSize(getContext())[0]-mSmallVideoWidth- ScreenUtil.dip2px(getContext(),12),ScreenUtil.dip2px(getContext(),44)+ScreenUtil.dip2px(getContext(),48)+ScreenUtil.dip2px(getContext(),10),0,0);
      frameLayout.addView(gsyVideoPlayer, lpFrame);
      vp.addView(frameLayout, lpParent);
      // Playback parameters are copied from this player to the small one before its surface is
      // added.
      cloneParams(this, gsyVideoPlayer);

      gsyVideoPlayer.setIsTouchWiget(false);
      gsyVideoPlayer.addTextureView();
      gsyVideoPlayer.setShowFullAnimation(false);

      gsyVideoPlayer.setVideoAllCallBack(mVideoAllCallBack);

      gsyVideoPlayer.getBackButton().setVisibility(VISIBLE);
      gsyVideoPlayer.getBackButton().setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View v) {
          NBSActionInstrumentation.onClickEventEnter(v);
          // Marking the close as user-made keeps later showSmallVideo calls from reopening the
          // window.
          isUserCloseSmallVideoTag = true;
          hideSmallVideo();
          // The pause is posted with the same 50 ms delay as the hide, and after it; errors from
          // the manager are only printed.
          postDelayed(new Runnable() {
            @Override
            public void run() {
              try {
                getGSYVideoManager().pause();
              }catch (Exception e){
                e.printStackTrace();
              }
              setStateAndUi(CURRENT_STATE_PAUSE);
            }
          },50);
          NBSActionInstrumentation.onClickEventExit();
        }
      });

      // These are the largest margins SmallVideoTouch allows; for example, a 1080x1920 screen, a
      // 300x168 window and a 60 px status bar give 780 and 1692.
      int normalL = ScreenUtil.getScreenSize(getContext())[0] - mSmallVideoWidth;
      int normalB = ScreenUtil.getScreenSize(getContext())[1] - mSmallVideoHeight
          - ScreenUtil.getStatusBarHeight(getContext());

      ((ProductDetailSmallVideoPlayer) gsyVideoPlayer).setSmallVideoTextureView(
          new SmallVideoTouch(gsyVideoPlayer,mProductDetailVideoCallBack, normalL, normalB));
      ((ProductDetailSmallVideoPlayer) gsyVideoPlayer).mProductDetailVideoCallBack = mProductDetailVideoCallBack;
      // From here on, the manager's playback events go to the small player, and this player is
      // kept as the last listener for hideSmallVideo to restore.
      getGSYVideoManager().setLastListener(this);
      getGSYVideoManager().setListener(gsyVideoPlayer);
      if (mVideoAllCallBack != null) {
        Debuger.printfError("onEnterSmallWidget");
        mVideoAllCallBack.onEnterSmallWidget(mOriginUrl, mTitle, gsyVideoPlayer);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void hideSmallVideo() {
    // Does nothing unless a small window is showing.
    if(!isSmallVideoShow){
      return;
    }
    isSmallVideoShow = false;
    Log.i("video", "hideSmallVideo");
    // The removal and hand-back run 50 ms later on the UI thread, through the view's handler.
    postDelayed(new Runnable() {
      public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

      @Override
      public void run() {
        NBSRunnableInstrumentation.preRunMethod(this);
        ViewGroup vp = getViewGroup();
        // The small player is looked up before removal so its parameters can be cloned back into
        // this player.
        final GSYVideoPlayer gsyVideoPlayer = (GSYVideoPlayer) vp.findViewById(getSmallId());
        removeVideo(vp, getSmallId());
        // The manager's last state is restored as this player's state, and setStateAndUi below
        // redraws the UI for it.
        mCurrentState = getGSYVideoManager().getLastState();
        if (gsyVideoPlayer != null) {
          cloneParams(gsyVideoPlayer, (GSYBaseVideoPlayer) ProductDetailVideoPlayer.this);
        }
        // This reverses the listener swap made in showSmallVideo and clears the saved listener.
        getGSYVideoManager().setListener(getGSYVideoManager().lastListener());
        getGSYVideoManager().setLastListener(null);
        setStateAndUi(mCurrentState);
        // Reattaches the video surface to this player's own container.
        addTextureView();
        isSmallVideoShow = false;
        mSaveChangeViewTIme = System.currentTimeMillis();

        if (mVideoAllCallBack != null) {
          Debuger.printfLog("onQuitSmallWidget");
          mVideoAllCallBack.onQuitSmallWidget(mOriginUrl, mTitle, this);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
      }
    }, 50);


  }

  private ViewGroup getViewGroup() {
    // The floating window is placed in the activity's content view, so it is positioned over the
    // screen rather than inside this player's bounds.
    return (ViewGroup) CommonUtil.scanForActivity(getContext()).findViewById(
        android.R.id.content);
  }

  /**
   * Removes the wrapper FrameLayout that holds the player, not just the player itself; does
   * nothing when no view has the id.
   */
  private void removeVideo(ViewGroup vp, int id) {
    View old = vp.findViewById(id);
    if (old != null) {
      if (old.getParent() != null) {
        ViewGroup viewGroup = ((ViewGroup) old.getParent());
        vp.removeView(viewGroup);
      }
    }
  }

  @Override
  public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar,
      boolean statusBar) {
    GSYBaseVideoPlayer gsyBaseVideoPlayer = super.startWindowFullscreen(context, actionBar,
        statusBar);
    if (gsyBaseVideoPlayer != null) {
      // The cast assumes the fullscreen player is created as this class; copying the callback
      // keeps completion and tap events reaching the host.
      ProductDetailVideoPlayer gsyVideoPlayer = (ProductDetailVideoPlayer) gsyBaseVideoPlayer;
      gsyVideoPlayer.mProductDetailVideoCallBack = mProductDetailVideoCallBack;
    }
    return gsyBaseVideoPlayer;
  }

  /**
   * Drags the small window by changing its margins, keeping them between zero and the maximums
   * given at construction, and turns short touches into taps.
   */
  private static class SmallVideoTouch implements OnTouchListener {

    private int mDownX;
    private int mDownY;
    private int xDelta;
    private int yDelta;
    private int mTouchSlop;
    private int mMaxMarginLeft;
    private int mMaxMarginTop;
    private GSYBaseVideoPlayer mSmallVideoPlayer;
    private ProductDetailVideoCallBack mProductDetailVideoCallBack;

    private SmallVideoTouch(GSYBaseVideoPlayer smallVideoPlayer,ProductDetailVideoCallBack productDetailVideoCallBack, int maxMarginLeft,
        int maxMarginTop) {
      mMaxMarginLeft = maxMarginLeft;
      mMaxMarginTop = maxMarginTop;
      mSmallVideoPlayer = smallVideoPlayer;
      mProductDetailVideoCallBack = productDetailVideoCallBack;
      ViewConfiguration configuration = ViewConfiguration.get(smallVideoPlayer.getContext());
      // Movement below this system touch slop counts as a tap rather than a drag.
      mTouchSlop = configuration.getScaledTouchSlop();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
      // Raw coordinates are relative to the screen, so they stay stable while the window itself
      // moves.
      int x = (int) event.getRawX();
      int y = (int) event.getRawY();
      switch (event.getAction() & MotionEvent.ACTION_MASK) {
        case MotionEvent.ACTION_DOWN:
          mDownX = x;
          mDownY = y;
          FrameLayout.LayoutParams lParams = (FrameLayout.LayoutParams) mSmallVideoPlayer
              .getLayoutParams();
          // Storing the offset between the finger and the margins keeps the window from jumping;
          // for example, a touch at x 900 with a left margin of 780 stores 120.
          xDelta = x - lParams.leftMargin;
          yDelta = y - lParams.topMargin;
          break;
        case MotionEvent.ACTION_MOVE:
          //如果移动的距离超过了TouchSlop值，就移动控件
          if ((Math.abs(mDownY - y) >= mTouchSlop) || (Math.abs(mDownX - x) >= mTouchSlop)) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mSmallVideoPlayer
                .getLayoutParams();
            layoutParams.leftMargin = x - xDelta;
            layoutParams.topMargin = y - yDelta;
            // The margins are clamped to the range from 0 to the maximum: with a maximum of 780, a
            // computed left margin of 850 becomes 780, and -20 becomes 0.
            if (layoutParams.leftMargin >= mMaxMarginLeft) {
              layoutParams.leftMargin = mMaxMarginLeft;
            }
            if (layoutParams.topMargin >= mMaxMarginTop) {
              layoutParams.topMargin = mMaxMarginTop;
            }
            if (layoutParams.leftMargin <= 0) {
              layoutParams.leftMargin = 0;
            }
            if (layoutParams.topMargin <= 0) {
              layoutParams.topMargin = 0;
            }
            mSmallVideoPlayer.setLayoutParams(layoutParams);
          }
          break;
        case MotionEvent.ACTION_UP:
          //如果移动的距离没有超过TouchSlop值，则认为是点击处理
          if ((Math.abs(mDownY - y) < mTouchSlop) && (Math.abs(mDownX - x) < mTouchSlop)) {
            if(mProductDetailVideoCallBack != null){
              mProductDetailVideoCallBack.onClickSmallVideo();
            }
            break;
          }
          // A release after a drag returns true; a tap and every other action return false.
          return true;
        default:
          break;
      }
      return false;
    }
  }

  /**
   * onCompletion and onAutoCompletion pass on the base player's events after its own handling;
   * onClickSmallVideo fires on a tap of the floating window.
   */
  public interface ProductDetailVideoCallBack {

    void onCompletion();

    void onAutoCompletion();

    void onClickSmallVideo();
  }


  /**
   * Both overrides only delegate to the base implementation.
   */
  @Override
  public void setShrinkImageRes(int res) {
    super.setShrinkImageRes(res);
  }

  @Override
  public void setEnlargeImageRes(int res) {
    super.setEnlargeImageRes(res);
  }
}
