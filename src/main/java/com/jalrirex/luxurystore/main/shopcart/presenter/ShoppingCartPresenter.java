/*
 * Drives the shopping cart screen: it loads the cart, applies each edit the user makes, and feeds
 * the results to the list and the view. A Paging object built in generatePagingParams owns the
 * list state through a ShoppingCartPagingHandlerImpl. Each cart request here (load, delete,
 * promotion change, check-all, check-one, stock update, size choice) ends in
 * transformShoppingCartData. That method flattens the server bean into typed group rows in
 * handleShoppingCartData, then passes the bean to paging, the view, the promotion thumbnails and
 * the cart badge. Because the has-next-page callback returns false, a successful cart load makes
 * the handler ask the view for recommendations. getShopcartRecommend2 then feeds those back
 * through the same paging.onSuccess path.
 */
package com.jalrirex.luxurystore.main.shopcart.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.mimezo.base.assistor.ServerLogManager;
import com.mimezo.base.beans.ProductPromotionInfo;
import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.base.productparams.ProductListRoute;
import com.mimezo.base.productparams.SearchProductParams;
import com.mimezo.base.utils.BusUtils;
import com.mimezo.base.utils.RxJavaUtil;
import com.mimezo.base.utils.SharePreUtil;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.base.utils.StringUtil;
import com.mimezo.mvplib.BaseMvpPresenter;
import com.jalrirex.lib.paging.OnNotifyListListener;
import com.jalrirex.lib.paging.ProvideRefreshListCallback;
import com.jalrirex.lib.paging.pagging.IPtrLoadMoreView;
import com.jalrirex.lib.paging.pagging.Paging;
import com.jalrirex.lib.paging.pagging.PagingHandler;
import com.jalrirex.lib.paging.pagging.ProvideHasNextPageCallback;
import com.jalrirex.lib.paging.pagging.ToLoadDataCallback;
import com.jalrirex.luxurystore.beans.BooleanResultBean;
import com.jalrirex.luxurystore.beans.GetProductSearchResult;
import com.jalrirex.luxurystore.beans.InitMyJalriRexNewResultBean;
import com.jalrirex.luxurystore.beans.ProductBaseInfo;
import com.jalrirex.luxurystore.beans.ProductRecommendResultBean;
import com.jalrirex.luxurystore.beans.PromotionDetailsProductBean;
import com.jalrirex.luxurystore.beans.ShopcartChooseBean;
import com.jalrirex.luxurystore.main.shopcart.view.IShoppingCartView;
import com.jalrirex.luxurystore.model.shoppingcart.GiftItemBean;
import com.jalrirex.luxurystore.model.shoppingcart.ShoppingCartCodition;
import com.jalrirex.luxurystore.model.shoppingcart.ShoppingCartGoodsListItem;
import com.jalrirex.luxurystore.model.shoppingcart.ShoppingCartGroupItem;
import com.jalrirex.luxurystore.model.shoppingcart.ShoppingCartGroupList;
import com.jalrirex.luxurystore.model.shoppingcart.ShoppingCartGroupListItem;
import com.jalrirex.luxurystore.model.shoppingcart.ShoppingCartIndexInfo;
import com.jalrirex.luxurystore.model.shoppingcart.ShoppingCartResultBean;
import com.jalrirex.luxurystore.net.AppRetrofitManager;
import com.jalrirex.luxurystore.utils.ZhenInterfaceUtil;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every request disposable is registered with the base presenter through addDisposable or
 * addDisposableWithProgress. Callbacks for the progress variant call disposeWithDismissProgress on
 * both success and error.
 */
public class ShoppingCartPresenter extends BaseMvpPresenter<IShoppingCartView> {

    /**
     * Created only in generatePagingParams, so that method must run before loadData, refreshData
     * or any request callback that reaches paging.
     */
    private Paging<ShoppingCartResultBean,ShoppingCartGroupItem> paging;
    /**
     * Set from outside and read only by addToCollection, which turns it into tracking and delete
     * ids and then sets it to null after a successful move.
     */
    public List<ShoppingCartGoodsListItem> currentShoppingCartGoodsListItemList;
    /**
     * Gate for getShopcartRecommend2: initData sets it to true for a full paged load, and every
     * cart-editing success sets it to false so the edit does not re-fetch recommendations.
     */
    public boolean isNeedRecommend;
    public boolean isEdit;

    public ShoppingCartPresenter(Context context, IShoppingCartView baseView, Bundle savedInstanceState) {
        super(context, baseView, savedInstanceState);
    }

    /**
     * The has-next-page callback always answers false, so each cart response is treated as the
     * last page. The refresh list is the flattened group list built by handleShoppingCartData.
     * Loading any page runs initData, whatever page number is passed.
     */
    public void generatePagingParams(IPtrLoadMoreView ptrLoadMoreView, OnNotifyListListener<ShoppingCartGroupItem> onNotifyListListener){
        paging = new Paging.PagingBuilder<ShoppingCartResultBean,ShoppingCartGroupItem>()
                .provideHasNextPage((ProvideHasNextPageCallback<ShoppingCartResultBean>) result -> false)
                .provideRefreshList(ShoppingCartResultBean::getShoppingCartGroupItemList)
                .toLoadData(page -> initData())
                .ptrLoadMoreView(ptrLoadMoreView)
                .onNotifyListListener(onNotifyListListener)
                .build();
        // Replaces the library's default handler with the inner class below, which adds the
        // recommendation step after the cart list.
        paging.setPagingHandler((provideHasNextPageCallback, provideRefreshListCallback, ptrLoadMoreView1, toLoadDataCallback, onNotifyListListener1) ->
                new ShoppingCartPagingHandlerImpl(provideHasNextPageCallback, provideRefreshListCallback, ptrLoadMoreView1, toLoadDataCallback, onNotifyListListener1));
    }

    /**
     * Full load: the handler resets page to 1 and calls back into initData, which re-enables
     * recommendations.
     */
    public void loadData(){
        paging.loadData();
    }

