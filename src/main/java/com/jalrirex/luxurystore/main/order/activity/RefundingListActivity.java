/*
 * Shows the after-sales list screen as a pager holding one RefundListFragment. initViews reads an
 * optional orderSn extra. Without it, the title bar gets a right-hand item that opens
 * RefundableListActivity; with it, only a different title is shown. addContainerFragment builds
 * the pager adapter from getFragments, which keeps the fragment in baseLazyMvpFragmentList so that
 * a bus event with code 8216 can later ask that first fragment to reload. The lifecycle and input
 * overrides wrap each superclass call in networkbench instrumentation calls.
 */
package com.jalrirex.luxurystore.main.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
 * 退货列表
 */

@NBSInstrumented
public class RefundingListActivity extends BaseEventActivity<ActivityRefundListBinding,NoCountPresenter> implements IBaseView {

    /**
     * Type values sent to RefundListFragment under the "type" key; this screen only passes
     * TYPE_REFUNDING.
     */
    public static final int TYPE_REFUNDABLE = 0;
    public static final int TYPE_REFUNDING = 1;
    /**
     * Holds the fragments given to the pager adapter. writeBusUpdate reads index 0 from it, so a
     * reload event only has an effect once getFragments has filled it.
     */
    private List<BaseLazyMvpFragment> baseLazyMvpFragmentList = new ArrayList<>();

    /**
     * 订单编号
     */
    private String orderSn;

    @Override
    protected void initEvents() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // A missing or empty orderSn selects the general list mode. A present one is forwarded to
        // the fragment in getFragments, and the title bar then has no right-hand item.
        orderSn = getIntent().getStringExtra("orderSn");
        if (TextUtils.isEmpty(orderSn)) {
            getTitleBar().title("退换货")
                    .addRightTextItem(R.id.txt_edit_done, "申请退换货", v-> {
                        // The click body sits between instrumentation enter and exit calls; the
                        // action itself launches RefundableListActivity with no extras.
                        NBSActionInstrumentation.onClickEventEnter(v);
                        startActivity(new Intent(this, RefundableListActivity.class));
                        NBSActionInstrumentation.onClickEventExit();
                    })
                    .updateRightTextItem(R.id.txt_edit_done, getResources().getColor(R.color.gray_4c4c4c))
                    .bottomLineVisibility(View.GONE);
        } else {
            getTitleBar().title("售后进度").bottomLineVisibility(View.GONE);
        }
        // The margin is 7.5 dp converted to pixels for this screen's density, e.g. 15 px at a
        // density of 2.
        dataBinding.spRefundList.setPageMargin(ScreenUtil.dip2px(this, 7.5f));
        dataBinding.spRefundList.setEnableTouchScroll(true);
        // Runs after orderSn is read, because getFragments decides from it whether the fragment
        // bundle carries an orderSn.
        addContainerFragment();
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_refund_list;
    }

    @Override
    protected NoCountPresenter initPresenter() {
        // The presenter receives the launching intent's extras as its bundle.
        return new NoCountPresenter(this, this, getIntent().getExtras());
    }

    //通用tab适配
    public void addContainerFragment() {
        // The adapter gets the fragment manager, the resources and the list from getFragments;
        // that same list object stays in baseLazyMvpFragmentList for later reloads.
        BaseLazyMvpFragment.BaseLazyMvpFragmentPagerAdapter mTabsPagerAdapter = new BaseLazyMvpFragment.BaseLazyMvpFragmentPagerAdapter(
                getSupportFragmentManager(),
                getResources(),
                getFragments());
        dataBinding.spRefundList.setAdapter(mTabsPagerAdapter);
    }

    private List<BaseLazyMvpFragment> getFragments() {
        // One bundle configures the single fragment: type TYPE_REFUNDING and a page title, plus
        // orderSn only when it is non-empty, so in general mode the fragment sees no orderSn key.
        Bundle bundle = new Bundle();
        bundle.putInt("type", TYPE_REFUNDING);
        bundle.putString("title", "申请进度");

        if (!TextUtils.isEmpty(orderSn)) {
            bundle.putString("orderSn", orderSn);
        }
        // Adds the new fragment to the field list and returns the field itself, not a copy.
        baseLazyMvpFragmentList.add(RefundListFragment.newInstance(bundle));
        return baseLazyMvpFragmentList;
    }

    @Override
    protected void writeBusUpdate(EventBean eventBean) {
        // Superclass handling runs first. Only event code 8216 then reloads the first fragment,
        // and the size check makes this a no-op while the list is empty.
        super.writeBusUpdate(eventBean);
        if (eventBean.getEvent() == 8216) {
            if (baseLazyMvpFragmentList != null && baseLazyMvpFragmentList.size() > 0) {
                baseLazyMvpFragmentList.get(0).loadData();
            }
        }
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Gesture instrumentation sees each touch before normal dispatch; the return value comes
        // only from the superclass.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The begin and end calls bracket super.onCreate so the instrumentation can time it;
        // onStop only records the stop before delegating.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(bundle);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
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
}
