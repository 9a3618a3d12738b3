/*
 * Drives one flash-sale tab: it loads the tab's single page of products, runs a one-second
 * countdown to the sale start or end, and toggles per-product reminders both on the server and in
 * the device calendar. A successful load goes through getRefreshDatas, which stores the group's
 * countdown strings and calls startQuickTimerForCheck. That method corrects the countdown for time
 * spent in the background, then either reloads or starts QuickTimer. Each tick pushes hours,
 * minutes and seconds to the view and lowers the stored countdown by one second. start and end are
 * epoch seconds from the bundle, and when needReLoadData is set a Timer reloads once a minute
 * inside that window.
 */
package com.jalrirex.luxurystore.main.home.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;

import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.base.utils.CommonUtil;
import com.mimezo.base.utils.FormatTimeUtils;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.mvplib.BaseMvpPresenter;
import com.mimezo.mvplib.utils.LogUtil;
import com.jalrirex.lib.paging.OnNotifyListListener;
import com.jalrirex.lib.paging.pagging.IPtrLoadMoreView;
import com.jalrirex.lib.paging.pagging.Paging;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.GetQuickProductListResultBean;
import com.jalrirex.luxurystore.main.home.view.IQuickBuyTabPageView;
import com.jalrirex.luxurystore.net.AppRetrofitManager;
import com.jalrirex.luxurystore.utils.CalendarUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class QuickBuyTabPagePresenter extends BaseMvpPresenter<IQuickBuyTabPageView> {


    /**
     * Set to null by cancelQuickTimer, so startQuickTimer always builds a fresh one.
     */
    private QuickTimer quickTimer = null;
    /**
     * Length in milliseconds of the next countdown, taken from resetQuickTime; only non-zero
     * values are stored here.
     */
    private Long time = 0L;
    /**
     * Epoch seconds: isTimeNow compares them with currentTimeMillis / 1000, and the calendar calls
     * multiply them by 1000.
     */
    private long start = 0;//开抢时间
    private long end = 0;//结束抢购时间
    /**
     * Their difference is subtracted straight from the countdown seconds, so callers must pass
     * seconds too; a zero in either field means no correction is applied.
     */
    private long leaveTime = 0;//离开后台时间
    private long backTime = 0;//返回前台时间
    /**
     * Remaining seconds as decimal strings from the server group. When startCountdown is non-null
     * it takes priority over endCountdown in every method below, and both are cleared before each
     * page-1 request.
     */
    private String endCountdown = null;
    private String startCountdown = null;
    public Paging<GetQuickProductListResultBean, GetQuickProductListResultBean.GetQuickProductListJson.GetQuickProduct> paging;
    private String title;//测试日志
    private String disTip = "示例商城秒杀商品提醒";
    public String groupId;//分类id
    /**
     * Gates both startReloadTimer and stopReloadTimer.
     */
    private boolean needReLoadData = false;//是否每分钟重新加载数据
    private Timer reloadTimer = null;
    /**
     * The product whose reminder is being toggled; it must be set with setTempItem before
     * setRemind so handleSetRemindResult can flip its status, and it is cleared afterwards.
     */
    private GetQuickProductListResultBean.GetQuickProductListJson.GetQuickProduct tempItem;
    private final static String tipName = "示例商城：秒杀商品即将抢购";
    public QuickBuyTabPagePresenter(Context context, IQuickBuyTabPageView baseView, Bundle bundle) {
        super(context, baseView, bundle);
        // Missing keys leave the fields at null or 0.
        if (bundle != null){
            title = bundle.getString("title");
            groupId = bundle.getString("groupId");
            start = bundle.getLong("start");
            end = bundle.getLong("end");
        }
    }

    /**
     * 获取相关data table数据
     *
     * @param plv         paging plv对象
     * @param onNotifyListListener OnNotifyListListener对象
     */
    public void generatePagingParams(IPtrLoadMoreView plv, OnNotifyListListener<GetQuickProductListResultBean.GetQuickProductListJson.GetQuickProduct> onNotifyListListener) {
        // hasNextPage is always false, which makes this a single-page list; the paging object is
        // given getRefreshDatas to turn each response into rows.
        paging = new Paging.PagingBuilder<GetQuickProductListResultBean, GetQuickProductListResultBean.GetQuickProductListJson.GetQuickProduct>()
                .provideHasNextPage(bean -> false)
                .provideRefreshList(this::getRefreshDatas)
                .toLoadData(page -> {
                    if (page != 1) {
                        return;
                    }
                    // Clearing the countdowns and background times before the request keeps
                    // calibrationTime from applying a stale background gap to the fresh server
                    // values.
                    startCountdown = null;
                    endCountdown = null;
                    leaveTime = 0;
                    backTime = 0;
                    // Only groupId is sent; the second filter is left null.
                    addDisposable(AppRetrofitManager.getInstance().getQuickProductList(new ZpApiRequestListener<GetQuickProductListResultBean>() {

                        @Override
                        public void onSuccess(GetQuickProductListResultBean obj) {
                            paging.onSuccess(obj);
                            baseView.showQuickAlertHighLight();
                        }

                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            paging.onError(errorCode, errorMsg);
                        }
                    },groupId, null));
                })
                .ptrLoadMoreView(plv)
                .onNotifyListListener(onNotifyListListener)
                .build();


    }

    public void setBackTime(long backTime) {
        this.backTime = backTime;
    }

    public void setLeaveTime(long leaveTime) {
        this.leaveTime = leaveTime;
    }

    /**
     * Takes the first group with a non-null product list, strips null entries from that list in
     * place and uses that group's countdown. Returns null when there are no groups or none has
     * products. Timer start and tab reset happen here, so they run on every successful load that
     * finds products.
     */
    private List<GetQuickProductListResultBean.GetQuickProductListJson.GetQuickProduct> getRefreshDatas(GetQuickProductListResultBean result) {
        List<GetQuickProductListResultBean.GetQuickProductListJson.GetQuickProduct> goods = null;
        List<GetQuickProductListResultBean.GetQuickProductListJson> response = result.getGroups();

        if (response != null) {
            for (GetQuickProductListResultBean.GetQuickProductListJson bean : response) {
                if (bean.getProducts() != null) {
                    goods = bean.getProducts();
                    goods.removeAll(Collections.singleton(null));
                    setNewTime(bean);
                    startQuickTimerForCheck();
                    // The view gets every group, not only the chosen one.
                    baseView.resetTabView(response);
                    break;
                }
            }
        }
        return goods;
    }

    /**
     * remindStatus 0 means no reminder yet, so the calendar event is added and the status becomes
     * 1; otherwise the event is removed and the status becomes 0. context must be an Activity for
     * the snackbar cast. The progress is dismissed and tempItem cleared even when tempItem was
     * already null.
     */
    private void handleSetRemindResult(){
        if (tempItem != null){
            boolean isAdd = tempItem.getRemindStatus() == 0;
            if (isAdd){
                addCandler();
                SnackBarUtil.showSnackBar((Activity) context,R.string.quick_alert_success);
            }else {
                cancelCandler();
                SnackBarUtil.showSnackBar((Activity)context,R.string.quick_alert_cancel);
            }
            tempItem.setRemindStatus(isAdd?1:0);
            if (baseView.getAdapter() != null){
                baseView.getAdapter().notifyDataSetChanged();
            }
        }
        disposeWithDismissProgress();
        setTempItem(null);
    }

    /**
     * 本地添加提醒
     */
    private void addCandler(){
        // Uses the same title and description as cancelCandler so the delete call can match this
        // event; start and end are seconds turned into milliseconds.
        String des = FormatTimeUtils.formatHmTime(start) + disTip;
        CalendarUtils.addCalendarEventRemind(context, tipName, des, start * 1000, end * 1000, 5, new CalendarUtils.onCalendarRemindListener() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailed(Status error_code) {

            }
        });
    }

    /**
     * 本地取消提醒
     */
    private void cancelCandler(){
        String des = FormatTimeUtils.formatHmTime(start) + disTip;
        CalendarUtils.deleteCalendarEventRemind(context, tipName, des, start * 1000,  new CalendarUtils.onCalendarRemindListener() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailed(Status error_code) {

            }
        });
    }

    private void setNewTime(GetQuickProductListResultBean.GetQuickProductListJson bean) {
        startCountdown = bean.getStartCountdown();
        endCountdown = bean.getEndCountdown();
        if (baseView.getAdapter() != null){
            // Skipped when the view has no adapter yet; the countdown strings are still stored
            // above.
            baseView.getAdapter().setTime(start,end,startCountdown,endCountdown,groupId);
        }
    }


    /**
     * 加载数据
     */
    public void loadData() {
        paging.loadData();
    }

    /**
     * 注册设置商品提醒
     * @param remindStatus 当前订阅状态
     * @param productId 商品id
     */
    public void setRemind(int remindStatus,String groupId,String productId){
        // The server receives the opposite of the current status (0 becomes 1, anything else
        // becomes 0). On error only the progress is dismissed and tempItem stays set.
        addDisposableWithProgress(AppRetrofitManager.getInstance().productRemind(new ZpApiRequestListener() {

            @Override
            public void onSuccess(Object obj) {
                handleSetRemindResult();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                disposeWithDismissProgress();
            }
        },remindStatus == 0 ? 1 : 0,groupId,productId));
    }

    /**
     * 重置自修正差
     *
     * @param space
     */
    private void synchronizeTime(int space) {
        // Called with 1000 on each tick, so the active countdown drops by one second per tick,
        // e.g. "90" becomes "89". The start countdown takes priority, matching resetQuickTime.
        if (startCountdown != null) {
            startCountdown = "" + (Long.parseLong(startCountdown) - (space / 1000));
        } else if (endCountdown != null) {
            endCountdown = "" + (Long.parseLong(endCountdown) - (space / 1000));
        }
    }

    private class QuickTimer extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        QuickTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            // l is milliseconds left; e.g. 3661500 ms gives 3661 s, shown as 01:01:01.
            HashMap timeMap = getInterval(l / 1000);
            if (timeMap != null) {
                String hour = (String) timeMap.get("hour");
                String minute = (String) timeMap.get("minute");
                String second = (String) timeMap.get("second");

                baseView.setQuickTime(hour, minute, second);
                synchronizeTime(1000);
            }
        }

        @Override
        public void onFinish() {
            // Shows a zero clock when the countdown runs out.
            baseView.setQuickTime("00", "00", "00");
            new Handler().postDelayed(() -> {

            }, 1000);
        }
    }


    /**
     * 时间差
     *
     * @param a
     * @param b
     * @return
     */
    private Long getTimeDifference(Long a, Long b) {
        // Returns b minus a, or 0 when either is 0 or the result would be negative; e.g. a=1000,
        // b=1150 gives 150.
        if (a == 0 || b.equals(0L)) {
            return 0L;
        } else {
            if ((b - a) < 0) {

                return 0L;
            } else {
                return (b - a);
            }
        }
    }

    /**
     * 校准倒计时并返回时间差
     *
     * @return
     */
    private boolean calibrationTime() {
        // Subtracts the background gap from the active countdown. Returning true means a positive
        // countdown has just reached zero or below, e.g. startCountdown "120" with a gap of 150
        // becomes "-30". The caller then reloads, and that page-1 request clears leaveTime and
        // backTime. On false the times are reset here so the same gap is not applied twice.
        if (startCountdown != null) {
            if (Long.parseLong(startCountdown) > 0) {
                startCountdown = "" + (Long.parseLong(startCountdown) - getTimeDifference(leaveTime, backTime));
                if (Long.parseLong(startCountdown) <= 0) {
                    return true;
                }
            } else {
                startCountdown = "" + (Long.parseLong(startCountdown) - getTimeDifference(leaveTime, backTime));

            }

        } else {
            if (endCountdown != null) {
                if (Long.parseLong(endCountdown) > 0) {
                    endCountdown = "" + (Long.parseLong(endCountdown) - getTimeDifference(leaveTime, backTime));
                    if (Long.parseLong(endCountdown) <= 0) {
                        return true;
                    }
                }
            }
        }
        leaveTime = 0;
        backTime = 0;
        return false;
    }

    /**
     * 倒计时
     *
     * @param time
     * @return
     */
    public HashMap<String, String> getInterval(Long time) {
        // Returns null for negative input. Hours wrap at one day: 90061 s gives hour 1, minute 1,
        // second 1.
        HashMap<String, String> timeMap = null;
        if (time >= 0) {
            long hour = time % (24 * 3600) / 3600;
            long minute = time % 3600 / 60;
            long second = time % 60;
            timeMap = new HashMap<>(16);
            timeMap.put("hour", getDateFormat(hour));
            timeMap.put("minute", getDateFormat(minute));
            timeMap.put("second", getDateFormat(second));
        }
        return timeMap;
    }

    private String getDateFormat(long time) {
        // Pads single digits: 5 becomes "5", then "50", and reversing gives "05".
        StringBuffer b = new StringBuffer(String.valueOf(time));

        if (time < 10) {
            b = b.append(0);
            b = b.reverse();
        }
        return b.toString();
    }

    /**
     * 校准时间，通信差
     *
     */
    public void startQuickTimerForCheck() {
        // A countdown that crossed zero while the app was in the background triggers a fresh load
        // instead of a timer.
        if (calibrationTime()) {
            loadData();
            return;
        }

        Long time = resetQuickTime();
        // Zero means there is no countdown to run; resetQuickTime has already updated the view
        // where needed.
        if (time == 0) {
            return;
        } else {
            this.time = time;
        }
        baseView.setQuickTimeVisibility(true);
        // Without network the countdown is stopped, though the time area stays visible.
        if (!CommonUtil.isNetworkAvailable(context)) {
            cancelQuickTimer();
            return;
        }
        startQuickTimer();
    }


    /**
     * 开始倒计时
     */
    public void startQuickTimer() {
        // cancelQuickTimer nulls the field, so the check below always passes and a new timer is
        // built with the current time.
        cancelQuickTimer();
        if (quickTimer == null) {
            quickTimer = new QuickTimer(time, 1000L);
        }
        quickTimer.start();
    }

    /**
     * 取消倒计时
     */
    public void cancelQuickTimer() {
        if (quickTimer != null) {
            quickTimer.cancel();
            quickTimer = null;
        }
    }

    /**
     * 重置倒计时
     */
    public Long resetQuickTime() {
        // Returns the countdown length in milliseconds and sets the view state: "90" in
        // startCountdown gives 90000 and the not-yet-started state. A non-positive start value
        // ends the sale, while a non-positive end value returns 0 without changing the view.
        if (endCountdown == null && startCountdown == null) {
            baseView.setQuickEnd();
            cancelQuickTimer();
            return 0L;
        }

        if (startCountdown != null) {
            if (Long.parseLong(startCountdown) > 0) {
                baseView.setQuickSoon();
                return Math.abs(Long.parseLong(startCountdown)) * 1000;
            } else {
                baseView.setQuickEnd();
                cancelQuickTimer();
                return 0L;
            }
        } else {
            if (Long.parseLong(endCountdown) > 0) {
                baseView.setQuicking();
                return Math.abs(Long.parseLong(endCountdown)) * 1000;
            } else {
                return 0L;
            }
        }

    }

    private boolean isTimeNow(){
        // Both ends of the window are inclusive, in seconds.
        long currentTime = System.currentTimeMillis() / 1000;
        Boolean ret = false;
        if (currentTime >= start && currentTime <= end){
            ret = true;
        }
        return ret;
    }

    private final static int QUICK_CHANGE_TIME = 1000;
    public int getRandomTime(){
        Random random = new Random();
        int maxValue = 5000;
        // nextInt(5000) gives 0..4999, modulo 4701 gives 0..4700, and adding 300 gives 300..5000
        // ms.
        return (random.nextInt(maxValue) % (QUICK_CHANGE_TIME * 5 - 299)) + QUICK_CHANGE_TIME - 700;

    }

    public void startReloadTimer(){
        if (needReLoadData){
            if (reloadTimer == null){
                // The Timer is reused across calls while it exists.
                reloadTimer = new Timer();
            }
            // The first run waits 60.3 to 65 seconds, then the task repeats every 60000 ms. Each
            // run reloads only inside the start..end window and only with network.
            reloadTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (isTimeNow()){
                        LogUtil.d("秒杀页刷新" + title);
                        if(CommonUtil.isNetworkAvailable(context)){
                            loadData();
                        }
                    }
                }
            }, getRandomTime() + 60 * 1000,QUICK_CHANGE_TIME * 60);
        }
    }
    
    public void stopReloadTimer(){
        // The Timer is nulled after cancel because a cancelled java.util.Timer cannot schedule new
        // tasks.
        if (needReLoadData && reloadTimer != null){
            reloadTimer.cancel();
            reloadTimer = null;
        }
    }

    public GetQuickProductListResultBean.GetQuickProductListJson.GetQuickProduct getTempItem() {
        return tempItem;
    }

    public void setTempItem(GetQuickProductListResultBean.GetQuickProductListJson.GetQuickProduct tempItem) {
        this.tempItem = tempItem;
    }
}
