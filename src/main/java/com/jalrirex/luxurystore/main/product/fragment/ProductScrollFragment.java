/*
 * Builds the scrolling product detail page. initEvents wires a four-tab strip (product, reviews,
 * recommendations, more) and then calls loadData. The presenter answers through the view
 * callbacks: onLoadDataSuccess, onLoadExtendInfoSuccess, showTopEvaluation, the three
 * recommendation updates, initBrandInfo and initShopInfo. Each callback fills one section of the
 * page, and the base-info callback also hosts a child ProductBaseInfoFragment. Image details
 * become an HTML string on a worker thread, and mHandler loads that string into the WebView on the
 * main thread. isClickSelect stops the scroll listener from re-picking tabs while a tap-driven
 * scroll runs. isEmpty and isFragmentStop decide when data reloads and when the review barrage
 * restarts.
 */
package com.jalrirex.luxurystore.main.product.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSWebViewClient;
import com.mimezo.base.assistor.ServerLogManager;
import com.mimezo.base.beans.ColorSizeChangedResult;
import com.mimezo.base.productparams.ProductListRoute;
import com.mimezo.base.productparams.ShopInfoBean;
import com.mimezo.base.router.RouterHelper;
import com.mimezo.base.utils.BusUtils;
import com.mimezo.base.utils.CommonUtil;
import com.mimezo.base.utils.SharePreUtil;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.base.utils.ZhuGeUtils;
import com.mimezo.mvplib.BaseMvpFragment;
import com.mimezo.mvplib.utils.ScreenUtil;
import com.jalrirex.luxurystore.App;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.GetEvaluateResultBean;
import com.jalrirex.luxurystore.beans.GetProductDetailBaseInfoResultBean;
import com.jalrirex.luxurystore.beans.GetProductDetailInfoResultBean;
import com.jalrirex.luxurystore.beans.ProductBaseInfo;
import com.jalrirex.luxurystore.beans.ProductRecommendResultBean;
import com.jalrirex.luxurystore.beans.VideoDetailBean;
import com.jalrirex.luxurystore.databinding.FragmentProductDragviewBinding;
import com.jalrirex.luxurystore.main.product.activity.CommonVideoPlayActivity;
import com.jalrirex.luxurystore.main.product.activity.ProductDetailActivity;
import com.jalrirex.luxurystore.main.product.adapter.EvaluateListAdapter;
import com.jalrirex.luxurystore.main.product.adapter.ProAttrsListAdapter;
import com.jalrirex.luxurystore.main.product.adapter.ProductDetailBrandListAdapter;
import com.jalrirex.luxurystore.main.product.adapter.RoundProAdapter;
import com.jalrirex.luxurystore.main.product.presenter.ProductDragPresenter;
import com.jalrirex.luxurystore.main.product.view.IProductDragView;
import com.jalrirex.luxurystore.net.ZpLuxuryApi;
import com.jalrirex.luxurystore.utils.VideoUtil;
import com.jalrirex.luxurystore.utils.ViewUtil;
import com.jalrirex.luxurystore.utils.WebViewUtil;
import com.jalrirex.luxurystore.view.BarrageTextView;
import com.jalrirex.luxurystore.view.highlight.HighLight;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能：商品详情拖拽下拉展示
 */
