/*
 * Hosts one live-stream room screen. It reads a live id and a state from the launch Intent and
 * asks the presenter for the room details. By state, it puts either a chat fragment (states 1 and
 * 6, live) or a player fragment (state 2, replay) into the fl_live container. A shared
 * MLVBLiveRoom instance delivers room events to an inner listener, which forwards them to the chat
 * fragment while it is visible and asks for the details again when the connection comes back. Tip
 * overlays report errors, pauses, network loss and the end of the stream, and onDestroy leaves the
 * IM group and clears the app-wide live id.
 */
package com.mimezo.liveLib.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.BaseApp;
import com.mimezo.base.BaseEventActivity;
import com.mimezo.liveLib.R;
import com.mimezo.liveLib.bean.AudienceInfo;
import com.mimezo.liveLib.bean.LiveDetailBean;
import com.mimezo.liveLib.bean.ZpCustomMsgBean;
import com.mimezo.liveLib.databinding.ActivityLiveIngBinding;
import com.mimezo.liveLib.im.IMLVBLiveRoomListener;
import com.mimezo.liveLib.im.LiveRoomActivityInterface;
import com.mimezo.liveLib.im.MLVBLiveRoom;
import com.mimezo.liveLib.ui.dialog.ReportDialog;
import com.mimezo.liveLib.ui.fragment.LiveRoomChatFragment;
import com.mimezo.liveLib.ui.fragment.SuperPlayerFragment;
import com.mimezo.liveLib.ui.interfaces.ILiveRoomView;
import com.mimezo.liveLib.ui.presenter.LiveRoomPresenter;
import com.mimezo.liveLib.utils.SharedPreferenceUtil;
import com.mimezo.mvplib.BaseTabFragment;
import com.mimezo.mvplib.bus.EventBean;
import com.mimezo.mvplib.utils.ActivityStackManager;
import com.mimezo.mvplib.utils.SystemBarTintManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@NBSInstrumented
@com.alibaba.android.arouter.facade.annotation.Route(path = "/live/ing")
public class LiveRoomActivity extends BaseEventActivity<ActivityLiveIngBinding, LiveRoomPresenter> implements ILiveRoomView, LiveRoomActivityInterface, BaseTabFragment.OnStatusBarChangedCallback, LiveRoomChatFragment.LiveStateListener {


    /**
     * Holds the result of the status-bar tint call made in initViews and is returned by
     * isSupportTintMode().
     */
    public boolean isSupportTintMode = false;
    /**
     * Zero means no id was passed; in that case the more button opens no report dialog.
     */
    int liveIdKey;
    /**
     * 1 or 6 selects the live chat path and 2 the replay path; any other value shows no fragment
     * and no error text.
     */
    int liveStateKey;
    private SuperPlayerFragment superPlayerFragment;
    private LiveRoomChatFragment liveRoomChatFragment;
    private MLVBLiveRoom mMLVBLiveRoom;
    private LiveDetailBean mLiveDetailBean;
    private ReportDialog reportDialog;
    /**
     * IM group id taken from the last live detail bean; it stays null until initializeLiveRoom
     * gets a non-null bean, and onDestroy exits this group.
     */
    private String mGroupId;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Fills liveIdKey and liveStateKey from the Intent extras through the generated ARouter
        // injector.
        ARouter.getInstance().inject(this);
        // EventBus throws on a second registration of the same subscriber, so the check lets
        // initViews run again safely.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        isSupportTintMode = setStatusBarTintMode(false);

