/*
 * Hosts the after-sales application list as a single page inside a swipeable pager. initViews sets
 * the title without a bottom line, sets the page margin, enables touch scrolling and then builds
 * the pager adapter from getFragments. getFragments creates one RefundListFragment configured with
 * type 0 and its page title. The fragments are kept in a field so that a bus event with code 8217
 * can tell the first one to reload. The presenter is the generic NoCountPresenter, and the
 * lifecycle overrides only add NBS instrumentation.
 */
package com.jalrirex.luxurystore.main.order.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.BaseEventActivity;
import com.mimezo.mvplib.NoCountPresenter;
import com.mimezo.mvplib.bus.EventBean;
import com.mimezo.mvplib.inter.IBaseView;
import com.mimezo.mvplib.utils.ScreenUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.databinding.ActivityRefundListBinding;
import com.jalrirex.luxurystore.main.base.BaseLazyMvpFragment;
import com.jalrirex.luxurystore.main.order.fragment.RefundListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：退换货列表界面
 */
@NBSInstrumented
public class RefundableListActivity extends BaseEventActivity<ActivityRefundListBinding, NoCountPresenter> implements IBaseView {
    /**
     * Holds the fragments handed to the pager; writeBusUpdate later reads index 0 from this same
     * list.
     */
    private List<BaseLazyMvpFragment> baseLazyMvpFragmentList = new ArrayList<>();

    @Override
    protected int bindLayout() {
        return R.layout.activity_refund_list;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        getTitleBar().title("申请退换货").bottomLineVisibility(View.GONE);
        // 7.5 dp converted to pixels for the screen density, e.g. 15 px at a density of 2.0.
        dataBinding.spRefundList.setPageMargin(ScreenUtil.dip2px(this, 7.5f));
        dataBinding.spRefundList.setEnableTouchScroll(true);
        addContainerFragment();
    }

    @Override
    protected void initEvents() {
    }

    @Override
    protected NoCountPresenter initPresenter() {
        return new NoCountPresenter(this, this, getIntent().getExtras());
    }

    public void addContainerFragment() {
        // The adapter is built from the support fragment manager, the resources and the list
        // returned by getFragments.
        dataBinding.spRefundList.setAdapter(new BaseLazyMvpFragment.BaseLazyMvpFragmentPagerAdapter(getSupportFragmentManager(),
            getResources(), getFragments()));
    }

    /**
     * The Bundle carries the list type 0 and the page title for RefundListFragment; the new
     * fragment is appended to the field and the field itself is returned.
     */
    private List<BaseLazyMvpFragment> getFragments() {
        Bundle bundle;
        bundle = new Bundle();
        bundle.putInt("type", 0);
        bundle.putString("title", "售后申请");
        baseLazyMvpFragmentList.add(RefundListFragment.newInstance(bundle));
        return baseLazyMvpFragmentList;
    }

    @Override
    protected void writeBusUpdate(EventBean event) {
        super.writeBusUpdate(event);
        // Code 8217 reloads only the first fragment; the null and size checks skip the call while
        // the list is still empty.
        if (event.getEvent() == 8217) {
            if (baseLazyMvpFragmentList != null && baseLazyMvpFragmentList.size() > 0) {
                baseLazyMvpFragmentList.get(0).loadData();
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Touches are reported to NBSGestureInstrument before the superclass dispatches them.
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
