/*
 * Shows the price protection screen as two swipeable tabs, one page for applying and one listing
 * past applications. initViews builds a tab indicator from two titles and binds it to the pager so
 * the two stay in step. It then fills the pager with two fragments in the same order as the
 * titles. The title bar icon opens a rules page in the in-app web view; initEvents wires nothing.
 */
package com.jalrirex.luxurystore.main.personal.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.BaseEventActivity;
import com.mimezo.mvplib.BaseMvpPresenter;
import com.mimezo.mvplib.adapter.BasePagerAdapter;
import com.mimezo.mvplib.inter.IBaseView;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.databinding.ActivityPriceProtectionBinding;
import com.jalrirex.luxurystore.main.personal.fragment.PriceApplyHistoryFragment;
import com.jalrirex.luxurystore.main.personal.fragment.PriceProtectFragment;
import com.jalrirex.luxurystore.main.webview.WebLaunchRoute;
import com.jalrirex.luxurystore.net.ZpLuxuryApi;
import com.jalrirex.luxurystore.utils.ViewUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

@NBSInstrumented
public class PriceProtectionActivity extends BaseEventActivity<ActivityPriceProtectionBinding, BaseMvpPresenter>
        implements IBaseView {
    /**
     * Tab i shows fragmentList.get(i), so this order must match tabTitles: 0 is the apply page, 1
     * the history page.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The right icon launches the price protection help URL constant in the web view, with no
        // page title set.
        getTitleBar().title("价格保护").
                addRightImageItem(R.drawable.icon_protect_rule, v -> {
                    NBSActionInstrumentation.onClickEventEnter(v);
                    WebLaunchRoute.with(this).visitUrl(ZpLuxuryApi.API_HOST_PRICE_PROTECT_HELP)
                            .isActivity(false)
                            .launch();
                    NBSActionInstrumentation.onClickEventExit();
                }).bottomLineVisibility(View.GONE);

        // Titles at index 0 and 1 line up with the fragments added below; adding a tab means
        // changing both lists.
        List<String> tabTitles = Arrays.asList("价格申请", "申请记录");
        dataBinding.miPriceContent.setNavigator(ViewUtil.getRightLineCommonNavigator(this, tabTitles, new ArrayList<>(),
                dataBinding.vpPriceContent, 17, 15));
        // Binds the indicator to the pager so that page scrolls and page changes in the pager move
        // the indicator too.
        ViewPagerHelper.bind(dataBinding.miPriceContent, dataBinding.vpPriceContent);

        fragmentList.add(new PriceProtectFragment());
        fragmentList.add(new PriceApplyHistoryFragment());

        // ViewPager raises any offscreen limit below 1 to 1, so with only two pages both fragments
        // stay created.
        dataBinding.vpPriceContent.setOffscreenPageLimit(0);
        // The adapter is built on the support fragment manager, so both fragments are managed by
        // this activity.
        BasePagerAdapter adapter = new BasePagerAdapter(getSupportFragmentManager(), fragmentList);
        dataBinding.vpPriceContent.setAdapter(adapter);
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected BaseMvpPresenter initPresenter() {
        Bundle bundle = getIntent().getExtras();
        // A plain BaseMvpPresenter with the intent extras; the fragments, not this screen, carry
        // the page logic.
        return new BaseMvpPresenter(this, this, bundle);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_price_protection;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Each touch goes to NBSGestureInstrument first; the return value comes from super.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // NBS begin and end calls bracket super.onCreate; the other lifecycle overrides below do
        // the same except onStop.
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
        // onStop reports with one NBS call before super.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

}
