/*
 * Shows the presenter's time-slotted sale sessions (its group list) as a row of tabs bound to a
 * ViewPager that holds one lazy fragment per session. A grid overlay of categories opens
 * SeckillingActivity, and the title bar carries a share button. The presenter drives the screen
 * through the IQuickBuyView callbacks: initTopTab builds the fragments through initFragments and
 * then builds the tab strip. Event-bus messages handled in writeBusUpdate relabel tabs through
 * reSetTabView, toggle the category icon or show a guide dialog. Tab TextViews and flag ImageViews
 * are stored in index-aligned lists when tabs are created and read back on each relabel.
 */
package com.jalrirex.luxurystore.main.home.activity;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.umeng.analytics.MobclickAgent;
import com.mimezo.base.BaseEventActivity;
import com.mimezo.base.utils.BaseDialog;
import com.mimezo.base.utils.DialogUtils;
import com.mimezo.base.utils.FormatTimeUtils;
import com.mimezo.base.utils.SharePreUtil;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.base.utils.StringUtil;
import com.mimezo.base.utils.ZhuGeUtils;
import com.mimezo.base.views.ptr.StatusView;
import com.mimezo.mvplib.bus.EventBean;
import com.mimezo.mvplib.utils.ScreenUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.GetQuickProductListResultBean;
import com.jalrirex.luxurystore.beans.QuickChooseBean;
import com.jalrirex.luxurystore.databinding.ActivityQuickBuyBinding;
import com.jalrirex.luxurystore.main.base.BaseLazyMvpFragment;
import com.jalrirex.luxurystore.main.home.adapter.QuickBuyAdapter;
import com.jalrirex.luxurystore.main.home.fragment.QuickBuyTabPageFragment;
import com.jalrirex.luxurystore.main.home.presenter.QuickBuyPresenter;
import com.jalrirex.luxurystore.main.home.view.IQuickBuyView;
import com.jalrirex.luxurystore.main.webview.WebLaunchRoute;
import com.jalrirex.luxurystore.net.ZpLuxuryApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * 文件描述:秒杀MainActivity
 */
@NBSInstrumented
public class QuickBuyActivity extends BaseEventActivity<ActivityQuickBuyBinding, QuickBuyPresenter> implements IQuickBuyView {

    //    否空列表
    private volatile boolean isEmpty = true;
    //    加载页
    private StatusView statusView;
    /**
     * Time stored in onStop through FormatTimeUtils.formatPHPTimeForLong; onRestart converts the
     * current time the same way and reloads when the new value is greater.
     */
    private long lastData;
    //页面停留时长统计
    private long timeMillis;
    /**
     * True only after getCateList received a non-empty category list; writeBusUpdate requires it
     * before it reveals the category icon.
     */
    private boolean isShowCate;
    /**
     * Tracks whether the category overlay is open; each path that hides the overlay also resets
     * this flag, so the title-bar toggle stays in step with the view.
     */
    private boolean isShowChoose = false;
    /**
     * Latest non-empty category response, passed whole to SeckillingActivity when a category is
     * picked.
     */
    private QuickChooseBean chooseBean;

    /**
     * Backing list shared with the adapter; getCateList appends to it, and the toggle in initViews
     * opens the overlay only when it holds items.
     */
    private List<QuickChooseBean.QuickChooseItemBean> chooseItemNameList;
    private QuickBuyAdapter adapter;
    /**
     * The right-hand title-bar icon with id img_right_more, looked up in showShareBtn;
     * writeBusUpdate shows or hides it.
     */
    private ImageView imageView;
    /**
     * Share data read by the share button and forwarded to SeckillingActivity; assigned in
     * showShareBtn.
     */
    private GetQuickProductListResultBean.QuickBuyUrl mQuickBuyUrl;
    /**
     * Group id of a tab whose time tip equals the quick_canbuy string, recorded while tab views
     * are built; if several tabs match, the last one built wins, and it stays null if none match.
     */
    private String groupId;
    /**
     * Kept so that a second guide event arriving while the dialog is still showing does not open
     * another dialog on top.
     */
    private BaseDialog guideQuickDialog;

