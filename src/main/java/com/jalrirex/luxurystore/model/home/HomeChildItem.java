/*
 * Carries the data for one home-page item: channel data, icon lists, a product, a notification,
 * quick-buy products, daily recommendations, a top list, a tab background image, new-user data,
 * sub-channel icons and live-entry beans. Each field has only a plain getter and setter, and no
 * constructor sets anything, so any section the caller does not fill stays null and readers must
 * check before use. Most element types are nested classes of HomePageBean; the live-entry beans
 * come from a separate com.mimezo.liveLib package.
 */
package com.jalrirex.luxurystore.model.home;

import com.mimezo.liveLib.bean.HomeLiveEnterBean;
import com.jalrirex.luxurystore.beans.GetQuickProductListResultBean;
import com.jalrirex.luxurystore.beans.ProductBaseInfo;

import java.util.List;

public class HomeChildItem {

    private HomePageBean.ChildChannelBean channelData;
    /**
     * iconList and childIconList hold the same element type, HomePageBean.IconListBean, but are
     * separate lists; setting one does not change the other.
     */
    private List<HomePageBean.IconListBean> iconList;
    /**
     * personal is a single ProductBaseInfo, not a list.
     */
    private ProductBaseInfo personal;
    private HomePageBean.NotifyMessage notifyMessage;//首页轮播数据
    private GetQuickProductListResultBean getQuickProductListResultBean;//直接购买标签数据
    private List<HomePageBean.DailyRecommendBean> dailyRecommendList; //每日推荐数据
    private List<HomePageBean.TopListBean> topList;
    private String homeIconBackImage;//首页tab导航背景
    private HomePageBean.NewPeopleListBean newPeopleList;//新人专享
    private List<HomePageBean.IconListBean>  childIconList;//子频道图标
    private List<HomeLiveEnterBean> homeLiveEnterBeans;

    /**
     * Getters return the stored list itself, so changes made through the returned list show in
     * this object.
     */
    public List<HomeLiveEnterBean> getHomeLiveEnterBeans() {
        return homeLiveEnterBeans;
    }

    public void setHomeLiveEnterBeans(List<HomeLiveEnterBean> homeLiveEnterBeans) {
        this.homeLiveEnterBeans = homeLiveEnterBeans;
    }

    public List<HomePageBean.IconListBean> getChildIconList() {
        return childIconList;
    }

    public void setChildIconList(List<HomePageBean.IconListBean> childIconList) {
        this.childIconList = childIconList;
    }

    public HomePageBean.NewPeopleListBean getNewPeopleList() {
        return newPeopleList;
    }

    public void setNewPeopleList(HomePageBean.NewPeopleListBean newPeopleList) {
        this.newPeopleList = newPeopleList;
    }

    public String getHomeIconBackImage() {
        return homeIconBackImage;
    }

    public void setHomeIconBackImage(String homeIconBackImage) {
        this.homeIconBackImage = homeIconBackImage;
    }

    public List<HomePageBean.TopListBean> getTopList() {
        return topList;
    }

    public void setTopList(List<HomePageBean.TopListBean> topList) {
        this.topList = topList;
    }

    public HomePageBean.ChildChannelBean getChannelData() {
        return channelData;
    }

    public void setChannelData(HomePageBean.ChildChannelBean channelData) {
        this.channelData = channelData;
    }

    public ProductBaseInfo getPersonal() {
        return personal;
    }

    public void setPersonal(ProductBaseInfo personal) {
        this.personal = personal;
    }

    public List<HomePageBean.IconListBean> getIconList() {
        return iconList;
    }

    public void setIconList(List<HomePageBean.IconListBean> iconList) {
        this.iconList = iconList;
    }

    public HomePageBean.NotifyMessage getNotifyMessage() {
        return notifyMessage;
    }

    public void setNotifyMessage(HomePageBean.NotifyMessage notifyMessage) {
        this.notifyMessage = notifyMessage;
    }

    /**
     * The doubled Get comes from the field name getQuickProductListResultBean; renaming either the
     * field or this accessor changes the property name derived from the accessor.
     */
    public GetQuickProductListResultBean getGetQuickProductListResultBean() {
        return getQuickProductListResultBean;
    }

    public void setGetQuickProductListResultBean(GetQuickProductListResultBean getQuickProductListResultBean) {
        this.getQuickProductListResultBean = getQuickProductListResultBean;
    }

    public List<HomePageBean.DailyRecommendBean> getDailyRecommendList() {
        return dailyRecommendList;
    }

    public void setDailyRecommendList(List<HomePageBean.DailyRecommendBean> dailyRecommendList) {
        this.dailyRecommendList = dailyRecommendList;
    }

}
