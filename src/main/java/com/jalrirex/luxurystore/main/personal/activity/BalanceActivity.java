/*
 * Shows the wallet balance. The presenter loads it and hands the result to
 * handleGetMyWalletSuccess, which stores the bean and enables the withdraw button only for a
 * positive amount. The title-bar detail item and the withdraw button each open a web page whose
 * URL comes from the stored bean, with memberId and token appended from the session. The withdraw
 * page is launched for result 222, and returning from it reloads the balance, as does a restored
 * network connection.
 */
package com.jalrirex.luxurystore.main.personal.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.BaseEventActivity;
import com.jalrirex.luxurystore.App;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.BalanceBean;
import com.jalrirex.luxurystore.databinding.ActivityBalanceBinding;
import com.jalrirex.luxurystore.main.personal.presenter.BalancePresenter;
import com.jalrirex.luxurystore.main.personal.view.IBalanceView;
import com.jalrirex.luxurystore.main.webview.WebLaunchRoute;

/**
 * 钱包余额界面
 *
 */
@NBSInstrumented
public class BalanceActivity extends BaseEventActivity<ActivityBalanceBinding, BalancePresenter>
        implements IBalanceView, View.OnClickListener{
    /**
     * Stays null until the first load succeeds, and both click handlers ignore taps until then.
     */
    private BalanceBean balance;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        getTitleBar().title(R.string.wallet_balance_title)
                .addRightTextItem(getResources().getString(R.string.wallet_detail), view -> {
                    NBSActionInstrumentation.onClickEventEnter(view);
                    if (balance == null) {
                        NBSActionInstrumentation.onClickEventExit();
                        return;
                    }
                    String url = balance.getBalanceWithUrl();
                    if (!TextUtils.isEmpty(url)) {
                        // The session parameters are joined with "&", so the URL from the bean is
                        // treated as already carrying a query string.
                        startUrl(getString(R.string.wallet_balance_detail), url + "&memberId=" + getSession().getMemberId() + "&token=" + getSession().getToken());
                    }
                    NBSActionInstrumentation.onClickEventExit();
                });
    }

    @Override
    protected void initEvents() {
        dataBinding.getmoney.setOnClickListener(this);
        basePresenter.loadData();
    }

    @Override
    protected BalancePresenter initPresenter() {
        return new BalancePresenter(this,this,getIntent().getExtras());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 222 matches launchForResult in startActionUrl, so coming back from the
        // withdrawal page refreshes the balance.
        if (requestCode == 222) {
            basePresenter.loadData();
        }
    }

    /**
     * 跳转HTML页面
     *
     * @param title   标题
     * @param htmUrl  链接
     */
    public void startUrl(String title, String htmUrl) {
        WebLaunchRoute.with(this)
                .title(title)
                .visitUrl(htmUrl)
                .isActivity(false)
                .launch();
    }

    /**
     * Works like startUrl but is launched for result, so onActivityResult can reload after the
     * page closes.
     */
    public void startActionUrl(String title, String htmUrl) {
        WebLaunchRoute.with(this)
                .title(title)
                .visitUrl(htmUrl)
                .isActivity(false)
                .launchForResult(222);
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        switch (v.getId()) {
            case R.id.getmoney:
                if (balance == null) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                String url = balance.getBalanceShowUrl();
                if (!TextUtils.isEmpty(url)) {
                    // The session parameters are added the same way as for the detail page.
                    url = url + "&memberId=" + getSession().getMemberId() + "&token=" + getSession().getToken();
                    startActionUrl(getString(R.string.wallet_balance_applywithdrawal), url);
                }
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    //==================================================操作界面==================================================//
    @Override
    public void showProgressBar() {
        dataBinding.layoutProgressBar.progressbarLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        dataBinding.layoutProgressBar.progressbarLayout.setVisibility(View.GONE);
    }

    @Override
    public void handleGetMyWalletSuccess(BalanceBean balanceBean) {
        this.balance = balanceBean;
        // 更新余额
        dataBinding.balancevalue.setText(String.valueOf("￥" + balance.getBalance()));
        // The balance string is parsed as a number, e.g. "0.00" disables the button and greys it
        // out, while "12.5" enables it in white.
        if (Double.valueOf(balance.getBalance()) > 0) {
            dataBinding.getmoney.setTextColor(Color.WHITE);
            dataBinding.getmoney.setEnabled(true);
        } else {
            dataBinding.getmoney.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.gray_b2b2b2));
            dataBinding.getmoney.setEnabled(false);
        }
    }

    @Override
    protected void netChange(boolean connection, int type) {
        super.netChange(connection, type);
        // The balance reloads only when the connection comes back, not when it drops.
        if (connection) {
            basePresenter.loadData();
        }
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_balance;
    }

    /**
     * These overrides only wrap the superclass calls with instrumentation hooks.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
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
