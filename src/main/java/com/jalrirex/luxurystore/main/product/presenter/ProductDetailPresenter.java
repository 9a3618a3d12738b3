/*
 * Presenter behind the product detail screen: it reads the launch extras into fields, picks a
 * purchase mode from the loaded base info, and turns user actions into collection toggles, share
 * sheets, chat sessions, analytics events and order-page launches. initData has to run first,
 * because it fills productId, groupId, fromId and the share URLs that later methods read.
 * onLoadSuccess then stores the base info bean and sets isSpellGroup and isPresell, which the buy,
 * bag-count and share paths branch on. Network calls are registered with addDisposable or
 * addDisposableWithProgress, and their callbacks report back through baseView. The two order paths
 * that fill the shared OrderInitParams holder call initParams before any setter and then start an
 * order confirmation activity.
 */
package com.jalrirex.luxurystore.main.product.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.umeng.socialize.media.UMImage;
import com.mimezo.base.assistor.ServerLogManager;
import com.mimezo.base.beans.ColorSizeChangedResult;
import com.mimezo.base.beans.OrderInitParams;
import com.mimezo.base.beans.ShareSmallProgramBean;
import com.mimezo.base.listener.UMShareAgent;
import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.base.net.ZpNetSubscriber;
import com.mimezo.base.router.RouterHelper;
import com.mimezo.base.userinfo.Session;
import com.mimezo.base.utils.MQChatUtil;
import com.mimezo.base.utils.SharePreUtil;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.base.utils.SystemUtil;
import com.mimezo.base.utils.ZhuGeUtils;
import com.mimezo.base.views.XToast;
import com.mimezo.liveLib.bean.LiveStatusBean;
import com.mimezo.liveLib.net.LiveInterfaceUtils;
import com.mimezo.mvplib.BaseMvpPresenter;
import com.mimezo.mvplib.utils.LogUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.BooleanResultBean;
import com.jalrirex.luxurystore.beans.GetPresellGoodsInfoResultBean;
import com.jalrirex.luxurystore.beans.GetProductDetailBaseInfoResultBean;
import com.jalrirex.luxurystore.beans.GetTeamGoodsDetailResultBean;
import com.jalrirex.luxurystore.beans.OrderSuccessResultBean;
import com.jalrirex.luxurystore.main.order.activity.OrderConfirmActivity;
import com.jalrirex.luxurystore.main.order.activity.OrderConfirmPreSellActivity;
import com.jalrirex.luxurystore.main.product.activity.GroupsDetailActivity;
import com.jalrirex.luxurystore.main.product.fragment.ProductEvaluationFragment;
import com.jalrirex.luxurystore.main.product.fragment.ProductScrollFragment;
import com.jalrirex.luxurystore.main.product.view.IProductDetailView;
import com.jalrirex.luxurystore.main.webview.WebLaunchRoute;
import com.jalrirex.luxurystore.net.AppRetrofitManager;
import com.jalrirex.luxurystore.net.ZpLuxuryApi;
import com.jalrirex.luxurystore.utils.ZhenInterfaceUtil;
import com.jalrirex.luxurystore.wxapi.WXPayEntryActivity;

import io.reactivex.rxjava3.disposables.Disposable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 描    述：商品详情
 */

@NBSInstrumented
@SuppressWarnings({"all"})
public class ProductDetailPresenter extends BaseMvpPresenter<IProductDetailView> {

    public static final int ACTION_BUY_ATONCE = 1;
    public static final int ACTION_ADD_TO_BAG = 2;
    public static final int ACTION_SHOW_ALL = 3;
    public static final int ACTION_SHOW_GONE = 4;

    // The WeChat text is used both as the description of the small-program share card and as the
    // WeChat content; the Weibo text is only set as Weibo content.
    private static final String WEIXIN_SHARE_CONTENT = "我在@示例商城 发现了一个不错的商品，你也来看看吧";
    private static final String WEIBO_SHARE_CONTENT = "我在@示例商城 发现了一个不错的商品：";

    // mProductUrl is the product H5 page, fixed once in getBundle; mShareUrl starts out equal to
    // it and is replaced in onLoadSuccess for the quick-shop and spell-group modes. The chat and
    // share flows send mShareUrl.
    private String mShareUrl;
    private String mProductUrl;

    // isQuickShop is set by makeAssistorEvent from a non-empty groupId; isSpellGroup and isPresell
    // come from showStatus in onLoadSuccess; isCollection mirrors the server collect state and is
    // flipped locally on each toggle.
    private boolean isQuickShop;
    private boolean isSpellGroup;
    private boolean isPresell;
    private boolean isCollection;
    // Read from the "fromid" extra; it is forwarded to the order and payment pages, and it decides
    // which setResult branch toggleProductCollection takes.
    private int fromId;
    private String groupId;
    private String shareTeamId;
    private String activityId;
    private String productId;
    private String fromTxt;
    private String diffSource;
    // Returned to the caller in the result intent when the collect state is toggled, together with
    // productId.
    private int productListPosition;//item的位置
    private int liveId;

