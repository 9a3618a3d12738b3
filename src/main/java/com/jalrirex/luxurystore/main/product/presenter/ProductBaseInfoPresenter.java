/*
 * Drives a product detail screen. It restores the product's base info and its selection state from
 * a saved Bundle, then picks one of three loading paths: the regular promotion request, the
 * team-purchase detail request, or the presale detail request. Each network result is turned into
 * calls on the IProductBaseInfoView, and the resulting prices and promotion are kept in fields.
 * Those fields are later handed to the choose, service-note and coupon dialogs. The colour/size
 * selection lives in colorSizeChangedResult. It is filled once from the size request, replaced by
 * each choice made in the choose dialog, and read by the public getters.
 */
package com.jalrirex.luxurystore.main.product.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.mimezo.base.beans.ColorSizeChangedResult;
import com.mimezo.base.beans.GetProductDetailColorSizeResultBean;
import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.base.net.ZpNetSubscriber;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.base.utils.StringUtil;
import com.mimezo.mvplib.BaseMvpPresenter;
import com.mimezo.mvplib.utils.LogUtil;
import com.jalrirex.luxurystore.beans.GetPresellGoodsInfoResultBean;
import com.jalrirex.luxurystore.beans.GetProductDetailBaseInfoResultBean;
import com.jalrirex.luxurystore.beans.GetProductDetailPromotionResultBean;
import com.jalrirex.luxurystore.beans.GetTeamGoodsDetailResultBean;
import com.jalrirex.luxurystore.beans.ZpVipInfoBean;
import com.jalrirex.luxurystore.db.FootHistory;
import com.jalrirex.luxurystore.db.Injection;
import com.jalrirex.luxurystore.main.product.fragment.ProductChooseDialog;
import com.jalrirex.luxurystore.main.product.fragment.ProductGetCouponDialog;
import com.jalrirex.luxurystore.main.product.fragment.ProductServiceNoteDialog;
import com.jalrirex.luxurystore.main.product.view.IProductBaseInfoView;
import com.jalrirex.luxurystore.net.AppRetrofitManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds per-product state between the restore in the constructor, the asynchronous responses, and
 * dialog creation; every network listener reports back into these fields and the view.
 */
public class ProductBaseInfoPresenter extends BaseMvpPresenter<IProductBaseInfoView> {
    //快速加车购买商品
    public boolean isQuickShop;
    //是否拼团商品
    private boolean isSpellGroup;
    //是否预售商品
    public boolean isPresell;
    //商品基础信息Bean
    public GetProductDetailBaseInfoResultBean baseInfoResultBean;
    /**
     * Set only from a team-purchase response; stays null otherwise and is passed as-is to the
     * choose dialog and the promotion display.
     */
    private BigDecimal pinTuanPrice;
    /**
     * Set only from a presale response that carries a button; null until then.
     */
    private BigDecimal presellPrice;
    //是否海外购
    private boolean isOverseas = false;

    /**
     * Latest promotion result handled; newProductServiceNoteDialog returns null while this is
     * still null.
     */
    private GetProductDetailPromotionResultBean promotionResultBean;
    /**
     * Current colour/size/quantity selection; null until restored, built by handleGetProductSize,
     * or replaced by the choose dialog callback.
     */
    private ColorSizeChangedResult colorSizeChangedResult;
    private String groupId;

    private String activityId;

    private String diffSource;

    private String shareTeamId;

    private int fromId;
    private String fromTxt;
    private int liveId;