    /**
     * Reloads only the cart request, bypassing paging.loadData. The page stays as it is and
     * isNeedRecommend keeps its current value.
     */
    public void refreshData(){
        initShoppingCart();
    }

    /**初始化个人信息*/
    public void initPersonInfo(){
        // Stores the plus flag from the personal-info response, then refreshes the cart the same
        // way refreshData does. Errors are ignored, so the cart is not refreshed when this call
        // fails.
        Disposable disposable = AppRetrofitManager.getInstance().initPersonal(new ZpApiRequestListener<InitMyJalriRexNewResultBean>() {
            @Override
            public void onSuccess(InitMyJalriRexNewResultBean result) {
                SharePreUtil.savePlusState(result.getIsPlus());
                initShoppingCart();
            }

            @Override
            public void onError(int code, String message) {

            }
        });
        addDisposable(disposable);
    }

    /**
     * Reached through the paging load callback. Setting the flag first lets the handler's later
     * request for recommendations pass the guard in getShopcartRecommend2.
     */
    private void initData(){
        isNeedRecommend = true;
        initShoppingCart();
    }

    /**获取购物车信息*/
    private void initShoppingCart(){
        // Success goes through the shared transform with UI type 0. Failure goes straight to
        // paging so the handler can stop refresh indicators and show its error page.
        Disposable disposable = AppRetrofitManager.getInstance().initShoppingCart(new ZpApiRequestListener<ShoppingCartResultBean>() {
            @Override
            public void onSuccess(ShoppingCartResultBean result) {
                transformShoppingCartData(result, 0);
            }

            @Override
            public void onError(int code, String message) {
                ShoppingCartPresenter.this.paging.onError(code, message);
            }
        });
        addDisposable(disposable);
    }

    /**获取推荐商品列表*/
    public void getShopcartRecommend2(){
        // Skipped after any cart edit, because those successes clear isNeedRecommend. Only
        // initData turns it back on.
        if (!isNeedRecommend) {
            return;
        }
        Disposable disposable = AppRetrofitManager.getInstance().getRecommendProductList2(new ZpApiRequestListener<ProductRecommendResultBean>() {
            @Override
            public void onSuccess(ProductRecommendResultBean result) {
                // The recommendations are wrapped in a fresh cart bean whose group list is not
                // filled here. The handler therefore takes its empty-list branch and reads the
                // products from getResult.
                ShoppingCartResultBean paging = new ShoppingCartResultBean();
                List<ProductBaseInfo> recommendList = result.getRecommendProductList();
                // A null list is replaced by an empty one so the handler sees a non-null result.
                // That keeps its first-page check from clearing isGetRecommend.
                paging.setResult(recommendList != null ? recommendList : new ArrayList<>());
                ShoppingCartPresenter.this.paging.onSuccess(paging);
            }

            @Override
            public void onError(int code, String message) {
            }
        }, 1);
        addDisposable(disposable);
    }

    /**
     * The view can choose whether a progress indicator is tied to the request; addToCollection
     * passes false. The tracking event is sent as soon as the request is issued, not after it
     * succeeds.
     */
    public void deleteChecked(String productSpecialIds, boolean isShowProgress) {
        if (isShowProgress) {
            addDisposableWithProgress(deleteShoppingCartProduct(productSpecialIds));
        } else {
            addDisposable(deleteShoppingCartProduct(productSpecialIds));
        }

        // Records the deleted ids; productSpecialIds is sent as given, for example a comma-joined
        // list such as "s1,s2" when it comes from addToCollection.
        HashMap<String, String> ttJsonTrackMap = new HashMap<>(16);
        ttJsonTrackMap.put("specId", productSpecialIds);
        ServerLogManager.get().onEvent(context, 41, 8, ttJsonTrackMap);
    }

    /**
     * Builds the delete request without registering it, so the caller decides between the plain
     * and progress variants.
     */
    private Disposable deleteShoppingCartProduct(String productSpecialIds) {
        return AppRetrofitManager.getInstance().deleteShoppingCartProduct(new ZpApiRequestListener<ShoppingCartResultBean>() {
            @Override
            public void onSuccess(ShoppingCartResultBean result) {
                ShoppingCartPresenter.this.disposeWithDismissProgress();
                transformShoppingCartData(result, 0);
                // After the cart list is rebuilt, a bus message with this code is posted so other
                // listeners can react to the deletion.
                BusUtils.putBus(8230);
            }

            @Override
            public void onError(int code, String message) {
                ShoppingCartPresenter.this.disposeWithDismissProgress();
                SnackBarUtil.showSnackBar((Activity) context,message);
            }
        }, productSpecialIds);
    }

    /**
     * Sends the chosen promotion together with the item's spec id. A failure with a missing
     * message shows a fixed fallback text instead.
     */
    public void changeProductPromotion(final ProductPromotionInfo info, final ShoppingCartGoodsListItem shoppingCartGoodsListItem) {
        Disposable disposable = AppRetrofitManager.getInstance().changeProductPromotion(new ZpApiRequestListener<ShoppingCartResultBean>() {
            @Override
            public void onSuccess(ShoppingCartResultBean result) {
                ShoppingCartPresenter.this.disposeWithDismissProgress();
                // Cleared before the transform so this edit does not trigger another
                // recommendation fetch.
                ShoppingCartPresenter.this.isNeedRecommend = false;
                transformShoppingCartData(result, 0);
            }

            @Override
            public void onError(int code, String message) {
                ShoppingCartPresenter.this.disposeWithDismissProgress();
                SnackBarUtil.showSnackBar((Activity) context,StringUtil.isNotNull(message) ? message : "优惠修改失败");
            }
        }, info, shoppingCartGoodsListItem.getProductspecid());
        addDisposableWithProgress(disposable);
    }

