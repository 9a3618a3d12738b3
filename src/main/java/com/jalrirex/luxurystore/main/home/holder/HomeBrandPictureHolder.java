/*
 * Fills a brand grid from the details of a HomeChildItem's channel data. Each bind copies the
 * details into showList, which the holder owns. It then builds a HomeBrandAdapter over that list
 * and turns adapter clicks into the matching showList entry for the brand listener. The brand
 * title is hidden on page 1 and shown on every other page.
 */
package com.jalrirex.luxurystore.main.home.holder;

import android.content.Context;
import android.view.View;

import com.mimezo.base.listener.BaseViewHolder;
import com.jalrirex.luxurystore.databinding.ItemHomeBrandPictureBinding;
import com.jalrirex.luxurystore.main.base.listener.JalriRexOnItemClickListener;
import com.jalrirex.luxurystore.main.home.adapter.HomeBrandAdapter;
import com.jalrirex.luxurystore.model.home.HomeChildItem;
import com.jalrirex.luxurystore.model.home.HomePageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * home brand
 */
public class HomeBrandPictureHolder extends BaseViewHolder<HomeChildItem> {
    private Context context;
    private List<HomePageBean.IconListBean> showList = new ArrayList<>();
    private ItemHomeBrandPictureBinding brandPictureBinding;
    private int pageId;

    /** click brand callback */
    private JalriRexOnItemClickListener<HomePageBean.IconListBean> onHomeBrandClickListener;

    @Override
    protected void initView(View itemView) {
    }

    public HomeBrandPictureHolder(int pageId, View itemView, ItemHomeBrandPictureBinding brandPictureBinding) {
        super(itemView);
        this.brandPictureBinding = brandPictureBinding;
        context = itemView.getContext();
        this.pageId = pageId;
    }

    @Override
    public void updateUI(HomeChildItem data) {
        // Missing or empty details return early and leave the previous grid in place.
        if (context == null || data.getChannelData() == null  || data.getChannelData().getDetails() == null || data.getChannelData().getDetails().size() == 0) {
            return;
        }

        // Page 1 hides the brand title, and every other page shows it.
        brandPictureBinding.tvHomeItemBrand.setVisibility(pageId == 1 ? View.GONE : View.VISIBLE);

        // showList is cleared and refilled rather than replaced, so the adapter and click lambda
        // always read the same list instance.
        showList.clear();
        showList.addAll(data.getChannelData().getDetails());
        HomeBrandAdapter homeBrandAdapter = new HomeBrandAdapter(context, showList , pageId);
        brandPictureBinding.nsGvHomeBrandList.setAdapter(homeBrandAdapter);
        homeBrandAdapter.setItemClickListener((position, o) -> {
            if (onHomeBrandClickListener != null) {
                // The adapter's position is used directly as an index into showList. For example,
                // position 2 forwards the third brand.
                onHomeBrandClickListener.onItemClick(position, showList.get(position));
            }
        });
    }

    /**
     * 设置品牌点击监听事件
     *
     * @param onHomeBrandClickListener 点击监听事件
     */
    public void setOnHomeBrandItemClickListener(JalriRexOnItemClickListener<HomePageBean.IconListBean> onHomeBrandClickListener) {
        this.onHomeBrandClickListener = onHomeBrandClickListener;
    }
}
