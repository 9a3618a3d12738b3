/*
 * Builds the "my footprints" list from products the user has browsed, and also starts a search for
 * similar products and a batch add to collection. Each load reads footprint rows from the local
 * database on a pool thread and joins their product ids into a comma list. It then requests those
 * products from the server and groups the matches under date headers by each row's saved date
 * string. The newest header comes first, and the result goes to the paging helper as one page.
 * generatePagingParams must run before loadData, because paging is only created there.
 */
package com.jalrirex.luxurystore.main.personal.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.base.productparams.ProductListRoute;
import com.mimezo.base.productparams.SearchProductParams;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.base.utils.ThreadManager;
import com.mimezo.mvplib.BaseMvpPresenter;
import com.jalrirex.lib.paging.OnNotifyListListener;
import com.jalrirex.lib.paging.pagging.IPtrLoadMoreView;
import com.jalrirex.lib.paging.pagging.Paging;
import com.jalrirex.luxurystore.beans.BooleanResultBean;
import com.jalrirex.luxurystore.beans.GetProductSearchResult;
import com.jalrirex.luxurystore.db.FootHistory;
import com.jalrirex.luxurystore.db.Injection;
import com.jalrirex.luxurystore.main.personal.view.IFootPrintView;
import com.jalrirex.luxurystore.model.BrowsHistory;
import com.jalrirex.luxurystore.model.DataEntity;
import com.jalrirex.luxurystore.net.AppRetrofitManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：  我的足迹的P层
 */
public class FootPrintPresenter extends BaseMvpPresenter<IFootPrintView> {

    /**
     * Comma-joined product ids. They are written on the pool thread just before the request reads
     * them, and reset to "" once a response arrives.
     */
    private String productIds = "";//请求网络的ID集合
    /**
     * Copied into each rebuilt item's visible flag, so a change only shows on items built by the
     * next successful load.
     */
    private boolean isEdit;//是否是编辑状态
    private Paging<List<DataEntity>, DataEntity> paging;
    /**
     * The same list instance is cleared, refilled and handed to paging.onSuccess on every
     * successful load.
     */
    private final List<DataEntity> footHistoryList = new ArrayList<>();

