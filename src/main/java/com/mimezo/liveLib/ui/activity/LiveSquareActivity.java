/*
 * Shows a pull-to-refresh list of live broadcasts and routes a tapped entry to the screen its
 * status calls for. initEvents asks the presenter for the list, and getLiveData or getResultError
 * then switch between the list and the error page while ending the refresh. isFirst is shared by
 * these paths: every load passes it on, a success clears it and a failure sets it again. A tap
 * goes through onClick to the presenter, and getLiveState uses the status code to pick a snackbar,
 * the login screen, an IM join followed by LiveRoomActivity, or a router jump. The NBS overrides
 * only bracket the normal lifecycle and input calls.
 */
package com.mimezo.liveLib.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.mimezo.base.BaseEventActivity;
import com.mimezo.base.listener.JalriRexOnClickListener;
import com.mimezo.base.router.RouterHelper;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.base.utils.ZhuGeUtils;
import com.mimezo.base.views.TitleBar;
import com.mimezo.liveLib.R;
import com.mimezo.liveLib.adapter.LiveListAdapter;
import com.mimezo.liveLib.bean.LiveListBean;
import com.mimezo.liveLib.bean.LiveSquareBean;
import com.mimezo.liveLib.bean.LiveStatusBean;
import com.mimezo.liveLib.databinding.ActivityLiveSquareBinding;
import com.mimezo.liveLib.ui.interfaces.LiveSquareView;
import com.mimezo.liveLib.ui.presenter.LiveSquarePresenter;
import com.mimezo.liveLib.utils.IMInitializeUtils;
import com.mimezo.liveLib.view.MyRefreshHeader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 直播广场
 */
@NBSInstrumented
@com.alibaba.android.arouter.facade.annotation.Route(path = "/live/square")
public class LiveSquareActivity extends BaseEventActivity<ActivityLiveSquareBinding, LiveSquarePresenter> implements LiveSquareView, JalriRexOnClickListener<LiveSquareBean.LivingListBean> {
    /**
     * Backing list owned by this activity and handed to each new adapter; it is cleared and
     * refilled in place rather than replaced.
     */
    private final List<LiveListBean> listBeanList = new ArrayList<>();

    private LiveListAdapter adapter;

    private TitleBar titleBar;

    /**
     * True until a load succeeds and again after any load fails; every load request passes its
     * current value to the presenter.
     */
    private boolean isFirst = true;


    @Override
    protected void initViews(Bundle savedInstanceState) {
        // This is a static default on SmartRefreshLayout, so the MyRefreshHeader creator is set
        // for refresh layouts in general, not for this screen's alone.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new MyRefreshHeader(context));
        titleBar = (TitleBar) findViewById(R.id.title_bar);
        titleBar.title("珍品直播");
        titleBar.bottomLineVisibility(View.GONE);
        ARouter.getInstance().inject(LiveSquareActivity.this);
    }


