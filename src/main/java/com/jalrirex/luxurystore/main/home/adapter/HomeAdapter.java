/*
 * Renders the sections of one home channel page in a RecyclerView. Each HomeGroupItem's type picks
 * a layout and holder in createView. bindView then hands that item's HomeChildItem, or one part of
 * it, to the holder together with the listener stored by the matching setter. Product tiles are
 * bound here directly: a tap either routes through SkipUtil or opens product detail, and records
 * an analytics event. The constructor sets the static banner and advertisement heights from the
 * screen size. Under a GridLayoutManager, a span lookup lets product tiles share a row while every
 * other section takes the full width.
 */
package com.jalrirex.luxurystore.main.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.listener.JalriRexOnClickListener;
import com.mimezo.base.router.RouterHelper;
import com.mimezo.base.utils.StringUtil;
import com.mimezo.base.utils.ZhuGeUtils;
import com.mimezo.liveLib.bean.HomeLiveEnterBean;
import com.mimezo.mvplib.utils.ScreenUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.ProductBaseInfo;
import com.jalrirex.luxurystore.databinding.ItemHomeBrandPictureBinding;
import com.jalrirex.luxurystore.databinding.ItemHomeGroupActivityBinding;
import com.jalrirex.luxurystore.databinding.ItemHomeGroupAdvertisementBinding;
import com.jalrirex.luxurystore.databinding.ItemHomeGroupBannerBinding;
import com.jalrirex.luxurystore.databinding.ItemHomeGroupCouponBinding;
import com.jalrirex.luxurystore.databinding.ItemHomeGroupIconBinding;
import com.jalrirex.luxurystore.databinding.ItemHomeGroupLiveBinding;
import com.jalrirex.luxurystore.databinding.ItemHomeGroupNewComerBinding;
import com.jalrirex.luxurystore.databinding.ItemHomeGroupNoticeBinding;
import com.jalrirex.luxurystore.databinding.ItemHomeGroupPreferenceBinding;
import com.jalrirex.luxurystore.databinding.ItemHomeGroupRecommendationBinding;
import com.jalrirex.luxurystore.databinding.ItemHomeGroupVideoBinding;
import com.jalrirex.luxurystore.databinding.ItemHomePersonalTopSpaceBinding;
import com.jalrirex.luxurystore.databinding.ItemProductListBinding;
import com.jalrirex.luxurystore.main.base.BaseRecyclerViewAdapter;
import com.jalrirex.luxurystore.main.base.listener.JalriRexOnEndCountDownListener;
import com.jalrirex.luxurystore.main.base.listener.JalriRexOnItemClickListener;
import com.jalrirex.luxurystore.main.home.holder.HomeActionViewHolder;
import com.jalrirex.luxurystore.main.home.holder.HomeAdvertisementViewHolder;
import com.jalrirex.luxurystore.main.home.holder.HomeBannerViewHolder;
import com.jalrirex.luxurystore.main.home.holder.HomeBrandPictureHolder;
import com.jalrirex.luxurystore.main.home.holder.HomeChildIconHolder;
import com.jalrirex.luxurystore.main.home.holder.HomeCouponViewHolder;
import com.jalrirex.luxurystore.main.home.holder.HomeIconViewHolder;
import com.jalrirex.luxurystore.main.home.holder.HomeLiveViewHolder;
import com.jalrirex.luxurystore.main.home.holder.HomeNewComerViewHolder;
import com.jalrirex.luxurystore.main.home.holder.HomeNoticeViewHolder;
import com.jalrirex.luxurystore.main.home.holder.HomePreferenceViewHolder;
import com.jalrirex.luxurystore.main.home.holder.HomeRecommendationViewHolder;
import com.jalrirex.luxurystore.main.home.holder.HomeVideoViewHolder;
import com.jalrirex.luxurystore.main.product.holder.ProductListItemViewHolder;
import com.jalrirex.luxurystore.main.product.holder.RecommendProductHeader;
import com.jalrirex.luxurystore.model.home.HomeChildItem;
import com.jalrirex.luxurystore.model.home.HomeGroupItem;
import com.jalrirex.luxurystore.model.home.HomePageBean;
import com.jalrirex.luxurystore.utils.SkipUtil;

