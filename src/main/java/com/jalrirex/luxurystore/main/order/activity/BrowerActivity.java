/*
 * Shows a product list in a panel pinned to the bottom of the screen. initViews copies order
 * parameters from the intent extras and passes them to the presenter's generatePagingParams with a
 * callback that swaps the adapter's list, then calls loadData; initPresenter also gives the
 * presenter the whole extras bundle. handleGetOrderProductListSuccess locks the pull-to-refresh
 * frame, and finishBrower closes the screen two seconds later. The lifecycle, touch and key
 * overrides only wrap the super calls with NBS instrumentation and Umeng session calls.
 */
package com.jalrirex.luxurystore.main.order.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.umeng.analytics.MobclickAgent;
import com.mimezo.base.BaseEventActivity;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.databinding.ActivityBrowerBinding;
import com.jalrirex.luxurystore.main.order.adapter.OrderProductListAdapter;
import com.jalrirex.luxurystore.main.order.presenter.BrowerPresenter;
import com.jalrirex.luxurystore.main.order.view.IBrowerView;
import com.jalrirex.luxurystore.utils.ViewUtil;

import java.util.ArrayList;

/**
 * 商品清单
 */
@NBSInstrumented
public class BrowerActivity extends BaseEventActivity<ActivityBrowerBinding, BrowerPresenter> implements IBrowerView {

    /**
     * Created with an empty list; each time the generatePagingParams callback fires, the whole
     * list is replaced and redrawn, so rows are never appended here.
     */
    private OrderProductListAdapter orderProductListAdapter;
    /**
     * These order parameters are read from the extras in initViews and passed unchanged to
     * generatePagingParams; with no extras they stay false or null, the Bundle defaults for
     * missing keys.
     */
    private boolean isOverseas;
    private String mCacheCouponTaskIds;
    private boolean isUseBeans;
    private boolean isUsebounty;
    private String mProductspcid;
    private String mQuantity;
    private String mFullGiftProductSpeIds;
    private String mOutStockToken;


    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Bottom gravity with full width and content height makes the window sit as a panel along
        // the bottom edge.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        //点击窗体外面dialog可取消
        setFinishOnTouchOutside(true);
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            isOverseas = bundle.getBoolean("isOverseas");
            mCacheCouponTaskIds = bundle.getString("cacheCouponTaskIds");
            isUseBeans = bundle.getBoolean("isUseBeans");
            isUsebounty = bundle.getBoolean("isUsebounty");
            mProductspcid = bundle.getString("productspcid");
            mQuantity = bundle.getString("quantity");
            mFullGiftProductSpeIds = bundle.getString("fullGiftProductSpeIds");
            mOutStockToken = bundle.getString("outStockToken");
        }

        dataBinding.dialogTitle.tvDialogTitleTxt.setText("商品清单");
        // A transparent divider of zero height leaves no line or gap between rows.
        dataBinding.lvCommodityList.ptrTarget.setDivider(ContextCompat.getDrawable(this, R.drawable.transparent));
        dataBinding.lvCommodityList.ptrTarget.setDividerHeight(0);
        dataBinding.lvCommodityList.ptrTarget.setBackgroundColor(Color.WHITE);

        setEmptyViewConnerBackground();
        orderProductListAdapter = new OrderProductListAdapter(this, new ArrayList<>());
        dataBinding.lvCommodityList.ptrTarget.setAdapter(orderProductListAdapter);
        // The callback replaces the adapter's list and calls notifyDataSetChanged, so every
        // delivered list fully redraws the rows; the arguments follow the order
        // generatePagingParams takes, booleans before strings.
        basePresenter.generatePagingParams(dataBinding.lvCommodityList.ptrRoot, list -> {
                    orderProductListAdapter.setList(list);
                    orderProductListAdapter.notifyDataSetChanged();
                }, isOverseas, isUseBeans, isUsebounty, mCacheCouponTaskIds
                , mProductspcid, mQuantity, mFullGiftProductSpeIds, mOutStockToken);

        dataBinding.dialogTitle.imgDialogTitleClose.setOnClickListener(v -> {
            NBSActionInstrumentation.onClickEventEnter(v);
            finish();
            NBSActionInstrumentation.onClickEventExit();
        });
        // Starts only after generatePagingParams already holds the list callback and the
        // parameters.
        basePresenter.loadData();
    }

    @Override
    protected BrowerPresenter initPresenter() {
        // Receives the same extras bundle that initViews reads, or null when the intent carries no
        // extras.
        return new BrowerPresenter(this, this, getIntent().getExtras());
    }


    @Override
    protected void initEvents() {

    }

    @Override
    protected void onResume() {
        // The NBS begin and end calls bracket both the super call and the Umeng session resume,
        // which pairs with MobclickAgent.onPause in onPause.
        NBSAppInstrumentation.activityResumeBeginIns(BrowerActivity.this);
        super.onResume();
        MobclickAgent.onResume(this);
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Styles the list's empty-state view through ViewUtil; initViews calls it once, before the
     * adapter is attached.
     */
    public void setEmptyViewConnerBackground() {
        //设置空白页面的背景
        ViewUtil.setEmptyViewConnerBackgroundWithMargin(this, dataBinding.lvCommodityList.statusView.statusView);
    }

    @Override
    public void handleGetOrderProductListSuccess() {
        // After a successful load the pull-to-refresh frame is disabled, so the list can no longer
        // be pulled to reload.
        dataBinding.lvCommodityList.ptrFrame.setEnabled(false);
    }

    @Override
    public void finishBrower() {
        // The no-argument Handler binds to the calling thread's Looper, so this must run on a
        // thread that has one; the screen closes two seconds after the call.
        new Handler().postDelayed(() -> {
            finish();
        }, 2000);

    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_brower;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(BrowerActivity.this);
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(BrowerActivity.this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(BrowerActivity.this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(BrowerActivity.this);
        super.onStop();
    }

}
