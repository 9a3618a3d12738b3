/*
 * Shows one home channel page as a two-column staggered grid of mixed cards and loads its content
 * through HomePresenter. Taps on banners, icons, ads, brands, notices, coupons, newcomer cards,
 * favourites and live entries become navigation, presenter calls or analytics events. initViews
 * reads the channel from the arguments and builds the adapter over homeGroupItemList, which the
 * presenter's paging callback refills. initEvents then wires the listeners and starts the first
 * load, and it dereferences channelPageBean and homeAdapter, so it needs initViews to have run
 * first. Visibility callbacks, onResume/onPause and bus event 8246 share startTime, isVisible and
 * isHomeShow to report how long the channel stayed on screen.
 */
package com.jalrirex.luxurystore.main.home.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.assistor.ServerLogManager;
import com.mimezo.base.productparams.ProductListRoute;
import com.mimezo.base.router.RouterHelper;
import com.mimezo.base.userinfo.Session;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.base.utils.ZhuGeUtils;
import com.mimezo.liveLib.bean.HomeLiveEnterBean;
import com.mimezo.liveLib.bean.LiveStatusBean;
import com.mimezo.liveLib.ui.activity.LiveRoomActivity;
import com.mimezo.liveLib.utils.IMInitializeUtils;
import com.mimezo.mvplib.BaseMvpFragmentNew;
import com.mimezo.mvplib.bus.EventBean;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.PageNumBean;
import com.jalrirex.luxurystore.beans.ProductBaseInfo;
import com.jalrirex.luxurystore.databinding.FragmentHomeBinding;
import com.jalrirex.luxurystore.main.base.listener.JalriRexOnItemClickListener;
import com.jalrirex.luxurystore.main.home.adapter.HomeAdapter;
import com.jalrirex.luxurystore.main.home.presenter.HomePresenter;
import com.jalrirex.luxurystore.main.home.view.IHomeRefreshView;
import com.jalrirex.luxurystore.main.ppt.activity.LoginActivity;
import com.jalrirex.luxurystore.model.home.HomeChildItem;
import com.jalrirex.luxurystore.model.home.HomeGroupItem;
import com.jalrirex.luxurystore.model.home.HomePageBean;
import com.jalrirex.luxurystore.utils.CountDownUpdateUtil;
import com.jalrirex.luxurystore.utils.SkipUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@NBSInstrumented
public class HomeFragment extends BaseMvpFragmentNew<FragmentHomeBinding, HomePresenter>
        implements View.OnClickListener, IHomeRefreshView {

    /**
     * 首页商品
     */
    private final List<HomeGroupItem> homeGroupItemList = new ArrayList<>();
    private HomeAdapter homeAdapter;
    /**
     * Channel shown by this page, read from the "page" argument. Its id picks the banner strip and
     * reloads, its name goes into analytics, and bus event 8244 can overwrite its id.
     */
    private HomePageBean.ChannelPageBean channelPageBean;

    /**
     * 快购商品倒计时
     */
    public static CountDownUpdateUtil quickBuyCountDown;

    /**
     * Start of the current visible stretch, in whole seconds since the epoch. Dwell time is the
     * current second minus this value.
     */
    private long startTime;
    /**
     * Set on every visibility change and when event 8246 shows the page. onPause and the 8246 hide
     * path report only while it is true, and the hide path clears it so the same stretch is not
     * reported twice.
     */
    private boolean isHomeShow;

    /**
     * Last value passed to onFragmentVisibleCallback. It gates timing and reporting in onResume,
     * onPause and event 8246.
     */
    private boolean isVisible;

    /**
     * Running sum of vertical scroll deltas in pixels. It drives the back-to-top button and the
     * banner fade, and it is reset to 0 when the list jumps to the top.
     */
    private int scrollDistance = 0;

    /**
     * Position assigned by the owner through setmPos. Event 8244 is ignored unless its pos equals
     * this value.
     */
    private int mPos = 0;
    /**
     * Product whose favourite state was last handed to the presenter for toggling.
     */
    private ProductBaseInfo personal;

    public void setmPos(int mPos) {
        this.mPos = mPos;
    }

    /**
     * The bundle should carry a serializable ChannelPageBean under "page"; initViews reads it and
     * initEvents requires it to be non-null.
     */
    public static HomeFragment newInstance(Bundle bundle) {
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected HomePresenter initPresenter() {
        // The presenter receives the same arguments. The fragment later reads the channel name
        // through basePresenter.getChannelPageBean() and updates that bean's id on event 8244.
        return new HomePresenter(context, this, getArguments());
    }

    @Override
    protected void onFragmentVisibleCallback(boolean isVisible) {
        super.onFragmentVisibleCallback(isVisible);
        this.isVisible = isVisible;
        // Set on both show and hide, so a later pause or 8246 hide can still report.
        isHomeShow = true;
        if (isVisible){
            // Example: shown at second 1000 and hidden at second 1045 reports 45 seconds.
            startTime = System.currentTimeMillis() / 1000;
        }
        if (!isVisible) {
            // Reports only when a named channel is known, because zhugeTabUp puts that name into
            // the event.
            if (channelPageBean!=null && !TextUtils.isEmpty(channelPageBean.getChannelName())){
                zhugeTabUp(System.currentTimeMillis() / 1000 - startTime);
            }
        }
    }

    @Override
    protected void initViews() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            channelPageBean = (HomePageBean.ChannelPageBean) bundle.getSerializable("page");
        }
        // Two vertical columns, so cards of different heights interleave instead of lining up in
        // rows.
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        dataBinding.rvHomeList.ptrFrame.disableWhenHorizontalMove(true);//修改可垂直滑动
        dataBinding.rvHomeList.ptrLoadMoreFrame.setCanShowBottom(true);
        dataBinding.rvHomeList.ptrTarget.setHasFixedSize(true);
        dataBinding.rvHomeList.ptrTarget.setNestedScrollingEnabled(false);
        dataBinding.rvHomeList.ptrTarget.setLayoutManager(gridLayoutManager);
        // The adapter shares homeGroupItemList, so the in-place changes in the paging callback are
        // what it displays.
        homeAdapter = new HomeAdapter(getActivity(), channelPageBean, this, homeGroupItemList);
        dataBinding.rvHomeList.ptrTarget.setAdapter(homeAdapter);
        // The presenter runs paging on the pull-to-refresh root and passes back the full list each
        // time. Replacing the contents and notifying the whole set redraws every card.
        basePresenter.generatePagingParams(dataBinding.rvHomeList.ptrRoot, list -> {
            homeGroupItemList.clear();
            homeGroupItemList.addAll(list);
            dataBinding.rvHomeList.ptrTarget.notifyDataSetChanged();
        });
        // The empty and error states share one status view, and its error button reruns the same
        // load as initEvents.
        dataBinding.rvHomeList.statusView.statusView
                .emptyMsg("页面走丢了~")
                .subEmptyMsg("左右滑动查看新页面~")
                .emptyDrawableRes(R.drawable.icon_data_error)
                .errorBtnName("重新加载")
                .errorBtnClickListener(v -> {
                    basePresenter.loadData();
                });
    }


    @Override
    public void initEvents() {
        // The colour strip above the banner exists only for channel id 1; changeBannerAlpha then
        // fades it as the list scrolls.
        dataBinding.tvHomeBannerColor.setVisibility(channelPageBean.getId() == 1 ? View.VISIBLE : View.GONE);
        dataBinding.rvHomeList.ptrTarget.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is positive when scrolling down and negative when scrolling up, so the sum
                // tracks distance from the top as long as it started at 0.
                scrollDistance += dy;
                // The back-to-top button appears once the list is scrolled past one banner height
                // and hides again above it.
                if (scrollDistance >= HomeAdapter.BANNER_HEIGHT) {
                    dataBinding.layoutProductListFootprintBack.imgBackTop.setVisibility(View.VISIBLE);
                } else {
                    dataBinding.layoutProductListFootprintBack.imgBackTop.setVisibility(View.GONE);
                }
                changeBannerAlpha();
            }
        });
        //轮播图点击事件
        homeAdapter.setOnHomeBannerItemClickListener((v, mModel) -> {
            // Casts the clicked model when it is a banner entry and passes it with the channel to
            // SkipUtil for navigation. It then logs the banner name together with the channel name
            // taken from the presenter.
            HomePageBean.TopListBean topListBean = null;
            if (mModel instanceof HomePageBean.TopListBean) {
                topListBean = (HomePageBean.TopListBean) mModel;
            }
            SkipUtil.onHomeBannerClick(context, channelPageBean, topListBean);
            Map<String, Object> map = new HashMap<>();
            map.put("标题", topListBean.getName());
            map.put("频道", basePresenter.getChannelPageBean().getChannelName());
            ZhuGeUtils.getInstance().customEvents("点击轮播图", map);
        });
        //首页图标点击事件
        homeAdapter.setOnHomeIconItemClickListener((v, mModel) -> {
            // Same pattern as the banner listener, but for the top icon row, with
            // SkipUtil.onHomeIconClick doing the navigation.
            HomePageBean.IconListBean iconListBean = null;
            if (mModel instanceof HomePageBean.IconListBean) {
                iconListBean = (HomePageBean.IconListBean) mModel;
            }
            SkipUtil.onHomeIconClick(context, v, iconListBean);
            Map<String, Object> map = new HashMap<>();
            map.put("标题", iconListBean.getName());
            map.put("频道", basePresenter.getChannelPageBean().getChannelName());
            ZhuGeUtils.getInstance().customEvents("点击首页icon", map);

        });

        //首页icon点击事件
        homeAdapter.setChildIconItemClickListener((v, mModel) -> {
            // Copies jumpUrl into url before navigating, so the url field holds the jump target
            // when the bean reaches SkipUtil.onChildIconClick.
            HomePageBean.IconListBean mIconListBean = null;
            if (mModel instanceof HomePageBean.IconListBean) {
                mIconListBean = (HomePageBean.IconListBean) mModel;

            }
            mIconListBean.setUrl(mIconListBean.getJumpUrl());
            SkipUtil.onChildIconClick(context, v, mIconListBean);
            Map<String, Object> map = new HashMap<>();
            map.put("标题", mIconListBean.getName());
            map.put("频道", basePresenter.getChannelPageBean().getChannelName());
            ZhuGeUtils.getInstance().customEvents("点击首页icon", map);
        });

        //广告点击事件(多张以及单张)
        homeAdapter.setOnHomeAdvertisementClickListener(baseBean -> {
            // Models that are not ChildChannelBean are ignored. An ad with an activity name is
            // treated only as a coupon claim and returns early, so no ad click is logged for it.
            HomePageBean.ChildChannelBean childChannelBean = null;
            if (baseBean instanceof HomePageBean.ChildChannelBean) {
                childChannelBean = (HomePageBean.ChildChannelBean) baseBean;
            }
            if (childChannelBean == null) {
                return;
            }
            if (!TextUtils.isEmpty(childChannelBean.getActivityName())) {
                chanelCoupon(childChannelBean);
                return;
            }
            // For group "6", the left title is checked before the right one. If both are set, only
            // the left image is logged and opened; if neither is set, nothing happens.
            if (childChannelBean.getGroupId().equals("6")) {

                if (!TextUtils.isEmpty(childChannelBean.getLeftJumpPageTitle())) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("标题", childChannelBean.getLeftJumpPageTitle());
                    map.put("频道", basePresenter.getChannelPageBean().getChannelName());
                    ZhuGeUtils.getInstance().customEvents("点击多张左图", map);
                    SkipUtil.onHomeDataClick(context, childChannelBean,"多张左图", -1);


                } else if (!TextUtils.isEmpty(childChannelBean.getRightJumpPageTitle())) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("标题", childChannelBean.getRightJumpPageTitle());
                    map.put("频道", basePresenter.getChannelPageBean().getChannelName());
                    ZhuGeUtils.getInstance().customEvents("点击多张右图", map);
                    SkipUtil.onHomeDataClick(context, childChannelBean,"多张右图",-1);
                }
            } else if (childChannelBean.getGroupId().equals("7")) {
                Map<String, Object> map = new HashMap<>();
                map.put("标题", childChannelBean.getJumpPageTitle());
                map.put("频道", basePresenter.getChannelPageBean().getChannelName());
                ZhuGeUtils.getInstance().customEvents("点击单张广告", map);
                SkipUtil.onHomeDataClick(context, childChannelBean,"单张广告", -1);
            } else {
                Map<String, Object> map = new HashMap<>();
                map.put("标题", childChannelBean.getJumpPageTitle());
                // Unlike the other branches, the channel label here is a fixed string rather than
                // the presenter's channel name.
                map.put("频道", "推荐");
                ZhuGeUtils.getInstance().customEvents("点击专属单张广告", map);
                SkipUtil.onHomeDataClick(context, childChannelBean,"专属单张广告", -1);
            }
        });
        //品牌推荐
        homeAdapter.setBrandItemClickListener((view, brands) -> {
            // Opens a product list filtered by the brand and its category. The list carries the
            // brand's jump title and the "品牌推荐" source key, and fromId 22 and fromType 2 are
            // passed through unchanged.
            ProductListRoute.with(context)
                    .fromId(22)
                    .title(brands.getJumpPageTitle())
                    .fromType(2)
                    .brandId(brands.getBrandId())
                    .cId(brands.getCategoryId())
                    .zgFromKey("品牌推荐")
                    .launch();
            Map<String, Object> map = new HashMap<>();
            map.put("品牌名称", brands.getBrandName());
            map.put("频道", basePresenter.getChannelPageBean().getChannelName());
            ZhuGeUtils.getInstance().customEvents("点击品牌推荐", map);
        });


        //收藏物品
        homeAdapter.setPersonalClickListener((JalriRexOnItemClickListener<ProductBaseInfo>) (view, o) -> {
            if (!Session.get().isLogin()) {
                startActivityForResult(new Intent(getActivity(), LoginActivity.class), 25);
            } else {
                personal = homeGroupItemList.get(view).getHomeChildItem().getPersonal();
                basePresenter.toggleCollect(personal, view);
            }
        });

        homeAdapter.setItemClickListener((view, model) -> {
            // Live entries resolve asynchronously: the presenter looks up the live status and
            // answers through getLiveState below.
            basePresenter.getLiveState(model);
        });
        homeAdapter.setItemActionClickListener((view, model) -> {
            // Builds an ad bean from the swiped item so the shared onHomeDataClick navigation can
            // be reused, with 102 as the last argument where the other ad paths pass -1.
            HomePageBean.ChildChannelBean childChannelBean = new HomePageBean.ChildChannelBean();
            childChannelBean.setImg(model.getImg());
            childChannelBean.setSpecialId(model.getSpecialId());
            childChannelBean.setCategoryId(model.getCategoryId());
            childChannelBean.setProductId(model.getProductId());
            childChannelBean.setBrandId(model.getBrandId());
            childChannelBean.setJumpUrl(model.getJumpUrl());
            childChannelBean.setJumpPageTitle(model.getJumpPageTitle());
            SkipUtil.onHomeDataClick(context, childChannelBean,"其他",102);
            Map<String, Object> map = new HashMap<>();
            map.put("标题", model.getJumpPageTitle());
            map.put("频道", basePresenter.getChannelPageBean().getChannelName());
            ZhuGeUtils.getInstance().customEvents("点击多张图滑动", map);
        });
        homeAdapter.setOnRecycleViewItemClickListener((parent, view, position) -> {
            // Looks up the item by position in the adapter's list and dispatches by item type. A
            // null item or null child data ends the click silently.
            HomeGroupItem item = homeAdapter.getHomeGroupItemList().get(position);
            if (item == null) return;
            HomeChildItem childItem = item.getHomeChildItem();
            if (childItem == null) return;
            if (item.getType() == HomeAdapter.TYPE_NOTICE) {
                //首页公告
                HomePageBean.NotifyMessage homeData = childItem.getNotifyMessage();
                if (homeData == null) {
                    return;
                }
                HomePageBean.ChildChannelBean childChannelBean = new HomePageBean.ChildChannelBean();
                childChannelBean.setImg(homeData.getImg());
                childChannelBean.setSpecialId(homeData.getSpecialId());
                childChannelBean.setCategoryId(homeData.getCategoryId());
                childChannelBean.setProductId(homeData.getProductId());
                childChannelBean.setBrandId(homeData.getBrandId());
                childChannelBean.setJumpUrl(homeData.getUrl());
                childChannelBean.setJumpPageTitle(homeData.getJumpPageTitle());
                SkipUtil.onHomeDataClick(context, childChannelBean, "其他",-1);
                Map<String, Object> map = new HashMap<>();
                map.put("标题", childChannelBean.getJumpPageTitle());
                ZhuGeUtils.getInstance().customEvents("点击首页公告", map);
                // The server log receives the notice URL under "url"; 16 is only the map's initial
                // capacity.
                HashMap<String, String> extendMap = new HashMap<>(16);
                extendMap.put("url", homeData.getUrl());

                ServerLogManager.get().onEvent(context, 104, 1, extendMap);
            } else if (item.getType() == HomeAdapter.TYPE_COUPON) {
                //领券
                HomePageBean.ChildChannelBean homeData = childItem.getChannelData();
                if (homeData == null) {
                    return;
                }
                chanelCoupon(homeData);
            } else if (item.getType() == HomeAdapter.TYPE_NEWCOMER) {
                //新人专享
                HomePageBean.NewPeopleListBean newCommer = childItem.getNewPeopleList();
                if (newCommer == null) {
                    return;
                }
                // Newcomer cards require login. The detail picture travels to the product list in
                // an extra bundle under "newCommerImage".
                if (!Session.get().isLogin()) {
                    RouterHelper.toLoginActivity();
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("newCommerImage", newCommer.getDetailsPic());
                ProductListRoute.with(context)
                        .fromId(22)
                        .fromType(4)
                        .title(newCommer.getJumpPageTitle())
                        .specialId(newCommer.getSpecialId())
                        .bundle(bundle)
                        .launch();
                ZhuGeUtils.getInstance().customEvents("点击首页新人专享");
                TextUtils.isEmpty(newCommer.getModelId());
            }
        });

        dataBinding.layoutProductListFootprintBack.ivPromotion.setOnClickListener(this);
        dataBinding.layoutProductListFootprintBack.imgBackTop.setOnClickListener(this);

        basePresenter.loadData();
    }

    /**
     * 领用渠道优惠券
     */
    private void chanelCoupon(HomePageBean.ChildChannelBean homeData) {
        // Does nothing without an activity name, the same test the ad listener uses before calling
        // here. Logged-out users go to login before any claim is logged or sent.
        if (homeData == null || TextUtils.isEmpty(homeData.getActivityName())) {
            return;
        }
        //领券
        if (!Session.get().isLogin()) {
            RouterHelper.toLoginActivity();
            return;
        }
        ZhuGeUtils.getInstance().customEvents("点击领取优惠券");
        basePresenter.chanelCoupon(homeData.getActivityName());
    }

    @Override
    public void onClick(View v) {
        // scrollToPosition jumps without a matching run of dy values, so the running total is
        // reset here by hand.
        if (v.getId() == R.id.img_back_top) {
            dataBinding.rvHomeList.ptrTarget.scrollToPosition(0);
            scrollDistance = 0;
        }
    }

    @Override
    protected void writeBusUpdate(EventBean eventBus) {
        super.writeBusUpdate(eventBus);
        switch (eventBus.getEvent()) {
            // Channel switch for a page: it is ignored unless the event targets this fragment's
            // position and carries a different id. The new id is then written to both the
            // fragment's bean and the presenter's bean before reloading.
            case 8244:
                PageNumBean pageNumBean = (PageNumBean) eventBus.getObject();
                if (mPos != pageNumBean.getPos()) {
                    return;
                }
                if (pageNumBean.getId() == channelPageBean.getId())
                    return;
                channelPageBean.setId(pageNumBean.getId());
                basePresenter.getChannelPageBean().setId(pageNumBean.getId());
                basePresenter.loadData();
                break;
            case 8242:
                // Reloads only when this page is channel id 1.
                if (channelPageBean != null && channelPageBean.getId() == 1) {
                    basePresenter.loadData();
                }
                break;
            case 8246:
                // The payload says whether the home screen is displayed. Showing it while this
                // page is visible restarts the timer; hiding it reports the dwell time once and
                // clears isHomeShow.
                boolean isDisplay = (boolean) eventBus.getObject();
                if (isDisplay && isVisible) {
                    startTime = System.currentTimeMillis() / 1000;
                    isHomeShow = true;
                }
                if (isHomeShow && !isDisplay && isVisible) {
                    if (channelPageBean!=null && !TextUtils.isEmpty(channelPageBean.getChannelName())){
                        isHomeShow = false;
                        zhugeTabUp(System.currentTimeMillis() / 1000 - startTime);
                    }
                }
                break;
        }
    }

    private void zhugeTabUp(long time) {
        // Sends only durations from 1 second up to just under a day, so 0, negative values and
        // anything of 86400 seconds or more are dropped. Example: 45 is sent, 90000 is not.
        if (time > 0 && time < 24 * 60 * 60) {
            Map<String, Object> infoMap = new ArrayMap<>();
            infoMap.put("页面名称", "顶栏频道页");
            infoMap.put("频道分类", channelPageBean.getChannelName());
            infoMap.put("停留时长", time);
            ZhuGeUtils.getInstance().customEvents("页面停留时长", infoMap);
        }
    }


    @Override
    public void refreshList(int pos) {
        // Redraws only the row at pos, leaving the other cards untouched.
        dataBinding.rvHomeList.ptrTarget.notifyItemChanged(pos);
    }

    @Override
    public void getLiveState(HomeLiveEnterBean model, LiveStatusBean liveStatusBean) {
        // A null status and status 11 both show the live-ended message, and -1 shows the
        // not-started message. Each early return dismisses the progress dialog first.
        if (liveStatusBean == null) {
            dismissProgressDialog();
            SnackBarUtil.showSnackBar(((Activity) context), "亲~此场直播已结束 可以观看其它直播哦");
            return;
        }
        int status = liveStatusBean.getStatus();
        if (status == 11) {
            dismissProgressDialog();
            SnackBarUtil.showSnackBar(((Activity) context), "亲~此场直播已结束 可以观看其它直播哦*");
            return;
        }
        if (status == -1) {
            dismissProgressDialog();
            SnackBarUtil.showSnackBar(((Activity) context), "亲~此场直播未开播 可以观看其它直播哦!");
            return;
        }
        //埋点
        Map<String, Object> liveProductMap = new ArrayMap<>();
        liveProductMap.put("直播间名称", model.getTitle());
        liveProductMap.put("直播间ID", model.getLiveId());
        ZhuGeUtils.getInstance().customEvents("点击直播", liveProductMap);
        // Statuses 1 and 6 need a logged-in user and a successful IM group join before the live
        // room opens. The status value is forwarded to the room.
        if (status == 1 || status == 6) {
            //首先判断用户是否登陆
            if (!Session.get().isLogin()) {//没有登陆
                dismissProgressDialog();
                RouterHelper.toLoginActivity();
                return;
            }
            // The progress dialog stays up until the IM callback answers, whether with success or
            // an error message.
            IMInitializeUtils.getInstance().initIM(liveStatusBean.getGroupId(), new IMInitializeUtils.IMInitializeCallback() {
                @Override
                public void onSuccess() {
                    dismissProgressDialog();
                    Intent intent = new Intent(getActivity(), LiveRoomActivity.class);
                    // CLEAR_TOP together with SINGLE_TOP brings an existing LiveRoomActivity on
                    // the back stack to the front instead of stacking a second one.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    //直播id
                    intent.putExtra("liveIdKey", model.getLiveId());
                    //当前状态值
                    intent.putExtra("liveStateKey", status);
                    startActivity(intent);
                }

                @Override
                public void onError(String msg) {
                    dismissProgressDialog();
                    SnackBarUtil.showSnackBar(((Activity) context), msg);
                }
            });
        } else if (status == 2) {
            dismissProgressDialog();
            //首先判断用户是否登陆
            if (!Session.get().isLogin()) {//没有登陆
                RouterHelper.toLoginActivity();
                return;
            }
            RouterHelper.toLiveIngActivity(model.getLiveId(),2);
        } else if (status == 0) {
            //预告
            dismissProgressDialog();
            RouterHelper.toLivePlanActivity(model.getLiveId());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A resumed, visible page starts a fresh timing window, which onPause or a later hide then
        // reports.
        if (isVisible) {
            startTime = System.currentTimeMillis() / 1000;
        }
        if (quickBuyCountDown != null)
            quickBuyCountDown.restart();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving a visible, shown page reports the seconds since the last start.
        if (isHomeShow && isVisible){
            if (channelPageBean!=null && !TextUtils.isEmpty(channelPageBean.getChannelName())){
                zhugeTabUp(System.currentTimeMillis() / 1000 - startTime);
            }
        }
        if (quickBuyCountDown != null)
            quickBuyCountDown.stop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Destroyed and nulled together so that the null checks in onResume and onPause skip the
        // released countdown.
        if (quickBuyCountDown != null) {
            quickBuyCountDown.destroy();
            quickBuyCountDown = null;
        }
    }

    /**
     * Fades the banner strip linearly over the first half of the banner height. Example: with a
     * 400 px banner, half is 200, and at 50 px alpha is 255 - 63 = 192, about 0.75. From 200 px
     * on, alpha is 0.
     */
    private void changeBannerAlpha() {
        int alpha = 0;
        double half = HomeAdapter.BANNER_HEIGHT / 2F;
        if (scrollDistance < half) {
            alpha = 255 - (int) (scrollDistance / half * 255);
        } else {
            alpha = 0;
        }
        //不透明度的取值范围是0~1，因此这里除以255
        dataBinding.tvHomeBannerColor.setAlpha(alpha / 255F);
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_home;
    }
}