import java.util.List;
import java.util.Map;

/**
 * Keeps the section list by reference and stores listeners in fields until bind time, so setters
 * must run before the rows they affect are bound.
 */
@NBSInstrumented
public class HomeAdapter extends BaseRecyclerViewAdapter {
    /**
     * Used to inflate every layout and passed to several holders and to SkipUtil for navigation.
     */
    private final Context context;
    private final LifecycleOwner owner;
    /**
     * Supplies getId() to the coupon, newcomer, advertisement, brand picture and activity holders,
     * and getChannelName() to the analytics event for shop-type product taps.
     */
    private final HomePageBean.ChannelPageBean pageBean;
    /**
     * The constructor divides the screen size value by this ratio: a value of 1080 gives 1080 /
     * 1.1295180320739746 ≈ 956.2, which is truncated to a BANNER_HEIGHT of 956.
     */
    private static final double BANNER_RATIO = 1.1295180320739746;
    /**
     * Equals 2.34375, so a screen size value of 1080 gives 1080 / 2.34375 = 460.8, which is
     * truncated to an ADVERTISEMENT_HEIGHT of 460.
     */
    private static final double ADVERTISEMENT_RATIO = 750.0 / 320.0;
    /**
     * May be null, in which case getItemCount reports 0 and nothing else reads it; entries may
     * also be null and are then shown as blank rows.
     */
    private List<HomeGroupItem> homeGroupItemList;
    /**
     * Listener fields are not given to holders when set, only copied into each holder as it is
     * bound in bindView.
     */
    private JalriRexOnItemClickListener onHomeBannerItemClickListener;
    private JalriRexOnItemClickListener onHomeIconItemClickListener;
    private JalriRexOnItemClickListener onChildIconItemClickListener;
    private JalriRexOnEndCountDownListener onHomePreferenceEndCountDownListener;
    private JalriRexOnClickListener onHomeAdvertisementClickListener;
    /**
     * Called from a product tile's collect button with the bound position and product; the setter
     * accepts a raw type, so any element type compiles.
     */
    private JalriRexOnItemClickListener<ProductBaseInfo> personalClickListener;
    /**
     * banner最大高度
     */
    public static int BANNER_HEIGHT;

    /**
     * advertisement最大高度
     */
    public static int ADVERTISEMENT_HEIGHT;
    /**
     * Given to HomeBrandPictureHolder on each bind.
     */
    private JalriRexOnItemClickListener<HomePageBean.IconListBean> brandItemClickListener;
    /**
     * Given to HomeLiveViewHolder on each bind.
     */
    private JalriRexOnItemClickListener<HomeLiveEnterBean> itemClickListener;

    /**
     * Returned by getItemViewType for a null entry; no case in createView matches it, so such rows
     * get the blank default view.
     */
    private static final int TYPE_NULL = 0;
    /**
     * getItemViewType returns HomeGroupItem.getType() unchanged, so an item's type must equal one
     * of these constants to get a real section; any other value falls to the default blank view.
     */
    public static final int TYPE_BANNER = 0x1001;
    public static final int TYPE_ICON = 0x1002;
    public static final int TYPE_NOTICE = 0x1003;
    public static final int TYPE_COUPON = 0x1004;
    public static final int TYPE_VEDIO = 0x1005;
    public static final int TYPE_PREFERENCE = 0x1006;
    public static final int TYPE_NEWCOMER = 0x1007;
    public static final int TYPE_ADVERTISEMENT = 0x1008;
    public static final int TYPE_SPACE_TOP = 0x1009;
    public static final int TYPE_BRAND_PICTURE = 0x1010;
    /**
     * Inflates the same icon layout as TYPE_ICON but is bound by HomeChildIconHolder with its own
     * listener.
     */
    public static final int TYPE_CHILD_ICON = 0X1011;
    public static final int TYPE_LIVE = 0X1012;
    public static final int TYPE_ACTIVITY = 0X1013;
    public static final int TYPE_RECOMMENDATION = 0X1014;
    /**
     * Given to HomeActionViewHolder on each bind.
     */
    private JalriRexOnItemClickListener<HomePageBean.IconListBean> itemActionClickListener;

