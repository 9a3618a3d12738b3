/*
 * Drives a product detail screen. loadData fetches the base product record, and its success path
 * stores the product code and record, hands them to the view, starts the brand, related and (when
 * shop info exists) shop recommendation requests, then requests extended info. A separate review
 * "barrage" loads review pages by product code into mList and replays them one at a time through a
 * Handler timer, pushing one review to the view per 3000 ms delay. The network callbacks and the
 * timer runnable share the paging state (mPage, isLastEnd, continuousEmptyPageCount) and the
 * playback state (mBarrageIndex, isStop). loadFirstBarrage only sends a request after a successful
 * loadData, because review requests are skipped while the product code is null.
 */
package com.jalrirex.luxurystore.main.product.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.mimezo.base.beans.ColorSizeChangedResult;
import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.base.net.ZpNetSubscriber;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.mvplib.BaseMvpPresenter;
import com.jalrirex.luxurystore.beans.GetEvaluateResultBean;
import com.jalrirex.luxurystore.beans.GetProductDetailBaseInfoResultBean;
import com.jalrirex.luxurystore.beans.GetProductDetailInfoResultBean;
import com.jalrirex.luxurystore.beans.ProductRecommendResultBean;
import com.jalrirex.luxurystore.main.product.view.IProductDragView;
import com.jalrirex.luxurystore.net.AppRetrofitManager;

import java.util.ArrayList;
import java.util.List;

public class ProductDragPresenter extends BaseMvpPresenter<IProductDragView> {

    /**
     * initData fills the fields from productId to liveId, plus colorSizeChangedResult, from the
     * Bundle. With a null Bundle they keep Java defaults: strings stay null and fromId and liveId
     * stay 0.
     */
    private String productId;
    private String groupId;
    private int fromId;
    private String fromTxt;
    public boolean isQuickShop;
    private String diffSource;
    private String activityId;
    private String shareTeamId;
    private int liveId;
    /**
     * Set in handleDetailContent. loadRecommendedData reads its ids, so it must be assigned before
     * that request is built.
     */
    private GetProductDetailBaseInfoResultBean productResult;
    private ColorSizeChangedResult colorSizeChangedResult;

    /**
     * Holds the reviews from all loaded pages. Page 1 replaces the contents and later pages
     * append, and the runnable reads it by mBarrageIndex.
     */
    private List<GetEvaluateResultBean.EvaluateItem> mList;
    /**
     * Page number sent with the next review request. It only advances when a response reports that
     * another page exists.
     */
    private int mPage = 1;
    private int mBarrageIndex = 1;//从1开始，0用来发出头部评论的内容
    private static final long MAX_BARRAGE_WAIT_TIME = 3000;

    // 头部显示的评论条数
    private static final int MAX_TOP_EVALUATE = 1;

    private String productCode;

    // 最多连续空白页
    private int continuousEmptyPageCount = 0;

    /**
     * stopBarrageAnim sets it and startBarrageAnim clears it. The runnable and onAnimationStop
     * both check it, so a stopped barrage never re-arms itself.
     */
    private boolean isStop;
    /**
     * Becomes true when the server reports no further page or after five empty pages in a row.
     * From then on the runnable stops instead of loading more.
     */
    private boolean isLastEnd;
    private boolean isBarrageAllEnd;
    //这里用个handler是为了更好的控制他当前的播放状态，handle里面可以控制停止时间.
    private final Handler mHandler = new Handler();
    //--------------------------------Load States--partialLoading------------------------------//
    public boolean isLoadEvaluationSuccess = false;
    /**
     * These flags, together with isLoadEvaluationSuccess, are public. Inside this class they are
     * set to true only in the error callbacks of the review, related-products and extended-info
     * requests.
     */
    public boolean isLoadRecommendedSuccess = false;
    public boolean isLoadPictureDetailsSuccess = false;
    //--------------------------------Load States--partialLoading------------------------------//

    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Runs on the Handler once the delay ends. If the view is gone or playback is stopped
            // it returns without scheduling another tick.
            if (baseView == null || isStop) {
                return;
            }

