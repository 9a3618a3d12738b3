/*
 * Loads one channel of the store home screen, builds a flat list of typed HomeGroupItem rows from
 * it, and feeds that list to a Paging helper that drives the refresh view. generatePagingParams
 * must run before loadData. loadData then reaches getHomePage through the paging load callback. A
 * successful page is converted by handleHomePageData and replaces the shared homeGroupItemList,
 * the paging is told, and getPersonalList then appends rows built by handleHomePersonal and
 * reports the longer list again. channelPageBean must be set, from saved state or the setter,
 * before any load, because both requests read its id. The live check, coupon claim and collect
 * toggle each send one request and report through the view or a snack bar.
 */
package com.jalrirex.luxurystore.main.home.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.mimezo.base.beans.ChanelCouponResultBean;
import com.mimezo.base.beans.ListResult;
import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.base.net.ZpNetSubscriber;
import com.mimezo.base.utils.BusUtils;
import com.mimezo.base.utils.GsonUtil;
import com.mimezo.base.utils.RxJavaUtil;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.liveLib.bean.HomeLiveEnterBean;
import com.mimezo.liveLib.bean.LiveStatusBean;
import com.mimezo.liveLib.net.LiveInterfaceUtils;
import com.mimezo.mvplib.BaseMvpPresenter;
import com.jalrirex.lib.paging.OnNotifyListListener;
import com.jalrirex.lib.paging.pagging.IPtrLoadMoreView;
import com.jalrirex.lib.paging.pagging.Paging;
import com.jalrirex.luxurystore.App;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.ProductBaseInfo;
import com.jalrirex.luxurystore.main.home.adapter.HomeAdapter;
import com.jalrirex.luxurystore.main.home.view.IHomeRefreshView;
import com.jalrirex.luxurystore.model.home.HomeChildItem;
import com.jalrirex.luxurystore.model.home.HomeGroupItem;
import com.jalrirex.luxurystore.model.home.HomePageBean;
import com.jalrirex.luxurystore.model.home.HomePersonalListBean;
import com.jalrirex.luxurystore.net.AppRetrofitManager;
import com.jalrirex.luxurystore.utils.ZhenInterfaceUtil;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Several methods cast context to Activity for snack bars, so it must be created with an Activity
 * context or those calls throw ClassCastException.
 */
public class HomePresenter extends BaseMvpPresenter<IHomeRefreshView> {

    /**
     * Built by generatePagingParams and null until then, so loadData and every network callback
     * here depend on that call having happened first.
     */
    private Paging<ListResult<HomeGroupItem>, HomeGroupItem> paging;
    /**
     * Holds the rows shown on screen across the two requests. The home page callback clears and
     * refills it, and the personal list callback appends to it, so the same list object is handed
     * to the paging each time.
     */
    private List<HomeGroupItem> homeGroupItemList;

    public HomePageBean.ChannelPageBean getChannelPageBean() {
        return channelPageBean;
    }

    public void setChannelPageBean(HomePageBean.ChannelPageBean channelPageBean) {
        this.channelPageBean = channelPageBean;
    }

    /**
     * Selects which channel is loaded. Its id goes to both home requests, and an id of 1 changes
     * how empty pages are reported and whether the page is posted on the bus.
     */
    private HomePageBean.ChannelPageBean channelPageBean;

    /**
     * When the presenter is rebuilt, the channel is read back from the Serializable stored under
     * "page". Otherwise it stays null until setChannelPageBean is called.
     */
    public HomePresenter(Context context, IHomeRefreshView baseView, Bundle savedInstanceState) {
        super(context, baseView, savedInstanceState);
        if (savedInstanceState != null) {
            channelPageBean = (HomePageBean.ChannelPageBean) savedInstanceState.getSerializable("page");
        }

    }

    /**
     * The paging reads hasNextPage and the item list from each ListResult given to onSuccess, and
     * calls getHomePage whenever it loads. The page number it passes is ignored, because the home
     * request takes only the channel id.
     */
    public void generatePagingParams(IPtrLoadMoreView refreshView, OnNotifyListListener<HomeGroupItem> onNotifyListListener) {
        paging = new Paging.PagingBuilder<ListResult<HomeGroupItem>, HomeGroupItem>()
                .provideHasNextPage(ListResult::isHasNextPage)
                .provideRefreshList(ListResult::getResult)
                .toLoadData(p -> getHomePage())
                .ptrLoadMoreView(refreshView)
                .onNotifyListListener(onNotifyListListener)
                .build();
    }