        // One shared room instance; the inner listener set here routes its callbacks into this
        // activity.
        mMLVBLiveRoom = MLVBLiveRoom.sharedInstance(this.getApplicationContext());
        mMLVBLiveRoom.setListener(new MLVBLiveRoomListener());
    }

    @Override
    protected void initEvents() {
        Intent intent = getIntent();
        if (intent != null) {
            // Reads the extras again with 0 as the default, so a missing extra sets the field to 0
            // even after injection.
            liveIdKey = intent.getIntExtra("liveIdKey", 0);
            liveStateKey = intent.getIntExtra("liveStateKey", 0);
        }

        dataBinding.imgRoomMore.setOnClickListener(v -> {
            // Each return path of this handler calls onClickEventExit, so every enter is paired
            // with exactly one exit.
            NBSActionInstrumentation.onClickEventEnter(v);
            if (reportDialog != null) {
                reportDialog = null;
            }
            if (liveIdKey == 0) {
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            // Builds a new dialog on each click for the current live id.
            reportDialog = new ReportDialog(this, liveIdKey);
            reportDialog.showDialog();
            NBSActionInstrumentation.onClickEventExit();
        });

        dataBinding.imgRoomClose.setOnClickListener(v -> {
            NBSActionInstrumentation.onClickEventEnter(v);
            // Goes through the overridden onBackPressed, so the fragment in front handles the
            // close.
            onBackPressed();
            NBSActionInstrumentation.onClickEventExit();
        });

        // Starts the detail load; connect=false marks a first load, unlike the reconnect request
        // made in the listener's onLiveConnected.
        basePresenter.getLivingInfo(liveIdKey, false);
        // Publishes the current id app-wide; onDestroy resets it to 0.
        BaseApp.liveId = liveIdKey;
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_live_ing;
    }

    /**
     * 初始化直播间
     *
     * @param bean    直播详情
     * @param connect 是否为重连
     */
    private void initializeLiveRoom(LiveDetailBean bean, boolean connect) {
        // The chat fragment is rebuilt on a first load, or when no visible fragment exists. A
        // reconnect with a visible fragment keeps it and hands it the newly fetched bean.
        if (!connect || liveRoomChatFragment == null || !liveRoomChatFragment.isVisible()) {

            mLiveDetailBean = bean;
            if (bean != null) {
                // The logo load is posted to the UI thread, so this path works even when called
                // off the main thread.
                runOnUiThread(() -> Glide.with(this)
                        .load(bean.getLogoImgUrl())
                        .into(dataBinding.imgLiveLogo));
                mGroupId = bean.getGroupId();
                // Stores the group id under live_room_id; a successful exit in onDestroy writes an
                // empty string back.
                SharedPreferenceUtil.getInstance().put(BaseApp.getInstance(), "live_room_id", mGroupId);
            }

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();

            // A new fragment is built each time, and replace removes whatever the container held,
            // including a player fragment.
            liveRoomChatFragment = LiveRoomChatFragment.newInstance(bean);
            liveRoomChatFragment.setLiveStateListener(this);

            transaction.replace(R.id.fl_live, liveRoomChatFragment);
            // commitAllowingStateLoss lets the swap run after onSaveInstanceState, where commit
            // would throw, at the cost of the change being dropped if state is restored.
            transaction.commitAllowingStateLoss();
        } else {
            if (liveRoomChatFragment != null && liveRoomChatFragment.isVisible()) {
                liveRoomChatFragment.onLiveConnected(bean);
            }
        }
    }

    /**
     * 初始化视频回放
     */
    private void initializeVideoRoom(LiveDetailBean bean) {
        // bean must be non-null on this path, and no group id is stored, so the live_room_id entry
        // is not updated for replays.
        runOnUiThread(() -> Glide.with(this)
                .load(bean.getLogoImgUrl())
                .into(dataBinding.imgLiveLogo));


        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        superPlayerFragment = SuperPlayerFragment.newInstance(bean);
        transaction.replace(R.id.fl_live, superPlayerFragment);
        transaction.commitAllowingStateLoss();
    }


    @Override
    public boolean isSupportTintMode() {
        return isSupportTintMode;
    }

    @Override
    public boolean setStatusBarTintMode(boolean isSupportTintMode) {
        return SystemBarTintManager.setStatusBarTintMode(this.getWindow(), isSupportTintMode, 0);
    }

    @Override
    protected LiveRoomPresenter initPresenter() {
        // The presenter gets the raw launch extras, not the injected fields.
        return new LiveRoomPresenter(this, this, getIntent().getExtras());
    }

    @Override
    public void onBackPressed() {
        // The chat fragment takes priority over the player fragment; the activity finishes through
        // super only when neither fragment exists.
        if (liveRoomChatFragment != null) {
            liveRoomChatFragment.onBackPressed();
        } else if (superPlayerFragment != null) {
            superPlayerFragment.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public MLVBLiveRoom getLiveRoom() {
        return mMLVBLiveRoom;
    }

    @Override
    public void initRoomInfo(LiveDetailBean bean, boolean connect) {
        // Drops results that arrive while another activity is on top of the stack, so no fragment
        // transaction runs behind it.
        if (!(ActivityStackManager.get().getTopActivity() instanceof LiveRoomActivity)) return;

        /**
         * 1、6 	直播
         * 2 	回放
         */
        switch (liveStateKey) {
            case 1:
            case 6:
                // The state is copied into the bean before the chat fragment is built from it,
                // e.g. liveStateKey 6 gives liveState 6 and then initializeLiveRoom.
                bean.setLiveState(liveStateKey);
                initializeLiveRoom(bean, connect);
                break;
            case 2:
                initializeVideoRoom(bean);
                break;
            default:
                break;
        }
    }

    @Override
    public void initRoomError() {
        // Hides the content and room controls and shows the tip overlay without the ended icon;
        // for states other than 1, 6 and 2 the tip text keeps its previous value.
        dataBinding.flLive.setVisibility(View.GONE);
        dataBinding.llRoomInfo.setVisibility(View.GONE);
        dataBinding.imgRoomMore.setVisibility(View.GONE);
        dataBinding.flLiveTips.setVisibility(View.VISIBLE);
        dataBinding.ivLiveOver.setVisibility(View.GONE);

        /**直播状态, 1、6直播, 2回放*/
        switch (liveStateKey) {
            case 1:
            case 6:
                dataBinding.tvLiveTips.setText("直播间被挤爆了\n请退出重试!");
                break;
            case 2:
                dataBinding.tvLiveTips.setText("啊哦，回放出错了\n请退出重试!");
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateLiveNum(EventBean bean) {
        // Events with a null payload are dropped before the event code is compared.
        if (bean.getObject() == null) return;
        if (bean.getEvent() == 1048837) {
            // Payload "3" hides the room info and more button and shows the ended overlay; any
            // other payload for this event code shows them again.
            if (bean.getObject().equals("3")) {
                dataBinding.llRoomInfo.setVisibility(View.GONE);
                dataBinding.imgRoomMore.setVisibility(View.GONE);
                actionClose();
            } else {
                dataBinding.llRoomInfo.setVisibility(View.VISIBLE);
                dataBinding.imgRoomMore.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void actionStop() {
        dataBinding.flLiveTips.setVisibility(View.VISIBLE);
        dataBinding.ivLiveOver.setVisibility(View.GONE);
        // Only the text changes, so the text size stays as it was, including the 20sp that
        // actionClose may have set.
        dataBinding.tvLiveTips.setText("主播开小差了\n不要走开,马上回来!");
    }

    @Override
    public void disConnect() {
        dataBinding.flLiveTips.setVisibility(View.VISIBLE);
        dataBinding.ivLiveOver.setVisibility(View.GONE);
        dataBinding.tvLiveTips.setText("网络不给力\n请检查移动或无线网络!");
    }

    @Override
    public void actionClose() {
        dataBinding.flLiveTips.setVisibility(View.VISIBLE);
        dataBinding.ivLiveOver.setVisibility(View.VISIBLE);
        dataBinding.tvLiveTips.setText("直播已结束");
        // The size is set only here; actionStop and disConnect don't reset it, so later tips keep
        // 20sp.
        dataBinding.tvLiveTips.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
    }

    @Override
    public void dismissTip() {
        // Hides only the overlay; the tip text and the ended icon keep their last values for the
        // next time it shows.
        dataBinding.flLiveTips.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The id is cleared in every state, while the group exit below runs only for the live
        // states.
        BaseApp.liveId = 0;
        /**直播状态, 1、6直播, 2回放*/
        if (liveStateKey == 1 || liveStateKey == 6) {
            //不是回放，退出聊天室
            mMLVBLiveRoom.exitRoom(mGroupId, new IMLVBLiveRoomListener.ExitRoomCallback() {
                @Override
                public void onError(int errorCode, String errorMessage) {
                }

                @Override
                public void onSuccess() {
                    SharedPreferenceUtil.getInstance().put(BaseApp.getInstance(), "live_room_id", "");
                }
            });
        }
        // Pairs with the registration in initViews so no further events reach this destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 点播直播回调
     */
    private final class MLVBLiveRoomListener implements IMLVBLiveRoomListener {

        /**
         * Each forwarding callback drops events while the chat fragment is absent or not visible;
         * nothing is queued for later.
         */
        @Override
        public void onError(int errorCode, String errorMsg, Bundle extraInfo) {
            if (liveRoomChatFragment != null && liveRoomChatFragment.isVisible()) {
                liveRoomChatFragment.onError(errorCode, errorMsg, extraInfo);
            }
        }

        @Override
        public void onAudienceEnter(String groupId, AudienceInfo userInfo) {
            if (liveRoomChatFragment != null && liveRoomChatFragment.isVisible()) {
                liveRoomChatFragment.onAudienceEnter(groupId, userInfo);
            }
        }

        @Override
        public void onLiveConnected(LiveDetailBean bean) {
            // The passed bean is not used; details are fetched again with connect=true, and when
            // that flag reaches initializeLiveRoom a visible chat fragment is kept and given the
            // new bean.
            basePresenter.getLivingInfo(liveIdKey, true);
        }

        @Override
        public void onRecRoomTextMsg(String groupId, String userId, String userName, String userAvatar, String textMsg) {
            if (liveRoomChatFragment != null && liveRoomChatFragment.isVisible()) {
                liveRoomChatFragment.onRecRoomTextMsg(groupId, userId, userName, userAvatar, textMsg);
            }
        }

        @Override
        public void onRecRoomCustomMsg(String groupId, String userId, ZpCustomMsgBean customMsgBean) {
            if (liveRoomChatFragment != null && liveRoomChatFragment.isVisible()) {
                liveRoomChatFragment.onRecRoomCustomMsg(groupId, userId, customMsgBean);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Reports the touch to the monitoring agent before normal dispatch, leaving the return
        // value unchanged.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Begin and end calls bracket each super lifecycle call so the agent can time it; onStop
        // only reports the event before calling super.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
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