    public FootPrintPresenter(Context context, IFootPrintView baseView, Bundle savedInstanceState) {
        super(context, baseView, savedInstanceState);
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    /**
     * Throws if generatePagingParams has not been called yet, since paging is still null.
     */
    public void loadData() {
        paging.loadData();
    }

    public void generatePagingParams(IPtrLoadMoreView loadMoreView, OnNotifyListListener<DataEntity> onNotifyListListener) {
        // hasNextPage always returns false, so there is only ever one page. The page argument m is
        // ignored, and readDataFromDb reports back asynchronously through paging.onSuccess or
        // paging.onError.
        paging = new Paging.PagingBuilder<List<DataEntity>, DataEntity>()
                                                                    .provideHasNextPage(s -> false)
                                                                    .provideRefreshList(list -> list)
                                                                    .toLoadData(m -> readDataFromDb())
                                                                    .ptrLoadMoreView(loadMoreView)
                                                                    .onNotifyListListener(onNotifyListListener)
                                                                    .build();
    }

    /**
     * 从数据库中取出数据
     */
    private void readDataFromDb() {
        // The database read runs off the caller's thread, and the network request is also started
        // from this pool thread.
        ThreadManager.getThreadPollProxy().execute(() -> {
            final List<FootHistory> footHistoryList = Injection.provideUserDataSource().getFootHistoryList();
            StringBuilder productIdBuilder = new StringBuilder();
            // For rows with ids a, b and c this yields "a,b,c". For no rows it yields "".
            for (int i = 0; i < footHistoryList.size(); i++) {
                if (i == footHistoryList.size() - 1) {//当循环到最后一个，不需要加“，”
                    productIdBuilder.append(footHistoryList.get(i).productId);
                } else {
                    productIdBuilder.append(footHistoryList.get(i).productId).append(",");
                }
            }
            productIds = productIdBuilder.toString();

            // The database rows are passed along so the response can be matched back to each row's
            // save time and date string.
            getProductFootprintsByIds(footHistoryList);
        });
    }

    /**
     * 根据商品id获取商品信息
     *
     * @param historyList 数据库足迹数据
     */
    private void getProductFootprintsByIds(List<FootHistory> historyList) {//从网络重新获取数据
        addDisposable(AppRetrofitManager.getInstance().getProductFootprintsByIds(new ZpApiRequestListener<List<BrowsHistory>>() {
            @Override
            public void onSuccess(List<BrowsHistory> bens) {
                // Clearing first keeps repeated loads or refreshes from piling up duplicate
                // headers.
                footHistoryList.clear();
                productIds = "";

                // If the response is null or empty, nothing is added, and paging receives an empty
                // list.
                getFootHistoryListNew(historyList, bens);

                // Orders headers by descending getDateTimeLong, so the most recent date group
                // comes first.
                footHistoryList.sort((o1, o2) -> (int) (o2.getDateTimeLong() - o1.getDateTimeLong()));
                paging.onSuccess(footHistoryList);
            }

            @Override
            public void onError(int code, String msg) {
                paging.onError(code, msg);
            }
        }, productIds));
    }

    /**
     * A new header is created only when a row's saveTimeStr differs from the previous row's, so
     * grouping depends on the database's row order. For example, strings X, X, Y give two headers,
     * with X holding up to two children. A header is added even when none of its rows match a
     * returned product.
     */
    private void getFootHistoryListNew(List<FootHistory> historyList, List<BrowsHistory> bens) {
        if (bens == null || bens.size() == 0) { // 网络没有返回数据
            return;
        }
        String data = "";
        productIds = "";
        for (FootHistory history : historyList) {//循环数据库中的足迹
            String str = history.saveTimeStr;
            if (!str.equals(data)) {
                DataEntity bean = new DataEntity();
                // The header's sort key is saveTime divided by 100000 with integer division, e.g.
                // 250,000,000 becomes 2,500.
                bean.setDateTimeLong(history.saveTime / 100000);
                bean.setDateTime(str);
                bean.setChildrenDataList(new ArrayList<>());
                footHistoryList.add(bean);
                data = str;
            }

            for (BrowsHistory ben : bens) {//循环新请求的数据
                if (history.productId.equals(ben.getProductId())) {
                    try {
                        // A cloned copy is used, so setting visible and saveTime does not change
                        // the shared response item, which another row with the same product id may
                        // also match.
                        BrowsHistory historyNew = ben.clone();//克隆不然数据会被覆盖
                        historyNew.setVisible(isEdit);//显示 选择框
                        historyNew.setSaveTime(history.saveTime);
                        int size = footHistoryList.size();
                        // The item goes into the most recently added header, which belongs to this
                        // row, at index 0. Within a group, children therefore appear in reverse
                        // row order.
                        footHistoryList.get(size - 1).getChildrenDataList().add(0, historyNew);
                        // Only the first response item with a matching id is used for each row.
                        break;
                    } catch (Exception e) {
                        e.printStackTrace();
                        break;
                    }
                }
            }
        }
    }

    /**
     * 查找相似商品，有结果时跳转商品列表
     */
    public void productSearchForSift(String goodsSn, String excludeProductIds) {
        // The shared search-params singleton is reset before goodsSn and the excluded ids are set,
        // so no values from an earlier search carry over into this request.
        SearchProductParams.initParams();
        SearchProductParams instance = SearchProductParams.getInstance();
        instance.setGoodsSn(goodsSn);
        instance.setExcludeProductIds(excludeProductIds);
        addDisposable(AppRetrofitManager.getInstance().productSearchForSift(
                new ZpApiRequestListener() {
                    @Override
                    public void onSuccess(Object o) {
                        GetProductSearchResult searchBean = (GetProductSearchResult) o;
                        // A null or empty result only shows a snackbar. Otherwise the product list
                        // screen opens with the same goodsSn and excluded ids.
                        if (searchBean.getResult() == null || searchBean.getResult().size() <= 0) {
                            SnackBarUtil.showSnackBar((Activity) context, "该商品暂无相似款哦！再去逛逛其它宝贝吧~");
                        } else {
                            ProductListRoute.with(context).title("找相似")
                                    .goodsSn(goodsSn)
                                    .zgFromKey("商品相似")
                                    .fromType(3)
                                    .excludeProductIds(excludeProductIds)
                                    .launch();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        SnackBarUtil.showSnackBar((Activity) context, msg);
                    }
                }, 1, false, false, instance, "{\"isFillParameter\":\"0\"}", "1"));
    }


    /**
     * 商品足迹批量添加到收藏
     */
    public void getConnection(String productIds) {
        // The productIds parameter shadows the field of the same name. Success is shown only when
        // isOk is true; a false result and a network error both show the failure message.
        addDisposable(AppRetrofitManager.getInstance().addToCollection(
                new ZpApiRequestListener<BooleanResultBean>() {
                    @Override
                    public void onSuccess(BooleanResultBean booleanResultBean) {
                        if (booleanResultBean.isOk()) {
                            SnackBarUtil.showSnackBar((Activity) context, "移入收藏成功");
                            return;
                        }
                        SnackBarUtil.showSnackBar((Activity) context, "移入收藏失败");
                    }

                    @Override
                    public void onError(int code, String msg) {
                        SnackBarUtil.showSnackBar((Activity) context, "移入收藏失败");
                    }
                }, productIds));
    }
}