    /**
     * Without a Bundle, or without "productDetailInfo" in it, the constructor returns early and
     * every field keeps its default (flags false, references null).
     */
    public ProductBaseInfoPresenter(Context context, IProductBaseInfoView baseView, Bundle savedInstanceState) {
        super(context, baseView, savedInstanceState);
        if (savedInstanceState != null) {
            baseInfoResultBean = (GetProductDetailBaseInfoResultBean) savedInstanceState.getSerializable("productDetailInfo");
            if (baseInfoResultBean == null) {
                return;
            }
        } else {
            return;
        }

        // A restored selection lets initBaseInfo skip the size request entirely.
        colorSizeChangedResult = (ColorSizeChangedResult) savedInstanceState.getSerializable("colorSizeChangedResult");

        // Read before the switch so that showStatus 3 can still force it to true below.
        isQuickShop = savedInstanceState.getBoolean("isQuickShop");

        int showStatus = baseInfoResultBean.getShowStatus();
        switch (showStatus) {
            case 1:
                isSpellGroup = true;
                break;
            case 2:
                isPresell = true;
                break;
            // Case 3 has no break and falls into default, so it sets isQuickShop and clears both
            // other flags; case 1 sets only isSpellGroup, so a Bundle that also had isQuickShop
            // true leaves both flags set.
            case 3:
                //showStatus 为 3 时按快速加车购买处理
                isQuickShop = true;
            default:
                isPresell = false;
                isSpellGroup = false;
                break;
        }


        groupId = savedInstanceState.getString("groupId");
        diffSource = savedInstanceState.getString("diffSource");
        activityId = savedInstanceState.getString("activityId");
        shareTeamId = savedInstanceState.getString("shareTeamId");
        fromId = savedInstanceState.getInt("fromId");
        fromTxt = savedInstanceState.getString("fromTxt");
        liveId = savedInstanceState.getInt("liveId");

        // Compared as a string, so a null channel simply gives false.
        isOverseas = "6".equals(baseInfoResultBean.getChannel());
    }

    /**
     * The base info is shown first, then exactly one branch loads the rest; isQuickShop is tested
     * first, so a quick-shop product that is also flagged as team-purchase takes the promotion
     * path.
     */
    public void initData() {
        initBaseInfo();

        if (isQuickShop) {
            loadProductPromotionData();
        } else if (isSpellGroup) {
            baseView.initProductSpellGroupInfo();
            loadTeamGoodsDetailPage();
        } else if (isPresell) {
            loadPresellGoodsInfo();
        } else {
            loadProductPromotionData();
        }

        //有税费信息时显示税费
        if (baseInfoResultBean.getTaxInfo() != null && baseInfoResultBean.getTaxInfo().size() != 0) {
            baseView.taxesDate(baseInfoResultBean);
        }
    }

    /**
     * Either reuses the restored selection (passing true to updateColorSize) or requests sizes,
     * whose handler passes false; the browsing-history insert runs in both cases.
     */
    private void initBaseInfo() {
        baseView.showBaseInfo(baseInfoResultBean, isQuickShop, isOverseas, isSpellGroup);
        if (colorSizeChangedResult == null) {
            loadColorSize();
        } else {
            baseView.updateColorSize(colorSizeChangedResult, true);

            showColorList(colorSizeChangedResult.getColorSizeResultBean());
        }
        addFootDb();
    }


    /**
     * Records the product id with the current time in milliseconds. The insert runs on the io
     * scheduler, errors are logged by doOnError and then swallowed by the empty error consumer,
     * and the subscription is not added to the disposables.
     */
    private void addFootDb() {
        FootHistory persistProduct = new FootHistory(baseInfoResultBean.getProductId(),
                System.currentTimeMillis());
        Observable.fromCallable(() -> {
            Injection.provideUserDataSource().insertProduct(persistProduct);
            return true;
        })
                .doOnError(throwable -> LogUtil.e("insert " + throwable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                }, throwable -> {
                });
    }

    //获取颜色尺码列表
    private void loadColorSize() {
        // The listener checks baseView before touching it, because the response can arrive after
        // the view is detached.
        addDisposable(AppRetrofitManager.getInstance().getProductSize(new ZpApiRequestListener<GetProductDetailColorSizeResultBean>() {
            @Override
            public void onSuccess(GetProductDetailColorSizeResultBean obj) {
                if (baseView == null) return;
                handleGetProductSize(obj);
            }

            @Override
            public void onError(int errorCode, String desc) {
                if (baseView == null) return;

                // ZpNetSubscriber.CODE_FAILED is silently ignored; any other error code shows desc
                // in a snackbar on the context cast to Activity.
                if (errorCode == ZpNetSubscriber.CODE_FAILED) return; // -610 时不提示

                SnackBarUtil.showSnackBar((Activity) context, desc);
            }
        }, baseInfoResultBean.getProductId(), baseInfoResultBean.getGoodsId(), groupId, baseInfoResultBean.getShowStatus()));
    }

