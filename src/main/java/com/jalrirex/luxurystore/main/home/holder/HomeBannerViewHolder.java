/*
 * Shows the top carousel from a HomeChildItem's top list in a youth.banner Banner view. The
 * constructor fixes the indicator's centre gravity once. updateUI registers the banner with the
 * lifecycle owner, installs a new ImageAdapter over the list, turns looping on or off by list
 * size, and styles a rectangle indicator. ImageAdapter inflates one page layout per item and hands
 * binding to its inner BannerViewHolder, which loads the picture rounded, or colourless when the
 * app is in gray theme. A click maps the page position back to the same top list and passes
 * position and entry to the listener.
 */
package com.jalrirex.luxurystore.main.home.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.util.BannerUtils;
import com.mimezo.base.listener.BaseViewHolder;
import com.mimezo.base.views.RoundedImageView;
import com.jalrirex.luxurystore.App;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.databinding.ItemHomeGroupBannerBinding;
import com.jalrirex.luxurystore.main.base.listener.JalriRexOnItemClickListener;
import com.jalrirex.luxurystore.model.home.HomeChildItem;
import com.jalrirex.luxurystore.model.home.HomePageBean;
import com.jalrirex.luxurystore.utils.ImageLoadUtil;

import java.util.List;

/**
 * home banner
 */
public class HomeBannerViewHolder extends BaseViewHolder<HomeChildItem> {
    private Context mContext;
    private LifecycleOwner owner;
    private ItemHomeGroupBannerBinding itemHomeGroupBannerBinding;
    /** click banner callback */
    private JalriRexOnItemClickListener onHomeBannerItemClickListener;

    public void setOnHomeBannerItemClickListener(JalriRexOnItemClickListener onHomeBannerItemClickListener) {
        this.onHomeBannerItemClickListener = onHomeBannerItemClickListener;
    }

    @Override
    protected void initView(View itemView) {
    }

    public HomeBannerViewHolder(Context context, LifecycleOwner owner, View itemView, ItemHomeGroupBannerBinding itemHomeGroupBannerBinding) {
        super(itemView);
        this.itemHomeGroupBannerBinding = itemHomeGroupBannerBinding;
        mContext = context;
        this.owner = owner;
        itemHomeGroupBannerBinding.cbBanner2
                .setIndicatorGravity(IndicatorConfig.Direction.CENTER);
    }

    @Override
    public void updateUI(final HomeChildItem data) {
        // An empty or missing top list returns early and keeps the previous adapter.
        if (data == null || data.getTopList() == null || data.getTopList().size() <= 0){
            return;
        }
        // The banner is registered with the owner's lifecycle on every bind. The CircleIndicator
        // set here is replaced by the RectangleIndicator a few lines below.
        itemHomeGroupBannerBinding.cbBanner2.addBannerLifecycleObserver(owner)
                .setAdapter(new ImageAdapter(mContext, data.getTopList()))
                .setIndicator(new CircleIndicator(mContext));
        // A single picture does not loop. Two or more loop, with a page change every 5000 ms.
        if (data.getTopList().size() == 1) {
            itemHomeGroupBannerBinding.cbBanner2.isAutoLoop(false);
        } else {
            itemHomeGroupBannerBinding.cbBanner2.isAutoLoop(true);
            itemHomeGroupBannerBinding.cbBanner2.setLoopTime(5000);
        }
        // Indicator sizes in dp: selected 15 wide, others 5 wide, all 5 high, 6 apart, 9 from the
        // bottom, with corner radius 5.
        itemHomeGroupBannerBinding.cbBanner2
                .setIndicator(new RectangleIndicator(mContext))
                .setIndicatorSelectedWidth(BannerUtils.dp2px(15))
                .setIndicatorNormalWidth(BannerUtils.dp2px(5))
                .setIndicatorHeight(BannerUtils.dp2px(5))
                .setIndicatorSpace(BannerUtils.dp2px(6))
                .setIndicatorMargins(new IndicatorConfig.Margins(0, 0, 0,  BannerUtils.dp2px(9)))
                .setIndicatorRadius(BannerUtils.dp2px(5));
        itemHomeGroupBannerBinding.cbBanner2.setOnBannerListener((data1, position) -> {
            //点击事件
            if (onHomeBannerItemClickListener != null){
                // The position indexes the top list captured from this bind, which is the same
                // list the adapter was given.
                onHomeBannerItemClickListener.onItemClick(position,data.getTopList().get(position));
            }
        });
    }

    /**
     * Adapts the top list for the banner. Each page is inflated from item_home_topbanner_item and
     * bound through BannerViewHolder.
     */
    class ImageAdapter extends BannerAdapter<HomePageBean.TopListBean, ImageAdapter.BannerViewHolder> {
        private Context context;
        public ImageAdapter(Context context, List<HomePageBean.TopListBean> mDatas) {
            super(mDatas);
            this.context = context;
        }

        @Override
        public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            // The view is inflated against the parent without being attached, so the banner can
            // add it itself.
            View view = LayoutInflater.from(context).inflate(R.layout.item_home_topbanner_item, parent, false);
            return new BannerViewHolder(view);
        }

        @Override
        public void onBindView(BannerViewHolder holder, HomePageBean.TopListBean data, int position, int size) {
            holder.updateUI(data);
        }

        /**
         * Holds one rounded banner picture. imageView is assigned only in initView, so updateUI
         * depends on initView having run first.
         */
        class BannerViewHolder extends BaseViewHolder<HomePageBean.TopListBean> {
            RoundedImageView imageView;
            private Context context;

            public BannerViewHolder(View itemView) {
                super(itemView);
                context = itemView.getContext();
            }

            @Override
            public void updateUI(HomePageBean.TopListBean data) {
                if (context == null || data == null) {
                    return;
                }
                imageView.isAllCorner(true);
                // Unlike the other holders, this check ignores the page id, and it loads through
                // the application context.
                if (App.getInstance().isGrayTheme) {
                    ImageLoadUtil.loadRoundImageNoColor(context.getApplicationContext(), data.getImgUrlNew(), imageView);
                } else {
                    ImageLoadUtil.loadRoundImage(context.getApplicationContext(), data.getImgUrlNew(), imageView);
                }
            }

            @Override
            protected void initView(View itemView) {
                imageView = itemView.findViewById(R.id.img_top_banner);
            }
        }

    }
}
