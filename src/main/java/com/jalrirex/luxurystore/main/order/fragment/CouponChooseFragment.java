/*
 * Shows a dialog pinned to the bottom of the screen that holds two CouponListFragment pages,
 * usable (status 0) and unusable (status 2), in a swipeable pager with a tab strip above it.
 * onViewCreated reads the arguments passed to newInstance. getFragments then copies them into each
 * page's own Bundle, so the order screen's values reach both lists. The tab TextViews are kept in
 * titleViewList as the navigator builds them, and the EventBus subscriber later rewrites their
 * text with the counts carried by event code 8240. The dialog registers with EventBus in
 * onViewCreated and unregisters in onDestroyView; onStop and onResume turn the window animation
 * off and back on.
 */
package com.jalrirex.luxurystore.main.order.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.networkbench.agent.impl.fragmentadapt.FragmentTrackHelper;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.mvplib.bus.EventBean;
import com.mimezo.mvplib.utils.ScreenUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.databinding.FragmentCouponChooseBinding;
import com.jalrirex.luxurystore.main.base.BaseLazyMvpFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 优惠券弹窗fragment
 */
@SuppressWarnings("ALL")
@NBSInstrumented
public class CouponChooseFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Set in onCreateView; initViews, initEvents and the tab click handlers all read it, so they
     * must run after onCreateView.
     */
    private FragmentCouponChooseBinding fragmentCouponChooseBinding;
    //可用优惠券
    public static final int TYPE_USECOUPONS = 0;
    //不可用优惠券
    public static final int TYPE_UNUSECOUPONS = 2;
    //标签标题控件
    private final List<TextView> titleViewList = new ArrayList<>();
    //产品规格id
    private String productspcid;
    //下标
    private String couponIndex;
    //标识是否海淘
    private boolean isOverseas = false;
    //购买数量
    private String quantity;
    /**
     * Read from the arguments and passed unchanged to both list pages; nothing else in this class
     * uses it.
     */
    private String activityMoney;
    //优惠金额
    private String cardFavourableMoney;
    //推荐优惠券
    private String commendCardId;
    /**
     * Read from key "cacheCouponTaskIds" and forwarded under the same key to both pages.
     */
    private String mCacheCouponTaskIds;

    /**
     * Bound to the thread that constructs the fragment; onResume posts the delayed animation
     * restore here, and onDestroyView clears every pending callback so that restore cannot run
     * after the view is gone.
     */
    private final Handler handler = new Handler();

    /**
     * The bundle becomes the fragment arguments, so it is kept if the fragment is recreated.
     * onViewCreated reads productspcid, index, isThesea, quantity, activityMoney,
     * cardFavourableMoney, commendCardId and cacheCouponTaskIds; a missing key leaves its field
     * null, or false for isThesea.
     */
    public static CouponChooseFragment newInstance(Bundle bundle) {
        CouponChooseFragment couponFragment = new CouponChooseFragment();
        couponFragment.setArguments(bundle);
        return couponFragment;
    }


    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Back or a tap outside closes the dialog; size and position are not set here but in
        // onStart, after super.onStart has shown it.
        Dialog dialog = new Dialog(getContext(), R.style.Dialog_NoTitle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        // getDialog() is used without a null check, so this fragment must be shown as a dialog,
        // where DialogFragment has already built the dialog before onCreateView runs.
        Window dialogWindow = getDialog().getWindow();
        if (dialogWindow != null) {
            dialogWindow.setWindowAnimations(R.style.bottomSheet_animation);
        }
        // attachToParent is false because DialogFragment places the returned root into the dialog
        // itself.
        fragmentCouponChooseBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_coupon_choose, container, false);
        View root = fragmentCouponChooseBinding.getRoot();
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return root;
    }

    @Override
    public void onStart() {
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        Window dialogWindow = getDialog().getWindow();
        if (dialogWindow != null) {
            // Full width, three quarters of index 1 of ScreenUtil.getScreenSize; multiplying
            // before dividing keeps integer precision, e.g. 1921 * 3 / 4 = 5763 / 4 = 1440.
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenSize(getContext())[1] * 3 / 4);
            dialogWindow.setGravity(Gravity.BOTTOM);
        }
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paired with unregister in onDestroyView; EventBus throws if the same object registers
        // twice, so the view must be destroyed before it is created again.
        EventBus.getDefault().register(this);
        Bundle args = getArguments();
        if (args != null) {
            productspcid = args.getString("productspcid");
            // The selected coupon arrives under key "index" but is forwarded to the pages under
            // "couponIndex".
            couponIndex = args.getString("index");
            isOverseas = args.getBoolean("isThesea");
            quantity = args.getString("quantity");
            activityMoney = args.getString("activityMoney");
            cardFavourableMoney = args.getString("cardFavourableMoney");
            commendCardId = args.getString("commendCardId");
            mCacheCouponTaskIds = args.getString("cacheCouponTaskIds");
        }
        // Must follow the argument reads above, because getFragments copies those fields into the
        // child pages.
        initViews();
        initEvents();
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        if (handler != null) {
            // Drops the animation restore that onResume may still have pending.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    private void initViews() {
        fragmentCouponChooseBinding.layoutDialogTitle.tvDialogTitleTxt.setText(getResources().getString(R.string.wallet_coupons_title));
        // 优惠券list
        List<BaseLazyMvpFragment> fragmentList = getFragments();
        // The child fragment manager ties the pages to this dialog's lifecycle; an offscreen limit
        // equal to the page count (2) keeps both pages alive while swiping.
        fragmentCouponChooseBinding.svpCouponChoose.setAdapter(new BaseLazyMvpFragment.BaseLazyMvpFragmentPagerAdapter(getChildFragmentManager(), getResources(), fragmentList));
        fragmentCouponChooseBinding.svpCouponChoose.setOffscreenPageLimit(fragmentList.size());
        // getTitleView appends each title view here as the navigator requests it, so entry 0 is
        // the usable tab and entry 1 the unusable one, which updateUnreadMsg depends on; clearing
        // first keeps only this navigator's views.
        titleViewList.clear();
        // Same order as the pages from getFragments; the counts are appended later by
        // updateUnreadMsg.
        List<String> titles = Arrays.asList("可用优惠券", "不可用优惠券");
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(final Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                commonPagerTitleView.setContentView(R.layout.layout_tab_title_view_bottom_line_coupon);
                final TextView tvTitleContent = (TextView) commonPagerTitleView.findViewById(R.id.tv_title_content);
                tvTitleContent.setTextColor(ContextCompat.getColor(context, R.color.gray_222222));
                tvTitleContent.setText(titles.get(index));
                final View bottomLine = commonPagerTitleView.findViewById(R.id.view_title_right_line);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // The selected tab is 15sp bold with its underline shown; deselected tabs
                        // go back to 14sp normal, and the line becomes INVISIBLE rather than GONE,
                        // so it keeps its space.
                        tvTitleContent.setTextSize(15);
                        tvTitleContent.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        bottomLine.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        tvTitleContent.setTextSize(14);
                        tvTitleContent.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        bottomLine.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }
                });
                // Tapping a title moves the pager to that page; the ViewPagerHelper binding then
                // updates the selected state.
                commonPagerTitleView.setOnClickListener(v -> {
                    NBSActionInstrumentation.onClickEventEnter(v);
                    fragmentCouponChooseBinding.svpCouponChoose.setCurrentItem(index);
                    NBSActionInstrumentation.onClickEventExit();
                });
                titleViewList.add(tvTitleContent);
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No sliding indicator; each title draws its own underline in onSelected.
                return null;
            }
        });
        // Adjust mode spreads the two tabs evenly across the full width instead of scrolling.
        commonNavigator.setAdjustMode(true);
        fragmentCouponChooseBinding.miCouponChoose.setNavigator(commonNavigator);
        // Keeps the tab selection and the pager position in step in both directions.
        ViewPagerHelper.bind(fragmentCouponChooseBinding.miCouponChoose, fragmentCouponChooseBinding.svpCouponChoose);
    }

    private void initEvents() {
        fragmentCouponChooseBinding.layoutDialogTitle.imgDialogTitleClose.setOnClickListener(this);
    }

    /**
     * Builds one page per status from the same fields, with the usable page first to match the
     * titles list. Only the usable page receives commendCardId, so the field is null in the
     * unusable page and no recommended coupon is found there.
     */
    private List<BaseLazyMvpFragment> getFragments() {
        List<BaseLazyMvpFragment> fragmentList = new ArrayList<>();
        Bundle usedBundle = new Bundle();
        usedBundle.putInt("status", TYPE_USECOUPONS);
        usedBundle.putString("productspcid", productspcid);
        usedBundle.putString("couponIndex", couponIndex);
        usedBundle.putBoolean("isThesea", isOverseas);
        usedBundle.putString("quantity", quantity);
        usedBundle.putString("activityMoney", activityMoney);
        usedBundle.putString("cardFavourableMoney", cardFavourableMoney);
        usedBundle.putString("commendCardId", commendCardId);
        usedBundle.putString("cacheCouponTaskIds", mCacheCouponTaskIds);
        //类型 0 可用的优惠券，2 不可用的优惠券
        Bundle unUsedBundle = new Bundle();
        unUsedBundle.putInt("status", TYPE_UNUSECOUPONS);
        unUsedBundle.putString("productspcid", productspcid);
        unUsedBundle.putString("couponIndex", couponIndex);
        unUsedBundle.putBoolean("isThesea", isOverseas);
        unUsedBundle.putString("quantity", quantity);
        unUsedBundle.putString("activityMoney", activityMoney);
        unUsedBundle.putString("cardFavourableMoney", cardFavourableMoney);
        unUsedBundle.putString("cacheCouponTaskIds", mCacheCouponTaskIds);
        Collections.addAll(fragmentList, CouponListFragment.newInstance(usedBundle),
                CouponListFragment.newInstance(unUsedBundle));
        return fragmentList;
    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        int i = view.getId();
        // Only the close icon is registered with this listener, in initEvents.
        if (i == R.id.img_dialog_title_close) {
            getDialog().dismiss();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    //接受EventBus事件，更新可用/不可用优惠券数量
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateUnreadMsg(EventBean event) {
        // Handles only events with code 8240 that carry a Bundle. This code and the keys
        // totalCount and disabledCount match what CouponListFragment.updateCouponCount hands to
        // readBusUpdate. Both tabs are rewritten together: totalCount 3 and disabledCount 5 give
        // "可用优惠券(3)" and "不可用优惠券(5)", and a missing key reads as 0.
        if (event.getEvent() == 8240) {
            if (event.getObject() != null && event.getObject() instanceof Bundle) {
                Bundle mBundle = (Bundle) event.getObject();
                if (mBundle == null) {
                    return;
                }
                titleViewList.get(0).setText("可用优惠券" + "(" + mBundle.getInt("totalCount") + ")");
                titleViewList.get(1).setText("不可用优惠券" + "(" + mBundle.getInt("disabledCount") + ")");
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clears the window animation so the dialog does not replay the bottom slide when the
        // screen comes back to it; onResume restores it.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setWindowAnimations(0);
        }
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        // Restored after 500 ms instead of at once, so the reappearance stays unanimated while
        // later dismissals slide again; on the first resume this only repeats the animation set in
        // onCreateView.
        handler.postDelayed(() -> {
            if (getDialog() != null && getDialog().getWindow() != null) {
                getDialog().getWindow().setWindowAnimations(R.style.bottomSheet_animation);
            }
        }, 500);
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