    /**
     * Keeps the list itself, not a copy, so later changes the caller makes to it appear in the
     * adapter after a notify.
     */
    public HomeAdapter(Context context, HomePageBean.ChannelPageBean pageBean, LifecycleOwner owner, List<HomeGroupItem> homeGroupItemList) {
        super(context);
        this.context = context;
        this.owner = owner;
        this.pageBean = pageBean;
        this.homeGroupItemList = homeGroupItemList;

        // The heights are static, so every new adapter overwrites the values from the one before
        // it and the last one constructed decides them for all readers.
        int[] size = ScreenUtil.getScreenSize(context);
        int defaultBannerHeight = size[0];
        BANNER_HEIGHT = (int) ((double) defaultBannerHeight / BANNER_RATIO);
        ADVERTISEMENT_HEIGHT = (int) ((double) defaultBannerHeight / ADVERTISEMENT_RATIO);
    }

    /**
     * Every branch inflates with the parent and attachToRoot false, so the root gets layout params
     * from the parent's layout manager. The cast to the staggered type assumes the parent uses a
     * StaggeredGridLayoutManager, and setFullSpan(true) makes the row span all columns there.
     */
    @Override
    protected RecyclerView.ViewHolder createView(ViewGroup parent, int viewType) {
        switch (viewType){
            case TYPE_BANNER:
                ItemHomeGroupBannerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_home_group_banner, parent, false);
                StaggeredGridLayoutManager.LayoutParams bannerLayoutParams = (StaggeredGridLayoutManager.LayoutParams) binding.getRoot().getLayoutParams();
                bannerLayoutParams.setFullSpan(true);
                binding.getRoot().setLayoutParams(bannerLayoutParams);
                return new HomeBannerViewHolder(context, owner, binding.getRoot(), binding);
            case TYPE_ICON:
                ItemHomeGroupIconBinding iconBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_home_group_icon, parent, false);
                StaggeredGridLayoutManager.LayoutParams iconLayoutParams = (StaggeredGridLayoutManager.LayoutParams) iconBinding.getRoot().getLayoutParams();
                iconLayoutParams.setFullSpan(true);
                iconBinding.getRoot().setLayoutParams(iconLayoutParams);
                return new HomeIconViewHolder(iconBinding.getRoot(), iconBinding);
            case TYPE_NOTICE:
                ItemHomeGroupNoticeBinding noticeBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_home_group_notice, parent, false);
                StaggeredGridLayoutManager.LayoutParams noticeLayoutParams = (StaggeredGridLayoutManager.LayoutParams) noticeBinding.getRoot().getLayoutParams();
                noticeLayoutParams.setFullSpan(true);
                noticeBinding.getRoot().setLayoutParams(noticeLayoutParams);
                return new HomeNoticeViewHolder(context, noticeBinding.getRoot(), noticeBinding);
            case TYPE_COUPON:
                ItemHomeGroupCouponBinding couponBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_home_group_coupon, parent, false);
                StaggeredGridLayoutManager.LayoutParams couponLayoutParams = (StaggeredGridLayoutManager.LayoutParams) couponBinding.getRoot().getLayoutParams();
                couponLayoutParams.setFullSpan(true);
                couponBinding.getRoot().setLayoutParams(couponLayoutParams);
                // The coupon holder is built with the page id, which is fixed for this adapter's
                // lifetime.
                return new HomeCouponViewHolder(pageBean.getId(),couponBinding.getRoot(), couponBinding);
            case TYPE_VEDIO:
                ItemHomeGroupVideoBinding vedioBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_home_group_video, parent, false);
                StaggeredGridLayoutManager.LayoutParams vidioLayoutParams = (StaggeredGridLayoutManager.LayoutParams) vedioBinding.getRoot().getLayoutParams();
                vidioLayoutParams.setFullSpan(true);
                vedioBinding.getRoot().setLayoutParams(vidioLayoutParams);
                return new HomeVideoViewHolder(vedioBinding.getRoot(), vedioBinding);
            case TYPE_PREFERENCE:
                ItemHomeGroupPreferenceBinding preferenceBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_home_group_preference, parent, false);
                StaggeredGridLayoutManager.LayoutParams preferenceLayoutParams = (StaggeredGridLayoutManager.LayoutParams) preferenceBinding.getRoot().getLayoutParams();
                preferenceLayoutParams.setFullSpan(true);
                preferenceBinding.getRoot().setLayoutParams(preferenceLayoutParams);
                return new HomePreferenceViewHolder(preferenceBinding.getRoot(), preferenceBinding);
            case TYPE_NEWCOMER:
                ItemHomeGroupNewComerBinding newComerBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_home_group_new_comer, parent, false);
                StaggeredGridLayoutManager.LayoutParams newComerLayoutParams = (StaggeredGridLayoutManager.LayoutParams) newComerBinding.getRoot().getLayoutParams();
                newComerLayoutParams.setFullSpan(true);
                newComerBinding.getRoot().setLayoutParams(newComerLayoutParams);
                return new HomeNewComerViewHolder(pageBean.getId(),newComerBinding.getRoot(), newComerBinding);
            case TYPE_ADVERTISEMENT:
                ItemHomeGroupAdvertisementBinding advertisementBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_home_group_advertisement, parent, false);
                StaggeredGridLayoutManager.LayoutParams advertisementLayoutParams = (StaggeredGridLayoutManager.LayoutParams) advertisementBinding.getRoot().getLayoutParams();
                advertisementLayoutParams.setFullSpan(true);
                advertisementBinding.getRoot().setLayoutParams(advertisementLayoutParams);
                return new HomeAdvertisementViewHolder(pageBean.getId(),advertisementBinding.getRoot(), advertisementBinding);
            // A spacer with no data; it uses the plain inner ViewHolder, which no branch of
            // bindView matches, so binding it does nothing.
            case TYPE_SPACE_TOP:
                ItemHomePersonalTopSpaceBinding spaceBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_home_personal_top_space, parent, false);
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) spaceBinding.getRoot().getLayoutParams();
                layoutParams.setFullSpan(true);
                spaceBinding.getRoot().setLayoutParams(layoutParams);
                return new ViewHolder(spaceBinding.getRoot());
            case TYPE_BRAND_PICTURE:
                ItemHomeBrandPictureBinding brandPictureBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_home_brand_picture, parent, false);
                StaggeredGridLayoutManager.LayoutParams brandlayoutParams = (StaggeredGridLayoutManager.LayoutParams) brandPictureBinding.getRoot().getLayoutParams();
                brandlayoutParams.setFullSpan(true);
                brandPictureBinding.getRoot().setLayoutParams(brandlayoutParams);
                return new HomeBrandPictureHolder(pageBean.getId(),brandPictureBinding.getRoot(), brandPictureBinding);

            case TYPE_CHILD_ICON:
                // Reuses the icon layout; the different holder class is what sends it to the
                // child-icon branch of bindView.
                ItemHomeGroupIconBinding childiconBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_home_group_icon, parent, false);
                StaggeredGridLayoutManager.LayoutParams layoutParams1 = (StaggeredGridLayoutManager.LayoutParams) childiconBinding.getRoot().getLayoutParams();
                layoutParams1.setFullSpan(true);
                childiconBinding.getRoot().setLayoutParams(layoutParams1);
                return new HomeChildIconHolder(childiconBinding.getRoot(), childiconBinding);

            case TYPE_LIVE:
                ItemHomeGroupLiveBinding itemHomeGroupLiveBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_home_group_live, parent, false);
                StaggeredGridLayoutManager.LayoutParams layoutParams2 = (StaggeredGridLayoutManager.LayoutParams) itemHomeGroupLiveBinding.getRoot().getLayoutParams();
                layoutParams2.setFullSpan(true);
                itemHomeGroupLiveBinding.getRoot().setLayoutParams(layoutParams2);
                return new HomeLiveViewHolder(context, itemHomeGroupLiveBinding.getRoot(), itemHomeGroupLiveBinding);

            case TYPE_ACTIVITY:
                ItemHomeGroupActivityBinding itemHomeGroupActivityBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_home_group_activity, parent, false);
                StaggeredGridLayoutManager.LayoutParams layoutParams3 = (StaggeredGridLayoutManager.LayoutParams) itemHomeGroupActivityBinding.getRoot().getLayoutParams();
                layoutParams3.setFullSpan(true);
                itemHomeGroupActivityBinding.getRoot().setLayoutParams(layoutParams3);
                return new HomeActionViewHolder(pageBean.getId(), context, itemHomeGroupActivityBinding.getRoot(), itemHomeGroupActivityBinding);
            case TYPE_RECOMMENDATION:
                ItemHomeGroupRecommendationBinding RecommendationBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_home_group_recommendation, parent, false);
                StaggeredGridLayoutManager.LayoutParams layoutParams4 = (StaggeredGridLayoutManager.LayoutParams) RecommendationBinding.getRoot().getLayoutParams();
                layoutParams4.setFullSpan(true);
                RecommendationBinding.getRoot().setLayoutParams(layoutParams4);
                return new HomeRecommendationViewHolder(RecommendationBinding.getRoot(), RecommendationBinding);

            // empty recommended-product item
            case 524289:
                // Under a staggered manager this full-span flag takes the whole row; under a grid
                // manager the width comes from the span lookup in onAttachedToRecyclerView
                // instead.
                ItemProductListBinding productListBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_product_list, parent, false);
                StaggeredGridLayoutManager.LayoutParams layoutParams5 = (StaggeredGridLayoutManager.LayoutParams) productListBinding.getRoot().getLayoutParams();
                layoutParams5.setFullSpan(true);
                productListBinding.getRoot().setLayoutParams(layoutParams5);
                return new ProductListItemViewHolder(productListBinding.getRoot(), context);

            // Unknown types, TYPE_NULL included, get an empty View so a row still exists for every
            // position.
            default:
                return new ViewHolder(new View(context));
        }
    }

    /**
     * The branch is picked by holder class, not by view type, so each type's data shape has to
     * match what its holder's updateUI takes.
     */
    @Override
    protected void bindView(RecyclerView.ViewHolder holder, int position) {
        // A null entry or a null child item returns before any branch runs, so the holder keeps
        // whatever it showed when it was last bound.
        HomeGroupItem homeGroupItem = homeGroupItemList.get(position);
        if(homeGroupItem == null)
            return;
        HomeChildItem homeChildItem = homeGroupItem.getHomeChildItem();
        if(homeChildItem == null)
            return;
        // Listeners are set again on every bind because holders are recycled across positions; a
        // setter called after a row is bound reaches that row only on its next bind.
        if (holder instanceof HomeBannerViewHolder) {
            HomeBannerViewHolder bannerViewHolder = (HomeBannerViewHolder) holder;
            bannerViewHolder.setOnHomeBannerItemClickListener(onHomeBannerItemClickListener);
            bannerViewHolder.updateUI(homeChildItem);

        }else if (holder instanceof HomeIconViewHolder) {
            HomeIconViewHolder iconViewHolder = (HomeIconViewHolder) holder;
            iconViewHolder.setOnHomeIconItemClickListener(onHomeIconItemClickListener);
            iconViewHolder.updateUI(homeChildItem);
        }else if (holder instanceof HomeChildIconHolder) {
            HomeChildIconHolder iconViewHolder = (HomeChildIconHolder) holder;
            iconViewHolder.setHomeChildIconItemClickListener(onChildIconItemClickListener);
            iconViewHolder.updateUI(homeChildItem);
        }else if (holder instanceof HomeLiveViewHolder) {
            HomeLiveViewHolder liveViewHolder = (HomeLiveViewHolder) holder;
            liveViewHolder.setItemClickListener(itemClickListener);
            liveViewHolder.updateUI(homeChildItem);
        }else if (holder instanceof HomeActionViewHolder) {
            HomeActionViewHolder liveViewHolder = (HomeActionViewHolder) holder;
            liveViewHolder.setItemClickListener(itemActionClickListener);
            // This holder receives only the channel data, not the whole child item.
            liveViewHolder.updateUI(homeChildItem.getChannelData());
        }else if (holder instanceof HomeNoticeViewHolder) {
            HomeNoticeViewHolder noticeViewHolder = (HomeNoticeViewHolder) holder;
            // Only the notify message is passed, and no listener is attached to this section.
            noticeViewHolder.updateUI(homeChildItem.getNotifyMessage());
        }else if (holder instanceof HomeCouponViewHolder) {
            HomeCouponViewHolder couponViewHolder = (HomeCouponViewHolder) holder;
            couponViewHolder.updateUI(homeChildItem.getChannelData());
        }else if (holder instanceof HomePreferenceViewHolder) {
            HomePreferenceViewHolder preferenceViewHolder = (HomePreferenceViewHolder) holder;
            // The countdown-end listener lets the owner react when this section's timer finishes.
            preferenceViewHolder.setOnHomePreferenceEndCountDownListener(onHomePreferenceEndCountDownListener);
            preferenceViewHolder.updateUI(homeChildItem);

        }else if (holder instanceof HomeRecommendationViewHolder) {
            HomeRecommendationViewHolder preferenceViewHolder = (HomeRecommendationViewHolder) holder;
            preferenceViewHolder.updateUI(homeChildItem);

        }else if (holder instanceof HomeNewComerViewHolder) {
            HomeNewComerViewHolder newComerViewHolder = (HomeNewComerViewHolder) holder;
            newComerViewHolder.updateUI(homeChildItem.getNewPeopleList());
        }else if (holder instanceof HomeAdvertisementViewHolder) {
            HomeAdvertisementViewHolder advertisementViewHolder = (HomeAdvertisementViewHolder) holder;
            advertisementViewHolder.setOnHomeAdvertisementClickListener(onHomeAdvertisementClickListener);
            advertisementViewHolder.updateUI(homeChildItem.getChannelData());
        }else if (holder instanceof HomeBrandPictureHolder) {
            HomeBrandPictureHolder brandPictureHolder = (HomeBrandPictureHolder) holder;
            brandPictureHolder.setOnHomeBrandItemClickListener(brandItemClickListener);
            brandPictureHolder.updateUI(homeChildItem);

        }else if (holder instanceof RecommendProductHeader) {
            RecommendProductHeader recommendProductHeader = (RecommendProductHeader) holder;
            // Both the empty-data view and the top view of the header are hidden whenever it is
            // bound.
            recommendProductHeader.llDataEmpty.setVisibility(View.GONE);
            recommendProductHeader.viewProductRecommendTop.setVisibility(View.GONE);

        }else if (holder instanceof ProductListItemViewHolder) {

            // Without a personal product the method returns early, so the tile keeps its previous
            // content and click handlers.
            ProductBaseInfo product = homeChildItem.getPersonal();
             if(product == null)
                 return;

            ProductListItemViewHolder productListItemViewHolder = (ProductListItemViewHolder) holder;
            // Collection is enabled on every bind, because a recycled holder may have had a
            // different setting before.
            productListItemViewHolder.setCanCollect(true);

            LinearLayout llProductListItem = ((ProductListItemViewHolder) holder).getLlProductListItem();
            // Both click handlers are attached only when the product id is non-empty; updateUI
            // below still runs either way.
            if(!TextUtils.isEmpty(product.getProductId())) {
                productListItemViewHolder.getLlProductCollect()
                        .setOnClickListener(v -> {
                            NBSActionInstrumentation.onClickEventEnter(v);
                            // The position is captured when the row is bound, so the listener gets
                            // the index from that bind rather than a value looked up at tap time.
                            personalClickListener.onItemClick(position,product);
                            NBSActionInstrumentation.onClickEventExit();
                        });


                llProductListItem.setOnClickListener(v -> {
                    NBSActionInstrumentation.onClickEventEnter(v);

                    // For shop-type products the tap builds a ChildChannelBean, copying only the
                    // fields that are non-empty, and hands it to SkipUtil instead of opening
                    // product detail.
                    HomePageBean.ChildChannelBean channelBean = new HomePageBean.ChildChannelBean();

                    if (product.isShopTypeShow()){
                        if(!TextUtils.isEmpty(product.getSpecialId())){
                            channelBean.setSpecialId(product.getSpecialId());
                        }
                        if(!TextUtils.isEmpty(product.getCategoryId())){
                            channelBean.setCategoryId(product.getCategoryId());
                        }
                        if(!TextUtils.isEmpty(product.getBrandId())){
                            channelBean.setBrandId(product.getBrandId());
                        }
                        // A product id of "0" is treated like a missing id and is not copied.
                        if(!TextUtils.isEmpty(product.getProductId()) && !product.getProductId().equals("0")){
                            channelBean.setProductId(product.getProductId());
                        }
                        if(!TextUtils.isEmpty(product.getJumpUrl())){
                            channelBean.setJumpUrl(product.getJumpUrl());
                        }
                        if(!TextUtils.isEmpty(product.getJumpPageTitle())){
                            channelBean.setJumpPageTitle(product.getJumpPageTitle());
                        }
                        // The fixed source label and -1 are passed through to SkipUtil unchanged.
                        SkipUtil.onHomeDataClick(context,channelBean,"精选区推荐",-1);
                        // Records the jump page title and the channel name of this adapter's page
                        // under the featured-area event name.
                        Map<String, Object> mapTang = new ArrayMap<>();
                        mapTang.put("标题",product.getJumpPageTitle());
                        mapTang.put("频道",pageBean.getChannelName());
                        ZhuGeUtils.getInstance().customEvents("点击精选区推荐",mapTang);

                    }else{
                        // Non-shop products open product detail by id, with 100 passed as the
                        // second argument.
                        RouterHelper.toProductDetailActivity(product.getProductId(), 100);
                        Map<String, Object> mapTang = new ArrayMap<>();
                        mapTang.put("品牌",product.getBrandname());
                        mapTang.put("商品名称",product.getProductName());
                        // When tag is 6, the price logged is the formatted presell price; for
                        // every other tag it is the raw getPrice() value.
                        if(product.getTag() == 6){
                            mapTang.put("商品金额", StringUtil.formatPrice(product.getPresellPrice()));
                        }else{
                            mapTang.put("商品金额",product.getPrice());
                        }

                        mapTang.put("品类",product.getCategoryName());
                        mapTang.put("商品id",product.getProductId());
                        mapTang.put("供应商编码",product.getProviderName());
                        mapTang.put("页面名称","首页");
                        ZhuGeUtils.getInstance().customEvents("点击瀑布流推荐",mapTang);
                    }

                    NBSActionInstrumentation.onClickEventExit();
                });
            }
            // Runs whether or not click handlers were attached.
            productListItemViewHolder.updateUI(product);
        }
    }


    /**
     * Does not check homeGroupItemList for null; getItemCount returns 0 in that case, so this is
     * never called then.
     */
    @Override
    public int getItemViewType(int position) {
        HomeGroupItem homeGroupItem = homeGroupItemList.get(position);
        if(homeGroupItem == null)
            return TYPE_NULL;
        return homeGroupItem.getType();
    }

    /**
     * Installs the span lookup when the adapter is attached, so it uses the layout manager the
     * RecyclerView has at that moment.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // StaggeredGridLayoutManager is not a GridLayoutManager, so under a staggered manager no
        // lookup is set and the full-span flags from createView decide widths.
        if(manager instanceof GridLayoutManager){
            GridLayoutManager gridManager = (GridLayoutManager)manager;
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // empty recommended-product items take a single span
                    if (homeGroupItemList.get(position).getType() == 524289) {
                        return 1;
                    } else {
                        return gridManager.getSpanCount();
                    }
                }
            });
        }
    }

    /**
     * A null list counts as empty.
     */
    @Override
    public int getItemCount() {
        return homeGroupItemList == null ? 0 : homeGroupItemList.size();
    }

    /**
     * Replaces the reference only and sends no change notification, so the caller must notify the
     * adapter for the new list to appear.
     */
    public void setHomeGroupItemList(List<HomeGroupItem> homeGroupItemList) {
        this.homeGroupItemList = homeGroupItemList;
    }


    /**
     * Returns the live list, not a copy; changing it changes what the adapter reads on the next
     * bind.
     */
    public List<HomeGroupItem> getHomeGroupItemList() {
        return homeGroupItemList;
    }

    /**
     * Like the other listener setters, only holders bound after this call receive the new
     * listener.
     */
    public void setOnHomeBannerItemClickListener(JalriRexOnItemClickListener onHomeBannerItemClickListener) {
        this.onHomeBannerItemClickListener = onHomeBannerItemClickListener;
    }

    public void setOnHomeIconItemClickListener(JalriRexOnItemClickListener onHomeIconItemClickListener) {
        this.onHomeIconItemClickListener = onHomeIconItemClickListener;
    }

    public void setChildIconItemClickListener(JalriRexOnItemClickListener onChildIconItemClickListener) {
        this.onChildIconItemClickListener = onChildIconItemClickListener;
    }


    public void setOnHomePreferenceEndCountDownListener(JalriRexOnEndCountDownListener onHomePreferenceEndCountDownListener) {
        this.onHomePreferenceEndCountDownListener = onHomePreferenceEndCountDownListener;
    }

    public void setOnHomeAdvertisementClickListener(JalriRexOnClickListener onHomeAdvertisementClickListener) {
        this.onHomeAdvertisementClickListener = onHomeAdvertisementClickListener;
    }
    /**
     * Accepts a raw JalriRexOnItemClickListener and stores it in a field typed for
     * ProductBaseInfo, so the element type is not checked here.
     */
    public void setPersonalClickListener(JalriRexOnItemClickListener personalClickListener) {
        this.personalClickListener = personalClickListener;
    }

    public void setBrandItemClickListener(JalriRexOnItemClickListener<HomePageBean.IconListBean> itemClickListener) {
        this.brandItemClickListener = itemClickListener;
    }
    public void setItemClickListener(JalriRexOnItemClickListener<HomeLiveEnterBean> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
    public void setItemActionClickListener(JalriRexOnItemClickListener<HomePageBean.IconListBean> itemClickListener) {
        this.itemActionClickListener = itemClickListener;
    }

    /**
     * Holds views that need no binding, namely the top spacer and the blank fallback row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
