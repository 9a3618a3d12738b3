/*
 * Runs a product list screen whose layout, list headers and behaviour depend on the entry type
 * held in the shared SearchProductParams. The search, brand, newcomer and shop entries each
 * inflate their own layout into fraProductListMain, and category and gift entries share one; the
 * init*View methods then bind the shared fields (refresh root, grid, status view, tabs) to
 * whichever layout was inflated. ProductListPresenter loads pages and calls back through the
 * IProductListView methods to add headers, show promotion text and update the tabs, while the
 * paging callback copies each list into productList for ProductListAdapter. Sort and filter menus
 * are fragments shown in flSubjectFragment; the field checked records which one is open, and
 * refreshPageStatus, hideAllChildFragment and onBackPressed reset it.
 */
package com.jalrirex.luxurystore.main.search.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.appbar.AppBarLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.socket.found.adapter.FoundListAdapter;
import com.socket.found.mvp.activity.FoundDetailVideoActivity;
import com.socket.found.mvp.model.FoundDetailBean;
import com.socket.found.mvp.model.HomeDiscoveryListBean;
import com.umeng.socialize.media.UMImage;
import com.mimezo.base.BaseEventActivity;
import com.mimezo.base.adapter.BaseItemClickListener;
import com.mimezo.base.assistor.ServerLogManager;
import com.mimezo.base.beans.BigImageBean;
import com.mimezo.base.beans.ShareSmallProgramBean;
import com.mimezo.base.photoview.BigImageFragment;
import com.mimezo.base.productparams.ProductListRoute;
import com.mimezo.base.productparams.SearchProductParams;
import com.mimezo.base.productparams.ShopInfoBean;
import com.mimezo.base.router.RouterHelper;
import com.mimezo.base.utils.BaseDialog;
import com.mimezo.base.utils.CommonUtil;
import com.mimezo.base.utils.DialogUtils;
import com.mimezo.base.utils.GlideEngine;
import com.mimezo.base.utils.PermissionMap;
import com.mimezo.base.utils.SharePreUtil;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.base.utils.StringUtil;
import com.mimezo.base.utils.SystemUtil;
import com.mimezo.base.utils.ZhuGeUtils;
import com.mimezo.base.views.CircleImageView;
import com.mimezo.base.views.TitleBar;
import com.mimezo.base.views.ptr.CommonPtrLoadMoreView;
import com.mimezo.base.views.ptr.LoadMoreContainer;
import com.mimezo.base.views.ptr.ProvidePtrLoadMoreViewHandlerCallback;
import com.mimezo.base.views.ptr.PtrLoadMoreViewHandler;
import com.mimezo.base.views.ptr.RecycleViewWithHeaderAndFooter;
import com.mimezo.base.views.ptr.StatusView;
import com.mimezo.mvplib.bus.EventBean;
import com.mimezo.mvplib.utils.ScreenUtil;
import com.jalrirex.lib.paging.pagging.Paging;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.FullGiftBean;
import com.jalrirex.luxurystore.beans.GetProductSearchResult;
import com.jalrirex.luxurystore.beans.ProductBaseInfo;
import com.jalrirex.luxurystore.beans.RefreshShopCartActivityBean;
import com.jalrirex.luxurystore.beans.SelectGiftResultBean;
import com.jalrirex.luxurystore.databinding.ActivityProductListBinding;
import com.jalrirex.luxurystore.databinding.LayoutProductListMainBrandBinding;
import com.jalrirex.luxurystore.databinding.LayoutProductListMainClassifyBinding;
import com.jalrirex.luxurystore.databinding.LayoutProductListMainNewCommerBinding;
import com.jalrirex.luxurystore.databinding.LayoutProductListMainSearchBinding;
import com.jalrirex.luxurystore.databinding.LayoutProductListMainShopBinding;
import com.jalrirex.luxurystore.main.ppt.activity.LoginActivity;
import com.jalrirex.luxurystore.main.product.activity.ProductDetailActivity;
import com.jalrirex.luxurystore.main.search.adapter.ProductListAdapter;
import com.jalrirex.luxurystore.main.search.fragment.ProductFilterAllBrandFragment;
import com.jalrirex.luxurystore.main.search.fragment.ProductFilterAllClassifyFragment;
import com.jalrirex.luxurystore.main.search.fragment.ProductFilterAllFragment;
import com.jalrirex.luxurystore.main.search.fragment.ProductFilterBaseFragment;
import com.jalrirex.luxurystore.main.search.fragment.ProductFilterDropdownFragment;
import com.jalrirex.luxurystore.main.search.fragment.ProductFilterSortFragment;
import com.jalrirex.luxurystore.main.search.presenter.ProductListPresenter;
import com.jalrirex.luxurystore.main.search.view.IProductListView;
import com.jalrirex.luxurystore.main.shopcart.activity.ShopCartActivity;
import com.jalrirex.luxurystore.main.webview.WebLaunchRoute;
import com.jalrirex.luxurystore.net.ZpLuxuryApi;
import com.jalrirex.luxurystore.utils.CodeUtil;
import com.jalrirex.luxurystore.utils.ImageLoadUtil;
import com.jalrirex.luxurystore.view.ExpandableTextView;
import com.jalrirex.luxurystore.view.dialog.GiftProductListDialog;
import com.jalrirex.luxurystore.view.highlight.HighLight;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品列表
 */
