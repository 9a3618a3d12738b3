/*
 * Runs the personalized recommendation settings screen: it shows a fixed explanation and a switch
 * whose wiring depends on login state at each resume. When logged out, the switch stays off and a
 * tap opens login; once logged in, it shows the stored status and each change goes to the
 * presenter and an analytics event. The two flags let each branch's wiring run at most once per
 * activity instance, so coming back from login switches modes on the next resume. Lifecycle, touch
 * and key overrides wrap the superclass calls in instrumentation begin and end hooks.
 */
package com.jalrirex.luxurystore.main.personal.activity;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.BaseEventActivity;
import com.mimezo.base.router.RouterHelper;
import com.mimezo.base.utils.SharePreUtil;
import com.mimezo.base.utils.ZhuGeUtils;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.databinding.ActivityRecommendManagerBinding;
import com.jalrirex.luxurystore.main.personal.presenter.RecommendManagerPresenter;
import com.jalrirex.luxurystore.main.personal.view.RecommendManagerView;

import java.util.Map;

/***
 * 个性化推荐管理
 */
@NBSInstrumented
public class RecommendManagerActivity extends BaseEventActivity<ActivityRecommendManagerBinding
        , RecommendManagerPresenter> implements RecommendManagerView {

    /**
     * Cleared after the logged-out wiring runs, so later logged-out resumes don't rebind the
     * switch.
     */
    private boolean isFirstUnlogin = true;
    /**
     * Cleared after the logged-in wiring runs; it stays true through logged-out resumes, so it is
     * still set on the first resume after login.
     */
    private boolean isFirstLogin = true;

    @Override
    protected int bindLayout() {
        return R.layout.activity_recommend_manager;
    }

    @Override
    protected RecommendManagerPresenter initPresenter() {
        // The presenter gets this activity as context and view, plus the launching intent's
        // extras, which are null when none were passed.
        return new RecommendManagerPresenter(this, this, getIntent().getExtras());
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        getTitleBar().title("推荐管理");

        dataBinding.tvRecMmContent.setText("为向您提供更便捷、更优质、个性化的商品及服务，提升您的购物体验，我们会基于如下必要的信息向您提供商品或服务的个性化推荐和展示:" +
                "您在访问或使用示例网站或客户端时的服务日志，包括浏览记录、点击查看记录、搜索查询记录、收藏、添加至购物车、交易、售后、关注分享信息、以IP地址、浏览器类型、电信运营商、使用语言、访问日期和时间。" +
                "您所使用的设备相关信息，包括设备型号、操作系统版本、设备设置、MAC地址及IMEl 、IDFA、OAID等设备标识符、设备环境、移动应用列表等软硬件特征信息;" +
                "设备所在位置相关信息（包括您授权的GPS位置以及WLAN接入点、蓝牙和基站等传感器信息)。我们会基于以上信息提取您的偏好特征。并向您推荐您可能感兴趣的商品、服务或其他信息。\n\n" +

                "如果您对个性化推荐的商品或服务不感兴趣或者不希望我们为您提供个性化推荐的服务，您可以通过下面按钮关闭个性化推荐服务，如果您关闭按钮，您看到的推荐内容相关性可能会降低，如需要您可再次开启。");
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        if (!getSession().isLogin()) {//未登录
            if (isFirstUnlogin) {
                // Forcing the switch off before any checked-change listener is bound means this
                // reset reports no preference change.
                dataBinding.btnRecMmToggle.setChecked(false);
                dataBinding.btnRecMmToggle.setOnCheckedChangeListener(null);
                dataBinding.btnRecMmToggle.setOnClickListener(v -> {
                    NBSActionInstrumentation.onClickEventEnter(v);
                    RouterHelper.toLoginActivity();
                    // A tap has already flipped the switch before this listener runs, so it is
                    // turned back off to show the setting as unchanged.
                    dataBinding.btnRecMmToggle.setChecked(false);
                    NBSActionInstrumentation.onClickEventExit();
                });
                isFirstUnlogin = false;
            }
        } else {//已登录
            if (isFirstLogin) {
                // The saved status is applied before the listener is attached, so restoring it
                // does not call updateRecommend.
                dataBinding.btnRecMmToggle.setChecked(SharePreUtil.getRecmmStatus(this));
                // Removes the login redirect bound while logged out.
                dataBinding.btnRecMmToggle.setOnClickListener(null);
                dataBinding.btnRecMmToggle.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    // Every user flip is sent to the presenter, e.g. turning it off passes false.
                    basePresenter.updateRecommend(isChecked);
                    Map<String, Object> events = new ArrayMap<>();
                    // The event records "开启" when switched on and "关闭" when switched off.
                    events.put("功能名称", isChecked ? "开启" : "关闭");
                    ZhuGeUtils.getInstance().customEvents("点击个性化推荐", events);
                });
                isFirstLogin = false;
            }
        }
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void showProgressBar() {
        // Shows the progress overlay from the included layout; the presenter drives this through
        // the view interface.
        dataBinding.layoutProgressBarRecommend.progressbarLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        dataBinding.layoutProgressBarRecommend.progressbarLayout.setVisibility(View.GONE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Gesture instrumentation sees each touch before normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle bundle) {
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
        // Stop is recorded before the superclass call, not wrapped in a begin and end pair.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
