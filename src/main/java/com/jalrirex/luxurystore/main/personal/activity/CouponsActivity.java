/*
 * Shows the user's coupons on two swipeable pages, available and expired, each a MyCouponsFragment
 * built with a type code. initViews sets the title, builds the fragments and the pager, then
 * builds a tab strip whose title TextViews are collected in titleViewList as they are created. The
 * fragment callback methods rely on that list and on the kept useCouponsFragment reference:
 * updateTabText rewrites the first tab's label with a count, and gotoFirstTabAndUpdateData jumps
 * to the first page and reloads it. Lifecycle and input hooks add performance instrumentation, and
 * resume and pause also report to an analytics agent.
 */
package com.jalrirex.luxurystore.main.personal.activity;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.umeng.analytics.MobclickAgent;
import com.mimezo.base.BaseEventActivity;
import com.mimezo.mvplib.NoCountPresenter;
import com.mimezo.mvplib.inter.IBaseView;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.databinding.ActivityCouponsBinding;
import com.jalrirex.luxurystore.main.base.BaseLazyMvpFragment;
import com.jalrirex.luxurystore.main.personal.fragment.MyCouponsFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

@NBSInstrumented
public class CouponsActivity extends BaseEventActivity<ActivityCouponsBinding, NoCountPresenter> implements IBaseView, MyCouponsFragment.MyCouponsFragmentCallback {

    /**
     * Type codes passed to MyCouponsFragment.newInstance. They are not page indices: the expired
     * type 2 sits on page 1.
     */
    public static final int TYPE_USECOUPONS = 0;        // 可使用的优惠券
    public static final int TYPE_UNUSECOUPONS = 2;      // 已过期的优惠券

    /**
     * Filled by getTitleView in tab order, so once the tab strip has built its views, element 0 is
     * the available-coupons title.
     */
    private List<TextView> titleViewList = new ArrayList<>();

    /**
     * Kept so gotoFirstTabAndUpdateData can reload the available list; no field keeps the expired
     * fragment.
     */
    private MyCouponsFragment useCouponsFragment;

    @Override
    protected int bindLayout() {
        return R.layout.activity_coupons;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        getTitleBar().title(getResources().getString(R.string.wallet_coupons_title)).bottomLineVisibility(View.GONE);
        List<BaseLazyMvpFragment> fragments = getFragments();
        dataBinding.vpCoupons.setAdapter(new BaseLazyMvpFragment.BaseLazyMvpFragmentPagerAdapter(getSupportFragmentManager(), getResources(), fragments));
        // The limit equals the page count, 2, so neither fragment is destroyed while the other is
        // shown.
        dataBinding.vpCoupons.setOffscreenPageLimit(fragments.size());

        // Cleared so that a repeated initViews does not leave old TextViews ahead of the new ones,
        // which would break the index 0 lookup in updateTabText.
        titleViewList.clear();
        // Title order must match the fragment order from getFragments, because the tab index is
        // used as the pager page.
        final List<String> titles = new ArrayList<>();
        titles.add(getResources().getString(R.string.wallet_coupons_available));
        titles.add(getResources().getString(R.string.wallet_coupons_overdue));
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(final Context context, final int index) {
                CommonPagerTitleView titleView = new CommonPagerTitleView(context);
                titleView.setContentView(R.layout.layout_tab_title_view_bottom_line);
                final TextView tvTitleContent = titleView.findViewById(R.id.tv_title_content);
                tvTitleContent.setTextColor(ContextCompat.getColor(context, R.color.gray_222222));
                tvTitleContent.setText(titles.get(index));
                final View bottomLine = titleView.findViewById(R.id.view_title_bottom_line);
                // The chosen tab grows to 17sp bold and shows its bottom line; the others drop to
                // 15sp normal. INVISIBLE keeps the line's space, so the tabs do not shift.
                titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        tvTitleContent.setTextSize(17f);
                        tvTitleContent.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        bottomLine.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        tvTitleContent.setTextSize(15f);
                        tvTitleContent.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        bottomLine.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }
                });
                titleView.setOnClickListener(view -> {
                    NBSActionInstrumentation.onClickEventEnter(view);
                    dataBinding.vpCoupons.setCurrentItem(index);
                    NBSActionInstrumentation.onClickEventExit();
                });
                titleViewList.add(tvTitleContent);
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        });
        // Adjust mode spreads both tabs across the width, and the binding lets pager scrolling
        // drive the selection callbacks above.
        navigator.setAdjustMode(true);
        dataBinding.miCoupon.setNavigator(navigator);
        ViewPagerHelper.bind(dataBinding.miCoupon, dataBinding.vpCoupons);
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void onTitleBarBackPressed() {
        // finish is called after the base handling, so this screen closes on a title-bar back
        // press.
        super.onTitleBarBackPressed();
        finish();
    }

    private List<BaseLazyMvpFragment> getFragments() {
        List<BaseLazyMvpFragment> fragments = new ArrayList<>();
        useCouponsFragment = MyCouponsFragment.newInstance(TYPE_USECOUPONS);
        MyCouponsFragment inactiveCouponsFragment = MyCouponsFragment.newInstance(TYPE_UNUSECOUPONS);
        // This order fixes the page order: available on page 0, expired on page 1.
        Collections.addAll(fragments, useCouponsFragment, inactiveCouponsFragment);
        return fragments;
    }

    @Override
    protected NoCountPresenter initPresenter() {
        return new NoCountPresenter(this, this, getIntent().getExtras());
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        // The analytics resume here and the pause in onPause are paired around this screen's
        // visible period.
        MobclickAgent.onResume(this);
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void updateTabText(int status, int totalCount, int disabledCount) {
        // Only status 0 changes a label; the count is appended to the available title, so
        // totalCount 3 gives that title followed by "(3)". This needs titleViewList to hold the
        // first title view already, or get(0) throws.
        if (status == 0)
            titleViewList.get(0).setText(getString(R.string.wallet_coupons_available) + "(" + totalCount + ")");
    }

    @Override
    public void gotoFirstTabAndUpdateData() {
        // Does nothing until getFragments has set the field. Otherwise it switches to page 0
        // without animation and asks that fragment to reload.
        if (null != useCouponsFragment) {
            dataBinding.vpCoupons.setCurrentItem(0, false);
            useCouponsFragment.loadData();
        }
    }

    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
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
    public void onStop() {
        // Stop is reported once before super, with no end call, unlike the bracketed start, create
        // and restart hooks.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The touch is reported before normal dispatch, and the result of super is returned
        // unchanged.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

}