            // With no review list yet, it creates an empty one and ends this tick without
            // re-posting. Playback then resumes only when startBarrageAnim is called again.
            if (mList == null) {
                mList = new ArrayList<>();
                return;
            }

            // Example with three reviews and isLastEnd true: the first two ticks push items 1 and
            // 2, and the second sets isBarrageAllEnd because the index becomes 3, which equals the
            // size. The third tick fails 3 < 3 and takes the else branch.
            if (mBarrageIndex < mList.size()) {
                GetEvaluateResultBean.EvaluateItem evaluateItem = mList.get(mBarrageIndex);
                mBarrageIndex++;
                isBarrageAllEnd = isLastEnd && mBarrageIndex == mList.size();
                if (evaluateItem != null) {
                    baseView.pushEvaluationToWindow(evaluateItem.getUserName(), evaluateItem.getShowContent());
                } else {
                    // A null entry is skipped by waiting one more full delay; the index has
                    // already moved past it.
                    startBarrageAnim();
                }
            } else {
                // Every loaded review has been shown, so the timer is cancelled and the next page
                // is fetched unless the last page was already reached.
                stopBarrageAnim();
                if (!isLastEnd) {
                    loadNextBarrage();
                } else {
                    isBarrageAllEnd = true;
                }
            }
        }
    };

    public ProductDragPresenter(Context context, IProductDragView baseView, Bundle savedInstanceState) {
        super(context, baseView, savedInstanceState);
        initData(savedInstanceState);

    }

    //region 详情
    public void loadData() {
        ZpApiRequestListener<GetProductDetailBaseInfoResultBean> listener = new ZpApiRequestListener<GetProductDetailBaseInfoResultBean>() {
            @Override
            public void onSuccess(GetProductDetailBaseInfoResultBean result) {
                baseView.dismissProgressDialog();
                handleDetailContent(result);
                // Runs after handleDetailContent, so the extended-info request is sent after the
                // recommendation requests.
                getProductExtendInfo();
            }

            @Override
            public void onError(int code, String message) {
                baseView.dismissProgressDialog();
                baseView.onLoadDataError(code, message);
            }
        };
        addDisposable(AppRetrofitManager.getInstance().getProductBaseInfo(listener, productId, groupId, diffSource, activityId, liveId));
    }
    //endregion

    //region 获取详情扩展信息
    public void getProductExtendInfo() {
        ZpApiRequestListener<GetProductDetailInfoResultBean> listener = new ZpApiRequestListener<GetProductDetailInfoResultBean>() {
            @Override
            public void onSuccess(GetProductDetailInfoResultBean result) {
                // The result goes to the view together with productId. A failure only sets
                // isLoadPictureDetailsSuccess and tells the view nothing.
                baseView.onLoadExtendInfoSuccess(productId, result);
            }

            @Override
            public void onError(int code, String message) {
                isLoadPictureDetailsSuccess = true;
            }
        };
        addDisposable(AppRetrofitManager.getInstance().getProductExtendInfo(listener, productId));
    }
    //endregion

    //region 弹幕列表
    private void loadEvaluation() {
        // productCode is set only in handleDetailContent, so a review request made before a
        // successful loadData is dropped silently.
        if (productCode == null) {
            return;
        }
        ZpApiRequestListener listener = new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object result) {
                handleGetEvaluateResult((GetEvaluateResultBean) result);
            }

            @Override
            public void onError(int code, String message) {
                // Any error stops playback. CODE_FAILED ends there without a message; other errors
                // show a snackbar, which needs context to be an Activity.
                stopBarrageAnim();
                isLoadEvaluationSuccess = true;
                if (code == ZpNetSubscriber.CODE_FAILED) {
                    return;
                }
                SnackBarUtil.showSnackBar((Activity) context, message);
            }
        };
        addDisposable(AppRetrofitManager.getInstance().getProductDetailEvaluation(listener, mPage, productCode));
    }

    public void initData(Bundle savedInstanceState) {
        // A key missing from the Bundle yields null for strings and serializables, 0 for ints and
        // false for booleans.
        if (savedInstanceState != null) {
            productId = savedInstanceState.getString("productId");
            groupId = savedInstanceState.getString("groupId");
            fromId = savedInstanceState.getInt("fromId");
            fromTxt = savedInstanceState.getString("fromTxt");
            isQuickShop = savedInstanceState.getBoolean("isQuickShop");
            diffSource = savedInstanceState.getString("diffSource");
            activityId = savedInstanceState.getString("activityId");
            shareTeamId = savedInstanceState.getString("shareTeamId");
            liveId = savedInstanceState.getInt("liveId");
            colorSizeChangedResult = (ColorSizeChangedResult) savedInstanceState.getSerializable("colorSizeChangedResult");
        }
    }

    private void handleGetEvaluateResult(GetEvaluateResultBean result) {
        List<GetEvaluateResultBean.EvaluateItem> newList = result.getResult();
        boolean hasNext = result.isHasNextPage();
        // Read before mPage is advanced below, so it describes the page that was just requested.
        boolean isFirst = 1 == mPage;
        String totalCount = result.getAllCnt();

        if (mList == null) {
            mList = new ArrayList<>();
        }

        if (newList != null && newList.size() > 0) {
            if (isFirst) {
                mList.clear();
                //只取第一条显示在顶部
                if (MAX_TOP_EVALUATE <= newList.size()) {
                    // The top preview takes the first MAX_TOP_EVALUATE (1) review of page 1. That
                    // review also stays at index 0 of mList, which is why the runnable starts at
                    // index 1.
                    baseView.showTopEvaluation(newList.subList(0, MAX_TOP_EVALUATE), totalCount);
                }
            }

            mList.addAll(newList);
            //如果还有下一页请求
            if (hasNext) {
                mPage += 1;
            }
            continuousEmptyPageCount = 0;
            isLastEnd = !hasNext;
            baseView.onGetEvaluateSuccess();
        } else {//空页
            // An empty page with more to come steps to the next page and retries at once. After
            // five consecutive empty pages (counts 1 to 5) it gives up with isLastEnd true and
            // playback stopped.
            if (hasNext) {//如果还有下一页
                mPage += 1;
                continuousEmptyPageCount += 1;
                if (continuousEmptyPageCount >= 5) { //连续5页空白默认为没有数据了
                    continuousEmptyPageCount = 0;
                    isLastEnd = true;
                    stopBarrageAnim();
                } else {//连续5页空白才默认没有数据
                    loadNextBarrage();
                }
            } else { //没有下条数据没有继续加载的必要
                continuousEmptyPageCount = 0;
                // With no data on page 1, the old list is cleared and the view gets a null preview
                // along with the total count.
                if (isFirst) {
                    mList.clear();
                }
                isLastEnd = true;
                stopBarrageAnim();
                baseView.showTopEvaluation(null, totalCount);
            }
        }
    }

    public void loadFirstBarrage() {
        // mBarrageIndex is not reset here; startFirstBarrageAnim does that separately.
        mPage = 1;
        loadEvaluation();
    }

    private void loadNextBarrage() {
        loadEvaluation();
    }
    //endregion

    // region 推荐
    private void handleDetailContent(GetProductDetailBaseInfoResultBean result) {
        // Stored first so that later loadFirstBarrage calls can request reviews.
        productCode = result.getProductCode();
        baseView.onLoadDataSuccess(result, colorSizeChangedResult, groupId, isQuickShop, diffSource, activityId, shareTeamId, fromId, fromTxt, liveId);
        // Must come before loadRecommendedData, which reads this record's product, brand and
        // category ids.
        productResult = result;
        loadBrandList(result.getBrandId());
        loadRecommendedData();
        baseView.initBrandInfo(result);
        // Shop setup and shop recommendations happen only when the response includes shop info.
        if (result.getShopInfo() != null) {
            baseView.initShopInfo(result);
            //加载店铺推荐
            loadShopRecommendedData(result.getShopInfo().getProviderId());
        }
    }

    public void loadRecommendedData() {
        ZpApiRequestListener listener = new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object result) {
                if (baseView == null) {
                    return;
                }
                handleProductRecommend((ProductRecommendResultBean) result);
            }

            @Override
            public void onError(int code, String message) {
                if (baseView == null) {
                    return;
                }
                isLoadRecommendedSuccess = true;
                if (code == ZpNetSubscriber.CODE_FAILED) {
                    return;
                }
                SnackBarUtil.showSnackBar((Activity) context, message);
            }
        };
        // Depends on productResult having been stored by handleDetailContent.
        addDisposable(AppRetrofitManager.getInstance().getRecommendProductList(listener, productResult.getProductId(), productResult.getBrandId(), productResult.getCategoryId()));
    }

    private void loadBrandList(String brandId) {
        ZpApiRequestListener listener = new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object result) {
                baseView.updateRecommendProductByBrand((ProductRecommendResultBean) result);
            }

            @Override
            public void onError(int code, String message) {
            }
        };
        // Sends productId from the Bundle with the brand id from the response. Errors are ignored.
        addDisposable(AppRetrofitManager.getInstance().getRecommendProductByBrand(listener, productId, brandId));
    }

    /**
     * 处理商品推荐列表数据
     */
    private void handleProductRecommend(ProductRecommendResultBean productRecommendResult) {
        baseView.updateProductRecommend(productRecommendResult);
    }

    /**
     * 店铺推荐列表请求
     */
    private void loadShopRecommendedData(String providerId) {
        ZpApiRequestListener listener = new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object result) {
                if (baseView == null) {
                    return;
                }
                handleShopProductRecommend((ProductRecommendResultBean) result);
            }

            @Override
            public void onError(int code, String message) {
                // Unlike the related-products request, an error here sets no load flag.
                if (baseView == null) {
                    return;
                }
                if (code == ZpNetSubscriber.CODE_FAILED) {
                    return;
                }
                SnackBarUtil.showSnackBar((Activity) context, message);
            }
        };
        addDisposable(AppRetrofitManager.getInstance().getRecommendShopProductList(listener, providerId));
    }

    /**
     * 处理店铺推荐列表数据
     */
    private void handleShopProductRecommend(ProductRecommendResultBean productRecommendResult) {
        baseView.updateShopProductRecommend(productRecommendResult);
    }
    //endregion

    //region 弹幕效果
    public void startFirstBarrageAnim() {
        // Index 0 is the review already shown at the top, so replay starts at 1.
        mBarrageIndex = 1;
        startBarrageAnim();
    }

    public void startBarrageAnim() {
        isStop = false;
        //保证无论怎么调用 更新时间间隔一定是可控的
        mHandler.removeCallbacksAndMessages(null);
        // Clearing every pending post before adding this one keeps at most one tick queued, so
        // repeated calls restart the full 3000 ms wait instead of stacking ticks.
        mHandler.postDelayed(runnable, MAX_BARRAGE_WAIT_TIME);
    }

    public void stopBarrageAnim() {
        isStop = true;
        mHandler.removeCallbacksAndMessages(null);
    }

    public void onAnimationStop() {
        // Re-arms the timer unless playback was stopped in the meantime, so reviews keep coming at
        // one per delay.
        if (!isStop) {
            startBarrageAnim();
        }
    }
    //endregion

    //region Getter Setter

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

    public boolean isBarrageAllEnd() {
        return isBarrageAllEnd;
    }

    public String getProductId() {
        return productId;
    }
    //endregion
}
