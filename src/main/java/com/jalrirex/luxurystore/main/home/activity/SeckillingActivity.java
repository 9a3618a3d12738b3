/*
 * Hosts a tabbed flash-sale screen with one SeckillFragment page per category from the
 * QuickChooseBean in the intent, a tab indicator bound to the pager, and an optional share button.
 * initViews copies the intent extras into fields. initEvents then uses those fields to build the
 * fragments, the tab titles and the starting tab, so it depends on initViews having run first. The
 * share button is visible and sharing works only when a non-empty shareUrl came with the intent.
 */
package com.jalrirex.luxurystore.main.home.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.BaseEventActivity;
import com.mimezo.base.utils.StringUtil;
import com.mimezo.mvplib.NoCountPresenter;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.QuickChooseBean;
import com.jalrirex.luxurystore.databinding.ActivitySeckillingBinding;
import com.jalrirex.luxurystore.main.base.BaseLazyMvpFragment;
import com.jalrirex.luxurystore.main.home.fragment.SeckillFragment;
import com.jalrirex.luxurystore.main.home.view.ISeckillView;
import com.jalrirex.luxurystore.main.webview.WebLaunchRoute;
import com.jalrirex.luxurystore.net.ZpLuxuryApi;
import com.jalrirex.luxurystore.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

/**
 * 秒杀页面
 */
@NBSInstrumented
public class SeckillingActivity extends BaseEventActivity<ActivitySeckillingBinding, NoCountPresenter> implements ISeckillView {
    /**
     * Categories taken from chooseBean. This stays null when no chooseBean was passed, and then
     * the pager and the tabs are both empty.
     */
    private List<QuickChooseBean.QuickChooseItemBean> cateList;
    private String groupId;
    private String cateId;
    private QuickChooseBean chooseBean;
    private String shareTitle;
    private String shareContent;
    private String shareUrl;


    @Override
    protected void initViews(Bundle savedInstanceState) {
        chooseBean = (QuickChooseBean) getIntent().getSerializableExtra("chooseBean");
        groupId = getIntent().getStringExtra("groupId");
        cateId = getIntent().getStringExtra("cateId");
        shareTitle = getIntent().getStringExtra("shareTitle");
        shareContent = getIntent().getStringExtra("shareContent");
        shareUrl = getIntent().getStringExtra("shareUrl");
        if (chooseBean != null) {
            cateList = chooseBean.getCateList();
        }

        getTitleBar()
                .title(R.string.quick_title)
                .titleBg(R.mipmap.icon_xianshimiaosha)
                .bottomLineVisibility(View.GONE)
                .addRightImageItem(R.id.img_right_share, R.mipmap.icon_title_share, view -> {
                    NBSActionInstrumentation.onClickEventEnter(view);
                    doShare();
                    NBSActionInstrumentation.onClickEventExit();
                });

        // Hides share early when there is no URL. initEvents later calls showShareBtn with the
        // same check, so both paths agree.
        if (!StringUtil.isNotNull(shareUrl)) {
            goneLayoutRight();
        }
    }

    @Override
    protected void initEvents() {
        // Fragments and tab titles are built from the same cateList in the same order, so tab i
        // always matches page i.
        dataBinding.vpSeckillContent.setAdapter(new BaseLazyMvpFragment.BaseLazyMvpFragmentPagerAdapter(getSupportFragmentManager(), getResources(), initFragments()));
        List<String> chooseCates = new ArrayList<>();
        if (cateList != null) {
            for (int i = 0; i < cateList.size(); i++) {
                chooseCates.add(cateList.get(i).getCateName());
            }
        }

        dataBinding.miSeckillTab.setNavigator(ViewUtil.getBottomLineCommonNavigator2(this, chooseCates, new ArrayList<>(),
                dataBinding.vpSeckillContent, 17, 15));
        // Binding keeps the indicator in step with the pager, both on tab selection and on swipes.
        ViewPagerHelper.bind(dataBinding.miSeckillTab, dataBinding.vpSeckillContent);

        // Selects the page whose category id equals the cateId extra. The loop does not break, so
        // with duplicate ids the last match wins; with no match, or a null cateId, the pager stays
        // on page 0.
        if (cateList != null && cateList.size() > 0) {
            for (int i = 0; i < cateList.size(); i++) {
                if ((cateList.get(i).getCateId()).equals(cateId)) {
                    dataBinding.vpSeckillContent.setCurrentItem(i);
                }
            }
        }

        // The literal true means visibility here depends only on whether shareUrl is non-empty.
        this.showShareBtn(true, shareUrl);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_seckilling;
    }

    @Override
    protected NoCountPresenter initPresenter() {
        return new NoCountPresenter(this, this, getIntent().getExtras());
    }

    /**
     * Does nothing without a share URL, so a tap on a visible button always has a URL to pass.
     */
    private void doShare() {
        if (StringUtil.isNotNull(shareUrl)) {
            showShareView(shareUrl, shareTitle, shareContent);
        }
    }

    /**
     * A non-null cateList implies chooseBean was non-null, because cateList is taken from it. Each
     * fragment gets its category id plus the shared groupId.
     */
    private List<BaseLazyMvpFragment> initFragments() {
        List<BaseLazyMvpFragment> fragments = new ArrayList<>();
        if (cateList != null) {
            for (int i = 0; i < cateList.size(); i++) {
                fragments.add(SeckillFragment.newInstance(chooseBean.getCateList().get(i).getCateId(), groupId));
            }
        }
        return fragments;
    }


    @Override
    public void showShareView(String url, String title, String content) {
        // Opens the base share panel with the URL, title and content; the listener passed in
        // launches the privacy policy page in a web view.
        openSharePanel(true, url, null, title, content, view -> {
            NBSActionInstrumentation.onClickEventEnter(view);
            WebLaunchRoute.with(context)
                    .visitUrl(ZpLuxuryApi.API_HOST_REGISTER_PRIVACY)
                    .title(getString(R.string.register_zp_privacy))
                    .isActivity(false)
                    .launch();
            NBSActionInstrumentation.onClickEventExit();
        });
    }

    @Override
    public void showShareBtn(boolean show, String shareUrl) {
        if (show && StringUtil.isNotNull(shareUrl)) findViewById(R.id.img_right_share).setVisibility(View.VISIBLE);
        else findViewById(R.id.img_right_share).setVisibility(View.GONE);
    }

    @Override
    public void goneLayoutRight() {
        // Unlike showShareBtn, this hides the share icon with no condition.
        findViewById(R.id.img_right_share).setVisibility(View.GONE);
    }

    /**
     * Each lifecycle and input override below reports to the NBS instrumentation, bracketing the
     * superclass call where a begin/end pair is used.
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