    //快速加车购买商品/非拼团商品 获取基础营销信息
    private void loadProductPromotionData() {

        // Used by the quick-shop path, the regular path, and after a presale response. A failure
        // here closes the screen.
        addDisposable(AppRetrofitManager.getInstance().getProductPromotion(new ZpApiRequestListener() {
                    @Override
                    public void onSuccess(Object obj) {
                        if (baseView == null) return;
                        baseView.dismissProgressView();
                        handGetProductProm((GetProductDetailPromotionResultBean) obj, baseInfoResultBean.getPrice());
                    }

                    @Override
                    public void onError(int errorCode, String desc) {
                        if (baseView == null) return;
                        baseView.dismissProgressView();

                        // For CODE_FAILED a fixed message replaces desc. In every error case the
                        // Activity is finished 2000 ms later, since the page cannot work without
                        // this data.
                        SnackBarUtil.showSnackBar((Activity) context, errorCode == ZpNetSubscriber.CODE_FAILED ? "商品部分信息加载失败！请尝试重新进入！" : desc);
                        new Handler().postDelayed(() -> {
                            ((Activity) context).finish();
                        }, 2000);
                    }
                }, baseInfoResultBean.getProductId(), groupId)
        );
    }

    //获取拼团商品详情
    public void loadTeamGoodsDetailPage() {
        // baseView is checked only here, before the request; unlike the other listeners, the
        // callbacks below do not check it again.
        if (baseView == null) return;

        // diffSource, activityId and shareTeamId come from the restored Bundle and may be null.
        addDisposable(AppRetrofitManager.getInstance().getTeamGoodsDetailPage(
                new ZpApiRequestListener() {
                    @Override
                    public void onSuccess(Object obj) {
                        baseView.dismissProgressView();

                        handleGetTeamProductDetail((GetTeamGoodsDetailResultBean) obj);
                    }

                    @Override
                    public void onError(int errorCode, String desc) {
                        baseView.dismissProgressView();

                        // Same error flow as the promotion request: a snackbar, then the Activity
                        // is finished after 2000 ms.
                        SnackBarUtil.showSnackBar((Activity) context, errorCode == ZpNetSubscriber.CODE_FAILED ? "拼团商品加载失败！请尝试重新进入！" : desc);
                        new Handler().postDelayed(() -> {
                            ((Activity) context).finish();
                        }, 2000);
                    }
                }, baseInfoResultBean.getProductId(), diffSource, activityId, shareTeamId));
    }

