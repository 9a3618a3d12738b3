/*
 * Drives a product list screen: it builds a search request body, pages product search results into
 * the view, and separately pages a discovery feed, while also handling brand follow, product
 * collect, gift and coupon requests. Product loading runs initFilterParams or search to set the
 * body, then loadData, which makes the product Paging call productSearchForSift. Each response
 * passes through handleGetData, where the filter delegate rebuilds its lists before the view and
 * the Paging are updated. Filter state and every ISyncParam call live in a SyncParamDelegate built
 * from the view, and search parameters are always read from the view rather than stored here. Each
 * generate method must run before its matching load method, because the Paging objects are created
 * there.
 */
package com.jalrirex.luxurystore.main.search.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.socket.found.mvp.model.DiscoveryListBean;
import com.socket.found.mvp.model.HomeDiscoveryListBean;
import com.socket.found.net.FoundRetrofitManager;
import com.mimezo.base.assistor.ServerLogManager;
import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.base.productparams.IProductListFilterParam;
import com.mimezo.base.productparams.ProductListBrandParam;
import com.mimezo.base.productparams.ProductListCategory;
import com.mimezo.base.productparams.ProductListCategoryRoot;
import com.mimezo.base.productparams.ProductListParam;
import com.mimezo.base.productparams.ProductListPromotionParam;
import com.mimezo.base.productparams.SearchProductParams;
import com.mimezo.base.userinfo.Session;
import com.mimezo.base.utils.BusUtils;
import com.mimezo.base.utils.GsonUtil;
import com.mimezo.base.utils.RxJavaUtil;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.base.utils.ZhuGeUtils;
import com.mimezo.mvplib.BaseMvpPresenter;
import com.mimezo.mvplib.utils.LogUtil;
import com.jalrirex.lib.paging.OnNotifyListListener;
import com.jalrirex.lib.paging.pagging.IPtrLoadMoreView;
import com.jalrirex.lib.paging.pagging.Paging;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.FullGiftBean;
import com.jalrirex.luxurystore.beans.GetProductSearchResult;
import com.jalrirex.luxurystore.beans.ProductBaseInfo;
import com.jalrirex.luxurystore.beans.SearchProductBody;
import com.jalrirex.luxurystore.beans.SearchProductFormatResult;
import com.jalrirex.luxurystore.beans.SelectGiftResultBean;
import com.jalrirex.luxurystore.main.search.fragment.ProductFilterSortFragment;
import com.jalrirex.luxurystore.main.search.view.IProductListView;
import com.jalrirex.luxurystore.net.AppRetrofitManager;
import com.jalrirex.luxurystore.utils.ZhenInterfaceUtil;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductListPresenter extends BaseMvpPresenter<IProductListView> implements ISyncParam {

    /**
     * Price bounds of the last applied search; search() compares them with the view's current
     * params, so a price change alone triggers a reload even when the body JSON is unchanged. They
     * start empty, so a null price from the params never matches and counts as a change.
     */
    private String priceStart = "";
    private String priceEnd = "";
    /**
     * Copies of the last result's total and next-page flag, exposed through getTotalCount and
     * isHasNextPage; set only in handleGetData.
     */
    private String totalCount;
    private boolean isHasNextPage;
    /**
     * JSON request body sent with every product search; set by initFilterParams, replaced by
     * search() when the formatted filters differ, and rewritten in productSearchForSift when a
     * filter param is present.
     */
    private String body;
    /**
     * Lets the top brand block initialise only on the first response; later responses only refresh
     * the follow state.
     */
    private boolean isTopBrandInit = false;
    private boolean isCateTitle = false;
    /**
     * Becomes true on the first suggestion response during the first search, and is then sent with
     * each later search request.
     */
    private boolean isSuggest = false;
    /**
     * True until search() applies a changed filter; handleGetData uses it to decide whether a
     * suggestion result is shown or emptied.
     */
    private boolean isFirst = true;
    private Paging<GetProductSearchResult, ProductBaseInfo> mPaging;
    private GetProductSearchResult.TopBrandBean mTopBrandBean;
    /**
     * Last product passed to toggleCollect; it is the same object as that call's argument.
     */
    private ProductBaseInfo tempProduct;
    /**
     * Read once through the view's params in the constructor; values 1 and 2 change brand handling
     * and 6 changes promotion handling.
     */
    private final int fromType;//来源
    private final boolean isShowTopBrand;
    private final ISyncParam syncParamDelegate;
    /**
     * Server timestamp from the last discovery page, sent back with the next request; null until a
     * response arrives or clearCacheDiscovery sets it empty.
     */
    public String cTimestamp;
    /**
     * Discovery paging cursor: isFinally and pageNum are copied from each response, pageSize stays
     * at 20, and all three are sent as strings.
     */
    private int isFinally=0;
    private int pageSize=20;
    private int pageNum = 1;

    /**
     * Pages the discovery feed; kept apart from mPaging so both lists hold their own state.
     */
    private Paging<DiscoveryListBean, HomeDiscoveryListBean> mPaging2;

    public String newCommerImage;

    /**
     * The view must already return search params here, because fromType is read through it before
     * anything else runs. With a null bundle newCommerImage stays null.
     */
    public ProductListPresenter(Context context, IProductListView baseView, Bundle bundle) {
        super(context, baseView, bundle);

        this.fromType = this.getSearchProductParams().getFromType();
        //列表顶部是否显示品牌信息
        this.isShowTopBrand = fromType == 2 ||
                fromType == 1;

        // Every ISyncParam method of this class forwards to this delegate.
        syncParamDelegate = new SyncParamDelegate(baseView);

        if(bundle != null){
            newCommerImage = bundle.getString("newCommerImage");
        }
    }

    /**
     * Must run before loadData, getList or any search, since those use mPaging. The Paging passes
     * each page number to productSearchForSift and takes hasNextPage and the list from each result
     * through the given getters.
     */
    public void generatePagingParams(IPtrLoadMoreView ptrLoadMoreView, OnNotifyListListener<ProductBaseInfo> onNotifyListListener) {
        mPaging = new Paging.PagingBuilder<GetProductSearchResult, ProductBaseInfo>()
                .provideHasNextPage(GetProductSearchResult::isHasNextPage)
                .provideRefreshList(GetProductSearchResult::getResult)
                .toLoadData(this::productSearchForSift)
                .ptrLoadMoreView(ptrLoadMoreView)
                .onNotifyListListener(onNotifyListListener)
                .build();
    }

    /**
     * The page number this Paging passes is ignored, because getDiscoveryList sends its own
     * pageNum, timestamp and isFinally cursor taken from the previous response.
     */
    public void generatePagingParamsDiscover(IPtrLoadMoreView ptrLoadMoreView, OnNotifyListListener<HomeDiscoveryListBean> onNotifyListListener) {
        mPaging2 = new Paging.PagingBuilder<DiscoveryListBean, HomeDiscoveryListBean>()
                .provideHasNextPage(DiscoveryListBean::isHasNextPage)
                .provideRefreshList(DiscoveryListBean::getDiscoveryInfos)
                .toLoadData((page) -> getDiscoveryList())
                .ptrLoadMoreView(ptrLoadMoreView)
                .onNotifyListListener(onNotifyListListener)
                .build();
    }

    /**
     * Resets the discovery cursor to the first page with an empty timestamp; without it the next
     * loadData2 continues from the stored page and timestamp.
     */
    public void clearCacheDiscovery(){
        isFinally=0;
        pageNum=1;
        cTimestamp="";
    }

    private void getDiscoveryList() {
        addDisposable(FoundRetrofitManager.getInstance().getDiscoverHomePage(new ZpApiRequestListener<String>() {

            @Override
            public void onSuccess(String obj) {
                // The next request's cursor comes from this response: if the server reports page
                // 3, pageNum becomes 4, and its timestamp and isFinally flag are echoed back. The
                // cursor is updated before mPaging2 handles the bean.
                DiscoveryListBean discoveryListBean= GsonUtil.jsonToObject(obj, DiscoveryListBean.class);
                pageNum = discoveryListBean.getThisPageNumber()+1;
                cTimestamp = discoveryListBean.getTimestamp();
                isFinally=discoveryListBean.getIsFinally();

                mPaging2.onSuccess(discoveryListBean);

            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                mPaging2.onError(errorCode, errorMsg);

                // The view also gets the error, after the Paging has handled it.
                baseView.discoveryError(errorCode, errorMsg);

            }

        }, getSearchProductParams().getDiscoverType(),
                getSearchProductParams().getDiscoverSort(),
                isFinally+"",
                pageSize+"",
                pageNum+"",
                cTimestamp,
                "",
                getSearchProductParams().getSearchtext()
        ));
    }


    /**
     * 满赠获取赠品列表
     **/
    public void getFullGiftProductList() {
        // Loads the gift list for the activity id in the search params; errors are dropped, so the
        // view is called only on success.
        addDisposable(AppRetrofitManager.getInstance().getFullGiftProductList(new ZpApiRequestListener<FullGiftBean>() {
            @Override
            public void onSuccess(FullGiftBean obj) {
                baseView.initFullGiftProductList(obj);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {

            }
        }, getSearchProductParams().getActivityId()));
    }

    /**
     * 满赠添加赠品
     **/
    public void addFullGiveGift(String productSpecId) {
        // The progress dialog is dismissed on both outcomes before anything else. On success the
        // view gets the updated activity, a bus event is posted and a confirmation is shown.
        addDisposableWithProgress(AppRetrofitManager.getInstance().addFullGiveGift(new ZpApiRequestListener<SelectGiftResultBean>() {
            @Override
            public void onSuccess(SelectGiftResultBean bean) {
                disposeWithDismissProgress();
                baseView.updateProductActivity(bean);
                BusUtils.putBus(8230);
                SnackBarUtil.showSnackBar((Activity) context, "赠品加入购物袋成功");

            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                disposeWithDismissProgress();
                // Only these three server codes show the server's message; any other error stays
                // silent.
                if (errorCode == 80088 || errorCode == 80089 || errorCode == 80090) {
                    SnackBarUtil.showSnackBar((Activity) context, errorMsg);
                }

            }
        }, getSearchProductParams().getActivityId(), productSpecId));
    }

    /**
     * 根据活动Id查活动详情
     **/
    public void queryCartProductActivity() {
        // Refreshes the activity for the id and type in the search params; only code 80090 shows
        // the server message, other errors just dismiss the progress dialog.
        addDisposableWithProgress(AppRetrofitManager.getInstance().queryCartProductActivity(new ZpApiRequestListener<SelectGiftResultBean>() {
            @Override
            public void onSuccess(SelectGiftResultBean obj) {
                disposeWithDismissProgress();
                baseView.updateProductActivity(obj);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                disposeWithDismissProgress();
                if (errorCode == 80090) {
                    SnackBarUtil.showSnackBar((Activity) context, errorMsg);
                }

            }
        }, getSearchProductParams().getActivityId(), getSearchProductParams().getActivityType()));
    }


    /**
     * Requires generatePagingParamsDiscover to have run first.
     */
    public void loadData2(){
        mPaging2.loadData();
    }


    /**
     * Requires generatePagingParams to have run first; the Paging picks the page and calls
     * productSearchForSift.
     */
    public void loadData() {
        mPaging.loadData();
    }

    private void productSearchForSift(int pageNum) {
        // When the search params carry a filter param, the stored body is parsed, its
        // isFillParameter set to "0" and written back, so body must already hold JSON from
        // initFilterParams or search. The rewritten body is kept for later pages as well.
        boolean noFilter = baseView.getSearchProductParams().getFilterParam() != null;
        if (noFilter) {
            SearchProductBody bean = GsonUtil.jsonToObject(body, SearchProductBody.class);
            bean.setIsFillParameter("0");
            this.body = GsonUtil.objectToJson(bean);
        }

        // Results go through handleGetData and failures through onLoadCompleteError; isSuggest is
        // whatever earlier responses left it at.
        addDisposable(AppRetrofitManager.getInstance().productSearchForSift(new ZpApiRequestListener<GetProductSearchResult>() {

            @Override
            public void onSuccess(GetProductSearchResult resultBean) {
                handleGetData(resultBean);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                onLoadCompleteError(errorCode, errorMsg);
            }
        }, pageNum, isShowTopBrand, isSuggest, getSearchProductParams(), body,""));
    }

    private void handleGetData(final GetProductSearchResult resultBean) {
        // A lookup with a goods number set that returns no products shows a notice, but the result
        // is still passed on to the list below.
        if (!TextUtils.isEmpty(getSearchProductParams().getGoodsSn())
                && (resultBean.getResult() == null || resultBean.getResult().size() <= 0)) {
            SnackBarUtil.showSnackBar((Activity) context, "该商品暂无相似款哦！再去逛逛其它宝贝吧~");
        }

        // The delegate rebuilds its filter lists in the map step before the UI work in onNext; the
        // list it returns is not used there. The subscription is registered through addDisposable
        // like the network calls.
        Observable.just(resultBean)
                .map(result -> initAndGetFilterParams(resultBean))
                .compose(RxJavaUtil.observableToMain())
                .subscribe(new Observer<List<ProductListParam>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(List<ProductListParam> list) {
                        // The brand bean is replaced on every response, so concernBrand works with
                        // the latest one.
                        mTopBrandBean = resultBean.getTopBrand();
                        // For fromType 2 an empty brand (null, or neither entrance nor intro) gets
                        // the no-follow layout, while a filled one gets the follow layout and,
                        // when no title is set, its second name becomes the title. fromType 1 gets
                        // the jump layout only when the brand is filled.
                        if (!isTopBrandInit) {
                            isTopBrandInit = true;
                            //首次初始化品牌专场样式
                            //判断品牌信息带数据还是空数据
                            if (mTopBrandBean == null || (
                                    TextUtils.isEmpty(mTopBrandBean.getBrandEntrance())
                                            && TextUtils.isEmpty(mTopBrandBean.getBrandIntro()))) {

                                if (fromType == 2) {
                                    baseView.initBrandNoAttentionInfo();
                                }

                            } else {
                                if (fromType == 2) {
                                    baseView.initBrandAttentionInfo(mTopBrandBean);
                                    /*标题为空时，使用品牌名称作为标题*/
                                    if (TextUtils.isEmpty(getSearchProductParams().getShowTitle())) {
                                        getSearchProductParams().setShowTitle(mTopBrandBean.getBrandNameSecond());
                                    }

                                } else if (fromType == 1) {
                                    baseView.initBrandJumpInfo(mTopBrandBean);
                                }
                            }

                        }

                        //处理关注状态
                        if (fromType == 2 && mTopBrandBean != null) {
                            // Follow state is refreshed on every response for fromType 2; this
                            // call passes true as its first argument, while
                            // handleConcernBrandResult passes false.
                            baseView.updateAttentionBrandBtnStatus(true, mTopBrandBean.isConcern());
                        }

                        /**搜索无结果推荐商品**/
                        if (resultBean.isSuggest()) {
                            // During the first search a suggestion result is kept and the
                            // no-result page is set up once. After the user has changed filters,
                            // suggestions are dropped: the list is cleared and paging stops, so
                            // that filter shows an empty result.
                            if (isFirst()) {
                                if (!isSuggest) {
                                    isSuggest = true;
                                    baseView.initSearchNoDataPage();
                                }
                            } else {
                                resultBean.setHasNextPage(false);

                                if (resultBean.getResult() != null) {
                                    resultBean.getResult().clear();
                                }
                            }

                        }

                        // fromType 6 gets the gift-style promotion text with subtotal and gift
                        // flag; every other source gets the reduction-style text.
                        if(fromType != 6){
                            baseView.showManjianInfo(resultBean.getActivityPreferenceDesc(), resultBean.getBuyReduceDesc());
                        }else{
                            baseView.showManzengInfo(resultBean.getActivityPreferenceDesc(), resultBean.getBuyReduceDesc(),resultBean.getActivitySubTotal(),resultBean.getGiftFlag());
                        }

                        // Totals are saved, clicks re-enabled and the footprint shown before the
                        // Paging publishes the page.
                        totalCount = resultBean.getTotalCount();
                        isHasNextPage = resultBean.isHasNextPage();
                        baseView.controlClickEvent(true);

                        /*只要请求到数据就设置足迹为可见状态 */
                        baseView.setFootPrintVisible(true);
                        mPaging.onSuccess(resultBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure while rebuilding filter params is reported like a network
                        // error, with code 0.
                        LogUtil.e("handleGetData:" + e.getMessage());

                        onLoadCompleteError(0, "数据异常，请稍后重试！");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Backed by mPaging, so generatePagingParams must have run.
     */
    public List<ProductBaseInfo> getList() {
        return mPaging.getList();
    }

    /**
     * Not cached: each call asks the view, so changes the view makes to its params are seen at
     * once.
     */
    public SearchProductParams getSearchProductParams() {
        return baseView.getSearchProductParams();
    }

    public String getTotalCount() {
        return totalCount;
    }

    public boolean isHasNextPage() {
        return isHasNextPage;
    }

    /**
     * 根据传过来的参数设置TAB名称
     */

    public void initFilterParams() {
        //组织 JsonParam 格式的 String
        body = initSearchProductBody();
        // body is rebuilt from the delegate first. Then the first sort entry whose order equals
        // the params' order names the sort tab, and any order other than 1 also marks the tab
        // selected; with no match the tab is left as it is.
        final int finalOrder = getSearchProductParams().getOrder();
        Collection<ProductFilterSortFragment.SearchSortParams> values = ProductFilterSortFragment.SEARCH_SORT_MAP.values();
        for (ProductFilterSortFragment.SearchSortParams params : values) {
            int order = params.getOrder();
            if (finalOrder == order) {
                baseView.updateSortTabShow(params.getTabShowName());
                if (finalOrder != 1) {
                    baseView.setSortTabSelected(true);
                }
                break;
            }
        }
    }

    /**
     * 关注品牌
     */
    public void concernBrand() {
        // Does nothing until a response has supplied a brand.
        if (mTopBrandBean == null) {
            return;
        }

        // concern ^ 1 sends the opposite of the current state: a followed brand (1) sends 0 to
        // unfollow, an unfollowed one (0) sends 1.
        int concern = (mTopBrandBean.isConcern() ? 1 : 0);
        addDisposableWithProgress(AppRetrofitManager.getInstance().concernBrand(new ZpApiRequestListener() {

            @Override
            public void onSuccess(Object obj) {
                disposeWithDismissProgress();
                handleConcernBrandResult();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                disposeWithDismissProgress();
                SnackBarUtil.showSnackBar((Activity) context, errorMsg);
            }
        }, mTopBrandBean.getBrandId(), concern ^ 1));

    }

    /**
     * Reloads with the current body as it is, with no formatting and no change check, unlike
     * search().
     */
    public void searchNoFormatParams() {
        /*搜索动作开始时禁止模块操作*/
        baseView.controlClickEvent(false);

        addUserFilterEvent(body);

        baseView.showProgressView();

        loadData();
    }

    public void search() {
        /**
         * 搜索动作开始时禁止模块操作
         */
        baseView.controlClickEvent(false);

        //解析筛选 map 的参数
        Observable.just(getHeaderValuesMap())
                .map(this::formatHeaderValuesMap)
                .compose(RxJavaUtil.observableToMain())
                .subscribe(new Observer<SearchProductFormatResult>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(SearchProductFormatResult searchProductFormatResult) {
                        // A null format result means nothing to send, so clicks are restored and
                        // no request is made.
                        SearchProductFormatResult formatResult = searchProductFormatResult;
                        if (formatResult == null) {
                            baseView.controlClickEvent(true);
                            return;
                        }

                        // If the formatted body and both prices equal those of the last search,
                        // the reload is skipped and clicks are restored; a null request param or
                        // null body always counts as a change.
                        String requestParam = formatResult.getRequestParam();
                        if (requestParam != null &&
                                body != null &&
                                requestParam.equals(body) &&
                                priceStart.equals(getSearchProductParams().getPricestart()) &&
                                priceEnd.equals(getSearchProductParams().getPriceend())) {
                            baseView.controlClickEvent(true);
                            return;
                        }

                        // The first search ends once a changed filter is applied, so later
                        // suggestion results are emptied in handleGetData.
                        setFirst(false);
                        priceStart = getSearchProductParams().getPricestart();
                        priceEnd = getSearchProductParams().getPriceend();

                        body = requestParam;

                        addUserFilterEvent(body);

                        baseView.showProgressView();

                        loadData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Formatting errors reach the list as code 0 with a fixed message.
                        onLoadCompleteError(0, "数据异常，请稍后重试！");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 记录用户过滤行为
     * @param body 请求参数json
     */
    private void addUserFilterEvent(String body){
        // order is always logged; search text, prices and body only when non-empty. The local
        // price variables shadow the fields of the same name and leave them untouched.
        HashMap<String,String> map = new HashMap<>(16);
        int searchType = getSearchProductParams().getOrder();
        String brandName = getSearchProductParams().getSearchtext();
        String priceStart = getSearchProductParams().getPricestart();
        String priceEnd = getSearchProductParams().getPriceend();
        map.put("order",String.valueOf(searchType));
        if(!TextUtils.isEmpty(brandName)){
            map.put("searchtext",brandName);
        }
        if(!TextUtils.isEmpty(priceStart)){
            map.put("pricestart",priceStart);
        }
        if(!TextUtils.isEmpty(priceEnd)){
            map.put("priceend",priceEnd);
        }
        if(!TextUtils.isEmpty(body)){
            map.put("json",body);
        }
        ServerLogManager.get().onEvent(context, 131, 5, map);
    }

    /**
     * 添加 或 取消 收藏
     */
    public void toggleCollect(final ProductBaseInfo product) {
        // The collect flag is flipped and the list redrawn before any request, and the request is
        // chosen by the new state.
        if (product == null) {
            return;
        }
        tempProduct = product;
        product.setCollect(!product.isCollect());
        baseView.refreshList();
        HashMap map = new HashMap<>(16);
        map.put("productspecid", tempProduct.getProductSpecId());
        map.put("num", "1");
        map.put("prices", tempProduct.getPrice());
        map.put("productid", tempProduct.getProductId());
        map.put("brandid", tempProduct.getBrandId());
        // categoryid is turned into a string by concatenation, unlike the other values put in as
        // returned.
        map.put("categoryid", tempProduct.getCategoryId() + "");

        Map<String, Object> map1 = new ArrayMap<>();
        map1.put("品牌", product.getBrandname());
        map1.put("收藏来源", "商品列表");
        map1.put("商品名称", product.getProductName());
        map1.put("商品金额", product.getPrice());
        map1.put("品类", product.getCategoryName());
        map1.put("商品id",product.getProductId());
        map1.put("供应商编码",product.getProviderName());

        // Collected after the flip means the user is adding: event 20 and an add request;
        // otherwise event 21 and a delete request.
        if (tempProduct.isCollect()) {
            // 发送收藏打点
            ZhuGeUtils.getInstance().customEvents("商品点击收藏",map1);

            map.put("isAddCollection", "Y");
            ServerLogManager.get().onEvent(context, 20, 5, map);
            SnackBarUtil.showSnackBar((Activity) context, R.string.collect_add_success);
            addDisposable(ZhenInterfaceUtil.addToCollection(product.getProductId()));
        } else {
            // 发送取消收藏打点
            ZhuGeUtils.getInstance().customEvents("商品点击取消收藏",map1);

            map.put("isAddCollection", "N");
            ServerLogManager.get().onEvent(context, 21, 5, map);
            SnackBarUtil.showSnackBar((Activity) context, R.string.collect_cancel_success);
            addDisposable(ZhenInterfaceUtil.delCollectionById(product.getProductId()));
        }
    }

    public void receiveNPCoupon() {
        // Does nothing when the user is not logged in. Error code 70013 shows the server's
        // message; any other error shows a fixed retry text.
        if (Session.get().isLogin()) {
            addDisposableWithProgress(AppRetrofitManager.getInstance().receiveNPCoupon(new ZpApiRequestListener() {
                @Override
                public void onSuccess(Object obj) {
                    disposeWithDismissProgress();
                    SnackBarUtil.showSnackBar((Activity) context, "新人礼包领取成功");
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    disposeWithDismissProgress();
                    SnackBarUtil.showSnackBar((Activity) context, errorCode == 70013 ? errorMsg : "服务器开小差了，请您稍后领取");
                }
            }));
        }
    }

    /**
     * @param isFirst 是否仍为进入界面时的首次搜索
     */
    public void setFirst(boolean isFirst) {
        this.isFirst = isFirst;
    }


    /**
     * @return 是否仍为进入界面时的首次搜索
     */
    public boolean isFirst() {
        return isFirst;
    }


    /**
     * The message uses the state before the flip, so a brand that was followed reports unfollow
     * success. The local flag is then inverted to match what concernBrand sent, and the view is
     * updated with false as the first argument.
     */
    private void handleConcernBrandResult() {

        if (mTopBrandBean == null) {
            return;
        }

        if (mTopBrandBean.isConcern()) {
            SnackBarUtil.showSnackBar((Activity) context, R.string.collect_brand_cancel_success);
        } else {
            SnackBarUtil.showSnackBar((Activity) context, R.string.collect_brand_attention_success);
        }
        mTopBrandBean.setConcern(!mTopBrandBean.isConcern());
        baseView.updateAttentionBrandBtnStatus(false, mTopBrandBean.isConcern());

    }

    /**
     * 网络请求错误
     */
    private void onLoadCompleteError(int code, String codeMsg) {
        // The Paging gets the error between the two click-state calls; the last call decides,
        // leaving clicks enabled only when the search params carry a filter param.
        baseView.controlClickEvent(true);

        mPaging.onError(code, codeMsg);

        //筛选条件下的空界面控制
        boolean noFilter = baseView.getSearchProductParams().getFilterParam() != null;
        baseView.controlClickEvent(noFilter);
    }

    /**
     * Each ISyncParam method from here on forwards unchanged to syncParamDelegate.
     */
    @Override
    public String initSearchProductBody() {
        return syncParamDelegate.initSearchProductBody();
    }

    @Override
    public void clearInitSearchProductBody() {
        syncParamDelegate.clearInitSearchProductBody();
    }

    @Override
    public SearchProductFormatResult formatHeaderValuesMap(Map<Integer, Map<Integer, String>> headerValuesMap) {
        return syncParamDelegate.formatHeaderValuesMap(headerValuesMap);
    }

    @Override
    public List<ProductListParam> initAndGetFilterParams(GetProductSearchResult resultBean) {
        return syncParamDelegate.initAndGetFilterParams(resultBean);
    }

    @Override
    public void notifyAllFilterAdapter() {
        syncParamDelegate.notifyAllFilterAdapter();
    }

    @Override
    public void notifyAllClassifyFilterAdapter() {
        syncParamDelegate.notifyAllClassifyFilterAdapter();
    }

    @Override
    public void notifyBrandFilterAdapter() {
        syncParamDelegate.notifyBrandFilterAdapter();
    }

    @Override
    public void notifyAllBrandFilterAdapter() {
        syncParamDelegate.notifyAllBrandFilterAdapter();
    }

    @Override
    public void syncParamList(int requestGoodTypeFlag, boolean isExpandable) {
        syncParamDelegate.syncParamList(requestGoodTypeFlag, isExpandable);
    }

    @Override
    public void syncAllFilterHeader(int goodsSearchType, boolean isSelected) {
        syncParamDelegate.syncAllFilterHeader(goodsSearchType, isSelected);
    }

    @Override
    public void syncAllClassifyFilterHeader(int goodsSearchType, boolean isSelected) {
        syncParamDelegate.syncAllClassifyFilterHeader(goodsSearchType, isSelected);
    }

    @Override
    public List<ProductListParam> getParamList() {
        return syncParamDelegate.getParamList();
    }

    @Override
    public List<IProductListFilterParam> getClassifyParamList() {
        return syncParamDelegate.getClassifyParamList();
    }

    @Override
    public Map<Integer, List<IProductListFilterParam>> getAllFilterMap() {
        return syncParamDelegate.getAllFilterMap();
    }

    @Override
    public Map<Integer, List<ProductListCategory>> getClassifyFilterMap() {
        return syncParamDelegate.getClassifyFilterMap();
    }

    @Override
    public Map<Integer, ProductListCategoryRoot> getClassifyRootFilterMap() {
        return syncParamDelegate.getClassifyRootFilterMap();
    }

    @Override
    public List<ProductListBrandParam> getBrandParamList() {
        return syncParamDelegate.getBrandParamList();
    }

    @Override
    public List<IProductListFilterParam> getParamShowList() {
        return syncParamDelegate.getParamShowList();
    }

    @Override
    public List<ProductListPromotionParam> getPromotionParamList() {
        return syncParamDelegate.getPromotionParamList();
    }

    @Override
    public Map<Integer, Boolean> getTmpCacheMap() {
        return syncParamDelegate.getTmpCacheMap();
    }

    @Override
    public Map<Integer, Boolean> getCacheMap() {
        return syncParamDelegate.getCacheMap();
    }

    @Override
    public Map<Integer, Map<Integer, String>> getHeaderValuesMap() {
        // search() formats this map into the new request body.
        return syncParamDelegate.getHeaderValuesMap();
    }

    //更新排序tab状态
    public void updateSortTabSelected(boolean selected) {
        // Passes the selected state straight to the view.
        baseView.updateSortTabSelected(selected);
    }

    //更新筛选tab状态

    public void updateFilteTabSelected(boolean selected) {
        baseView.updateFilteTabSelected(selected);
    }


    public void isDiscoverLike(int discoverId, int type){
        // Sends a like request for a discovery item; both outcomes are ignored, so the caller gets
        // neither a result nor an error.
        addDisposable(FoundRetrofitManager.getInstance().isDiscoverLike(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object obj) {

            }

            @Override
            public void onError(int errorCode, String errorMsg) {

            }
        }, discoverId+"",type));
    }

}