    // Stays null until onLoadSuccess receives a non-null bean; the public actions that read it
    // return early while it is null.
    private GetProductDetailBaseInfoResultBean baseInfoResultBean;
    // Cleared on every onLoadSuccess and supplied from outside through setSpellGroupTeamResult;
    // the start-group, join-group and group-detail actions do nothing while it is null.
    private GetTeamGoodsDetailResultBean spellGroupTeamResult;
    // Supplies the activity id for the presell order in performBuyAtOnce.
    private GetPresellGoodsInfoResultBean presellGoodsInfo;
    // Starts from the "colorSizeChangedResult" extra (null if absent) and is replaced by
    // onSetSpecIdSuccess; oneBuy reads its spec id and quantity.
    private ColorSizeChangedResult colorSizeChangedResult;
    // Built lazily from the first product image and kept across later share openings; it stays
    // null when the product has no images.
    private UMImage umImage;

    /**
     * 初始化
     *
     * @param bundle 页面传值
     */
    public ProductDetailPresenter(Context context, IProductDetailView baseView, Bundle bundle) {
        // The constructor only hands its arguments to the base presenter; the fields are filled
        // when initData is called with the bundle.
        super(context, baseView, bundle);
    }

    public void initData(Bundle bundle) {
        // Without extras there is nothing to show, so the hosting activity is finished; this cast
        // requires the context to be an Activity.
        if (bundle == null) {
            ((Activity) context).finish();
            return;
        }
        // Dropping the previous bean makes every null-guarded method wait for the next
        // onLoadSuccess instead of acting on the product shown before.
        this.baseInfoResultBean = null;
        // getBundle must run before makeAssistorEvent, which reads groupId and productId to decide
        // isQuickShop.
        getBundle(bundle);
        makeAssistorEvent();
    }

    private void getBundle(Bundle bundle) {
        this.liveId = bundle.getInt("liveId");
        boolean isStopState = bundle.getBoolean("isStopState");
        String playerUrl = bundle.getString("playerUrl");
        this.productId = bundle.getString("productId");
        this.productListPosition = bundle.getInt("productListPosition");
        // An empty product id makes the page useless, so the activity is finished before any URL
        // or other field is built.
        if (TextUtils.isEmpty(productId)) {
            ((Activity) context).finish();
            return;
        }
        //表示商品的H5
        this.mShareUrl = this.mProductUrl = ZpLuxuryApi.API_HOST_PRODUCTSHARE.replace("here", productId);
        this.groupId = bundle.getString("groupId");
        this.diffSource = bundle.getString("diffSource");
        this.activityId = bundle.getString("activityId");
        this.shareTeamId = bundle.getString("shareTeamId");
        this.fromId = bundle.getInt("fromid");
        this.fromTxt = bundle.getString("fromtxt");
        this.colorSizeChangedResult = (ColorSizeChangedResult) bundle.getSerializable("colorSizeChangedResult");
        // The live state is only initialised when a player URL was passed; isStopState and liveId
        // are forwarded unchanged.
        if (playerUrl != null) {
            baseView.initLiveState(isStopState, liveId, playerUrl);
        }
    }

    public String getProductId() {
        return productId;
    }

    public int getFromId() {
        return fromId;
    }

    public String getGroupId() {
        return groupId;
    }

    public boolean isQuickShop() {
        return isQuickShop;
    }

    // Decides the quick-shop mode and logs the page visit: a non-empty groupId sets isQuickShop
    // and logs event 26 with groupId and productId, otherwise event 27 is logged with productId
    // alone.
    private void makeAssistorEvent() {
        HashMap<String, String> maps = new HashMap<>(16);
        if (!TextUtils.isEmpty(groupId)) {
            isQuickShop = true;
            maps.put("groupId", groupId);
            maps.put("productId", productId);
            ServerLogManager.get().onEvent(context, 26, 3, maps);
        } else {
            isQuickShop = false;
            maps.put("productId", productId);
            ServerLogManager.get().onEvent(context, 27, 3, maps);
        }
    }

