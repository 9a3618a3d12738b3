/*
 * Runs the home screen: a top bar (logo, search box, camera, messages, category entry) above a
 * ViewPager of per-channel HomeFragment pages with a linked tab strip. Bus event 8243 brings a
 * HomePageBean. writeBusUpdate uses it to update the gray-theme flag, rebuild the channel pages
 * through addPageInfo and initPageInfo, show the floating promotion button and a one-time
 * advertisement popup, and set the default search word. homePageList and pageList go to
 * HomepagerAdapter and are cleared and refilled together, so index i in each is the same channel.
 * Flags on the App singleton (isGrayTheme, isNeedRefresh, isAdvertisementShowed,
 * isCouponReceivedShowed) carry state beyond this fragment.
 */
package com.jalrirex.luxurystore.main.home.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.mimezo.base.BaseApp;
import com.mimezo.base.BaseEventActivity;
import com.mimezo.base.assistor.ServerLogManager;
import com.mimezo.base.router.RouterHelper;
import com.mimezo.base.userinfo.Session;
import com.mimezo.base.utils.BusUtils;
import com.mimezo.base.utils.GsonUtil;
import com.mimezo.base.utils.PermissionMap;
import com.mimezo.base.utils.SharePreUtil;
import com.mimezo.base.utils.UpdateAppManager;
import com.mimezo.base.utils.ZhuGeUtils;
import com.mimezo.mvplib.BaseTabFragment;
import com.mimezo.mvplib.bus.EventBean;
import com.mimezo.mvplib.utils.ScreenUtil;
import com.mimezo.timepicker.utils.Utils;
import com.jalrirex.luxurystore.App;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.PageNumBean;
import com.jalrirex.luxurystore.databinding.FragmentHomeBaseBinding;
import com.jalrirex.luxurystore.databinding.ItemTabbarAlertwindowsBinding;
import com.jalrirex.luxurystore.databinding.ItemTabbarCouponWindowsBinding;
import com.jalrirex.luxurystore.main.base.listener.JalriRexLoadDrawableImageListener;
import com.jalrirex.luxurystore.main.home.activity.CategoryActivity;
import com.jalrirex.luxurystore.main.home.adapter.HomepagerAdapter;
import com.jalrirex.luxurystore.main.home.presenter.HomeBasePresenter;
import com.jalrirex.luxurystore.main.home.view.IHomeView;
import com.jalrirex.luxurystore.main.personal.activity.MessageManagerActivity;
import com.jalrirex.luxurystore.main.search.activity.SearchActivity;
import com.jalrirex.luxurystore.main.webview.WebLaunchRoute;
import com.jalrirex.luxurystore.model.home.HomePageBean;
import com.jalrirex.luxurystore.model.home.HomePageSaveInfoBean;
import com.jalrirex.luxurystore.utils.ImageLoadUtil;
import com.jalrirex.luxurystore.utils.ViewUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页
 */

public class HomeBaseFragment extends BaseTabFragment<FragmentHomeBaseBinding, HomeBasePresenter> implements IHomeView, View.OnClickListener {

    /**
     * One HomeFragment per channel, in tab order, appended in the same loop iteration as the
     * matching entry in pageList.
     */
    private final List<Fragment> homePageList = new ArrayList<>();
    /**
     * Channel beans matching homePageList index for index; onPageSelected reads an entry by pager
     * position, so the two lists must stay the same length.
     */
    private final List<HomePageBean.ChannelPageBean> pageList = new ArrayList<>();

    private HomepagerAdapter pagerAdapter;

    /**
     * Created lazily on the first eligible showAdvertisementDialog call and reused afterwards;
     * null until then, which the hide method checks.
     */
    private Dialog advertisementDialog;
    private Dialog couponReceivedDialog;
    /**
     * Advertisement last passed to showAdvertisementDialog; the iv_advertisement click reads its
     * url, share url and title, and the click does nothing while it is null.
     */
    private HomePageBean.HomeAdvertisingBean childChannelBean;
    private HomePageBean.HomeCouponReceivedBean couponReceivedBean;
    private ItemTabbarAlertwindowsBinding itemTabbarAlertwindowsBinding;
    private ItemTabbarCouponWindowsBinding itemTabbarCouponWindowsBinding;
    /**
     * Header background picture URL from the latest addPageInfo call; a non-empty value switches
     * the top bar to white icons and text over the loaded picture.
     */
    private String mBackgroundPic;
    /**
     * Set to true by addPageInfo before it calls initPageInfo, which only restyles the header and
     * tabs while it is true.
     */
    private boolean mIsSetBackground = false;