@NBSInstrumented
@com.alibaba.android.arouter.facade.annotation.Route(path = "/product/list")
public class ProductListActivity extends BaseEventActivity<ActivityProductListBinding, ProductListPresenter> implements IProductListView, View.OnClickListener
        , ProductFilterBaseFragment.OnFilterMenuCallback, BaseItemClickListener<HomeDiscoveryListBean>, FoundListAdapter.FoundLuckClickListener {
    /**
     * Set from SearchProductParams in onCreate. A value of 1 switches the search layout to the
     * discovery feed: initViews runs presenterDiscoverRequest instead of presenterRequst,
     * initEvents hides back-to-top and footprint and skips the product load, and toSearchActivity
     * passes searchResultKey 1 on.
     */
    public int mSearchResultType;

    /**
     * Only one of these layout bindings is non-null for a given instance: init inflates the one
     * matching fromType, and the matching init*View copies its views into the shared fields below.
     */
    private LayoutProductListMainBrandBinding layoutProductListMainBrandBinding;
    private LayoutProductListMainClassifyBinding layoutProductListMainClassifyBinding;
    private LayoutProductListMainNewCommerBinding layoutProductListMainNewCommerBinding;

    private CoordinatorLayout layoutCoordinator;
    private AppBarLayout layoutAppbar;

    private View layoutProductListTab;
    private FrameLayout flSubjectFragment;

    /**
     * Its top is compared with contentInitTopHeight in checkCanDoRefresh, so every init*View must
     * assign it before the global layout listener in initCommonView reads it.
     */
    private RelativeLayout flContent;
    private ProductListAdapter mAdapter;
    private FrameLayout fra_sort_layout;
    private TextView txt_sort;
    private FrameLayout fra_filter_layout;
    private ImageView imgBackTop;

    private StaggeredGridLayoutManager gridLayoutManager;
    private ExpandableTextView expand_txt;
    private LinearLayout lin_brand_attention;

    /**
     * Pull-to-refresh root of the product grid. The paging created in presenterRequst is bound to
     * it, and refreshPageStatus disables it while a filter menu is open or the list is empty.
     */
    private CommonPtrLoadMoreView ptrRroot;
    private RecycleViewWithHeaderAndFooter ptrTarget;
    private StatusView statusView;
    private LinearLayout layoutSelect;
    private LinearLayout lin_manjianinfo_tip_layout;
    private TextView txt_manjianinfo_tip1;
    private TextView txt_manjianinfo_tip2;
    /**
     * 当前展开的筛选菜单 null表示没有
     */
    private ProductFilterDropdownFragment currentFilterFragment;
    /**
     * Assigned in onCreate ahead of the restore branch, because removeAllChildFragment uses it
     * there.
     */
    private FragmentManager fm;

    /**
     * Request codes for startActivityForResult. onActivityResult uses 24 to sync the collect flag
     * of the opened product, and treats 25 and 32 alike, reloading when the result code is 2.
     */
    public static final int PRODUCTLIST_TODETAIL_RESULT = 24;
    public static final int PRODUCTLIST_TOCOLLECT_RESULT = 25;
    public static final int PRODUCTLIST_TOATTENTION_BRAND_RESULT = 32;

    /**
     * Heights measured once by global layout listeners. refreshFilterContentWidget adds them up to
     * place the dropdown container, so a value that is still 0 before the first layout places the
     * menu higher.
     */
    private int tabBarHeight;
    private int tabSelectHeight;
    private int searchBrandHeight;
    private int topBarHeight;
    private int contentInitTopHeight;//内容初始化高度  用于下拉刷新拦截

    /**
     * Share image built from the loaded brand bitmap; onLoadCleared resets it to null.
     */
    private UMImage umImage;

    private LinearLayout llWithGift;
    private TextView tvWithGiftSubTotal, tvWithGiftRedduceDesc, tvWithGiftAddto;

    /**
     * List headers. In brand mode the attention header is added before the tab header, so products
     * start at adapter position 2. The manjian header, and the manzeng tip layout taken from
     * manzengHeader, are added at most once, guarded by isManjianHave.
     */
    private View brandAttentionHeader, manjianHeader,manzengHeader;

    private View layout_product_list_brand_tab, layout_product_list_header_tab; //选项tab
    private View brandTabHeader;

    private View shopAttentionHeader;

    private View shopTabHeader;

    private ImageView img_brand_show; //品牌广宣图
    private ImageView txt_attention_brand;
    private ImageView imgFootprint;

    private int checked = 0;//选中并高亮的 Filter项 下标， 0表示没有

    /**
     * Set once the brand or shop header is shown, by initBrandAttentionInfo or initShopInfo. It
     * gates the sticky-tab scroll logic, the pull-to-refresh rule, the highlight guide, the
     * dropdown placement and the header restore after a menu closes.
     */
    private boolean hasBrandAttentionShow = false;
    private boolean isBrandDropdownOpen;//品牌一级品牌模式下  在头部达到一定高度后  二级品牌列表会随着筛选模块展开并置顶

    //商品入口参数信息
    public int fromType = 0;//页面加载入口
    /**
     * Copied into superfromtxt on every resume, and from there into the detail page bundle.
     */
    public String fromTxt = "";//页面加载入口
    /**
     * Shared instance, restored from saved state in onCreate. The discovery tab handlers write the
     * sort and type into it before reloading.
     */
    private SearchProductParams searchProductParams;

    /**
     * Set by initSearchNoDataPage; while it is true, clicking the store tab keeps the product
     * sort/filter tab hidden.
     */
    private boolean isSuggest = false; //联想词
    /**
     * True only while a manjian promotion text exists. The scroll listener shows the sticky tip on
     * idle only when this is set and the first visible position is 2 or later.
     */
    private boolean isManjianInfoTipShow = false;

    private ImageView imgPicView;
    private EditText edtPicInput;
    private BaseDialog baseDialog;
    private final List<String> picList = new ArrayList<>(); //营业执照图片

    private List<HomeDiscoveryListBean> foundListBeanList = new ArrayList<>(); //发现列表
    /**
     * Backing list of mAdapter. Each paging callback replaces its whole contents with the list it
     * receives, rather than appending to it.
     */
    private final List<ProductBaseInfo> productList = new ArrayList<>();
    /**
     * These flags make sure the manjian (or manzeng) header and the search no-result header are
     * each added to the RecyclerView only once.
     */
    private boolean isManjianHave = false;
    private boolean isSearchHave = false;
    /**
     * Makes the store tab trigger presenterRequst and loadData only on its first click.
     */
    private boolean isSotreSearchRequest;//商品列表请求
    private View searchHeader;
    private LinearLayout lin_header_manjianinfo_tip_layout;
    private LinearLayout lin_header_manzenginfo_tip_layout;
    private TextView txt_header_manjianinfo_tip1;
    private TextView txt_header_manjianinfo_tip2;
    private TextView txt_header_manzenginfo_tip;
    private TextView txtPage;
    /**
     * True when a brand or shop page has scrolled past its headers (or has no items), so the title
     * and sticky tab stay shown. When it is false, closing a menu or pressing back clears the
     * title and hides the tab again.
     */
    private boolean isShowHead = false;
    private FrameLayout fra_header_sort_layout;
    private TextView txt_header_sort;
    private FrameLayout fra_header_filter_layout;
    /**
     * Records that a brand jump card exists, so the store tab can show it again after the
     * discovery tab has hidden it.
     */
    private boolean isSearchBrandVisible;
    /**
     * Set by requestDiscoverSetting. discoveryError only shows the error page and clears the feed
     * when this is set, and resets it afterwards.
     */
    private boolean isChangeDiscovery;
    private LayoutProductListMainShopBinding layoutProductListMainShopBinding;
    private GiftProductListDialog giftProductListDialog;
    /**
     * Gift state last reported by the presenter. Values 0, 1 and 2 pick the button label in
     * showManzengInfo and updateProductActivity, and the value is also passed to
     * GiftProductListDialog.
     */
    private int mGiftFlag;
    /**
     * Registered in onCreate. Whatever the launched activity returns, the cart activity state is
     * queried again.
     */
    private ActivityResultLauncher<Intent> launcher;
    /**
     * Discovery content-type filter: "2" while the video tab is selected, "1" for the picture tab,
     * and empty when neither is.
     */
    private String discoverTypePV;

    private LayoutProductListMainSearchBinding layoutProductListMainSearchBinding;

    /**
     * Fills fromType, fromTxt and mSearchResultType from the shared params ahead of
     * super.onCreate, because init, initCommonView and initViews all branch on them. On a restore,
     * the saved params replace the shared instance with their filter cleared, and any fragments
     * the manager brought back are removed; the dropdown menus are rebuilt on demand, and checked
     * starts at 0.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        fm = getSupportFragmentManager();
        if (savedInstanceState != null) {
            SearchProductParams searchProductParams = savedInstanceState.getParcelable("params");
            if (searchProductParams != null) {
                // Filter choices are dropped on restore, in line with the removal of the filter
                // fragments just below.
                searchProductParams.setFilterParam(null);
                SearchProductParams.setInstance(searchProductParams);
            }
            removeAllChildFragment();
        }
        searchProductParams = SearchProductParams.getInstance();
        fromType = searchProductParams.getFromType();
        fromTxt = searchProductParams.getFromTxt();
        mSearchResultType = searchProductParams.getSearchResultType();
        super.onCreate(savedInstanceState);

        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> basePresenter.queryCartProductActivity());
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * The order matters here. init inflates the layout, and the adapter must exist before
     * initCommonView hands it to the grid. controlClickEvent(false) keeps sort and filter disabled
     * until the first page's layout animation has ended.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        init();
        productList.clear();
        mAdapter = new ProductListAdapter(context, productList);
        initCommonView();
        controlClickEvent(false);
        if (mSearchResultType == 1){
            presenterDiscoverRequest();
        }else {
            presenterRequst();
        }
    }

    /**
     * Builds the discovery feed inside the search layout: a two-column staggered grid with its own
     * adapter over foundListBeanList, an empty page with its own text and image, and paging whose
     * callback replaces the whole list before notifying. loadData2 starts the first request.
     */
    private void presenterDiscoverRequest() {
        // This local adapter shadows the product mAdapter field. This activity receives its item
        // clicks through onItemClick and its like clicks through onFoundClick.
        final FoundListAdapter mAdapter = new FoundListAdapter(context, foundListBeanList,true);
        mAdapter.setClickListener(this);
        mAdapter.setItemClick(this);
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutProductListMainSearchBinding.gvDiscoverList.ptrTarget.setLayoutManager(manager);
        layoutProductListMainSearchBinding.gvDiscoverList.ptrTarget.setAdapter(mAdapter);
        layoutProductListMainSearchBinding.gvDiscoverList.ptrTarget.setHasFixedSize(true);
        layoutProductListMainSearchBinding.gvDiscoverList.statusView.statusView.emptyMsg("抱歉，没有找到相关内容~")
                .subEmptyMsg("试试别的关键词吧")
                .emptyDrawableRes(R.drawable.icon_unfound_discover)
                .intercept(new StatusView.OnInterceptListener() {
                    @Override
                    public boolean showErrorPage(int code, String codeMsg) {
                        // On an empty or failed feed, the title is restored from the params and
                        // the page counter is hidden.
                        if (getTitleBar() != null) {
                            getTitleBar().title(getSearchProductParams().getShowTitle());
                        }
                        txtPage.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean showEmptyPage() {
                        if (getTitleBar() != null) {
                            getTitleBar().title(getSearchProductParams().getShowTitle());
                        }
                        txtPage.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean dismissProgressView() {
                        return false;
                    }

                    @Override
                    public boolean showProgressView() {
                        return false;
                    }
                });
        // Each callback replaces the list, so the grid mirrors the presenter's full discovery
        // list. writeBusUpdate and onFoundClick index into it by adapter position.
        basePresenter.generatePagingParamsDiscover(layoutProductListMainSearchBinding.gvDiscoverList.ptrRoot, (List<HomeDiscoveryListBean> list) -> {
            foundListBeanList.clear();
            foundListBeanList.addAll(list);
            layoutProductListMainSearchBinding.gvDiscoverList.ptrTarget.notifyDataSetChanged();
        });

        layoutProductListMainSearchBinding.gvDiscoverList.ptrRoot.setPtrLoadMoreViewHandler(new ProvidePtrLoadMoreViewHandlerCallback() {
            @Override
            public PtrLoadMoreViewHandler ptrLoadMoreViewHandler(View ptrTarget, Paging paging) {

                // A pull-down refresh clears the presenter's cached discovery data before the
                // default handler starts the refresh.
                PtrLoadMoreViewHandler ptrLoadMoreViewUnVisableHandler = new PtrLoadMoreViewHandler(ptrTarget, paging) {
                    @Override public void onRefreshBegin(PtrFrameLayout frame) {
                        basePresenter.clearCacheDiscovery();
                        super.onRefreshBegin(frame);
                    }
                };
                return ptrLoadMoreViewUnVisableHandler;
            }
        });
        // Loads the first discovery page. The product request waits until the store tab is
        // clicked.
        basePresenter.loadData2();
    }


    /**
     * Sets up the product grid request. The presenter prepares the filter params and the paging
     * bound to ptrRroot; the callback below swaps each received list into productList and logs
     * entry analytics; and the handler below limits when pull-to-refresh may start. This runs from
     * initViews, or from the store tab the first time it is picked in discovery mode.
     */
    private void presenterRequst(){
        basePresenter.initFilterParams();
        basePresenter.generatePagingParams(ptrRroot, (List<ProductBaseInfo> list) -> {
                // Start of the dwell time that onStop reports. It is reset on every page
                // delivered, and stays 0 until the first page arrives.
                timeMillis = System.currentTimeMillis();
                Map<String, Object> params = new HashMap<>();

                // Brand and shop grids get an empty ProductBaseInfo appended when an odd count of
                // 3 or more arrives. For example, 5 items become 6, while a single item stays 1.
                if ((fromType == 2 || fromType == 5) && list.size() >= 3 && list.size() % 2 != 0) {
                    list.add(new ProductBaseInfo());  //补全单数个商品
                }

                int startPosition = productList.size();
                // A next page is detected when the list grew and its first element is the same
                // object as before (a reference comparison). For example, with 20 items shown and
                // 40 received that share the same first item, only the new range is inserted
                // instead of rebinding everything.
                boolean isNextPage = startPosition > 0 && list.size() > startPosition && list.get(0) == productList.get(0);
                productList.clear();
                productList.addAll(list);
                // Each page slides in; its end shows the guide and enables sort and filter again.
                ptrTarget.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(this, R.anim.layout_list_slide_up));

                if (isNextPage) {
                    // The insert position adds the header count because adapter positions include
                    // the header views. For example, 2 headers and 20 old items insert 20 items
                    // starting at 22.
                    ptrTarget.notifyItemRangeInserted(ptrTarget.getHeaderCount() + startPosition, list.size() - startPosition);
                } else {
                    ptrTarget.notifyDataSetChanged();
                }

                // Analytics by entry type. Search logs the keyword, the source and the result
                // count, with an empty total counted as 0. Newcomer logs a plain event. Category
                // logs the source, mapped to "其他" when StringUtil.inputComeFromList accepts the
                // key. Brand logs only when that check rejects the key.
                if (fromType == 1) {
                    params.put("关键词", searchProductParams.getSearchtext());
                    params.put("入口", StringUtil.inputComeFromList(searchProductParams.getZgFromKey()) ? "其他" : searchProductParams.getZgFromKey());
                    params.put("结果数量", TextUtils.isEmpty(basePresenter.getTotalCount()) ? 0 : Integer.parseInt(basePresenter.getTotalCount()));
                    ZhuGeUtils.getInstance().customEvents("进入商品列表页",params);
                } else if (fromType == 4) {
                    ZhuGeUtils.getInstance().customEvents("进入新人专享页");
                } else if (fromType == 3) {
                    params.put("入口", StringUtil.inputComeFromList(searchProductParams.getZgFromKey()) ? "其他" : searchProductParams.getZgFromKey());
                    ZhuGeUtils.getInstance().customEvents("进入商品列表页",params);
                    } else if (fromType== 2) {
                    if (!StringUtil.inputComeFromList(searchProductParams.getZgFromKey())){
                        params.put("入口", StringUtil.inputComeFromList(searchProductParams.getZgFromKey()) ? "其他"
                                : searchProductParams.getZgFromKey());
                        ZhuGeUtils.getInstance().customEvents("进入商品列表页",params);
                    }
                }
        });

        ptrRroot.setPtrLoadMoreViewHandler(new ProvidePtrLoadMoreViewHandlerCallback() {
            @Override
            public PtrLoadMoreViewHandler ptrLoadMoreViewHandler(View ptrTarget, Paging paging) {

                // Refresh and load-more are both logged with the same server event. Load-more also
                // disables sort and filter until the new page's layout animation finishes.
                PtrLoadMoreViewHandler ptrLoadMoreViewUnVisableHandler = new PtrLoadMoreViewHandler(ptrTarget, paging) {
                    @Override public void onRefreshBegin(PtrFrameLayout frame) {
                        super.onRefreshBegin(frame);
                        ServerLogManager.get().onEvent(ProductListActivity.this, 46, 5);
                    }

                    @Override
                    public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                        super.onLoadMore(loadMoreContainer);
                        ServerLogManager.get().onEvent(ProductListActivity.this, 46, 5);

                        //上拉加载
                        controlClickEvent(false);
                    }

                    @Override
                    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                        // Brand pages with their header, and all shop pages, use the default
                        // check. Other pages may start a refresh only when flContent's top is back
                        // at or below its first measured top, plus the brand card height on search
                        // pages. For example, contentInitTopHeight 300 with searchBrandHeight 120
                        // requires a top of at least 420.
                        if ((fromType == 2 && hasBrandAttentionShow) || (fromType == 5)) {
                            return super.checkCanDoRefresh(frame, content, header);
                        } else {
                            if (fromType == 1){
                                return super.checkCanDoRefresh(frame, content, header) && flContent.getTop() >= (contentInitTopHeight + searchBrandHeight);
                            }else {
                                return super.checkCanDoRefresh(frame, content, header) && flContent.getTop() >= contentInitTopHeight;
                            }
                        }
                    }
                };
                return ptrLoadMoreViewUnVisableHandler;
            }
        });
    }

    /**
     * Wires the scroll, animation, touch and item listeners on the product grid, and outside
     * discovery mode issues the first product load. It relies on the views bound in initViews.
     */
    @Override
    public void initEvents() {
        if (mSearchResultType == 1) {
            imgBackTop.setVisibility(View.GONE);
            imgFootprint.setVisibility(View.GONE);
        }else {
            imgBackTop.setVisibility(View.VISIBLE);
            imgFootprint.setVisibility(View.VISIBLE);
        }
        imgBackTop.setOnClickListener(this);
        imgFootprint.setOnClickListener(this);
        ptrTarget.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
                // Only the first span's first visible position is used below.
                int[] intsFind = layoutManager.findFirstVisibleItemPositions(null);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    txtPage.setVisibility(View.GONE);
                    // On idle, the page counter hides and the sticky promotion tip returns once
                    // the list is at position 2 or later. Dragging does the reverse.
                    lin_manjianinfo_tip_layout.setVisibility(isManjianInfoTipShow && intsFind[0] >= 2 ? View.VISIBLE : View.GONE);
                }
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // When the presenter list holds exactly one item, "1/1" is shown as the drag
                    // starts.
                    if (basePresenter.getList() != null && basePresenter.getList().size() == 1) {
                        txtPage.setText("1/1");
                    }
                    txtPage.setVisibility(View.VISIBLE);
                    lin_manjianinfo_tip_layout.setVisibility(View.GONE);
                }
            }
            @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
                int spanCount = layoutManager.getSpanCount();
                int[] intsFind = layoutManager.findFirstVisibleItemPositions(null);
                //得到最大的角标
                int[] ints = new int[spanCount];
                layoutManager.findLastVisibleItemPositions(ints);
                // The counter is the highest last-visible position plus 1 across spans. For
                // example, last visible [11, 12] gives 13; a brand page subtracts 2 to get 11;
                // with a total of "8" that is clamped to 8 and shown as "8/8". Values above 999
                // are shown as "999+".
                int pageTxtIndex = 0;
                try {
                    String countStr = basePresenter.getTotalCount();

                    for (int i : ints) {
                        pageTxtIndex = Math.max(pageTxtIndex, i + 1);
                    }
                    if (fromType == 2 || fromType == 5) { //品牌 在数据处理的时候添加了下上满的占位数据
                        pageTxtIndex = pageTxtIndex - 2;
                    }
                    if (!TextUtils.isEmpty(countStr) && pageTxtIndex > 0) {
                        int total = Integer.parseInt(countStr);
                        //防止度报数
                        if (pageTxtIndex > total) {
                            pageTxtIndex = total;
                        }
                        txtPage.setText((pageTxtIndex > 999 ? "999+" : pageTxtIndex) +
                                "/" + (total > 999 ? "999+" : total));
                    } else {
                        txtPage.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    // A total that parseInt cannot read lands here, and the counter is hidden
                    // instead of showing a number.
                    e.printStackTrace();
                    txtPage.setVisibility(View.GONE);
                }

                // The back-to-top button appears once the first visible position reaches header
                // count plus 4 (position 6 with two headers) and hides otherwise. The visibility
                // checks skip redundant setVisibility calls.
                if (intsFind[0] >= ptrTarget.getHeaderCount() + 4) {
                    if (imgBackTop.getVisibility() != View.VISIBLE) {
                        imgBackTop.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (imgBackTop.getVisibility() != View.GONE) {
                        imgBackTop.setVisibility(View.GONE);
                    }
                }

                //hasBrandAttentionShow 品牌加载完成  isShowHead 品牌信息是否存在   intsFind 第二项原始数据存在

                if ((fromType == 2 || fromType == 5) && hasBrandAttentionShow) {
                    // Position 2 is the first item after the attention header and the tab header.
                    // From there, or while a dropdown is open, the fixed tab and title are shown,
                    // and an empty list also keeps them shown. Otherwise the in-list header is
                    // what the user sees, so the title is cleared and the fixed tab is made
                    // INVISIBLE.
                    isShowHead = true;
                    if (isBrandDropdownOpen || intsFind[0] >= 2) {
                        if (layout_product_list_brand_tab.getVisibility() != View.VISIBLE) {
                            layout_product_list_brand_tab.setVisibility(View.VISIBLE);
                            getTitleBar().title(getSearchProductParams().getShowTitle());
                        }
                    } else if (basePresenter != null && basePresenter.getList().size() == 0) {
                        getTitleBar().title(getSearchProductParams().getShowTitle());
                        layout_product_list_brand_tab.setVisibility(View.VISIBLE);
                    } else {
                        getTitleBar().title(null);
                        isShowHead = false;
                        if (layout_product_list_brand_tab.getVisibility() != View.INVISIBLE) {
                            layout_product_list_brand_tab.setVisibility(View.INVISIBLE);
                        }
                    }
                }


            }
        });

        // Each page's layout animation locks sort and filter while it runs. The end work is
        // posted, so the highlight guide and the re-enabling run after the current frame.
        ptrTarget.setLayoutAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                //动画开始
                controlClickEvent(false);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                //动画结束
                ptrTarget.post(() -> {
                    showHighLight();
                    controlClickEvent(true);
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        //拦截App栏 和 ptr的滚动事件
        if (layoutCoordinator != null) {
            // While a dropdown is open (checked is not 0), the coordinator consumes the touches
            // that reach it, so the app bar and list are not dragged under the menu.
            layoutCoordinator.setOnTouchListener((View v, MotionEvent event) -> {
                return checked != 0; //拦截事件
            });
        }

        // Opens the detail page with the tapped position, which onActivityResult reads back to
        // update that product's collect flag. The item is cast to ProductBaseInfo, and any failure
        // is only logged.
        mAdapter.setOnItemClickListener((position, item) -> {
            try {
                ProductBaseInfo productBean = (ProductBaseInfo) item;
                Intent intent = new Intent(ProductListActivity.this, ProductDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("productId", productBean.getProductId());
                bundle.putInt("productListPosition", position);
                bundle.putInt("fromid", superfromId);
                bundle.putString("fromtxt", superfromtxt);
                intent.putExtras(bundle);
                startActivityForResult(intent, PRODUCTLIST_TODETAIL_RESULT);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        //开始发起请求
        if (mSearchResultType != 1 ){
        // Discovery mode loads through presenterDiscoverRequest instead, and its products wait for
        // the store tab.
        basePresenter.loadData();}

    }

    /**
     * The presenter receives the launching intent's extras along with this activity as its view.
     */
    @Override
    protected ProductListPresenter initPresenter() {
        return new ProductListPresenter(this, this, getIntent().getExtras());
    }

    /**
     * Inflates the layout for fromType into fraProductListMain: 1 search, 2 brand, 4 newcomer, 5
     * shop, and 3 and 6 share the category layout. Any other value is rewritten to 3, so every
     * later switch on fromType takes the category path.
     */
    private void init() {
        dataBinding.fraProductListMain.removeAllViews();
        switch (fromType) {
            case 1:
                layoutProductListMainSearchBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_product_list_main_search, null, false);
                dataBinding.fraProductListMain.addView(layoutProductListMainSearchBinding.getRoot());
                break;
            case 2:
                layoutProductListMainBrandBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_product_list_main_brand, null, false);
                dataBinding.fraProductListMain.addView(layoutProductListMainBrandBinding.getRoot());
                break;
            case 6:
            case 3:
                layoutProductListMainClassifyBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_product_list_main_classify, null, false);
                dataBinding.fraProductListMain.addView(layoutProductListMainClassifyBinding.getRoot());
                break;
            case 4:
                layoutProductListMainNewCommerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_product_list_main_new_commer, null, false);
                dataBinding.fraProductListMain.addView(layoutProductListMainNewCommerBinding.getRoot());
                break;
            case 5:
                layoutProductListMainShopBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_product_list_main_shop, null, false);
                dataBinding.fraProductListMain.addView(layoutProductListMainShopBinding.getRoot());
                break;
            default:
                fromType = 3;
                layoutProductListMainClassifyBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_product_list_main_classify, null, false);
                dataBinding.fraProductListMain.addView(layoutProductListMainClassifyBinding.getRoot());
                break;
        }
    }

    /**
     * Binds the fields through the matching init*View (6 uses the gift variant of the category
     * layout), then measures the tab and content heights once and configures the empty/error page.
     * Brand pages turn off overscroll; every other page shifts the status view up by 44dp plus the
     * status bar height.
     */
    private void initCommonView() {
        switch (fromType) {
            case 1:
                initSearchView();
                break;
            case 2:
                initBrandView();
                break;
            case 5:
                initShopView();
                break;
            case 4:
                initNewCommerView();
                break;
            case 6:
                initWithGiftView();
                break;
            default:
                initClassifyView();
                break;
        }
        // Each layout listener removes itself on its first call, so the heights are taken once,
        // from the first layout pass.
        layoutProductListTab.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressWarnings("deprecation")
            public void onGlobalLayout() {
                layoutProductListTab.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                tabBarHeight = layoutProductListTab.getHeight();
            }
        });

        flContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressWarnings("deprecation")
            public void onGlobalLayout() {
                flContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                contentInitTopHeight = flContent.getTop();
            }
        });
        statusView.emptyMsg("抱歉，没有找到相关商品~").emptyDrawableRes(R.drawable.icon_no_search).intercept(new StatusView.OnInterceptListener() {
            @Override
            public boolean showErrorPage(int code, String codeMsg) {
                // On an empty or failed first load, the brand/shop tab is forced visible, the
                // footprint button is hidden and sort/filter stay disabled. Later failures leave
                // those controls as they were.
                if (fromType == 2 || fromType == 5) {
                    layout_product_list_brand_tab.setVisibility(View.VISIBLE);
                }
                setFootPrintVisible(false);
                if(getTitleBar() != null) {
                    getTitleBar().title(getSearchProductParams().getShowTitle());
                }
                //当第一次进入页面时   没有数据要禁用上下滑动和筛选项
                if (basePresenter.isFirst()) {
                    controlClickEvent(false);
                }
                txtPage.setVisibility(View.GONE);
                return false;
            }
            @Override
            public boolean showEmptyPage() {
                if (fromType == 2 || fromType == 5) {
                    layout_product_list_brand_tab.setVisibility(View.VISIBLE);
                }
                setFootPrintVisible(false);
                if(getTitleBar() != null) {
                    getTitleBar().title(getSearchProductParams().getShowTitle());
                }
                //当第一次进入页面时   没有数据要禁用上下滑动和筛选项
                if (basePresenter.isFirst()) {
                    controlClickEvent(false);
                }
                txtPage.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean dismissProgressView() {
                return false;
            }

            @Override
            public boolean showProgressView() {
                return false;
            }
        });

        if ((fromType == 2 && fromType != 5)) { //品牌
            ptrTarget.setOverScrollMode(View.OVER_SCROLL_NEVER);
            ptrTarget.setFadingEdgeLength(0);
        } else {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) statusView.getLayoutParams();
            lp.topMargin = -ScreenUtil.dip2px(this, 44.0f) - ScreenUtil.getStatusBarHeight(this);
            statusView.setLayoutParams(lp);
        }
    }

    /**
     * init BrandView
     */
    private void initBrandView() {
        // The binding fields must be set before initTitleView and initFilterView, which use
        // ptrTarget and look up the fixed tab views. The attention header is added before the tab
        // header, which puts products at adapter position 2, the value the scroll listener and
        // refreshFilterContentWidget depend on.
        layoutCoordinator = layoutProductListMainBrandBinding.layoutCoordinator;
        layoutAppbar = layoutProductListMainBrandBinding.layoutAppbar;
        layoutProductListTab = layoutProductListMainBrandBinding.layoutProductListBrandTab.layoutProductListTab.layoutProductListTab;
        flSubjectFragment = layoutProductListMainBrandBinding.flSubjectFragment.flSubjectFragment;
        flContent = layoutProductListMainBrandBinding.flContent;
        imgBackTop = layoutProductListMainBrandBinding.layoutProductListFootprintBack.imgBackTop;
        imgFootprint = layoutProductListMainBrandBinding.layoutProductListFootprintBack.imgFootprint;
        txtPage = layoutProductListMainBrandBinding.layoutProductListFootprintBack.txtPage;
        ptrRroot = layoutProductListMainBrandBinding.gvProductList.ptrRoot;
        ptrTarget = layoutProductListMainBrandBinding.gvProductList.ptrTarget;
        statusView = layoutProductListMainBrandBinding.gvProductList.statusView.statusView;
        initTitleView();
        // initFilterView runs before the headers are inflated, so its findViewById calls pick up
        // the fixed tab's sort and filter views. The header copies are bound separately by
        // initFilterBrandHeaderView.
        initFilterView();

        layout_product_list_brand_tab = findViewById(R.id.layout_product_list_brand_tab);
        layout_product_list_brand_tab.setVisibility(View.GONE);
        brandAttentionHeader = getLayoutInflater().inflate(R.layout.layout_product_list_brand_attention_header, ptrTarget, false);
        ptrTarget.addHeaderView(brandAttentionHeader);
        brandTabHeader = getLayoutInflater().inflate(R.layout.layout_product_list_brand_tab_header, ptrTarget, false);
        ptrTarget.addHeaderView(brandTabHeader);

        layout_product_list_header_tab = brandTabHeader.findViewById(R.id.layout_product_list_tab);
        layout_product_list_header_tab.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressWarnings("deprecation")
            public void onGlobalLayout() {
                layout_product_list_header_tab.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // tabBarHeight is filled from the in-list tab only if it is still 0 when this
                // listener runs.
                if (tabBarHeight == 0) {
                    tabBarHeight = layout_product_list_header_tab.getHeight();
                }
            }
        });
        // On brand pages the manjian tip lives inside the tab header, so initManjianHeaderView is
        // pointed at that header.
        initFilterBrandHeaderView(brandTabHeader);

        initBrandInfo(brandAttentionHeader);
    }

    //店铺
    private void initShopView() {
        // Shop pages reuse the brand structure (an attention header, then a tab header) and add a
        // verification dialog in front of the business licence images. The licence link generates
        // a new code image and opens the dialog.
        layoutCoordinator = layoutProductListMainShopBinding.layoutCoordinator;
        layoutAppbar = layoutProductListMainShopBinding.layoutAppbar;
        layoutProductListTab = layoutProductListMainShopBinding.layoutProductListBrandTab.layoutProductListTab.layoutProductListTab;
        flSubjectFragment = layoutProductListMainShopBinding.flSubjectFragment.flSubjectFragment;
        flContent = layoutProductListMainShopBinding.flContent;
        imgBackTop = layoutProductListMainShopBinding.layoutProductListFootprintBack.imgBackTop;
        imgFootprint = layoutProductListMainShopBinding.layoutProductListFootprintBack.imgFootprint;
        txtPage = layoutProductListMainShopBinding.layoutProductListFootprintBack.txtPage;
        ptrRroot = layoutProductListMainShopBinding.gvProductList.ptrRoot;
        ptrTarget = layoutProductListMainShopBinding.gvProductList.ptrTarget;
        statusView = layoutProductListMainShopBinding.gvProductList.statusView.statusView;
        initTitleView();
        initFilterView();
        // The dialog content view holds the code input and the code image; it is inflated without
        // a parent.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_content_edit_text, null);
        edtPicInput = view.findViewById(R.id.et_text);
        //动态生成验证码
        imgPicView = view.findViewById(R.id.iv_code);

        layout_product_list_brand_tab = findViewById(R.id.layout_product_list_brand_tab);
        layout_product_list_brand_tab.setVisibility(View.GONE);
        shopAttentionHeader = getLayoutInflater().inflate(R.layout.layout_product_list_shop_attention_header, ptrTarget, false);
        ptrTarget.addHeaderView(shopAttentionHeader);
        shopTabHeader = getLayoutInflater().inflate(R.layout.layout_product_list_shop_tab_header, ptrTarget, false);
        ptrTarget.addHeaderView(shopTabHeader);
        layout_product_list_header_tab = shopTabHeader.findViewById(R.id.layout_product_list_tab);

        layout_product_list_header_tab.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {
                layout_product_list_header_tab.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (tabBarHeight == 0) {
                    tabBarHeight = layout_product_list_header_tab.getHeight();
                }
            }
        });
        initFilterShopHeaderView(shopTabHeader);

        initShopInfo(shopAttentionHeader);
        imgPicView.setVisibility(View.VISIBLE);

        // The code input accepts digits only.
        edtPicInput.setInputType(EditorInfo.TYPE_CLASS_NUMBER);
        edtPicInput.setMaxEms(4);
        imgPicView.setOnClickListener(v ->{
            NBSActionInstrumentation.onClickEventEnter(v);
            //切换验证码
            imgPicView.setImageBitmap(CodeUtil.getInstance().createBitmap(CodeUtil.getInstance().createCode()));
            NBSActionInstrumentation.onClickEventExit();
        } );

        // On confirm: an empty input keeps the dialog open with a hint and leaves the text as it
        // is. A code equal to CodeUtil's current code opens picList in BigImageFragment and
        // dismisses the dialog. Any other code generates a new image and shows a failure hint.
        // Both non-empty paths clear the input afterwards.
        baseDialog = DialogUtils.initCustomContentDialog(context,
                false,
                "输入验证码查看证照信息",
                view,
                "取消",
                (di, which) -> {
                    // Cancel also clears the input, so the next opening starts empty.
                    baseDialog.dismiss();
                    edtPicInput.setText("");
                },
                "确定",
                (di, which) -> {
                    if (TextUtils.isEmpty(edtPicInput.getText())) {
                        SnackBarUtil.showSnackBar(baseDialog, R.string.applet_seccode_tip);
                        return;
                    }
                    if(!TextUtils.isEmpty(edtPicInput.getText()) && edtPicInput.getText().toString().equals(CodeUtil.getInstance().getCode())) {
                        BigImageBean bigImageBean = new BigImageBean();
                        bigImageBean.setImageList(picList);
                        bigImageBean.setPosition(0);
                        bigImageBean.setLastPageJump(false);
                        bigImageBean.setFinishParentActivity(false);
                        BigImageFragment.newInstance(bigImageBean).show(getSupportFragmentManager(), "ProductBaseInfoFragment");
                        baseDialog.dismiss();
                    }else {
                        //切换验证码
                        imgPicView.setImageBitmap(CodeUtil.getInstance().createBitmap(CodeUtil.getInstance().createCode()));
                        SnackBarUtil.showSnackBar(baseDialog, R.string.applet_seccode_fail_tip);
                    }
                    edtPicInput.setText("");
                });

        ((LinearLayout.LayoutParams)view.getLayoutParams()).bottomMargin = ScreenUtil.dip2px(context,24.0f);
    }


    /**
     * init classifyView
     */
    private void initClassifyView() {
        // Category pages bind the classify layout, then inflate the manjian header, which joins
        // the list only when showManjianInfo receives text.
        layoutCoordinator = layoutProductListMainClassifyBinding.layoutCoordinator;
        layoutAppbar = layoutProductListMainClassifyBinding.layoutAppbar;
        layoutProductListTab = layoutProductListMainClassifyBinding.layoutProductListTab.layoutProductListTab;
        flSubjectFragment = layoutProductListMainClassifyBinding.flSubjectFragment.flSubjectFragment;
        flContent = layoutProductListMainClassifyBinding.flContent;
        imgBackTop = layoutProductListMainClassifyBinding.layoutProductListFootprintBack.imgBackTop;
        imgFootprint = layoutProductListMainClassifyBinding.layoutProductListFootprintBack.imgFootprint;
        txtPage = layoutProductListMainClassifyBinding.layoutProductListFootprintBack.txtPage;
        ptrRroot = layoutProductListMainClassifyBinding.gvProductList.ptrRoot;
        ptrTarget = layoutProductListMainClassifyBinding.gvProductList.ptrTarget;
        statusView = layoutProductListMainClassifyBinding.gvProductList.statusView.statusView;
        initTitleView();
        manjianHeader = getLayoutInflater().inflate(R.layout.layout_product_list_manjian_info, ptrTarget, false);
        initManjianHeaderView(manjianHeader);
        initFilterView();
    }

    /**
     * 赠购
     */
    private void initWithGiftView() {
        // Gift-purchase pages reuse the category layout and show its bottom bar. The add button
        // asks the presenter for the gift product list, which is answered in
        // initFullGiftProductList; the buy-now button opens the cart with the activity id.
        layoutCoordinator = layoutProductListMainClassifyBinding.layoutCoordinator;
        layoutAppbar = layoutProductListMainClassifyBinding.layoutAppbar;
        layoutProductListTab = layoutProductListMainClassifyBinding.layoutProductListTab.layoutProductListTab;
        flSubjectFragment = layoutProductListMainClassifyBinding.flSubjectFragment.flSubjectFragment;
        flContent = layoutProductListMainClassifyBinding.flContent;
        imgBackTop = layoutProductListMainClassifyBinding.layoutProductListFootprintBack.imgBackTop;
        imgFootprint = layoutProductListMainClassifyBinding.layoutProductListFootprintBack.imgFootprint;
        txtPage = layoutProductListMainClassifyBinding.layoutProductListFootprintBack.txtPage;
        ptrRroot = layoutProductListMainClassifyBinding.gvProductList.ptrRoot;
        ptrTarget = layoutProductListMainClassifyBinding.gvProductList.ptrTarget;
        statusView = layoutProductListMainClassifyBinding.gvProductList.statusView.statusView;

        llWithGift = layoutProductListMainClassifyBinding.llWithGift;
        llWithGift.setVisibility(View.VISIBLE);
        tvWithGiftSubTotal = layoutProductListMainClassifyBinding.tvWithGiftSubTotal;
        tvWithGiftRedduceDesc = layoutProductListMainClassifyBinding.tvWithGiftReduceDesc;
        tvWithGiftAddto = layoutProductListMainClassifyBinding.btnAddto;
        TextView btnAtonce = layoutProductListMainClassifyBinding.btnAtonce;
        tvWithGiftAddto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view);
                basePresenter.getFullGiftProductList();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        btnAtonce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                Bundle extras = new Bundle();
                String activityId = basePresenter.getSearchProductParams().getActivityId();
                extras.putString("activityId",activityId);
                startActivity(new Intent(getApplicationContext(),
                        ShopCartActivity.class).putExtras(extras));
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        initTitleView();

        // Only the tip layout inside manzengHeader is added to the list, and showManzengInfo does
        // that.
        manzengHeader = getLayoutInflater().inflate(R.layout.layout_product_list_manzeng_info, ptrTarget, false);
        lin_header_manzenginfo_tip_layout = manzengHeader.findViewById(R.id.lin_manzenginfo_tip_layout);
        txt_header_manzenginfo_tip = manzengHeader.findViewById(R.id.txt_manzenginfo_tip);
        initFilterView();
    }

    /**
     * The search layout does not go through initTitleView, so its grid manager and adapter are set
     * here. The manjian and no-result headers are inflated now and added later by showManjianInfo
     * and initSearchNoDataPage.
     */
    private void initSearchView() {
        layoutCoordinator = layoutProductListMainSearchBinding.layoutCoordinator;
        layoutSelect = layoutProductListMainSearchBinding.llSearchHeader;
        layoutAppbar = layoutProductListMainSearchBinding.layoutAppbar;
        layoutProductListTab = layoutProductListMainSearchBinding.layoutProductListTab.layoutProductListTab;
        flSubjectFragment = layoutProductListMainSearchBinding.flSubjectFragment.flSubjectFragment;
        flContent = layoutProductListMainSearchBinding.flContent;
        imgBackTop = layoutProductListMainSearchBinding.layoutProductListFootprintBack.imgBackTop;
        imgFootprint = layoutProductListMainSearchBinding.layoutProductListFootprintBack.imgFootprint;
        txtPage = layoutProductListMainSearchBinding.layoutProductListFootprintBack.txtPage;
        ptrRroot = layoutProductListMainSearchBinding.gvProductList.ptrRoot;
        ptrTarget = layoutProductListMainSearchBinding.gvProductList.ptrTarget;
        statusView = layoutProductListMainSearchBinding.gvProductList.statusView.statusView;
        //gvlist init
        gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        ptrTarget.setLayoutManager(gridLayoutManager);
        ptrTarget.setAdapter(mAdapter);

        manjianHeader = getLayoutInflater().inflate(R.layout.layout_product_list_manjian_info, ptrTarget, false);
        initManjianHeaderView(manjianHeader);

        searchHeader = getLayoutInflater().inflate(R.layout.layout_product_list_search_header, ptrTarget, false);
        searchHeader.setVisibility(View.GONE);

        layoutSelect.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {
                layoutSelect.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // tabSelectHeight is added to the dropdown offset while the selector row of the
                // search header is visible.
                tabSelectHeight = layoutSelect.getHeight();
            }
        });

        initFilterView();

        initSearchInfo();
    }

    /**
     * Newcomer pages bind their own layout and load the coupon banner from the presenter's
     * newCommerImage; tapping the banner calls receiveNPCoupon through onClick.
     */
    private void initNewCommerView() {
        layoutCoordinator = layoutProductListMainNewCommerBinding.layoutCoordinator;
        layoutAppbar = layoutProductListMainNewCommerBinding.layoutAppbar;
        layoutProductListTab = layoutProductListMainNewCommerBinding.layoutProductListBrandTab.layoutProductListTab.layoutProductListTab;
        flSubjectFragment = layoutProductListMainNewCommerBinding.flSubjectFragment.flSubjectFragment;
        flContent = layoutProductListMainNewCommerBinding.flContent;
        imgBackTop = layoutProductListMainNewCommerBinding.layoutProductListFootprintBack.imgBackTop;
        imgFootprint = layoutProductListMainNewCommerBinding.layoutProductListFootprintBack.imgFootprint;
        txtPage = layoutProductListMainNewCommerBinding.layoutProductListFootprintBack.txtPage;
        ptrRroot = layoutProductListMainNewCommerBinding.gvProductList.ptrRoot;
        ptrTarget = layoutProductListMainNewCommerBinding.gvProductList.ptrTarget;
        statusView = layoutProductListMainNewCommerBinding.gvProductList.statusView.statusView;
        initTitleView();

        //fiterView
        initFilterView();

        layoutProductListMainNewCommerBinding.ivNewCommer.setOnClickListener(this);
        ImageLoadUtil.loadImage("ProductListActivity", this, basePresenter.newCommerImage, layoutProductListMainNewCommerBinding.ivNewCommer, R.drawable.transparent);
    }

    /**
     * init titleView
     */
    private void initTitleView() {
        // Measures the title bar. It adds a search icon unless a special id is set or the page is
        // a shop or gift page; otherwise it adds a share icon when a share URL exists. It sets the
        // title except on brand and shop pages, where the scroll listener controls it.
        TitleBar titleBar = getTitleBar();
        titleBar.bottomLineVisibility(View.GONE).getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {
                titleBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                topBarHeight = titleBar.getHeight();
            }
        });
        if (TextUtils.isEmpty(getSearchProductParams().getSpecialId()) && fromType != 5 && fromType != 6 ) {
            titleBar.addRightImageItem(R.drawable.search, view -> {
                NBSActionInstrumentation.onClickEventEnter(view);
                toSearchActivity();
                NBSActionInstrumentation.onClickEventExit();
            });
        } else {
            //分享事件
            if (!TextUtils.isEmpty(getSearchProductParams().getSpecialShareJumpUrl())) {
                titleBar.addRightImageItem(R.mipmap.icon_title_share, view -> {
                    NBSActionInstrumentation.onClickEventEnter(view);
                    openSharePanel(true, getSearchProductParams().getSpecialShareJumpUrl(), null,
                            getSearchProductParams().getShowTitle(), getSearchProductParams().getShowTitle(), view1 -> {
                                NBSActionInstrumentation.onClickEventEnter(view1);
                                WebLaunchRoute.with(context).visitUrl(ZpLuxuryApi.API_HOST_REGISTER_PRIVACY).title(getString(R.string.register_zp_privacy)).isActivity(false).launch();
                                NBSActionInstrumentation.onClickEventExit();
                            });
                    NBSActionInstrumentation.onClickEventExit();
                });
            }
        }
        if (fromType != 2 && fromType != 5) {
            titleBar.title(getSearchProductParams().getShowTitle());
        }

        gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE keeps the staggered grid from moving items between columns to fill
        // gaps. Because this method also attaches the adapter, ptrTarget must already be bound
        // when it is called.
        gridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        ptrTarget.setLayoutManager(gridLayoutManager);
        ptrTarget.setAdapter(mAdapter);
        ptrTarget.setHasFixedSize(true);
    }

    /**
     * init filterView
     */
    private void initFilterView() {
        // Looks up the sort, filter and sticky tip views by id in the activity hierarchy, wires
        // the clicks and starts the tip hidden.
        fra_sort_layout = findViewById(R.id.fra_sort_layout);
        txt_sort = findViewById(R.id.txt_sort);
        fra_sort_layout.setOnClickListener(this);

        fra_filter_layout = findViewById(R.id.fra_filter_layout);
        fra_filter_layout.setOnClickListener(this);

        lin_manjianinfo_tip_layout = findViewById(R.id.lin_manjianinfo_tip_layout);
        LinearLayout lin_manzenginfo_tip_layout = findViewById(R.id.lin_manzenginfo_tip_layout);
        // The manzeng tip may be absent from the layout, so it is null-checked, while the other
        // views are assumed present.
        if(lin_manzenginfo_tip_layout != null) {
            lin_manzenginfo_tip_layout.setVisibility(View.GONE);
        }
        txt_manjianinfo_tip1 = findViewById(R.id.txt_manjianinfo_tip1);
        txt_manjianinfo_tip2 = findViewById(R.id.txt_manjianinfo_tip2);
        lin_manjianinfo_tip_layout.setVisibility(View.GONE);
    }

    /**
     * The brand header copies of sort and filter share the click handler with the fixed tab,
     * because onClick switches on the view id and both use the same ids.
     */
    private void initFilterBrandHeaderView(View headerView) {
        fra_header_sort_layout = headerView.findViewById(R.id.fra_sort_layout);
        txt_header_sort = headerView.findViewById(R.id.txt_sort);
        fra_header_sort_layout.setOnClickListener(this);

        fra_header_filter_layout = headerView.findViewById(R.id.fra_filter_layout);
        fra_header_filter_layout.setOnClickListener(this);

        initManjianHeaderView(headerView);

    }

    /**
     * Same as the brand variant, but for the shop tab header.
     */
    private void initFilterShopHeaderView(View headerView) {
        fra_header_sort_layout = headerView.findViewById(R.id.fra_sort_layout);
        txt_header_sort = headerView.findViewById(R.id.txt_sort);
        fra_header_sort_layout.setOnClickListener(this);

        fra_header_filter_layout = headerView.findViewById(R.id.fra_filter_layout);
        fra_header_filter_layout.setOnClickListener(this);

        initManjianHeaderView(headerView);
    }

    /**
     * Binds the in-list tip views. showManjianInfo writes the same text to these and to the sticky
     * tip views.
     */
    private void initManjianHeaderView(View headerView) {
        lin_header_manjianinfo_tip_layout = headerView.findViewById(R.id.lin_manjianinfo_tip_layout);
        lin_header_manjianinfo_tip_layout.setVisibility(View.GONE);
        txt_header_manjianinfo_tip1 = headerView.findViewById(R.id.txt_manjianinfo_tip1);
        txt_header_manjianinfo_tip2 = headerView.findViewById(R.id.txt_manjianinfo_tip2);
    }

    /**
     * init brandInfo
     */
    private void initBrandInfo(View headerView) {
        // Only binds views and the follow click; the brand header stays hidden until
        // initBrandAttentionInfo shows lin_brand_attention.
        if (headerView == null) return;
        lin_brand_attention = headerView.findViewById(R.id.lin_brand_attention);
        img_brand_show = headerView.findViewById(R.id.img_brand_show);
        txt_attention_brand = headerView.findViewById(R.id.txt_attention_brand);
        expand_txt = headerView.findViewById(R.id.expand_txt);
        txt_attention_brand.setOnClickListener(this);
    }

    /**
     * 店铺信息
     * @param headerView
     */
    private void initShopInfo(View headerView){
        // Unlike brand data, shop header data come from the params' ShopInfoBean, so
        // hasBrandAttentionShow is set at once and the title bar is pinned. The licence link shows
        // only when licence images exist, and those images are copied into picList for the
        // verification dialog.
        if (headerView == null) return;
        hasBrandAttentionShow = true;
        setAppBarScrollFlags(getTitleBar(), false);
        LinearLayout shopLayout = headerView.findViewById(R.id.lin_shop_attention);
        CircleImageView shopLogo = headerView.findViewById(R.id.iv_logo_shop_attention);
        TextView shopName = headerView.findViewById(R.id.tv_name_shop_attention);
        TextView shopDesc = headerView.findViewById(R.id.tv_describe_shop_attention);
        TextView shopLicense = headerView.findViewById(R.id.tv_license_shop_attention);
        shopLicense.setOnClickListener(this);
        ShopInfoBean shopInfoBean = searchProductParams.getShopInfoBean();
        if (shopInfoBean != null) {
            //营业执照可查看图数量
            picList.clear();
            if (shopInfoBean.getBLpicList() != null && shopInfoBean.getBLpicList().size() != 0) {
                picList.addAll(shopInfoBean.getBLpicList());
                shopLicense.setVisibility(View.VISIBLE);
            } else {
                shopLicense.setVisibility(View.GONE);
            }

            shopLayout.setVisibility(View.VISIBLE);
            shopName.setText(shopInfoBean.getShopName());
            shopDesc.setText(shopInfoBean.getShopRemark());
            GlideEngine.get().loadImage(this, CommonUtil.replaceUrl(shopInfoBean.getShopImg(), "180_"), shopLogo);
        }
        if (shopLayout.getVisibility() == View.VISIBLE) {
            return;
        }
        shopLayout.setVisibility(View.VISIBLE);
    }


    /**
     * Shows the brand header from the search result. It sets hasBrandAttentionShow, pins the title
     * bar, loads the entrance banner when one exists, logs the brand page entry, fills the
     * expandable intro and adds a share icon to the title bar.
     */
    @Override
    public void initBrandAttentionInfo(GetProductSearchResult.TopBrandBean topBrandBean) {
        // Runs only once: a visible header means the setup already happened, so the share icon is
        // never added twice.
        if (lin_brand_attention.getVisibility() == View.VISIBLE) return;
        lin_brand_attention.setVisibility(View.VISIBLE);
        hasBrandAttentionShow = true;
        setAppBarScrollFlags(getTitleBar(), false);

        if (TextUtils.isEmpty(topBrandBean.getBrandEntrance())) {
            img_brand_show.setVisibility(View.GONE);
        } else {
            img_brand_show.setVisibility(View.VISIBLE);
            ImageLoadUtil.loadImage("ProductListActivity", this, topBrandBean.getBrandEntrance(), img_brand_show);
        }
        //埋点：品牌详情页
        Map<String, Object> eventMap = new ArrayMap<>();
        // The brand id is logged instead when the brand name is empty.
        eventMap.put("品牌名称", TextUtils.isEmpty(topBrandBean.getBrandName()) ? "" + topBrandBean.getBrandId() : topBrandBean.getBrandName());
        ZhuGeUtils.getInstance().customEvents("进入品牌详情页",eventMap);
        expand_txt.setText(topBrandBean.getBrandIntro());
        expand_txt.setOnExpandStateChangeListener(new ExpandableTextView.OnExpandStateChangeListener() {
            @Override
            public void onExpandStateChanged(TextView textView, boolean isExpanded) {
            }

            @Override
            public void onAnimUpdate(TextView textView, int frameValue) {
            }

        });

        // Share loads the entrance image as a bitmap. When it arrives, the small-program share
        // panel opens only if the brand has a brand image, using the bitmap passed through
        // SystemUtil.drawableBrand.
        getTitleBar().addRightImageItem(R.mipmap.icon_title_share, view -> {
            NBSActionInstrumentation.onClickEventEnter(view);
            Glide.with(this)
                    .asBitmap()
                    .load(topBrandBean.getBrandEntrance())
                    .into(new SimpleTarget<Bitmap>() {
                        /*
                         * 拿到品牌图后打开小程序分享面板
                         */
                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                            if (StringUtil.isNotNull(topBrandBean.getBrandImg())) {
                                umImage = new UMImage(ProductListActivity.this,
                                        SystemUtil.drawableBrand(bitmap));
                                ShareSmallProgramBean smallProgramBean = new ShareSmallProgramBean(
                                        ZpLuxuryApi.API_HOST_BRAND + topBrandBean.getBrandId(),
                                        topBrandBean.getBrandNameSecond(),
                                        "我在@珍品网发现个不错的品牌，快来看看吧！",
                                        umImage,
                                        topBrandBean.getBrandId(),
                                        1);
                                openSharePanelSmallProgram(true, ZpLuxuryApi.API_HOST_BRAND + topBrandBean.getBrandId(),
                                        umImage,smallProgramBean, v -> {
                                            NBSActionInstrumentation.onClickEventEnter(v);
                                            WebLaunchRoute.with(context).visitUrl(ZpLuxuryApi.API_HOST_REGISTER_PRIVACY).title(getString(R.string.register_zp_privacy)).isActivity(false).launch();
                                            NBSActionInstrumentation.onClickEventExit();
                                        });
                            }
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                            super.onLoadCleared(placeholder);
                            umImage = null;
                        }
                    });
            NBSActionInstrumentation.onClickEventExit();
        });
    }


    /**
     * Fallback when there is no brand header. The fixed tab is shown permanently and its height
     * re-measured, the attention header is removed, the in-list tab is hidden, and the refresh
     * root gets a 44dp top margin.
     */
    @Override
    public void initBrandNoAttentionInfo() {
        if (getTitleBar() != null) {
            getTitleBar().title(getSearchProductParams().getShowTitle());
        }
        layout_product_list_brand_tab.setVisibility(View.VISIBLE);
        layout_product_list_brand_tab.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {
                layout_product_list_brand_tab.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                tabBarHeight = layout_product_list_brand_tab.getHeight();
            }
        });
        ptrTarget.removeHeaderView(brandAttentionHeader);
        layout_product_list_header_tab.setVisibility(View.GONE);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) ptrRroot.getLayoutParams();
        lp.topMargin = ScreenUtil.dip2px(ProductListActivity.this, 44.0f);
        ptrRroot.setLayoutParams(lp);
    }

    @Override
    public void showTitleFromCate(String cateTitle) {
        // A category title only fills an empty title bar, so a title taken from the params is
        // kept.
        if (getTitleBar() != null && TextUtils.isEmpty(getTitleBar().getTitle())) {
            getTitleBar().title(cateTitle);
        }
    }



    @Override
    public void initBrandJumpInfo(final GetProductSearchResult.TopBrandBean topBrandBean) {
        // The flag is set before the early return, so the store tab can restore the card even when
        // this runs again.
        isSearchBrandVisible = true;
        if (layoutProductListMainSearchBinding.layoutProductListSearchBrand.fraSearchShowBrand.getVisibility() == View.VISIBLE) return;
        layoutProductListMainSearchBinding.layoutProductListSearchBrand.fraSearchShowBrand.setVisibility(View.VISIBLE);
        layoutProductListMainSearchBinding.layoutProductListSearchBrand.fraSearchShowBrand.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {
                layoutProductListMainSearchBinding.layoutProductListSearchBrand.fraSearchShowBrand.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                searchBrandHeight = layoutProductListMainSearchBinding.layoutProductListSearchBrand.fraSearchShowBrand.getHeight();
            }
        });
        layoutProductListMainSearchBinding.layoutProductListSearchBrand.txtSearchBrandName.setText(topBrandBean.getBrandName());
        String brandEntrance = topBrandBean.getBrandEntrance();
        // Without an entrance image the image frame is hidden, while the brand name still shows.
        if (TextUtils.isEmpty(brandEntrance)) {
            layoutProductListMainSearchBinding.layoutProductListSearchBrand.fraSearchBrand.setVisibility(View.GONE);
        } else {
            ImageLoadUtil.loadImage("ProductListActivity", this, brandEntrance, layoutProductListMainSearchBinding.layoutProductListSearchBrand.imgSearchBrand);
        }

        // Opens the brand list with fromType 2 for this brand, then logs the entry.
        layoutProductListMainSearchBinding.layoutProductListSearchBrand.fraSearchShowBrand.setOnClickListener((v)->{
            NBSActionInstrumentation.onClickEventEnter(v);
            ProductListRoute.with(ProductListActivity.this)
                    .fromId(30)
                    .fromType(2).title(topBrandBean.getBrandNameSecond())
                    .brandId(topBrandBean.getBrandId())
                    .launch();
            Map<String, Object> params = new ArrayMap<>();
            params.put("入口","分类");
            ZhuGeUtils.getInstance().customEvents("进入品牌列表页",params);
            NBSActionInstrumentation.onClickEventExit();
        });
        // While the discovery tab row is showing, the card stays hidden; isSearchBrandVisible lets
        // the store tab bring it back.
        if (layoutSelect != null && layoutProductListMainSearchBinding.layoutFindListTab.layoutProductListTabDiscover.getVisibility() == View.VISIBLE){
            layoutProductListMainSearchBinding.layoutProductListSearchBrand.fraSearchShowBrand.setVisibility(View.GONE);
        }
    }

    @Override
    public void showProgressView() {
        statusView.showProgressView();
    }

    /**
     * The icon follows isAttention. A change that is not the initial one, on a brand page, sets
     * RESULT_OK for the launching screen.
     */
    @Override
    public void updateAttentionBrandBtnStatus(boolean isInit, boolean isAttention) {
        txt_attention_brand.setImageResource(isAttention ? R.drawable.ic_attention_ok : R.drawable.ic_attention);

        if (!isInit && fromType == 2) {
           setResult(RESULT_OK);
        }
    }

    /**
     * 高亮
     */
    private void showHighLight() {

        // Runs after each page's layout animation on brand pages that have a header, until tapping
        // the close view stores the flag. Two layouts are anchored to the follow button: the first
        // placed below its bounds, the second with a 54dp bottom margin.
        if (hasBrandAttentionShow && fromType != 5 && !SharePreUtil.getHighLightStatus(this, "high_light_key_attention_brand")) {
            HighLight highLight = new HighLight(this);
            highLight.shadow(false)
                    .maskShape(1)
                    .roundRadius(ScreenUtil.dip2px(this, 15.0f))
                    .roundPadding(ScreenUtil.dip2px(this, 5.0f))
                    .addHighLight(txt_attention_brand, R.layout.layout_highlight_list_brand, (float leftLinePos, float topLinePos, RectF bottomLinePos, HighLight.MarginInfo info) -> {
                        info.topMargin = bottomLinePos.bottom;
                    })
                    .addHighLight(txt_attention_brand, R.layout.layout_highlight_vip_ok, (float leftLinePos, float topLinePos, RectF bottomLinePos, HighLight.MarginInfo info) -> {
                        info.bottomMargin = ScreenUtil.dip2px(this, 54.0f);
                    })
                    .setClickCallback(() -> {
                    })
                    .show();
            ImageView ivClose = (ImageView) highLight.findDecorViewById(R.id.img_highlight_vip_ok);
            if (ivClose != null) {
                ivClose.setOnClickListener(view -> {
                    NBSActionInstrumentation.onClickEventEnter(view);
                    SharePreUtil.saveHighLightStatus(this, "high_light_key_attention_brand");
                    highLight.remove();
                    NBSActionInstrumentation.onClickEventExit();
                });
            }
        }
    }

    /**
     * Search页面
     */
    private void initSearchInfo() {
        //点击事件
        layoutProductListMainSearchBinding.layoutListSearchHeader.topbarTxtBack.setVisibility(View.VISIBLE);
        // The back text closes this activity.
        layoutProductListMainSearchBinding.layoutListSearchHeader.topbarTxtBack.setOnClickListener((v) -> {
            NBSActionInstrumentation.onClickEventEnter(v);
            finish();
            NBSActionInstrumentation.onClickEventExit();
        });
        // The search box shows the current keyword. Clearing it opens the search page with no
        // text, and tapping it (through onClick) opens the search page with the current text.
        layoutProductListMainSearchBinding.layoutListSearchHeader.indexSearchEdit.setText(getSearchProductParams().getSearchtext());
        layoutProductListMainSearchBinding.layoutListSearchHeader.indexSearchEdit.setOnClearTxtInterceptor(() -> {
            toSearchActivity(null);
        });
        initDiscoverSearchInfo();
        layoutProductListMainSearchBinding.layoutListSearchHeader.indexSearchEdit.setOnClickListener(this);
        ScreenUtil.getScreenSize(this);
    }

    /**
     * Only in discovery mode: the selector row with the all and store tabs is shown, and the
     * discovery feed replaces the product grid. The all tab switches back to the feed and closes
     * any open dropdown; the store tab shows the product grid and loads it on first use.
     */
    private void initDiscoverSearchInfo() {
        layoutSelect.setVisibility(mSearchResultType == 1 ? View.VISIBLE : View.GONE);
        if (layoutSelect.getVisibility() == View.GONE) return;
        layoutProductListMainSearchBinding.layoutProductListTab.layoutProductListTab.setVisibility(View.GONE);
        layoutProductListMainSearchBinding.layoutFindListTab.layoutProductListTabDiscover.setVisibility(View.VISIBLE);
        layoutProductListMainSearchBinding.layoutProductListSearchBrand.fraSearchShowBrand.setVisibility(View.GONE);

        layoutProductListMainSearchBinding.gvProductList.ptrRoot.setVisibility(View.GONE);
        layoutProductListMainSearchBinding.gvDiscoverList.ptrRoot.setVisibility(View.VISIBLE);
        layoutProductListMainSearchBinding.llAllSearchHeader.setOnClickListener(v -> {
                    NBSActionInstrumentation.onClickEventEnter(v);
                    layoutProductListMainSearchBinding.tvAllSearchHeader.setTextColor(ContextCompat.getColor(this, R.color.gray_232323));
                    layoutProductListMainSearchBinding.tvAllSearchHeader.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    layoutProductListMainSearchBinding.tvStoreSearchHeader.setTextColor(ContextCompat.getColor(this, R.color.gray_999999));
                    layoutProductListMainSearchBinding.tvStoreSearchHeader.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    layoutProductListMainSearchBinding.lineAllSearchHeader.setVisibility(View.VISIBLE);
                    layoutProductListMainSearchBinding.lineStoreSearchHeader.setVisibility(View.INVISIBLE);

                    layoutProductListMainSearchBinding.layoutProductListTab.layoutProductListTab.setVisibility(View.GONE);
                    layoutProductListMainSearchBinding.layoutFindListTab.layoutProductListTabDiscover.setVisibility(View.VISIBLE);
                    layoutProductListMainSearchBinding.layoutProductListSearchBrand.fraSearchShowBrand.setVisibility(View.GONE);

                    layoutProductListMainSearchBinding.gvProductList.ptrRoot.setVisibility(View.GONE);
                    layoutProductListMainSearchBinding.gvDiscoverList.ptrRoot.setVisibility(View.VISIBLE);

                    imgBackTop.setVisibility(View.GONE);
                    imgFootprint.setVisibility(View.GONE);

                    // Sort and filter highlights are cleared, and any open dropdown animates out.
                    fra_sort_layout.setSelected(false);
                    fra_filter_layout.setSelected(false);
                    if (currentFilterFragment != null) {
                        currentFilterFragment.exitAnim();
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
        );
        layoutProductListMainSearchBinding.llStoreSearchHeader.setOnClickListener(v ->{
            NBSActionInstrumentation.onClickEventEnter(v);
            layoutProductListMainSearchBinding.tvStoreSearchHeader.setTextColor(ContextCompat.getColor(this, R.color.gray_232323));
            layoutProductListMainSearchBinding.tvStoreSearchHeader.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            layoutProductListMainSearchBinding.tvAllSearchHeader.setTextColor(ContextCompat.getColor(this, R.color.gray_999999));
            layoutProductListMainSearchBinding.tvAllSearchHeader.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            layoutProductListMainSearchBinding.lineAllSearchHeader.setVisibility(View.INVISIBLE);
            layoutProductListMainSearchBinding.lineStoreSearchHeader.setVisibility(View.VISIBLE);
            // After a search with no results, the product tab stays hidden.
            if (!isSuggest) {
                layoutProductListMainSearchBinding.layoutProductListTab.layoutProductListTab.setVisibility(View.VISIBLE);
            }

            layoutProductListMainSearchBinding.layoutFindListTab.layoutProductListTabDiscover.setVisibility(View.GONE);
            layoutProductListMainSearchBinding.gvProductList.ptrRoot.setVisibility(View.VISIBLE);
            layoutProductListMainSearchBinding.gvDiscoverList.ptrRoot.setVisibility(View.GONE);

            imgBackTop.setVisibility(View.VISIBLE);
            imgFootprint.setVisibility(View.VISIBLE);
            if (!isSotreSearchRequest) {
                isSotreSearchRequest = true;
                presenterRequst();
                basePresenter.loadData();
            }

            if (isSearchBrandVisible) {
                layoutProductListMainSearchBinding.layoutProductListSearchBrand.fraSearchShowBrand.setVisibility(View.VISIBLE);
            }
            NBSActionInstrumentation.onClickEventExit();
        });
        // The three discovery sort tabs are mutually exclusive. Each one selects and bolds itself
        // only, writes sort "1", "2" or "3", and reloads through requestDiscoverSetting.
        layoutProductListMainSearchBinding.layoutFindListTab.rbSynthesisTabDiscover.setSelected(true);
        layoutProductListMainSearchBinding.layoutFindListTab.rbSynthesisTabDiscover.getPaint().setFakeBoldText(true);
        layoutProductListMainSearchBinding.layoutFindListTab.rbSynthesisTabDiscover.setOnClickListener(v -> {
            NBSActionInstrumentation.onClickEventEnter(v);
            layoutProductListMainSearchBinding.layoutFindListTab.rbSynthesisTabDiscover.setSelected(true);
            layoutProductListMainSearchBinding.layoutFindListTab.rbHotTabDiscover.setSelected(false);
            layoutProductListMainSearchBinding.layoutFindListTab.rbNewTabDiscover.setSelected(false);

            layoutProductListMainSearchBinding.layoutFindListTab.rbSynthesisTabDiscover.getPaint().setFakeBoldText(true);
            layoutProductListMainSearchBinding.layoutFindListTab.rbHotTabDiscover.getPaint().setFakeBoldText(false);
            layoutProductListMainSearchBinding.layoutFindListTab.rbNewTabDiscover.getPaint().setFakeBoldText(false);
            searchProductParams.setDiscoverSort("1");
            requestDiscoverSetting();
            NBSActionInstrumentation.onClickEventExit();
        });
        layoutProductListMainSearchBinding.layoutFindListTab.rbHotTabDiscover.setOnClickListener(v -> {
            NBSActionInstrumentation.onClickEventEnter(v);
            layoutProductListMainSearchBinding.layoutFindListTab.rbSynthesisTabDiscover.setSelected(false);
            layoutProductListMainSearchBinding.layoutFindListTab.rbHotTabDiscover.setSelected(true);
            layoutProductListMainSearchBinding.layoutFindListTab.rbNewTabDiscover.setSelected(false);

            layoutProductListMainSearchBinding.layoutFindListTab.rbSynthesisTabDiscover.getPaint().setFakeBoldText(false);
            layoutProductListMainSearchBinding.layoutFindListTab.rbHotTabDiscover.getPaint().setFakeBoldText(true);
            layoutProductListMainSearchBinding.layoutFindListTab.rbNewTabDiscover.getPaint().setFakeBoldText(false);
            searchProductParams.setDiscoverSort("2");
            requestDiscoverSetting();
            NBSActionInstrumentation.onClickEventExit();
        });
        layoutProductListMainSearchBinding.layoutFindListTab.rbNewTabDiscover.setOnClickListener(v -> {
            NBSActionInstrumentation.onClickEventEnter(v);
            layoutProductListMainSearchBinding.layoutFindListTab.rbSynthesisTabDiscover.setSelected(false);
            layoutProductListMainSearchBinding.layoutFindListTab.rbHotTabDiscover.setSelected(false);
            layoutProductListMainSearchBinding.layoutFindListTab.rbNewTabDiscover.setSelected(true);

            layoutProductListMainSearchBinding.layoutFindListTab.rbSynthesisTabDiscover.getPaint().setFakeBoldText(false);
            layoutProductListMainSearchBinding.layoutFindListTab.rbHotTabDiscover.getPaint().setFakeBoldText(false);
            layoutProductListMainSearchBinding.layoutFindListTab.rbNewTabDiscover.getPaint().setFakeBoldText(true);
            searchProductParams.setDiscoverSort("3");
            requestDiscoverSetting();
            NBSActionInstrumentation.onClickEventExit();
        });

        /*动态视频*/
        layoutProductListMainSearchBinding.layoutFindListTab.llVideoTabDiscover.setOnClickListener(v -> {
            // The video and picture filters toggle: selecting one clears the other, and
            // deselecting the active one sends an empty type.
            NBSActionInstrumentation.onClickEventEnter(v);
            layoutProductListMainSearchBinding.layoutFindListTab.llPicTabDiscover.setSelected(false);
            layoutProductListMainSearchBinding.layoutFindListTab.tvPicTabDiscovery.getPaint().setFakeBoldText(false);
            layoutProductListMainSearchBinding.layoutFindListTab.llVideoTabDiscover.setSelected(!layoutProductListMainSearchBinding.layoutFindListTab.llVideoTabDiscover.isSelected());
            discoverTypePV = layoutProductListMainSearchBinding.layoutFindListTab.llVideoTabDiscover.isSelected() ? "2" : "";
            if (layoutProductListMainSearchBinding.layoutFindListTab.llVideoTabDiscover.isSelected()) {
                layoutProductListMainSearchBinding.layoutFindListTab.tvVideoTabDiscovery.getPaint().setFakeBoldText(true);
            } else {
                layoutProductListMainSearchBinding.layoutFindListTab.tvVideoTabDiscovery.getPaint().setFakeBoldText(false);
            }
            searchProductParams.setDiscoverType(discoverTypePV);
            requestDiscoverSetting();
            NBSActionInstrumentation.onClickEventExit();
        });
        /*晒图广场*/
        layoutProductListMainSearchBinding.layoutFindListTab.llPicTabDiscover.setOnClickListener(v -> {
            NBSActionInstrumentation.onClickEventEnter(v);
            layoutProductListMainSearchBinding.layoutFindListTab.llVideoTabDiscover.setSelected(false);
            layoutProductListMainSearchBinding.layoutFindListTab.tvVideoTabDiscovery.getPaint().setFakeBoldText(false);
            layoutProductListMainSearchBinding.layoutFindListTab.llPicTabDiscover.setSelected(!layoutProductListMainSearchBinding.layoutFindListTab.llPicTabDiscover.isSelected());
            discoverTypePV = layoutProductListMainSearchBinding.layoutFindListTab.llPicTabDiscover.isSelected() ? "1" : "";
            if (layoutProductListMainSearchBinding.layoutFindListTab.llPicTabDiscover.isSelected()) {
                layoutProductListMainSearchBinding.layoutFindListTab.tvPicTabDiscovery.getPaint().setFakeBoldText(true);
            } else {
                layoutProductListMainSearchBinding.layoutFindListTab.tvPicTabDiscovery.getPaint().setFakeBoldText(false);
            }
            searchProductParams.setDiscoverType(discoverTypePV);
            requestDiscoverSetting();
            NBSActionInstrumentation.onClickEventExit();
        });
    }
    /**
     * Shared by every discovery tab change. It drops the cached pages, marks the change so that a
     * failure shows the error page, jumps to the top and shows progress before loading the first
     * page again.
     */
    private void requestDiscoverSetting() {
        basePresenter.clearCacheDiscovery();
        isChangeDiscovery = true;
        layoutProductListMainSearchBinding.gvDiscoverList.ptrTarget.scrollToPosition(0);
        layoutProductListMainSearchBinding.gvDiscoverList.statusView.statusView.showProgressView();
        basePresenter.loadData2();
    }

    @Override
    public void initSearchNoDataPage() {
        // searchHeader exists only on search pages, so on other entries this method does nothing.
        if (searchHeader == null) return;
        //只刷新一次
        if (!isSearchHave) {
            ptrTarget.addHeaderView(searchHeader);
            isSearchHave = true;
        }
        if (fromType== 1) {
            layoutProductListMainSearchBinding.layoutProductListSearchBrand.fraSearchShowBrand.setVisibility(View.GONE);
            Map<String, Object> params = new HashMap<>();
            params.put("关键词", searchProductParams.getSearchtext());
            params.put("入口", StringUtil.inputComeFromList(searchProductParams.getZgFromKey()) ? "其他" : searchProductParams.getZgFromKey());
            params.put("结果数量", 0);
            ZhuGeUtils.getInstance().customEvents("进入商品列表页",params);
        }
        searchHeader.setVisibility(View.VISIBLE);
        // The search header is also pinned in the app bar, so it no longer scrolls away with the
        // list.
        isSuggest = true;
        layoutProductListTab.setVisibility(View.GONE);
        setAppBarScrollFlags(layoutProductListMainSearchBinding.layoutListSearchHeader.indexTopLayout, false);
    }

    /**
     * @param activityPreferenceDesc 满减信息
     * @param buyReduceDesc          满减详情
     */
    @Override
    public void showManjianInfo(String activityPreferenceDesc, String buyReduceDesc) {
        // With both texts empty, the flag is cleared and nothing else changes, so a header that
        // was already added keeps its old text.
        if (TextUtils.isEmpty(activityPreferenceDesc) && TextUtils.isEmpty(buyReduceDesc)) {
            isManjianInfoTipShow = false;
            return;
        }

        isManjianInfoTipShow = true;
        //只刷新一次
        if (!isManjianHave) {
            // The header joins ptrTarget at most once per activity; later calls only update its
            // text.
            ptrTarget.addHeaderView(manjianHeader);
            isManjianHave = true;
        }
        lin_header_manjianinfo_tip_layout.setVisibility(View.VISIBLE);
        txt_manjianinfo_tip1.setText(activityPreferenceDesc);
        txt_header_manjianinfo_tip1.setText(activityPreferenceDesc);
        txt_manjianinfo_tip2.setText(buyReduceDesc);
        txt_header_manjianinfo_tip2.setText(buyReduceDesc);
    }

    /**
     * @param activityPreferenceDesc 赠购信息
     * @param buyReduceDesc          赠购详情
     */
    @Override
    public void showManzengInfo(String activityPreferenceDesc, String buyReduceDesc, String activitySubTotal, int giftFlag) {
        // Gift pages put the tip layout itself into the list header slot, guarded by the same flag
        // as the manjian header. The button label follows giftFlag: 0 view gifts, 1 claim again, 2
        // claim; any other value keeps the view label.
        lin_header_manzenginfo_tip_layout.setVisibility(View.VISIBLE);
        if (!isManjianHave) {
            ptrTarget.addHeaderView(lin_header_manzenginfo_tip_layout);
            isManjianHave = true;
        }
        txt_header_manzenginfo_tip.setText(activityPreferenceDesc);
        tvWithGiftSubTotal.setText("￥" + activitySubTotal);
        tvWithGiftRedduceDesc.setText(buyReduceDesc);
        mGiftFlag = giftFlag;
        String giftTxt = "查看赠品";
        if (mGiftFlag == 0) {
            giftTxt = "查看赠品";
        } else if (mGiftFlag == 1) {
            giftTxt = "重新领取";
        } else if (mGiftFlag == 2) {
            giftTxt = "领取赠品";
        }
        tvWithGiftAddto.setText(giftTxt);

    }

    /**
     * 初始化满赠领取奖品弹窗
     */
    @Override
    public void initFullGiftProductList(FullGiftBean fullGiftBean) {
        // The dialog receives the current flag and button text. Its receive action sends the user
        // to login through launcher, whose result re-queries the cart activity, and choosing a
        // gift passes its spec id to addFullGiveGift.
        giftProductListDialog = new GiftProductListDialog(ProductListActivity.this,mGiftFlag,fullGiftBean,tvWithGiftAddto.getText().toString());
        giftProductListDialog.showDialog();
        giftProductListDialog.setOnReceive(view -> {
            NBSActionInstrumentation.onClickEventEnter(view);
            giftProductListDialog.dismissDialog();
            Intent intent = new Intent(ProductListActivity.this, LoginActivity.class);
            launcher.launch(intent);
            NBSActionInstrumentation.onClickEventExit();
        });
        giftProductListDialog.setOnSelectGiftListener(new GiftProductListDialog.OnSelectGiftListener() {
            @Override
            public void onSuccess(FullGiftBean.ListDTO mGift) {
                basePresenter.addFullGiveGift(mGift.getProductSpecId()+"");
            }
        });

    }

    @Override
    public void updateProductActivity(SelectGiftResultBean activityBean) {
        // Ignored unless the gift bar is showing, which happens on gift pages only. An empty
        // reduce text keeps the previous one, and a giftFlag of -1 keeps the previous flag and
        // label.
        if(activityBean != null && llWithGift.getVisibility() == View.VISIBLE ) {
            tvWithGiftSubTotal.setText("小计：￥" + activityBean.getActivitySubTotal());
            if (!TextUtils.isEmpty(activityBean.getBuyReduceDesc())) {
                tvWithGiftRedduceDesc.setText(activityBean.getBuyReduceDesc());
            }
            if (activityBean.getGiftFlag() != -1) {
                mGiftFlag = activityBean.getGiftFlag();
                String giftTxt = "查看赠品";
                if (mGiftFlag == 0) {
                    giftTxt = "查看赠品";
                } else if (mGiftFlag == 1) {
                    giftTxt = "重新领取";
                } else if (mGiftFlag == 2) {
                    giftTxt = "领取赠品";
                }

                tvWithGiftAddto.setText(giftTxt);
            }
        }

    }

    /**
     * Removes every added fragment in one transaction; it is used on restore, before any menu is
     * rebuilt. commitAllowingStateLoss does not throw when the state is already saved, and any
     * exception is only logged.
     */
    private void removeAllChildFragment() {
        try {
            List<Fragment> fragments = fm.getFragments();
            if (fragments.size() > 0) {
                FragmentTransaction ft = fm.beginTransaction();
                for (Fragment f : fragments) {
                    if (f.isAdded())
                        ft.remove(f);
                }
                ft.commitAllowingStateLoss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ProductListPresenter getPresenter() {
        return basePresenter;
    }

    /**
     * 隐藏所有子fragment
     */
    @Override
    public void hideAllChildFragment() {
        // Hides every visible fragment, which includes an open dropdown and any full-screen filter
        // page. It always ends with refreshPageStatus(true), which resets checked and
        // currentFilterFragment, so toggleDropdownMenu sets those two only after calling this.
        try {
            List<Fragment> fragments = fm.getFragments();
            if (fragments.size() > 0) {
                FragmentTransaction ft = fm.beginTransaction();
                for (Fragment f : fragments) {
                    if (f.isVisible())
                        ft.hide(f);
                }
                ft.commitAllowingStateLoss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            refreshPageStatus(true);
        }
    }

    /**
     * The header copies exist only on brand and shop pages, so other pages only toggle the fixed
     * tab.
     */
    public void controlClickEvent(boolean canClick) {
        fra_sort_layout.setEnabled(canClick);
        fra_filter_layout.setEnabled(canClick);
        if (fromType == 2 || fromType == 5) {
            fra_header_sort_layout.setEnabled(canClick);
            fra_header_filter_layout.setEnabled(canClick);
        }
    }

    public void setFootPrintVisible(final boolean state) {
        imgFootprint.setVisibility(state ? View.VISIBLE : View.GONE);
    }

    /**
     * Refreshes the base-class fields superfromId and superfromtxt before super.onResume; the item
     * click puts them into the detail bundle.
     */
    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        int fromid = getFromid();
        superfromId = fromid;
        superfromtxt = fromTxt;
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * Logged-out users are sent to login with PRODUCTLIST_TOCOLLECT_RESULT, and a result code of 2
     * then reloads the list in onActivityResult instead of toggling.
     */
    public void toggleCollect(ProductBaseInfo product) {
        if (!getSession().isLogin()) {
            startActivityForResult(new Intent(ProductListActivity.this, LoginActivity.class), PRODUCTLIST_TOCOLLECT_RESULT);
            return;
        }
        if (basePresenter != null) {
            basePresenter.toggleCollect(product);
        }
    }

    /**
     * Brand and shop pages mirror the sort label into the header tab.
     */
    @Override
    public void updateSortTabShow(CharSequence content) {
        txt_sort.setText(content);
        if (fromType == 2 || fromType == 5) { //品牌添加二级菜单栏
            txt_header_sort.setText(content);
        }
    }

    /**
     * 图标 筛选点击事件
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // Sort opens dropdown 1 and filter opens dropdown 4. The container is made visible first,
        // because refreshFilterContentWidget returns early while it is hidden. On brand and shop
        // pages the fixed tab is shown before that.
        NBSActionInstrumentation.onClickEventEnter(v);
        switch (v.getId()) {
            case R.id.fra_sort_layout:
                if (fromType == 2 || fromType == 5) {
                    layout_product_list_brand_tab.setVisibility(View.VISIBLE);
                }
                flSubjectFragment.setVisibility(View.VISIBLE);
                toggleDropdownMenu(1);
                // setSortTabSelected(true) also restores the filter highlight from the presenter's
                // cache.
                setSortTabSelected(true);
                break;

            case R.id.fra_filter_layout:
                if (fromType == 2 || fromType == 5) {
                    layout_product_list_brand_tab.setVisibility(View.VISIBLE);
                }
                flSubjectFragment.setVisibility(View.VISIBLE);
                toggleDropdownMenu(4);
                setFilterTabSelected(true);
                break;
            case R.id.img_back_top:
                toTop();
                break;
            case R.id.tv_license_shop_attention:
                // A fresh code image is generated each time the licence dialog opens.
                imgPicView.setImageBitmap(CodeUtil.getInstance().createBitmap(CodeUtil.getInstance().createCode()));
                baseDialog.show();
                break;
            case R.id.txt_attention_brand:
                // Following a brand needs a session. Logged-out users go to login with request
                // code 32, and a result of 2 from there reloads the page.
                if (getSession().isLogin()) {
                    basePresenter.concernBrand();
                } else {
                    startActivityForResult(new Intent(ProductListActivity.this, LoginActivity.class), PRODUCTLIST_TOATTENTION_BRAND_RESULT);
                }
                break;
            case R.id.index_search_edit:
                toSearchActivity(layoutProductListMainSearchBinding.layoutListSearchHeader.indexSearchEdit.getText().toString());
                break;
            case R.id.img_footprint:
                PermissionMap.requestFootPermission(this);
                break;
            case R.id.iv_new_commer:
                basePresenter.receiveNPCoupon();
                ZhuGeUtils.getInstance().customEvents("新人专享页点击领券");
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * @description: 设置tab样式是否被选中（高亮）
     */
    @Override
    public void setSortTabSelected(boolean selected) {
        // The filter highlight is recomputed from the presenter's cache map: it stays on when any
        // entry is true, so {3:false, 5:true} keeps it on, while an empty map or all-false values
        // turn it off.
        fra_sort_layout.setSelected(selected);

        if (fromType == 2 || fromType == 5) { //品牌添加二级菜单栏
            fra_header_sort_layout.setSelected(selected);
        }

        //还原选中的Filter
        if (basePresenter.getCacheMap().isEmpty()) {
            updateFilteTabSelected(false);
        } else {
            boolean allFalse = true;
            for (Map.Entry<Integer, Boolean> entry : basePresenter.getCacheMap().entrySet()) {
                if (entry.getValue()) {
                    allFalse = false;
                }
            }

            updateFilteTabSelected(!allFalse);
        }
    }

    @Override
    public void setFilterTabSelected(boolean selected) {
        // The sort highlight is restored from the current order; any order other than 1 counts as
        // a chosen sort.
        fra_filter_layout.setSelected(selected);
        if (fromType == 2 || fromType == 5) {  //品牌添加二级菜单栏
            fra_header_filter_layout.setSelected(selected);
        }
        //还原选中的Sort
        updateSortTabSelected(basePresenter.getSearchProductParams().getOrder() != 1); //判断是否选中
    }

    @Override
    public void updateSortTabSelected(boolean selected) {
        fra_sort_layout.setSelected(selected);
        if (fromType == 2 || fromType == 5) {  //品牌添加二级菜单栏
            fra_header_sort_layout.setSelected(selected);
        }
    }

    @Override
    public void updateFilteTabSelected(boolean selected) {
        fra_filter_layout.setSelected(selected);
        if (fromType == 2 || fromType == 5) {  //品牌添加二级菜单栏
            fra_header_filter_layout.setSelected(selected);
        }
    }


    /**
     * Rebinds the whole product grid, headers included.
     */
    @Override
    public void refreshList() {
        ptrTarget.notifyDataSetChanged();
    }

    @Override
    public void discoveryError(int code, String msg) {
        // Only a failure after a tab change clears the feed and shows the error page; any other
        // failure leaves the feed as it is.
        if (isChangeDiscovery) {
            isChangeDiscovery = false;
            layoutProductListMainSearchBinding.gvDiscoverList.statusView.statusView.showErrorPage(true, code, msg);
            foundListBeanList.clear();
            layoutProductListMainSearchBinding.gvDiscoverList.ptrTarget.notifyDataSetChanged();
        }

    }

    /**
     * Besides scrolling the grid to position 0, the app bar's behavior offset is set to 0, which
     * places the app bar fully expanded. This applies only when its behavior is an
     * AppBarLayout.Behavior.
     */
    private void toTop() {
        ptrTarget.scrollToPosition(0);
        imgBackTop.setVisibility(View.GONE);
        if (layoutAppbar != null) {
            CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) layoutAppbar.getLayoutParams();
            CoordinatorLayout.Behavior behavior = lp.getBehavior();
            if (behavior instanceof AppBarLayout.Behavior) {
                ((AppBarLayout.Behavior) behavior).setTopAndBottomOffset(0);
            }
        }
    }

    /**
     * Opens the search page from the title icon, with this class name as the origin, then logs the
     * click.
     */
    private void toSearchActivity() {
        Intent intent = new Intent();
        intent.setClass(this, SearchActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("from", this.getClass().getName());
        intent.putExtras(bundle);
        startActivity(intent);

        //埋点：点击搜索框
        ZhuGeUtils.getInstance().customEvents("点击搜索框");
        //埋点
        ServerLogManager.get().onEvent(this, 29, 5);
    }

    /**
     * Variant used from the search box: it passes the keyword when one is present, and
     * searchResultKey 1 in discovery mode.
     */
    private void toSearchActivity(final String searchText) {
        Intent intent = new Intent();
        intent.setClass(this, SearchActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("from", this.getClass().getName());
        if (!TextUtils.isEmpty(searchText)) {
            bundle.putString("searchText", searchText);
        }
        if (mSearchResultType == 1){
            bundle.putInt("searchResultKey", 1);
        }
        intent.putExtras(bundle);
        startActivity(intent);

        //埋点：点击搜索框
        ZhuGeUtils.getInstance().customEvents("点击搜索框");
        //埋点
        ServerLogManager.get().onEvent(this, 29, 5, null);
    }


    /**
     * 展开/收起 指定的筛选菜单
     * filterIndex 筛选项索引 1，4
     */
    private synchronized void toggleDropdownMenu(int filterIndex) {
        // Dropdowns are found by their class-simple-name tag, or created once with this activity
        // as the callback; indices other than 1 and 4 do nothing. Clicking the index that is
        // already open closes it. Another index restores the previous menu's data, hides all
        // fragments, adds the new one if needed and shows it.
        FragmentTransaction ft = fm.beginTransaction();
        ProductFilterDropdownFragment filterDropdownMenuFragment = null;
        switch (filterIndex) {
            case 1:
                filterDropdownMenuFragment = findFragmentByTag(ProductFilterSortFragment.class);
                if (null == filterDropdownMenuFragment) {
                    filterDropdownMenuFragment = new ProductFilterSortFragment();
                    filterDropdownMenuFragment.setOnFilterMenuCallback(ProductListActivity.this);
                }
                break;
            case 4:
                filterDropdownMenuFragment = findFragmentByTag(ProductFilterAllFragment.class);
                if (null == filterDropdownMenuFragment) {
                    filterDropdownMenuFragment = new ProductFilterAllFragment();
                    filterDropdownMenuFragment.setOnFilterMenuCallback(ProductListActivity.this);
                }
                break;
        }
        if (null == filterDropdownMenuFragment) {
            return;
        }

        if (checked == filterIndex) {
            /* 同一个筛选关闭菜单 */
            filterDropdownMenuFragment.exitAnim();
            refreshPageStatus(true);
            if ((fromType == 2 || fromType == 5) && !isShowHead) {
                getTitleBar().title("");
                layout_product_list_brand_tab.setVisibility(View.INVISIBLE);
            }
        } else {
            /* 切换筛选 */
            if (null != currentFilterFragment) {
                currentFilterFragment.restoreData();
            }

            // The enter animation runs only when no menu was open, so switching between menus
            // shows the new one without it.
            filterDropdownMenuFragment.setNeedEnterAnim(checked == 0);

            if (!filterDropdownMenuFragment.isAdded()) {
                ft.add(R.id.fl_subject_fragment, filterDropdownMenuFragment, filterDropdownMenuFragment.getClass().getSimpleName());
            }
            // hideAllChildFragment commits its own transaction and resets checked and
            // currentFilterFragment through refreshPageStatus(true), so both are assigned after
            // it. ft, which holds the add and the show, commits last.
            hideAllChildFragment();

            currentFilterFragment = filterDropdownMenuFragment;
            checked = filterIndex;
            // refreshPageStatus(false) disables pull-to-refresh and the collapsing of the brand
            // intro while the menu is open.
            refreshPageStatus(false);
            refreshFilterContentWidget();
            ft.show(currentFilterFragment);
            ft.commitAllowingStateLoss();
        }
    }

    /**
     * Positions the dropdown container. Newcomer pages collapse the app bar and place it below the
     * title bar and tab. Brand and shop pages with a header scroll the grid to position 2 and hide
     * both headers if the fixed tab was not showing, then use the same offset. Other pages place
     * it from the filter button's position on screen.
     */
    private void refreshFilterContentWidget() {
        if (flSubjectFragment.getVisibility() != View.VISIBLE) {
            return;
        }

        if (fromType == 4) {
            layoutAppbar.setExpanded(false, false);
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) flSubjectFragment.getLayoutParams();
            lp.topMargin = topBarHeight + tabBarHeight;
            flSubjectFragment.setLayoutParams(lp);
        } else {
            if (fromType == 2 && hasBrandAttentionShow) {
                if (layout_product_list_brand_tab.getVisibility() != View.VISIBLE) {
                    isBrandDropdownOpen = true;
                    ptrTarget.scrollToPosition(2);//两个自定义头，一个tab头和一个品牌头
                    brandAttentionHeader.setVisibility(View.GONE);
                    brandTabHeader.setVisibility(View.GONE);
                }
                getTitleBar().title(getSearchProductParams().getShowTitle());
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) flSubjectFragment.getLayoutParams();
                lp.topMargin = topBarHeight + tabBarHeight;
                flSubjectFragment.setLayoutParams(lp);
            }  else if ((fromType == 5 && hasBrandAttentionShow) ) { //店铺模式
                if (layout_product_list_brand_tab.getVisibility() != View.VISIBLE) {
                    isBrandDropdownOpen = true;
                    ptrTarget.scrollToPosition(2);//两个自定义头，一个tab头和一个品牌头
                    shopAttentionHeader.setVisibility(View.GONE);
                    shopTabHeader.setVisibility(View.GONE);
                }
                getTitleBar().title(getSearchProductParams().getShowTitle());
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) flSubjectFragment.getLayoutParams();
                lp.topMargin = topBarHeight + tabBarHeight;
                flSubjectFragment.setLayoutParams(lp);
            } else {
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) flSubjectFragment.getLayoutParams();
                int[] arr = new int[2];
                fra_filter_layout.getLocationOnScreen(arr);
                int offect = layoutSelect != null && layoutSelect.getVisibility() == View.VISIBLE ? tabSelectHeight : 0;
                // Example: tabBarHeight 120, selector row hidden, filter button at y 300 and a
                // status bar of 60 give 120 + 0 + 300 - 60 + 10 = 370.
                lp.topMargin = tabBarHeight  + offect +  arr[1] -   ScreenUtil.getStatusBarHeight(this) + 10;
                flSubjectFragment.setLayoutParams(lp);
            }
        }
    }

    /**
     * Undoes refreshFilterContentWidget for brand and shop pages: the two headers come back and
     * the grid is rebound. While the in-list header area is current (isShowHead false), the title
     * is cleared and the fixed tab hidden.
     */
    @Override
    public void onDropdownMenuClosed() {
        if (fromType == 2) {
            isBrandDropdownOpen = false;
            if (hasBrandAttentionShow) {
                brandAttentionHeader.setVisibility(View.VISIBLE);
                brandTabHeader.setVisibility(View.VISIBLE);
                ptrTarget.notifyDataSetChanged();
            }
        } else if((fromType == 5)) {
            isBrandDropdownOpen = false;
            if (hasBrandAttentionShow) {
                shopAttentionHeader.setVisibility(View.VISIBLE);
                shopTabHeader.setVisibility(View.VISIBLE);
                ptrTarget.notifyDataSetChanged();
            }
        }

        if ((fromType == 2 || fromType == 5) && !isShowHead) {
            getTitleBar().title("");
            layout_product_list_brand_tab.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getDropdownTopMargin() {
        // Only brand and shop pages with a header report an offset, which is the container margin
        // minus the title bar height (for example 300 - 120 = 180); all other pages return 0.
        if ((fromType == 2 || fromType == 5) && hasBrandAttentionShow) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) flSubjectFragment.getLayoutParams();
            return lp.topMargin - topBarHeight;
        }
        return 0;
    }

    /**
     * 打开品牌筛选全屏页
     */
    @Override
    public void openAllBrandFilterPage() {
        // Full-screen pages go into fraProductListMain, above the dropdown container, under their
        // class-simple-name tag, so that onBackPressed and the close methods can find them again.
        // The fragment is created once and only shown after that.
        FragmentTransaction ft = fm.beginTransaction();
        ft.setCustomAnimations(R.anim.push_left_in, R.anim.push_right_out);

        ProductFilterAllBrandFragment filterDropdownMenuFragment = findFragmentByTag(ProductFilterAllBrandFragment.class);

        if (null == filterDropdownMenuFragment) {
            filterDropdownMenuFragment = ProductFilterAllBrandFragment.newInstance(isTintMode);
            filterDropdownMenuFragment.setOnFilterMenuCallback(ProductListActivity.this);
        }

        if (!filterDropdownMenuFragment.isAdded()) {
            ft.add(R.id.fra_product_list_main, filterDropdownMenuFragment, filterDropdownMenuFragment.getClass().getSimpleName());
        }
        ft.show(filterDropdownMenuFragment);

        ft.commitAllowingStateLoss();
    }

    /**
     * 打开分类筛选全屏页
     */
    @Override
    public void openAllClassifyFilterPage() {
        // Same as the brand page, but for categories.
        FragmentTransaction ft = fm.beginTransaction();
        ft.setCustomAnimations(R.anim.push_left_in, R.anim.push_right_out);

        ProductFilterAllClassifyFragment filterDropdownMenuFragment = findFragmentByTag(ProductFilterAllClassifyFragment.class);

        if (null == filterDropdownMenuFragment) {
            filterDropdownMenuFragment = new ProductFilterAllClassifyFragment();
            filterDropdownMenuFragment.setOnFilterMenuCallback(ProductListActivity.this);
        }

        if (!filterDropdownMenuFragment.isAdded()) {
            ft.add(R.id.fra_product_list_main, filterDropdownMenuFragment, filterDropdownMenuFragment.getClass().getSimpleName());
        }
        ft.show(filterDropdownMenuFragment);

        ft.commitAllowingStateLoss();
    }

    /**
     * 关闭品牌筛选全屏页
     */
    @Override
    public void closeAllBrandFilterPage() {
        closeSecondaryPage(findFragmentByTag(ProductFilterAllBrandFragment.class));
    }

    /**
     * 关闭分类筛选全屏页
     */
    @Override
    public void closeAllClassifyFilterPage() {
        closeSecondaryPage(findFragmentByTag(ProductFilterAllClassifyFragment.class));
    }

    /**
     * Unchecked cast. Callers must pass the class the fragment was tagged with, since all tags
     * here are class simple names.
     */
    private <T extends Fragment> T findFragmentByTag(Class<T> clazz) {
        return (T) fm.findFragmentByTag(clazz.getSimpleName());
    }

    /**
     * Hides the fragment with the slide animations if it is visible; the transaction is committed
     * even when nothing changed.
     */
    private void closeSecondaryPage(Fragment fragment) {
        FragmentTransaction ft = fm.beginTransaction();
        ft.setCustomAnimations(R.anim.push_left_in, R.anim.push_right_out);
        if (fragment != null && fragment.isVisible()) {
            ft.hide(fragment);
        }
        ft.commitAllowingStateLoss();
    }

    /**
     * From the detail page, RESULT_OK clears the collect flag at the returned position and result
     * 0 sets it, with out-of-range positions ignored. From login for collect or follow, result 2
     * shows progress and reloads.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PRODUCTLIST_TODETAIL_RESULT:
                if (data == null) {
                    return;
                }
                if (RESULT_OK == resultCode) {
                    int producttListPosition = data.getIntExtra("productListPosition", -1);
                    if (producttListPosition < 0 || producttListPosition >= basePresenter.getList().size()) {
                        return;
                    }
                    ProductBaseInfo productBean = basePresenter.getList().get(producttListPosition);
                    productBean.setCollect(false);
                    ptrTarget.notifyDataSetChanged();
                } else if (resultCode == 0) {
                    int producttListPosition = data.getIntExtra("productListPosition", -1);
                    if (producttListPosition >= 0 && producttListPosition < basePresenter.getList().size()) {
                        basePresenter.getList().get(producttListPosition).setCollect(true);
                        ptrTarget.notifyDataSetChanged();
                    }
                }
                break;
            case PRODUCTLIST_TOCOLLECT_RESULT:
            case PRODUCTLIST_TOATTENTION_BRAND_RESULT:
                if (2 == resultCode && basePresenter != null) {
                    showProgressView();
                    basePresenter.loadData();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Saves the params for onCreate to restore, and removes the support library's fragment state
     * entry, so saved filter fragments are not recreated on restore.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("params", getSearchProductParams());
        outState.remove("android:support:fragments");
    }

    @Override
    public void onBackPressed() {
        // Back first closes the full-screen brand page, then the category page, then an open
        // dropdown (through its own onBackPressed, followed by a page state reset). Only when none
        // of these are open does the activity finish.
        if ((fromType == 2 || fromType == 5) && !isShowHead) {
            getTitleBar().title("");
            layout_product_list_brand_tab.setVisibility(View.INVISIBLE);
        }
        ProductFilterAllBrandFragment brandFragment = findFragmentByTag(ProductFilterAllBrandFragment.class);
        ProductFilterAllClassifyFragment classifyFragment = findFragmentByTag(ProductFilterAllClassifyFragment.class);
        if (null != brandFragment && brandFragment.isVisible()) {
            closeSecondaryPage(brandFragment);
        } else if (null != classifyFragment && classifyFragment.isVisible()) {
            closeSecondaryPage(classifyFragment);
        } else if (0 != checked && null != currentFilterFragment) {
            currentFilterFragment.onBackPressed();
            checked = 0;
            refreshPageStatus(true);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 刷新 ptrRoot App栏是否可以滚动展开
     *
     * @param flag
     */
    private void refreshPageStatus(final boolean flag) {
        // true means no menu is open: checked and currentFilterFragment are cleared, and
        // pull-to-refresh is allowed only for a non-empty list. false blocks refresh. The brand
        // intro may collapse only when flag is true.
        if (flag) {
            checked = 0;
            currentFilterFragment = null;
        }

        //设置是否允许下拉刷新
        if (flag) {
            ptrRroot.setEnabled(basePresenter.getList().size() > 0);
        } else {
            ptrRroot.setEnabled(false);
        }

        if (null != expand_txt) {
            expand_txt.setEnableCollapsed(flag);
        }
    }

    /**
     * 更新AppBar状态--滑动or固定
     *
     * @param targetView
     * @param isScroll
     */
    private void setAppBarScrollFlags(View targetView, boolean isScroll) {
        // Only views laid out directly in an AppBarLayout carry its LayoutParams; any other view
        // is left untouched. isScroll true writes flags 5, and false writes 0, which keeps the
        // view fixed.
        if (targetView == null) return;
        ViewGroup.LayoutParams params = targetView.getLayoutParams();
        if (params instanceof AppBarLayout.LayoutParams) {
            AppBarLayout.LayoutParams mLayPar = (AppBarLayout.LayoutParams) params;
            if (isScroll) {
                mLayPar.setScrollFlags(5);
            } else {
                mLayPar.setScrollFlags(0);
            }
            targetView.setLayoutParams(mLayPar);
        } else {
            return;
        }
    }

    @Override
    public void syncAllFilterHeader(int currentSelected, boolean isCancelSelected) {
        // Looked up by the literal tag, which equals the class simple name used in
        // toggleDropdownMenu; the callback is set again on the fragment that is found.
        ProductFilterAllFragment fragment = (ProductFilterAllFragment) fm.findFragmentByTag("ProductFilterAllFragment");
        if (fragment != null) {
            fragment.setOnFilterMenuCallback(this);
            fragment.syncFilterHeader(currentSelected, isCancelSelected);
        }
    }

    @Override
    public void syncAllClassifyFilterHeader(int currentSelected, boolean isCancelSelected) {
        // Unlike the filter fragment, the classify page's callback is not set again here.
        ProductFilterAllClassifyFragment fragment = (ProductFilterAllClassifyFragment) fm.findFragmentByTag("ProductFilterAllClassifyFragment");
        if (fragment != null) {
            fragment.syncFilterHeader(currentSelected, isCancelSelected);
        }
    }

    @Override
    public void notifyAllFilterAdapter() {
        ProductFilterAllFragment fragment = (ProductFilterAllFragment) fm.findFragmentByTag("ProductFilterAllFragment");
        if (fragment != null) {
            fragment.setOnFilterMenuCallback(this);
            fragment.notifyFilterAdapter();
        }
    }

    @Override
    public void notifyAllClassifyFilterAdapter() {
        ProductFilterAllClassifyFragment fragment = (ProductFilterAllClassifyFragment) fm.findFragmentByTag("ProductFilterAllClassifyFragment");
        if (fragment != null) {
            fragment.notifyFilterAdapter();
        }
    }

    @Override
    public void onAllFilterLoadEnd() {
    }

    @Override
    public void notifyBrandFilterAdapter() {

    }

    @Override
    public void notifyAllBrandFilterAdapter() {
        ProductFilterAllBrandFragment fragment = (ProductFilterAllBrandFragment) fm.findFragmentByTag("ProductFilterAllBrandFragment");
        if (fragment != null) {
            fragment.notifyFilterAdapter();
        }
    }

    /**
     * Returns the product grid, not the discovery grid.
     */
    @Override
    public RecyclerView getRecyclerView() {
        return ptrTarget;
    }

    /**
     * 0 until the first product page arrives; set by the paging callback and read in onStop.
     */
    private long timeMillis;

    /**
     * A fromId from the params takes priority. A value of 0 falls back by entry type: search 3,
     * brand 2, category 1, anything else 15.
     */
    public int getFromid() {
        int fromid = getSearchProductParams().getFromId();
        if (fromid == 0) {
            switch (fromType) {
                case 1: fromid = 3;
                break;
                case 2: fromid = 2;
                    break;
                case 3: fromid = 1;
                    break;
                default: fromid = 15;
                    break;
            }
        }
        return fromid;
    }

    @Override
    protected void onStop() {
        // Logs the time since the last product page in whole seconds (45,300 ms gives 45), with
        // the entry mapped to "其他" when StringUtil.inputComeFromList accepts the key.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
        Map<String, Object> params = new HashMap<>();
        //记录页面
        long timeMillisto = System.currentTimeMillis();
        long timeMillisStr = timeMillisto - timeMillis;
        params.put("页面名称", "商品列表页");
        params.put("入口", StringUtil.inputComeFromList(searchProductParams.getZgFromKey()) ? "其他" : searchProductParams.getZgFromKey());
        params.put("停留时长", timeMillisStr / 1000);
        ZhuGeUtils.getInstance().customEvents("页面停留时长",params);
    }

    public SearchProductParams getSearchProductParams() {
        return searchProductParams;
    }

    @Override
    public String getFromSensorStr() {
        return getSearchProductParams().getFromSensorStr();
    }

    @Override
    protected void writeBusUpdate(EventBean msgEvent) {
        super.writeBusUpdate(msgEvent);
        if (msgEvent.getEvent() == 8247) {//点赞收藏返回
            FoundDetailBean entity = (FoundDetailBean) msgEvent.getObject();
            int position = entity.getPosition();
            if (position < 0) return;
            foundListBeanList.get(position).setLike(entity.isLike() == 1?1:0);
            foundListBeanList.get(position).setLikeCount(entity.getLikeCount());
            layoutProductListMainSearchBinding.gvDiscoverList.ptrTarget.notifyItemChanged(position);
        }else if (msgEvent.getEvent() == 8256) {//赠购包邮列表页
            RefreshShopCartActivityBean cartBean = (RefreshShopCartActivityBean)msgEvent.getObject();
            if ((!TextUtils.isEmpty(basePresenter.getSearchProductParams().getCartActivitySkuIds())
                    && !basePresenter.getSearchProductParams().getCartActivitySkuIds().equals(cartBean.getCartActivitySkuIds()))
                    || TextUtils.isEmpty(cartBean.getCartActivitySkuIds())
                    || basePresenter.getSearchProductParams().getCartActivitySkuIds() == null){
                basePresenter.getSearchProductParams().setCartActivitySkuIds(cartBean.getCartActivitySkuIds());
            }
            if (giftProductListDialog != null && giftProductListDialog.isShowing()) {
                giftProductListDialog.dismissDialog();
            }
            basePresenter.queryCartProductActivity();
        }
    }

    /**
     * 跳转动态视频详情页面
     * @param bean
     * @param position
     */
    @Override
    public void onItemClick(HomeDiscoveryListBean bean, int position) {
        // The position is passed to the detail page, and writeBusUpdate later updates the item at
        // the position carried back by the 8247 event.
        Intent intent = new Intent();
        intent.putExtra("position", position);
        intent.putExtra("type", bean.getType());
        intent.putExtra("discoveryId", bean.getDiscoveryId());
        intent.setClass(this, FoundDetailVideoActivity.class);
        context.startActivity(intent);
    }
    /**
     * 点赞
     * @param v
     * @param discoveryInfoBean
     * @param position
     */
    @Override
    public void onFoundClick(ImageView v, HomeDiscoveryListBean discoveryInfoBean, int position) {
        // Updates the item before the request is sent: a liked item with 10 likes drops to 9 and
        // becomes unliked, while an unliked one rises to 11. The presenter receives the old like
        // state.
        if (!getSession().isLogin()) {
            RouterHelper.toLoginActivity();
            return;
        }
        int likeNumber = foundListBeanList.get(position).getLikeCount();
        final int isLike = foundListBeanList.get(position).isLike();
        foundListBeanList.get(position).setLikeCount(isLike == 1 ? ( (likeNumber - 1) ) : (likeNumber + 1));
        foundListBeanList.get(position).setLike(isLike==1?0:1);
        layoutProductListMainSearchBinding.gvDiscoverList.ptrTarget.notifyItemChanged(position);
        basePresenter.isDiscoverLike(discoveryInfoBean.getDiscoveryId(),  isLike);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_product_list;
    }

    /**
     * Forwards each touch to the instrumentation before normal dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }
}