    //请求预售商品详情
    public void loadPresellGoodsInfo() {
        // baseView is checked once before sending; the callbacks use it without checking.
        if (baseView == null) return;
        addDisposable(AppRetrofitManager.getInstance().getPresellGoodsInfo(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object obj) {
                baseView.dismissProgressView();
                handleGetPresellGoodsInfo((GetPresellGoodsInfoResultBean) obj);
            }

            @Override
            public void onError(int errorCode, String desc) {
                baseView.dismissProgressView();
                SnackBarUtil.showSnackBar((Activity) context, errorCode == ZpNetSubscriber.CODE_FAILED ? "预售商品加载失败！请尝试重新进入！" : desc);
                new Handler().postDelayed(() -> {
                    ((Activity) context).finish();
                }, 2000);
            }
        }, baseInfoResultBean.getProductId()));
    }

    // 处理获取商品尺码以及颜色信息
    private void handleGetProductSize(GetProductDetailColorSizeResultBean result) {
        // A selection is built only the first time; if one already exists (for example from the
        // choose dialog), the response only refreshes the colour list below.
        if (baseInfoResultBean != null && colorSizeChangedResult == null) {

            ColorSizeChangedResult changedResult = new ColorSizeChangedResult();

            // 1.设置颜色和尺码信息
            parcelColorData(result.getOtherColor(), changedResult);
            parcelSizeData(result.getSize(), changedResult);
            // The quantity always starts at "1" for a freshly built selection.
            changedResult.setNum("1");

            // Assigned before the view calls so that getSpecId/getNum already see the new
            // selection when the view and parent Activity read it.
            colorSizeChangedResult = changedResult;
            // 2.保存颜色尺码数据
            colorSizeChangedResult.setColorSizeResultBean(result);
            // 3.更新颜色尺码显示
            baseView.updateColorSize(colorSizeChangedResult, false);
            // 4.将规格回传给父 Activity
            baseView.setSpecIdToParentActivity(colorSizeChangedResult);
        }
        //商品多颜色显示处理
        showColorList(result);
    }


    /**
     * Loops over every entry and calls setColor for each one that belongs to this product, so if
     * several match, the last one wins.
     */
    private void parcelColorData(List<GetProductDetailColorSizeResultBean.OtherColorBean> colorData, ColorSizeChangedResult changedResult) {
        if (colorData == null || colorData.size() == 0)
            return;
        for (int i = 0; i < colorData.size(); i++) {
            GetProductDetailColorSizeResultBean.OtherColorBean otherColorBean = colorData.get(i);
            if (otherColorBean == null) continue;
            String colorText = otherColorBean.getColorText();
            // Falls back to the colour name when the display text is empty; entries with neither
            // are skipped.
            if (TextUtils.isEmpty(colorText)) {
                //没有颜色文字时使用颜色名
                colorText = otherColorBean.getColorName();
            }
            //只取当前商品的颜色
            if (TextUtils.isEmpty(colorText) || !baseInfoResultBean.getProductId().equals(otherColorBean.getProductId()))
                continue;
            changedResult.setColor(colorText);
        }
    }

    /**
     * Fills in a size, prices and spec id only when there is a single size that is enabled and in
     * stock. For example, a list of two sizes sets nothing, which leaves getSpecId null until the
     * user picks in the choose dialog.
     */
    private void parcelSizeData(List<GetProductDetailColorSizeResultBean.SizeBean> sizeData, ColorSizeChangedResult changedResult) {
        if (sizeData == null || sizeData.size() == 0) return;

        for (int i = 0; i < sizeData.size(); i++) {
            GetProductDetailColorSizeResultBean.SizeBean sizeBean = sizeData.get(i);
            if (sizeBean == null) continue;

            String size = sizeBean.getSpecValue();

            // status <= 0 or stock <= 0 also skips the only size, leaving the selection without a
            // spec.
            if (TextUtils.isEmpty(size) || sizeData.size() != 1 || sizeBean.getStatus() <= 0 || sizeBean.getStock() <= 0)
                continue;

            changedResult.setSize(size);
            changedResult.setPrice(sizeBean.getPrice());

            changedResult.setDiscountPrice(sizeBean.getDiscountPrice());
            changedResult.setMarketPrice(sizeBean.getMarketPrice());

            changedResult.setSpecId(sizeBean.getProductSpecId());
        }
    }

    // 处理营销信息
    private void handGetProductProm(GetProductDetailPromotionResultBean promotionBean, BigDecimal basePrice) {
        // Kept so that newProductServiceNoteDialog can pass it on later.
        this.promotionResultBean = promotionBean;
        //根据给出的信息显示顾客服务还有优惠信息
        baseView.updateSendTipAndPromotion(promotionBean, basePrice, isSpellGroup, isPresell);
    }

    // 处理获取拼团信息
    private void handleGetTeamProductDetail(GetTeamGoodsDetailResultBean bean) {
        // Reads goods, teams, appendix and plusInfo from the response; any of them may be null and
        // each is guarded separately below.
        if (baseInfoResultBean == null)
            return;
        // 1.获取商品信息
        GetTeamGoodsDetailResultBean.GoodsBean goodsBean = bean.getGoods();
        // 2.获取拼团列表
        List<GetTeamGoodsDetailResultBean.TeamsBean> groupList = bean.getTeams();
        // 3.获取promogtionBean
        GetProductDetailPromotionResultBean promotionBean = bean.getAppendix();
        //对于给的的PlusInfo单独处理
        ZpVipInfoBean plusInfo = bean.getPlusInfo();

        // Without goods, pinTuanPrice keeps its earlier value (null at first), and that value is
        // what the promotion display receives below.
        if (goodsBean != null) {
            // 加入商品信息后续获取dialog使用
            pinTuanPrice = goodsBean.getPinTuanPrice();
            // 4.更新价格、底部按钮和倒计时
            baseView.updatePrice(pinTuanPrice);
            // The market price shown is the base info's base price, not a value from the team
            // response.
            baseView.updateMarketPrice(baseInfoResultBean.getBasePrice());
            // The bottom buttons get the product status, whether stock is above zero, and the
            // whole response.
            baseView.updateSpellGroupBottomStyle(baseInfoResultBean.getStatus(),
                    baseInfoResultBean.getStock() > 0, bean);
            baseView.updateSpellGroupCountDownText(goodsBean.getCountDownStartEnd(),
                    goodsBean.getCountDownTime(), goodsBean.getIntervalTime());
        }
        // plusInfo is attached only when there is also a promotion to carry it.
        if (plusInfo != null && promotionBean != null) {
            promotionBean.setPlusInfo(plusInfo);
        }
        // Called even when groupList is null, together with the restored fromId and fromTxt.
        baseView.updateSpellGroupList(groupList, fromId, fromTxt);
        // 5. 处理Promotion
        if (promotionBean != null)
            handGetProductProm(promotionBean, pinTuanPrice);
    }

    // 处理预售信息
    private void handleGetPresellGoodsInfo(GetPresellGoodsInfoResultBean bean) {
        // Sets up the presale layout, the price and, in some states, a countdown, then starts the
        // regular promotion request.
        if (baseInfoResultBean == null)
            return;
        // 1.获取商品信息
        GetPresellGoodsInfoResultBean.GoodsBean goodsBean =
                bean.getGoods();
        // 2.获取营销信息
        GetProductDetailPromotionResultBean promotionBean = bean.getAppendix();

        // Everything presale-specific depends on goods; without goods only the promotion steps
        // below run.
        if (goodsBean != null) {
            //获取按钮状态
            GetPresellGoodsInfoResultBean.GoodsBean.ButtonBean buttonBean = goodsBean.getButton();
            //处理布局和倒计时和按钮初始化问题
            if (buttonBean == null) {
                // A missing button ends handling here, before presellPrice is set and before
                // loadProductPromotionData is called, so neither promotion source is applied.
                return;
            } else {
                //初始化样式
                baseView.initProductPresellInfo(goodsBean);
            }
            //赋值预售价格
            presellPrice = goodsBean.getPresellPrice();
            //更新底部状态按钮
            baseView.updatePresellButtomStyle(bean);

            // Model 1 shows the deposit (frontMoney) as the price. Model 2 shows presellPrice with
            // the goods' base price as the market price. Other models leave the price untouched
            // and show no countdown.
            int saleModel = goodsBean.getModel();
            long frontTime = 0;
            long backTime = 0;
            boolean isBackPayTime = false;//是否加上付款时间
            boolean showCountDown = false;
            switch (saleModel) {
                case 1:
                    baseView.updatePrice(goodsBean.getFrontMoney());
                    if (buttonBean.getButton() == 1) {
                        frontTime = goodsBean.getEndCountDown();
                        // The second phase's length is the gap between two goods times. For
                        // example, tailMoneyPayTime 5000 and actEndTime 3000 give backTime 2000,
                        // in whatever unit the goods times use.
                        backTime = goodsBean.getTailMoneyPayTime() - goodsBean.getActEndTime();
                        isBackPayTime = true;
                        showCountDown = true;
                    } else if (buttonBean.getButton() == 2) {
                        // Button 2 uses the tail countdown as the only phase; backTime stays 0 and
                        // isBackPayTime false.
                        frontTime = goodsBean.getTailCountDown();
                        showCountDown = true;
                    }
                    break;
                case 2:
                    baseView.updatePrice(presellPrice);
                    baseView.updateMarketPrice(goodsBean.getBasePrice());
                    // In model 2 only button 5 starts a countdown, from endCountDown.
                    if (buttonBean.getButton() == 5) {
                        frontTime = goodsBean.getEndCountDown();
                        showCountDown = true;
                    }
                    break;
            }
            if (showCountDown) {
                baseView.updatePresellCountDownText(goodsBean, saleModel, isBackPayTime, frontTime, backTime);
            }

        }
        //获取营销信息
        loadProductPromotionData();
        // 3. 处理营销信息
        if (promotionBean != null) {
            // The appendix promotion is shown now with presellPrice; when the request started just
            // above succeeds, its result replaces promotionResultBean and is shown with the base
            // info price.
            handGetProductProm(promotionBean, presellPrice);
        }

    }

    // 创建选择颜色尺码Dialog
    public ProductChooseDialog newProductChooseDialog() {
        //此处将数据传入弹出框中
        return ProductChooseDialog.newInstance(baseInfoResultBean,
                groupId, isQuickShop, isSpellGroup && !isQuickShop, isPresell && !isQuickShop, pinTuanPrice, presellPrice, fromId, fromTxt, liveId, colorSizeChangedResult -> {
                    // A null choice from the dialog leaves the current selection and the view
                    // unchanged.
                    if (colorSizeChangedResult != null) {
                        this.colorSizeChangedResult = colorSizeChangedResult;

                        // 1.设置规格id
                        baseView.setSpecIdToParentActivity(colorSizeChangedResult);
                        // 2.设置价格
                        if (!(isSpellGroup || isPresell)) {
                            // The price is recomputed from the chosen spec's price and discount
                            // price only for regular goods; team-purchase and presale keep the
                            // price set from their own responses.
                            baseView.updatePrice(StringUtil.promotionPrice(colorSizeChangedResult.getPrice(), colorSizeChangedResult.getDiscountPrice()));
                            baseView.isShowPromotionTag(StringUtil.isPromotion(colorSizeChangedResult.getPrice(), colorSizeChangedResult.getDiscountPrice()));
                        }
                        baseView.updateColorSize(colorSizeChangedResult, true);
                    }
                });
    }

    // 创建顾客服务DialogFragment
    public ProductServiceNoteDialog newProductServiceNoteDialog() {
        // Returns null until a promotion response has been handled, so callers must check for null
        // before showing it.
        if (promotionResultBean == null) {
            return null;
        }
        //此处将促销信息带入
        return ProductServiceNoteDialog.newInstance(isSpellGroup, isPresell, baseInfoResultBean.getProductId(),
                groupId, promotionResultBean, baseInfoResultBean.isOOP(), baseInfoResultBean.getOopInfo());
    }

    //创建领取优惠券Dialog
    public ProductGetCouponDialog newProductGetCouponDialog(List<GetProductDetailPromotionResultBean.CouponListBean> couponBeanList) {
        // The coupon list is passed through unchanged together with the overseas flag.
        return ProductGetCouponDialog.newInstance(couponBeanList, isOverseas);
    }

    /**
     * 获取选择的颜色和尺寸参数
     */
    public GetProductDetailColorSizeResultBean getColorSizeResultBean() {
        // Null until a selection has been restored or built.
        if (colorSizeChangedResult == null) {
            return null;
        }
        return colorSizeChangedResult.getColorSizeResultBean();
    }

    /*
    获取选中的规格id
     */
    public String getSpecId() {
        // Null before any selection exists; also stays null when parcelSizeData found no single
        // in-stock size and nothing has been chosen yet.
        if (colorSizeChangedResult == null) {
            return null;
        }
        return colorSizeChangedResult.getSpecId();
    }

    /*
    获取选择的商品数量
     */
    public String getNum() {
        // Null before any selection; a selection built by handleGetProductSize starts at "1".
        if (colorSizeChangedResult == null) {
            return null;
        }
        return colorSizeChangedResult.getNum();
    }

    public int getFromId() {
        return fromId;
    }

    public void setFromId(int fromId) {
        this.fromId = fromId;
    }

    public String getFromTxt() {
        return fromTxt;
    }

    public void setFromTxt(String fromTxt) {
        this.fromTxt = fromTxt;
    }

    public String getProductId() {
        // Returns an empty string instead of null when the base info or its id is missing.
        if (baseInfoResultBean == null || baseInfoResultBean.getProductId() == null) {
            return "";
        }
        return baseInfoResultBean.getProductId();
    }

    private void showColorList(GetProductDetailColorSizeResultBean resultBean) {
        // The list is hidden when there is no response, no colour list, or the show flag is off.
        // An empty list with the flag on is still shown, with a count of 0.
        if (resultBean == null || resultBean.getOtherColor() == null || !resultBean.isShowOtherColor()) {
            baseView.hideColorList();
        } else {
            List<GetProductDetailColorSizeResultBean.OtherColorBean> otherColorBeans = resultBean.getOtherColor();
            List<String> urls = new ArrayList<>();
            // At most four image URLs are passed, while the full count is still sent. For example,
            // six colours give four URLs and a count of 6.
            for (int i = 0; i < Math.min(otherColorBeans.size(), 4); i++) {
                urls.add(otherColorBeans.get(i).getImageSource());
            }
            baseView.showColorList(urls, otherColorBeans.size());
        }
    }

}