    @Override
    protected void initEvents() {
        titleBar.leftClickListener(v -> {
            NBSActionInstrumentation.onClickEventEnter(v);
            finish();
            NBSActionInstrumentation.onClickEventExit();
        });

        // The layout manager is attached before the first request, so the list can lay out as soon
        // as an adapter is set.
        LinearLayoutManager layoutManager = new LinearLayoutManager(LiveSquareActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dataBinding.recSquareList.setLayoutManager(layoutManager);
        // A pull, the initial load below and the reload button all make the same call; they differ
        // only by the current isFirst value.
        dataBinding.srlSquareList.setOnRefreshListener(refreshLayout -> {
            basePresenter.getLiveSquareData(isFirst);
        });
        basePresenter.getLiveSquareData(isFirst);

        dataBinding.layoutError.reLoadLive.setOnClickListener(v -> {
            NBSActionInstrumentation.onClickEventEnter(v);
            //重新加载
            basePresenter.getLiveSquareData(isFirst);
            NBSActionInstrumentation.onClickEventExit();
        });
    }


    @Override
    protected int bindLayout() {
        return R.layout.activity_live_square;
    }


    @Override
    protected LiveSquarePresenter initPresenter() {
        return new LiveSquarePresenter(this, this, getIntent().getExtras());
    }


    @Override
    public void getLiveData(List<LiveListBean> liveListBeans) {
        // Once any result arrives, later refreshes and reloads pass false until an error resets
        // it.
        isFirst = false;
        dataBinding.layoutError.relEmptyPageLive.setVisibility(View.GONE);
        // The refresh ends as successful before the null check, so a null list still stops the
        // spinner.
        dataBinding.srlSquareList.finishRefresh(true);
        // A non-null but empty list still shows the list view, just with no rows; only null hides
        // it and shows the title bar's bottom line instead.
        if (liveListBeans != null) {
            listBeanList.clear();
            dataBinding.recSquareList.setVisibility(View.VISIBLE);
            titleBar.bottomLineVisibility(View.GONE);
            listBeanList.addAll(liveListBeans);
            // A new adapter, with this activity as its click listener, is built and attached on
            // every successful load instead of notifying the old one.
            adapter = new LiveListAdapter(LiveSquareActivity.this, listBeanList);
            adapter.setClickListener(this);
            dataBinding.recSquareList.setAdapter(adapter);
        } else {
            titleBar.bottomLineVisibility(View.VISIBLE);
            dataBinding.recSquareList.setVisibility(View.GONE);
        }
    }

    @Override
    public void getResultError() {
        //异常情况
        isFirst = true;
        // With isFirst reset above, the next pull or reload passes true again; the error page and
        // a failed refresh take the list's place.
        dataBinding.layoutError.relEmptyPageLive.setVisibility(View.VISIBLE);
        dataBinding.recSquareList.setVisibility(View.GONE);
        dataBinding.srlSquareList.finishRefresh(false);
    }


    /**
     * 需要判断直播的状态
     */
    @Override
    public void getLiveState(LiveSquareBean.LivingListBean livingBean, LiveStatusBean liveStatusBean) {
        // A null status only closes the dialog and shows a snackbar; nothing is logged or opened.
        if (liveStatusBean == null) {
            dismissProgressDialog();
            SnackBarUtil.showSnackBar(LiveSquareActivity.this, "亲~此场直播已结束 可以观看其它直播哦");
        } else {
            int status = liveStatusBean.getStatus();
            // Statuses 11 and -1 return here, before the analytics event below, so only entries
            // that pass these checks are logged as clicks.
            if (status == 11) {
                dismissProgressDialog();
                SnackBarUtil.showSnackBar(LiveSquareActivity.this, "亲~此场直播已结束 可以观看其它直播哦*");
                return;
            }
            if (status == -1) {
                dismissProgressDialog();
                SnackBarUtil.showSnackBar(LiveSquareActivity.this, "亲~此场直播未开播 可以观看其它直播哦!");
                return;
            }
            // The clicked entry's title and live id become the properties of the "点击直播" event.
            Map<String, Object> stringObjectMap = new ArrayMap<>();
            stringObjectMap.put("直播间名称", livingBean.getTitle());
            stringObjectMap.put("直播间ID", livingBean.getLiveId());
            ZhuGeUtils.getInstance().customEvents("点击直播", stringObjectMap);
            // state holds the same value as status and is what the IM callback and the live-room
            // route pass on as the room state.
            int state = status;
            // Every branch below dismisses the progress dialog, either directly or inside the IM
            // callback.
            switch (status) {
                case 1:
                case 6: {
                    // For 1 and 6, a logged-out user is sent to login before any IM work starts.
                    if (!getSession().isLogin()) {
                        dismissProgressDialog();
                        RouterHelper.toLoginActivity();
                        return;
                    }
                    // The room opens only after the IM group for this broadcast is joined; on
                    // failure the IM layer's message is shown and the user stays on this screen.
                    IMInitializeUtils.getInstance().initIM(liveStatusBean.getGroupId(), new IMInitializeUtils.IMInitializeCallback() {
                        @Override
                        public void onSuccess() {
                            dismissProgressDialog();
                            Intent intent = new Intent(LiveSquareActivity.this, LiveRoomActivity.class);
                            // CLEAR_TOP with SINGLE_TOP reuses a LiveRoomActivity already in the
                            // task, delivering the intent to it and removing the activities above
                            // it, instead of stacking a second room.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            intent.putExtra("liveIdKey", livingBean.getLiveId()); //直播间id
                            intent.putExtra("liveStateKey", state); //直播间类型
                            startActivity(intent);
                        }

                        @Override
                        public void onError(String message) {
                            dismissProgressDialog();
                            SnackBarUtil.showSnackBar(LiveSquareActivity.this, message);
                        }
                    });
                    break;
                }

                case 2: {
                    //直播中
                    dismissProgressDialog();
                    // Unlike cases 1 and 6, the dialog is closed before the login check, and the
                    // router receives both the live id and the status.
                    if (!getSession().isLogin()) {
                        RouterHelper.toLoginActivity();
                        return;
                    }
                    RouterHelper.toLiveIngActivity(livingBean.getLiveId(), state);
                    break;
                }

                case 0: {
                    //未开播
                    //订阅 预告
                    dismissProgressDialog();
                    // This path needs no login and passes only the live id.
                    RouterHelper.toLivePlanActivity(livingBean.getLiveId());
                    break;
                }

                // Any other status just closes the dialog, with no message or navigation.
                default:
                    dismissProgressDialog();
                    break;
            }
        }

    }


    @Override
    public void onClick(LiveSquareBean.LivingListBean clickDate) {
        // Taps don't navigate directly; the clicked entry goes to the presenter, and getLiveState
        // receives an entry of the same type together with its status.
        basePresenter.getLiveState(clickDate);
    }

    @Override
    public void showProgressView() {
        // Showing the loading overlay also hides the error page, so the two never overlap.
        dataBinding.progressbarLayoutLive.setVisibility(View.VISIBLE);
        dataBinding.layoutError.relEmptyPageLive.setVisibility(View.GONE);
    }

    @Override
    public void dismissProgressView() {
        dataBinding.progressbarLayoutLive.setVisibility(View.GONE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Each NBS override calls the agent before super, and for create, restart, resume and
        // start again after it, so the hooks must stay around the super call.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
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
