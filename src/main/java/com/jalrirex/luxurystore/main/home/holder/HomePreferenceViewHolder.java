/*
 * Binds the home flash-sale row. updateUI picks the first product group that has products, shows
 * them in a horizontal list, styles the countdown for the current theme, and starts a timer whose
 * ticks fill the hour, minute and second fields. The timer lives in the static
 * HomeFragment.quickBuyCountDown, so only one exists at a time; each path that hides the row, and
 * each new start, destroys the previous one first. Clicks on the row, a product or the see-more
 * item all open QuickBuyActivity with the sale data and the chosen group id, after a network
 * check, and log two server events.
 */
package com.jalrirex.luxurystore.main.home.holder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.assistor.ServerLogManager;
import com.mimezo.base.listener.BaseViewHolder;
import com.mimezo.base.utils.CommonUtil;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.mvplib.utils.ScreenUtil;
import com.jalrirex.luxurystore.App;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.GetQuickProductListResultBean;
import com.jalrirex.luxurystore.databinding.ItemHomeGroupPreferenceBinding;
import com.jalrirex.luxurystore.main.base.listener.JalriRexOnEndCountDownListener;
import com.jalrirex.luxurystore.main.home.activity.QuickBuyActivity;
import com.jalrirex.luxurystore.main.home.adapter.HomeQuickProductRecycleAdapter;
import com.jalrirex.luxurystore.main.home.fragment.HomeFragment;
import com.jalrirex.luxurystore.model.home.HomeChildItem;
import com.jalrirex.luxurystore.utils.CountDownUpdateUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@NBSInstrumented
public class HomePreferenceViewHolder extends BaseViewHolder<HomeChildItem> {
    private final ItemHomeGroupPreferenceBinding itemHomeGroupPreferenceBinding;
    private final Context context;
    /**
     * Told when the timer ends; it receives the row's container view.
     */
    private JalriRexOnEndCountDownListener onHomePreferenceEndCountDownListener;

    public HomePreferenceViewHolder(View itemView, ItemHomeGroupPreferenceBinding itemHomeGroupPreferenceBinding) {
        super(itemView);
        this.itemHomeGroupPreferenceBinding = itemHomeGroupPreferenceBinding;
        context = itemView.getContext();
    }

    @Override
    protected void initView(View itemView) {

    }