    /**全选*/
    public void shoppingCartChangeCheckAll(int chooseAll){
        // chooseAll is forwarded unchanged to the check-all request; the new checked state comes
        // back as a full cart bean and is re-flattened.
        Disposable disposable = AppRetrofitManager.getInstance().shoppingCartChangeCheckAll(new ZpApiRequestListener<ShoppingCartResultBean>() {
            @Override
            public void onSuccess(ShoppingCartResultBean result) {
                ShoppingCartPresenter.this.disposeWithDismissProgress();
                ShoppingCartPresenter.this.isNeedRecommend = false;
                transformShoppingCartData(result, 0);
            }

            @Override
            public void onError(int code, String message) {
                ShoppingCartPresenter.this.disposeWithDismissProgress();
                SnackBarUtil.showSnackBar((Activity) context,message);
            }
        }, chooseAll);
        addDisposableWithProgress(disposable);
    }

    /**修改选中状态*/
    public void shoppingCartChangeGoodsChecked(String productSpecialIds){
        // Toggles the checked state for the given spec ids and rebuilds the whole cart from the
        // returned bean.
        Disposable disposable = AppRetrofitManager.getInstance().shoppingCartChangeGoodsChecked(new ZpApiRequestListener<ShoppingCartResultBean>() {
            @Override
            public void onSuccess(ShoppingCartResultBean result) {
                ShoppingCartPresenter.this.disposeWithDismissProgress();
                ShoppingCartPresenter.this.isNeedRecommend = false;
                transformShoppingCartData(result, 0);
            }

            @Override
            public void onError(int code, String message) {
                ShoppingCartPresenter.this.disposeWithDismissProgress();
                SnackBarUtil.showSnackBar((Activity) context,message);
            }
        }, productSpecialIds);
        addDisposableWithProgress(disposable);
    }

    /**
     * type is both sent with the request and passed on to setShoppingCartUI, so the view can tell
     * which stock action produced the refresh. The other edit paths pass 0.
     */
    public void updateForCheckProductStock(final int type, final ShoppingCartGoodsListItem shoppingCartGoodsListItem){
        Disposable disposable = AppRetrofitManager.getInstance().updateForCheckProductStock(new ZpApiRequestListener<ShoppingCartResultBean>() {
            @Override
            public void onSuccess(ShoppingCartResultBean result) {
                ShoppingCartPresenter.this.disposeWithDismissProgress();
                ShoppingCartPresenter.this.isNeedRecommend = false;
                transformShoppingCartData(result, type);
            }

            @Override
            public void onError(int code, String message) {
                ShoppingCartPresenter.this.disposeWithDismissProgress();
                SnackBarUtil.showSnackBar((Activity) context,message);
            }
        }, type, shoppingCartGoodsListItem);
        addDisposableWithProgress(disposable);
    }

    /**获取商品尺寸信息*/
    public void getProductSizeInfo(final ShoppingCartGoodsListItem shoppingCartGoodsListItem){
        // Fetches size options by product id and hands the item and the options to the view. The
        // cart itself is not changed here; the chosen size comes back through
        // getChooseSizeProductInfo.
        Disposable disposable = AppRetrofitManager.getInstance().getSingleProductSize(new ZpApiRequestListener<ShopcartChooseBean>() {
            @Override
            public void onSuccess(ShopcartChooseBean result) {
                ShoppingCartPresenter.this.disposeWithDismissProgress();
                baseView.getProductSizeInfo(shoppingCartGoodsListItem, result);
            }

            @Override
            public void onError(int code, String message) {
                ShoppingCartPresenter.this.disposeWithDismissProgress();
                SnackBarUtil.showSnackBar((Activity) context,message);
            }
        }, shoppingCartGoodsListItem.getProductid());
        addDisposableWithProgress(disposable);
    }

    /**
     * Accepts a cart response obtained elsewhere, such as after a size change. The cast inside
     * transformShoppingCartData means a non-ShoppingCartResultBean object throws a
     * ClassCastException right here, before any RxJava chain is built.
     */
    public void getChooseSizeProductInfo(Object result){
        isNeedRecommend = false;
        transformShoppingCartData(result, 0);
    }

    /**
     * The request sends productSpecialIds, but tracking and the follow-up delete use the items in
     * currentShoppingCartGoodsListItemList.
     */
    public void addToCollection(String productSpecialIds){
        Disposable disposable = AppRetrofitManager.getInstance().addToCollection(new ZpApiRequestListener<BooleanResultBean>() {
            @Override
            public void onSuccess(BooleanResultBean result) {
                ShoppingCartPresenter.this.disposeWithDismissProgress();
                // A response that is not ok shows a failure message and stops there; nothing is
                // deleted.
                if (!result.isOk()) {
                    SnackBarUtil.showSnackBar((Activity) context,"移入收藏失败");
                    return;
                }
                // With a null or empty item list, no success message, tracking or delete happens
                // even though the request succeeded.
                if (currentShoppingCartGoodsListItemList != null && currentShoppingCartGoodsListItemList.size() > 0) {
                    SnackBarUtil.showSnackBar((Activity) context,"移入收藏成功");
                    StringBuilder sb = new StringBuilder();
                    StringBuilder specialIds = new StringBuilder();
                    // Joins ids with commas and no trailing comma. For example, items (p1,s1) and
                    // (p2,s2) give "p1,p2" for products and "s1,s2" for specs.
                    for (int i = 0; i < currentShoppingCartGoodsListItemList.size(); i++) {
                        ShoppingCartGoodsListItem shoppingCartGoodsListItem = currentShoppingCartGoodsListItemList.get(i);
                        if (i == currentShoppingCartGoodsListItemList.size() - 1) {
                            sb.append(shoppingCartGoodsListItem.getProductid());
                            specialIds.append(shoppingCartGoodsListItem.getProductspecid());
                        } else {
                            sb.append(shoppingCartGoodsListItem.getProductid()).append(",");
                            specialIds.append(shoppingCartGoodsListItem.getProductspecid()).append(",");
                        }
                    }
                    HashMap<String, String> ttJsonTrackMap = new HashMap<>(16);
                    ttJsonTrackMap.put("productid", sb.toString());
                    ttJsonTrackMap.put("isAddCollection", "Y");
                    ServerLogManager.get().onEvent(context, 55, 3, ttJsonTrackMap);

                    // Same delete event as deleteChecked, built here from the joined spec ids;
                    // deleteChecked below sends its own copy as well.
                    HashMap<String, String> map = new HashMap<>(16);
                    map.put("specId", specialIds.toString());
                    ServerLogManager.get().onEvent(context, 41, 8, map);

                    //提交删除请求
                    if (!TextUtils.isEmpty(sb.toString())) {
                        // The check looks at the joined product ids, while the delete sends the
                        // spec ids. The call runs without progress because this callback has
                        // already dismissed it.
                        deleteChecked(specialIds.toString(),false);
                    }

                    // Cleared so a later collection move cannot reuse a stale selection.
                    currentShoppingCartGoodsListItemList = null;
                }
            }

            @Override
            public void onError(int code, String message) {
                ShoppingCartPresenter.this.disposeWithDismissProgress();
                SnackBarUtil.showSnackBar((Activity) context,message);
            }
        }, productSpecialIds);
        addDisposableWithProgress(disposable);
    }

