/*
 * Hosts the user's orders as five tabs in a pager linked to a tab indicator: all, to pay, to
 * receive, completed and to evaluate. initViews sets up the title bar, whose search icon opens
 * OrderSearchActivity with type "order". addContainerFragment then builds the fragments, binds the
 * indicator and selects the tab named by the "type" extra. Fragments are kept in
 * baseLazyMvpFragmentList in tab order. This lets writeBusUpdate map event codes 8210 to 8214 onto
 * indices 0 to 4 and ask that one tab to reload.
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
import com.jalrirex.luxurystore.databinding.ActivityOrderListBinding;
import com.jalrirex.luxurystore.main.base.BaseLazyMvpFragment;
import com.jalrirex.luxurystore.main.order.fragment.OrderListFragment;
import com.jalrirex.luxurystore.main.order.fragment.ToEvaluateFragment;
import com.jalrirex.luxurystore.utils.ViewUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

/**
 * 我的订单页面
 */
@NBSInstrumented
public class OrderListActivity extends BaseEventActivity<ActivityOrderListBinding, NoCountPresenter> implements IBaseView {
    //订单类型，全部，待付款，待收货，已完成，待评价
    public static final int TYPE_ALL = 0;
    /**
     * These constants serve both as fragment types and as tab positions. Their values must match
     * the order used in getFragments and in the title list.
     */
    public static final int TYPE_TO_PAY = 1;
    public static final int TYPE_TO_RECEIVE = 2;
    public static final int TYPE_COMPLETE = 3;
    public static final int TYPE_TO_EVALUATE = 4;

    /**
     * A list index equals a tab position. writeBusUpdate relies on this order when it picks a
     * fragment to reload.
     */
    private List<BaseLazyMvpFragment> baseLazyMvpFragmentList = new ArrayList<>();

    @Override
    protected void initViews(Bundle savedInstanceState) {
        getTitleBar()
                .title(getResources().getString(R.string.personal_orders))
                .addRightImageItem(R.drawable.search, v -> {
                    NBSActionInstrumentation.onClickEventEnter(v);
                    Bundle bundle = new Bundle();
                    // The search screen is told "order" through the "type" extra.
                    bundle.putString("type", "order");
                    startActivity(OrderSearchActivity.class, bundle);
                    NBSActionInstrumentation.onClickEventExit();
                })
                .bottomLineVisibility(View.GONE);

        // The page gap of 7.5 dp is converted to pixels for this screen's density.
        dataBinding.svpOrderList.setPageMargin(ScreenUtil.dip2px(this, 7.5f));
        dataBinding.svpOrderList.setEnableTouchScroll(true);
        // Runs after the title bar is set up, and is the only place the pager gets its adapter.
        addContainerFragment();
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected NoCountPresenter initPresenter() {
        return new NoCountPresenter(this, this, getIntent().getExtras());
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_order_list;
    }

    /**
     * 添加viewpageFragment
     */
    public void addContainerFragment() {
        // The adapter receives the list built by getFragments, so pager pages are the same
        // instances that writeBusUpdate reloads.
        dataBinding.svpOrderList.setAdapter(new BaseLazyMvpFragment.BaseLazyMvpFragmentPagerAdapter(getSupportFragmentManager(), getResources(), getFragments()));

        // Titles follow the fragment order, so the indicator labels tab i with the i-th entry.
        List titleList = Arrays.asList("全部", "待付款", "待收货", "已完成", "待评价");
        dataBinding.miOrderList
                .setNavigator(ViewUtil.getRightLineCommonNavigator(this, titleList, new ArrayList<>(), dataBinding.svpOrderList, 15, 13));
        // Binding forwards pager scroll and selection to the indicator so the highlighted tab
        // follows swipes.
        ViewPagerHelper.bind(dataBinding.miOrderList, dataBinding.svpOrderList);
        dataBinding.llTabOrderList.setVisibility(View.VISIBLE);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The "type" extra is a tab index using the TYPE_ constants. For example,
            // TYPE_TO_RECEIVE (2) opens the to-receive tab, and a missing key gives 0, the all
            // tab.
            int selectedPosition = bundle.getInt("type");
            dataBinding.svpOrderList.setCurrentItem(selectedPosition);
        }
        //设置ViewPager预加载页数
        dataBinding.svpOrderList.setOffscreenPageLimit(4);
    }

    /**
     * Appends the five fragments to the shared field and returns that same list, so the adapter
     * and the bus handler share them.
     */
    private List<BaseLazyMvpFragment> getFragments() {
        baseLazyMvpFragmentList.add(OrderListFragment.newInstance(TYPE_ALL, "全部", ""));
        baseLazyMvpFragmentList.add(OrderListFragment.newInstance(TYPE_TO_PAY, "待付款", ""));
        baseLazyMvpFragmentList.add(OrderListFragment.newInstance(TYPE_TO_RECEIVE, "待收货", ""));
        baseLazyMvpFragmentList.add(OrderListFragment.newInstance(TYPE_COMPLETE, "已完成", ""));
        // Only the last tab uses a different fragment class. It is still stored at index 4 like
        // the others.
        baseLazyMvpFragmentList.add(ToEvaluateFragment.newInstance(TYPE_TO_EVALUATE, "待评价", ""));

        return baseLazyMvpFragmentList;
    }


    @Override
    protected void writeBusUpdate(EventBean eventBean) {
        super.writeBusUpdate(eventBean);
        // Each code maps to index code − 8210: 8212 reloads index 2, the to-receive tab. Other
        // codes are ignored.
        switch (eventBean.getEvent()) {
            case 8210:
                baseLazyMvpFragmentList.get(0).loadData();
                break;
            case 8211:
                baseLazyMvpFragmentList.get(1).loadData();
                break;
            case 8212:
                baseLazyMvpFragmentList.get(2).loadData();
                break;
            case 8213:
                baseLazyMvpFragmentList.get(3).loadData();
                break;
            case 8214:
                baseLazyMvpFragmentList.get(4).loadData();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Touch events are reported to gesture instrumentation before normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Lifecycle overrides bracket each super call with begin and end instrumentation. onStop
        // reports before super and has no end call.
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
