/*
 * Hosts the five-tab bottom navigation of the main screen: the bottom group reports each selection
 * to onCheckedChanged, which stores position and calls showFragment, and showFragment hides every
 * visible tab fragment before adding or showing the one that findFragmentByPosition returns.
 * findFragmentByPosition also repaints the tab icons through setHomeIcon or setHomeIconRed, chosen
 * by the app's gray-theme flag. Server icon data reaches updateMainTabWeightItem, which may turn
 * tab 2 into a web promotion tab by storing homeIconBean and may set isSettingIconBack, which
 * stops later local icon repaints. Bus events refresh the cart badge, reapply the theme or return
 * to tab 0. Back first returns to tab 0, then needs a second press within 2000 ms to exit.
 */
package com.jalrirex.luxurystore.main.home.activity;

import android.content.Intent;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.socket.found.mvp.fragment.FoundFragment;
import com.mimezo.base.BaseApp;
import com.mimezo.base.BaseEventActivity;
import com.mimezo.base.assistor.ServerLogManager;
import com.mimezo.base.utils.BusUtils;
import com.mimezo.base.utils.PermissionMap;
import com.mimezo.base.utils.SharePreUtil;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.base.utils.UnreadMsgUtil;
import com.mimezo.base.utils.UpdateAppManager;
import com.mimezo.base.utils.ZhuGeUtils;
import com.mimezo.base.views.MsgView;
import com.mimezo.liveLib.im.MLVBLiveRoom;
import com.mimezo.liveLib.im.MLVBLiveRoomImpl;
import com.mimezo.liveLib.utils.IMInitializeUtils;
import com.mimezo.mvplib.BaseTabFragment;
import com.mimezo.mvplib.bus.EventBean;
import com.mimezo.mvplib.utils.ActivityStackManager;
import com.mimezo.mvplib.utils.LogUtil;
import com.mimezo.mvplib.utils.ScreenUtil;
import com.mimezo.mvplib.utils.SystemBarTintManager;
import com.jalrirex.luxurystore.App;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.InitMyJalriRexNewResultBean;
import com.jalrirex.luxurystore.databinding.ActivityMainTabBinding;
import com.jalrirex.luxurystore.main.home.fragment.HomeBaseFragment;
import com.jalrirex.luxurystore.main.home.fragment.MainCenterWebFragment;
import com.jalrirex.luxurystore.main.home.presenter.MainTabPresenter;
import com.jalrirex.luxurystore.main.home.view.IMainTabView;
import com.jalrirex.luxurystore.main.personal.fragment.ZpMineFragment;
import com.jalrirex.luxurystore.main.search.fragment.CateFragment;
import com.jalrirex.luxurystore.main.shopcart.fragment.ShoppingCartFragment;
import com.jalrirex.luxurystore.utils.SkipUtil;
import com.jalrirex.luxurystore.view.HomeTabGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description :   首页
 */
@NBSInstrumented
public class MainTabActivity extends BaseEventActivity<ActivityMainTabBinding, MainTabPresenter> implements IMainTabView, HomeTabGroup.OnCheckedChangeListener, BaseTabFragment.MainTabCallback, BaseTabFragment.OnStatusBarChangedCallback {
    /**
     * Index of the current tab, 0 to 4; set in onCheckedChanged, saved in onSaveInstanceState,
     * restored in onCreate and read by back handling, the theme event and isRedRainEnabled.
     */
    private int position = 0;
    /**
     * Holds the result of setStatusBarTintMode(false) from onCreate and is what
     * isSupportTintMode() returns.
     */
    public boolean isSupportTintMode = false;
    private FragmentManager fragmentManager;
    /**
     * Unselected gray-theme icons indexed by tab; setHomeIcon reads imgs.get(i) for each tab item,
     * so the order must match the tab order in linHomeBottom.
     */
    private List<Integer> imgs;
    /**
     * Unselected normal-theme icons, indexed the same way as imgs and read by setHomeIconRed.
     */
    private List<Integer> imgsRed;
    /**
     * Set to true once a regular tab receives a server drawable; while true, both icon repaint
     * methods return at once so local resources do not replace server icons. The theme-change
     * event resets it before requesting icons again.
     */
    private boolean isSettingIconBack = false;


