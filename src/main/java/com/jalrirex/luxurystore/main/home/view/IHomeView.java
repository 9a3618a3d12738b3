/*
 * View contract for home page data: channel page beans tagged with a type string, plus separate
 * advertising, received-coupon, hovering and default search word beans, each through its own
 * method.
 */
package com.jalrirex.luxurystore.main.home.view;

import com.mimezo.mvplib.inter.IBaseView;
import com.jalrirex.luxurystore.model.home.HomePageBean;

import java.util.List;

public interface IHomeView extends IBaseView {
    void addPageInfo(List<HomePageBean.ChannelPageBean> pageInfo,String type);

    void showAdvertisementDialog(HomePageBean.HomeAdvertisingBean homeAdvertisingBean);

    void showCouponReceivedDialog(HomePageBean.HomeCouponReceivedBean code);

    void showHomeHovering(HomePageBean.HomeHoveringBean homeHoveringBean);

    void updateSearchWord(HomePageBean.DefaultWordBean defaultWordBean);

}