    /**
     * 加载数据成功
     */
    public void onLoadSuccess(GetProductDetailBaseInfoResultBean baseInfoResultBean) {
        // Old team data is dropped first so group actions cannot use a previous product's team
        // until setSpellGroupTeamResult supplies it again.
        this.spellGroupTeamResult = null;
        setBaseInfoResultBean(baseInfoResultBean);
        // A null bean is still stored, so null-guarded methods treat the page as not loaded, but
        // the mode flags keep whatever values they had before.
        if (baseInfoResultBean == null) {
            return;
        }
        //1为拼团 2为预售
        switch (baseInfoResultBean.getShowStatus()) {
            case 1:
                isSpellGroup = true;
                isPresell = false;
                break;
            case 2:
                isPresell = true;
                isSpellGroup = false;
                break;
            default:
                isPresell = false;
                isSpellGroup = false;
                break;
        }
        baseView.showLiveSign(baseInfoResultBean.getLiveId());
        // The branches are checked in order, so quick shop wins even when showStatus is 1:
        // isSpellGroup then stays true while the quick-buy bottom bar is shown.
        if (isQuickShop) {
            // The quick-shop link appends groupId and the product id as urlid to a fixed host
            // string.
            mShareUrl = ZpLuxuryApi.API_HOST_QUICK_PRODUCT_SHARE + "&groupId=" + groupId + "&urlid=" + productId;
            baseView.initQuickBuyBottomLayout();
            // Stock above zero is passed as the in-stock flag, along with the server timestamp.
            baseView.updateQuickBuyBottomStyle(baseInfoResultBean.getStatus(), baseInfoResultBean.getStock() > 0, baseInfoResultBean.getTimestamp());
        } else if (isSpellGroup) {
            // A missing activityId is written as an empty value rather than the text "null".
            mShareUrl = ZpLuxuryApi.API_HOST_GROUPSHARE + "activityId=" + (activityId != null ? activityId : "") + "&productId=" + productId;
            baseView.initSpellGroupBottomLayout();
            //查询商品是否被收藏过
            getCheckCollection();
            baseView.updateSpellGroupBottomStyle(baseInfoResultBean.getStatus(), baseInfoResultBean.getStock() > 0, null);
        } else if (isPresell) {
            mShareUrl = mProductUrl;
            baseView.initPresellBottomLayout();
            //查询商品是否被收藏过
            getCheckCollection();
            //修改底部样式
            baseView.updatePresellButtomStyle(null);
        } else if (baseInfoResultBean.isRpPro()) {
            mShareUrl = mProductUrl;
            baseView.initOneBottomLayout();
            baseView.updateOneBottomStyle();
        } else {
            mShareUrl = mProductUrl;
            baseView.initBaseBottomLayout();
            //查询商品是否被收藏过
            getCheckCollection();
            // Channel "6" is passed as the third style flag; the order paths use the same
            // comparison as the overseas flag.
            baseView.updateBaseBottomStyle(baseInfoResultBean.getStatus(), baseInfoResultBean.getStock() > 0, "6".equals(baseInfoResultBean.getChannel()));
        }
    }

    /**
     * 更新购物袋的数量
     */
    public void updateBagNum() {
        // The bag count is refreshed only when the product is neither a spell-group nor a presell
        // product.
        if (!isSpellGroup && !isPresell) {
            baseView.updateBagNum(false);
        }
    }

    /**
     * 规格尺码改变返回
     */
    public void onSetSpecIdSuccess(ColorSizeChangedResult colorSizeChangedResult) {
        // The new spec choice is stored first, because oneBuy and newProductDetailDragFragment
        // read this field later.
        setColorSizeChangedResult(colorSizeChangedResult);
        updateBagNum();
    }

    private void setBaseInfoResultBean(GetProductDetailBaseInfoResultBean baseInfoResultBean) {
        this.baseInfoResultBean = baseInfoResultBean;
    }

    private void setColorSizeChangedResult(ColorSizeChangedResult colorSizeChangedResult) {
        this.colorSizeChangedResult = colorSizeChangedResult;
    }

    /**
     * 创建商品详情Fragment
     */
    public ProductScrollFragment newProductDetailDragFragment() {
        // Passes the current field values, so it only gives a usable fragment after initData has
        // filled them.
        return ProductScrollFragment.newInstance(productId, groupId, isQuickShop, diffSource, activityId, shareTeamId, colorSizeChangedResult, fromId, liveId, fromTxt);
    }

    /**
     * 创建商品评价Fragment
     */
    public ProductEvaluationFragment newProductDetailEvaluationFragment() {
        Bundle bundle = new Bundle();
        // The product code is null when the base info has not loaded yet.
        bundle.putString("productCode", baseInfoResultBean != null ? baseInfoResultBean.getProductCode() : null);
        return ProductEvaluationFragment.newInstance(bundle);
    }

    /**
     * 获取收藏结果
     */
    private void getCheckCollection() {
        // While logged in, the collect button is disabled until the lookup answers; logged-out
        // users see "not collected" without any request.
        if (Session.get().isLogin()) {
            baseView.setProductCollectImgEnable(false);
            getProductCheckCollect();
        } else {
            baseView.setProductIsCollect(false, false);
        }
    }

