/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served here): a plain player with the
 * members the app's players override or call. It decodes nothing: a prepared video "plays" with no
 * length until it is paused or released, and the controls follow the player state. The views are
 * looked up by the ids GSYVideoPlayer's own layouts use (surface_container, start, back, title,
 * fullscreen, progress, current, total, layout_top, layout_bottom, bottom_progressbar, loading,
 * thumb, lock_screen); a layout may leave any of them out.
 */
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.lang.reflect.Constructor;

public abstract class GSYBaseVideoPlayer extends FrameLayout implements View.OnClickListener,
        View.OnTouchListener, SeekBar.OnSeekBarChangeListener, GSYMediaPlayerListener {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    protected Context mContext;
    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected boolean mIfCurrentIsFullscreen;
    protected boolean mHadPlay;
    protected boolean mNeedLockFull;
    protected boolean mLockCurScreen;
    protected boolean mIsTouchWiget = true;
    protected boolean mLooping;
    protected boolean mCache;
    protected boolean mLockLand;
    protected boolean mRotateViewAuto = true;
    protected boolean mShowFullAnimation = true;
    protected boolean mChangePosition;
    protected boolean mChangeVolume;
    protected boolean mBrightness;
    protected boolean mHadSeekTouch;
    protected boolean mShowVKey;
    protected boolean mHideKey = true;
    protected float mSeekRatio = 1;
    protected int mDismissControlTime = 2500;
    protected int mShrinkImageRes = -1;
    protected int mEnlargeImageRes = -1;
    protected long mSaveChangeViewTIme;
    protected String mOriginUrl;
    protected String mUrl;
    protected String mTitle;
    protected VideoAllCallBack mVideoAllCallBack;
    protected LockClickListener mLockClickListener;

    protected ViewGroup mTextureViewContainer;
    protected ViewGroup mTopContainer;
    protected ViewGroup mBottomContainer;
    protected ViewGroup mThumbImageViewLayout;
    protected View mStartButton;
    protected View mLoadingProgressBar;
    protected SeekBar mProgressBar;
    protected ProgressBar mBottomProgressBar;
    protected ImageView mBackButton;
    protected ImageView mFullscreenButton;
    protected ImageView mLockScreen;
    protected TextView mTitleTextView;
    protected TextView mCurrentTimeTextView;
    protected TextView mTotalTimeTextView;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private GestureDetector gestureDetector;
    private float downX;
    private float downY;
    private boolean moved;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag;
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public abstract int getLayoutId();

    protected void init(Context context) {
        mContext = context;
        View.inflate(context, getLayoutId(), this);
        mTextureViewContainer = find("surface_container");
        mTopContainer = find("layout_top");
        mBottomContainer = find("layout_bottom");
        mThumbImageViewLayout = find("thumb");
        mStartButton = find("start");
        mLoadingProgressBar = find("loading");
        mProgressBar = find("progress");
        mBottomProgressBar = find("bottom_progressbar");
        mBackButton = find("back");
        mFullscreenButton = find("fullscreen");
        mLockScreen = find("lock_screen");
        mTitleTextView = find("title");
        mCurrentTimeTextView = find("current");
        mTotalTimeTextView = find("total");
        if (mStartButton != null) {
            mStartButton.setOnClickListener(this);
        }
        if (mLockScreen != null) {
            mLockScreen.setOnClickListener(this);
        }
        if (mProgressBar != null) {
            mProgressBar.setOnSeekBarChangeListener(this);
        }
        if (mTextureViewContainer != null) {
            mTextureViewContainer.setOnClickListener(this);
            mTextureViewContainer.setOnTouchListener(this);
        }
        if (mIfCurrentIsFullscreen && mBackButton != null) {
            mBackButton.setOnClickListener(v -> GSYVideoManager.backFromWindowFull(getContext()));
        }
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                touchDoubleUp(e);
                return super.onDoubleTap(e);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T find(String idName) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        return id == 0 ? null : (T) findViewById(id);
    }

    // ---- setup (GSYVideoOptionBuilder) ----

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mOriginUrl = url;
        mUrl = url;
        mCache = cacheWithPlay;
        mTitle = title;
        if (mTitleTextView != null) {
            mTitleTextView.setText(title);
        }
        return true;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public void setLockLand(boolean lockLand) {
        mLockLand = lockLand;
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
    }

    public void setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
        mRotateViewAuto = rotateViewAuto;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
    }

    public void setSeekRatio(float seekRatio) {
        mSeekRatio = seekRatio;
    }

    public void setDismissControlTime(int dismissControlTime) {
        mDismissControlTime = dismissControlTime;
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        mVideoAllCallBack = videoAllCallBack;
    }

    public void setLockClickListener(LockClickListener lockClickListener) {
        mLockClickListener = lockClickListener;
    }

    public void setShrinkImageRes(int res) {
        mShrinkImageRes = res;
        updateFullscreenImage();
    }

    public void setEnlargeImageRes(int res) {
        mEnlargeImageRes = res;
        updateFullscreenImage();
    }

    private void updateFullscreenImage() {
        int res = mIfCurrentIsFullscreen ? mShrinkImageRes : mEnlargeImageRes;
        if (mFullscreenButton != null && res != -1) {
            mFullscreenButton.setImageResource(res);
        }
    }

    public void setSmallVideoTextureView(View.OnTouchListener onTouchListener) {
        if (mTextureViewContainer != null) {
            mTextureViewContainer.setOnClickListener(null);
            mTextureViewContainer.setOnTouchListener(onTouchListener);
        }
    }

    // ---- playback ----

    public GSYVideoManager getGSYVideoManager() {
        return GSYVideoManager.instance();
    }

    /**
     * Unlike the library, which loads the URL before onPrepared, nothing is fetched or opened
     * here. The manager's prepare, posted to the main looper, answers onPrepared on that next
     * turn, so the player goes from PREPAREING to PLAYING.
     */
    public void startPlayLogic() {
        if (mUrl == null || mUrl.isEmpty()) {
            setStateAndUi(CURRENT_STATE_ERROR);
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onPlayError(mOriginUrl, mTitle, this);
            }
            return;
        }
        getGSYVideoManager().setListener(this);
        setStateAndUi(CURRENT_STATE_PREPAREING);
        addTextureView();
        mainHandler.post(() -> {
            if (mCurrentState == CURRENT_STATE_PREPAREING && isCurrentMediaListener()) {
                getGSYVideoManager().prepare();
            }
        });
    }

    @Override
    public void onPrepared() {
        if (mCurrentState != CURRENT_STATE_PREPAREING) {
            return;
        }
        mHadPlay = true;
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPrepared(mOriginUrl, mTitle, this);
        }
        startAfterPrepared();
    }

    public void startAfterPrepared() {
        setStateAndUi(CURRENT_STATE_PLAYING);
    }

    protected void clickStartIcon() {
        if (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR
                || mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            startPlayLogic();
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            getGSYVideoManager().pause();
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            onVideoResume();
        }
    }

    @Override
    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    @Override
    public void onVideoResume() {
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    @Override
    public void onAutoCompletion() {
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onAutoComplete(mOriginUrl, mTitle, this);
        }
        if (mLooping) {
            startPlayLogic();
        }
    }

    @Override
    public void onCompletion() {
        setStateAndUi(CURRENT_STATE_NORMAL);
        if (mTextureViewContainer != null) {
            mTextureViewContainer.removeAllViews();
        }
    }

    public void release() {
        if (isCurrentMediaListener()) {
            getGSYVideoManager().releaseMediaPlayer();
        }
        mHadPlay = false;
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    /**
     * Always 0 in this stub, where the library gives the length of the loaded media.
     */
    public long getDuration() {
        return 0;
    }

    /**
     * Always 0 here, where the library gives the decoded video's width.
     */
    public int getCurrentVideoWidth() {
        return 0;
    }

    /**
     * Always 0 here, where the library gives the decoded video's height.
     */
    public int getCurrentVideoHeight() {
        return 0;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    protected boolean isCurrentMediaListener() {
        return getGSYVideoManager().listener() == this;
    }

    /**
     * Adds a plain black View where the library adds its render view that shows the video frames.
     */
    public void addTextureView() {
        if (mTextureViewContainer != null && mTextureViewContainer.getChildCount() == 0) {
            View surface = new View(getContext());
            surface.setBackgroundColor(0xFF000000);
            mTextureViewContainer.addView(surface, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        to.mHadPlay = from.mHadPlay;
        to.mCache = from.mCache;
        to.mLooping = from.mLooping;
        to.mNeedLockFull = from.mNeedLockFull;
        to.mIsTouchWiget = from.mIsTouchWiget;
        to.mSeekRatio = from.mSeekRatio;
        to.mDismissControlTime = from.mDismissControlTime;
        to.mShrinkImageRes = from.mShrinkImageRes;
        to.mEnlargeImageRes = from.mEnlargeImageRes;
        to.mVideoAllCallBack = from.mVideoAllCallBack;
        to.mLockClickListener = from.mLockClickListener;
        to.setUp(from.mOriginUrl, from.mCache, from.mTitle);
        to.mCurrentState = from.mCurrentState;
        to.updateFullscreenImage();
    }

    // ---- ui state ----

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        if (isCurrentMediaListener()) {
            getGSYVideoManager().setLastState(state);
        }
        switch (state) {
            case CURRENT_STATE_PREPAREING:
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                changeUiToPlayingBufferingShow();
                break;
            case CURRENT_STATE_PLAYING:
                changeUiToPlayingShow();
                break;
            case CURRENT_STATE_PAUSE:
                changeUiToPauseShow();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                changeUiToCompleteShow();
                break;
            default:
                changeUiToNormal();
                break;
        }
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    protected void changeUiToNormal() {
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        updateStartImage();
    }

    protected void changeUiToPlayingBufferingShow() {
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mLoadingProgressBar, VISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        updateStartImage();
    }

    protected void changeUiToPlayingShow() {
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        updateStartImage();
    }

    protected void changeUiToPauseShow() {
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        updateStartImage();
        updatePauseCover();
    }

    protected void changeUiToCompleteShow() {
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        updateStartImage();
    }

    /** Hides the controls of the current state (a tap on the video shows them again). */
    protected void hideAllWidget() {
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
    }

    protected void changeUiToClear() {
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mLockScreen, GONE);
    }

    protected void changeUiToPlayingClear() {
        changeUiToClear();
        setViewShowState(mBottomProgressBar, VISIBLE);
    }

    protected void changeUiToPauseClear() {
        changeUiToClear();
        setViewShowState(mBottomProgressBar, VISIBLE);
        updatePauseCover();
    }

    protected void changeUiToPlayingBufferingClear() {
        changeUiToClear();
        setViewShowState(mLoadingProgressBar, VISIBLE);
        updateStartImage();
    }

    protected void changeUiToCompleteClear() {
        changeUiToClear();
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        updateStartImage();
    }

    /** Shows the controls when they are hidden, or clears them. */
    protected void onClickUiToggle() {
        boolean shown = mBottomContainer != null && mBottomContainer.getVisibility() == VISIBLE
                && mTopContainer != null && mTopContainer.getVisibility() == VISIBLE;
        if (!shown) {
            setStateAndUi(mCurrentState);
            return;
        }
        switch (mCurrentState) {
            case CURRENT_STATE_PLAYING:
                changeUiToPlayingClear();
                break;
            case CURRENT_STATE_PAUSE:
                changeUiToPauseClear();
                break;
            case CURRENT_STATE_PREPAREING:
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                changeUiToPlayingBufferingClear();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                changeUiToCompleteClear();
                break;
            default:
                hideAllWidget();
                break;
        }
    }

    protected void updateStartImage() {
        if (mStartButton != null) {
            mStartButton.setSelected(mCurrentState == CURRENT_STATE_PLAYING);
        }
    }

    protected void updatePauseCover() {
    }

    // ---- touch ----

    @Override
    public void onClick(View v) {
        if (v == mStartButton) {
            clickStartIcon();
        } else if (v == mTextureViewContainer) {
            onClickUiToggle();
        } else if (v == mLockScreen) {
            mLockCurScreen = !mLockCurScreen;
            if (mLockClickListener != null) {
                mLockClickListener.onClick(v, mLockCurScreen);
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v != mTextureViewContainer || mLockCurScreen) {
            return false;
        }
        gestureDetector.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                moved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float absDeltaX = Math.abs(event.getX() - downX);
                float absDeltaY = Math.abs(event.getY() - downY);
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (!moved && mIsTouchWiget && (absDeltaX > slop || absDeltaY > slop)) {
                    moved = true;
                    touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
                }
                break;
            case MotionEvent.ACTION_UP:
                mChangePosition = false;
                mChangeVolume = false;
                mBrightness = false;
                break;
            default:
                break;
        }
        return false;
    }

    /** A sideways drag seeks; an upright one sets the volume (right half) or brightness (left half). */
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        // This stub only raises one flag, which ACTION_UP clears again. The library goes on to
        // seek, or to change the volume or brightness, as the finger keeps moving.
        if (absDeltaX >= absDeltaY) {
            mChangePosition = true;
        } else if (downX >= getWidth() / 2f) {
            mChangeVolume = true;
        } else {
            mBrightness = true;
        }
    }

    protected void touchDoubleUp(MotionEvent e) {
        if (mHadPlay) {
            clickStartIcon();
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mHadSeekTouch = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (mHadPlay) {
            // With getDuration fixed at 0 in this stub, this always seeks to 0. The library would
            // turn progress 50 of a 60000 ms video into 30000.
            getGSYVideoManager().seekTo(seekBar.getProgress() * getDuration() / 100);
        }
        mHadSeekTouch = false;
    }

    // ---- views ----

    public ImageView getBackButton() {
        return mBackButton;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    public void setIfCurrentIsFullscreen(boolean ifCurrentIsFullscreen) {
        mIfCurrentIsFullscreen = ifCurrentIsFullscreen;
    }

    public int getSmallId() {
        return GSYVideoManager.SMALL_ID;
    }

    public int getFullId() {
        return GSYVideoManager.FULLSCREEN_ID;
    }

    // ---- full screen and small window ----

    private ViewGroup contentView() {
        Activity activity = CommonUtil.scanForActivity(getContext());
        return activity == null ? null : (ViewGroup) activity.findViewById(android.R.id.content);
    }

    private void removeFromContent(ViewGroup vp, int id) {
        View old = vp == null ? null : vp.findViewById(id);
        if (old != null && old.getParent() instanceof ViewGroup) {
            ((ViewGroup) old.getParent()).removeView(old);
        }
    }

    /** Opens a copy of this player (its (Context, Boolean) constructor) over the whole activity. */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // actionBar and statusBar are ignored in this stub, while the library hides the action bar
        // and status bar according to them.
        ViewGroup vp = contentView();
        if (vp == null) {
            return null;
        }
        removeFromContent(vp, getFullId());
        try {
            Constructor<? extends GSYBaseVideoPlayer> constructor = getClass().getConstructor(Context.class, Boolean.class);
            GSYBaseVideoPlayer full = constructor.newInstance(mContext, true);
            full.setId(getFullId());
            vp.addView(full, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            if (mTextureViewContainer != null) {
                mTextureViewContainer.removeAllViews();
            }
            cloneParams(this, full);
            full.addTextureView();
            getGSYVideoManager().setLastListener(this);
            getGSYVideoManager().setListener(full);
            full.setStateAndUi(mCurrentState);
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onEnterFullscreen(mOriginUrl, mTitle, full);
            }
            return full;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Closes the fullscreen copy and takes its state back into this player. */
    @Override
    public void onBackFullscreen() {
        ViewGroup vp = contentView();
        View full = vp == null ? null : vp.findViewById(getFullId());
        int state = mCurrentState;
        if (full instanceof GSYBaseVideoPlayer) {
            GSYBaseVideoPlayer fullPlayer = (GSYBaseVideoPlayer) full;
            state = fullPlayer.mCurrentState;
            cloneParams(fullPlayer, this);
        }
        removeFromContent(vp, getFullId());
        mSaveChangeViewTIme = System.currentTimeMillis();
        getGSYVideoManager().setListener(this);
        getGSYVideoManager().setLastListener(null);
        setStateAndUi(state);
        addTextureView();
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onQuitFullscreen(mOriginUrl, mTitle, this);
        }
    }

    public GSYVideoPlayer getFullWindowPlayer() {
        ViewGroup vp = contentView();
        View full = vp == null ? null : vp.findViewById(getFullId());
        return full instanceof GSYVideoPlayer ? (GSYVideoPlayer) full : null;
    }

    public GSYVideoPlayer getSmallWindowPlayer() {
        ViewGroup vp = contentView();
        View small = vp == null ? null : vp.findViewById(getSmallId());
        return small instanceof GSYVideoPlayer ? (GSYVideoPlayer) small : null;
    }

    /** The fullscreen copy while it is open, else this player. */
    public GSYVideoPlayer getCurrentPlayer() {
        GSYVideoPlayer full = getFullWindowPlayer();
        return full != null ? full : (GSYVideoPlayer) this;
    }

    public void hideSmallVideo() {
        removeFromContent(contentView(), getSmallId());
        getGSYVideoManager().setListener(this);
        getGSYVideoManager().setLastListener(null);
        addTextureView();
    }

    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (!mIfCurrentIsFullscreen && getFullWindowPlayer() == null) {
                startWindowFullscreen(activity, hideActionBar, hideStatusBar);
            }
        } else {
            if (getFullWindowPlayer() != null) {
                GSYVideoManager.backFromWindowFull(activity);
            }
            if (orientationUtils != null) {
                orientationUtils.setEnable(true);
            }
        }
    }
}