    @Override
    public void updateUI(HomeChildItem homeChildItem) {
        // The cast assumes the row sits in a StaggeredGridLayoutManager. Layout params from any
        // other parent throw a ClassCastException here.
        StaggeredGridLayoutManager.LayoutParams layoutParams = StaggeredGridLayoutManager.LayoutParams
                .class.cast(itemHomeGroupPreferenceBinding.llHomePreference.getLayoutParams());
        if (context == null || homeChildItem == null || homeChildItem.getGetQuickProductListResultBean() == null) {
            // The row is hidden by setting its height to 0 rather than removing the item. The
            // timer is stopped so it does not keep updating a hidden row.
            layoutParams.height = 0;
            destroyCountDown();
            return;
        }

        GetQuickProductListResultBean getQuickProductListResultBean = homeChildItem.getGetQuickProductListResultBean();
        // A getIsEnd value of 0, or missing groups, hide the row the same way.
        if (getQuickProductListResultBean.getIsEnd() == 0 || getQuickProductListResultBean.getGroups() == null) {
            layoutParams.height = 0;
            destroyCountDown();
            return;
        }

        List<GetQuickProductListResultBean.GetQuickProductListJson> groups = getQuickProductListResultBean.getGroups();
        GetQuickProductListResultBean.GetQuickProductListJson finalQuickProductListJson = null;

        boolean isShow = false;
        // The first group with at least one product wins. For groups [null, empty, group with 3
        // products] the third is chosen and any later groups are ignored.
        for (GetQuickProductListResultBean.GetQuickProductListJson quickProductListJson : groups) {
            if (quickProductListJson != null && quickProductListJson.getProducts() != null && quickProductListJson.getProducts().size() > 0) {
                isShow = true;
                finalQuickProductListJson = quickProductListJson;
                break;
            }
        }
        if (!isShow) {
            layoutParams.height = 0;
            destroyCountDown();
            return;
        }

        List<GetQuickProductListResultBean.GetQuickProductListJson.GetQuickProduct> products = finalQuickProductListJson.getProducts();
        if (products == null || products.size() == 0) {
            layoutParams.height = 0;
            destroyCountDown();
            return;
        }

        // This copy is effectively final, so the lambdas and anonymous listeners below can capture
        // it; the variable it came from was reassigned in the loop.
        GetQuickProductListResultBean.GetQuickProductListJson finalQuickProductListJson1 = finalQuickProductListJson;
        itemHomeGroupPreferenceBinding.llHomePreference.setOnClickListener(view -> {
            NBSActionInstrumentation.onClickEventEnter(view);
            goToPreferenceList(getQuickProductListResultBean, finalQuickProductListJson1.getGroupId());
            NBSActionInstrumentation.onClickEventExit();
        });

        // Restores the height and adds a 10dp top margin, undoing an earlier hide of this recycled
        // holder.
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.topMargin = ScreenUtil.dip2px(context, 10);

        // The horizontal layout manager is set only once per holder.
        if (itemHomeGroupPreferenceBinding.rvHomePreferenceList.getLayoutManager() == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            itemHomeGroupPreferenceBinding.rvHomePreferenceList.setLayoutManager(layoutManager);
        }
        // The gray theme switches the icon, the timer box backgrounds and the colon color to the
        // black style; the other branch sets the boxes and colons to the red style.
        if(App.getInstance().isGrayTheme){
            itemHomeGroupPreferenceBinding.ivHomePreferenceIcon.setImageResource(R.drawable.icon_xianshimiaosha_ash);

            itemHomeGroupPreferenceBinding.tvHomePreferenceHour.setBackgroundResource(R.drawable.conner_home_quick_countdown_black);
            itemHomeGroupPreferenceBinding.tvHomePreferenceMinute.setBackgroundResource(R.drawable.conner_home_quick_countdown_black);
            itemHomeGroupPreferenceBinding.tvHomePreferenceSecond.setBackgroundResource(R.drawable.conner_home_quick_countdown_black);

            itemHomeGroupPreferenceBinding.tvHomePreferenceColon1.setTextColor(ContextCompat.getColor(context,R.color.black_282626));
            itemHomeGroupPreferenceBinding.tvHomePreferenceColon2.setTextColor(ContextCompat.getColor(context,R.color.black_282626));
        }else{
            itemHomeGroupPreferenceBinding.tvHomePreferenceHour.setBackgroundResource(R.drawable.conner_home_quick_countdown);
            itemHomeGroupPreferenceBinding.tvHomePreferenceMinute.setBackgroundResource(R.drawable.conner_home_quick_countdown);
            itemHomeGroupPreferenceBinding.tvHomePreferenceSecond.setBackgroundResource(R.drawable.conner_home_quick_countdown);

            itemHomeGroupPreferenceBinding.tvHomePreferenceColon1.setTextColor(ContextCompat.getColor(context,R.color.red_d21034));
            itemHomeGroupPreferenceBinding.tvHomePreferenceColon2.setTextColor(ContextCompat.getColor(context,R.color.red_d21034));
        }

        // The adapter is created on the first bind; later binds swap the product list. Click
        // listeners are attached on every bind so they use the current sale data and group.
        HomeQuickProductRecycleAdapter homeQuickProductRecycleAdapter;
        if (itemHomeGroupPreferenceBinding.rvHomePreferenceList.getAdapter() == null) {
            homeQuickProductRecycleAdapter = new HomeQuickProductRecycleAdapter(context, products);
            itemHomeGroupPreferenceBinding.rvHomePreferenceList.setAdapter(homeQuickProductRecycleAdapter);
        } else {
            homeQuickProductRecycleAdapter = ((HomeQuickProductRecycleAdapter) itemHomeGroupPreferenceBinding.rvHomePreferenceList.getAdapter());
            homeQuickProductRecycleAdapter.setList(products);
            homeQuickProductRecycleAdapter.notifyDataSetChanged();
        }
        // All three click paths lead to the same preference list for the chosen group.
        homeQuickProductRecycleAdapter.setOnItemClickListener(new HomeQuickProductRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                goToPreferenceList(getQuickProductListResultBean, finalQuickProductListJson1.getGroupId());
            }
        });
        homeQuickProductRecycleAdapter.setOnSeeMoreItemOnClickListener(new HomeQuickProductRecycleAdapter.OnSeeMoreItemOnClickListener() {
            @Override
            public void onSeeMoreItemClick(View v) {
                goToPreferenceList(getQuickProductListResultBean, finalQuickProductListJson1.getGroupId());
            }
        });

        // Started last, after the views it writes to are set up.
        instantiateQuickBuyCountDown(finalQuickProductListJson);
    }

    /**
     * Builds and starts the shared countdown for the chosen group. It counts from startCountdown
     * when that is present, otherwise from endCountdown, and intervalTime is the group's end time
     * minus its start time. Any exception, such as Long.valueOf failing on a null or non-numeric
     * string, is printed and leaves no timer running.
     */
    private void instantiateQuickBuyCountDown(GetQuickProductListResultBean.GetQuickProductListJson quickProductListJson) {
        // Stops any timer left in the static field by another bind or holder before replacing it.
        destroyCountDown();
        try {
            String startCountdown = quickProductListJson.getStartCountdown();
            String endCountdown = quickProductListJson.getEndCountdown();
            long intervalTime = quickProductListJson.getEndTime() - quickProductListJson.getStartTime();
            boolean isCountDown = startCountdown != null;
            HomeFragment.quickBuyCountDown = new CountDownUpdateUtil.Builder()
                    .isStartCountDown(isCountDown)
                    .countDownTime(isCountDown ? Long.valueOf(startCountdown) : Long.valueOf(endCountdown))
                    .intervalTime(intervalTime)
                    .listener(new CountDownUpdateUtil.SimpleCountDownUpdateListener() {
                        @Override
                        public void onEndCountDownTimer() {
                            super.onEndCountDownTimer();
                            // End events reach the listener only if one was set before the timer
                            // fires.
                            if (onHomePreferenceEndCountDownListener != null) {
                                onHomePreferenceEndCountDownListener.onEndCountDown(itemHomeGroupPreferenceBinding.llHomePreference);
                            }
                        }

                        @Override
                        public void onCountDownTimerUpdate(boolean isStartCountDown, long millisUntilFinished) {
                            super.onCountDownTimerUpdate(isStartCountDown, millisUntilFinished);
                            // Milliseconds become whole seconds, then split. For 3,661,500 ms,
                            // time is 3661, which gives hour 1, minute 1 and second 1. The hour
                            // takes only the remainder of a day, so whole days are dropped: 90061
                            // seconds also shows 01:01:01.
                            long time = millisUntilFinished / 1000;
                            //时， 一天有 60 * 60 * 24 秒
                            long hour = time % (60 * 60 * 24) / (60 * 60);
                            //分， 一小时有 60 * 60 秒
                            long minute = time % (60 * 60) / 60;
                            //秒， 一分钟有 60 秒
                            long second = time % 60;
                            itemHomeGroupPreferenceBinding.tvHomePreferenceHour.setText(getPreferenceDateFormat(hour));
                            itemHomeGroupPreferenceBinding.tvHomePreferenceMinute.setText(getPreferenceDateFormat(minute));
                            itemHomeGroupPreferenceBinding.tvHomePreferenceSecond.setText(getPreferenceDateFormat(second));
                        }
                    })
                    .build();
            HomeFragment.quickBuyCountDown.start();
        } catch (Exception e) {
            e.printStackTrace();
            destroyCountDown();
        }
    }

    /**
     * Pads single digits to two characters by appending 0 and reversing, so 5 becomes "50" and
     * then "05", and 0 becomes "00". Values of 10 and above are returned unchanged; for example,
     * 42 gives "42".
     */
    private String getPreferenceDateFormat(long time) {
        StringBuilder builder = new StringBuilder(String.valueOf(time));
        if (time < 10) {
            builder = builder.append(0);
            builder.reverse();
        }
        return builder.toString();
    }

    /**
     * Opens QuickBuyActivity with the whole sale bean under "timedata", the group id under
     * "groupid" and 5 under "fromid". It then logs event 37, and event 48 with index "1" and key
     * "6". When the network is unavailable it shows a snackbar and neither navigates nor logs.
     */
    private void goToPreferenceList(GetQuickProductListResultBean getQuickProductListResultBean, String groupId) {
        if (!CommonUtil.isNetworkAvailable(context)) {
            // The context is cast to Activity for the snackbar, so it must be an Activity context
            // whenever this path runs.
            SnackBarUtil.showSnackBar((Activity) context, R.string.prompt_connection_no);
            return;
        }
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("timedata", getQuickProductListResultBean);
        bundle.putString("groupid", groupId);
        bundle.putInt("fromid", 5);
        intent.putExtras(bundle);
        intent.setClass(context, QuickBuyActivity.class);
        context.startActivity(intent);

        // Logging comes after startActivity, so it runs only once navigation has been requested.
        ServerLogManager.get().onEvent(context,37,1,null);
        HashMap<String, String> params = new HashMap<>(16);
        params.put("index", String.valueOf("1"));
        params.put("key", String.valueOf(6));
        ServerLogManager.get().onEvent(context, 48, 1, params);

    }

    /**
     * Destroys and clears the static timer. It does nothing when no timer exists, which is why
     * every hide path can call it.
     */
    private void destroyCountDown() {
        if (HomeFragment.quickBuyCountDown != null) {
            HomeFragment.quickBuyCountDown.destroy();
            HomeFragment.quickBuyCountDown = null;
        }
    }

    /**
     * The listener is read when the timer ends, so it may be set before or after updateUI.
     */
    public void setOnHomePreferenceEndCountDownListener(JalriRexOnEndCountDownListener onHomePreferenceEndCountDownListener) {
        this.onHomePreferenceEndCountDownListener = onHomePreferenceEndCountDownListener;
    }
}