    public static HomeBaseFragment newInstance() {
        return new HomeBaseFragment();
    }

    @Override
    protected HomeBasePresenter initPresenter() {
        // The presenter gets this fragment as its view and the fragment arguments, so it is built
        // with whatever Bundle was attached at creation (none when made by newInstance).
        return new HomeBasePresenter(context, this, getArguments());
    }

    @Override
    protected void initViews() {
        pagerAdapter = new HomepagerAdapter(getChildFragmentManager(), homePageList, pageList);
        dataBinding.vpHomeBasePage.setAdapter(pagerAdapter);
        // Keeps up to ten pages on each side of the current one alive in the pager, so channel
        // fragments beyond the visible one are retained rather than torn down on every swipe.
        dataBinding.vpHomeBasePage.setOffscreenPageLimit(10);
        // Links the tab strip to the pager, so selecting a tab moves the pager and swiping updates
        // the selected tab.
        dataBinding.tabHomeBaseLayout.setupWithViewPager(dataBinding.vpHomeBasePage);
        //设置消息的小圆点
        ViewUtil.setUnreadMsgState(dataBinding.layoutHomeTopTab.mvMsgNum);
    }

    @Override
    protected void initEvents() {
        dataBinding.layoutHomeTopTab.relTabSearchbarNoClick.setOnClickListener(this);
        dataBinding.layoutHomeTopTab.rlCamera.setOnClickListener(this);
        dataBinding.layoutHomeTopTab.imgTabLogo.setOnClickListener(v -> {
            WebLaunchRoute.with(context).visitUrl(BaseApp.getInstance().serverConfig.getLogoJumpUrl()).launch();
            ZhuGeUtils.getInstance().customEvents("点击珍品logo");
        });
        dataBinding.layoutHomeTopTab.rlTitleMsg.setOnClickListener(this);
        dataBinding.tvHomeBaseToCategory.setOnClickListener(this);
        // Asks the presenter for home page data; the channel list itself is applied later, when
        // bus event 8243 reaches writeBusUpdate.
        basePresenter.getPageInfo();
        dataBinding.vpHomeBasePage.setCurrentItem(0);
        // The listener is registered after setCurrentItem(0), so that call does not trigger the
        // analytics and bus posts below.
        dataBinding.vpHomeBasePage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //当切换到首页时如果要刷新
                if (position == 0 && App.getInstance().isNeedRefresh) {
                    // Posts 8242 only when the first page is selected while App.isNeedRefresh is
                    // still set; initPageInfo clears that flag after rebuilding pages.
                    BusUtils.putBus(8242);
                }
                // Tells listeners which page and channel id is now shown; pageList.get(position)
                // depends on pageList having one entry per pager page.
                BusUtils.putBus(8244, new PageNumBean(position, pageList.get(position).getId()));
                // In the gray theme the top bar is restyled on every page change: without a
                // background picture the divider shows and the picture view hides; with one, the
                // divider hides, the message badge becomes white with dark text and the ash-toned
                // picture is loaded.
                if (App.getInstance().isGrayTheme) {
                    if (TextUtils.isEmpty(mBackgroundPic)) {
                        dataBinding.ivStatusBarBackground.setVisibility(View.GONE);
                        dataBinding.lineHomeBase.setVisibility(View.VISIBLE);
                    } else {
                        dataBinding.lineHomeBase.setVisibility(View.GONE);
                        dataBinding.layoutHomeTopTab.mvMsgNum.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white));
                        dataBinding.layoutHomeTopTab.mvMsgNum.setTextColor(ContextCompat.getColor(requireContext(), R.color.black_282626));
                        ImageLoadUtil.loadImageModelHomeBarBackgroundAsh(context, mBackgroundPic, dataBinding.ivStatusBarBackground);
                    }
                }
                // Records a custom event carrying the selected channel's name.
                Map<String, Object> map = new ArrayMap<>();
                map.put("分类", pageList.get(position).getChannelName());
                ZhuGeUtils.getInstance().customEvents("点击顶栏", map);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void updateTopBarPadding(boolean isSupportDarkTintMode, boolean isSupportTintMode) {
        // Returns quietly when the view binding or its status bar view is not yet available, so
        // the method can be called before or after the layout exists.
        if (dataBinding == null || dataBinding.viewStatusBar == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = dataBinding.viewStatusBar.getLayoutParams();
        // Sizes the placeholder view to the system status bar height so the top bar sits just
        // below it.
        layoutParams.height = ScreenUtil.getStatusBarHeight(context);
        ViewGroup.LayoutParams layoutParams2 = dataBinding.layoutHomeTopTab.rlTopTabBar.getLayoutParams();
        // Fixes the top tab bar at 44dp, converted to pixels for the current screen density.
        layoutParams2.height = ScreenUtil.dip2px(context, 44.0F);

        // Makes the status bar transparent on the hosting activity's window, so the status bar
        // placeholder and header background show behind it.
        getActivity().getWindow().getDecorView().setFitsSystemWindows(true);
        getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    public void onClick(View v) {
        // Handles the top bar views and the advertisement popup's image and close button, which
        // showAdvertisementDialog registers with this listener; the coupon popup uses its own
        // lambdas and never reaches here.
        switch (v.getId()) {
            case R.id.iv_advertisement: // 点击首页轮播弹窗广告
                // A click can come before any advertisement was stored; both a missing context and
                // a missing bean end the case without action.
                if ((context == null) || (childChannelBean == null)) {
                    break;
                }

                String url = childChannelBean.getUrl();
                String shareUrl = childChannelBean.getShareUrl();

                // With no separate share link, the visited URL is also shared; for example an
                // empty share URL and url "u" gives shareUrl "u".
                if (TextUtils.isEmpty(shareUrl)) {
                    shareUrl = url;
                }

                WebLaunchRoute.with(context)
                        .title(childChannelBean.getAdShow())
                        .visitUrl(url)
                        .shareUrl(shareUrl)
                        .launch();

                HashMap<String, String> map = new HashMap<>(16);
                map.put("url", url);
                // Logs server event 103 with the visited URL, then closes the popup so it is not
                // left open behind the launched web page.
                ServerLogManager.get().onEvent(context, 103, 1, map);
                hideAdvertisementDialog();
                break;
            case R.id.iv_advertisement_close: // 点击首页轮播弹窗广告关闭
                hideAdvertisementDialog();
                break;
            case R.id.rel_tab_searchbar_no_click:
                if ((context == null)) {
                    break;
                }
                Bundle bundle = new Bundle();
                // The search screen receives this class's full name under "from".
                bundle.putString("from", getClass().getName());
                context.startActivity(new Intent(context, SearchActivity.class).putExtras(bundle));
                ServerLogManager.get().onEvent(context, 105, 1, null);
                // The map declared in the advertisement case is in scope for the whole switch but
                // uninitialised here, so a fresh map is assigned before use.
                map = new HashMap<>(16);
                map.put("index", "1");
                map.put("key", "1");
                ServerLogManager.get().onEvent(context, 48, 1, map);
                ZhuGeUtils.getInstance().customEvents("点击搜索框");
                break;
            case R.id.rl_camera:
                PermissionMap.requestCameraSearchPermission(getActivity());
                break;
            case R.id.tv_home_base_to_category:
                startActivity(new Intent(getActivity(), CategoryActivity.class));
                break;
            case R.id.rl_title_msg:
                // Login is checked before anything else; a logged-out user is sent to login and
                // the method returns without opening messages or logging.
                if (!Session.get().isLogin()) {
                    RouterHelper.toLoginActivity();
                    return;
                }

                if ((context == null)) {
                    return;
                }

                context.startActivity(new Intent(context, MessageManagerActivity.class));
                ServerLogManager.get().onEvent(getActivity(), 118, 11, null);
                break;
            default:
                break;
        }
    }

    @Override
    protected void writeBusUpdate(EventBean eventBean) {
        // The base class handles the event first; this override then acts on its own event codes.
        super.writeBusUpdate(eventBean);
        switch (eventBean.getEvent()) {
            case 8243:
                // For event 8243 the payload must be a HomePageBean; a null payload leaves the
                // screen unchanged.
                HomePageBean homePageBean = (HomePageBean) eventBean.getObject();
                if (homePageBean == null) {
                    return;
                }
                // The old gray flag is kept so a change can be detected: for example false before
                // and getIsGrey() 1 now gives true, which differs, so 20496 is posted; receiving
                // the same value again posts nothing.
                boolean isGrey = App.getInstance().isGrayTheme;
                App.getInstance().isGrayTheme = homePageBean.getIsGrey() == 1;
                if (App.getInstance().isGrayTheme != isGrey) {
                    BusUtils.putBus(20496);
                }
                // Pages are rebuilt first and initPageInfo reads the gray flag set just above, so
                // the header colours follow the new theme.
                addPageInfo(homePageBean.getPageList(), homePageBean.getGeneralUrl());
                showHomeHovering(homePageBean.getHomeHovering()); //首页悬浮按钮
                showAdvertisementDialog(homePageBean.getActive()); // 轮播广告
                updateSearchWord(homePageBean.getDefaultWord());
                break;
            case 8201:
                // Event 8201 only refreshes the unread-message badge on the top bar.
                ViewUtil.setUnreadMsgState(dataBinding.layoutHomeTopTab.mvMsgNum);
                break;
            default:
                break;
        }
    }

    @Override
    public void showAdvertisementDialog(HomePageBean.HomeAdvertisingBean homeAdvertisingBean) {
        // Skips when there is no context, no bean, an empty picture URL, or the popup was already
        // shown; isAdvertisementShowed is only set once the dialog really shows, so a failed or
        // blocked load lets a later call try again.
        if ((context == null) || (homeAdvertisingBean == null)
                || TextUtils.isEmpty(homeAdvertisingBean.getPicUrl())
                || App.getInstance().isAdvertisementShowed) {
            return;
        }

        // Stored before the image loads so a click on the reused dialog acts on this
        // advertisement.
        childChannelBean = homeAdvertisingBean;

        // 弹窗只创建一次
        if (advertisementDialog == null) {
            // Inflated without a parent, so explicit WRAP_CONTENT layout params are set on the
            // root before it becomes the dialog content.
            itemTabbarAlertwindowsBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_tabbar_alertwindows, null, false);
            itemTabbarAlertwindowsBinding.ivAdvertisement.setOnClickListener(this);
            itemTabbarAlertwindowsBinding.ivAdvertisementClose.setOnClickListener(this);
            itemTabbarAlertwindowsBinding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            advertisementDialog = new Dialog(context);
            Window window = advertisementDialog.getWindow();
            if (window != null) {
                // A transparent window background leaves only the advertisement image and close
                // button visible.
                window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(
                        requireContext(), android.R.color.transparent)));
                window.setWindowAnimations(R.style.TabbarWindowStyle);
            }
            advertisementDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            advertisementDialog.setCancelable(true);
            advertisementDialog.setContentView(itemTabbarAlertwindowsBinding.getRoot());
        }

        String imgUrl = homeAdvertisingBean.getPicUrl();

        // 加载弹窗广告图
        ImageLoadUtil.loadHomeImage("HomeFragment", context,
                imgUrl, itemTabbarAlertwindowsBinding.ivAdvertisement, new JalriRexLoadDrawableImageListener() {
                    @Override
                    public void loadDrawable(@Nullable Drawable drawable) {
                        // The image loads asynchronously; if the fragment has lost its activity or
                        // tab callback by then, the result is dropped.
                        if (mainTabCallback == null || getActivity() == null) {
                            return;
                        }
                        // When the host is a BaseEventActivity and UpdateAppManager reports its
                        // dialog is showing, the advertisement is not shown over it.
                        if (requireActivity() instanceof BaseEventActivity) {
                            if (UpdateAppManager.getInstance().isShowing()) {
                                return;
                            }
                        }
                        // The popup appears only while mainTabCallback reports tab 0 as current;
                        // otherwise it is dropped and the shown flag stays unset.
                        if (mainTabCallback.getCurrentTab() != 0) {
                            return;
                        }
                        itemTabbarAlertwindowsBinding.ivAdvertisement.setImageDrawable(drawable);
                        // An animated GIF has to be started explicitly; hideAdvertisementDialog
                        // stops it again.
                        if (drawable instanceof GifDrawable) {
                            ((GifDrawable) drawable).start();
                        }
                        // The isShowing check keeps a second load callback from showing the dialog
                        // twice; the process-wide flag then blocks later calls.
                        if ((advertisementDialog != null) && !advertisementDialog.isShowing()) {
                            advertisementDialog.show();
                            App.getInstance().isAdvertisementShowed = true;
                        }
                    }

                    // On failure nothing is shown and isAdvertisementShowed stays false.
                    @Override
                    public void loadDrawableFailed(@Nullable Drawable errorDrawable) {

                    }
                });
    }

    @Override
    public void showCouponReceivedDialog(HomePageBean.HomeCouponReceivedBean homeCouponReceivedBean) {
        // The coupon popup needs a logged-in user, a bean whose getIsReceived() is not 1, a
        // non-empty activity name and popup image, and must not have been shown yet.
        if ((context == null) || (homeCouponReceivedBean == null)
                || homeCouponReceivedBean.getIsReceived() == 1
                || !Session.get().isLogin()
                || TextUtils.isEmpty(homeCouponReceivedBean.getActivityName())
                || TextUtils.isEmpty(homeCouponReceivedBean.getPopupImage())
                || App.getInstance().isCouponReceivedShowed) {
            return;
        }

        // The latest bean is stored so a click on the reused dialog claims the current coupon.
        couponReceivedBean = homeCouponReceivedBean;

        // 弹窗只创建一次
        if (couponReceivedDialog == null) {
            itemTabbarCouponWindowsBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_tabbar_coupon_windows, null, false);
            // The dialog and this listener are created only once; the listener reads the stored
            // bean, so it uses the activity name from the latest call.
            itemTabbarCouponWindowsBinding.ivAdvertisement.setOnClickListener(view -> {
                // 领取优惠券弹窗
                basePresenter.chanelCoupon(couponReceivedBean.getActivityName());
                // Claims the coupon through the presenter, then closes the popup and stops any GIF
                // in it.
                hideCouponReceivedDialog();
            });
            itemTabbarCouponWindowsBinding.ivAdvertisementClose.setOnClickListener(view -> hideCouponReceivedDialog());
            itemTabbarCouponWindowsBinding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            couponReceivedDialog = new Dialog(context);
            Window window = couponReceivedDialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(
                        requireContext(), android.R.color.transparent)));
                window.setWindowAnimations(R.style.TabbarWindowStyle);
            }
            couponReceivedDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            couponReceivedDialog.setCancelable(true);
            couponReceivedDialog.setContentView(itemTabbarCouponWindowsBinding.getRoot());
        }

        //加载弹窗优惠券图
        String imgUrl = homeCouponReceivedBean.getPopupImage();
        // The same gates as the advertisement popup apply once the image arrives: live activity
        // and tab callback, no update dialog, and tab 0 current.
        ImageLoadUtil.loadHomeImage("HomeFragment", context,
                imgUrl, itemTabbarCouponWindowsBinding.ivAdvertisement, new JalriRexLoadDrawableImageListener() {
                    @Override
                    public void loadDrawable(@Nullable Drawable drawable) {
                        if (mainTabCallback == null || getActivity() == null) {
                            return;
                        }
                        if (requireActivity() instanceof BaseEventActivity) {
                            if (UpdateAppManager.getInstance().isShowing()) {
                                return;
                            }
                        }
                        if (mainTabCallback.getCurrentTab() != 0) {
                            return;
                        }
                        itemTabbarCouponWindowsBinding.ivAdvertisement.setImageDrawable(drawable);
                        if (drawable instanceof GifDrawable) {
                            ((GifDrawable) drawable).start();
                        }
                        // isCouponReceivedShowed is set only after an actual show, so a failed
                        // load does not use up the one showing.
                        if ((couponReceivedDialog != null) && !couponReceivedDialog.isShowing()) {
                            couponReceivedDialog.show();
                            App.getInstance().isCouponReceivedShowed = true;
                        }
                    }

                    @Override
                    public void loadDrawableFailed(@Nullable Drawable errorDrawable) {

                    }
                });
    }

    @Override
    public void addPageInfo(List<HomePageBean.ChannelPageBean> pageBean, String url) {
        // Must be set before initPageInfo runs, since that method restyles the header only while
        // this flag is true.
        mIsSetBackground = true;
        // Both lists are emptied before initPageInfo appends new channels; without this, repeated
        // 8243 events would pile up duplicate pages.
        pageList.clear();
        homePageList.clear();
        mBackgroundPic = url;
        // Reads the cached channel list and save time from shared preferences; the result is null
        // when nothing usable was stored.
        HomePageSaveInfoBean homePageSaveInfoBean = GsonUtil.jsonToObject(SharePreUtil.getHomePageDefault(context), HomePageSaveInfoBean.class);
        //栏目与缓存一致且今天已更新，不再更新
        boolean isAlreadyUpdate = ((homePageSaveInfoBean != null) && Utils.isEquals(pageBean, homePageSaveInfoBean.getPageList())
                && (homePageSaveInfoBean.getPageList().size() > 0)
                && (Utils.getZeroTime() < homePageSaveInfoBean.getTime()));

        // Three cases: the cache equals the new list, is non-empty and has a time after
        // Utils.getZeroTime() while no refresh is pending, so the cached list is reused; the
        // server list is null or empty, so a single default channel is built; otherwise the server
        // list is shown and cached. For example the same two channels cached after getZeroTime()
        // with isNeedRefresh false take the first branch.
        if (isAlreadyUpdate && !App.getInstance().isNeedRefresh) { //设置可以刷新的开关
            this.initPageInfo(homePageSaveInfoBean.getPageList());
        } else if (pageBean == null || pageBean.size() == 0) {
            //如果没有数据要默认创建一个
            dataBinding.llHomeBaseTabLayout.setVisibility(View.GONE);
            // The default channel has id 1 and isShow 0, so initPageInfo ends with one page and
            // the tab strip hidden.
            List<HomePageBean.ChannelPageBean> list = new ArrayList<>();
            HomePageBean.ChannelPageBean defaultBean = new HomePageBean.ChannelPageBean();
            defaultBean.setId(1);
            defaultBean.setIsShow(0);
            defaultBean.setChannelName("首页");
            list.add(defaultBean);
            this.initPageInfo(list);
        } else {
            // The cached value is cleared, pages are built, then the cache is rewritten with this
            // list and the current time in milliseconds.
            SharePreUtil.setHomePageDefault(context, "");
            this.initPageInfo(pageBean);
            dataBinding.llHomeBaseTabLayout.setVisibility(View.VISIBLE);
            homePageSaveInfoBean = new HomePageSaveInfoBean();
            homePageSaveInfoBean.setTime(System.currentTimeMillis());
            homePageSaveInfoBean.setPageList(pageBean);
            String json = GsonUtil.objectToJson(homePageSaveInfoBean);
            SharePreUtil.setHomePageDefault(context, json);
        }
    }

    @Override
    public void showHomeHovering(HomePageBean.HomeHoveringBean homeHoveringBean) {
        if (homeHoveringBean == null) {
            return;
        }
        // In the gray theme the ash loader is used; either way the button becomes visible on
        // success and hidden on failure.
        if (App.getInstance().isGrayTheme) {
            ImageLoadUtil.loadImageAsh("HomeFragment", context,
                    homeHoveringBean.getImgUrl(), dataBinding.ivPromotion, new JalriRexLoadDrawableImageListener() {
                        @Override
                        public void loadDrawable(@Nullable Drawable drawable) {
                            dataBinding.ivPromotion.setVisibility(View.VISIBLE);
                            dataBinding.ivPromotion.setImageDrawable(drawable);
                        }

                        @Override
                        public void loadDrawableFailed(@Nullable Drawable errorDrawable) {
                            dataBinding.ivPromotion.setVisibility(View.GONE);
                        }
                    });
        } else {
            ImageLoadUtil.loadImage("HomeFragment", context,
                    homeHoveringBean.getImgUrl(), dataBinding.ivPromotion, new JalriRexLoadDrawableImageListener() {
                        @Override
                        public void loadDrawable(@Nullable Drawable drawable) {
                            dataBinding.ivPromotion.setVisibility(View.VISIBLE);
                            dataBinding.ivPromotion.setImageDrawable(drawable);
                        }

                        @Override
                        public void loadDrawableFailed(@Nullable Drawable errorDrawable) {
                            dataBinding.ivPromotion.setVisibility(View.GONE);
                        }
                    });
        }

        // The click listener is replaced on each call, capturing this bean, so it opens the latest
        // jump URL and title.
        dataBinding.ivPromotion.setOnClickListener(view -> {
            Map<String, Object> map = new ArrayMap<>();
            map.put("活动标题", homeHoveringBean.getJumpPageTitle());
            ZhuGeUtils.getInstance().customEvents("点击首页悬浮按钮", map);
            WebLaunchRoute.with(context)
                    .title(homeHoveringBean.getJumpPageTitle())
                    .visitUrl(homeHoveringBean.getJumpUrl())
                    .launch();
        });
    }

    /**
     * 加载首页的栏目数据
     */
    private void initPageInfo(List<HomePageBean.ChannelPageBean> data) {
        // Badge, logo and tab indicator take black tones in the gray theme and red ones otherwise;
        // the background branches below may override them.
        if (App.getInstance().isGrayTheme) {
            dataBinding.layoutHomeTopTab.mvMsgNum.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.black_282626));
            dataBinding.layoutHomeTopTab.mvMsgNum.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            dataBinding.layoutHomeTopTab.imgTabLogo.setImageResource(R.drawable.icon_zhen_pin_black_new);
            dataBinding.tabHomeBaseLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(requireContext(), R.color.black_282626));
        } else {
            dataBinding.layoutHomeTopTab.mvMsgNum.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.red_d21034));
            dataBinding.layoutHomeTopTab.mvMsgNum.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            dataBinding.layoutHomeTopTab.imgTabLogo.setImageResource(R.drawable.icon_zhen_pin_red_new);
            dataBinding.tabHomeBaseLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(requireContext(), R.color.red_d21034));
        }

        // With a background picture the divider is hidden and the picture view shown; the white
        // styling below applies only while mIsSetBackground is true.
        if (!TextUtils.isEmpty(mBackgroundPic)) { // 带有背景图
            dataBinding.ivStatusBarBackground.setVisibility(View.VISIBLE);
            dataBinding.lineHomeBase.setVisibility(View.GONE);
            if (mIsSetBackground) {
                // Passes false here and true in the no-picture branch, so the status bar tint
                // differs with and without a header picture.
                updateStatusBarTintMode(false);
                dataBinding.layoutHomeTopTab.mvMsgNum.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white));

                if (App.getInstance().isGrayTheme) {
                    dataBinding.layoutHomeTopTab.mvMsgNum.setTextColor(ContextCompat.getColor(requireContext(), R.color.black_282626));
                    ImageLoadUtil.loadImageModelHomeBarBackgroundAsh(context, mBackgroundPic, dataBinding.ivStatusBarBackground);
                    dataBinding.layoutHomeTopTab.imgTabLogo.setImageResource(R.drawable.icon_zhen_pin_white_ash_new);
                } else {
                    dataBinding.layoutHomeTopTab.mvMsgNum.setTextColor(ContextCompat.getColor(requireContext(), R.color.red_d21034));
                    ImageLoadUtil.loadImageModelHomeBarBackground(context, mBackgroundPic, dataBinding.ivStatusBarBackground);
                    dataBinding.layoutHomeTopTab.imgTabLogo.setImageResource(R.drawable.icon_zhen_pin_white_new);
                }

                dataBinding.layoutHomeTopTab.ivTitleMsg.setImageResource(R.mipmap.icon_msg_white);
                dataBinding.tabHomeBaseLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(requireContext(), R.color.white));
                Drawable drawable = ContextCompat.getDrawable(requireContext(), R.mipmap.icon_title_cate_white);
                dataBinding.tvHomeBaseToCategory.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
                dataBinding.tvHomeBaseToCategory.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                dataBinding.tabHomeBaseLayout.setTabTextColors(
                        ContextCompat.getColor(requireContext(), R.color.white),
                        ContextCompat.getColor(requireContext(), R.color.white));
            }
        } else { // 没有背景图
            dataBinding.lineHomeBase.setVisibility(View.VISIBLE);
            // Without a picture the header returns to dark icons and gray-222222 tab text, and the
            // indicator follows the gray or red theme colour.
            if (mIsSetBackground) {
                //设置图标变色
                updateStatusBarTintMode(true);
                dataBinding.ivStatusBarBackground.setVisibility(View.GONE);
                dataBinding.layoutHomeTopTab.ivTitleMsg.setImageResource(R.drawable.icon_msg_black);
                if (App.getInstance().isGrayTheme) {
                    dataBinding.tabHomeBaseLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(requireContext(), R.color.black_282626));
                } else {
                    dataBinding.tabHomeBaseLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(requireContext(), R.color.red_d21034));
                }
                Drawable drawable = ContextCompat.getDrawable(requireContext(), R.mipmap.icon_title_categary);
                dataBinding.tvHomeBaseToCategory.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_222222));
                dataBinding.tvHomeBaseToCategory.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                dataBinding.tabHomeBaseLayout.setTabTextColors(
                        ContextCompat.getColor(requireContext(), R.color.gray_222222),
                        ContextCompat.getColor(requireContext(), R.color.gray_222222));
            }
        }

        // Each channel gets a tab, a HomeFragment whose arguments hold the bean under "page", and
        // its position via setmPos; bean and fragment are appended in the same iteration so
        // indices match.
        for (int i = 0; i < data.size(); i++) {
            final HomePageBean.ChannelPageBean bean = data.get(i);
            //添加pageTab栏目
            dataBinding.tabHomeBaseLayout.addTab(dataBinding.tabHomeBaseLayout.newTab().setText(bean.getChannelName()));
            Bundle bundle = new Bundle();
            bundle.putSerializable("page", bean);
            HomeFragment homeFragment = HomeFragment.newInstance(bundle);
            homeFragment.setmPos(i);
            pageList.add(bean);
            //添加首页栏目的fragment
            homePageList.add(homeFragment);
        }

        //如果首页栏目大于1个显示否则直接隐藏栏目列表
        if (pageList.size() > 1) {
            // Two or more channels always show the tab strip; exactly one shows it only when its
            // isShow is 1. pageList.get(0) needs at least one channel, which every addPageInfo
            // branch supplies.
            dataBinding.llHomeBaseTabLayout.setVisibility(View.VISIBLE);
        } else if (pageList.get(0).getIsShow() == 1) {
            dataBinding.llHomeBaseTabLayout.setVisibility(View.VISIBLE);
        } else {
            dataBinding.llHomeBaseTabLayout.setVisibility(View.GONE);
        }

        // The adapter is told of the change only after both lists are fully rebuilt.
        pagerAdapter.notifyDataSetChanged();

        dataBinding.tabHomeBaseLayout.smoothScrollTo(0, 0);
        // 重置刷新标记
        if (App.getInstance().isNeedRefresh) {
            App.getInstance().isNeedRefresh = false;
        }
    }

    @Override
    public void updateSearchWord(HomePageBean.DefaultWordBean defaultWordBean) {
        if (defaultWordBean == null) {
            return;
        }
        // The whole bean is saved as JSON so other screens can read the default keyword.
        SharePreUtil.setKeyWordDefault(context, GsonUtil.objectToJson(defaultWordBean));
        // getMappingWords() is preferred over getSearchWords(); if both are empty the default hint
        // string is shown. For example mapping "" and search "bags" shows "bags".
        String words = TextUtils.isEmpty(defaultWordBean.getMappingWords()) ? defaultWordBean.getSearchWords() : defaultWordBean.getMappingWords();
        dataBinding.layoutHomeTopTab.txtTabSearch.setText(TextUtils.isEmpty(words) ? getString(R.string.home_search_default_hint) : words);
    }

    private void hideAdvertisementDialog() {
        if (advertisementDialog == null) {
            return;
        }

        // A running GIF is stopped before the dialog is dismissed; it is restarted by the next
        // successful image load.
        Drawable drawable = itemTabbarAlertwindowsBinding.ivAdvertisement.getDrawable();
        if (drawable instanceof GifDrawable) {
            ((GifDrawable) drawable).stop();
        }
        advertisementDialog.dismiss();
    }

    private void hideCouponReceivedDialog() {
        if (couponReceivedDialog == null) {
            return;
        }

        // Mirrors hideAdvertisementDialog for the coupon popup, and does nothing if that dialog
        // was never created.
        Drawable drawable = itemTabbarCouponWindowsBinding.ivAdvertisement.getDrawable();
        if (drawable instanceof GifDrawable) {
            ((GifDrawable) drawable).stop();
        }
        couponReceivedDialog.dismiss();
    }

    @Override
    protected int bindLayout() {
        // Layout inflated by the base tab fragment into the dataBinding used throughout this
        // class.
        return R.layout.fragment_home_base;
    }
}
