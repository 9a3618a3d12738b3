/*
 * Drives the shopping cart screen. It shows grouped cart items and then paired recommendation
 * cards in a two-column staggered list, passes item actions to ShoppingCartPresenter or the
 * router, and rebuilds the bottom bar whenever the presenter calls back setShoppingCartUI with a
 * fresh ShoppingCartResultBean. The shared flag basePresenter.isEdit switches between two modes.
 * In buy mode, ticks and select-all are sent to the presenter. In edit mode, ticks only fill the
 * result bean's local checked edit list, which the collect and delete buttons consume. Totals are
 * cached in fields from the last buy-mode result and reused by the promotion details dialog.
 * Checkout validates in createOrder(), may ask the user to split overseas from other goods, and
 * then createOrder(int) fills the OrderInitParams singleton before starting an order confirmation
 * activity.
 */
package com.jalrirex.luxurystore.main.shopcart.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.umeng.analytics.MobclickAgent;
import com.mimezo.base.assistor.ServerLogManager;
import com.mimezo.base.beans.OrderInitParams;
import com.mimezo.base.beans.ProductPromotionInfo;
import com.mimezo.base.productparams.ProductListRoute;
import com.mimezo.base.router.RouterHelper;
import com.mimezo.base.userinfo.Session;
import com.mimezo.base.utils.BaseDialog;
import com.mimezo.base.utils.BusUtils;
import com.mimezo.base.utils.DialogUtils;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.base.utils.StringUtil;
import com.mimezo.base.utils.ZhuGeUtils;
import com.mimezo.mvplib.BaseTabFragment;
import com.mimezo.mvplib.bus.EventBean;
import com.mimezo.mvplib.utils.ScreenUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.ProductBaseInfo;
import com.jalrirex.luxurystore.beans.PromotionDetailsProductBean;
import com.jalrirex.luxurystore.beans.RefreshShopCartActivityBean;
import com.jalrirex.luxurystore.beans.ShopCartPayChoiceTextModel;
import com.jalrirex.luxurystore.beans.ShopcartChooseBean;
import com.jalrirex.luxurystore.databinding.FragmentShoppingCartBinding;
import com.jalrirex.luxurystore.databinding.LayoutShopCartUpdateProductNumBinding;
import com.jalrirex.luxurystore.main.base.CommonListTextDialogAdapter;
import com.jalrirex.luxurystore.main.order.activity.OrderConfirmActivity;
import com.jalrirex.luxurystore.main.order.activity.OrderConfirmPreSellActivity;
import com.jalrirex.luxurystore.main.product.fragment.PromotionChooseFragment;
import com.jalrirex.luxurystore.main.shopcart.adapter.ShoppingCartAdapter;
import com.jalrirex.luxurystore.main.shopcart.listener.OnShoppingCartGroupContentOperateListener;
import com.jalrirex.luxurystore.main.shopcart.presenter.ShoppingCartPresenter;
import com.jalrirex.luxurystore.main.shopcart.view.IShoppingCartView;
import com.jalrirex.luxurystore.main.webview.WebLaunchRoute;
import com.jalrirex.luxurystore.model.shoppingcart.ShoppingCartCodition;
import com.jalrirex.luxurystore.model.shoppingcart.ShoppingCartGoodsListItem;
import com.jalrirex.luxurystore.model.shoppingcart.ShoppingCartGroupItem;
import com.jalrirex.luxurystore.model.shoppingcart.ShoppingCartResultBean;
import com.jalrirex.luxurystore.net.ZpLuxuryApi;
import com.jalrirex.luxurystore.utils.DataUtil;
import com.jalrirex.luxurystore.utils.DialogUtil;
import com.jalrirex.luxurystore.utils.SkipUtil;
import com.jalrirex.luxurystore.utils.ViewUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements IShoppingCartView so the presenter can push results, recommendation lists and
 * promotion details back into this screen, and View.OnClickListener so onClick handles the bottom
 * bar and title controls registered in initEvents.
 */
@NBSInstrumented
public class ShoppingCartFragment extends BaseTabFragment<FragmentShoppingCartBinding, ShoppingCartPresenter> implements IShoppingCartView, View.OnClickListener {

    /**
     * Created in initEvents with an empty list, so it is null until then; setShoppingCartUI still
     * checks it for null before clearing the group list.
     */
    private ShoppingCartAdapter shoppingCartAdapter;
    private BaseDialog collectDialog;
    private BaseDialog deleteDialog;
    private boolean existCoupon;//存在优惠券
    /**
     * Latest result delivered by setShoppingCartUI. onClick, changeEdit, changeCheckedList and
     * createOrder dereference it without a null check, so these paths expect at least one result
     * to have arrived before the user can reach them.
     */
    private ShoppingCartResultBean shoppingCartResultBean;
    /**
     * Built as the label prefix plus the real item count in brackets, for example "去结算(3)", or
     * "领券结算(3)" when the result carries coupon task ids; also passed to the promotion details
     * dialog.
     */
    private String settlementContent;//去结算显示文字
    /**
     * Adapter position of the last cart row, recorded just before recommendations are appended;
     * the scroll listener shows the back-to-top button only once the first visible row is past it.
     */
    private int showTopPosition;//显示置顶按钮位置
    /**
     * This and the following cached amounts are refreshed from the result only while not in edit
     * mode. A zero here or in the promotion total makes the checkout bar ignore taps.
     */
    private int totalPriceContent;//原总价
    private int totalPromotionPriceContent;//活动总价
    private int mNeedPay;//需要支付费用
    private int promotionPricePLUS;//PLUS费用
    private int promotionPriceCard;//立减费用
    private BaseDialog deleteNoStockProductDialog;
    private BaseDialog updateProductNumDialog;
    /**
     * Filled by getProductDetailsList and handed to the promotion details dialog; the same list
     * instance is cleared and refilled rather than replaced.
     */
    private ArrayList<PromotionDetailsProductBean> mPromotionDetailsProductBeanList;
    /**
     * Checked spec ids of the full-gift group whose activity id equals mActivityId. It is reset to
     * empty on each non-empty result, and sent over the bus from onDestroyView when the screen was
     * opened with a back button.
     */
    private String cartActivitySkuIds;
    /**
     * Id of the option picked in the overseas/other split dialog. It is set to 1 when the dialog
     * opens, and item clicks change it to 1 or 2; the value is later used as the createOrder goods
     * type.
     */
    private int choiceGoodsTypeId;
    /**
     * Read from the "activityId" argument; used to pick which full-gift group's checked spec ids
     * are remembered.
     */
    private String mActivityId;
    /**
     * Read from the "isBack" argument. It controls the visibility of the title back button and
     * whether onDestroyView posts the refresh events.
     */
    private boolean isBack;
    /**
     * Each dialog field is reassigned on every show, so the dialog's confirm lambda can dismiss
     * the instance it belongs to.
     */
    private BaseDialog oneProductHandleDialog;
    private BaseDialog onePrizeProductHandleDialog;
    private BaseDialog deletePrizeProductDialog;


