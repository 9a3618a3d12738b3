/*
 * Lets the user report a live broadcast by picking one reason from a fixed list and adding free
 * text. Tapping the type row expands or collapses the reason panel with a height and
 * arrow-rotation animation, and isOpen tracks which state it is in. Picking a reason stores it in
 * mType, collapses the panel and enables the send button. Sending is skipped without a positive
 * live id and disables the button during submission; the screen then finishes on sendResult or
 * re-enables the button on onSubmitError.
 */
package com.mimezo.liveLib.ui.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.BaseEventActivity;
import com.mimezo.liveLib.R;
import com.mimezo.liveLib.adapter.ChooseReportTypeAdapter;
import com.mimezo.liveLib.databinding.ActivityReportBinding;
import com.mimezo.liveLib.ui.interfaces.ReportView;
import com.mimezo.liveLib.ui.presenter.ReportPresenter;
import com.mimezo.mvplib.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频举报
 */
@NBSInstrumented
public class ReportActivity extends BaseEventActivity<ActivityReportBinding, ReportPresenter> implements ReportView {

    /**
     * Read from the "liveId" extra, -1 when absent; any value of 0 or below blocks sending.
     */
    private int mLiveId;

    /**
     * Duration in milliseconds shared by the height and rotation animations.
     */
    private long mDuration = 200;

    /**
     * True while the reason panel is expanded; it sets the direction of the next toggle animation.
     */
    private boolean isOpen = false;

    /**
     * Empty until a reason is picked, and the send button stays disabled until then.
     */
    private String mType = "";

    private ChooseReportTypeAdapter adapter;

    private List<String> chooseTypeList = new ArrayList<>();


    /**
     * Panel height in pixels, set in initEvents from 300 dp; it is the target when opening and the
     * start when closing.
     */
    private int chooseHeight;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mLiveId = getIntent().getIntExtra("liveId", -1);
        getTitleBar().title("视频举报");

        // Starts disabled; only choosing a reason enables it.
        dataBinding.tvSendReport.setEnabled(false);

        // initData creates the adapter, so it must run before setAdapter here and before
        // initEvents registers the choose listener.
        initData();
        dataBinding.rvChooseReport.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.rvChooseReport.setAdapter(adapter);
    }

    private void initData() {
        chooseTypeList.add("非法政治内容");
        chooseTypeList.add("低俗色情内容");
        chooseTypeList.add("违法禁品");
        chooseTypeList.add("不良行为");
        chooseTypeList.add("危险行为");
        chooseTypeList.add("出售假冒商品");
        chooseTypeList.add("引导线下交易");
        chooseTypeList.add("封建迷信内容");
        chooseTypeList.add("直播内容引起不适内容");
        chooseTypeList.add("主播侮辱谩骂");
        chooseTypeList.add("其他");
        // The adapter gets the 11 reasons in this order.
        adapter = new ChooseReportTypeAdapter(this, chooseTypeList);

    }


    @Override
    protected void initEvents() {
        // Converted here because both the toggle and the choose handlers below animate to or from
        // this height.
        chooseHeight = ScreenUtil.dip2px(this, 300);
        dataBinding.llTypeReport.setOnClickListener(v -> {
            NBSActionInstrumentation.onClickEventEnter(v);
            if (isOpen) {
                //执行关闭动画
                changeViewHeightAnimatorStart(dataBinding.llChooseReport, chooseHeight, 0);
                changeViewRotationAnimatorStart(dataBinding.ivMoreReport, 180f, 0f);
            } else {
                //打开动画
                changeViewHeightAnimatorStart(dataBinding.llChooseReport, 0, chooseHeight);
                changeViewRotationAnimatorStart(dataBinding.ivMoreReport, 0f, 180f);
            }
            // The flag flips right after the animations start, so the next tap runs the opposite
            // direction.
            isOpen = !isOpen;
            NBSActionInstrumentation.onClickEventExit();
        });

        dataBinding.tvSendReport.setOnClickListener(v -> {
            NBSActionInstrumentation.onClickEventEnter(v);
            if (mLiveId <= 0) {
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            // Disabled before submitting so repeat taps can't send twice; sendResult closes the
            // screen and onSubmitError turns the button back on. The text is sent as typed, even
            // when empty.
            dataBinding.tvSendReport.setEnabled(false);
            basePresenter.sendReport(mLiveId, mType, dataBinding.etReport.getText().toString());
            NBSActionInstrumentation.onClickEventExit();
        });

        adapter.setOnChoose(v -> {
            NBSActionInstrumentation.onClickEventEnter(v);
            // Each reason row's tag holds its text, which becomes both the shown label and the
            // reported type.
            mType = (String) v.getTag();
            dataBinding.tvTypeReport.setText(mType);
            // Picking a reason always collapses the panel and clears isOpen, whatever the toggle
            // state was.
            changeViewHeightAnimatorStart(dataBinding.llChooseReport, chooseHeight, 0);
            changeViewRotationAnimatorStart(dataBinding.ivMoreReport, 180f, 0f);
            isOpen = false;
            dataBinding.tvSendReport.setEnabled(true);
            NBSActionInstrumentation.onClickEventExit();
        });

    }


    @Override
    protected int bindLayout() {
        return R.layout.activity_report;
    }


    @Override
    protected ReportPresenter initPresenter() {
        return new ReportPresenter(this, this, getIntent().getExtras());
    }


    /**
     * View高度变化动画
     */

    private void changeViewHeightAnimatorStart(final View view, int start, int end) {
        // A negative start or end height returns before any animation starts.
        if (start < 0 || end < 0) {
            return;
        }
        final ValueAnimator valueAnimator = ValueAnimator.ofInt(start, end);
        valueAnimator.setDuration(mDuration);

        // add更新监听器, 在监听器中监听数值变化设置高度属性
        valueAnimator.addUpdateListener(animation -> {
            // getAnimatedValue()获取到的是原始数值, 例如此处的[start ~ end]之间的数值
            // 高度变化范围跟随start ~ end的数值变化, 实现动画效果
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // When opening, the height climbs from 0 to chooseHeight over mDuration; closing runs
            // the reverse.
            layoutParams.height = (int) animation.getAnimatedValue();
            view.setLayoutParams(layoutParams);
        });
        valueAnimator.start();
    }


    /**
     * 更新旋转度数
     */
    private void changeViewRotationAnimatorStart(final View view, float start, float end) {
        // Rotates the arrow from 0 to 180 degrees when opening and back to 0 when closing.
        final ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "rotation", start, end);
        final AnimatorSet set = new AnimatorSet();
        set.play(objectAnimator);
        set.setDuration(mDuration);
        set.start();
    }


    @Override
    public void sendResult(String result) {
        // Any result string closes the screen; its content is not checked.
        finish();
    }

    @Override
    public void onSubmitError() {
        // Re-enables send so the user can retry with the same reason and text.
        dataBinding.tvSendReport.setEnabled(true);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The NBS hooks bracket each super call and must stay in that order around it.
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