    /**
     * Lets the URL replacement and the automatic switch to tab 2 in updateMainTabWeightItem run
     * only for the first config that carries a tab-2 URL.
     */
    private boolean isFirstRequest = true;
    @Override
    protected MainTabPresenter initPresenter() {
        // The presenter gets the launch intent's extras, which may be null.
        return new MainTabPresenter(this, this, getIntent().getExtras());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        isSupportTintMode = setStatusBarTintMode(false);

        // Only a recreated activity has a saved position; a fresh start keeps tab 0.
        if (savedInstanceState != null) {
            position = savedInstanceState.getInt("position");
        }

        // Must be assigned before setCurrentTab, because hideFragments and findFragmentByTag use
        // it.
        fragmentManager = getSupportFragmentManager();
        // Both icon lists are filled before setCurrentTab so any icon repaint caused by the first
        // selection can index them.
        imgs = new ArrayList<>();
        imgs.add(R.drawable.main_bottom_tab_home_normal_ash);
        imgs.add(R.drawable.main_bottom_tab_search_normal_ash);
        imgs.add(R.drawable.main_bottom_tab_found_normal_ash);
        imgs.add(R.drawable.icon_normal_shop_bag_ash);
        imgs.add(R.drawable.main_bottom_tab_personal_normal_ash);

        imgsRed = new ArrayList<>();
        imgsRed.add(R.drawable.main_bottom_tab_home_normal);
        imgsRed.add(R.drawable.main_bottom_tab_search_normal);
        imgsRed.add(R.drawable.main_bottom_tab_found_normal);
        imgsRed.add(R.drawable.icon_normal_shop_bag);
        imgsRed.add(R.drawable.main_bottom_tab_personal_normal);

        // Applies the restored or default tab.
        setCurrentTab(position);
        LogUtil.i("当前渠道=》" + getSession().getChannel());//获取渠道
        // Asks the presenter for server config and the active tab image.
        basePresenter.getServerConfig();
        basePresenter.getHomeActiveImg();
        // Deep links in the launch intent are handled here; onNewIntent does the same for later
        // intents.
        SkipUtil.deepLinkSkip(context, getIntent());
        // Raw HashMap with initial capacity 16 carrying the device ID for event code 132.
        HashMap map = new HashMap<String, String>(16);
        map.put("IMEI", getSession().getDeviceId());
        ServerLogManager.get().onEvent(this, 132, 1, map);

       // IM is initialized here and torn down again in onDestroy.
       IMInitializeUtils.getInstance().initIM();

        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Icon and label of the child at index 2 of the bottom group; initEvents puts the default
        // found icon and text on them.
        imgZhenSelectOrBrand = dataBinding.linHomeBottom.getChildAt(2).findViewById(R.id.img_tab_c);
        tvZhenSelectOrBrand = dataBinding.linHomeBottom.getChildAt(2).findViewById(R.id.txt_tab_c);
        // Cart badge inside the shop tab, refreshed in onResume and on bus event 8228.
        mvHomeShopCartNum = dataBinding.linHomeTabShop.findViewById(R.id.mv_home_shop_cart_num);
        // Under the gray theme the badge background becomes dark; event 20496 switches it between
        // dark and red.
        if (App.getInstance().isGrayTheme) {
            mvHomeShopCartNum.setBackgroundColor(ContextCompat.getColor(this, R.color.black_282626));
        }
    }

