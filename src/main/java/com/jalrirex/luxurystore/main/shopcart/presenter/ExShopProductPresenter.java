/*
 * Loads the exchange-product list for a given total and reshapes the grouped response into
 * ShoppingCartGroupItem rows. The rows are handed to a NoPaging helper, which drives the
 * pull-to-refresh view and the list notifier. generatePagingParams must run before loadData, or
 * noPaging is still null. Every request and stream subscription is registered with addDisposable
 * so the base presenter can dispose of it. Separate calls add a product to the bag or delete one
 * and report only to the view.
 */
package com.jalrirex.luxurystore.main.shopcart.presenter;

import android.content.Context;
import android.os.Bundle;

import com.mimezo.base.beans.CartNumBean;
import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.base.utils.RxJavaUtil;
import com.mimezo.mvplib.BaseMvpPresenter;
import com.jalrirex.lib.paging.OnNotifyListListener;
import com.jalrirex.lib.paging.nopaging.IPtrView;
import com.jalrirex.lib.paging.nopaging.NoPaging;
import com.jalrirex.luxurystore.main.shopcart.view.IExShopProductView;
import com.jalrirex.luxurystore.model.shoppingcart.ShoppingCartGroupItem;
import com.jalrirex.luxurystore.model.shoppingcart.ShoppingCartGroupListItem;
import com.jalrirex.luxurystore.model.shoppingcart.ShoppingCartIndexInfo;
import com.jalrirex.luxurystore.net.AppRetrofitManager;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 兑换商品
 */
public class ExShopProductPresenter extends BaseMvpPresenter<IExShopProductView> {

    /**
     * Built once in generatePagingParams, and used by loadData and by every success and error path
     * of the list request.
     */
    private NoPaging<List<ShoppingCartGroupItem>, ShoppingCartGroupItem> noPaging;

    public ExShopProductPresenter(Context context, IExShopProductView baseView, Bundle bundle) {
        super(context, baseView, bundle);
    }

    public void generatePagingParams(IPtrView ptrView, OnNotifyListListener<ShoppingCartGroupItem> onNotifyListListener,
                                     final String total) {
        // The loader lambda captures total, so every load or refresh sends the same total that was
        // given here.
        noPaging = new NoPaging.NoPagingBuilder<List<ShoppingCartGroupItem>, ShoppingCartGroupItem>()
                .provideRefreshList(list -> list)
                .toLoadData(() -> getExShopList(total))
                .ptrView(ptrView)
                .onNotifyListListener(onNotifyListListener)
                .build();
    }

    public void loadData() {
        noPaging.loadData();
    }

    /**
     * 获取兑换商品列表
     */
    private void getExShopList(String total) {
        addDisposable(AppRetrofitManager.getInstance().getExShopList(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object object) {

                // Success does not reach noPaging directly; it goes through the conversion first.
                handleExchangeProductData(object);

            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                noPaging.onError(errorCode, errorMsg);
            }
        }, total));
    }

    /**
     * 对返回的购物车数据进行处理，用于转换为适合的数据源
     */
    private void handleExchangeProductData(Object object) {
        // The cast assumes the exchange-list request yields a List of ShoppingCartGroupListItem.
        Observable.just((List<ShoppingCartGroupListItem>) object)
                .map(shoppingCartGroupListItems -> {
                    List<ShoppingCartGroupItem> groupItems = new ArrayList<>();

                    // A flat table that maps each visible row to its group and product. A group
                    // header row is stored with product position -1.
                    List<ShoppingCartIndexInfo> shoppingCartIndexInfoList = new ArrayList<>();

                    for (int i = 0; i < shoppingCartGroupListItems.size(); i++) {
                        ShoppingCartGroupListItem item = shoppingCartGroupListItems.get(i);

                        ShoppingCartGroupItem groupItem = new ShoppingCartGroupItem();
                        groupItem.setShoppingCartCodition(item.getActivityNews());
                        groupItem.setItems(item.getItems());
                        groupItems.add(groupItem);

                        ShoppingCartIndexInfo shoppingCartIndexInfo0 = new ShoppingCartIndexInfo();
                        shoppingCartIndexInfo0.setGroupPosition(i);
                        shoppingCartIndexInfo0.setProductPosition(-1);
                        shoppingCartIndexInfoList.add(shoppingCartIndexInfo0);

                        // A group whose items are null contributes only its header row. Example:
                        // groups with 2 items and with null give (0,-1), (0,0), (0,1), (1,-1).
                        if (item.getItems() != null) {
                            for (int j = 0; j < item.getItems().size(); j++) {

                                ShoppingCartIndexInfo shoppingCartIndexInfo = new ShoppingCartIndexInfo();
                                shoppingCartIndexInfo.setGroupPosition(i);
                                shoppingCartIndexInfo.setProductPosition(j);
                                shoppingCartIndexInfoList.add(shoppingCartIndexInfo);

                            }
                        }


                    }


                    // The whole index table is attached only to the first group, so an empty
                    // response carries no table.
                    if (groupItems.size() > 0) {
                        groupItems.get(0).setShoppingCartIndexInfoList(shoppingCartIndexInfoList);
                    }

                    return groupItems;
                })
                .compose(RxJavaUtil.observableToMain())
                .subscribe(new Observer<List<ShoppingCartGroupItem>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracked like the network calls so the conversion can be cancelled with
                        // the presenter.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(List<ShoppingCartGroupItem> shoppingCartGroupItems) {
                        noPaging.onSuccess(shoppingCartGroupItems);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any conversion failure reaches noPaging as error code 0 with a fixed
                        // retry message, and the original exception is dropped.
                        noPaging.onError(0, "数据异常，请稍后重试！");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 添加到购物袋
     *
     * @param productSpecId 商品id
     */
    public void addToShopBag(String productSpecId) {
        addDisposable(AppRetrofitManager.getInstance().addToShopBag(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object object) {
                // Assumes the add request yields a CartNumBean.
                baseView.onAddShopBagSuccess((CartNumBean) object);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                baseView.onAddShopBagError(errorCode, errorMsg);
            }
        }, productSpecId, "1", 0));
    }

    /**
     * 删除选中的商品
     *
     * @param proSpecId 商品id
     */
    public void deleteChecked(String proSpecId) {
        addDisposable(AppRetrofitManager.getInstance().deleteShoppingCartProduct(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object object) {
                // No response data is forwarded; the view only learns that the delete succeeded.
                baseView.onDeleteCheckedSuccess();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                baseView.onDeleteCheckedError(errorCode, errorMsg);
            }
        }, proSpecId));
    }
}