    /**
     * The same bundle is read in initViews for "isBack" and "activityId", and is also handed to
     * the presenter in initPresenter.
     */
    public static ShoppingCartFragment newInstance(Bundle args) {

        ShoppingCartFragment fragment = new ShoppingCartFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ShoppingCartPresenter initPresenter() {
        // The presenter receives the fragment arguments too, so both sides see the same launch
        // options.
        return new ShoppingCartPresenter(context, this, getArguments());
    }

    @Override
    protected void initViews() {
        // Without arguments, isBack stays false and mActivityId stays null, so there is no back
        // button and no full-gift group is tracked.
        Bundle arguments = getArguments();
        if (arguments != null) {
            isBack = arguments.getBoolean("isBack");
            mActivityId = arguments.getString("activityId");
        }
        // The title back button is shown only for launches that pass isBack; otherwise the
        // fragment is assumed to live in a tab without it.
        dataBinding.tvShoppingCartTitleBack.setVisibility(isBack ? View.VISIBLE : View.GONE);
        dataBinding.tvShoppingCartTitle.setText(getResources().getString(R.string.cart_title));
        //空页面
        ViewUtil.setEmptyViewConnerBackground(context, dataBinding.rvShoppingCartList.statusView.statusView);
        // Configures the empty state of the list's status view; its button replaces the default
        // bottom button text and sends the user to the home screen with index 0.
        dataBinding.rvShoppingCartList.statusView.statusView
                .emptyMsg(getString(R.string.cart_no_product))
                .subEmptyMsg(getString(R.string.cart_no_product2))
                .emptyDrawableRes(R.drawable.icon_no_shopping_cart)
                //自定义空页面按钮 替换底部按钮字样
                .emptyBtnName(getString(R.string.cart_start_shopping))
                .emptyBtnClickListener(v -> {
                    //前往逛逛
                    SkipUtil.goToHome(context, 0);
                });
    }

    /**
     * 初始化事件
     */
    @Override
    public void initEvents() {
        // Resetting the edit flag here means every freshly built view starts in buy mode, even if
        // the presenter kept an old value.
        hideShoppingCartEdit();
        dataBinding.rvShoppingCartList.ptrTarget.setHasFixedSize(true);
        // Two spans: recommendations fill both columns, which is why addRecommendProductList pads
        // an odd-sized list to an even count.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        dataBinding.rvShoppingCartList.ptrTarget.setNestedScrollingEnabled(false);
        dataBinding.rvShoppingCartList.ptrTarget.setLayoutManager(staggeredGridLayoutManager);
        shoppingCartAdapter = new ShoppingCartAdapter(context, new ArrayList<>());
        // Group title taps are resolved in a fixed order: group type 7 first, then the edit-mode
        // block, then group type 4, then the activity condition's targets.
        shoppingCartAdapter.setOnShoppingCartGroupTitleClickListener((item, shoppingCartCodition) -> {
            // Group type 7 opens the condition's app URL with a help URL. It is checked before the
            // edit flag, so it still works in edit mode.
            if (item.getGroupType() == 7) {
                WebLaunchRoute.with(context)
                        .visitUrl(shoppingCartCodition.getFullCutUrlAPP())
                        .helpUrl(ZpLuxuryApi.API_BOUNTY_HRL_URL)
                        .launch();
                return;
            }
            //禁止编辑点击
            if (basePresenter.isEdit) {
                return;
            }
            // Group type 4 hands the last item of the group to the exchange screen, or null when
            // the group has no items.
            if (item.getGroupType() == 4) {
                if (item.getItems() != null && item.getItems().size() > 0) {
                    //取分组中最后一个商品
                    SkipUtil.goToExchange(context, shoppingCartResultBean, item.getItems().get(item.getItems().size() - 1));
                } else {
                    SkipUtil.goToExchange(context, shoppingCartResultBean, null);
                }
                return;
            }
            // The remaining routes all read the activity condition, so a group without one does
            // nothing on tap.
            if (shoppingCartCodition == null) {
                return;
            }
            // Button label used only in the server log. For example, activity type 7 logs
            // "full_Discount_Add_on_Items", and any unlisted type keeps "Link_to_activities".
            String title = "Link_to_activities";
            switch (shoppingCartCodition.getActivityTypeId()) {
                case 2://满减
                    title = "Money_Off_Add_on_Items";
                    break;
                case 7://满折
                    title = "full_Discount_Add_on_Items";
                    break;
                case 8://满免费
                    title = "full_exempt_Add_on_Items";
                    break;
                case 11://满赠
                    title = "full_gift_Add_on_Items";
                    break;
                default:
                    break;
            }
            HashMap<String, String> logParams = new HashMap<String, String>(16);
            logParams.put("title", shoppingCartCodition.getShowTitle());
            logParams.put("url", shoppingCartCodition.getFullCutUrlAPP());
            logParams.put("button", title);
            //日志上传
            ServerLogManager.get().onEvent(context, 59, 8, logParams);
            // Only the first matching target opens. Activity type 11 always goes to the gift list;
            // otherwise a special id wins over a category id, which wins over a brand id, which
            // wins over a bare URL. For example, a condition with both category and brand ids
            // opens the category list, and one with none of them does nothing.
            if (shoppingCartCodition.getActivityTypeId() == 11) {
                //满赠活动
                ProductListRoute.with(context)
                        .fromId(12)
                        .fromType(6)
                        .title("满赠活动")
                        .activityId(shoppingCartCodition.getActivityId())
                        .activityType("" + shoppingCartCodition.getActivityTypeId())
                        .cartActivitySkuIds(item.getCheckedProductSpecialIds())
                        .launch();
            } else if (!TextUtils.isEmpty(shoppingCartCodition.getSpecialId())) {
                //特卖
                ProductListRoute.with(context)
                        .fromId(12)
                        .fromType(3)
                        .title(shoppingCartCodition.getSpecialName())
                        .specialId(shoppingCartCodition.getSpecialId())
                        .specialShareJumpUrl(shoppingCartCodition.getFullCutUrlAPP())
                        .activityId(shoppingCartCodition.getActivityId())
                        .activityType("" + shoppingCartCodition.getActivityTypeId())
                        .cartActivitySkuIds(item.getCheckedProductSpecialIds())
                        .launch();
            } else if (!TextUtils.isEmpty(shoppingCartCodition.getCategoryId())) {
                //频道
                ProductListRoute.with(context)
                        .fromId(12)
                        .fromType(3)
                        .title(shoppingCartCodition.getCategoryName())
                        .cId(shoppingCartCodition.getCategoryId())
                        .activityId(shoppingCartCodition.getActivityId())
                        .activityType("" + shoppingCartCodition.getActivityTypeId())
                        .cartActivitySkuIds(item.getCheckedProductSpecialIds())
                        .launch();
            } else if (!TextUtils.isEmpty(shoppingCartCodition.getBrandId())) {
                //品牌
                ProductListRoute.with(context)
                        .fromId(12)
                        .fromType(2)
                        .title(shoppingCartCodition.getBrandName())
                        .brandId(shoppingCartCodition.getBrandId())
                        .activityId(shoppingCartCodition.getActivityId())
                        .activityType("" + shoppingCartCodition.getActivityTypeId())
                        .cartActivitySkuIds(item.getCheckedProductSpecialIds())
                        .launch();
            } else if (!TextUtils.isEmpty(shoppingCartCodition.getFullCutUrlAPP())) {
                //H5页
                WebLaunchRoute.with(context)
                        .title(shoppingCartCodition.getShowTitle())
                        .visitUrl(shoppingCartCodition.getFullCutUrlAPP())
                        .launch();
            }
        });
        //删除失效商品点击
        shoppingCartAdapter.setOnDeleteNoStockClickListener(item -> {
            // An empty string of no-stock ids means there is nothing to clear, so no dialog is
            // shown.
            if (TextUtils.isEmpty(item.getNoStockProductIds())) {
                return;
            }
            showDeleteNoStockProductDialog(item.getNoStockProductIds());
        });

        // A tick means different things by mode. In edit mode it only changes the local checked
        // list; in buy mode the spec id goes to the presenter, which toggles the server-side
        // check.
        shoppingCartAdapter.setOnItemCheckedChangeListener((buttonView, isChecked, item) -> {
            if (basePresenter.isEdit) {
                //编辑时修改选中的编辑列表数
                changeCheckedList(item, isChecked);
            } else {
                //修改购买时勾选状态
                shoppingCartChangeGoodsChecked(item.getProductspecid());
            }
        });
        shoppingCartAdapter.setOnNumberMinusClickListener(item -> {
            // The minus button never takes a quantity below 1. Removing the last unit is done
            // through delete instead.
            if (item.getNum() <= 1) {//不能再减少了
                return;
            }
            // Prize items ask for confirmation before being reduced. This check comes before the
            // presale check, so prizes always go through the dialog.
            if (item.getActivityWinningFlg() == 1) {
                //奖品
                showDeletePrizeProductDialog(item.getNum() - 1, item);
                return;
            }
            // Channel 6, or a presale status that parses to 1, blocks quantity changes.
            // preSellStatus, when present, must be numeric text for Integer.parseInt.
            if (item.getChannel() == 6 || (StringUtil.isNotNull(item.getPreSellStatus())
                    && Integer.parseInt(item.getPreSellStatus()) == 1)) {
                //预售商品不能修改数量
                SnackBarUtil.showSnackBar(this, "对不起，该商品不能再减少了哦");
                return;
            }
            // The presenter checks stock for the new quantity before updating. For example,
            // quantity 3 requests 2.
            updateForCheckProductStock(item.getNum() - 1, item);
        });
        // Manual quantity entry is skipped silently for presale items, unlike the minus and plus
        // buttons, which explain with a snackbar.
        shoppingCartAdapter.setOnEdtProductNumListener(item -> {
            if (item.getChannel() == 6 || (StringUtil.isNotNull(item.getPreSellStatus())
                    && Integer.parseInt(item.getPreSellStatus()) == 1)) {
                //预售商品不能修改数量
                return;
            }
            setUpdateProductNumDialog(item);
        });
        shoppingCartAdapter.setOnNumberAddClickListener(item -> {
            if (item.getChannel() == 6 || (StringUtil.isNotNull(item.getPreSellStatus())
                    && Integer.parseInt(item.getPreSellStatus()) == 1)) {
                //预售商品不能修改数量
                SnackBarUtil.showSnackBar(this, "对不起，该商品不能加入购物袋");
                return;
            }
            // No upper limit is applied here; the presenter's stock check decides whether
            // item.getNum() + 1 is allowed.
            updateForCheckProductStock(item.getNum() + 1, item);
        });
        // The presenter loads the size options and answers through getProductSizeInfo, which opens
        // the chooser dialog.
        shoppingCartAdapter.setOnChooseSizeClickListener(item ->
                //选择型号
                chooseProductSize(item));
        // Full-gift and buy-gift beans are different types, hence getProductid versus getProductId
        // for the same product detail route.
        shoppingCartAdapter.setOnFullGiftClickListener(item ->
                //满赠赠品点击
                RouterHelper.toProductDetailActivity(item.getProductid()));
        shoppingCartAdapter.setOnBuyGiftClickListener(item ->
                //到手购赠品点击
                RouterHelper.toProductDetailActivity(item.getProductId()));
        // Similar-product search needs the goods number; without it only a snackbar is shown and
        // no analytics event is sent.
        shoppingCartAdapter.setOnSimilarProductClickListener(productListBean -> {
            if (productListBean == null) {
                return;
            }
            if (TextUtils.isEmpty(productListBean.getGoodsSn())) {
                //没有货号 也就没有相关商品呀
                SnackBarUtil.showSnackBar(this, "该商品暂无相似款哦！再去逛逛其它宝贝吧~");
                return;
            }
            // The presenter searches by goods number and product id; the analytics map below is
            // sent only after a search has been started.
            basePresenter.productSearchForSift(productListBean.getGoodsSn(), productListBean.getProductId());

            //埋点
            Map<String, Object> map = new ArrayMap<>();
            map.put("品牌", productListBean.getBrandName());
            map.put("商品名称", productListBean.getProductName());
            map.put("点击来源", "购物袋");
            map.put("品类", productListBean.getCategoryName());
            map.put("款号", productListBean.getGoodsSn());
            map.put("商品id", productListBean.getProductId());
            ZhuGeUtils.getInstance().customEvents("点击商品相似", map);
        });
        // Same flow as above for recommendation cards, whose bean exposes the brand through
        // getBrandname and has a different source label.
        shoppingCartAdapter.setOnSimilarTuijianProductClickListener(bean -> {
            if (bean == null) {
                return;
            }
            if (TextUtils.isEmpty(bean.getGoodsSn())) {
                //没有货号 也就没有相关商品呀
                SnackBarUtil.showSnackBar(this, "该商品暂无相似款哦！再去逛逛其它宝贝吧~");
                return;
            }
            basePresenter.productSearchForSift(bean.getGoodsSn(), bean.getProductId());

            //埋点
            Map<String, Object> map = new ArrayMap<>();
            map.put("商品名称", bean.getProductName());
            map.put("点击来源", "购物袋推荐");
            map.put("品类", bean.getCategoryName());
            map.put("款号", bean.getGoodsSn());
            map.put("商品id", bean.getProductId());
            map.put("品牌", bean.getBrandname());
            ZhuGeUtils.getInstance().customEvents("点击商品相似", map);
        });
        // Opening the promotion chooser passes the item so that the selected promotion can be
        // applied to it.
        shoppingCartAdapter.setOnPromotionChangeClickListener(this::showPromotionChooseDialog);
        // Tap and long press on an item's content area inside a group.
        shoppingCartAdapter.setOnShoppingCartGroupContentOperateListener(new OnShoppingCartGroupContentOperateListener<ShoppingCartGroupItem, ShoppingCartGoodsListItem>() {
            @Override
            public void onClick(ShoppingCartGroupItem groupData, ShoppingCartGoodsListItem data) {
                // A tap is ignored only when DataUtil.canBuy is false and the item's spstatus is
                // also false; either one being true lets it through.
                if (!DataUtil.canBuy(groupData, data) && !data.isSpstatus()) {
                    return;
                }
                //分组类型为4且有原商品id时跳转原商品详情
                if (groupData.getGroupType() == 4 && !TextUtils.isEmpty(data.getOrigProductId())) {
                    // The 12 passed with the product id is the same source value this screen uses
                    // for its product list routes.
                    RouterHelper.toProductDetailActivity(data.getOrigProductId(), 12);
                } else {
                    if (!TextUtils.isEmpty(data.getProductid())) {
                        RouterHelper.toProductDetailActivity(data.getProductid(), 12);
                    }
                }
            }

            @Override
            public boolean onLongClick(ShoppingCartGroupItem groupData, ShoppingCartGoodsListItem data) {
                // A long press on a prize offers only delete; other items get the
                // collect-or-delete dialog. Returning true consumes the long press so no tap
                // follows.
                if (data.getActivityWinningFlg() == 1) {
                    //奖品
                    showOnePrizeProductHandleDialog(data.getProductspecid());
                } else {
                    showOneProductHandleDialog(data);
                }

                return true;
            }
        });
        //点击置顶
        dataBinding.imgShopToTop.setOnClickListener(v -> {
            // Jumps straight to the first row without animation.
            dataBinding.rvShoppingCartList.ptrTarget.scrollToPosition(0);
        });
        dataBinding.rvShoppingCartList.ptrTarget.setAdapter(shoppingCartAdapter);
        dataBinding.rvShoppingCartList.ptrTarget.setHasFixedSize(true);
        dataBinding.rvShoppingCartList.ptrTarget.setBackgroundResource(R.color.gray_e5e5e5);
        // Recomputes the back-to-top button visibility on every scroll step.
        dataBinding.rvShoppingCartList.ptrTarget.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast holds because initEvents installs a StaggeredGridLayoutManager on this
                // list.
                StaggeredGridLayoutManager manager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
                if (null != manager) {
                    //获取可视的第一个view
                    int[] firstVisibleItems = manager.findFirstVisibleItemPositions(null);
                    dataBinding.imgShopToTop.setVisibility(firstVisibleItems[0] <= showTopPosition ? View.GONE : View.VISIBLE);
                }
            }
        });
        // Gives the load-more footer the list's gray background so the footer area matches the
        // rows behind it.
        dataBinding.rvShoppingCartList.ptrLoadMoreFrame.getPtrJalrirexLoadMoreFooter().setBackgroundResource(R.color.gray_e5e5e5);
        //第二页，不显示footer
        dataBinding.rvShoppingCartList.ptrLoadMoreFrame.setMoreThanOnePageShowFoot(false);
        // Each page the presenter produces replaces the adapter's group list and redraws it.
        basePresenter.generatePagingParams(dataBinding.rvShoppingCartList.ptrRoot, dataList -> {
            shoppingCartAdapter.setShoppingCartGroupItemList(dataList);
            dataBinding.rvShoppingCartList.ptrTarget.notifyDataSetChanged();
        });
        // All of these views share onClick, which dispatches on the view id.
        dataBinding.cbShoppingCartAll.setOnClickListener(this);
        dataBinding.llGoToOrderConfirm.setOnClickListener(this);
        dataBinding.tvShoppingCartTip3.setOnClickListener(this);
        dataBinding.llShoppingCartCollect.setOnClickListener(this);
        dataBinding.llShoppingCartDelete.setOnClickListener(this);
        dataBinding.tvShoppingCartEdit.setOnClickListener(this);
        dataBinding.tvShoppingCartTitleBack.setOnClickListener(this);
        dataBinding.llShoppingCartBottom.setOnClickListener(this);
        //请求获取
        basePresenter.loadData();
        ZhuGeUtils.getInstance().customEvents("进入购物袋页");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page analytics session is opened here and closed in onPause, so the two calls must
        // stay paired.
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }

    @Override
    public void updateTopBarPadding(boolean isSupportDarkTintMode, boolean isSupportTintMode) {
        // Can be called while detached or after the view is gone; in that case it quietly does
        // nothing.
        if (getActivity() == null || getActivity().getWindow() == null || dataBinding == null) {
            return;
        }
        // The placeholder view on top of the layout is sized to the status bar height so content
        // starts below it.
        int statusBarHeight = ScreenUtil.getStatusBarHeight(getActivity());
        getActivity().getWindow().getDecorView().setFitsSystemWindows(true);
        dataBinding.viewStatusBar.getLayoutParams().height = statusBarHeight;
        dataBinding.viewStatusBar.setVisibility(View.VISIBLE);
        // Dark-tint mode makes both the placeholder and the status bar white. Light tint only
        // paints the bar black. With neither, the placeholder is hidden and window insets are no
        // longer fitted.
        if (isSupportDarkTintMode) {
            //开启状态栏深色模式
            dataBinding.viewStatusBar.setBackgroundColor(Color.WHITE);
            getActivity().getWindow().setStatusBarColor(Color.WHITE);
        } else if (isSupportTintMode) {
            //支持了浅色模式
            getActivity().getWindow().setStatusBarColor(Color.BLACK);
        } else {
            //不支持沉浸式、浅色模式
            getActivity().getWindow().getDecorView().setFitsSystemWindows(false);
            dataBinding.viewStatusBar.setVisibility(View.GONE);
        }
    }

    /**
     * 显示编辑
     */
    private void showShoppingCartEdit() {
        dataBinding.tvShoppingCartEdit.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏编辑
     */
    private void hideShoppingCartEdit() {
        // Hiding the edit button also leaves edit mode, so any caller that hides it ends up in buy
        // mode.
        basePresenter.isEdit = false;
        dataBinding.tvShoppingCartEdit.setVisibility(View.GONE);
    }

    /**
     * 修改编辑状态的显示
     */
    private void updateShoppingCartEdit(String text) {
        dataBinding.tvShoppingCartEdit.setText(text);
    }

    /**
     * 修改全选
     */
    private void changeEdit() {
        // Syncs the select-all checkbox with the flag for the current mode. In edit mode it also
        // gives the adapter the checked list so the rows draw their ticks.
        if (basePresenter.isEdit) {
            //编辑
            dataBinding.cbShoppingCartAll.setChecked(shoppingCartResultBean.isChooseAllEdit());
            shoppingCartAdapter.setShoppingCartGoodsListItemList(shoppingCartResultBean.getCheckedEditGoodsList());
        } else {
            dataBinding.cbShoppingCartAll.setChecked(shoppingCartResultBean.isChooseAllBuy());
        }
    }

    /**
     * 修改购买时勾选状态
     */
    private void shoppingCartChangeGoodsChecked(String productspecid) {
        basePresenter.shoppingCartChangeGoodsChecked(productspecid);
    }

    /**
     * 修改数量前检查库存
     */
    private void updateForCheckProductStock(int quantity, ShoppingCartGoodsListItem item) {
        basePresenter.updateForCheckProductStock(quantity, item);
    }

    private void chooseProductSize(ShoppingCartGoodsListItem item) {
        basePresenter.getProductSizeInfo(item);
    }

    /**
     * 编辑状态下，勾选或取消后数量的处理
     */
    private void changeCheckedList(ShoppingCartGoodsListItem item, boolean checked) {
        // In edit mode the local checked list is the source of truth. remove relies on the item's
        // equals, and add does not look for an existing entry.
        if (basePresenter.isEdit) {
            if (checked) {
                //编辑时选中了商品，编辑列表加入
                shoppingCartResultBean.getCheckedEditGoodsList().add(item);
            } else {
                //编辑时取消商品，编辑列表删除
                shoppingCartResultBean.getCheckedEditGoodsList().remove(item);
            }
            // Unchecking any item while everything was selected clears select-all.
            if (shoppingCartResultBean.isChooseAllEdit() && !checked) {
                //原有全选状态被取消，那么全选按钮被取消
                shoppingCartResultBean.setChooseAllEdit(false);
            }
            // Select-all turns back on when the checked list reaches the size of the goods list;
            // for example, 3 goods with the third one ticked sets it.
            if (!shoppingCartResultBean.isChooseAllEdit() && shoppingCartResultBean.getCheckedEditGoodsList().size() == shoppingCartResultBean.getGoodsList().size()) {
                //原有全选状态为false，但是编辑列表数量等于总列表数量的时候，那么全选按钮被选中
                shoppingCartResultBean.setChooseAllEdit(true);
            }
        } else {
            //非编辑状态，取消勾选时取消全选
            if (shoppingCartResultBean.isChooseAllBuy() && !checked) {
                shoppingCartResultBean.setChooseAllBuy(false);
            }
        }
        // Re-syncs the checkbox and the adapter, then redraws.
        changeEdit();
        dataBinding.rvShoppingCartList.ptrTarget.notifyDataSetChanged();
    }

    /**
     * @param item 显示优惠选择框
     */
    private void showPromotionChooseDialog(final ShoppingCartGoodsListItem item) {
        Bundle bundle = new Bundle();
        // The item's promotion list is passed as a raw ArrayList parcelable under
        // "productPromotionInfoList".
        bundle.putParcelableArrayList("productPromotionInfoList", (ArrayList) item.getSchemaLst());
        PromotionChooseFragment promotionChooseFragment = PromotionChooseFragment.newInstance(bundle);
        promotionChooseFragment.setOnRecycleViewItemClickListener((adapter, view, position) -> {
            // The tapped position indexes the same list the dialog shows. An empty or null list,
            // or a null entry, ends the click without any change.
            if (item.getSchemaLst() == null || item.getSchemaLst().size() <= 0) {
                return;
            }
            ProductPromotionInfo productPromotionInfo = item.getSchemaLst().get(position);
            if (productPromotionInfo == null) {
                return;
            }
            //修改优惠
            basePresenter.changeProductPromotion(productPromotionInfo, item);
            //购物车商品-优惠按钮点击日志埋点
            HashMap<String, String> logParams = new HashMap<String, String>(16);
            logParams.put("productSpecId", item.getProductspecid());
            logParams.put("activityId", productPromotionInfo.getActivityid());
            logParams.put("activityType", productPromotionInfo.getActivityType());
            //日志上传
            ServerLogManager.get().onEvent(context, 57, 8, logParams);
        });
        if (promotionChooseFragment.isAdded()) {
            //已添加，return
            return;
        }
        // Shown on the child fragment manager, so the dialog's lifetime follows this fragment.
        promotionChooseFragment.show(getChildFragmentManager(), "修改优惠");
    }

    /**
     * @param productspecids 显示清空失效商品提示框
     */
    private void showDeleteNoStockProductDialog(final String productspecids) {
        // Confirming clears all no-stock spec ids passed in as one comma-separated string.
        deleteNoStockProductDialog = DialogUtils.initTipDialog(context,
                "确认清空失效商品吗？",
                "取消", null, "清空",
                (dialog, which) -> {
                    deleteNoStockProductDialog.dismiss();
                    basePresenter.deleteChecked(productspecids, true);
                });
        deleteNoStockProductDialog.show();
    }

    /**
     * 长按单个商品
     */
    private void showOneProductHandleDialog(ShoppingCartGoodsListItem item) {
        // isCanHandle is true when the presale status is absent or equals 1. For example, status
        // "2" makes it false, so both collect and delete stop with a snackbar.
        boolean isCanHandle = !StringUtil.isNotNull(item.getPreSellStatus())
                || Integer.parseInt(item.getPreSellStatus()) == 1;
        oneProductHandleDialog = DialogUtils.initTipDialog(context,
                "购物袋操作",
                R.drawable.cart_collect_btn, "移入收藏", (dialog, which) -> {
                    oneProductHandleDialog.dismiss();
                    // Collect requires login; delete in the same dialog does not check it.
                    if (!Session.get().isLogin()) {
                        RouterHelper.toLoginActivity();
                        return;
                    }
                    if (!isCanHandle) {
                        SnackBarUtil.showSnackBar(this, "预售已付定金商品不能移入收藏！");
                        return;
                    }
                    List<ShoppingCartGoodsListItem> list = new ArrayList<>();
                    list.add(item);
                    // Passing false sends the single item straight to the presenter without the
                    // batch confirmation dialog.
                    addToCollection(list, false);
                    //上报日志
                    Map<String, Object> map = new ArrayMap<>();
                    map.put("收藏来源", "购物袋");
                    map.put("品牌", item.getBrandname());
                    map.put("品类", item.getCategoryName());
                    map.put("商品名称", item.getProductname());
                    map.put("商品金额", item.getPrice());
                    map.put("商品id", item.getProductid());
                    map.put("供应商编码", item.getProviderName());
                    ZhuGeUtils.getInstance().customEvents("商品点击收藏", map);

                }, R.drawable.cart_del_btn, "删除", (dialog, which) -> {
                    oneProductHandleDialog.dismiss();
                    if (!isCanHandle) {
                        SnackBarUtil.showSnackBar(this, "预售已付定金商品不能删除！");
                        return;
                    }
                    // Deletion uses the spec id, while collection uses the product id.
                    basePresenter.deleteChecked(item.getProductspecid(), true);
                });
        oneProductHandleDialog.show();
    }

    /**
     * 长按奖品
     */
    private void showOnePrizeProductHandleDialog(String productSpecId) {
        // A prize's long-press dialog offers only delete, with a warning line about losing the
        // prize.
        onePrizeProductHandleDialog = DialogUtils.initTipDialog(context,
                "购物袋操作\n奖品删除后将无法下单领取",
                "取消", null, "删除", (dialog, which) -> {
                    onePrizeProductHandleDialog.dismiss();
                    basePresenter.deleteChecked(productSpecId, true);
                });
        onePrizeProductHandleDialog.show();
    }

    /**
     * 删减商品数量时提示
     */
    private void showDeletePrizeProductDialog(int num, final ShoppingCartGoodsListItem item) {
        // Confirming sends the already decremented quantity num, for example 2 for an item at 3,
        // to the stock check.
        deletePrizeProductDialog = DialogUtils.initTipDialog(context,
                "确认删减商品吗？\n奖品删减后将无法下单领取",
                "取消", null, "确定",
                (dialog, which) -> {
                    deletePrizeProductDialog.dismiss();
                    basePresenter.updateForCheckProductStock(num, item);
                });
        deletePrizeProductDialog.show();
    }

    /**
     * 显示收藏提示框
     */
    private void showCollectDialog(final int size, boolean hasPrince, final String productid) {
        // The message counts selected entries, not units. For example, size 2 with a prize reads
        // as the base question followed by the prize warning on a second line.
        StringBuilder stringBuilder = new StringBuilder("确认将这" + size + "种商品移入收藏吗？");
        if (hasPrince) {
            stringBuilder.append("\n奖品移入收藏后将无法下单领取");
        }
        collectDialog = DialogUtils.initTipDialog(context,
                stringBuilder.toString(),
                "取消", null, "确认",
                (dialog, which) -> {
                    collectDialog.dismiss();
                    // productid is the comma-joined product id list built in addToCollection.
                    basePresenter.addToCollection(productid);
                });
        collectDialog.show();
    }

    /**
     * 修改数量
     */
    private void setUpdateProductNumDialog(ShoppingCartGoodsListItem item) {
        // Inflated with no parent so it can be embedded as the custom content of the dialog.
        LayoutShopCartUpdateProductNumBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.layout_shop_cart_update_product_num, null, false);
        inflate.tvShopUpdateProductNum.setText(String.valueOf(item.getNum()));
        //设置文字全选
        inflate.tvShopUpdateProductNum.selectAll();
        updateProductNumDialog = DialogUtils.initCustomContentDialog(requireActivity(),
                        "修改购买数量",
                        inflate.getRoot(),
                        "取消", null, "确认",
                        (dialog, which) -> {
                            Editable text = inflate.tvShopUpdateProductNum.getText();
                            // Returning before dismiss keeps the dialog open so the user can
                            // correct the input.
                            if (text == null || TextUtils.isEmpty(text.toString())) {
                                SnackBarUtil.showSnackBar(updateProductNumDialog, "购买数量不能为空~");
                                return;
                            }
                            // Zero is rejected; any other parsed value goes to the same stock
                            // check as the plus and minus buttons.
                            int num = Integer.parseInt(text.toString());
                            if (num == 0) {
                                SnackBarUtil.showSnackBar(updateProductNumDialog, "购买数量不能为0~");
                                return;
                            }
                            //修改数量
                            updateForCheckProductStock(num, item);
                            //清空输入框
                            inflate.tvShopUpdateProductNum.setText("");
                            updateProductNumDialog.dismiss();

                        })
                .setTitleTextSize(16).setTitleTextStyle(Typeface.DEFAULT);

        updateProductNumDialog.show();
        // Outside taps cannot cancel this dialog, so it closes only through its buttons.
        updateProductNumDialog.setCanceledOnTouchOutside(false);
        //让其获得焦点
        inflate.tvShopUpdateProductNum.requestFocus();
        ScreenUtil.showSoftKeyboard(inflate.tvShopUpdateProductNum);
    }

    /**
     * 显示删除提示框
     */
    private void showDeleteDialog(final int size, boolean hasPrize, final String productspecids) {
        // Same layout as the collect prompt, but for deletion by spec id.
        StringBuilder stringBuilder = new StringBuilder("确认删除这" + size + "种商品吗？");
        if (hasPrize) {
            stringBuilder.append("\n奖品删除后将无法下单领取");
        }
        deleteDialog = DialogUtils.initTipDialog(context,
                stringBuilder.toString(),
                "取消", null, "确认",
                (dialog, which) -> {
                    deleteDialog.dismiss();
                    basePresenter.deleteChecked(productspecids, true);
                });
        deleteDialog.show();
    }

    /**
     * 创建订单
     *
     * @param goodsType 1 全球购 2 非全球购 3、4 预售
     */
    private void createOrder(int goodsType) {
        // Resets the shared order parameters before filling them, so values from an earlier
        // checkout do not carry over. The overseas flag is true only for goods type 1.
        OrderInitParams.initParams();
        OrderInitParams.getInstance().setTotalamount(shoppingCartResultBean.getTotalAmount() + "");
        OrderInitParams.getInstance().setOverSeas(goodsType == 1);
        // Coupon task ids are copied only when the cart reported some.
        if (!TextUtils.isEmpty(shoppingCartResultBean.getCacheCouponTaskIds())) {
            OrderInitParams.getInstance().setCacheCouponTaskIds(shoppingCartResultBean.getCacheCouponTaskIds());
        }
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // Goods type 3 opens the presale confirmation with presellOrderType 2, type 4 with
        // presellOrderType 3, and every other type opens the normal confirmation with fromid -1.
        switch (goodsType) {
            case 3:
                intent.setClass(context, OrderConfirmPreSellActivity.class);
                bundle.putInt("presellOrderType", 2);
                break;
            case 4:
                intent.setClass(context, OrderConfirmPreSellActivity.class);
                bundle.putInt("presellOrderType", 3);
                break;
            default:
                bundle.putInt("fromid", -1);
                intent.setClass(context, OrderConfirmActivity.class);
                break;
        }
        intent.putExtras(bundle);
        startActivity(intent);
        //日志上传
        ServerLogManager.get().onEvent(context, 43, 8, null);

        //上报日志
        ZhuGeUtils.getInstance().customEvents("购物袋点击去结算");
    }

    /**
     * 移入收藏
     */
    private void addToCollection(List<ShoppingCartGoodsListItem> checkedEditGoodsList, boolean isShowCollectDialog) {
        // The list is stored on the presenter before validation, even when it is empty or null.
        basePresenter.currentShoppingCartGoodsListItemList = checkedEditGoodsList;
        if (checkedEditGoodsList == null || checkedEditGoodsList.size() <= 0) {
            SnackBarUtil.showSnackBar(this, R.string.cart_prompt_select_product_collect);
            return;
        }
        // Product ids are joined with commas and no trailing comma. For example, ids a, b and c
        // become "a,b,c".
        StringBuilder productIds = new StringBuilder();
        //判断是否有奖品（有奖品移入收藏后将无法下单领取）
        boolean isHasPrize = false;
        for (int i = 0; i < checkedEditGoodsList.size(); i++) {
            ShoppingCartGoodsListItem item = checkedEditGoodsList.get(i);
            if (i == checkedEditGoodsList.size() - 1) {
                productIds.append(item.getProductid());
            } else {
                productIds.append(item.getProductid()).append(",");
            }
            // Any prize in the selection turns on the warning line in the confirmation.
            if (!isHasPrize && item.getActivityWinningFlg() == 1) {
                //有奖品
                isHasPrize = true;
            }
        }
        // The edit-mode collect button passes true to get a confirmation; the long-press path
        // passes false and goes straight to the presenter.
        if (isShowCollectDialog) {
            showCollectDialog(checkedEditGoodsList.size(), isHasPrize, productIds.toString());
        } else {
            basePresenter.addToCollection(productIds.toString());
        }
    }

    /**
     * 删除商品
     */
    private void deleteGoods(List<ShoppingCartGoodsListItem> checkedEditGoodsList) {
        // As with collection, the presenter gets the list before validation.
        basePresenter.currentShoppingCartGoodsListItemList = checkedEditGoodsList;
        if (checkedEditGoodsList == null || checkedEditGoodsList.size() <= 0) {
            SnackBarUtil.showSnackBar(this, R.string.cart_prompt_select_product_collect);
            return;
        }
        // Same joining as addToCollection, but with spec ids. For example, two spec ids x and y
        // give "x,y".
        StringBuilder productspecids = new StringBuilder();
        boolean isHasPrize = false;
        for (int i = 0; i < checkedEditGoodsList.size(); i++) {
            ShoppingCartGoodsListItem item = checkedEditGoodsList.get(i);
            if (i == checkedEditGoodsList.size() - 1) {
                productspecids.append(item.getProductspecid());
            } else {
                productspecids.append(item.getProductspecid()).append(",");
            }
            //判断是否有奖品（有奖品删除后将无法下单领取）
            if (!isHasPrize && item.getActivityWinningFlg() == 1) {
                //有奖品
                isHasPrize = true;
            }
        }
        // Catches selections whose spec ids all add nothing to the string, which leaves nothing to
        // delete.
        if (TextUtils.isEmpty(productspecids.toString())) {
            SnackBarUtil.showSnackBar(this, R.string.cart_prompt_select_product_collect);
            return;
        }
        showDeleteDialog(checkedEditGoodsList.size(), isHasPrize, productspecids.toString());
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the view id to the handlers registered in initEvents.
        int i = view.getId();
        if (i == R.id.cb_shopping_cart_all) {
            //购物车点击全选
            ServerLogManager.get().onEvent(context, 42, 8);
            // Select-all is local in edit mode and goes through the presenter in buy mode.
            if (basePresenter.isEdit) {
                //判断总单品个数为0的情况，直接不给选
                if (shoppingCartResultBean.getGoodsList().size() <= 0) {
                    //修改真实数据，并且还原掉全选状态
                    shoppingCartResultBean.setChooseAllEdit(false);
                    shoppingCartResultBean.getCheckedEditGoodsList().clear();
                    dataBinding.cbShoppingCartAll.setChecked(false);
                    return;
                }
                //编辑状态下，只更新编辑的商品，最后记得刷新adapter
                if (dataBinding.cbShoppingCartAll.isChecked()) {
                    shoppingCartResultBean.setChooseAllEdit(true);
                    shoppingCartResultBean.getCheckedEditGoodsList().clear();
                    // Copies every goods entry into the emptied checked list, so its size then
                    // equals the goods list size.
                    for (ShoppingCartGoodsListItem item : shoppingCartResultBean.getGoodsList()) {
                        shoppingCartResultBean.getCheckedEditGoodsList().add(item);
                    }
                } else {
                    shoppingCartResultBean.setChooseAllEdit(false);
                    shoppingCartResultBean.getCheckedEditGoodsList().clear();
                }
                shoppingCartAdapter.setShoppingCartGoodsListItemList(shoppingCartResultBean.getCheckedEditGoodsList());
                dataBinding.rvShoppingCartList.ptrTarget.notifyDataSetChanged();
            } else {
                setChooseAll();
            }
        } else if (i == R.id.ll_go_to_order_confirm) {
            // Opening the details dialog needs both a non-zero original total and a non-zero
            // promotion total, and then a logged-in user.
            if (totalPriceContent == 0) {
                return;
            }

            if (totalPromotionPriceContent == 0) {
                return;
            }

            if (!Session.get().isLogin()) {
                RouterHelper.toLoginActivity();
                return;
            }

            // The dialog receives the amounts cached at the last buy-mode refresh, not values
            // recomputed now.
            final ShopCartPromotionDetailsDialog promotionDetailsDialog = ShopCartPromotionDetailsDialog.newInstance(mPromotionDetailsProductBeanList
                    , dataBinding.cbShoppingCartAll.isChecked()
                    , totalPriceContent + ""
                    , mNeedPay + ""
                    , totalPromotionPriceContent
                    , promotionPricePLUS
                    , promotionPriceCard
                    , settlementContent
            );
            promotionDetailsDialog.show(getChildFragmentManager(), "ShopCartPromotionDetailsDialog");

            // The dialog's choose button flips the select-all checkbox and runs the buy-mode
            // select-all; its order button runs the same checkout as the settle button.
            promotionDetailsDialog.setOnChooseClick(v -> {
                dataBinding.cbShoppingCartAll.setChecked(!dataBinding.cbShoppingCartAll.isChecked());
                setChooseAll();
            });
            promotionDetailsDialog.setOnCreateOrderClick(v -> createOrder());

        } else if (i == R.id.ll_shopping_cart_collect) {
            if (!Session.get().isLogin()) {
                RouterHelper.toLoginActivity();
                return;
            }
            // Collecting needs a login; deleting does not.
            addToCollection(shoppingCartResultBean.getCheckedEditGoodsList(), true);
        } else if (i == R.id.ll_shopping_cart_delete) {
            deleteGoods(shoppingCartResultBean.getCheckedEditGoodsList());
        } else if (i == R.id.tv_shopping_cart_edit) {
            //如果无编辑，记录一次日志
            if (basePresenter.isEdit) {
                //完成状态
                updateShoppingCartEdit("编辑");
                // Leaving edit mode rebuilds the settle label and the amounts from the cached
                // result, as setShoppingCartUI does in buy mode. The PLUS and card discounts are
                // not re-read here.
                dataBinding.llGoToOrderConfirm.setVisibility(View.VISIBLE);
                dataBinding.llShoppingCartHandle.setVisibility(View.GONE);
                //还原为默认状态
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(existCoupon ? "领券结算" : "去结算")
                        .append("(").append(shoppingCartResultBean.getRealNum()).append(")");
                settlementContent = stringBuilder.toString();
                dataBinding.tvShoppingCartTip3.setText(settlementContent);
                totalPriceContent = shoppingCartResultBean.getTotalAmount();
                //是否需要支付
                if (!TextUtils.isEmpty(shoppingCartResultBean.getNeedPay() + "")) {
                    // A non-zero amount to pay shows the details text. The promotion check below
                    // runs afterwards and has the final say on its visibility.
                    if (shoppingCartResultBean.getNeedPay() != 0) {
                        dataBinding.tvShoppingCartTipDetails.setVisibility(View.VISIBLE);
                    } else {
                        dataBinding.tvShoppingCartTipDetails.setVisibility(View.GONE);
                    }

                    mNeedPay = shoppingCartResultBean.getNeedPay();
                    ViewUtil.setPriceFirstSmall(shoppingCartResultBean.getNeedPay() + "", 12, dataBinding.tvShoppingCartTip2);
                }
                totalPromotionPriceContent = shoppingCartResultBean.getPromotionTotalAmount();

                // For example, needPay 100 with promotion total 0 ends with the details hidden; a
                // promotion total of 30 shows "共优惠 ¥30｜明细".
                if (totalPromotionPriceContent == 0) {
                    dataBinding.tvShoppingCartTipDetails.setVisibility(View.GONE);
                } else {
                    dataBinding.tvShoppingCartTipDetails.setVisibility(View.VISIBLE);
                    dataBinding.tvShoppingCartTipDetails.setText("共优惠 ¥" + totalPromotionPriceContent + "｜" + "明细");
                }
            } else {
                //编辑状态
                updateShoppingCartEdit("完成");
                // Entering edit mode swaps the settle bar for the collect/delete bar and starts
                // with nothing checked.
                dataBinding.llGoToOrderConfirm.setVisibility(View.GONE);
                dataBinding.llShoppingCartHandle.setVisibility(View.VISIBLE);
                //清空编辑列表
                shoppingCartResultBean.setChooseAllEdit(false);
                shoppingCartResultBean.getCheckedEditGoodsList().clear();
                ServerLogManager.get().onEvent(context, 56, 8, null);
            }
            // The flag flips only after both branches, which test the old value; changeEdit and
            // the adapter then see the new mode.
            basePresenter.isEdit = !basePresenter.isEdit;
            changeEdit();
            shoppingCartAdapter.setEdit(basePresenter.isEdit);
            dataBinding.rvShoppingCartList.ptrTarget.notifyDataSetChanged();
        } else if (i == R.id.tv_shopping_cart_tip3) {
            // The settle text goes straight to checkout, without the totals checks and the details
            // dialog used by the bar.
            createOrder();
        } else if (i == R.id.tv_shopping_cart_title_back) {
            if (getActivity() == null) {
                return;
            }
            // Closes the host activity rather than popping this fragment.
            getActivity().finish();

        }

    }

    /**
     * 生成订单
     */
    private void createOrder() {
        // Checkout needs a logged-in user, at least one real item, and no purchase-limit message;
        // each failure stops with a prompt.
        if (!Session.get().isLogin()) {
            RouterHelper.toLoginActivity();
            return;
        }
        if (TextUtils.isEmpty(shoppingCartResultBean.getRealNum() + "") || shoppingCartResultBean.getRealNum() < 1) {
            //无真实下单数量
            SnackBarUtil.showSnackBar(this, R.string.cart_prompt_select_product_settlement);
            return;
        }
        //有限制购买提示
        if (!TextUtils.isEmpty(shoppingCartResultBean.getCantSubText())) {
            SnackBarUtil.showSnackBar(this, shoppingCartResultBean.getCantSubText());
            return;
        }
        //情况1：同时有全球购商品和其他商品时【弹框】
        boolean isOverSeaAndPrice = shoppingCartResultBean.getNoOverSeaAmount() != 0 && shoppingCartResultBean.getOverSeaAmount() != 0;
        //情况2：无全球购商品时【直接跳转】
        boolean isNoOverSeaAndPrice = shoppingCartResultBean.getOverSeaNum() == 0 && shoppingCartResultBean.getOverSeaAmount() <= 0;
        // The split dialog appears only when both the overseas and the other amount are non-zero.
        // Otherwise, no overseas items and an overseas amount of 0 or less picks a non-overseas
        // order; initOrderMethod 2 maps to goods type 3, method 3 to type 4, and anything else to
        // type 2. Any other case is an overseas order, type 1.
        if (!isOverSeaAndPrice) {
            if (isNoOverSeaAndPrice) {
                //非全球购
                if (shoppingCartResultBean.getInitOrderMethod() == 2) {
                    createOrder(3);
                } else if (shoppingCartResultBean.getInitOrderMethod() == 3) {
                    createOrder(4);
                } else {
                    createOrder(2);
                }
            } else {
                //全球购
                createOrder(1);
            }
            return;
        }
        // Each option line reads as a label, an item count and an amount; the number and amount
        // parts are colored below.
        String overseaNum = shoppingCartResultBean.getOverSeaNum() + "";
        String noOverseaNum = shoppingCartResultBean.getNoOverSeaNum() + "";
        String overseaStr = "全球购商品  " + "共" + overseaNum + "件," + "合计" + getString(R.string.currency_symbol) + shoppingCartResultBean.getOverSeaAmount();
        String noOverseaStr = "其他商品  " + "共" + noOverseaNum + "件," + "合计" + getString(R.string.currency_symbol) + shoppingCartResultBean.getNoOverSeaAmount();
        SpannableStringBuilder overseaSp = new SpannableStringBuilder(overseaStr);
        // The overseas label plus two spaces and 共 take 8 characters, so the count starts at index
        // 8. For example, count "3" colors [8,9). The amount span then skips 件,合计 and one more
        // character, so it covers the amount only when the currency symbol is one character long.
        overseaSp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.gray_333333)), 8, 8 + overseaNum.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        overseaSp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.gray_333333)), 8 + overseaNum.length() + 5, overseaStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder noOverseaSp = new SpannableStringBuilder(noOverseaStr);
        // The other-goods label is one character shorter, so the count starts at index 7 and the
        // amount span follows the same five-character skip.
        noOverseaSp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.gray_333333)), 7, 7 + noOverseaNum.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        noOverseaSp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.gray_333333)), 7 + noOverseaNum.length() + 5, noOverseaStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        List<ShopCartPayChoiceTextModel> shopCartPayChoiceTextModelList = new ArrayList<>();
        // Option ids 1 and 2 are the overseas and normal goods types that createOrder(int)
        // expects.
        shopCartPayChoiceTextModelList.add(new ShopCartPayChoiceTextModel(1, overseaSp));
        shopCartPayChoiceTextModelList.add(new ShopCartPayChoiceTextModel(2, noOverseaSp));

        SpannableStringBuilder content = new SpannableStringBuilder(getResources().getString(R.string.cart_has_seaproduct));
        // Colors characters 9 through 13 of the prompt resource string.
        content.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.gray_333333)), 9, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        CommonListTextDialogAdapter dialogAdapter = new CommonListTextDialogAdapter(context, shopCartPayChoiceTextModelList);
        // The first option is preselected, and choiceGoodsTypeId is set to match, so confirming
        // without a tap places an overseas order.
        dialogAdapter.setCheckIndex(0);
        choiceGoodsTypeId = shopCartPayChoiceTextModelList.get(0).getId();
        DialogUtil.showShoppingCartSettlementDialog(context, content, dialogAdapter, (dialogInterface, i) -> {
            dialogInterface.dismiss();
            // Choosing the other goods still follows initOrderMethod, as on the direct path, and
            // falls back to goods type 2.
            if (choiceGoodsTypeId != 1) {
                //非全球购
                if (shoppingCartResultBean.getInitOrderMethod() == 2) {
                    createOrder(3);
                } else if (shoppingCartResultBean.getInitOrderMethod() == 3) {
                    createOrder(4);
                } else {
                    createOrder(choiceGoodsTypeId);
                }
            } else {
                //全球购
                createOrder(choiceGoodsTypeId);
            }
        }, (adapter, view, position, id) -> {
            // Tapping an option records its id and moves the tick mark.
            if (dialogAdapter.getItem(position) instanceof ShopCartPayChoiceTextModel) {
                choiceGoodsTypeId = ((ShopCartPayChoiceTextModel) dialogAdapter.getItem(position)).getId();
                dialogAdapter.setCheckIndex(position);
                dialogAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 设置全选/全不选
     */
    private void setChooseAll() {
        // Mirrors the checkbox into the local buy flag, then asks the presenter to check all with
        // 1 or uncheck all with 0.
        shoppingCartResultBean.setChooseAllBuy(dataBinding.cbShoppingCartAll.isChecked());
        if (dataBinding.cbShoppingCartAll.isChecked()) {
            basePresenter.shoppingCartChangeCheckAll(1);
        } else {
            basePresenter.shoppingCartChangeCheckAll(0);
        }
    }

    @Override
    public void getRecommendProductList() {
        // The presenter fetches recommendations and delivers them through addRecommendProductList
        // or clearRecommendProductList.
        basePresenter.getShopcartRecommend2();
    }

    @Override
    public void addRecommendProductList(List<ProductBaseInfo> data) {
        //奇数个判断的话,补齐
        if (data.size() % 2 != 0) {
            data.add(new ProductBaseInfo());
        }
        //记录可显示到置顶按钮位置
        showTopPosition = shoppingCartAdapter.getItemCount() - 1;
        shoppingCartAdapter.setProductBaseInfoList(data);
        dataBinding.rvShoppingCartList.ptrTarget.notifyDataSetChanged();
    }

    @Override
    public void clearRecommendProductList() {
        // Passing null removes the recommendation section from the adapter.
        shoppingCartAdapter.setProductBaseInfoList(null);
        dataBinding.rvShoppingCartList.ptrTarget.notifyDataSetChanged();
    }

    @Override
    public void setShoppingCartUI(ShoppingCartResultBean resultBean, int type) {
        // A positive type is compared with the quantity the server actually applied. For example,
        // type 5 against updateQuantity 3 shows the server's updateDesc; type 0 never shows it.
        if (type > 0 && resultBean.getUpdateQuantity() != type) {
            //说明本想加x个，但是发现库存不足y个
            SnackBarUtil.showSnackBar(this, resultBean.getUpdateDesc());
        }
        //获取商品分组列表
        List<ShoppingCartGroupItem> googList = resultBean.getShoppingCartGroupItemList();
        if (basePresenter.isEdit) {
            updateShoppingCartEdit("完成");
        } else {
            updateShoppingCartEdit("编辑");
        }
        //修改adapter编辑状态，最后会刷新adapter
        shoppingCartAdapter.setEdit(basePresenter.isEdit);
        dataBinding.rvShoppingCartList.ptrTarget.notifyDataSetChanged();

        // Stored before the empty check, so an empty result still replaces the previous one.
        shoppingCartResultBean = resultBean;
        // No groups: clear the list, leave edit mode, hide the bottom bar, set the session cart
        // count to "0" and post bus event 8228.
        if (googList == null || googList.size() <= 0) {
            if (shoppingCartAdapter != null) {
                shoppingCartAdapter.setShoppingCartGroupItemList(null);
                dataBinding.rvShoppingCartList.ptrTarget.notifyDataSetChanged();
            }
            hideShoppingCartEdit();
            dataBinding.llShoppingCartBottom.setVisibility(View.GONE);
            Session.get().setCartNum("0");
            BusUtils.putBus(8228);
        } else {
            // When several full-gift groups match mActivityId, the last one scanned wins.
            cartActivitySkuIds = "";
            for (int i = 0; i < googList.size(); i++) {
                ShoppingCartGroupItem item = googList.get(i);
                ShoppingCartCodition shoppingCartCodition = item.getShoppingCartCodition();
                //满赠活动且与传入的活动id一致时，记录勾选的商品
                if (shoppingCartCodition != null && shoppingCartCodition.getActivityTypeId() == 11
                        && !TextUtils.isEmpty(mActivityId) && mActivityId.equals(shoppingCartCodition.getActivityId())) {
                    cartActivitySkuIds = item.getCheckedProductSpecialIds();
                }
            }
            // A first group flagged as empty also hides the bar. This returns early, skipping
            // changeEdit and the mode-dependent bar swap at the end.
            if (googList.get(0).isShowEmpty()) {
                //当前是没有任何商品，显示为空
                hideShoppingCartEdit();
                dataBinding.llShoppingCartBottom.setVisibility(View.GONE);
                return;
            }
            //判断是编辑还是其他控件的显示隐藏方式修改
            if (!resultBean.isShowEdit()) {
                hideShoppingCartEdit();
            } else {
                showShoppingCartEdit();
            }
            dataBinding.llShoppingCartBottom.setVisibility(View.VISIBLE);
            // Coupon task ids switch the settle label to the coupon wording.
            existCoupon = !TextUtils.isEmpty(resultBean.getCacheCouponTaskIds());
            // Totals and labels change only in buy mode; in edit mode the cached values from the
            // last buy-mode result stay.
            if (!basePresenter.isEdit) {
                //修改显示的条目和按钮内容
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(existCoupon ? "领券结算" : "去结算")
                        .append("(").append(resultBean.getRealNum()).append(")");
                settlementContent = stringBuilder.toString();
                dataBinding.tvShoppingCartTip3.setText(settlementContent);
                totalPriceContent = resultBean.getTotalAmount();
                //是否需要支付
                if (resultBean.getNeedPay() != 0) {
                    dataBinding.tvShoppingCartTipDetails.setVisibility(View.VISIBLE);
                    mNeedPay = resultBean.getNeedPay();
                    ViewUtil.setPriceFirstSmall(resultBean.getNeedPay() + "", 12, dataBinding.tvShoppingCartTip2);
                } else {
                    mNeedPay = 0;
                    ViewUtil.setPriceFirstSmall("0", 12, dataBinding.tvShoppingCartTip2);
                    dataBinding.tvShoppingCartTipDetails.setVisibility(View.GONE);
                }
                promotionPricePLUS = resultBean.getPlusDiscount();
                promotionPriceCard = resultBean.getCardFavourableMoney();
                totalPromotionPriceContent = resultBean.getPromotionTotalAmount();
                // The promotion total overrides the visibility set above. For example, 30 gives
                // "共优惠 ¥30｜明细".
                if (totalPromotionPriceContent == 0) {
                    dataBinding.tvShoppingCartTipDetails.setVisibility(View.GONE);
                } else {
                    dataBinding.tvShoppingCartTipDetails.setVisibility(View.VISIBLE);
                    dataBinding.tvShoppingCartTipDetails.setText("共优惠 ¥" + totalPromotionPriceContent + "｜" + "明细");
                }
            }
            //修改全选
            changeEdit();
        }
        //特殊属性，所有情况都需要处理
        //编辑按钮显示控制
        if (basePresenter.isEdit) {
            // This runs for the empty-cart path too, where hideShoppingCartEdit has already forced
            // buy mode.
            dataBinding.llGoToOrderConfirm.setVisibility(View.GONE);
            dataBinding.llShoppingCartHandle.setVisibility(View.VISIBLE);
        } else {
            dataBinding.llGoToOrderConfirm.setVisibility(View.VISIBLE);
            dataBinding.llShoppingCartHandle.setVisibility(View.GONE);
        }
    }

    @Override
    public void getProductSizeInfo(final ShoppingCartGoodsListItem item, ShopcartChooseBean shopcartChooseBean) {
        // The chooser gets the product, the current spec and quantity, and the loaded options; the
        // picked spec id goes back to the presenter.
        ShopCartChooseDialog shopCartChooseDialog = ShopCartChooseDialog.newInstance(item.getProductid(), item.getProductspecid(), shopcartChooseBean, item.getNum() + "", productSpecid -> {
            basePresenter.getChooseSizeProductInfo(productSpecid);
        });
        shopCartChooseDialog.show(getChildFragmentManager(), "ShopCartChooseDialog");
    }

    @Override
    public void getProductDetailsList(ArrayList<PromotionDetailsProductBean> promotionDetailsProductBeanList) {
        // Reuses the same list object and replaces its contents with the new details.
        if (mPromotionDetailsProductBeanList == null) {
            mPromotionDetailsProductBeanList = new ArrayList<>();
        } else {
            mPromotionDetailsProductBeanList.clear();
        }
        mPromotionDetailsProductBeanList.addAll(promotionDetailsProductBeanList);
    }

    @Override
    protected void writeBusUpdate(EventBean eventBean) {
        // Event 8229 sets the edit flag from the event payload and then falls through to the 8230
        // refresh; both request recommendations again.
        switch (eventBean.getEvent()) {
            case 8229:
                //编辑
                basePresenter.isEdit = (Boolean) eventBean.getObject();
                //继续执行刷新
            case 8230:
                basePresenter.isNeedRecommend = true;
                basePresenter.refreshData();
                break;
            case 8257:
                //刷新个人信息
                new Handler().postDelayed(() -> {
                    basePresenter.isNeedRecommend = true;
                    basePresenter.initPersonInfo();
                }, 300);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Only launches with a back button post the gift sku ids (event 8256) and then a cart
        // refresh (8230), both before the view is torn down.
        if (isBack) {
            BusUtils.putBus(8256, new RefreshShopCartActivityBean("", "", cartActivitySkuIds));
            //发送一次购物车操作
            BusUtils.putBus(8230);
        }
        super.onDestroyView();

    }

    @Override
    protected int bindLayout() {
        // Layout inflated by the base class into dataBinding, which initViews and initEvents then
        // use.
        return R.layout.fragment_shopping_cart;
    }
}