    @Override
    protected int bindLayout() {
        return R.layout.activity_quick_buy;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setSizeSuper(false);
        dataBinding.llQuickChooseLayout.setVisibility(View.GONE);
        // Gap between ViewPager pages, converting 15dp to pixels for the current screen density.
        dataBinding.quickViewpager.setPageMargin(ScreenUtil.dip2px(this, 15));
        statusView = findViewById(R.id.status_view);
        statusView.emptyDrawableRes(R.drawable.icon_no_refund)
                .emptyMsg(getString(R.string.common_quick_choose_no_data))
                .errorBtnName(getString(R.string.common_reload))
                .errorBtnClickListener(view -> {
                    NBSActionInstrumentation.onClickEventEnter(view);
                    basePresenter.loadData();
                    NBSActionInstrumentation.onClickEventExit();
                });

        getTitleBar().title(R.string.quick_title)
                .titleBg(R.mipmap.icon_xianshimiaosha)
                .bottomLineVisibility(View.GONE)
                .leftClickListener(view -> {
                    NBSActionInstrumentation.onClickEventEnter(view);
                    dataBinding.llQuickChooseLayout.setVisibility(View.GONE);
                    finish();
                    NBSActionInstrumentation.onClickEventExit();
                }).addRightImageItem(R.id.img_right_more, R.mipmap.icon_quick_choose, view -> {
                    NBSActionInstrumentation.onClickEventEnter(view);
                    // Opens the overlay only when it is closed and categories have loaded; every
                    // other press, including one made while the list is empty, closes it.
                    if(!isShowChoose&& chooseItemNameList.size()>0){
                        isShowChoose = true;
                        dataBinding.llQuickChooseLayout.setVisibility(View.VISIBLE);
                    }else{
                        isShowChoose = false;
                        dataBinding.llQuickChooseLayout.setVisibility(View.GONE);
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }, ScreenUtil.dip2px(this, 28), ScreenUtil.dip2px(this, 24));
        // Called during setup with a null url; showShareBtn builds its share data itself, adds the
        // share icon and hides the other right-hand icon until an event reveals it.
        showShareBtn(true, null);
    }

    @Override
    protected void initEvents() {
        chooseItemNameList = new ArrayList<>();
        // Categories are laid out in a grid four columns wide; the list starts empty until
        // getCateList fills it.
        GridLayoutManager manager = new GridLayoutManager(this,4);
        dataBinding.recQuickChooseContent.setLayoutManager(manager);
        adapter = new QuickBuyAdapter(this, chooseItemNameList);
        // Picking a category launches SeckillingActivity with the category id, the current
        // groupId, the share text and the whole category response, then closes the overlay.
        adapter.setClickListener((chooseItemBean, i) -> {
            Bundle bundle = new Bundle();
            bundle.putString("cateId", chooseItemBean.getCateId());
            bundle.putString("groupId", groupId);
            bundle.putString("shareTitle", mQuickBuyUrl.getTitle());
            bundle.putString("shareContent", mQuickBuyUrl.getName());
            bundle.putString("shareUrl", mQuickBuyUrl.getShareUrl());
            bundle.putSerializable("chooseBean", chooseBean);
            startActivity(SeckillingActivity.class, bundle);
            isShowChoose = false;
            dataBinding.llQuickChooseLayout.setVisibility(View.GONE);
        });
        dataBinding.recQuickChooseContent.setAdapter(adapter);

        // Tapping the overlay background dismisses it and resets the toggle flag.
        dataBinding.llQuickChooseLayout.setOnClickListener(v -> {
            NBSActionInstrumentation.onClickEventEnter(v);
            isShowChoose = false;
            dataBinding.llQuickChooseLayout.setVisibility(View.GONE);
            NBSActionInstrumentation.onClickEventExit();
        });

        /** 获取秒杀分类列表 **/
        basePresenter.getQuickCateDate();
    }

    @Override
    protected QuickBuyPresenter initPresenter() {
        // The presenter receives this activity as both its context and its view, together with the
        // launching intent's extras.
        return new QuickBuyPresenter(this, this, getIntent().getExtras());
    }

    @Override
    protected void onResume() {
        // Instrumentation begin and end calls bracket the platform call, and
        // MobclickAgent.onResume is paired with onPause below for session tracking.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        MobclickAgent.onResume(this);
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
        Map<String, Object> itemMap = new HashMap<>();
        itemMap.put("页面名称", "秒杀列表页");
        // Stay time in whole seconds since timeMillis was set by initTopTab; long division
        // truncates, so 95,400 ms is reported as 95.
        itemMap.put("停留时长", (System.currentTimeMillis() - timeMillis) / 1000);
        ZhuGeUtils.getInstance().customEvents("页面停留时长", itemMap);
        //用于判断是否隔天
        lastData = FormatTimeUtils.formatPHPTimeForLong(System.currentTimeMillis());
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        //判断是否隔天
        if (FormatTimeUtils.formatPHPTimeForLong(System.currentTimeMillis()) > lastData) {
            // Clears the presenter's cached time data before asking it to load again.
            basePresenter.quickTimeData = null;
            basePresenter.loadData();
        }
        NBSAppInstrumentation.activityRestartEndIns();
    }



    @Override
    protected void onDestroy() {
        // Teardown also clears the presenter's cached time data; any exception thrown here is
        // printed instead of propagating.
        try {
            super.onDestroy();
            basePresenter.quickTimeData = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 上部分标签设置
     */
    @Override
    public void initTopTab(List<GetQuickProductListResultBean.GetQuickProductListJson> group) {
        // Marks that content now exists, so later load errors pass false to showErrorPage and
        // netChange stops reloading on reconnect.
        isEmpty = false;
        //设置viewpager
        dataBinding.quickViewpager.setAdapter(
                new BaseLazyMvpFragment.BaseLazyMvpFragmentPagerAdapter(
                        getSupportFragmentManager(), getResources(), initFragments(getSupportFragmentManager())));
        // Constructor arguments run first, so initFragments has already dropped null entries from
        // group and this limit equals the fragment count, which keeps every session page alive.
        dataBinding.quickViewpager.setOffscreenPageLimit(basePresenter.group.size());
        //设置顶部tablayout
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Guards against a null group so the navigator sees zero tabs instead of failing.
                return basePresenter.group == null ? 0 : basePresenter.group.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {

                final GetQuickProductListResultBean.GetQuickProductListJson quickBuyModelOld = basePresenter.group.get(index);
                final CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                commonPagerTitleView.setContentView(R.layout.layout_quick_tablayout);
                LinearLayout tabItem = commonPagerTitleView.findViewById(R.id.layout_tab);
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) tabItem.getLayoutParams();
                //让Tab合适占据屏幕，在动态设置tablayout宽度
                if (lazyFragmentList.size() > 5) {
                    // With more than five sessions each tab gets the screen width divided by 5.6,
                    // so about five and a half tabs fit and the strip scrolls; a 1080px screen
                    // gives (int) 192.857 = 192px per tab.
                    params.width = (int) (ScreenUtil.getScreenSize(context)[0] / 5.6);
                }
                final TextView txTtleTop = commonPagerTitleView.findViewById(R.id.tab_title_top);
                // The top label is the session start time formatted by
                // FormatTimeUtils.formatHmTime; the bottom label is the tip taken from the model.
                txTtleTop.setText(FormatTimeUtils.formatHmTime(quickBuyModelOld.getStartTime()));

                final TextView txtTitleBottom = commonPagerTitleView.findViewById(R.id.tab_title_bottom);
                txtTitleBottom.setText(quickBuyModelOld.getTimeTip());

                // reSetTabView relabels the tabs through these lists, by tab index.
                while (timeViewList.size() <= index) {
                    // Pads all three lists with nulls so that set(index) works even when tabs are
                    // built out of order.
                    timeViewList.add(null);
                    imgViewList.add(null);
                    textViewList.add(null);
                }
                timeViewList.set(index, txTtleTop);
                imgViewList.set(index, commonPagerTitleView.findViewById(R.id.img_tab_flag));
                textViewList.set(index, txtTitleBottom);

                // Compares against the localized quick_canbuy string, so it relies on the model's
                // tip using exactly that resource text.
                if (quickBuyModelOld.getTimeTip().equals(getResources().getString(R.string.quick_canbuy))) {
                    groupId = basePresenter.group.get(index).getGroupId();
                }

                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // Keeps the pager in step when the navigator selects a tab, then applies
                        // the selected style: red bold 18sp time and white tip on the button
                        // background.
                        dataBinding.quickViewpager.setCurrentItem(index);
                        txTtleTop.setTextColor(ContextCompat.getColor(QuickBuyActivity.this, R.color.red_d21034));
                        txtTitleBottom.setTextColor(ContextCompat.getColor(QuickBuyActivity.this, R.color.white));
                        txtTitleBottom.setBackgroundResource(R.drawable.btn_action_shop_bg);
                        txTtleTop.setTextSize(18);
                        txTtleTop.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    }
                    @Override
                    public void onDeselected(int index, int totalCount) {
                        // Restores the unselected style: normal 16sp gray time and gray tip with
                        // no background.
                        txTtleTop.setTextSize(16);
                        txTtleTop.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        txTtleTop.setTextColor(ContextCompat.getColor(QuickBuyActivity.this, R.color.gray_222222));
                        txtTitleBottom.setTextColor(ContextCompat.getColor(QuickBuyActivity.this, R.color.gray_666666));
                        txtTitleBottom.setBackgroundResource(0);
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }
                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }
                });