    /**
     * The request is registered with a progress indicator. On success the view receives both the
     * entry it tapped and the fetched status.
     */
    public void getLiveState(final HomeLiveEnterBean data) {
        addDisposableWithProgress(LiveInterfaceUtils.getLiveState(new ZpApiRequestListener<LiveStatusBean>() {
            @Override
            public void onSuccess(LiveStatusBean obj) {
                baseView.getLiveState(data, obj);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // The progress is dismissed here before either branch, so a timeout and other
                // failures both clear it.
                disposeWithDismissProgress();
                // A timeout only shows the error text and never calls the view. Every other error
                // calls the view with a null status, so the view must accept null.
                if (errorCode == ZpNetSubscriber.CODE_TIMEOUT) {
                    SnackBarUtil.showSnackBar((Activity) context, errorMsg);
                } else {
                    baseView.getLiveState(data, null);
                }
            }
        }, data.getLiveId()));
    }

    /**
     * Delegates to the paging, which calls getHomePage. If generatePagingParams has not been
     * called, paging is null and this throws.
     */
    public void loadData() {
        paging.loadData();
    }

    //获取首页信息
    private void getHomePage() {
        // Reads channelPageBean.getId() immediately, so a null channel throws here before any
        // request is sent.
        addDisposable(AppRetrofitManager.getInstance().getHomePage(channelPageBean.getId(), new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object object) {
                HomePageBean obj = (HomePageBean) object;
                // A null page returns without calling paging.onSuccess or paging.onError, so the
                // paging gets no result for this load.
                if (obj == null) {
                    return;
                }

                // Gson writes an object with no non-null fields as "{}", which has length 2. A
                // page that serialises to 2 characters or fewer is therefore treated as empty, and
                // the app-wide isNeedRefresh flag is raised.
                if (GsonUtil.objectToJson(obj).length() <= 2) {
                    App.getInstance().isNeedRefresh = true;
                    // An empty page counts as a network error only for channel 1. Other channels
                    // report an empty success, so their list simply shows no rows.
                    if (channelPageBean.getId() == 1) {
                        paging.onError(10000, "网络不给力，请检查移动或无线网络");
                    } else {
                        paging.onSuccess(new ListResult<>());
                    }
                    return;
                }

                // Only channel 1 posts the raw page on the bus, under the shown event code, before
                // it is converted.
                if (channelPageBean.getId() == 1) {
                    BusUtils.putBus(8243, obj);
                }

                // The conversion runs inside map, and RxJavaUtil.observableToMain sets the threads
                // before the observer updates the list and the paging. The subscription is
                // registered as a disposable in onSubscribe.
                Observable.just(obj)
                        .map(homePageBean -> handleHomePageData(homePageBean))
                        .compose(RxJavaUtil.observableToMain())
                        .subscribe(new Observer<ListResult<HomeGroupItem>>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                addDisposable(d);
                            }

                            @Override
                            public void onNext(ListResult<HomeGroupItem> homeGroupItemListResult) {
                                // Created lazily, so the first successful page load allocates the
                                // shared list.
                                if (homeGroupItemList == null) {
                                    homeGroupItemList = new ArrayList<>();
                                }
                                // Clearing before addAll means a reload replaces every row,
                                // including personal rows appended by an earlier getPersonalList,
                                // rather than stacking them.
                                homeGroupItemList.clear();
                                homeGroupItemList.addAll(homeGroupItemListResult.getResult());
                                ListResult<HomeGroupItem> result = new ListResult<>();
                                result.setResult(homeGroupItemList);
                                // A new ListResult wraps the shared list, so the paging sees only
                                // the items. The hasNextPage value set by handleHomePageData is
                                // not copied across.
                                paging.onSuccess(result);
                                // Personal rows are requested only after the page rows are in the
                                // list, so they always land after them.
                                getPersonalList();
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                paging.onError(errorCode, errorMsg);
            }
        }));
    }


    //获取猜你喜欢列表
    public void getPersonalList() {
        // Public, but it appends to homeGroupItemList. When called on its own before any page has
        // loaded, the list starts empty, or stays null on the error path.
        addDisposable(AppRetrofitManager.getInstance().getHomePersonalList(channelPageBean.getId(), new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object obj) {
                // The response is cast to HomePersonalListBean and converted in map.
                // handleHomePersonal accepts a null bean and then returns just the spacer row.
                Observable.just((HomePersonalListBean) obj)
                        .map(homePageBean -> handleHomePersonal(homePageBean))
                        .compose(RxJavaUtil.observableToMain())
                        .subscribe(new Observer<ListResult<HomeGroupItem>>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                addDisposable(d);
                            }

                            @Override
                            public void onNext(ListResult<HomeGroupItem> homeGroupItemListResult) {
                                if (homeGroupItemList == null) {
                                    homeGroupItemList = new ArrayList<>();
                                }
                                // Appends without clearing, so the personal rows follow whatever
                                // the last page load put in the shared list.
                                homeGroupItemList.addAll(homeGroupItemListResult.getResult());
                                ListResult<HomeGroupItem> result = new ListResult<>();
                                result.setResult(homeGroupItemList);
                                // The paging receives the same list object again, now longer, as a
                                // second success for the same load.
                                paging.onSuccess(result);
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // A failed personal request still reports success with the page rows alone. If no
                // page has loaded yet, homeGroupItemList is null and is passed as it is.
                ListResult<HomeGroupItem> result = new ListResult<>();
                result.setResult(homeGroupItemList);
                paging.onSuccess(result);
            }
        }));
    }

    //领取优惠券
    public void chanelCoupon(String activityName) {
        // Claims by activity name with a progress indicator. Both callbacks dismiss the progress
        // before showing any message.
        addDisposableWithProgress(AppRetrofitManager.getInstance().chanelCoupon(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object object) {
                disposeWithDismissProgress();
                ChanelCouponResultBean obj = (ChanelCouponResultBean) object;
                if (obj.isOk()) {
                    // The server title is shown when it is non-empty. Otherwise a fixed success or
                    // failure text is used, chosen by isOk.
                    SnackBarUtil.showSnackBar((Activity) context, TextUtils.isEmpty(obj.getTitle()) ? "领取成功！" : obj.getTitle());
                } else {
                    SnackBarUtil.showSnackBar((Activity) context, TextUtils.isEmpty(obj.getTitle()) ? "领取失败！" : obj.getTitle());
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                disposeWithDismissProgress();
                SnackBarUtil.showSnackBar((Activity) context, errorMsg);
            }
        }, activityName));
    }

    /**
     * The change is applied locally first: the flag is flipped and the row refreshed before the
     * request is sent. This method does not wait for the request's result.
     */
    public void toggleCollect(final ProductBaseInfo product, int position) {
        if (product == null) {
            return;
        }
        // After the flip, isCollect() is the new state, so true means the product was just added.
        // For example, false becomes true, which sends the add request.
        product.setCollect(!product.isCollect());
        baseView.refreshList(position);
        // The snack bar and the add or delete request both follow the state just set, not the
        // state before the tap.
        if (product.isCollect()) {
            SnackBarUtil.showSnackBar((Activity) context, R.string.collect_add_success);
            addDisposable(ZhenInterfaceUtil.addToCollection(product.getProductId()));
        } else {
            SnackBarUtil.showSnackBar((Activity) context, R.string.collect_cancel_success);
            addDisposable(ZhenInterfaceUtil.delCollectionById(product.getProductId()));
        }
    }


    /**
     * 首页
     */

    private ListResult<HomeGroupItem> handleHomePageData(HomePageBean homePageBean) {
        // Sections are added in a fixed order, and that order is the display order. The order is:
        // top list, notice, icons, quan modes, quan pictures, exclusive single pictures, seckill,
        // live, daily recommendation, new people, then dataList.
        ListResult<HomeGroupItem> result = new ListResult<>();
        // Each HomeGroupItem is one adapter row. Its type picks the layout, and its HomeChildItem
        // carries that row's data.
        List<HomeGroupItem> homeGroupItemArrayList = new ArrayList<>();
        // The whole top list becomes a single banner row. A null or empty list adds no row.
        if (homePageBean.getToplst() != null && homePageBean.getToplst().size() > 0) {
            HomeChildItem childItem = new HomeChildItem();
            childItem.setTopList(homePageBean.getToplst());
            HomeGroupItem homeGroupItem = new HomeGroupItem();
            homeGroupItem.setType(HomeAdapter.TYPE_BANNER);
            homeGroupItem.setHomeChildItem(childItem);
            homeGroupItemArrayList.add(homeGroupItem);
        }
        //通知信息
        if (homePageBean.getNotifyMessage() != null) {
            // A non-null notify message always adds a notice row. There is no emptiness check
            // beyond null.
            HomeChildItem childItem = new HomeChildItem();
            childItem.setNotifyMessage(homePageBean.getNotifyMessage());
            HomeGroupItem homeGroupItem = new HomeGroupItem();
            homeGroupItem.setType(HomeAdapter.TYPE_NOTICE);
            homeGroupItem.setHomeChildItem(childItem);
            homeGroupItemArrayList.add(homeGroupItem);
        }
        //首页图标列表
        if (homePageBean.getHomeIcon() != null && homePageBean.getHomeIcon().size() > 0) {
            // All icons go into one row together with the icon background, and the same background
            // is reused by group 4 rows further down.
            HomeChildItem childItem = new HomeChildItem();
            childItem.setIconList(homePageBean.getHomeIcon());
            childItem.setHomeIconBackImage(homePageBean.getHomeIconBackground());
            HomeGroupItem homeGroupItem = new HomeGroupItem();
            homeGroupItem.setType(HomeAdapter.TYPE_ICON);
            homeGroupItem.setHomeChildItem(childItem);
            homeGroupItemArrayList.add(homeGroupItem);
        }
//        首页动态模块
        if (homePageBean.getQuanModeList() != null && homePageBean.getQuanModeList().size() > 0) {
            // Each quan mode entry becomes its own row. Content mode "1" and any other value,
            // including empty, give a coupon row, while "2" gives a two-image advertisement row.
            for (HomePageBean.ChildChannelBean bean : homePageBean.getQuanModeList()) {
                HomeChildItem childItem = new HomeChildItem();
                HomeGroupItem homeGroupItem = new HomeGroupItem();
                if (!TextUtils.isEmpty(bean.getContentMode()) && bean.getContentMode().equals("1")) {
                    childItem.setChannelData(bean);
                    homeGroupItem.setType(HomeAdapter.TYPE_COUPON);
                    homeGroupItem.setHomeChildItem(childItem);
                    homeGroupItemArrayList.add(homeGroupItem);
                } else if (!TextUtils.isEmpty(bean.getContentMode()) && bean.getContentMode().equals("2")) {
                    // Mode "2" splits one entry into a left and a right bean inside a fresh holder
                    // bean, so the advertisement layout reads its images from the holder's
                    // advertisement list.
                    HomePageBean.ChildChannelBean imgBean = new HomePageBean.ChildChannelBean();
                    List<HomePageBean.ChildChannelBean> channelBeanList = new ArrayList<>();
                    HomePageBean.ChildChannelBean child1 = new HomePageBean.ChildChannelBean();
                    child1.setModelId(bean.getModelId());
                    child1.setActivityName(bean.getActivityNameLeft());
                    child1.setImg(bean.getLeftPicture());
                    child1.setGroupId(bean.getGroupId());
                    child1.setLeftPictureWidth(bean.getLeftPictureWidth());
                    child1.setLeftPictureHeight(bean.getLeftPictureHeight());
                    child1.setCouponIdLeft(bean.getCouponIdLeft());
                    child1.setStartTime(bean.getStartTime());
                    child1.setEndTime(bean.getEndTime());
                    channelBeanList.add(child1);
                    HomePageBean.ChildChannelBean child2 = new HomePageBean.ChildChannelBean();
                    child2.setModelId(bean.getModelId());
                    child2.setActivityName(bean.getActivityNameRight());
                    child2.setImg(bean.getRightPicture());
                    child2.setGroupId(bean.getGroupId());
                    // The right half keeps its own picture size and coupon id in the left-named
                    // fields, so the layout reads both halves through the same getters.
                    child2.setLeftPictureWidth(bean.getRightPictureWidth());
                    child2.setLeftPictureHeight(bean.getRightPictureHeight());
                    child2.setCouponIdLeft(bean.getCouponIdRight());
                    child2.setStartTime(bean.getStartTime());
                    child2.setEndTime(bean.getEndTime());
                    channelBeanList.add(child2);
                    imgBean.setAdvertisementList(channelBeanList);
                    childItem.setChannelData(imgBean);
                    homeGroupItem.setType(HomeAdapter.TYPE_ADVERTISEMENT);
                    homeGroupItem.setHomeChildItem(childItem);
                    homeGroupItemArrayList.add(homeGroupItem);
                } else {
                    // Any content mode other than "1" or "2", including an empty one, is shown the
                    // same way as mode "1".
                    childItem.setChannelData(bean);
                    homeGroupItem.setType(HomeAdapter.TYPE_COUPON);
                    homeGroupItem.setHomeChildItem(childItem);
                    homeGroupItemArrayList.add(homeGroupItem);
                }
            }
        }

//        首页quanpicList
        if (homePageBean.getQuanpicList() != null && homePageBean.getQuanpicList().size() > 0) {
            // Every quanpic entry becomes a two-image row. The left bean gets the activity name
            // and picture, and the right bean gets the jump target fields and the right picture.
            // Both use the left picture size.
            for (HomePageBean.ChildChannelBean bean : homePageBean.getQuanpicList()) {
                HomeChildItem childItem = new HomeChildItem();
                HomeGroupItem homeGroupItem = new HomeGroupItem();
                HomePageBean.ChildChannelBean imgBean = new HomePageBean.ChildChannelBean();
                List<HomePageBean.ChildChannelBean> channelBeanList = new ArrayList<>();

                HomePageBean.ChildChannelBean child1 = new HomePageBean.ChildChannelBean();
                child1.setModelId(bean.getModelId());
                child1.setActivityName(bean.getActivityName());
                child1.setImg(bean.getLeftPicture());
                child1.setLeftPictureWidth(bean.getLeftPictureWidth());
                child1.setLeftPictureHeight(bean.getLeftPictureHeight());
                child1.setGroupId(bean.getGroupId());

                channelBeanList.add(child1);
                HomePageBean.ChildChannelBean child2 = new HomePageBean.ChildChannelBean();
                child2.setModelId(bean.getModelId());
                child2.setSpecialId(bean.getSpecialId());
                child2.setSpecialName(bean.getSpecialName());
                child2.setBrandId(bean.getBrandId());
                child2.setBrandName(bean.getBrandName());
                child2.setCategoryId(bean.getCategoryId());
                child2.setCategoryName(bean.getCategoryName());
                child2.setJumpUrl(bean.getJumpUrl());
                child2.setLeftPictureWidth(bean.getLeftPictureWidth());
                child2.setLeftPictureHeight(bean.getLeftPictureHeight());
                child2.setJumpPageTitle(bean.getJumpPageTitle());
                child2.setImg(bean.getRightPicture());
                child2.setGroupId(bean.getGroupId());

                channelBeanList.add(child2);
                imgBean.setAdvertisementList(channelBeanList);
                childItem.setChannelData(imgBean);
                homeGroupItem.setType(HomeAdapter.TYPE_ADVERTISEMENT);
                homeGroupItem.setHomeChildItem(childItem);
                homeGroupItemArrayList.add(homeGroupItem);
            }

        }

//        专享单图模块
        if (homePageBean.getExclusiveSinglePicList() != null && homePageBean.getExclusiveSinglePicList().size() > 0) {
            // Single images reuse the source bean rather than a copy, so the bean's fields are
            // changed in place.
            for (HomePageBean.ChildChannelBean bean : homePageBean.getExclusiveSinglePicList()) {
                HomeChildItem childItem = new HomeChildItem();
                HomeGroupItem homeGroupItem = new HomeGroupItem();
                List<HomePageBean.ChildChannelBean> beanList = new ArrayList<>();

                // The image size is copied into the left size fields, because the advertisement
                // layout reads sizes from those fields.
                bean.setLeftPictureWidth(bean.getImgWidth());
                bean.setLeftPictureHeight(bean.getImgHeight());
                beanList.add(bean);
                // The bean's advertisement list holds the bean itself, which gives the layout a
                // one-element list as it expects.
                bean.setAdvertisementList(beanList);
                childItem.setChannelData(bean);
                homeGroupItem.setType(HomeAdapter.TYPE_ADVERTISEMENT);
                homeGroupItem.setHomeChildItem(childItem);
                homeGroupItemArrayList.add(homeGroupItem);
            }
        }

//        秒杀
        if (homePageBean.getAppSecKillGroup() != null && homePageBean.getAppSecKillGroup().getIsEnd() == 1 && homePageBean.getAppSecKillGroup().getGroups().size() > 0) {
            // Added only when the seckill group is present, getIsEnd() returns 1 and its groups
            // are non-empty. getGroups() is read without a null check.
            HomeChildItem childItem = new HomeChildItem();
            childItem.setGetQuickProductListResultBean(homePageBean.getAppSecKillGroup());
            HomeGroupItem homeGroupItem = new HomeGroupItem();
            homeGroupItem.setType(HomeAdapter.TYPE_PREFERENCE);
            homeGroupItem.setHomeChildItem(childItem);
            homeGroupItemArrayList.add(homeGroupItem);
        }

//        直播
        if (homePageBean.getLiveList() != null && homePageBean.getLiveList().size() > 0) {
            // The whole live list becomes one live row. Its entries are the HomeLiveEnterBean
            // values later passed to getLiveState.
            HomeChildItem childItem = new HomeChildItem();
            childItem.setHomeLiveEnterBeans(homePageBean.getLiveList());
            HomeGroupItem homeGroupItem = new HomeGroupItem();
            homeGroupItem.setType(HomeAdapter.TYPE_LIVE);
            homeGroupItem.setHomeChildItem(childItem);
            homeGroupItemArrayList.add(homeGroupItem);
        }

//        每日推荐

        if (homePageBean.getDailyRecommendationGroup() != null && homePageBean.getDailyRecommendationGroup().size() > 0) {
            // The daily recommendation group becomes a single recommendation row.
            HomeChildItem childItem = new HomeChildItem();
            childItem.setDailyRecommendList(homePageBean.getDailyRecommendationGroup());
            HomeGroupItem homeGroupItem = new HomeGroupItem();
            homeGroupItem.setType(HomeAdapter.TYPE_RECOMMENDATION);
            homeGroupItem.setHomeChildItem(childItem);
            homeGroupItemArrayList.add(homeGroupItem);
        }
//        新人礼

        if (homePageBean.getNewPepleList() != null && homePageBean.getNewPepleList().size() > 0) {
            // Each newcomer entry becomes its own row, unlike the single-row sections above.
            for (HomePageBean.NewPeopleListBean bean : homePageBean.getNewPepleList()) {
                HomeChildItem childItem = new HomeChildItem();
                childItem.setNewPeopleList(bean);
                HomeGroupItem homeGroupItem = new HomeGroupItem();
                homeGroupItem.setType(HomeAdapter.TYPE_NEWCOMER);
                homeGroupItem.setHomeChildItem(childItem);
                homeGroupItemArrayList.add(homeGroupItem);
            }

        }

//        响应布局处理
        if (homePageBean.getDataList() != null && homePageBean.getDataList().size() > 0) {

            // dataList rows keep the server's order and are dispatched by groupId. Group ids other
            // than 1, 2, 4, 5, 6, 7, 8 and 10 still add a row, with no type set here and an empty
            // child item.
            for (HomePageBean.ChildChannelBean bean : homePageBean.getDataList()) {

                HomeChildItem childItem = new HomeChildItem();
                HomeGroupItem homeGroupItem = new HomeGroupItem();
                // Group "1" follows the same content mode rules as the quan mode section, and sets
                // only the type here. The shared lines at the end attach the child item and add
                // the row.
                if ("1".equals(bean.getGroupId())) {
                    if (!TextUtils.isEmpty(bean.getContentMode()) && bean.getContentMode().equals("1")) {
                        childItem.setChannelData(bean);
                        homeGroupItem.setType(HomeAdapter.TYPE_COUPON);
                    } else if (!TextUtils.isEmpty(bean.getContentMode()) && bean.getContentMode().equals("2")) {
                        HomePageBean.ChildChannelBean imgBean = new HomePageBean.ChildChannelBean();
                        List<HomePageBean.ChildChannelBean> channelBeanList = new ArrayList<>();
                        HomePageBean.ChildChannelBean child1 = new HomePageBean.ChildChannelBean();
                        child1.setModelId(bean.getModelId());
                        child1.setActivityName(bean.getActivityNameLeft());
                        child1.setImg(bean.getLeftPicture());
                        child1.setGroupId(bean.getGroupId());
                        child1.setLeftPictureWidth(bean.getLeftPictureWidth());
                        child1.setLeftPictureHeight(bean.getLeftPictureHeight());
                        child1.setCouponIdLeft(bean.getCouponIdLeft());
                        child1.setStartTime(bean.getStartTime());
                        child1.setEndTime(bean.getEndTime());
                        channelBeanList.add(child1);
                        HomePageBean.ChildChannelBean child2 = new HomePageBean.ChildChannelBean();
                        child2.setModelId(bean.getModelId());
                        child2.setActivityName(bean.getActivityNameRight());
                        child2.setImg(bean.getRightPicture());
                        child2.setGroupId(bean.getGroupId());
                        child2.setLeftPictureWidth(bean.getRightPictureWidth());
                        child2.setLeftPictureHeight(bean.getRightPictureHeight());
                        child2.setCouponIdLeft(bean.getCouponIdRight());
                        child2.setStartTime(bean.getStartTime());
                        child2.setEndTime(bean.getEndTime());
                        channelBeanList.add(child2);
                        imgBean.setAdvertisementList(channelBeanList);
                        childItem.setChannelData(imgBean);
                        homeGroupItem.setType(HomeAdapter.TYPE_ADVERTISEMENT);
                    } else {
                        childItem.setChannelData(bean);
                        homeGroupItem.setType(HomeAdapter.TYPE_COUPON);
                    }

                } else if ("2".equals(bean.getGroupId())) {
                    // Group "2" builds the same left and right pair as the quanpic section.
                    HomePageBean.ChildChannelBean imgBean = new HomePageBean.ChildChannelBean();
                    List<HomePageBean.ChildChannelBean> channelBeanList = new ArrayList<>();
                    HomePageBean.ChildChannelBean child1 = new HomePageBean.ChildChannelBean();
                    child1.setModelId(bean.getModelId());
                    child1.setActivityName(bean.getActivityName());
                    child1.setImg(bean.getLeftPicture());
                    child1.setGroupId(bean.getGroupId());
                    child1.setLeftPictureWidth(bean.getLeftPictureWidth());
                    child1.setLeftPictureHeight(bean.getLeftPictureHeight());

                    // The group id is set twice on the left bean, with the same value both times.
                    child1.setGroupId(bean.getGroupId());

                    channelBeanList.add(child1);
                    HomePageBean.ChildChannelBean child2 = new HomePageBean.ChildChannelBean();
                    child2.setModelId(bean.getModelId());
                    child2.setSpecialId(bean.getSpecialId());
                    child2.setSpecialName(bean.getSpecialName());
                    child2.setBrandId(bean.getBrandId());
                    child2.setBrandName(bean.getBrandName());
                    child2.setCategoryId(bean.getCategoryId());
                    child2.setCategoryName(bean.getCategoryName());
                    child2.setJumpUrl(bean.getJumpUrl());
                    child2.setLeftPictureWidth(bean.getLeftPictureWidth());
                    child2.setLeftPictureHeight(bean.getLeftPictureHeight());
                    child2.setJumpPageTitle(bean.getJumpPageTitle());
                    child2.setImg(bean.getRightPicture());
                    child2.setGroupId(bean.getGroupId());

                    channelBeanList.add(child2);
                    imgBean.setAdvertisementList(channelBeanList);
                    childItem.setChannelData(imgBean);
                    homeGroupItem.setType(HomeAdapter.TYPE_ADVERTISEMENT);
                } else if ("4".equals(bean.getGroupId())) {
                    // Group "4" rows show child icons over the page-level icon background, not a
                    // per-entry background.
                    childItem.setChildIconList(bean.getDetails());
                    childItem.setHomeIconBackImage(homePageBean.getHomeIconBackground());
                    homeGroupItem.setType(HomeAdapter.TYPE_CHILD_ICON);
                } else if ("5".equals(bean.getGroupId())) {
                    // The context name is copied into brandName in place on the source bean, which
                    // the brand picture layout reads.
                    bean.setBrandName(bean.getContextName());
                    childItem.setChannelData(bean);
                    homeGroupItem.setType(HomeAdapter.TYPE_BRAND_PICTURE);
                } else if ("6".equals(bean.getGroupId())) {
                    // Group "6" gives each half its own special, brand, category, jump URL and
                    // title from the left- or right-prefixed fields. The title is stored both in
                    // the generic field and in the side-specific one.
                    HomePageBean.ChildChannelBean imgBean = new HomePageBean.ChildChannelBean();
                    List<HomePageBean.ChildChannelBean> channelBeanList = new ArrayList<>();
                    HomePageBean.ChildChannelBean child1 = new HomePageBean.ChildChannelBean();
                    child1.setModelId(bean.getModelId());
                    child1.setSpecialId(bean.getLeftSpecialId());
                    child1.setBrandId(bean.getLeftBrandId());
                    child1.setCategoryId(bean.getLeftCategoryId());
                    child1.setJumpUrl(bean.getLeftJumpUrl());
                    child1.setJumpPageTitle(bean.getLeftJumpPageTitle());
                    child1.setLeftJumpPageTitle(bean.getLeftJumpPageTitle());
                    child1.setLeftPictureWidth(bean.getLeftPictureWidth());
                    child1.setLeftPictureHeight(bean.getLeftPictureHeight());
                    child1.setImg(bean.getLeftPicture());
                    child1.setGroupId(bean.getGroupId());

                    channelBeanList.add(child1);
                    HomePageBean.ChildChannelBean child2 = new HomePageBean.ChildChannelBean();
                    child2.setModelId(bean.getModelId());
                    child2.setSpecialId(bean.getRightSpecialId());
                    child2.setBrandId(bean.getRightBrandId());
                    child2.setCategoryId(bean.getRightCategoryId());
                    child2.setJumpUrl(bean.getRightJumpUrl());
                    // The right half takes the left picture size here.
                    child2.setLeftPictureWidth(bean.getLeftPictureWidth());
                    child2.setLeftPictureHeight(bean.getLeftPictureHeight());
                    child2.setJumpPageTitle(bean.getRightJumpPageTitle());
                    child2.setRightJumpPageTitle(bean.getRightJumpPageTitle());
                    child2.setImg(bean.getRightPicture());
                    child2.setGroupId(bean.getGroupId());

                    channelBeanList.add(child2);
                    imgBean.setAdvertisementList(channelBeanList);
                    childItem.setChannelData(imgBean);
                    homeGroupItem.setType(HomeAdapter.TYPE_ADVERTISEMENT);

                } else if ("7".equals(bean.getGroupId())) {
                    // Group "7" wraps the source bean in a fresh holder, unlike the exclusive
                    // single picture section, where the bean holds itself.
                    HomePageBean.ChildChannelBean imgBean = new HomePageBean.ChildChannelBean();
                    List<HomePageBean.ChildChannelBean> channelBeanList = new ArrayList<>();

                    // As with single pictures, the image size is moved into the left size fields
                    // for the advertisement layout.
                    bean.setLeftPictureWidth(bean.getImgWidth());
                    bean.setLeftPictureHeight(bean.getImgHeight());
                    channelBeanList.add(bean);
                    imgBean.setAdvertisementList(channelBeanList);
                    childItem.setChannelData(imgBean);
                    homeGroupItem.setType(HomeAdapter.TYPE_ADVERTISEMENT);
                } else if ("8".equals(bean.getGroupId())) {
                    childItem.setChannelData(bean);
                    // Group "8" builds a NewPeopleListBean from the entry's fields, so it can use
                    // the newcomer layout of the newPepleList section. The entry is also kept as
                    // channel data.
                    HomePageBean.NewPeopleListBean newPeopleListBean = new HomePageBean.NewPeopleListBean();
                    newPeopleListBean.setDetailsPic(bean.getDetailsPic());
                    newPeopleListBean.setContentId(bean.getContentId());
                    newPeopleListBean.setModelId(bean.getModelId());
                    newPeopleListBean.setGroupId(bean.getGroupId());
                    newPeopleListBean.setHomePagePic(bean.getHomePagePic());
                    newPeopleListBean.setJumpPageTitle(bean.getJumpPageTitle());
                    newPeopleListBean.setModelSort(bean.getModelSort());
                    newPeopleListBean.setSpecialId(bean.getSpecialId());
                    childItem.setNewPeopleList(newPeopleListBean);
                    homeGroupItem.setType(HomeAdapter.TYPE_NEWCOMER);
                } else if ("10".equals(bean.getGroupId())) {
                    // Group "10" passes the entry unchanged to the activity row.
                    childItem.setChannelData(bean);
                    homeGroupItem.setType(HomeAdapter.TYPE_ACTIVITY);
                }

                // Every dataList entry reaches these lines, so each adds exactly one row whatever
                // its group id.
                homeGroupItem.setHomeChildItem(childItem);
                homeGroupItemArrayList.add(homeGroupItem);

            }
        }
        // getHomePage reads only the item list from this result and wraps it in a new ListResult
        // before handing it to the paging.
        result.setResult(homeGroupItemArrayList);
        result.setHasNextPage(false);
        return result;
    }

    /**
     * 猜你喜欢
     */

    private ListResult<HomeGroupItem> handleHomePersonal(HomePersonalListBean homePersonalListBean) {
        // Returns a spacer row followed by product rows, with ad rows placed among them.
        ListResult<HomeGroupItem> result = new ListResult<>();
        List<HomeGroupItem> homeGroupItemArrayList = new ArrayList<>();
        HomeChildItem childItem = new HomeChildItem();
        HomeGroupItem homeGroupItem = new HomeGroupItem();
        // The spacer is added first even for a null bean or zero products, so getPersonalList
        // always appends at least one row.
        homeGroupItem.setType(HomeAdapter.TYPE_SPACE_TOP);
        homeGroupItem.setHomeChildItem(childItem);
        homeGroupItemArrayList.add(homeGroupItem);

        // Ads are placed only when productCount is positive. The loop then walks getProductList,
        // not a count.
        if (homePersonalListBean != null && homePersonalListBean.getProductCount() > 0) {

            // Products keep their server order, starting at index 1 after the spacer.
            for (ProductBaseInfo personal : homePersonalListBean.getProductList()) {
                childItem = new HomeChildItem();
                childItem.setPersonal(personal);
                homeGroupItem = new HomeGroupItem();
                // Products and ads share this row type, so the adapter draws both with the same
                // layout.
                homeGroupItem.setType(524289);
                homeGroupItem.setHomeChildItem(childItem);
                homeGroupItemArrayList.add(homeGroupItem);
            }

            if (homePersonalListBean.getHomePageAdList() != null) {
                for (int i = 0; i < homePersonalListBean.getHomePageAdList().size(); i++) {
                    ProductBaseInfo personal = homePersonalListBean.getHomePageAdList().get(i);
                    // Each ad is flagged for shop-type display. An empty product id is replaced
                    // with "0", so every row gets a non-empty id.
                    personal.setShopTypeShow(true);
                    if (TextUtils.isEmpty(personal.getProductId())) {
                        personal.setProductId("0");
                    }
                    childItem = new HomeChildItem();
                    childItem.setPersonal(personal);
                    homeGroupItem = new HomeGroupItem();
                    homeGroupItem.setType(524289);
                    homeGroupItem.setHomeChildItem(childItem);

                    // 广告插入到商品列表中，每隔约十个商品一个，列表不够长时放在倒数第二位
                    if (homeGroupItemArrayList.size() > (i + (i + 1) * 10)) {
                        // The index is 11*(i+1). With 25 products the list holds 26 rows: ad 0
                        // goes to index 11 after ten products, and ad 1 goes to index 22, since 27
                        // > 21.
                        homeGroupItemArrayList.add(((i + 1) + (i + 1) * 10), homeGroupItem);
                    } else {
                        // With fewer rows than the threshold, the ad goes just before the last
                        // row. For example, with a spacer and three products (size 4), it is
                        // placed at index 3.
                        homeGroupItemArrayList.add((homeGroupItemArrayList.size() - 1), homeGroupItem);
                    }
                }
            }
        }
        // hasNextPage is left unset here, and getPersonalList copies only the items into its own
        // ListResult.
        result.setResult(homeGroupItemArrayList);
        return result;
    }


}
