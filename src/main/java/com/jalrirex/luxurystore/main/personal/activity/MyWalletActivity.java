/*
 * Shows the wallet page, a list of five fixed entries, each with an icon, a label and an amount
 * taken from intent extras. initViews copies the extras into string fields. initEvents builds the
 * entry list from those fields and sets a click listener that maps each list position to a web
 * page or another activity. The row order built in initList and the case numbers in the click
 * switch must stay in step.
 */
package com.jalrirex.luxurystore.main.personal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.BaseEventActivity;
import com.mimezo.mvplib.NoCountPresenter;
import com.mimezo.mvplib.inter.IBaseView;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.MineWalletBean;
import com.jalrirex.luxurystore.databinding.ActivityMyWalletBinding;
import com.jalrirex.luxurystore.main.personal.adapter.MineWalletAdapter;
import com.jalrirex.luxurystore.main.webview.WebLaunchRoute;
import com.jalrirex.luxurystore.net.ZpLuxuryApi;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class MyWalletActivity extends BaseEventActivity<ActivityMyWalletBinding, NoCountPresenter> implements IBaseView {

    /**
     * Each amount and URL field comes from a string extra; it stays null when the intent has no
     * extras or lacks that key.
     */
    private String allowance;
    private String allowanceUrl;
    private String balancePrice;
    private String coupons;
    private String giftsPrice;
    private String zpBeansHelpUrl;
    private String zpBeansPrice;
    private String zpBeansWithUrl;
    /**
     * Created in initEvents right before initList fills it; calling initList while it is null
     * throws NullPointerException.
     */
    private List<MineWalletBean> walletBeanList;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        getTitleBar().title(R.string.wallet_sharegains_title);

        Bundle bundle = this.getIntent().getExtras();
        // Without extras every field stays null, so every row gets a null price and the web
        // entries get null URLs.
        if (bundle != null) {
            balancePrice = bundle.getString("intent_wallet_balance_price");
            giftsPrice = bundle.getString("intent_wallet_gift_price");
            zpBeansHelpUrl = bundle.getString("intent_wallet_zpBean_help_url");
            coupons = bundle.getString("intent_wallet_coupons");
            allowance = bundle.getString("intent_wallet_allowance");
            allowanceUrl = bundle.getString("intent_wallet_allowance_url");
            zpBeansPrice = bundle.getString("intent_wallet_zpBean_price");
            zpBeansWithUrl = bundle.getString("intent_wallet_zpBean_url");
        }
    }

    @Override
    protected void initEvents() {
        walletBeanList = new ArrayList<>();
        // The adapter receives the list that initList returns, which is walletBeanList itself.
        MineWalletAdapter adapter = new MineWalletAdapter(this, initList());
        dataBinding.lvWalletMineWallet.setAdapter(adapter);
        dataBinding.lvWalletMineWallet.setOnItemClickListener((parent, view, position, id) -> {
            // Positions follow the add order in initList: 0 beans, 1 coupons, 2 allowance, 3
            // balance, 4 gift card; any other position does nothing.
            switch (position) {
                case 0://我的珍豆
                    // Opens the beans page in the in-app web view with both the page URL and the
                    // help URL taken from the extras.
                    WebLaunchRoute.with(MyWalletActivity.this).title("我的珍豆").
                            visitUrl(zpBeansWithUrl).helpUrl(zpBeansHelpUrl).isActivity(false).launch();
                    break;
                case 1://优惠券
                    startActivity(new Intent(MyWalletActivity.this, CouponsActivity.class));
                    break;
                case 2://购物津贴
                    // The allowance page takes its URL from the extras but its help link from a
                    // fixed API constant.
                    WebLaunchRoute.with(MyWalletActivity.this).title("购物津贴").visitUrl(allowanceUrl)
                            .helpUrl(ZpLuxuryApi.API_BOUNTY_HRL_URL).isActivity(false).launch();
                    break;
                case 3://余额
                    startActivity(new Intent(MyWalletActivity.this, BalanceActivity.class));
                    break;
                case 4://礼品卡
                    startActivity(new Intent(MyWalletActivity.this, GiftCardActivity.class));
                    break;
            }

        });
    }

    @Override
    protected NoCountPresenter initPresenter() {
        // The presenter gets this activity as both context and view, plus the intent extras, which
        // may be null.
        Bundle bundle = getIntent().getExtras();
        return new NoCountPresenter(this, this, bundle);
    }

    /**
     * Inserts the five rows at indices 0 to 4 in turn, which needs an empty list: add(1, ...) on
     * an empty list throws IndexOutOfBoundsException.
     */
    public List<MineWalletBean> initList() {

        MineWalletBean zpBean = new MineWalletBean();
        zpBean.setImageUrl(R.drawable.my_zhenpeas);
        zpBean.setType("珍豆");
        walletBeanList.add(0, zpBean);

        MineWalletBean couponBean = new MineWalletBean();
        couponBean.setType("优惠券");
        couponBean.setImageUrl(R.drawable.my_coupons);
        walletBeanList.add(1, couponBean);

        MineWalletBean allowanceBean = new MineWalletBean();
        allowanceBean.setType("购物津贴");
        allowanceBean.setImageUrl(R.drawable.my_balance);
        walletBeanList.add(2, allowanceBean);

        MineWalletBean balanceBean = new MineWalletBean();
        balanceBean.setImageUrl(R.drawable.my_allowance);
        balanceBean.setType("余额");
        walletBeanList.add(3, balanceBean);

        MineWalletBean giftBean = new MineWalletBean();
        giftBean.setType("礼品卡");
        giftBean.setImageUrl(R.drawable.my_giftcard);
        walletBeanList.add(4, giftBean);

        // Prices are set by the same indices as the adds, so get(i) must be the row added at i;
        // get(2) is the allowance row and receives the allowance extra.
        walletBeanList.get(0).setPrice(zpBeansPrice);
        walletBeanList.get(1).setPrice(coupons);
        walletBeanList.get(2).setPrice(allowance);
        walletBeanList.get(3).setPrice(balancePrice);
        walletBeanList.get(4).setPrice(giftsPrice);

        return walletBeanList;
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_my_wallet;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Each touch goes to NBSGestureInstrument before normal dispatch; the return value comes
        // from super.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // NBS begin and end calls bracket super.onCreate; onRestart, onResume and onStart below
        // follow the same pattern.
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
        // onStop uses a single NBS call before super instead of a begin and end pair.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

}