    @Override
    protected void initEvents() {
        //底部tab的监听
        dataBinding.linHomeBottom.setOnCheckedChangeListener(this);
        // Tapping tab 0 selects it with the second argument true, but only once a HomeBaseFragment
        // is registered under its tag. Both return paths call onClickEventExit so every enter hook
        // is paired with an exit.
        dataBinding.linHomeBottom.getChildAt(0).setOnClickListener(v -> {
            NBSActionInstrumentation.onClickEventEnter(v);
            HomeBaseFragment homeBaseFragment = findFragmentByTag(HomeBaseFragment.class);
            if (homeBaseFragment == null) {
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            dataBinding.linHomeBottom.setSelected(0, true);
            NBSActionInstrumentation.onClickEventExit();
        });
        // The floating image above tab 2 forwards clicks to onTabClick(2), so tapping it acts like
        // tapping tab 2.
        dataBinding.imgHomeTabActive.setOnClickListener(v -> {
            NBSActionInstrumentation.onClickEventEnter(v);
            dataBinding.linHomeBottom.onTabClick(2);
            NBSActionInstrumentation.onClickEventExit();
        });

        // While no promotion config is stored, tab 2 shows the default found icon and label.
        if (homeIconBean == null) {
            imgZhenSelectOrBrand.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.bottom_tab_c));
            tvZhenSelectOrBrand.setText(getResources().getString(R.string.main_bottom_found));
        }

    }


    @Override
    protected int bindLayout() {
        return R.layout.activity_main_tab;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // getInt returns 0 for a missing key, so an extras bundle without "destination" selects
        // tab 0; with no extras the tab stays as it is.
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            setCurrentTab(bundle.getInt("destination"));
        }
        SkipUtil.deepLinkSkip(context, intent);
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        // The unread count is requested only for a logged-in session; the result arrives in
        // getUnReadMessageNum.
        if (getSession().isLogin()) {
            basePresenter.getUnReadMsgNumber();
        }
        // The badge shows only when the session's cart count is non-empty and above 0; otherwise
        // it is removed from the layout with GONE.
        if (!TextUtils.isEmpty(getSession().getCartNum()) && Integer.parseInt(getSession().getCartNum()) > 0) {
            mvHomeShopCartNum.setVisibility(View.VISIBLE);
            UnreadMsgUtil.show(mvHomeShopCartNum, Integer.parseInt(getSession().getCartNum()));
        } else {
            mvHomeShopCartNum.setVisibility(View.GONE);
        }
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void writeBusUpdate(EventBean eventBean) {
        super.writeBusUpdate(eventBean);
        // Same badge logic as onResume, run when this event arrives.
        if (eventBean.getEvent() == 8228) { //更新购物车数量
            if (!TextUtils.isEmpty(getSession().getCartNum()) && Integer.parseInt(getSession().getCartNum()) > 0) {
                mvHomeShopCartNum.setVisibility(View.VISIBLE);
                UnreadMsgUtil.show(mvHomeShopCartNum, Integer.parseInt(getSession().getCartNum()));
            } else {
                mvHomeShopCartNum.setVisibility(View.GONE);
            }
        } else if (eventBean.getEvent() == 20496) {
            // 修改主题了，从新请求一下当前活动图标
            isSettingIconBack = false;
            // After the flag reset above, icon repaints work again until new server icons set it.
            // Gray theme repaints only when tab 0 is current; normal theme repaints for the
            // current tab.
            basePresenter.getHomeActiveImg();
            if (App.getInstance().isGrayTheme) {
                mvHomeShopCartNum.setBackgroundColor(ContextCompat.getColor(this, R.color.black_282626));
                if (position == 0) {
                    setHomeIcon(0);
                }
            } else {
                mvHomeShopCartNum.setBackgroundColor(ContextCompat.getColor(this, R.color.red_d21034));
                setHomeIconRed(this.position);
            }

        }else if (eventBean.getEvent() == 20497){
           // Event 20497 returns the bar to the first tab.
           setCurrentTab(0);
        }
    }

    /* Nav Item select */
    @Override
    public void onCheckedChanged(LinearLayout group, final int position, boolean isUserClick) {
        // Stored before showFragment so findFragmentByPosition and getCurrentTab see the new tab.
        this.position = position;
        // The floating image is marked selected only while it is visible, and only when tab 2 is
        // chosen.
        if (dataBinding.imgHomeTabActive.getVisibility() == View.VISIBLE) {
            dataBinding.imgHomeTabActive.setSelected(position == 2);
        }
        showFragment(position);
        // Analytics fire only for user clicks; the label for tab 2 uses the same URL test as
        // findFragmentByPosition case 2.
        if (isUserClick) {
            Map<String, Object> map = new HashMap<>();
            if (position == 0) {
                map.put("功能名称", "首页");
            } else if (position == 1) {
                map.put("功能名称", "分类");
            } else if (position == 2) {
                if (homeIconBean != null && !TextUtils.isEmpty(homeIconBean.getUrl())) {
                    map.put("功能名称", "大促");
                } else {
                    map.put("功能名称", "发现");
                }

            } else if (position == 3) {
                map.put("功能名称", "购物袋");
            } else if (position == 4) {
                map.put("功能名称", "我的");
            }
            ZhuGeUtils.getInstance().customEvents("点击底栏", map);

            HashMap<String, String> map2 = new HashMap<>(16);
            map2.put("index", "1");
            map2.put("key", "11");
            // The reported value is 1-based: position 3 sends "4".
            map2.put("values", String.valueOf(position + 1));
            ServerLogManager.get().onEvent(this, 48, 1, map2);
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreate when the activity is recreated.
        outState.putInt("position", position);
    }

    /* Show or hide fragment */
    private void showFragment(int position) {
        // May return a newly created instance that is not yet added.
        BaseTabFragment fragment = findFragmentByPosition(position);
        if (fragment != null) {
            try {
                // hideFragments commits its own transaction first, so only the chosen fragment is
                // left visible.
                hideFragments();
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                if (!fragment.isAdded()) {
                    // Fragments are tagged with their simple class name, which is what
                    // findFragmentByTag looks up, so the instance added here is reused on later
                    // selections.
                    fragmentTransaction.add(R.id.fl_home_content, fragment, fragment.getClass().getSimpleName());
                }
                fragmentTransaction.show(fragment);
                // commitAllowingStateLoss lets this run even after the instance state has been
                // saved, at the cost that this transaction may not be restored.
                fragmentTransaction.commitAllowingStateLoss();
            } catch (Exception e) {
                // Any exception is printed and the current display is left as it was.
                e.printStackTrace();
            }
        }
    }

    /* Hide all show fragment*/
    private void hideFragments() {
        List<Fragment> fragments = fragmentManager.getFragments();
        // Only visible BaseTabFragment instances are hidden; other fragments are left alone.
        if (fragments.size() > 0) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            for (Fragment fg : fragments) {
                if (fg instanceof BaseTabFragment && fg.isVisible()) {
                    fragmentTransaction.hide(fg);
                }
            }
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    /*  Find fragment by class name  */
    private <T extends Fragment> T findFragmentByTag(Class<T> classZ) {
        // Unchecked cast of the fragment found by simple class name; null when none is registered.
        return (T) fragmentManager.findFragmentByTag(classZ.getSimpleName());
    }

    /* Find fragment by position  */
    private BaseTabFragment findFragmentByPosition(int currPosition) {
        // Every call repaints the tab icons, including calls from onBackPressed.
        if (App.getInstance().isGrayTheme) {
            setHomeIcon(currPosition);
        } else {
            setHomeIconRed(currPosition);
        }
        BaseTabFragment fg = null;
        switch (currPosition) {
            // Each case reuses the tagged instance or creates a new one, calls initStatusBar each
            // time, and posts bus event 8246 with true only for this home case.
            case 0: {//HOME
//                MainTab 中的HomeTab 一级
                fg = findFragmentByTag(HomeBaseFragment.class);
                if (fg == null) {
                    fg = HomeBaseFragment.newInstance();
                }
                fg.initStatusBar();
                BusUtils.putBus(8246, true);
                break;
            }
            case 1: {//CATEGORY
                fg = findFragmentByTag(CateFragment.class);
                if (fg == null) {
                    fg = CateFragment.newInstance(new Bundle());
                }
                fg.initStatusBar();
                BusUtils.putBus(8246, false);
                break;

            }
            case 2: {//FOUND
                // With a promotion URL, tab 2 uses the web fragment built from homeIconBean;
                // otherwise FoundFragment. Their tags differ, so an earlier FoundFragment stays
                // added but hidden.
                if (homeIconBean != null && !TextUtils.isEmpty(homeIconBean.getUrl())) {
                    fg = findFragmentByTag(MainCenterWebFragment.class);
                    if (fg == null) {
                        fg = MainCenterWebFragment.newInstance(homeIconBean.getTitle(), homeIconBean.getUrl(), homeIconBean.getShare());
                    }
                } else {
                    fg = findFragmentByTag(FoundFragment.class);
                    if (fg == null) {
                        fg = FoundFragment.newInstance(new Bundle());
                    }
                }
                fg.initStatusBar();
                BusUtils.putBus(8246, false);
                break;
            }
            case 3: {
                fg = findFragmentByTag(ShoppingCartFragment.class);
                if (fg == null) {
                    fg = ShoppingCartFragment.newInstance(new Bundle());
                }
                fg.initStatusBar();
                BusUtils.putBus(8246, false);
                break;
            }
            case 4: {//MY
                fg = findFragmentByTag(ZpMineFragment.class);
                if (fg == null) {
                    fg = ZpMineFragment.newInstance();
                }
                fg.initStatusBar();

                BusUtils.putBus(8246, false);
                break;
            }
            // Other positions return null, which showFragment skips.
            default: {
            }
        }
        return fg;
    }

    /**
     * Resets every tab to its gray icon and black text, then swaps in the focus icon of the chosen
     * tab; selected text stays black. Example: position 3 gives tab 3 the ash shop-bag select
     * icon.
     */
    private void setHomeIcon(int position) {
        if (isSettingIconBack) {
            return;
        }
        HomeTabGroup.TabWeightItem tabWeightItemChoose = dataBinding.linHomeBottom.getTabWeightItem().get(position);
        for (int i = 0; i < dataBinding.linHomeBottom.getTabWeightItem().size(); i++) {
            HomeTabGroup.TabWeightItem tabWeightItem = dataBinding.linHomeBottom.getTabWeightItem().get(i);
            tabWeightItem.getImg_Tab().setImageResource(imgs.get(i));
            tabWeightItem.getTxt_Tab().setTextColor(ContextCompat.getColor(context, R.color.black));
        }
        switch (position) {
            case 0: //第一个点
                tabWeightItemChoose.getImg_Tab().setImageResource(R.drawable.main_bottom_tab_home_focus_ash);
                break;
            case 1: //第二个点
                tabWeightItemChoose.getImg_Tab().setImageResource(R.drawable.main_bottom_tab_search_focus_ash);
                break;
            case 2: //第三个点
                tabWeightItemChoose.getImg_Tab().setImageResource(R.drawable.main_bottom_tab_found_focus_ash);
                break;
            case 3: //第4个点
                tabWeightItemChoose.getImg_Tab().setImageResource(R.drawable.icon_select_shop_bag_ash);
                break;
            case 4: //第5个点
                tabWeightItemChoose.getImg_Tab().setImageResource(R.drawable.main_bottom_tab_personal_focus_ash);
                break;
        }
    }

    /**
     * Same as setHomeIcon but with the red icon set, and the chosen tab's text turns red.
     */
    private void setHomeIconRed(int position) {
        if (isSettingIconBack) {
            return;
        }
        HomeTabGroup.TabWeightItem tabWeightItemChoose = dataBinding.linHomeBottom.getTabWeightItem().get(position);
        for (int i = 0; i < dataBinding.linHomeBottom.getTabWeightItem().size(); i++) {
            HomeTabGroup.TabWeightItem tabWeightItem = dataBinding.linHomeBottom.getTabWeightItem().get(i);
            tabWeightItem.getImg_Tab().setImageResource(imgsRed.get(i));
            tabWeightItem.getTxt_Tab().setTextColor(ContextCompat.getColor(context, R.color.black));
        }
        switch (position) {
            case 0: //第一个点
                tabWeightItemChoose.getImg_Tab().setImageResource(R.drawable.main_bottom_tab_home_focus);
                tabWeightItemChoose.getTxt_Tab().setTextColor(ContextCompat.getColor(context, R.color.red_d21034));
                break;
            case 1: //第二个点
                tabWeightItemChoose.getImg_Tab().setImageResource(R.drawable.main_bottom_tab_search_focus);
                tabWeightItemChoose.getTxt_Tab().setTextColor(ContextCompat.getColor(context, R.color.red_d21034));
                break;
            case 2: //第三个点
                tabWeightItemChoose.getImg_Tab().setImageResource(R.drawable.main_bottom_tab_found_focus);
                tabWeightItemChoose.getTxt_Tab().setTextColor(ContextCompat.getColor(context, R.color.red_d21034));
                break;
            case 3: //第4个点
                tabWeightItemChoose.getImg_Tab().setImageResource(R.drawable.icon_select_shop_bag);
                tabWeightItemChoose.getTxt_Tab().setTextColor(ContextCompat.getColor(context, R.color.red_d21034));
                break;
            case 4: //第5个点
                tabWeightItemChoose.getImg_Tab().setImageResource(R.drawable.main_bottom_tab_personal_focus);
                tabWeightItemChoose.getTxt_Tab().setTextColor(ContextCompat.getColor(context, R.color.red_d21034));
                break;
        }
    }

    @Override
    protected void immerseStatusBar() {
    }

    private ImageView imgZhenSelectOrBrand;
    private TextView tvZhenSelectOrBrand;
    private MainTabPresenter.TransformHomeIconBean homeIconBean;
    private MsgView mvHomeShopCartNum;


    @Override
    public boolean isSupportTintMode() {
        return isSupportTintMode;
    }


    @Override
    public boolean setStatusBarTintMode(final boolean isTintMode) {
        // Passes the flag and 0 to SystemBarTintManager for this window.
        return SystemBarTintManager.setStatusBarTintMode(getWindow(), isTintMode, 0);
    }

    @Override
    public void setCurrentTab(int position) {
        // Programmatic selection passes false as the second argument, unlike the tab-0 click
        // handler, which passes true.
        dataBinding.linHomeBottom.setSelected(position, false);
    }

    @Override
    public int getCurrentTab() {
        return position;
    }

    @Override
    public boolean isRedRainEnabled() {
        //开启红包雨的样式
        try {
            //是不是最顶层的是否是主框架  maintab
            boolean isTopMainTab = ActivityStackManager.get().getTopActivity() instanceof MainTabActivity;
            HomeBaseFragment agentHomeFragment = findFragmentByTag(HomeBaseFragment.class);
            boolean isFirstHomeResumed = position == 0 && agentHomeFragment != null && agentHomeFragment.isVisible();
            //  发现 tag
            MainCenterWebFragment mainCenterWebFragment = findFragmentByTag(MainCenterWebFragment.class);
            boolean isSecondHomeResumed = position == 2 && mainCenterWebFragment != null && mainCenterWebFragment.isVisible();
            // True only when this activity is on top of the stack and either tab 0 shows a visible
            // home fragment or tab 2 shows a visible web fragment; any exception yields false.
            return isTopMainTab && (isFirstHomeResumed || isSecondHomeResumed);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    @Override
    public void updateMainTabWeightItem(List<MainTabPresenter.TransformHomeIconBean> getHomeIconBeans) {
        /*
        就一个可能是因为入参为null  为空和  大小不一样  调后台 修改宫格 数量与 点位不一致 我们直接还原视图
         */
        if (null == getHomeIconBeans || getHomeIconBeans.size() == 0) {
            // Null or empty input restores the default layout.
            regainView();
            return;
        }
        // Without the bar or its items nothing is changed.
        if (dataBinding.linHomeBottom == null || dataBinding.linHomeBottom.getTabWeightItem() == null) {
            return;
        }
        // A count that differs from the number of tabs also restores the defaults; example: 4
        // beans for 5 tabs.
        if (getHomeIconBeans.size() != dataBinding.linHomeBottom.getTabWeightItem().size()) {//大小不一样 还原视图
            regainView();
            return;
        }

        //可能出现没有值  那个地方没有值 写的就是默认值
        for (int i = 0; i < getHomeIconBeans.size(); i++) {
            HomeTabGroup.TabWeightItem tabWeightItem = dataBinding.linHomeBottom.getTabWeightItem().get(i);
            MainTabPresenter.TransformHomeIconBean transformHomeIconBean = getHomeIconBeans.get(i);
            if (null == transformHomeIconBean) {//为空则设置默认情况
                ViewGroup.LayoutParams params = tabWeightItem.getImg_Tab().getLayoutParams();
                params.width = ScreenUtil.dip2px(MainTabActivity.this, 20);
                params.height = ScreenUtil.dip2px(this, 20);
                tabWeightItem.getImg_Tab().setLayoutParams(params);
                //1.  显示文字
                tabWeightItem.getTxt_Tab().setVisibility(View.VISIBLE);
                //2.  显示图标
                tabWeightItem.getImg_Tab().setVisibility(View.VISIBLE);
                continue;
            }
            StateListDrawable stateListDrawable = transformHomeIconBean.getDrawable();
            if (stateListDrawable == null) {//为空则设置默认情况
                ViewGroup.LayoutParams params = tabWeightItem.getImg_Tab().getLayoutParams();
                params.width = ScreenUtil.dip2px(MainTabActivity.this, 20);
                params.height =  ScreenUtil.dip2px(this, 20);
                tabWeightItem.getImg_Tab().setLayoutParams(params);
                //1.  显示文字
                tabWeightItem.getTxt_Tab().setVisibility(View.VISIBLE);
                //2.  显示图标
                tabWeightItem.getImg_Tab().setVisibility(View.VISIBLE);
            } else {
                //1.  隐藏文字
                tabWeightItem.getTxt_Tab().setVisibility(View.GONE);
                //下标为2的tab  暂时没做过多的校验会给的意义正不正确的数据
                if (!TextUtils.isEmpty(transformHomeIconBean.getUrl()) && i == 2) {
                    tabWeightItem.getImg_Tab().setVisibility(View.GONE);
                    dataBinding.imgHomeTabActive.setVisibility(View.VISIBLE);
                    dataBinding.imgHomeTabActive.setImageDrawable(stateListDrawable);
                    //设置 homeIcon
                    homeIconBean = transformHomeIconBean;
                    //只在第一次进入时的回调中替换地址，防止更换主题自动跳转
                    if (isFirstRequest) {
                        MainCenterWebFragment mainCenterWebFragment = findFragmentByTag(MainCenterWebFragment.class);
                        if (mainCenterWebFragment != null) {
                            // 替换大促tab的网页
                            mainCenterWebFragment.replaceWebViewUrlAndLoad(transformHomeIconBean.getTitle(), transformHomeIconBean.getUrl(), transformHomeIconBean.getShare());
                        }
                        // Runs after homeIconBean is set, so case 2 of findFragmentByPosition
                        // picks the web fragment.
                        setCurrentTab(2);
                        isFirstRequest = false;
                    }
                } else {
                    // From here on, local icon repaints stop.
                    isSettingIconBack = true;
                    //其他tab
                    //2.  显示图标
                    tabWeightItem.getImg_Tab().setVisibility(View.VISIBLE);
                    ViewGroup.LayoutParams params = tabWeightItem.getImg_Tab().getLayoutParams();
                    params.width = ScreenUtil.dip2px(MainTabActivity.this, 38);
                    params.height = ScreenUtil.dip2px(this, 49);
                    tabWeightItem.getImg_Tab().setLayoutParams(params);

                    tabWeightItem.getImg_Tab().setImageDrawable(stateListDrawable);
                }
            }
        }
    }

    /*
    控制导航还原视图信息
     */
    private void regainView() {
        // Restores only the 20x20 dp size and the visibility of each icon and label; drawables,
        // the floating image, homeIconBean and isSettingIconBack are left as they are.
        for (int i = 0; i < dataBinding.linHomeBottom.getTabWeightItem().size(); i++) {
            HomeTabGroup.TabWeightItem tabWeightItem = dataBinding.linHomeBottom.getTabWeightItem().get(i);
            //控制恢复初始化信息
            // 还原图片数据以及视图信息
            ViewGroup.LayoutParams params = tabWeightItem.getImg_Tab().getLayoutParams();
            params.width = ScreenUtil.dip2px(MainTabActivity.this, 20);
            params.height = ScreenUtil.dip2px(this, 20);
            tabWeightItem.getImg_Tab().setLayoutParams(params);
            //1.  显示文字
            tabWeightItem.getTxt_Tab().setVisibility(View.VISIBLE);
            //2.  显示图标
            tabWeightItem.getImg_Tab().setVisibility(View.VISIBLE);

        }
    }








    @Override
    public void getUnReadMessageNum(InitMyJalriRexNewResultBean initMyJalriRexNewResultBean) {
        // A missing bean or empty count stores 0; bus event 8201 is posted in both cases.
        if (initMyJalriRexNewResultBean != null && !TextUtils.isEmpty(initMyJalriRexNewResultBean.getUnreadCount())) {
            SharePreUtil.saveIntData("userUnreadNum", Integer.parseInt(initMyJalriRexNewResultBean.getUnreadCount()));
        } else {
            SharePreUtil.saveIntData("userUnreadNum", 0);
        }
        BusUtils.putBus(8201);
    }

    /* Back to exit the program */
    private long exitTime = 0;

    @Override
    public void onBackPressed() {
        // The current fragment handles back first; returning true consumes the press.
        BaseTabFragment currFragment = findFragmentByPosition(position);
        boolean flag = currFragment.onBackPressed();
        if (flag) {
            return;
        }
        // Presses at 0 ms and 1500 ms on tab 0 exit; a second press at 2500 ms only shows the
        // prompt again and restarts the window.
        if (position != 0) {
            //返回鍵值返回首頁fragment
            dataBinding.linHomeBottom.setSelected(0, false);
        } else {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                SnackBarUtil.showSnackBar(MainTabActivity.this, "再按一次退出程序");
                exitTime = System.currentTimeMillis();
            } else {
                // 退出清空用户数据
                getSession().close();
                // Besides closing the session, the static feedback fields are cleared before the
                // other activities are killed and this one finishes.
                App.mFeedback = "";
                App.mFeedbackurl = "";
                App.mFeedbackTime = "";
                ActivityStackManager.get().killAllActivityExceptMain();
                finish();
            }
        }
    }

    @Override
    protected void showUpDateDialog(boolean hasForce, boolean isShow, String tips, String pgmUrl) {
        super.showUpDateDialog(hasForce, isShow, tips, pgmUrl);
        // Shows the update dialog; the install listener's grant result is passed to the
        // notification permission request.
        UpdateAppManager.getInstance().showUpdateDialog(MainTabActivity.this, hasForce, isShow, tips, pgmUrl);
        UpdateAppManager.getInstance().setInstallApkListener(granted -> {
            PermissionMap.requestNotificationUpdatePermission(MainTabActivity.this, granted);
        });
    }

    @Override
    protected void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
        // The log service is started each time this activity stops.
        ServerLogManager.get().startLogService(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 销毁直播间
        MLVBLiveRoomImpl.sharedInstance(BaseApp.getInstance()).logout();
        MLVBLiveRoom.destroySharedInstance();
        IMInitializeUtils.destroyInstance();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The touch event is reported to the gesture hook before normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key code is reported before normal handling.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }


    public void onRestart() {
        // The start and restart hooks wrap the super calls so the measured span covers them.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }
}
