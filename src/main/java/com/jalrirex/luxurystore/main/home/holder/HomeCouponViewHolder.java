/*
 * Shows one coupon picture sized from its declared width and height. The picture is loaded with
 * rounded corners, and with the colourless loader on page 1 when the app is in gray theme.
 */
package com.jalrirex.luxurystore.main.home.holder;

import android.content.Context;
import android.view.View;

import com.mimezo.base.listener.BaseViewHolder;
import com.mimezo.mvplib.utils.ScreenUtil;
import com.jalrirex.luxurystore.App;
import com.jalrirex.luxurystore.databinding.ItemHomeGroupCouponBinding;
import com.jalrirex.luxurystore.model.home.HomePageBean;
import com.jalrirex.luxurystore.utils.ImageLoadUtil;

/**
 * 优惠券
 */
public class HomeCouponViewHolder extends BaseViewHolder<HomePageBean.ChildChannelBean> {
    private Context context;
    private int screenWidth;
    private int mPageId;
    private ItemHomeGroupCouponBinding itemHomeGroupCouponBinding;
    @Override
    protected void initView(View itemView) {
    }

    public HomeCouponViewHolder(int pageId, View itemView, ItemHomeGroupCouponBinding itemHomeGroupCouponBinding) {
        super(itemView);
        this.itemHomeGroupCouponBinding = itemHomeGroupCouponBinding;
        this.context = itemView.getContext();
        this.mPageId = pageId;
        screenWidth = ScreenUtil.getScreenSize(context)[0];
    }

    @Override
    public void updateUI(final HomePageBean.ChildChannelBean data) {
        // Null data returns early and leaves the previous picture.
        if (context == null || data == null ) {
            return;
        }
        // The declared width and height are passed to the view before the load starts.
        itemHomeGroupCouponBinding.ivHomeCoupon.setImageAspect(data.getImgWidth(),data.getImgHeight());
        // The colourless round loader is used only when both page 1 and the gray theme hold.
        if (mPageId == 1 && App.getInstance().isGrayTheme) {
            ImageLoadUtil.loadRoundImageNoColor(context, data.getImg(), itemHomeGroupCouponBinding.ivHomeCoupon);
        } else {
            ImageLoadUtil.loadRoundImage(context, data.getImg(), itemHomeGroupCouponBinding.ivHomeCoupon);
        }
    }
}