    /**
     * 查看商品是否被收藏
     */
    private void getProductCheckCollect() {
        addDisposable(AppRetrofitManager.getInstance().getProductCheckCollect(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object obj) {
                // The view can be detached before the response arrives, so nothing is touched in
                // that case.
                if (baseView == null) {
                    return;
                }
                BooleanResultBean booleanResultBean = (BooleanResultBean) obj;
                handleCheckResult(booleanResultBean);
            }

            @Override
            public void onError(int code, String msg) {
                if (baseView == null) {
                    return;
                }
                // On failure the button is re-enabled and the state is shown as not collected;
                // CODE_FAILED gets a fixed message, other codes show the server message.
                baseView.setProductCollectImgEnable(true);
                baseView.setProductIsCollect(false, false);
                isCollection = false;
                SnackBarUtil.showSnackBar((Activity) context, code == ZpNetSubscriber.CODE_FAILED ? "验证商品是否被收藏失败！" : msg);
            }
        }, productId));
    }

    /**
     * 收藏、取消收藏商品
     */
    public void toggleProductCollection() {
        if (!Session.get().isLogin()) {
            RouterHelper.toLoginActivity();
            return;
        }
        if (baseInfoResultBean == null) {
            return;
        }
        // The state is flipped before the request is sent and the view is updated at once; the add
        // or delete call's outcome is not waited for here.
        isCollection = !isCollection;
        // One analytics map serves both the collect and the cancel event.
        Map<String, Object> map = new ArrayMap<>();
        map.put("品牌", baseInfoResultBean.getBrandName());
        map.put("品类", baseInfoResultBean.getCategoryName());
        map.put("收藏来源", "商品详情");
        map.put("商品名称", baseInfoResultBean.getProductName());
        map.put("商品金额", baseInfoResultBean.getPrice());
        map.put("商品id", baseInfoResultBean.getProductId());
        map.put("供应商编码", baseInfoResultBean.getProviderName());
        if (isCollection) {
            //埋点
            ZhuGeUtils.getInstance().customEvents("商品点击收藏", map);
            // Collecting sets RESULT_CANCELED and cancelling sets RESULT_OK. fromId 10 sets the
            // code without data; fromId 1, 2, 3, 22 or 15 also attaches productId and
            // productListPosition; any other fromId leaves the result untouched.
            if (context instanceof Activity) {
                if (fromId == 10) {
                    ((Activity) context).setResult(Activity.RESULT_CANCELED);
                } else if (fromId == 1 || fromId == 2
                        || fromId == 3 || fromId == 22
                        || fromId == 15) {
                    Intent intent = new Intent();
                    intent.putExtra("productId", productId);
                    intent.putExtra("productListPosition", productListPosition);
                    ((Activity) context).setResult(Activity.RESULT_CANCELED, intent);
                }
            }
            // The second argument is true only on the collect path and false on the cancel path.
            baseView.setProductIsCollect(isCollection, true);
            addDisposable(ZhenInterfaceUtil.addToCollection(productId));
        } else {
            if (context instanceof Activity) {
                if (fromId == 10) {
                    ((Activity) context).setResult(Activity.RESULT_OK);
                } else if (fromId == 1 || fromId == 2
                        || fromId == 3 || fromId == 22
                        || fromId == 15) {
                    Intent intent = new Intent();
                    intent.putExtra("productId", productId);
                    intent.putExtra("productListPosition", productListPosition);
                    ((Activity) context).setResult(Activity.RESULT_OK, intent);
                }
                //埋点
                ZhuGeUtils.getInstance().customEvents("商品点击取消收藏", map);
                // A success snackbar is shown only when cancelling.
                SnackBarUtil.showSnackBar((Activity) context, R.string.collect_cancel_success);
            }
            baseView.setProductIsCollect(isCollection, false);
            //取消收藏
            addDisposable(ZhenInterfaceUtil.delCollectionById(productId));
        }
        HashMap<String, String> maps = new HashMap<>(16);
        maps.put("productId", productId);
        // Event 71 records "2" after collecting and "1" after cancelling.
        maps.put("type", isCollection ? "2" : "1");
        ServerLogManager.get().onEvent(context, 71, 3, maps);
    }

    /**
     * 处理检测是否被收藏
     *
     * @param booleanResultBean
     */
    private void handleCheckResult(BooleanResultBean booleanResultBean) {
        // The server answer becomes the base for the next toggle, since toggleProductCollection
        // flips isCollection.
        baseView.setProductCollectImgEnable(true);
        isCollection = booleanResultBean.isOk();
        baseView.setProductIsCollect(isCollection, false);
    }

    /**
     * 对接客服系统
     */
    public void startChat() {
        // The click event is logged even when base info is still missing and no chat opens.
        Map<String, Object> map = new ArrayMap<>();
        map.put("入口", "商品详情");
        ZhuGeUtils.getInstance().customEvents("点击客服", map);
        if (baseInfoResultBean == null) {
            return;
        }

        //发送商品信息到聊天，展示在对话框
        Bundle productBundle = new Bundle();
        // The title is brand and name joined by a space, e.g. brand "A" and name "Bag" give "A
        // Bag"; with no brand it is just "Bag".
        productBundle.putString("title", (baseInfoResultBean.getBrandName() != null ? baseInfoResultBean.getBrandName() + " " : "") + (baseInfoResultBean.getProductName()));
        ArrayList<String> productImage = baseInfoResultBean.getProductImage();
        // Only the first product image is sent, or null when there are none.
        productBundle.putString("pic_url", productImage != null && productImage.size() > 0 ? productImage.get(0) : null);
        productBundle.putString("product_url", mShareUrl);
        // The chat entry needs a FragmentActivity, so the context must be one.
        MQChatUtil.getInstance().startProductDetailChat((FragmentActivity) context, productBundle);
    }

    /**
     * 分享商品
     */
    public void openShareWindow() {
        // Before the privacy terms are agreed, a dialog gets two listeners: the first opens the
        // privacy page in a web view, and the second runs the same share steps as the else branch
        // below.
        if (!SharePreUtil.getPrivacyStatus()) {
            SystemUtil.agreeDialog(context, v -> {
                // Each listener brackets its body with the instrumentation enter and exit calls;
                // the early return below also calls exit, so every enter is paired.
                NBSActionInstrumentation.onClickEventEnter(v);
                WebLaunchRoute.with(context).visitUrl(ZpLuxuryApi.API_HOST_REGISTER_PRIVACY).title(context.getString(R.string.register_zp_privacy)).isActivity(false).launch();
                NBSActionInstrumentation.onClickEventExit();
            }, v -> {
                NBSActionInstrumentation.onClickEventEnter(v);
                // Sharing needs a product name; without loaded base info or a name nothing is
                // shown.
                if (baseInfoResultBean == null || TextUtils.isEmpty(baseInfoResultBean.getProductName())) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                if (umImage == null) {
                    ArrayList<String> productImage = baseInfoResultBean.getProductImage();
                    if (productImage != null && productImage.size() > 0) {
                        umImage = new UMImage(context, productImage.get(0));
                    }
                }
                HashMap<String, String> maps = new HashMap<>(16);
                // Event 61 is logged with an empty map each time the share sheet is built.
                ServerLogManager.get().onEvent(context, 61, 3, maps);
                UMShareAgent shareAgent = new UMShareAgent((Activity) context);
                String sharePName = (baseInfoResultBean.getBrandName() != null ? baseInfoResultBean.getBrandName() + " " : "") + (baseInfoResultBean.getProductName());
                ShareSmallProgramBean sApp;
                // Quick-shop products share with type 3 plus the groupId; every other product uses
                // type 2 without a group id.
                if (isQuickShop) {
                    sApp = new ShareSmallProgramBean(mShareUrl, sharePName, WEIXIN_SHARE_CONTENT, umImage, baseInfoResultBean.getProductId(), 3);
                    sApp.setGroupId(groupId);
                } else {
                    sApp = new ShareSmallProgramBean(mShareUrl, sharePName, WEIXIN_SHARE_CONTENT, umImage, baseInfoResultBean.getProductId(), 2);
                }
                // The sheet is configured with the card, link and texts first, and show is called
                // last.
                shareAgent.oneKeyShare(true, umImage, mShareUrl, sApp);
                shareAgent.setWeixinContent(WEIXIN_SHARE_CONTENT);
                shareAgent.setWeiboContent(WEIBO_SHARE_CONTENT);
                shareAgent.show();
                NBSActionInstrumentation.onClickEventExit();
            });
        } else {
            // The share steps from here on are the same as in the dialog's second listener.
            if (baseInfoResultBean == null || TextUtils.isEmpty(baseInfoResultBean.getProductName())) {
                return;
            }
            if (umImage == null) {
                ArrayList<String> productImage = baseInfoResultBean.getProductImage();
                if (productImage != null && productImage.size() > 0) {
                    umImage = new UMImage(context, productImage.get(0));
                }
            }
            HashMap<String, String> maps = new HashMap<>(16);
            ServerLogManager.get().onEvent(context, 61, 3, maps);
            UMShareAgent shareAgent = new UMShareAgent((Activity) context);
            String sharePName = (baseInfoResultBean.getBrandName() != null ? baseInfoResultBean.getBrandName() + " " : "") + (baseInfoResultBean.getProductName());
            ShareSmallProgramBean sApp;
            if (isQuickShop) {
                sApp = new ShareSmallProgramBean(mShareUrl, sharePName, WEIXIN_SHARE_CONTENT, umImage, baseInfoResultBean.getProductId(), 3);
                sApp.setGroupId(groupId);
            } else {
                sApp = new ShareSmallProgramBean(mShareUrl, sharePName, WEIXIN_SHARE_CONTENT, umImage, baseInfoResultBean.getProductId(), 2);
            }
            shareAgent.oneKeyShare(true, umImage, mShareUrl, sApp);
            shareAgent.setWeixinContent(WEIXIN_SHARE_CONTENT);
            shareAgent.setWeiboContent(WEIBO_SHARE_CONTENT);
            shareAgent.show();
        }
    }

    /**
     * 加入购物袋埋点上报
     *
     * @param from     商品的来源
     * @param quantity 数量
     * @param specId   sku
     */
    public void addSensorsDataForAddToBag(String from, String quantity, String specId) {
        if (baseInfoResultBean == null) {
            return;
        }
        Map<String, Object> map = new ArrayMap<>();
        map.put("品牌", baseInfoResultBean.getBrandName());
        map.put("商品名称", baseInfoResultBean.getProductName());
        map.put("商品金额", baseInfoResultBean.getPrice());
        map.put("SKU", specId);
        map.put("品类", baseInfoResultBean.getCategoryName());
        map.put("商品id", baseInfoResultBean.getProductId());
        // Quantity must be empty or a decimal integer string: empty is reported as 0, and "3" is
        // reported as the integer 3.
        map.put("数量", TextUtils.isEmpty(quantity) ? 0 : Integer.parseInt(quantity));
        map.put("供应商编码", baseInfoResultBean.getProviderName());
        map.put("入口", "商品详情");
        ZhuGeUtils.getInstance().customEvents("点击加入购物袋", map);
    }

    /**
     * 弹窗按钮点击立即购买
     *
     * @param fragment
     * @param specId                 对应的规格id
     * @param quantity               数量
     * @param cacheCouponTaskIds     传递过来的优惠券
     * @param preferentialCodeString 预到货规格id
     */
    public void buyAtOnceForDialog(Fragment fragment, String specId, String quantity, String cacheCouponTaskIds, String preferentialCodeString) {
        // Login is checked before the spec, so a logged-out user goes to login even without a
        // chosen size.
        if (!Session.get().isLogin()) {
            RouterHelper.toLoginActivity();
            return;
        }
        // Only a null spec id is refused; an empty string passes on to performBuyAtOnce.
        if (specId == null) {
            SnackBarUtil.showSnackBar(fragment, "请选择尺码");
            return;
        }
        performBuyAtOnce(specId, quantity, cacheCouponTaskIds, preferentialCodeString);
    }

    /**
     * 现货购买
     */
    private void performBuyAtOnce(String specId, String quantity, String cacheCouponTaskIds, String preferentialCodeString) {
        if (baseInfoResultBean == null) {
            return;
        }
        Intent intent = new Intent();
        Bundle bundle = new Bundle();

        // OrderInitParams is read through getInstance by the order pages; initParams is called
        // before any setter, in the same order as in toOrderInitPage.
        OrderInitParams.initParams();
        OrderInitParams.getInstance().setLiveId(liveId);
        OrderInitParams.getInstance().setProductId(productId);
        OrderInitParams.getInstance().setProductspcid(specId);
        OrderInitParams.getInstance().setQuantity(quantity);
        // Coupon and pre-arrival ids are only set when non-empty.
        if (!TextUtils.isEmpty(cacheCouponTaskIds)) {
            OrderInitParams.getInstance().setCacheCouponTaskIds(cacheCouponTaskIds);
        }
        if (!TextUtils.isEmpty(preferentialCodeString)) {
            OrderInitParams.getInstance().setPreArrivalSpecId(preferentialCodeString);
        }
        //付定金购买
        if (!isQuickShop && !isSpellGroup && isPresell) {
            if (presellGoodsInfo != null && presellGoodsInfo.getGoods() != null && presellGoodsInfo.getGoods().getActivityId() != null) {
                bundle.putInt("presellOrderType", 0);
                OrderInitParams.getInstance().setActivityId(presellGoodsInfo.getGoods().getActivityId());
            }
            intent.setClass(context, OrderConfirmPreSellActivity.class);
            intent.putExtras(bundle);
            context.startActivity(intent);
            return;
        }
        HashMap<String, String> maps = new HashMap<>(16);

        // Channel "6" marks the order as overseas.
        OrderInitParams.getInstance().setOverSeas("6".equals(baseInfoResultBean.getChannel()));
        OrderInitParams.getInstance().setQuickShop(isQuickShop);
        OrderInitParams.getInstance().setGroupId(groupId);
        OrderInitParams.getInstance().setProductId(productId);
        // The total amount is the unit price as text, e.g. a price of 1999 becomes "1999";
        // quantity is set separately above.
        OrderInitParams.getInstance().setTotalamount(String.valueOf(baseInfoResultBean.getPrice()));

        // The groupId is added to the event 32 data only in quick-shop mode.
        if (isQuickShop) {
            maps.put("groupId", groupId);
        }
        bundle.putInt("fromid", fromId);
        bundle.putString("fromtxt", fromTxt);
        intent.putExtras(bundle);
        intent.setClass(context, OrderConfirmActivity.class);
        maps.put("specId", specId);
        // fromId is logged as text, e.g. 5 becomes "5".
        maps.put("fromid", fromId + "");
        maps.put("fromtxt", fromTxt);
        ServerLogManager.get().onEvent(context, 32, 3, maps);
        context.startActivity(intent);
    }

    public void setSpellGroupTeamResult(GetTeamGoodsDetailResultBean spellGroupTeamResult) {
        this.spellGroupTeamResult = spellGroupTeamResult;
    }

    public void toStartGroupForDialog(View parent, String specId, String quantity) {
        if (baseInfoResultBean == null || spellGroupTeamResult == null || spellGroupTeamResult.getGoods() == null) {
            return;
        }
        // Starting a group uses groupType 0 and team id "0".
        getGroupStatus(parent, specId, "6".equals(baseInfoResultBean.getChannel()), quantity, 0, spellGroupTeamResult.getGoods().getActivityId(), "0", spellGroupTeamResult.getGoods().getPinTuanPrice());
    }

    public void toTakePartInGroupOnceForDialog(View parent, String specId, String quantity) {
        if (baseInfoResultBean == null || spellGroupTeamResult == null || spellGroupTeamResult.getGoods() == null) {
            return;
        }
        // Joining uses groupType 1 and the shared team id, or "0" when none was passed.
        getGroupStatus(parent, specId, "6".equals(baseInfoResultBean.getChannel()), quantity, 1, spellGroupTeamResult.getGoods().getActivityId(), TextUtils.isEmpty(shareTeamId) ? "0" : shareTeamId, spellGroupTeamResult.getGoods().getPinTuanPrice());
    }

    /**
     * 验证拼团状态是否可以参与或发起
     *
     * @param parent       父布局
     * @param specId       规格id
     * @param isOverseas   是否是海淘
     * @param quantity     数量
     * @param groupType    默认是 0 ：开团。1：参团。
     * @param activityId   活动id
     * @param teamId       小组id
     * @param pinTuanPrice
     */
    private void getGroupStatus(View parent, final String specId, final boolean isOverseas, final String quantity, final int groupType
            , final String activityId, final String teamId, final BigDecimal pinTuanPrice) {
        // Without a parent view the progress indicator is shown through the overload that takes no
        // view.
        if (parent == null) {
            addDisposableWithProgress(getGroupStatusDisposable(specId, isOverseas, quantity, groupType, activityId, teamId, pinTuanPrice));
        } else {
            addDisposableWithProgress(parent, getGroupStatusDisposable(specId, isOverseas, quantity, groupType, activityId, teamId, pinTuanPrice));
        }
    }

    private Disposable getGroupStatusDisposable(final String specId, final boolean isOverseas, final String quantity, final int groupType
            , final String activityId, final String teamId, final BigDecimal pinTuanPrice) {
        // The server checks whether this group can be started or joined; on success the response
        // body is ignored and the original arguments go on to the order page.
        return AppRetrofitManager.getInstance().getGroupStatus(
                new ZpApiRequestListener() {
                    @Override
                    public void onSuccess(Object obj) {
                        getGroupStatusOnSuccess(specId, isOverseas, quantity, groupType, activityId, teamId, pinTuanPrice);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        getGroupStatusOnError(code, msg);
                    }
                }, specId, isOverseas, quantity, groupType, activityId, teamId);
    }

    private void getGroupStatusOnSuccess(String specId, boolean isOverseas, String quantity, int groupType
            , String activityId, String teamId, BigDecimal pinTuanPrice) {
        // The view may be gone when the answer arrives, so the progress is neither dismissed nor
        // the page opened in that case.
        if (baseView == null) {
            return;
        }
        disposeWithDismissProgress();
        toOrderInitPage(specId, isOverseas, quantity, groupType, activityId, teamId, pinTuanPrice);
    }

    private void getGroupStatusOnError(int code, String msg) {
        if (baseView == null) {
            return;
        }
        disposeWithDismissProgress();
        // Code 4003 gets the dedicated dialog with the server message and product id; other
        // failures get a toast, with a fixed text for CODE_FAILED.
        if (code == 4003) {
            baseView.showGetGroupStatusErrorDialog(msg, productId);
        } else {
            XToast.makeText((Activity) context, code == ZpNetSubscriber.CODE_FAILED ? "获取拼团状态失败！请稍后重试！" : msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 跳转订单初始化页面
     *
     * @param specId       规格id
     * @param isOverseas   是否是海淘
     * @param quantity     数量
     * @param groupType    默认是 0 ：开团。1：参团。
     * @param activityId   活动id
     * @param teamId       小组id
     * @param pinTuanPrice
     */
    private void toOrderInitPage(String specId, boolean isOverseas, String quantity, int groupType, String activityId, String teamId, BigDecimal pinTuanPrice) {
        OrderInitParams.initParams();
        OrderInitParams.getInstance().setLiveId(liveId);
        OrderInitParams.getInstance().setProductId(productId);
        OrderInitParams.getInstance().setProductspcid(specId);
        OrderInitParams.getInstance().setQuantity(quantity);
        OrderInitParams.getInstance().setActivityId(activityId);
        OrderInitParams.getInstance().setOverSeas(isOverseas);
        OrderInitParams.getInstance().setQuickShop(false);
        // The group price becomes the total through BigDecimal.toString, which keeps its scale:
        // 99.00 gives "99.00".
        OrderInitParams.getInstance().setTotalamount(pinTuanPrice.toString());

        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // groupType and teamId tell the confirm page whether to start or join which team.
        bundle.putInt("groupType", groupType);
        bundle.putString("teamId", teamId);
        bundle.putInt("fromid", fromId);
        bundle.putString("fromtxt", fromTxt);
        intent.putExtras(bundle);
        intent.setClass(context, OrderConfirmActivity.class);
        HashMap<String, String> maps = new HashMap<>(16);
        maps.put("specId", specId);
        maps.put("fromid", fromId + "");
        maps.put("fromtxt", fromTxt);
        // Starting a group logs event 75; joining logs event 72.
        ServerLogManager.get().onEvent(context, groupType == 0 ? 75 : 72, 3, maps);
        context.startActivity(intent);
    }

    public void toSpellGroupDetailPage() {
        // The detail page only opens after team data was supplied, although the extras come from
        // productId and shareTeamId.
        if (spellGroupTeamResult == null) {
            return;
        }
        Intent intent = new Intent(context, GroupsDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("productId", productId);
        bundle.putString("teamId", shareTeamId);
        // Unlike the order pages, fromid is passed as a String here, e.g. 5 becomes "5".
        bundle.putString("fromid", fromId + "");
        bundle.putString("fromtxt", fromTxt);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public void setPresellGoodsInfo(GetPresellGoodsInfoResultBean presellGoodsInfo) {
        this.presellGoodsInfo = presellGoodsInfo;
    }

    /**
     * 一键购买
     */
    public void oneBuy(Fragment fragment) {
        // The request arguments are read when oneBuy is called, so colorSizeChangedResult and
        // baseInfoResultBean must already be set; the price is sent as text.
        addDisposableWithProgress(AppRetrofitManager.getInstance().oneBuy(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object obj) {
                disposeWithDismissProgress();
                handleOneBuySuccess((OrderSuccessResultBean) obj);
            }

            @Override
            public void onError(int code, String msg) {
                disposeWithDismissProgress();
                // Without a fragment the error snackbar is anchored on the activity.
                if (fragment == null) {
                    SnackBarUtil.showSnackBar((Activity) context, msg);
                } else {
                    SnackBarUtil.showSnackBar(fragment, msg);
                }
            }
        }, colorSizeChangedResult.getSpecId(), colorSizeChangedResult.getNum(), baseInfoResultBean.getPrice() + ""));
    }


    private void handleOneBuySuccess(OrderSuccessResultBean orderSuccessBean) {
        try {
            String orderSn = orderSuccessBean.getOrderSn();
            // Without an order number the payment page is not opened and only a log line is
            // written.
            if (TextUtils.isEmpty(orderSn)) {
                LogUtil.e("数据异常,提交订单失败");
                return;
            }
            // The payment page gets the order id, order number, amount due, team id, product id
            // and fromid.
            Intent intent = new Intent(context, WXPayEntryActivity.class);
            Bundle extras = new Bundle();
            extras.putString("orderId", orderSuccessBean.getOrderId());
            extras.putString("orderSn", orderSn);
            extras.putString("needPay", orderSuccessBean.getNeedPay());
            extras.putString("teamId", orderSuccessBean.getTeamId());
            extras.putString("productId", productId);
            extras.putInt("fromid", fromId);
            intent.putExtras(extras);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Looks up the live room's status before the view enters it.
    public void getLiveState(int liveId) {
        addDisposableWithProgress(LiveInterfaceUtils.getLiveState(new ZpApiRequestListener<LiveStatusBean>() {
            @Override
            public void onSuccess(LiveStatusBean liveStatusBean) {
                // The view receives the live id together with the fetched status.
                baseView.toLiveRoom(liveId, liveStatusBean);
            }

            @Override
            public void onError(int code, String msg) {
                disposeWithDismissProgress();
                // A timeout keeps the user on this page with a snackbar; any other error still
                // enters the live room, with a null status.
                if (code == ZpNetSubscriber.CODE_TIMEOUT) {
                    SnackBarUtil.showSnackBar((Activity) context, msg);
                } else {
                    baseView.toLiveRoom(liveId, null);
                }
            }
        }, liveId));
    }
}