    /**
     * The search parameters live in a shared singleton. Resetting it first keeps filters from an
     * earlier search out of this query.
     */
    public void productSearchForSift(String deleteProductIds,String excludeProductIds) {
        // Resets every field before goodsSn and excludeProductIds are set, so the search uses only
        // these two values plus the defaults.
        SearchProductParams.initParams();
        SearchProductParams params = SearchProductParams.getInstance();
        params.setGoodsSn(deleteProductIds);
        params.setExcludeProductIds(excludeProductIds);
        ZpApiRequestListener listener = new ZpApiRequestListener<GetProductSearchResult>() {
            @Override
            public void onSuccess(GetProductSearchResult result) {
                if(result.getResult() != null && result.getResult().size() > 0){
                    // The similar-items page is opened only when the pre-check found at least one
                    // match. It receives the same two id strings used in the search.
                    ProductListRoute.with(context).title("找相似").goodsSn(deleteProductIds).zgFromKey("商品相似").fromType(3).excludeProductIds(excludeProductIds).launch();
                }else{
                    SnackBarUtil.showSnackBar((Activity) context,"该商品暂无相似款哦！再去逛逛其它宝贝吧~");
                }
            }

            @Override
            public void onError(int code, String message) {
                SnackBarUtil.showSnackBar((Activity) context,message);
            }
        };
        addDisposable(AppRetrofitManager.getInstance().productSearchForSift(listener, 1, false, false, params, "{\"isFillParameter\":\"0\"}", "1"));
    }