                // A tap only moves the pager; the navigator bound below then fires onSelected for
                // the styling.
                commonPagerTitleView.setOnClickListener(view -> {
                    NBSActionInstrumentation.onClickEventEnter(view);
                    dataBinding.quickViewpager.setCurrentItem(index);
                    NBSActionInstrumentation.onClickEventExit();
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator line is drawn, so selection is shown only by the title styling.
                return null;
            }
        });
        // With five or fewer tabs, adjust mode spreads them across the full width instead of the
        // fixed width set in getTitleView.
        if (lazyFragmentList.size() <= 5) {
            commonNavigator.setAdjustMode(true);
        }
        dataBinding.miQuickList.setNavigator(commonNavigator);
        // Binding makes pager scrolls and page changes drive the navigator's selection callbacks.
        ViewPagerHelper.bind(dataBinding.miQuickList,dataBinding.quickViewpager);
        dataBinding.miQuickList.setVisibility(View.VISIBLE);
        //默认选择正在抢购的Tab
        for (int i = 0; i < basePresenter.group.size(); i++) {
            if (basePresenter.group.get(i).getTimeTip().equals(getResources().getString(R.string.quick_canbuy))) {
                // There is no break, so when several sessions match, the last one becomes current;
                // when none match, the pager stays on its first page.
                dataBinding.quickViewpager.setCurrentItem(i);
            }
        }
        //把页面显示设置为可见
        dataBinding.quickViewpager.setVisibility(View.VISIBLE);
        // Starts the stay-time measurement that onStop reports.
        timeMillis = System.currentTimeMillis();
        // The entry analytics event fires once per activity instance, even though initTopTab can
        // run again after a reload.
        if (!isZhugeSet) {
            isZhugeSet = true;
            ZhuGeUtils.getInstance().customEvents("进入秒杀列表");
        }
    }

    @Override
    public void goneLayoutRight() {
        // Hides the share icon that showShareBtn added to the title bar.
        findViewById(R.id.img_right_share).setVisibility(View.GONE);
    }

    @Override
    public void finishAndToast() {
        SnackBarUtil.showSnackBar(this, "暂无秒杀信息");
        // Shows the message, then finishes after 2000 ms through a Handler bound to the calling
        // thread's looper.
        new Handler().postDelayed(this::finish, 2000);
    }

    @Override
    public void getCateList(QuickChooseBean quickChooseBean) {
        // Appends to the existing list without clearing it; a null or empty response only clears
        // isShowCate and leaves the list unchanged.
        if(quickChooseBean!=null&&quickChooseBean.getCateList()!=null&&quickChooseBean.getCateList().size()>0){
            isShowCate = true;
            chooseBean = quickChooseBean;
            chooseItemNameList.addAll(quickChooseBean.getCateList());
            adapter.notifyDataSetChanged();
        }else{
            isShowCate = false;
        }
    }

    @Override
    public void showProgressView() {
        statusView.showProgressView();
    }

    @Override
    public void dismissProgressView() {
        statusView.dismissProgressView();
    }

    @Override
    public void onLoadDataError(int errorCode, String errorMsg) {
        // isEmpty tells the status view whether any content has loaded yet.
        statusView.showErrorPage(isEmpty, errorCode, errorMsg);
    }

    /**
     * 网络变化的监听
     */
    @Override
    protected void netChange(boolean isConnection, int type) {
        super.netChange(isConnection, type);
        // Reloads on reconnect only while nothing has been loaded.
        if (isConnection && isEmpty) {
            basePresenter.loadData();
        }
    }

    /**
     * 显示分享界面
     */
    @Override
    public void showShareView(String shareUrl, String title, String content) {
        // Opens the shared panel with the given url and texts; the extra click handler opens the
        // privacy page in a web view, with isActivity set to false.
        openSharePanel(true, shareUrl, null, title, content,view1->{
            NBSActionInstrumentation.onClickEventEnter(view1);
            WebLaunchRoute.with(context)
                    .visitUrl(ZpLuxuryApi.API_HOST_REGISTER_PRIVACY)
                    .title(getString(R.string.register_zp_privacy))
                    .isActivity(false)
                    .launch();
            NBSActionInstrumentation.onClickEventExit();
        });
    }

    @Override
    public void showShareBtn(boolean isShow, GetQuickProductListResultBean.QuickBuyUrl quickBuyUrl){
        // Share data is built here from fixed values, so every later share and every
        // SeckillingActivity launch uses them.
        mQuickBuyUrl = new GetQuickProductListResultBean.QuickBuyUrl("Burberry、Gucci、Prada….大牌好物，专享好价！","https://m.luxmall.example/?c=quick&a=index", "https://m.luxmall.example/?c=quick&a=index","10","超值好物！限时秒杀！");
        imageView = findViewById(R.id.img_right_more);
        // The other right-hand icon starts hidden; writeBusUpdate reveals it once the event
        // payload and isShowCate allow.
        imageView.setVisibility(View.GONE);

        // The share button closes the overlay first, then opens the panel only when the share URL
        // is non-empty.
        getTitleBar().addRightImageItem(R.id.img_right_share, R.mipmap.icon_title_share, view -> {
            NBSActionInstrumentation.onClickEventEnter(view);
            if (isShowChoose) {
                isShowChoose = false;
                dataBinding.llQuickChooseLayout.setVisibility(View.GONE);
            }

            if (StringUtil.isNotNull(mQuickBuyUrl.getShareUrl())) {
                showShareView(mQuickBuyUrl.getShareUrl(), mQuickBuyUrl.getTitle(), mQuickBuyUrl.getName());
            }
            NBSActionInstrumentation.onClickEventExit();
        });

        // With no share URL, the share icon is hidden straight after being added.
        if(!StringUtil.isNotNull(mQuickBuyUrl.getShareUrl())){
            goneLayoutRight();
        }

        // When called with isShow true and a non-empty URL, the share icon is shown; otherwise the
        // other icon gets 15dp of right padding and the share icon is hidden.
        if(isShow&&StringUtil.isNotNull(mQuickBuyUrl.getShareUrl())){
            findViewById(R.id.img_right_share).setVisibility(View.VISIBLE);
        }else{
            findViewById(R.id.img_right_more).setPadding(0,0, ScreenUtil.dip2px(this, 15),0);
            findViewById(R.id.img_right_share).setVisibility(View.GONE);
        }
    }

    @Override
    protected void writeBusUpdate(EventBean event) {
        super.writeBusUpdate(event);
        // Event codes are compared as plain integers; each branch casts the payload to the type
        // that branch expects.
        switch (event.getEvent()) {
            case 16390:
                // Shows the icon only when the payload is the Integer 1 and categories have
                // loaded; any other payload hides it.
                if (1 == (Integer) event.getObject() && isShowCate) {
                    imageView.setVisibility(View.VISIBLE);
                }else {
                    imageView.setVisibility(View.GONE);
                }
                break;
            case 16400:
                //刷新列表
                reSetTabView((List<GetQuickProductListResultBean.GetQuickProductListJson>) event.getObject());
                break;
            case 16389:
                // Returns early while a guide dialog is still on screen.
                if (guideQuickDialog != null && guideQuickDialog.isShowing()) {
                    return;
                }

                guideQuickDialog = DialogUtils.initImageDialog(this, R.drawable.icon_guide_quick, ImageView.ScaleType.FIT_XY, view -> {
                    NBSActionInstrumentation.onClickEventEnter(view);
                    // Tapping the image records the guide flag under the key
                    // high_light_quick_alert through SharePreUtil.
                    SharePreUtil.saveHighLightStatus(this, "high_light_quick_alert");
                    NBSActionInstrumentation.onClickEventExit();
                });
                guideQuickDialog.show();
                break;
        }
    }

    /** 按时间分组列表*/
    public List<BaseLazyMvpFragment> lazyFragmentList = new ArrayList<>();

    /** 当前位置定位 */
    public int currentActiveItem = -1;

    /** 时间Title列表 */
    public List<TextView> timeViewList = new ArrayList<>();
    /** 时间Title左侧小红旗列表 */
    public List<ImageView> imgViewList = new ArrayList<>();

    /** tab再Title下方文本列表 */
    public List<TextView> textViewList = new ArrayList<>();

    /**
     * Guards the one-time entry analytics event in initTopTab.
     */
    private boolean isZhugeSet = false;

    /**
     * 设置viewpager
     */
    public List<BaseLazyMvpFragment> initFragments(FragmentManager fragmentManager) {
        // Fragments from an earlier build are removed in one transaction committed synchronously,
        // so the new adapter starts without them; the allowing-state-loss variant does not throw
        // after state has been saved.
        if (lazyFragmentList.size() > 0) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            for (BaseLazyMvpFragment fragment : lazyFragmentList) {
                transaction.remove(fragment);
            }
            transaction.commitNowAllowingStateLoss();
            lazyFragmentList.clear();
        }

        for (int i = 0; i < basePresenter.group.size(); i++) {
            final GetQuickProductListResultBean.GetQuickProductListJson quickBuyModel = basePresenter.group.get(i);
            if (quickBuyModel == null) {
                // remove(null) drops the first null element, which is this one because earlier
                // nulls were already removed; i-- then revisits the same index, now holding the
                // next item.
                basePresenter.group.remove(null);
                //移除后下一项移到当前位置
                i--;
                continue;
            }
            //获取当前位置
            if (currentActiveItem == -1 && quickBuyModel.getProducts() != null && quickBuyModel.getProducts().size() > 0) {
                // Set only while still -1, so a rebuild keeps the position chosen earlier.
                currentActiveItem = i;
            }

            long start_at = quickBuyModel.getStartTime();
            long end_at = quickBuyModel.getEndTime();
            String timeTop = FormatTimeUtils.formatHmTime(start_at);
            String timeBottom = quickBuyModel.getTimeTip();
            // Without a server tip the label comes from the current epoch seconds: past end_at
            // means over, from start_at to end_at means can buy, before start_at means soon; with
            // start 1000, end 2000 and now 1500 it is quick_canbuy.
            if (TextUtils.isEmpty(quickBuyModel.getTimeTip())) {
                long nowTimes = System.currentTimeMillis() / 1000;
                if (nowTimes > end_at) {
                    timeBottom = context.getResources().getString(R.string.quick_timeover);
                } else {
                    timeBottom = nowTimes >= start_at ? context.getResources().getString(R.string.quick_canbuy)
                            : context.getResources().getString(R.string.quick_canbuy_soon);
                }
            }

            // Each fragment receives its own labels, group id, start and end times and status.
            lazyFragmentList.add(QuickBuyTabPageFragment.newInstance(timeTop, timeBottom, quickBuyModel.getGroupId(), start_at, end_at, quickBuyModel.getStatus()));
        }
        if (currentActiveItem == -1) {
            // If no session has products, the first position is used.
            currentActiveItem = 0;
        }
        return lazyFragmentList;
    }

    /**
     * 刷新倒计时
     */
    public void reSetTabView(List<GetQuickProductListResultBean.GetQuickProductListJson> groupList) {
        // Epoch seconds, the same unit as the session start and end times.
        long nowTime = System.currentTimeMillis() / 1000;
        //是否还有未结束的场次，没有则加载次日数据
        boolean isNext = false;
        for (int i = 0; i < groupList.size(); i++) {
            long start_at = groupList.get(i).getStartTime();
            long end_at = groupList.get(i).getEndTime();
            String countDown = groupList.get(i).getStartCountdown();
            String endCountDown = groupList.get(i).getEndCountdown();
            String timeTop = FormatTimeUtils.formatHmTime(start_at);//开始时间文案
            String timeBottom;//时间状态文案
            // Three cases: with neither countdown string the tip comes from comparing now with
            // start and end; with a start countdown, a positive value means not started and
            // anything else means over; with only an end countdown the session is running.
            if (countDown == null && endCountDown == null) {
                if (nowTime > end_at) {
                    timeBottom = context.getResources().getString(R.string.quick_timeover);
                } else {
                    timeBottom = nowTime >= start_at ? getResources().getString(R.string.quick_canbuy)
                            : getResources().getString(R.string.quick_canbuy_soon);
                    isNext = true;
                }
            } else if (countDown != null) {
                //间隔时间
                long countDownTime = Long.parseLong(countDown);
                // isNext becomes true as soon as any session has not yet ended.
                isNext = isNext || countDownTime > 0;

                if (countDownTime > 0) {
                    timeBottom = getResources().getString(R.string.quick_canbuy_soon);
                } else {
                    timeBottom = getResources().getString(R.string.quick_timeover);
                }
            } else {
                timeBottom = context.getResources().getString(R.string.quick_canbuy);
                isNext = true;
            }

            // If fewer tabs were built than sessions received, get(i) fails; the error is printed
            // and the loop moves on to the next session.
            try {
                timeViewList.get(i).setText(timeTop);
                // The flag is cleared first and set again only for sessions labelled can buy, so a
                // session that has ended loses its flag.
                imgViewList.get(i).setActivated(false);
                textViewList.get(i).setText(timeBottom);
                if (context.getResources().getString(R.string.quick_canbuy).equals(timeBottom)) {
                    imgViewList.get(i).setActivated(true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // When every session is over, the presenter is asked for the next day's sessions.
        if (!isNext) {
            basePresenter.loadNextDayData();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The gesture instrumentation sees each touch before normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Instrumentation begin and end calls wrap the base onCreate, which runs the layout and
        // init hooks above.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key press is recorded before default handling, and the platform's result is returned
        // unchanged.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onStart() {
        // Instrumentation begin and end calls wrap the platform onStart.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }
}