@NBSInstrumented
public class ProductScrollFragment extends BaseMvpFragment<FragmentProductDragviewBinding, ProductDragPresenter>
        implements IProductDragView, CompoundButton.OnCheckedChangeListener {

    /**
     * Host-supplied listener for share, review-page and load-success events; it may be null, so
     * every use in this class is null-checked.
     */
    private ScrollFragmentCallback dragFragmentCallback;

    /**
     * Created on the first non-empty top-review list and reused afterwards, so later calls only
     * swap its list and notify it instead of re-setting the adapter.
     */
    private EvaluateListAdapter evaluateListAdapter;

    /**
     * Packs every argument into the fragment's Bundle under fixed keys; initPresenter passes that
     * same Bundle to ProductDragPresenter, so the keys written here are the ones the presenter
     * receives.
     */
    public static ProductScrollFragment newInstance(String productId, String groupId, boolean isQuickShop,
                                                    String diffSource, String activityId, String shareTeamId,
                                                    ColorSizeChangedResult colorSizeChangedResult, int fromId,
                                                    int liveId, String fromTxt) {
        Bundle bundle = new Bundle();
        bundle.putString("productId", productId);
        bundle.putString("groupId", groupId);
        bundle.putBoolean("isQuickShop", isQuickShop);
        bundle.putString("diffSource", diffSource);
        bundle.putString("activityId", activityId);
        bundle.putString("shareTeamId", shareTeamId);
        bundle.putSerializable("colorSizeChangedResult", colorSizeChangedResult);
        bundle.putInt("fromId", fromId);
        bundle.putString("fromTxt", fromTxt);
        bundle.putInt("liveId", liveId);
        ProductScrollFragment fragment = new ProductScrollFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Store the host callback before the user can tap share, reviews or the review list; until
     * then those taps do nothing or skip the callback.
     */
    public void setDragFragmentCallback(ScrollFragmentCallback dragFragmentCallback) {
        this.dragFragmentCallback = dragFragmentCallback;
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_product_dragview;
    }

    @Override
    protected void initViews() {
    }

    /**
     * Runs once the views are bound: it starts the first load, resets the tab strip, wires every
     * click, scroll and WebView listener, and hides the barrage toggle until onLoadDataSuccess
     * shows it again.
     */
    @Override
    public void initEvents() {
        // loadData reaches basePresenter and the status view, so it only starts while the fragment
        // is attached.
        if (isAdded()) {
            loadData();
        }
        // Styles the product tab before any scroll event arrives, so the strip never starts with
        // all four tabs in the plain 15dp style.
        selectedInfo();
        dataBinding.btnProdetailBarrage.setVisibility(View.GONE);
        // The error page's button reruns the same loadData path, which shows the progress view
        // again and re-asks the presenter.
        dataBinding.layoutStatusView.statusView.errorBtnName(getResources().getString(R.string.common_reload))
                .errorBtnClickListener(v -> loadData());

        dataBinding.tvDetailShare.setOnClickListener(v -> {
            if (dragFragmentCallback != null) {
                dragFragmentCallback.onClickShare();
            }
        });

        dataBinding.linProinfoEvaluation.setOnClickListener(v -> {
            if (dragFragmentCallback != null) {
                dragFragmentCallback.showProductEvaluation();
                // Analytics fire only when a host callback exists; the map carries the presenter's
                // product id with the event numbers passed as they stand.
                HashMap<String, String> map = new HashMap<>(16);
                map.put("productId", basePresenter.getProductId());
                ServerLogManager.get().onEvent(context, 69, 3, map);
            }
        });

        dataBinding.tvProinfoShopBrandMore.setOnClickListener(v -> goBrandList());

        // Jump-to-top: a zero-velocity fling is issued first, then the jump to 0 is posted 100 ms
        // later on mHandler instead of run at once.
        dataBinding.imgDetailinfoTotop.setOnClickListener(v -> {
            // Marks this scroll as tap-driven so the scroll listener does not re-select tabs while
            // the view moves; the next touch on the scroll view clears it.
            isClickSelect = true;
            selectedInfo();
            dataBinding.svDetailContentLayout.fling(0);
            dataBinding.imgDetailinfoTotop.setVisibility(View.GONE);
            // 置顶
            mHandler.postDelayed(() -> dataBinding.svDetailContentLayout.scrollTo(0, 0), 100);
        });

        dataBinding.llDetailInfo.setOnClickListener(v -> {
            isClickSelect = true;
            selectedInfo();
            // Scrolls so the top of the base-info container meets the top of the viewport; the
            // four lines after it send the same tap event that the other tabs send.
            dataBinding.svDetailContentLayout.smoothScrollTo(0, dataBinding.fraBaseInfo.getTop());
            dataBinding.imgDetailinfoTotop.setVisibility(View.GONE);
            if (mProductDetailBaseInfoResultBean != null) {
                Map<String, Object> params = new HashMap<>();
                params.put("按钮名称", "商品");
                params.put("品牌", mProductDetailBaseInfoResultBean.getBrandName());
                params.put("品类", mProductDetailBaseInfoResultBean.getCategoryName());
                params.put("商品id", mProductDetailBaseInfoResultBean.getProductId());
                params.put("供应商编码", mProductDetailBaseInfoResultBean.getProviderName());
                ZhuGeUtils.getInstance().customEvents("点击商品详情页顶部导航", params);
            }
        });

        // If the presenter's isLoadEvaluationSuccess flag is set, this tap only asks for the first
        // barrage item and returns; showTopEvaluation later clears that flag itself and scrolls to
        // the review block.
        dataBinding.llDetailEvo.setOnClickListener(v -> {
            if (basePresenter.isLoadEvaluationSuccess) {
                onInitHighLightSuccess();
                return;
            }
            isClickSelect = true;
            selectedEvo();
            dataBinding.svDetailContentLayout.smoothScrollTo(0, dataBinding.scrollEvoLayout.getTop());
            if (mProductDetailBaseInfoResultBean != null) {
                Map<String, Object> params = new HashMap<>();
                params.put("按钮名称", "评价");
                params.put("品牌", mProductDetailBaseInfoResultBean.getBrandName());
                params.put("品类", mProductDetailBaseInfoResultBean.getCategoryName());
                params.put("商品id", mProductDetailBaseInfoResultBean.getProductId());
                params.put("供应商编码", mProductDetailBaseInfoResultBean.getProviderName());
                ZhuGeUtils.getInstance().customEvents("点击商品详情页顶部导航", params);
            }
        });

        // With isLoadRecommendedSuccess set, the tap only reloads recommendations and returns;
        // updateProductRecommend then does the scroll and clears the flag.
        dataBinding.llDetailRec.setOnClickListener(v -> {
            if (basePresenter.isLoadRecommendedSuccess) {
                basePresenter.loadRecommendedData();
                return;
            }
            isClickSelect = true;
            selectedRec();
            dataBinding.svDetailContentLayout.smoothScrollTo(0, dataBinding.linProinfoRecommendedParent.getTop());
            if (mProductDetailBaseInfoResultBean != null) {
                Map<String, Object> params = new HashMap<>();
                params.put("按钮名称", "推荐");
                params.put("品牌", mProductDetailBaseInfoResultBean.getBrandName());
                params.put("品类", mProductDetailBaseInfoResultBean.getCategoryName());
                params.put("商品id", mProductDetailBaseInfoResultBean.getProductId());
                params.put("供应商编码", mProductDetailBaseInfoResultBean.getProviderName());
                ZhuGeUtils.getInstance().customEvents("点击商品详情页顶部导航", params);
            }
        });

        // With isLoadPictureDetailsSuccess set, the tap fetches extend info and returns;
        // onLoadExtendInfoSuccess clears the flag and calls toProductPictureDetail.
        dataBinding.llDetailMore.setOnClickListener(v -> {
            if (basePresenter.isLoadPictureDetailsSuccess) {
                basePresenter.getProductExtendInfo();
                return;
            }
            toProductPictureDetail();
            if (mProductDetailBaseInfoResultBean != null) {
                Map<String, Object> params = new HashMap<>();
                params.put("按钮名称", "详情");
                params.put("品牌", mProductDetailBaseInfoResultBean.getBrandName());
                params.put("品类", mProductDetailBaseInfoResultBean.getCategoryName());
                params.put("商品id", mProductDetailBaseInfoResultBean.getProductId());
                params.put("供应商编码", mProductDetailBaseInfoResultBean.getProviderName());
                ZhuGeUtils.getInstance().customEvents("点击商品详情页顶部导航", params);
            }
        });

        // Initial state: scrolled to the top with the product tab container selected, matching
        // what the scroll listener would choose at scrollY 0.
        dataBinding.svDetailContentLayout.scrollTo(0, 0);
        dataBinding.llDetailInfo.setSelected(true);

        WebViewUtil.getWebSetting(dataBinding.webviewProdetailShowgraphic);
        // The WebView callbacks do not touch the page's views themselves; they send message codes
        // to mHandler, which applies the view changes on the main looper.
        dataBinding.webviewProdetailShowgraphic.setWebViewClient(new NBSWebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Any reported resource error sends LOAD_ERROR_WEBVIEW, and the handler then hides
                // the whole WebView.
                mHandler.sendEmptyMessage(LOAD_ERROR_WEBVIEW);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling makes the WebView stop loading a page whose certificate check failed
                // instead of showing it.
                handler.cancel();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Page finish sends LOAD_SUCCESS_WEBVIEW, whose handler case hides the progress
                // view.
                mHandler.sendEmptyMessage(LOAD_SUCCESS_WEBVIEW);
            }
        });

        dataBinding.webviewProdetailShowgraphic.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The progress view stays up for every progress value below 100 and is dismissed
                // only at 100.
                if (newProgress == 100) {
                    dismissProgressView();
                } else {
                    showProgressView();
                }
            }
        });

        //展示产品参数
        dataBinding.llDetailParamsShowTip.setOnClickListener(v -> {
            // Flips the expanded state of the attribute list; the toggle row is only made visible
            // by onLoadExtendInfoSuccess, after adpAttrs is set with more than five attributes.
            isOpen = !isOpen;
            adpAttrs.setState(isOpen);
            adpAttrs.notifyDataSetChanged();
            dataBinding.tvDetailParamsShowTip.setImageResource(
                    isOpen ? R.drawable.icon_canshu_close : R.drawable.icon_canshu_open
            );
        });

        // Any touch hands tab selection back to the scroll listener; returning false lets the
        // scroll view still handle the touch normally.
        dataBinding.svDetailContentLayout.setOnTouchListener((v, event) -> {
            isClickSelect = false;
            return false;
        });

        // Runs on every scroll step. It forwards scrollY to the child fragment, sets barrage and
        // top-button visibility, and picks the tab for the visible section unless the scroll was
        // tap-driven.
        dataBinding.svDetailContentLayout.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY,
                oldScrollX, oldScrollY) -> {
            if (productBaseInfoFragment != null) {
                productBaseInfoFragment.onScrollChanged(scrollY);
            }
            // The barrage layer shows only while scrollY is between 0 and 110 raw pixels, not dp;
            // at 111 or more it is hidden.
            if (scrollY > -1 && scrollY <= 110) {
                dataBinding.flProdetailBarrage.setVisibility(View.VISIBLE);
            } else {
                dataBinding.flProdetailBarrage.setVisibility(View.GONE);
            }
            // Each branch also checks the target tab is not already selected, so a tab is restyled
            // once per section change rather than on every scroll event.
            if (!isClickSelect) {
                // Section bounds change with review visibility. With reviews shown: product covers
                // scrollY up to fraBaseInfo's bottom, reviews cover scrollEvoLayout's top to
                // bottom, recommendations run from their parent's top up to the picture-more
                // parent's top (or beyond when that block is hidden), and more starts there.
                // Example: base bottom 1200, review block 1200–1800 and scrollY 1500 select
                // reviews. Without reviews, product reaches down to scrollEvoLayout's bottom.
                // scrollY 0 always selects product.
                if (dataBinding.linProinfoEvaluation.getVisibility() == View.VISIBLE) {
                    // 有评论
                    if ((scrollY < dataBinding.fraBaseInfo.getBottom() && !dataBinding.llDetailInfo.isSelected()) ||
                            scrollY == 0) {
                        // 商品
                        selectedInfo();
                    } else if (scrollY >= dataBinding.scrollEvoLayout.getTop() && scrollY <= dataBinding
                            .scrollEvoLayout.getBottom() && !dataBinding.llDetailEvo.isSelected()) {
                        // 评价
                        selectedEvo();
                    } else if (scrollY >= dataBinding.linProinfoRecommendedParent.getTop() && (dataBinding
                            .llDetailPictureMore.getVisibility() != View.VISIBLE || scrollY < dataBinding
                            .llDetailPictureMoreParent.getTop()) && !dataBinding.llDetailRec.isSelected()) {
                        // 推荐
                        selectedRec();
                    } else if (scrollY >= dataBinding.llDetailPictureMoreParent.getTop() && !dataBinding.llDetailMore
                            .isSelected() && dataBinding.llDetailPictureMore.getVisibility() == View.VISIBLE) {
                        // 更多
                        selectedMore();
                    }
                } else {
                    // 无评论
                    if ((scrollY < dataBinding.scrollEvoLayout.getBottom() && !dataBinding.llDetailInfo.isSelected()) ||
                            scrollY == 0) {
                        // 商品
                        selectedInfo();
                    } else if (scrollY >= dataBinding.linProinfoRecommendedParent.getTop() && (dataBinding
                            .llDetailPictureMore.getVisibility() != View.VISIBLE || scrollY < dataBinding
                            .llDetailPictureMoreParent.getTop()) && !dataBinding.llDetailRec.isSelected()) {
                        // 推荐
                        selectedRec();
                    } else if (scrollY >= dataBinding.llDetailPictureMoreParent.getTop() && !dataBinding.llDetailMore
                            .isSelected() && dataBinding.llDetailPictureMore.getVisibility() == View.VISIBLE) {
                        // 更多
                        selectedMore();
                    }
                }
            }
            // The top button appears once scrolled past 365dp converted to pixels; at density 3
            // that is 1095 px, so scrollY 1096 shows it and 1095 hides it.
            if (scrollY > ScreenUtil.dip2px(context, 365)) {
                dataBinding.imgDetailinfoTotop.setVisibility(View.VISIBLE);
            } else {
                dataBinding.imgDetailinfoTotop.setVisibility(View.GONE);
            }

        });

        // Any row in the top-review list opens the full review page through the host, like the
        // review header does.
        dataBinding.lvProinfoEvaluationList.setOnItemClickListener((parent, view, position, id) -> {
            if (dragFragmentCallback != null) {
                dragFragmentCallback.showProductEvaluation();
            }
        });
    }


    /**
     * Does nothing until initBrandInfo has stored a non-empty brandId; when set, it opens the
     * product list with fromType 2, the brand name as title, and the brand intro and image in an
     * extra Bundle.
     */
    private void goBrandList() {
        if (TextUtils.isEmpty(brandId)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("brandIntro", brandIntro);
        bundle.putString("brandImg", brandImg);
        ProductListRoute.with(context)
                .fromId(basePresenter.getFromId())
                .fromType(2)
                .title(brandName)
                .brandId(brandId)
                .bundle(bundle)
                .launch();
        // The brand id is logged under key bId after the list is launched.
        HashMap<String, String> map = new HashMap<>(16);
        map.put("bId", brandId);
        ServerLogManager.get().onEvent(context, 95, 3, map);
    }

    /**
     * Shared by the more tab's tap and onLoadExtendInfoSuccess: it marks the scroll as tap-driven,
     * styles the more tab and scrolls to the picture-details parent.
     */
    public void toProductPictureDetail() {
        isClickSelect = true;
        selectedMore();
        dataBinding.svDetailContentLayout.smoothScrollTo(0, dataBinding.llDetailPictureMoreParent.getTop());
    }


    /**
     * The four selectedX methods keep one rule: exactly one tab container is selected, its label
     * is 18dp bold, and the other three labels are 15dp normal. The scroll listener reads these
     * selected flags to avoid repeat restyling.
     */
    private void selectedMore() {
        dataBinding.llDetailInfo.setSelected(false);
        dataBinding.llDetailEvo.setSelected(false);
        dataBinding.llDetailRec.setSelected(false);
        dataBinding.llDetailMore.setSelected(true);
        dataBinding.tvDetailMore.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        dataBinding.tvDetailMore.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        dataBinding.tvDetailEvo.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        dataBinding.tvDetailEvo.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        dataBinding.tvDetailRec.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        dataBinding.tvDetailRec.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        dataBinding.tvDetailInfo.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        dataBinding.tvDetailInfo.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    /**
     * Same pattern as selectedMore, with the recommendation tab as the only selected one.
     */
    private void selectedRec() {
        dataBinding.llDetailInfo.setSelected(false);
        dataBinding.llDetailEvo.setSelected(false);
        dataBinding.llDetailRec.setSelected(true);
        dataBinding.llDetailMore.setSelected(false);
        dataBinding.tvDetailRec.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        dataBinding.tvDetailRec.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        dataBinding.tvDetailEvo.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        dataBinding.tvDetailEvo.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        dataBinding.tvDetailInfo.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        dataBinding.tvDetailInfo.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        dataBinding.tvDetailMore.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        dataBinding.tvDetailMore.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    /**
     * Same pattern, with the review tab selected.
     */
    private void selectedEvo() {
        dataBinding.llDetailInfo.setSelected(false);
        dataBinding.llDetailEvo.setSelected(true);
        dataBinding.llDetailRec.setSelected(false);
        dataBinding.llDetailMore.setSelected(false);
        dataBinding.tvDetailEvo.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        dataBinding.tvDetailEvo.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        dataBinding.tvDetailInfo.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        dataBinding.tvDetailInfo.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        dataBinding.tvDetailRec.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        dataBinding.tvDetailRec.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        dataBinding.tvDetailMore.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        dataBinding.tvDetailMore.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    /**
     * Same pattern, with the product tab selected; used at start-up, on the product tab, on
     * jump-to-top and when the scroll listener is in the top section.
     */
    private void selectedInfo() {
        dataBinding.llDetailInfo.setSelected(true);
        dataBinding.llDetailEvo.setSelected(false);
        dataBinding.llDetailRec.setSelected(false);
        dataBinding.llDetailMore.setSelected(false);
        dataBinding.tvDetailInfo.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        dataBinding.tvDetailInfo.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        dataBinding.tvDetailEvo.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        dataBinding.tvDetailEvo.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        dataBinding.tvDetailRec.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        dataBinding.tvDetailRec.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        dataBinding.tvDetailMore.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        dataBinding.tvDetailMore.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    @Override
    protected ProductDragPresenter initPresenter() {
        // The presenter gets the host Activity, this view, and the argument Bundle written by
        // newInstance.
        return new ProductDragPresenter(getActivity(), this, getArguments());
    }

    /**
     * Clears isFragmentStop so a later onStart does not restart the barrage on its own, shows the
     * progress view, then starts the presenter's load.
     */
    public void loadData() {
        isFragmentStop = false;
        showProgressView();
        basePresenter.loadData();
    }

    public void showProgressView() {
        dataBinding.layoutStatusView.statusView.showProgressView();
    }

    public void dismissProgressView() {
        dataBinding.layoutStatusView.statusView.dismissProgressView();
    }

    /**
     * Forwards to the child fragment; before the first onLoadDataSuccess creates it, this call
     * does nothing.
     */
    public void loadTeamGoodsDetailPage() {
        if (productBaseInfoFragment != null) {
            productBaseInfoFragment.loadTeamGoodsDetailPage();
        }
    }

    /**
     * Same forwarding rule as loadTeamGoodsDetailPage: no child yet means no effect.
     */
    public void loadPresellGoodsInfo(){
        if(productBaseInfoFragment != null){
            productBaseInfoFragment.loadPresellGoodsInfo();
        }
    }

    /**
     * Stored and handed to the child fragment only when onLoadDataSuccess creates it, so it must
     * be set before that callback runs to reach the child.
     */
    public void setNewtCallback(ProductBaseInfoFragment.BaseInfoFragmentCallback newtCallback) {
        this.newtCallback = newtCallback;
    }

    /**
     * Returns false while no child fragment exists; otherwise it returns whatever the child
     * reports.
     */
    public boolean backToProtVideo() {
        return productBaseInfoFragment != null && productBaseInfoFragment.backToProtVideo();
    }

    public void dismissBarrageBtn() {
        dataBinding.btnProdetailBarrage.setVisibility(View.GONE);
    }

    /**
     * Handles a successful base-info load. It returns if detached, clears isEmpty so netChange no
     * longer reloads, and keeps the bean for the tab analytics. The view work is then posted onto
     * draglayout to run in a later main-thread pass.
     */
    @Override
    public void onLoadDataSuccess(final GetProductDetailBaseInfoResultBean productDetailBaseInfoResultBean,
                                  final ColorSizeChangedResult colorSizeChangedResult, final String groupId,
                                  final boolean isQuickShop, final String diffSource, final String activityId,
                                  final String shareTeamId, final int fromId, final String fromTxt, final int liveId) {
        if (getActivity() == null) {
            return;
        }
        isEmpty = false;
        mProductDetailBaseInfoResultBean = productDetailBaseInfoResultBean;
        // Read before the post so the posted lambda uses the value from this result.
        final boolean existEvaluation = productDetailBaseInfoResultBean.getExistEvaluation();
        dataBinding.draglayout.post(() -> {
            //设置评论
            dataBinding.llDetailEvo.setVisibility(existEvaluation ? View.VISIBLE : View.GONE);

            // The host hears about the load before the layout is made visible and the child
            // fragment is built.
            if (dragFragmentCallback != null) {
                dragFragmentCallback.onLoadSuccess(productDetailBaseInfoResultBean);
            }
            dataBinding.draglayout.setVisibility(View.VISIBLE);
            // A new child fragment is built from this result on each success; it is only added to
            // fra_base_info while attached, and commitAllowingStateLoss lets that commit go
            // through even after state has been saved.
            productBaseInfoFragment = ProductBaseInfoFragment.newInstance(productDetailBaseInfoResultBean,
                    colorSizeChangedResult, groupId,
                    isQuickShop,
                    diffSource,
                    activityId,
                    shareTeamId,
                    fromId,
                    fromTxt,
                    liveId);
            productBaseInfoFragment.setBaseInfoFragmentCallback(newtCallback);
            if (isAdded()) {
                getChildFragmentManager().beginTransaction().add(R.id.fra_base_info, productBaseInfoFragment)
                        .commitAllowingStateLoss();
            }

            //初始化弹幕对应按钮
            dataBinding.btnProdetailBarrage.setVisibility(View.VISIBLE);
            // The listener is detached before restoring the saved toggle state, so setChecked does
            // not reach onCheckedChanged and re-save the value, show a snackbar and log an event.
            dataBinding.btnProdetailBarrage.setOnCheckedChangeListener(null);
            dataBinding.btnProdetailBarrage.setChecked(SharePreUtil.getBarrageStatus(getActivity()));
            // Re-attaching in a further post keeps the listener off until the restored check state
            // has settled.
            dataBinding.btnProdetailBarrage.post(() -> {
                dataBinding.btnProdetailBarrage.setOnCheckedChangeListener(ProductScrollFragment.this);
                if (context == null) {
                    return;
                }
                // The barrage guide shows only if its key has not been saved yet; otherwise the
                // flow moves straight to the child's product-name guide, and the child was
                // assigned in the enclosing post.
                boolean highLightStatus = SharePreUtil.getHighLightStatus(context, "high_light_key_barrage");
                if (!highLightStatus) {
                    showBarrageHighLight();
                } else {
                    productBaseInfoFragment.showProductNameClickHighLight();
                }
            });
        });
    }

    @Override
    public void onLoadDataError(int code, String msg) {
        // isEmpty stays true until the first success, so the status view can tell a first-load
        // failure from a failure after content was shown.
        dataBinding.layoutStatusView.statusView.showErrorPage(isEmpty, code, msg);
    }

    /**
     * No guide while detached or when the presenter is in quick-shop mode.
     */
    private void showBarrageHighLight() {
        if (getActivity() == null ||
                basePresenter.isQuickShop) {//快速购买模式下不显示高亮引导
            return;
        }

        // Three overlays are anchored to the barrage toggle; each lambda sets margins from the
        // anchor's rectangle and position. The click callback is empty, so only the next image
        // ends the guide.
        HighLight build = new HighLight(getActivity());
        build.shadow(false)
                .maskShape(0)
                .addHighLight(dataBinding.btnProdetailBarrage, R.layout.layout_highlight_barrage_bottom,
                        (leftPos, topPos, rectF, marginInfo) -> {
                            // Places the bottom overlay: radius minus half the anchor height plus
                            // the anchor bottom; it is inset to the right by half the anchor width
                            // minus 5dp.
                            marginInfo.topMargin = marginInfo.radius - rectF.height() / 2 + rectF.bottom;
                            marginInfo.rightMargin = rectF.width() / 2 - ScreenUtil.dip2px(getActivity(), 5);
                        })
                .addHighLight(dataBinding.btnProdetailBarrage, R.layout.layout_highlight_barrage_left,
                        (leftPos, topPos, rectF, marginInfo) -> {
                            // Left overlay sits 48dp from the top, and its right margin is leftPos
                            // plus 23dp; with leftPos 900 at density 3 that is 900 + 9 + 60 = 969
                            // px.
                            marginInfo.topMargin = ScreenUtil.dip2px(getActivity(), 48);
                            marginInfo.rightMargin =
                                    leftPos + ScreenUtil.dip2px(getActivity(), 3) + ScreenUtil.dip2px(getActivity(),
                                            20);
                        })
                .addHighLight(dataBinding.btnProdetailBarrage, R.layout.layout_highlight_barrage_next,
                        (leftPos, topPos, rectF, marginInfo) -> {
                            // The next overlay sits 54dp above the bottom edge.
                            marginInfo.bottomMargin = ScreenUtil.dip2px(getActivity(), 54);
                        })
                .setClickCallback(() -> {
                })
                .show();

        // The next image must exist in the inflated next-overlay layout, since the cast result is
        // used without a null check.
        ImageView imgNext = (ImageView) build.findDecorViewById(R.id.img_highlight_barrage_next);
        // Saving the key means the barrage guide is not shown again on later loads; removing the
        // overlay then chains to the child's product-name guide.
        imgNext.setOnClickListener(v -> {
            SharePreUtil.saveHighLightStatus(getActivity(), "high_light_key_barrage");
            build.remove();
            if (productBaseInfoFragment != null) {
                productBaseInfoFragment.showProductNameClickHighLight();
            }
        });
    }

    /**
     * Asks the presenter for the first barrage item; also the whole action of the review tab while
     * isLoadEvaluationSuccess is set.
     */
    public void onInitHighLightSuccess() {
        basePresenter.loadFirstBarrage();
    }

    /**
     * Once reviews arrive, the barrage animates only if the toggle is checked; otherwise the
     * presenter is told to stop.
     */
    @Override
    public void onGetEvaluateSuccess() {
        if (dataBinding.btnProdetailBarrage.isChecked()) {
            basePresenter.startBarrageAnim();
        } else {
            basePresenter.stopBarrageAnim();
        }
    }

    /**
     * totalNumber must be empty or a decimal integer string, since parseInt throws on anything
     * else. A count of 0 or less hides the review block. Example: "12" shows the block with the
     * label "(12)".
     */
    @Override
    public void showTopEvaluation(List<GetEvaluateResultBean.EvaluateItem> topList, String totalNumber) {
        if (dataBinding == null) {
            return;
        }
        if (!TextUtils.isEmpty(totalNumber) && Integer.parseInt(totalNumber) > 0) {
            dataBinding.linProinfoEvaluation.setVisibility(View.VISIBLE);
            dataBinding.txtProinfoEvaluationNum.setText("(" + totalNumber + ")");
            // A positive total with a null or empty top list still shows the header, but hides the
            // list.
            if (topList != null && topList.size() > 0) {
                dataBinding.lvProinfoEvaluationList.setVisibility(View.VISIBLE);
                if (evaluateListAdapter == null) {
                    evaluateListAdapter = new EvaluateListAdapter(context, topList, true, getChildFragmentManager());
                    dataBinding.lvProinfoEvaluationList.setAdapter(evaluateListAdapter);
                } else {
                    evaluateListAdapter.setList(topList);
                    evaluateListAdapter.notifyDataSetChanged();
                }
                // Consumes the presenter flag once: the first time reviews are shown with that
                // flag set, it selects the review tab and scrolls to the review block.
                if (basePresenter.isLoadEvaluationSuccess) {
                    basePresenter.isLoadEvaluationSuccess = false;
                    isClickSelect = true;
                    selectedEvo();
                    dataBinding.svDetailContentLayout.smoothScrollTo(0, dataBinding.linProinfoEvaluation.getTop());
                }
            } else {
                dataBinding.lvProinfoEvaluationList.setVisibility(View.GONE);
            }
        } else {
            dataBinding.linProinfoEvaluation.setVisibility(View.GONE);
        }
    }


    /**
     * Builds the image-detail HTML off the main thread and hands it to the main-looper handler; it
     * touches no views itself. The list is read while the thread runs, so it should not change
     * during that time.
     */
    private static class MakePicWebViewThread extends Thread {
        List<String> detailImgUrlList;

        Handler mHandler;

        MakePicWebViewThread(List<String> detailImgUrlList, Handler mHandler) {
            this.detailImgUrlList = detailImgUrlList;
            this.mHandler = mHandler;
        }

        @Override
        public void run() {
            super.run();
            // Fixed head: zero margins and images capped at the page width with their aspect ratio
            // kept.
            StringBuilder bodyStr = new StringBuilder().append(
                    "<!doctype html> <html lang=\"en\"> <head> <meta charset=\"UTF-8\"  " +
                            "content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <title></title>" +
                            "<style>*{margin:0;padding:0;}img{max-width: 100%; width:auto; height:auto;}</style></head><body>");
            StringBuilder imgsBodyStr = new StringBuilder();
            // One full-width div per URL, in list order; two URLs give two blocks, and an empty
            // list gives a body with no images.
            for (int i = 0; i < detailImgUrlList.size(); i++) {
                imgsBodyStr.append("<div> <img src=\"").append(detailImgUrlList.get(i))
                        .append("\" style=\"vertical-align:bottom;width:100%;height:auto\"> </div>");
            }
            StringBuilder outerBodyStr = bodyStr.append(imgsBodyStr).append("</body> </html>");
            // The finished page goes out as LOAD_IMGLIST_WEBVIEW with the HTML string in obj,
            // which is the shape the handler's case casts and loads.
            Message message = Message.obtain();
            message.what = LOAD_IMGLIST_WEBVIEW;
            message.obj = outerBodyStr.toString();
            mHandler.sendMessage(message);
        }
    }

    /**
     * Message codes for mHandler: 1 carries HTML in obj, 2 loads the text-and-image page for
     * productId, 3 loads sizeTableUrl, 4 hides the WebView and 5 hides the progress view.
     */
    private static final int LOAD_IMGLIST_WEBVIEW = 1;

    private static final int LOAD_IMGTEXT_WEBVIEW = 2;

    private static final int LOAD_SIZETABLE_WEBVIEW = 3;

    private static final int LOAD_ERROR_WEBVIEW = 4;

    private static final int LOAD_SUCCESS_WEBVIEW = 5;

    /**
     * Latest base-info result; null until the first onLoadDataSuccess, and each tab click checks
     * it before sending the navigation event.
     */
    private GetProductDetailBaseInfoResultBean mProductDetailBaseInfoResultBean;

    /**
     * Video details from the last extend-info load; initVideo and both play listeners read it when
     * they run, not when they were set up.
     */
    private VideoDetailBean newVideoDetail;

    /**
     * Main-looper handler, so WebView and view calls made from WebView callbacks and
     * MakePicWebViewThread run on the UI thread. onDestroyView clears its queued messages and
     * posts.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Messages that arrive once the fragment has no context are dropped before any view is
            // touched.
            if (context == null) {
                return;
            }
            switch (msg.what) {
                case LOAD_IMGLIST_WEBVIEW:
                    if (msg.obj != null) {
                        showProgressView();
                        // The HTML is loaded with an empty base URL, so the image addresses inside
                        // it must be absolute to resolve.
                        dataBinding.webviewProdetailShowgraphic.loadDataWithBaseURL("", (String) msg.obj, "text/html",
                                "utf-8", "");
                    }
                    break;

                case LOAD_IMGTEXT_WEBVIEW: //加载图文详情
                    showProgressView();
                    // The URL is the API host constant followed directly by productId, which
                    // onLoadExtendInfoSuccess stores.
                    dataBinding.webviewProdetailShowgraphic.loadUrl(ZpLuxuryApi.API_HOST_PICTXTTAIL + productId);
                    break;

                case LOAD_SIZETABLE_WEBVIEW:
                    showProgressView();
                    dataBinding.webviewProdetailShowgraphic.loadUrl(sizeTableUrl);
                    break;

                case LOAD_ERROR_WEBVIEW:
                    //webView加载详情失败，需要显示空白布局
                    dataBinding.webviewProdetailShowgraphic.setVisibility(View.GONE);
                    break;

                case LOAD_SUCCESS_WEBVIEW:
                    // Hides the progress view as soon as onPageFinished reports, even if
                    // onProgressChanged has not reached 100.
                    dismissProgressView();
                    break;

            }
        }
    };

    /**
     * Set by onLoadExtendInfoSuccess when picture details exist; used by the LOAD_IMGTEXT_WEBVIEW
     * case.
     */
    String productId;


    /**
     * Size-table address from the same extend-info result; the LOAD_SIZETABLE_WEBVIEW case loads
     * it.
     */
    String sizeTableUrl;

    /**
     * One params object shared by every barrage view, created on the first pushed item: width
     * wraps content, height fills the row.
     */
    private FrameLayout.LayoutParams layoutParams = null;

    /**
     * Null until the first onLoadDataSuccess; every forwarding method checks it first.
     */
    private ProductBaseInfoFragment productBaseInfoFragment;

    /**
     * Set in onStop and cleared in onStart and loadData, so onStart restarts the barrage only
     * after a real stop that loadData has not followed.
     */
    private volatile boolean isFragmentStop = false;
    // 判断是否第一次加载数据 true:第一次加载网络数据返回失败
    private volatile boolean isEmpty = true;
    // 点击导航触发滚动时为true，避免滚动监听再切换选中项导致闪烁
    private boolean isClickSelect = false;

    /**
     * Brand fields stay null until initBrandInfo gets a non-empty brand id; goBrandList checks
     * brandId before using any of them.
     */
    private String brandId;
    private String brandName;
    private String brandIntro;
    private String brandImg;

    /**
     * Callback passed on to each child fragment that onLoadDataSuccess creates.
     */
    private ProductBaseInfoFragment.BaseInfoFragmentCallback newtCallback;


    /**
     * Picture details and attributes are handled on their own. A non-empty detail list shows the
     * more section, stores the id, size-table URL and video, consumes the picture flag, sets up
     * the video and starts the HTML thread. A missing or empty list hides that section.
     */
    @Override
    public void onLoadExtendInfoSuccess(String productId, GetProductDetailInfoResultBean productDetailInfo) {
        if (productDetailInfo.getNewDetail() != null && productDetailInfo.getNewDetail().size() > 0) {
            dataBinding.llDetailPictureMore.setVisibility(View.VISIBLE);
            this.productId = productId;
            this.sizeTableUrl = productDetailInfo.getSizeTableUrl();
            newVideoDetail = productDetailInfo.getNewVideoDetail();
            // When the flag is set, the page scrolls to the picture section before the video and
            // WebView content are built, and the flag is cleared so this happens only once.
            if (basePresenter.isLoadPictureDetailsSuccess) {
                basePresenter.isLoadPictureDetailsSuccess = false;
                toProductPictureDetail();
            }
            if (productDetailInfo.getNewDetail() != null) {
                initVideo();
                MakePicWebViewThread p = new MakePicWebViewThread(productDetailInfo.getNewDetail(), mHandler);
                p.start();
            }
        } else {
            dataBinding.llDetailPictureMore.setVisibility(View.GONE);
        }
        // A new attribute adapter is built on each load; the expand row shows only when there are
        // more than five attributes, so 6 shows it and 5 hides it.
        if (productDetailInfo.getProAttr() != null && productDetailInfo.getProAttr().size() > 0) {
            dataBinding.llDetailParamsLayout.setVisibility(View.VISIBLE);
            adpAttrs = new ProAttrsListAdapter(getActivity(), productDetailInfo.getProAttr());
            dataBinding.lvProdetailParams.setLayoutManager(new LinearLayoutManager(context));
            dataBinding.lvProdetailParams.setAdapter(adpAttrs);
            // Resets the icon to the open state for the new adapter; isOpen itself is not reset
            // here.
            dataBinding.tvDetailParamsShowTip.setImageResource(R.drawable.icon_canshu_open);
            dataBinding.llDetailParamsShowTip.setVisibility(productDetailInfo.getProAttr().size() > 5 ? View.VISIBLE
                    : View.GONE);
        } else {
            dataBinding.llDetailParamsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * User toggle of the barrage. Nothing happens unless the preference save reports success.
     * Turning it on shows the container and starts or restarts the animation; turning it off
     * clears every barrage view, hides the container and stops the presenter.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (getActivity() == null) {
            return;
        }
        if (SharePreUtil.saveBarrageStatus(getActivity(), isChecked)) {
            if (isChecked) {
                dataBinding.hslProdetailBarrageContent.setVisibility(View.VISIBLE);
                // When the presenter reports every item has finished, the sequence starts over
                // from the first one; otherwise it continues.
                if (basePresenter.isBarrageAllEnd()) {
                    basePresenter.startFirstBarrageAnim();
                } else {
                    basePresenter.startBarrageAnim();
                }
                SnackBarUtil.showSnackBar(this, "弹幕已开启");
            } else {
                if (dataBinding.linProdetailBarrageContent.getChildCount() > 0) {
                    dataBinding.linProdetailBarrageContent.removeAllViews();
                }
                dataBinding.hslProdetailBarrageContent.setVisibility(View.GONE);
                basePresenter.stopBarrageAnim();
                SnackBarUtil.showSnackBar(this, "弹幕已关闭");
            }
            // The event is logged as type "1" for on and "2" for off, with the presenter's product
            // id.
            HashMap<String, String> map = new HashMap<>(16);
            map.put("productId", basePresenter.getProductId());
            map.put("type", isChecked ? "1" : "2");
            ServerLogManager.get().onEvent(context, 63, 3, map);
        }
    }

    /**
     * Forwards to the child fragment; does nothing before it exists.
     */
    public void showProductChooseDialog(int from) {
        if (productBaseInfoFragment != null) {
            productBaseInfoFragment.showProductChooseDialog(from);
        }
    }


    /**
     * When the network returns, the page reloads only if no load has ever succeeded, which isEmpty
     * tracks; a page that loaded once is left as is.
     */
    @Override
    protected void netChange(boolean isOnLine, int netType) {
        super.netChange(isOnLine, netType);
        if (isOnLine) {
            if (isEmpty) {
                // 此时页面需要归零 第一次网络错误
                loadData();
            }
        }
    }

    /**
     * Adds one review as a scrolling barrage line. Empty reviews or reviews over 50 characters are
     * skipped: the presenter gets the same call a finished animation would give, so the sequence
     * still moves on or stops.
     */
    @Override
    public void pushEvaluationToWindow(String userName, String evaluation) {
        if (getActivity() == null) {
            return;
        }

        if (TextUtils.isEmpty(evaluation) || evaluation.length() > 50) {
            if (dataBinding.btnProdetailBarrage.isChecked()) {
                basePresenter.onAnimationStop();
            } else {
                basePresenter.stopBarrageAnim();
            }
            return;
        }

        // Masks the name: names of up to five characters keep all of them, longer ones keep the
        // first five, and each is followed by "***". Example: "Alexandra" gives "Alexa***:", and
        // an empty name gives "***:".
        String nickNameStr = "***";
        if (!TextUtils.isEmpty(userName)) {
            if (userName.length() <= 5) {
                nickNameStr = userName + nickNameStr;
            } else {
                nickNameStr = userName.substring(0, 5) + nickNameStr;
            }
        }
        nickNameStr += ":";
        if (layoutParams == null) {
            layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams
                    .MATCH_PARENT);
        }
        // Two spans cover the whole text: the name part including the colon is brown, and
        // everything after it, including the two spaces, is gray. With "Alexa***:" the brown span
        // covers indexes 0–9.
        SpannableStringBuilder msgBuilder = new SpannableStringBuilder(nickNameStr + "  " + evaluation);
        msgBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.brown_bf916c)), 0,
                nickNameStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        msgBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.gray_707070)), nickNameStr
                .length(), msgBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Each review gets its own view with the shared params and a 10dp side padding; it is
        // added to the row and started before its stop listener is attached.
        final BarrageTextView tvBarrage = new BarrageTextView(context);
        tvBarrage.setTextSize(11);
        tvBarrage.setBackgroundResource(R.drawable.corners_evalute_barrage_bg);
        tvBarrage.setLayoutParams(layoutParams);
        tvBarrage.setSingleLine();
        tvBarrage.setPadding(ScreenUtil.dip2px(getActivity(), 10), 0, ScreenUtil.dip2px(getActivity(), 10), 0);
        tvBarrage.setGravity(Gravity.CENTER);
        tvBarrage.setText(msgBuilder);
        dataBinding.linProdetailBarrageContent.addView(tvBarrage);
        tvBarrage.start();
        // At the end of the animation, the presenter gets the next step while the toggle is
        // checked, and a stop otherwise, so turning the toggle off ends the chain after the
        // current line.
        tvBarrage.setOnAnimationStopListener(() -> {
            if (dataBinding.btnProdetailBarrage.isChecked()) {
                basePresenter.onAnimationStop();
            } else {
                basePresenter.stopBarrageAnim();
            }
        });

    }


    /**
     * Stops the barrage and drops every queued message and post on mHandler, including a pending
     * delayed scroll-to-top, before the views go away.
     */
    @Override
    public void onDestroyView() {
        onStopBarrageAnim();
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    /**
     * Stops and clears the barrage, then marks the stop so onStart knows to restart it.
     */
    @Override
    public void onStop() {
        onStopBarrageAnim();
        isFragmentStop = true;
        super.onStop();
    }

    /**
     * Restarts only after a real stop, so the first start of the fragment does not start the
     * barrage before any data is loaded.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (isFragmentStop) {
            isFragmentStop = false;
            onStartBarrageAnim();
        }
    }

    /**
     * Shared stop path for onStop, onDestroyView and hiding: removes any barrage views, hides the
     * container and tells the presenter to stop.
     */
    private void onStopBarrageAnim() {
        if (dataBinding.linProdetailBarrageContent.getChildCount() > 0) {
            dataBinding.linProdetailBarrageContent.removeAllViews();
        }
        dataBinding.hslProdetailBarrageContent.setVisibility(View.GONE);
        basePresenter.stopBarrageAnim();
    }

    /**
     * Re-reads the saved toggle state. The check box is set with the listener detached, so no
     * save, snackbar or log happens, and the container and presenter are then matched to that
     * state.
     */
    private void onStartBarrageAnim() {
        if (getActivity() == null) {
            return;
        }
        boolean barrageStatus = SharePreUtil.getBarrageStatus(getActivity());
        dataBinding.btnProdetailBarrage.setOnCheckedChangeListener(null);
        dataBinding.btnProdetailBarrage.setChecked(barrageStatus);
        dataBinding.btnProdetailBarrage.setOnCheckedChangeListener(ProductScrollFragment.this);
        if (basePresenter != null) {
            if (barrageStatus) {
                dataBinding.hslProdetailBarrageContent.setVisibility(View.VISIBLE);
                basePresenter.startBarrageAnim();
            } else {
                if (dataBinding.linProdetailBarrageContent.getChildCount() > 0) {
                    dataBinding.linProdetailBarrageContent.removeAllViews();
                }
                dataBinding.hslProdetailBarrageContent.setVisibility(View.GONE);
                basePresenter.stopBarrageAnim();
            }
        }
    }

    /**
     * Hiding the fragment stops the barrage and showing it again restarts it from the saved
     * preference, just as onStop and onStart do.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            onStopBarrageAnim();
        } else {
            onStartBarrageAnim();
        }
    }

    /**
     * 推荐商品
     *
     * @param productRecommendResult
     */
    @Override
    public void updateProductRecommend(ProductRecommendResultBean productRecommendResult) {
        // The recommendation block shows only with more than three products, so four or more.
        // Inside this branch the scrollbar's own size test is already met, so it is visible.
        List<ProductBaseInfo> recommendProducts = productRecommendResult.getRecommendProductList();
        if (recommendProducts != null && recommendProducts.size() > 3) {
            dataBinding.linProinfoRecommended.setVisibility(View.VISIBLE);
            RoundProAdapter mAdapter = new RoundProAdapter(context, recommendProducts);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            dataBinding.recProductDetailRecommendedList.setLayoutManager(layoutManager);
            dataBinding.recProductDetailRecommendedList.setAdapter(mAdapter);
            dataBinding.scrollbarProductDetailLayout.setVisibility(recommendProducts.size() > 3 ? View.VISIBLE :
                    View.GONE);
            dataBinding.scrollbarProductDetailLine.setBackgroundResource(R.drawable.scrollbar_line_red);
            // Custom scrollbar: the thumb moves by offset / (range − extent) times (track width −
            // thumb width). Example: range 2000, extent 1000, offset 500 gives 0.5; with a 300 px
            // track and a 100 px thumb it moves 100 px.
            dataBinding.recProductDetailRecommendedList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    final int hRange = recyclerView.computeHorizontalScrollRange();
                    final int hExtent = recyclerView.computeHorizontalScrollExtent();
                    final int hOffset = recyclerView.computeHorizontalScrollOffset();
                    final float hRangeF = hRange;
                    final float hOffsetF = hOffset;
                    final float hExtentF = hExtent;
                    final float hScrollPercent = hOffsetF * 1.0f / (hRangeF - hExtentF);

                    final float hLeftMargin = hScrollPercent *
                            (dataBinding.scrollbarProductDetailLayout.getWidth() -
                                    dataBinding.scrollbarProductDetailLine.getWidth());
                    dataBinding.scrollbarProductDetailLine.setTranslationX(hLeftMargin);
                }
            });
            // Opens a new detail page for the tapped product. The Bundle uses the lower-case keys
            // "fromid" and "fromtxt", and the event logs both the current and the target product
            // id.
            mAdapter.setItemClickListener((object, position) -> {
                String toProductId = object.getProductId();
                //跳转商品详情界面
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("productId", toProductId);
                bundle.putInt("fromid", basePresenter.getFromId());
                bundle.putString("fromtxt", basePresenter.getFromTxt());
                intent.setClass(App.getInstance(), ProductDetailActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);

                HashMap<String, String> map = new HashMap<>(16);
                map.put("productId", basePresenter.getProductId());
                map.put("toProductId", toProductId);
                ServerLogManager.get().onEvent(context, 70, 3, map);
            });
            // Consumes the recommendation flag once: select the tab, scroll to the section, clear
            // the flag.
            if (basePresenter.isLoadRecommendedSuccess) {
                isClickSelect = true;
                selectedRec();
                dataBinding.svDetailContentLayout.smoothScrollTo(0, dataBinding.linProinfoRecommendedParent.getTop());
                basePresenter.isLoadRecommendedSuccess = false;
                return;
            }
        } else {
            dataBinding.linProinfoRecommended.setVisibility(View.GONE);
        }
    }

    /**
     * 店铺其他商品
     *
     * @param productRecommendResult
     */
    @Override
    public void updateShopProductRecommend(ProductRecommendResultBean productRecommendResult) {
        // The shop block needs three or more products, one fewer than recommendations, while its
        // scrollbar needs more than three. So exactly three shows the list without a scrollbar.
        // Fewer than three leaves the block's visibility as it was.
        List<ProductBaseInfo> recommendProducts = productRecommendResult.getRecommendProductList();
        if (recommendProducts != null && recommendProducts.size() >= 3) {
            dataBinding.llProinfoShopList.setVisibility(View.VISIBLE);
            RoundProAdapter mAdapter = new RoundProAdapter(context, recommendProducts);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            dataBinding.recProductDetailProviderList.setLayoutManager(layoutManager);
            dataBinding.recProductDetailProviderList.setAdapter(mAdapter);
            dataBinding.scrollbarProductDetailProviderLayout.setVisibility(recommendProducts.size() <= 3 ? View.GONE
                    : View.VISIBLE);
            dataBinding.scrollbarProductDetailProviderLine.setBackgroundResource(R.drawable.scrollbar_line_red);
            // Same thumb math as the recommendation list, applied to the shop list's own track and
            // thumb.
            dataBinding.recProductDetailProviderList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    final int hRange = recyclerView.computeHorizontalScrollRange();
                    final int hExtent = recyclerView.computeHorizontalScrollExtent();
                    final int hOffset = recyclerView.computeHorizontalScrollOffset();
                    final float hRangeF = hRange;
                    final float hOffsetF = hOffset;
                    final float hExtentF = hExtent;
                    final float hScrollPercent = hOffsetF * 1.0f / (hRangeF - hExtentF);

                    final float hLeftMargin = hScrollPercent *
                            (dataBinding.scrollbarProductDetailProviderLayout.getWidth() -
                                    dataBinding.scrollbarProductDetailProviderLine.getWidth());
                    dataBinding.scrollbarProductDetailProviderLine.setTranslationX(hLeftMargin);
                }
            });
            // Unlike the recommendation list, a tap here is ignored without a context and is not
            // logged.
            mAdapter.setItemClickListener((object, position) -> {
                if (context == null) {
                    return;
                }
                String toProductId = object.getProductId();
                //跳转商品详情界面
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("productId", toProductId);
                bundle.putInt("fromid", basePresenter.getFromId());
                bundle.putString("fromtxt", basePresenter.getFromTxt());
                intent.setClass(App.getInstance(), ProductDetailActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            });
        }
    }

    @Override
    public void updateRecommendProductByBrand(ProductRecommendResultBean productRecommendResult) {
        // Shows the brand block for any non-empty result. The products are copied into a new list,
        // so appending the extra entry does not change the result bean's own list.
        if (productRecommendResult.getRecommendProductList() != null &&
                productRecommendResult.getRecommendProductList().size() > 0) {
            dataBinding.linProinfoBrandinfo.setVisibility(View.VISIBLE);
            List<ProductBaseInfo> data = new ArrayList<>(productRecommendResult.getRecommendProductList());
            // The blank ProductBaseInfo is the trailing entry, so four results make five adapter
            // items; onList sends it to goBrandList, and onShop opens a product by id.
            ProductBaseInfo bean = new ProductBaseInfo();
            data.add(bean);//增加一个到列表的跳转
            ProductDetailBrandListAdapter mAdapter = new ProductDetailBrandListAdapter(context, data);
            mAdapter.setClickListener(new ProductDetailBrandListAdapter.OnBrandListClickListener() {
                @Override
                public void onShop(ProductBaseInfo object) {
                    String toProductId = object.getProductId();
                    RouterHelper.toProductDetailActivity(toProductId);
                }

                @Override
                public void onList(ProductBaseInfo object) {
                    goBrandList();
                }
            });
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            dataBinding.recProductDetailBrandList.setLayoutManager(layoutManager);
            dataBinding.recProductDetailBrandList.setAdapter(mAdapter);
        } else {
            dataBinding.linProinfoBrandinfo.setVisibility(View.GONE);
        }
    }

    /**
     * Brand fields are replaced only when the result has a non-empty brand id; otherwise earlier
     * values stay and the brand name text is not updated.
     */
    @Override
    public void initBrandInfo(GetProductDetailBaseInfoResultBean productDetailBaseInfoResultBean) {
        if (!TextUtils.isEmpty(productDetailBaseInfoResultBean.getBrandId())) {
            brandId = productDetailBaseInfoResultBean.getBrandId();
            brandName = productDetailBaseInfoResultBean.getBrandName();
            brandIntro = productDetailBaseInfoResultBean.getBrandIntro();
            brandImg = productDetailBaseInfoResultBean.getBrandImg();
            dataBinding.tvProinfoShopBrandName.setText(brandName);
        }
    }

    /**
     * Shop section: hidden when the result has no shop info. The BL picture list is attached to
     * the shop bean before the click route passes that bean on.
     */
    @Override
    public void initShopInfo(GetProductDetailBaseInfoResultBean productDetailBaseInfoResultBean) {
        if (productDetailBaseInfoResultBean.getShopInfo() != null) {
            dataBinding.linShopInfoProduct.setVisibility(View.VISIBLE);
            final ShopInfoBean shopInfoBean = productDetailBaseInfoResultBean.getShopInfo();
            shopInfoBean.setBLpicList(productDetailBaseInfoResultBean.getBLpicList());
            // A non-empty logo goes through replaceUrl with "180_" before Glide loads it, with a
            // placeholder on error; an empty logo hides the image view.
            if (!TextUtils.isEmpty(shopInfoBean.getShopImg())) {
                Glide.with(context).load(CommonUtil.replaceUrl(shopInfoBean.getShopImg(), "180_"))
                        .apply(RequestOptions.errorOf(R.mipmap.my_unlogin))
                        .into(dataBinding.ivLogoShop);
            } else {
                dataBinding.ivLogoShop.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(shopInfoBean.getShopName())) {
                dataBinding.tvNameShop.setText(shopInfoBean.getShopName());
            }

            if (!TextUtils.isEmpty(shopInfoBean.getShopRemark())) {
                dataBinding.tvShortIntroduceShop.setText(shopInfoBean.getShopRemark());
            }

            // The shop list opens with fromId 22 and fromType 5 as they stand, using the shop name
            // and the whole shop bean.
            dataBinding.llShopInfo.setOnClickListener(v -> ProductListRoute.with(context)
                    .fromId(22)
                    .fromType(5)
                    .title(shopInfoBean.getShopName())
                    .shopInfoBean(shopInfoBean)
                    .launch());
        } else {
            dataBinding.linShopInfoProduct.setVisibility(View.GONE);
        }
    }

    /**
     * Sets up the video cover only when the video is available and the fragment is attached. The
     * later availability check in this method always passes, since the guard above already checked
     * it.
     */
    private void initVideo() {
        if (!VideoUtil.isVideoAvailable(newVideoDetail) || getActivity() == null) {
            return;
        }
        //初始化视频布局contentView
        dataBinding.layoutVideoCommonCover.layoutVideoCommonTrafficTips.imgTrafficTipsClose.setPadding(ScreenUtil.dip2px
                        (getActivity(), 14), ScreenUtil.dip2px(getActivity(), 14), ScreenUtil.dip2px(getActivity(), 14),
                ScreenUtil.dip2px(getActivity(), 14));//设置触摸区域
        if (VideoUtil.isVideoAvailable(newVideoDetail)) {
            dataBinding.layoutVideoCommonCover.fraVideoCoverRoot.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = dataBinding.layoutVideoCommonCover.imgVideoCover.getLayoutParams();
            // The cover width is the screen width minus 30dp, and its height is that width divided
            // by the fixed ratio. Example: a 1080 px screen at density 3 gives 1080 − 90 = 990
            // wide and about 554 high.
            int width = ScreenUtil.getScreenSize(getActivity())[0] - ScreenUtil.dip2px(getActivity(), 30);
            int height = (int) (width / 1.7857142686843872);
            layoutParams.width = width;
            layoutParams.height = height;
            dataBinding.layoutVideoCommonCover.imgVideoCover.setLayoutParams(layoutParams);
        }
        //设置流量tips
        dataBinding.layoutVideoCommonCover.layoutVideoCommonTrafficTips.txtTrafficTips.setText(ViewUtil.fromHtml
                ("播放将消耗 <b><tt>" + newVideoDetail.getVideoFileSize() + "M</tt></b> 流量"));
        //设置视频时长
        dataBinding.layoutVideoCommonCover.txtVideoDuration.setText(VideoUtil.formatVideoTime(newVideoDetail
                .getVideoTime()));
        //设置视频封面
        VideoUtil.setVideoCover(getActivity(), dataBinding.layoutVideoCommonCover.imgVideoCover, newVideoDetail);
        //播放视频
        dataBinding.layoutVideoCommonCover.imgVideoPlay.setOnClickListener(v -> {
            // Play tap: it needs an attached Activity, a video and a network. Off WIFI it hides
            // the play layer and shows the data-cost tip instead of playing.
            if (getActivity() == null || !VideoUtil.isVideoAvailable(newVideoDetail)) {
                return;
            }
            if (!CommonUtil.isNetworkAvailable(getActivity())) {
                SnackBarUtil.showSnackBar(this, "网络连接失败，请检查网络后重试！");
                return;
            }
            if (!"WIFI".equals(CommonUtil.getNetworkType(getActivity()))) {
                dataBinding.layoutVideoCommonCover.fraVideoCoverPlay.setVisibility(View.INVISIBLE);
                dataBinding.layoutVideoCommonCover.layoutVideoCommonTrafficTips.fraVideoTrafficTipsRoot.setVisibility
                        (View.VISIBLE);
                return;
            }
            // On WIFI it posts bus code 12290, then launches the player 200 ms later through a
            // post on the tip view.
            BusUtils.putBus(12290);
            dataBinding.layoutVideoCommonCover.layoutVideoCommonTrafficTips.fraVideoTrafficTipsRoot.postDelayed(()
                            -> CommonVideoPlayActivity.launch(getActivity(), null, newVideoDetail.getVideoSource()),
                    200);
        });
        //流量tips相关操作
        dataBinding.layoutVideoCommonCover.layoutVideoCommonTrafficTips.txtTrafficTipsContinuePlay.setOnClickListener
                (v -> {
                    // Continue-play from the tip skips the WIFI check, because the user has
                    // already accepted the data cost; the network check still applies.
                    if (getActivity() == null || !VideoUtil.isVideoAvailable(newVideoDetail)) {
                        return;
                    }
                    if (!CommonUtil.isNetworkAvailable(getActivity())) {
                        SnackBarUtil.showSnackBar(this, "网络连接失败，请检查网络后重试！");
                        return;
                    }
                    BusUtils.putBus(12290);
                    dataBinding.layoutVideoCommonCover.layoutVideoCommonTrafficTips.fraVideoTrafficTipsRoot.postDelayed
                            (() -> CommonVideoPlayActivity.launch(getActivity(), null, newVideoDetail
                                    .getVideoSource()), 200);
                });
        // Closing the tip brings the play layer back and hides the tip, but leaves the video
        // unplayed.
        dataBinding.layoutVideoCommonCover.layoutVideoCommonTrafficTips.imgTrafficTipsClose.setOnClickListener(v -> {
            dataBinding.layoutVideoCommonCover.fraVideoCoverPlay.setVisibility(View.VISIBLE);
            dataBinding.layoutVideoCommonCover.layoutVideoCommonTrafficTips.fraVideoTrafficTipsRoot.setVisibility(View
                    .INVISIBLE);
        });
    }

    /**
     * Shows the tab strip title and hides the review title; showEvaluatePage does the reverse.
     */
    public void showProductPage() {
        dataBinding.llDetailProductTitle.setVisibility(View.VISIBLE);
        dataBinding.tvDetailEvaluateTitle.setVisibility(View.GONE);
    }

    /**
     * Reverse of showProductPage; it also fills the review title text from resources.
     */
    public void showEvaluatePage() {
        dataBinding.llDetailProductTitle.setVisibility(View.GONE);
        dataBinding.tvDetailEvaluateTitle.setVisibility(View.VISIBLE);
        dataBinding.tvDetailEvaluateTitle.setText(getString(R.string.detail_product_evluate));
    }


    /**
     * Implemented by the host; this class calls onLoadSuccess, onClickShare and
     * showProductEvaluation, each after a null check on the stored callback.
     */
    public interface ScrollFragmentCallback {
        void setCurrentDragFragment(int position);
        void showProductDragLayout();
        void onLoadSuccess(GetProductDetailBaseInfoResultBean productDetailBaseInfoResultBean);
        void onClickShare();
        void showProductEvaluation();
    }

    /**
     * Set only when an extend-info load brings attributes; the expand toggle uses it.
     */
    private ProAttrsListAdapter adpAttrs;

    /**
     * Attribute list expansion state: false means collapsed and pairs with the open icon, and each
     * tap on the toggle row flips it.
     */
    private boolean isOpen = false;

}