    /**转化购物车返回数据*/
    private void transformShoppingCartData(Object result, int type){
        // The cast happens before the chain is built, so a bad type fails at the caller. Errors
        // thrown while flattening in handleShoppingCartData, such as a non-numeric pre-sell
        // status, arrive in onError.
        Observable.just((ShoppingCartResultBean) result)
                .map(this::handleShoppingCartData)
                .compose(RxJavaUtil.observableToMain())
                .subscribe(new Observer<ShoppingCartResultBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Registered so the chain is disposed together with the presenter's other
                        // requests.
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(ShoppingCartResultBean shoppingCartResultBean) {
                        // Paging first receives the flattened groups; the view then gets the full
                        // bean and UI type, then checked-item thumbnails are gathered, and last
                        // the cart count is refreshed.
                        ShoppingCartPresenter.this.paging.onSuccess(shoppingCartResultBean);
                        baseView.setShoppingCartUI(shoppingCartResultBean, type);
                        getPromotionDetailsInfo(shoppingCartResultBean);
                        addDisposable(ZhenInterfaceUtil.updateCartNum());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Any failure in the transform is reported to paging with code 0 and a
                        // fixed retry message, not the thrown exception's text.
                        ShoppingCartPresenter.this.paging.onError(0, "数据异常，请稍后重试！");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**获取促活信息*/
    private void getPromotionDetailsInfo(ShoppingCartResultBean shoppingCartResultBean){
        // Gathers image sources of checked items that can be bought, each marked with type 0, and
        // hands them to the view in one list.
        ArrayList<PromotionDetailsProductBean> businessModelList = new ArrayList<>();
        //组装跨境商品数据
        if (shoppingCartResultBean.getAboveQuota() != null) {
            ShoppingCartGroupList aboveQuotaBean = shoppingCartResultBean.getAboveQuota();
            // Above-quota items count only when the flag is 1, and only items from the first
            // above-quota entry are read. An item qualifies when checked is 1 and stock is above
            // 0.
            if (aboveQuotaBean.getAboveQuotaFlag() == 1) {
                List<ShoppingCartGroupListItem> aboveQuotaShipItemList = aboveQuotaBean.getAboveQuotaList();
                if (aboveQuotaShipItemList != null && !aboveQuotaShipItemList.isEmpty()) {
                    // Only index 0 is used, matching how handleShoppingCartData builds the
                    // above-quota group.
                    List<ShoppingCartGoodsListItem> goodsItemList = aboveQuotaShipItemList.get(0).getItems();
                    if (goodsItemList != null && !goodsItemList.isEmpty()){
                        for (ShoppingCartGoodsListItem goodsItem : goodsItemList){
                            if (goodsItem.getChecked() == 1 && goodsItem.getStock() > 0) {
                                PromotionDetailsProductBean bean = new PromotionDetailsProductBean();
                                bean.setImageSource(goodsItem.getImageSource());
                                bean.setType(0);
                                businessModelList.add(bean);
                            }
                        }
                    }
                }
            }
        }

        //组装正品家商品数据
        List<ShoppingCartGroupList> indexInfoList = shoppingCartResultBean.getCartGroups();
        if (indexInfoList != null && !indexInfoList.isEmpty()){
            for (ShoppingCartGroupList groupList : indexInfoList){
                List<ShoppingCartGroupListItem> shipList = groupList.getItems();
                if (shipList != null && !shipList.isEmpty()){
                    for (ShoppingCartGroupListItem shipBean : shipList){
                        List<ShoppingCartGoodsListItem> itemList = shipBean.getItems();
                        if (itemList != null && !itemList.isEmpty()){
                            for (ShoppingCartGoodsListItem goodsItem : itemList){
                                // A domestic item qualifies when it is checked and either has no
                                // pre-sell status with stock above 0, or has a pre-sell status
                                // that parses to 3. Items without an image are skipped.
                                if (!groupList.isOversea() && ((!StringUtil.isNotNull(goodsItem.getPreSellStatus()) && goodsItem.getStock() > 0) || (StringUtil.isNotNull(goodsItem.getPreSellStatus()) && Integer.parseInt(goodsItem.getPreSellStatus()) == 3)) && goodsItem.getChecked() == 1) {
                                    if (!TextUtils.isEmpty(goodsItem.getImageSource())) {
                                        PromotionDetailsProductBean bean = new PromotionDetailsProductBean();
                                        bean.setImageSource(goodsItem.getImageSource());
                                        bean.setType(0);
                                        businessModelList.add(bean);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // This call sits inside the cart-groups check, so when getCartGroups is null or empty
            // nothing is sent, even if above-quota items were collected.
            if (!businessModelList.isEmpty()){
                baseView.getProductDetailsList(businessModelList);
            }
        }
    }

    /**处理返回的购物车数据*/
    private ShoppingCartResultBean handleShoppingCartData(ShoppingCartResultBean shoppingCartResultBean){
        //初始化操作，防止刷新会出现数据紊乱
        shoppingCartResultBean.getShoppingCartGroupItemList().clear();
        // 处理购物车券部分
         if (!TextUtils.isEmpty(shoppingCartResultBean.getBountyText())) {
             // The group list was cleared just above, so handling the same bean again does not
             // stack duplicate rows. A non-empty bounty text adds a type-7 banner row whose
             // condition carries the text and its link.
             ShoppingCartGroupItem shoppingCartGroupItem = new ShoppingCartGroupItem();
             shoppingCartGroupItem.setGroupType(7);
             ShoppingCartCodition shoppingCartCodition = new ShoppingCartCodition();
             shoppingCartCodition.setFullCutMsg(shoppingCartResultBean.getBountyText());
             shoppingCartCodition.setFullCutUrlAPP(shoppingCartResultBean.getBountyUrl());
             shoppingCartGroupItem.setShoppingCartCodition(shoppingCartCodition);
             shoppingCartResultBean.getShoppingCartGroupItemList().add(shoppingCartGroupItem);
         }
        //组装跨境商品数据
        if (shoppingCartResultBean.getAboveQuota() != null) {
            ShoppingCartGroupList aboveQuotaBean = shoppingCartResultBean.getAboveQuota();
            List<ShoppingCartGroupListItem> aboveQuotaShipItemList = aboveQuotaBean.getAboveQuotaList();
            // Type 4 is the above-quota group. It is added whenever the flag is 1, even with no
            // entries, in which case it carries only aboveQuotaStr.
            if (aboveQuotaBean.getAboveQuotaFlag() == 1) {
                ShoppingCartGroupItem shoppingCartGroupItem = new ShoppingCartGroupItem();
                shoppingCartGroupItem.setGroupType(4);
                // Only the first above-quota entry's items are shown.
                if (aboveQuotaShipItemList != null && !aboveQuotaShipItemList.isEmpty()){
                    shoppingCartGroupItem.setItems(aboveQuotaShipItemList.get(0).getItems());
                }
                shoppingCartGroupItem.setAboveQuotaStr(aboveQuotaBean.getAboveQuotaStr());
                shoppingCartResultBean.getShoppingCartGroupItemList().add(shoppingCartGroupItem);
            }
        }

        //组装正品家商品数据
        List<ShoppingCartGroupList> indexInfoList = shoppingCartResultBean.getCartGroups();
        // Each cart group expands into one type-3 row per activity entry, followed by at most one
        // type-5 row that merges all its other entries.
        if (indexInfoList != null){
            for (ShoppingCartGroupList groupList : indexInfoList){
                List<ShoppingCartGroupItem> itemList = new ArrayList<>();
                List<ShoppingCartGroupListItem> shipList = groupList.getItems();
                // Collects the entries without an activity. It starts with no items, so it is
                // added only if at least one such entry exists.
                ShoppingCartGroupItem groupShipItem = new ShoppingCartGroupItem();
                groupShipItem.setOversea(groupList.isOversea());
                // getItems of each cart group is iterated without a null check, so it must be
                // non-null whenever getCartGroups is non-null.
                for (ShoppingCartGroupListItem shipBean : shipList){
                    // An entry counts as an activity only when its condition exists and has a
                    // non-empty activityId.
                    if (shipBean.getCodition() != null && StringUtil.isNotNull(shipBean.getCodition().getActivityId())) {
                        ShoppingCartGroupItem groupItem = new ShoppingCartGroupItem();
                        groupItem.setGroupType(3);
                        groupItem.setOversea(groupList.isOversea());
                        ShoppingCartCodition codition = shipBean.getCodition();
                        // For activity type 11 with a gift, the gift's fields are copied into a
                        // new goods item.
                        if (codition.getActivityTypeId() == 11 && codition.getFullGiftItem() != null) {
                            if (shipBean.getItems() != null && shipBean.getItems().size() > 0) {
                                // The gift is attached to the last goods item of the entry. For
                                // example, with three items it goes on index 2, and with none
                                // nothing is attached.
                                int position = shipBean.getItems().size() - 1;
                                GiftItemBean fullGiftItem = codition.getFullGiftItem();
                                ShoppingCartGoodsListItem goodsItem = new ShoppingCartGoodsListItem();
                                goodsItem.setPrice(fullGiftItem.getPrice());
                                goodsItem.setProductid(fullGiftItem.getProductId());
                                goodsItem.setProductname(fullGiftItem.getProductName());
                                goodsItem.setImageSource(fullGiftItem.getImageSource());
                                goodsItem.setNum(fullGiftItem.getNum());
                                goodsItem.setStock(fullGiftItem.getStock());
                                goodsItem.setProductspecid(fullGiftItem.getProductSpecid());
                                shipBean.getItems().get(position).setFullGift(goodsItem);
                            }
                        }
                        // The activity row keeps the entry's condition and its goods list, without
                        // the gift as a separate row.
                        groupItem.setShoppingCartCodition(shipBean.getCodition());
                        groupItem.setItems(shipBean.getItems());
                        itemList.add(groupItem);
                    } else {
                        // Every entry without an activity lands here. Their items are appended in
                        // order to one type-5 row for the whole cart group.
                        groupShipItem.setGroupType(5);
                        if (groupShipItem.getItems() != null) {
                            groupShipItem.getItems().addAll(shipBean.getItems());
                        } else {
                            groupShipItem.setItems(shipBean.getItems());
                        }
                    }
                }
                // Activity rows are added ahead of the merged row in each cart group, whatever
                // order the entries came in.
                if (groupShipItem.getItems() != null){
                    itemList.add(groupShipItem);
                }
                shoppingCartResultBean.getShoppingCartGroupItemList().addAll(itemList);
            }
        }

        //组装无货商品数据
        if (shoppingCartResultBean.getNoStocklst() != null) {
            // Type 6 is the out-of-stock group. It is added whenever the list is non-null, even if
            // empty, and is always the last row.
            ShoppingCartGroupItem shoppingCartGroupItem = new ShoppingCartGroupItem();
            shoppingCartGroupItem.setGroupType(6);
            // The order value is this group's index in the final list: with four rows already
            // added, it gets 4.
            shoppingCartGroupItem.setOrder(shoppingCartResultBean.getShoppingCartGroupItemList().size());
            shoppingCartGroupItem.setItems(shoppingCartResultBean.getNoStocklst());
            shoppingCartResultBean.getShoppingCartGroupItemList().add(shoppingCartGroupItem);
        }

        // 遍历集合中的所有组数据，记录各组和各商品的位置
        if (shoppingCartResultBean.getShoppingCartGroupItemList().size() > 0) {
            // The second pass walks the finished row list to build the position index, the flat
            // product list, the id strings and the screen-wide flags.
            List<ShoppingCartGoodsListItem> allProductList = new ArrayList<>();

            StringBuilder noStockProductIds = new StringBuilder();
            StringBuilder checkProductIds = new StringBuilder();
            List<ShoppingCartIndexInfo> shoppingCartGroupItemList = new ArrayList<>();

            // isAllChecked and seekOut together decide select-all. isOnlyBountyGroup drives the
            // empty view, and allCanNotClick hides editing.
            boolean isAllChecked = true;
            boolean seekOut = false;
            boolean isOnlyBountyGroup = true;
            boolean allCanNotClick = true;
            // The id StringBuilders are declared outside this loop and keep growing across groups.
            // Each group is therefore given the ids gathered up to and including itself.
            for (int groupPosition = 0; groupPosition < shoppingCartResultBean.getShoppingCartGroupItemList().size(); groupPosition++) {
                ShoppingCartGroupItem apiMShoppingCartGroupItem = shoppingCartResultBean.getShoppingCartGroupItemList().get(groupPosition);
                ShoppingCartIndexInfo shoppingCartIndexInfo = new ShoppingCartIndexInfo();
                // Each group adds a header entry with product position -1, then one entry per
                // product. For example, a bounty row and a two-item type-5 row give (0,-1),
                // (1,-1), (1,0), (1,1).
                shoppingCartIndexInfo.setGroupPosition(groupPosition);
                shoppingCartIndexInfo.setProductPosition(-1);
                shoppingCartGroupItemList.add(shoppingCartIndexInfo);

                // Stays true only if every row is a type-7 bounty banner.
                if (apiMShoppingCartGroupItem.getGroupType() != 7) {
                    isOnlyBountyGroup = false;
                }

                if (apiMShoppingCartGroupItem.getItems() != null){
                    // Any non-empty group other than above-quota makes the cart editable.
                    if (apiMShoppingCartGroupItem.getGroupType() != 4 && apiMShoppingCartGroupItem.getItems().size() > 0) {
                        allCanNotClick = false;
                    }
                    for (int productPosition = 0; productPosition < apiMShoppingCartGroupItem.getItems().size(); productPosition++) {
                        ShoppingCartGoodsListItem apiMShoppingCartGoodsListItem = apiMShoppingCartGroupItem.getItems().get(productPosition);
                        ShoppingCartIndexInfo shoppingCartIndexInfo1 = new ShoppingCartIndexInfo();
                        shoppingCartIndexInfo1.setGroupPosition(groupPosition);
                        shoppingCartIndexInfo1.setProductPosition(productPosition);
                        shoppingCartGroupItemList.add(shoppingCartIndexInfo1);

                        // Only rows other than out-of-stock and domestic rows count toward
                        // select-all. Items there use the same rule as the thumbnails: stock above
                        // 0 without pre-sell status, or pre-sell status 3.
                        if (apiMShoppingCartGroupItem.getGroupType() != 6 && !apiMShoppingCartGroupItem.isOversea()) {
                            if ((!StringUtil.isNotNull(apiMShoppingCartGoodsListItem.getPreSellStatus()) && apiMShoppingCartGoodsListItem.getStock() > 0) || (StringUtil.isNotNull(apiMShoppingCartGoodsListItem.getPreSellStatus()) && Integer.parseInt(apiMShoppingCartGoodsListItem.getPreSellStatus()) == 3)) {
                                if (apiMShoppingCartGoodsListItem.getChecked() != 1) {
                                    isAllChecked = false;
                                }
                                seekOut = true;
                            }
                        }

                        // Above-quota items are left out of the goods list given to the bean;
                        // every other row's items are included.
                        if (apiMShoppingCartGroupItem.getGroupType() != 4) {
                            allProductList.add(apiMShoppingCartGoodsListItem);
                        }

                        // Spec ids of out-of-stock items are joined without a trailing comma, for
                        // example "s1,s2".
                        if (apiMShoppingCartGroupItem.getGroupType() == 6) {
                            if (productPosition == apiMShoppingCartGroupItem.getItems().size() - 1) {
                                noStockProductIds.append(apiMShoppingCartGoodsListItem.getProductspecid());
                            } else {
                                noStockProductIds.append(apiMShoppingCartGoodsListItem.getProductspecid()).append(",");
                            }
                        }

                        // Checked items with stock above 0 are collected from every row type,
                        // including above-quota and out-of-stock, each followed by a comma.
                        if (apiMShoppingCartGoodsListItem.getChecked() == 1 && apiMShoppingCartGoodsListItem.getStock() > 0) {
                            checkProductIds.append(apiMShoppingCartGoodsListItem.getProductspecid()).append(",");
                        }
                    }

                    // Because out-of-stock is the last row, only that row ends up with a non-empty
                    // no-stock id string.
                    if (!TextUtils.isEmpty(noStockProductIds.toString())) {
                        //列表数据组装时没有的，这里后续添加
                        apiMShoppingCartGroupItem.setNoStockProductIds(noStockProductIds.toString());
                    }
                    // Drops the trailing comma. For example, group A with checked "11" gets "11",
                    // and a later group B with checked "22" gets "11,22". A group reached before
                    // any checked item gets null.
                    String chooseSpecialId = null;
                    if (!TextUtils.isEmpty(checkProductIds.toString())) {
                        chooseSpecialId = checkProductIds.toString();
                        if (chooseSpecialId.endsWith(",")) {
                            chooseSpecialId = chooseSpecialId.substring(0, chooseSpecialId.lastIndexOf(","));
                        }
                    }
                    apiMShoppingCartGroupItem.setCheckedProductSpecialIds(chooseSpecialId);
                }
            }

            // Select-all is true only when at least one qualifying item exists and all of them are
            // checked; an empty selection area never counts as all selected.
            boolean isChooseAllBuy = true;

            if (!seekOut) {
                isChooseAllBuy = false;
            }
            if (!isAllChecked) {
                isChooseAllBuy = false;
            }

            // The index list and the empty flag are stored on the first row only, so readers must
            // take them from position 0.
            shoppingCartResultBean.getShoppingCartGroupItemList().get(0).setShoppingCartIndexInfoList(shoppingCartGroupItemList);
            // True only when the cart holds just the bounty banner, so the view can show the empty
            // cart under it.
            shoppingCartResultBean.getShoppingCartGroupItemList().get(0).setShowEmpty(isOnlyBountyGroup);
            shoppingCartResultBean.setChooseAllBuy(isChooseAllBuy);
            shoppingCartResultBean.setShowEdit(!allCanNotClick);
            shoppingCartResultBean.setGoodsList(allProductList);
        }
        return shoppingCartResultBean;
    }

    /**
     * Replaces the library's paging logic for this screen. It keeps the shown row list and page
     * number, and after the cart rows it chains a recommendation request whose result is handled
     * on the next onSuccess.
     */
    final class ShoppingCartPagingHandlerImpl implements PagingHandler<ShoppingCartResultBean, ShoppingCartGroupItem>{

        private ProvideHasNextPageCallback<ShoppingCartResultBean> provideHasNextPageCallback;
        private ProvideRefreshListCallback<ShoppingCartResultBean, ShoppingCartGroupItem> provideRefreshListCallback;
        private IPtrLoadMoreView ptrLoadMoreView;
        private ToLoadDataCallback toLoadDataCallback;
        private OnNotifyListListener<ShoppingCartGroupItem> onNotifyListListener;
        /**
         * Set to true once a recommendation request has been sent for the current load. The next
         * onSuccess with no rows is then handled as recommendation data.
         */
        private boolean isGetRecommend;
        // 当前请求的页码
        private int page;
        // 列表集合
        private List<ShoppingCartGroupItem> shoppingCartGroupItemList = new ArrayList<>();
        // 处理空页面连续出现的次数，如果连续5次的话，页面就不加载了
        private int continuousEmptyPageCount;

        // 推荐商品列表
        private List<ProductBaseInfo> productBaseInfoList = new ArrayList<>();

        private ShoppingCartPagingHandlerImpl(ProvideHasNextPageCallback<ShoppingCartResultBean> provideHasNextPageCallback, ProvideRefreshListCallback<ShoppingCartResultBean, ShoppingCartGroupItem> provideRefreshListCallback, IPtrLoadMoreView ptrLoadMoreView, ToLoadDataCallback toLoadDataCallback, OnNotifyListListener<ShoppingCartGroupItem> onNotifyListListener) {
            this.provideHasNextPageCallback = provideHasNextPageCallback;
            this.provideRefreshListCallback = provideRefreshListCallback;
            this.ptrLoadMoreView = ptrLoadMoreView;
            this.toLoadDataCallback = toLoadDataCallback;
            this.onNotifyListListener = onNotifyListListener;
        }

        /**
         * Receives both cart responses and the wrapped recommendation bean. Returning early when
         * the list callback is missing leaves the refresh indicators running.
         */
        @Override
        public void onSuccess(ShoppingCartResultBean shoppingCartResultBean) {
            if (provideRefreshListCallback == null) {
                return;
            }
            ptrLoadMoreView.refreshComplete();
            ptrLoadMoreView.dismissProgressView();
            // page is set to 1 by loadData, and with no next page it stays at 1. The cart response
            // and the later recommendation response are therefore both seen as the first page.
            boolean isFirst = page == 1;
            // With the callback installed in generatePagingParams this is always false.
            boolean isHasNextPage = provideHasNextPageCallback.isHasNextPage(shoppingCartResultBean);
            List<ShoppingCartGroupItem> rootList = provideRefreshListCallback.getRefreshList(shoppingCartResultBean);

            List<ProductBaseInfo> baseBeans = shoppingCartResultBean.getResult();
            // A first-page bean with no result list is a cart response, not recommendations, so
            // isGetRecommend is reset. The empty-row branch then requests recommendations instead
            // of treating the response as recommendations.
            if (isFirst){
                if (baseBeans == null) {
                    isGetRecommend = false;
                }
            }
            // 准备获取数据
            // 假设存在集合，这个集合长度不为空
            if (rootList != null && rootList.size() > 0) {
                // Only a first-page response replaces the shown rows; later pages append.
                if (isFirst) {
                    shoppingCartGroupItemList.clear();
                }
                shoppingCartGroupItemList.addAll(rootList);
                if (onNotifyListListener != null){
                    onNotifyListListener.notifyListAdapter(shoppingCartGroupItemList);
                }
                if (isHasNextPage){
                    page++;
                    ptrLoadMoreView.loadMoreFinish(false, isHasNextPage);
                }else{
                    // After the last cart rows, recommendations are requested from the view. The
                    // response returns here with no group rows and is handled in the
                    // isGetRecommend branch below.
                    isGetRecommend = true;
                    baseView.getRecommendProductList();
                }
                continuousEmptyPageCount = 0;
            } else {
                // Reached only when the callback reports a further page. It loads pages until five
                // empty pages in a row end the search.
                if (isHasNextPage) {
                    page++;
                    continuousEmptyPageCount = continuousEmptyPageCount + 1;
                    // 1 如果连续5次为空，就直接设置为没有更多了
                    if (continuousEmptyPageCount >= 5) {
                        // Five empty pages in a row give up. The empty page is shown only if
                        // neither cart rows nor earlier recommendations exist, and the
                        // recommendations are shown again as they are.
                        continuousEmptyPageCount = 0;
                        boolean showEmpty = shoppingCartGroupItemList.size() == 0;
                        if (productBaseInfoList != null && productBaseInfoList.size() > 0) {
                            showEmpty = false;
                        }
                        if (showEmpty) {
                            ptrLoadMoreView.showEmptyPage();
                        }

                        // 在已经进入到这个逻辑的时候，它就不再重新加载，直接将数据填充到推荐处，就行数据填充，准备拿去提示
                        baseView.addRecommendProductList(productBaseInfoList);

                        // 这个参考上面的逻辑，因为显示推荐数据的时候，显示空页面也是可以的，所以这里也得注意
                        ptrLoadMoreView.loadMoreFinish(showEmpty, false);

                    } else {
                        // A progress view is shown for the next attempt only when nothing is on
                        // screen yet.
                        if (isFirst || shoppingCartGroupItemList.size() == 0) {
                            ptrLoadMoreView.showProgressView();
                        }
                        loadNext();
                    }
                } else {
                    if (isGetRecommend) {
                        // Recommendation data: the stored list and the view's list are replaced by
                        // the new products, and the empty page appears only when there are no cart
                        // rows and no recommendations.
                        continuousEmptyPageCount = 0;
                        // 所有数据加载完成之后，主要需要检查推荐的商品的情况
                        productBaseInfoList.clear();
                        baseView.clearRecommendProductList();
                        if(baseBeans != null && baseBeans.size() > 0) {
                            productBaseInfoList.addAll(baseBeans);
                        }
                        boolean showEmpty = shoppingCartGroupItemList.size() == 0;
                        if (productBaseInfoList != null && productBaseInfoList.size() > 0) {
                            showEmpty = false;
                        }
                        if (showEmpty) {
                            ptrLoadMoreView.showEmptyPage();
                        }

                        // 在已经进入到这个逻辑的时候，它就不再重新加载，直接将数据填充到推荐处，就行数据填充，准备拿去提示
                        baseView.addRecommendProductList(productBaseInfoList);

                        // 这个参考上面的逻辑，因为显示推荐数据的时候，显示空页面也是可以的，所以这里也得注意
                        ptrLoadMoreView.loadMoreFinish(showEmpty, false);
                    } else {
                        // An empty cart response with no pending recommendation request still asks
                        // for recommendations, so an empty cart gets suggestions.
                        isGetRecommend = true;
                        baseView.getRecommendProductList();
                    }
                }
            }
        }

        @Override
        public void onError(int code, String message) {
            // Stops both the pull-to-refresh and the progress indicators before showing the error
            // page with the code and message.
            ptrLoadMoreView.refreshComplete();
            ptrLoadMoreView.dismissProgressView();
            ptrLoadMoreView.showErrorPage(true, code, message);
        }

        @Override
        public void loadData() {
            // The full-screen progress view appears only on the first load; later reloads keep the
            // current rows visible while refreshing.
            if (shoppingCartGroupItemList.size() == 0) {
                ptrLoadMoreView.showProgressView();
            }
            ptrLoadMoreView.refreshStart();
            // Resets to page 1 so the next onSuccess counts as a first page and replaces the rows.
            page = 1;
            toLoadDataCallback.loadData(page);
        }

        @Override
        public void loadNext() {
            // 第一页之后的加载从第2页开始
            if (page == 1) {
                // Moving from page 1 to 2 here means a next-page load never requests page 1 again.
                // Higher pages are advanced in onSuccess instead.
                page++;
            }
            ptrLoadMoreView.refreshStart();
            ptrLoadMoreView.setIsLoading(true);
            toLoadDataCallback.loadData(page);
        }

        @Override
        public List<ShoppingCartGroupItem> getList() {
            // Returns the live list that onSuccess fills, not a copy.
            return shoppingCartGroupItemList;
        }

        @Override
        public int getPage() {
            // The page that the next load will request or that was just loaded: 1 after loadData,
            // and higher only after next-page loads.
            return page;
        }
    }
}
