/*
 * Loads the brand page's data in one unpaged request and passes the hot-brand list and the A-to-Z
 * brand list to the view, while driving the pull-to-refresh view's progress, empty and error
 * states. generatePagingParams builds a NoPaging whose load step calls getBrandFloor and sends the
 * outcome into noPaging.onSuccess or onError. It also registers a factory that builds the nested
 * handler from the ptr view and load callback NoPaging supplies, plus this presenter's view. The
 * handler keeps the last hot and full brand lists so later loads and errors can tell whether
 * anything is on screen. generatePagingParams must run before loadData.
 */
package com.jalrirex.luxurystore.main.search.presenter;

import android.content.Context;
import android.os.Bundle;

import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.mvplib.BaseMvpPresenter;
import com.jalrirex.lib.paging.nopaging.IPtrView;
import com.jalrirex.lib.paging.nopaging.NoPaging;
import com.jalrirex.lib.paging.nopaging.NoPagingHandler;
import com.jalrirex.lib.paging.nopaging.ToLoadDataCallback;
import com.jalrirex.luxurystore.beans.Brand;
import com.jalrirex.luxurystore.beans.BrandLetterNavigationResultBean;
import com.jalrirex.luxurystore.beans.BrandPicBean;
import com.jalrirex.luxurystore.beans.BrandPicRootResultBean;
import com.jalrirex.luxurystore.main.search.view.IBrandView;
import com.jalrirex.luxurystore.net.AppRetrofitManager;
import com.jalrirex.luxurystore.net.MyCustomConverterFactory;

import java.util.List;

/**
 * 搜索页面的brand presenter
 */
public class BrandPresenter extends BaseMvpPresenter<IBrandView> {

    /**
     * 无分页对象
     */
    private NoPaging<BrandPicRootResultBean, BrandPicRootResultBean> noPaging;

    public BrandPresenter(Context context, IBrandView baseView, Bundle bundle) {
        super(context, baseView, bundle);
    }

    /**
     * 生成分页参数对象
     *
     * @param ptrView 对应的ptr view
     */
    public void generatePagingParams(IPtrView ptrView) {

        this.noPaging = new NoPaging.NoPagingBuilder<BrandPicRootResultBean, BrandPicRootResultBean>()
                .toLoadData(() -> this.addDisposable(AppRetrofitManager.getInstance().getBrandFloor(new ZpApiRequestListener() {
                    @Override
                    public void onSuccess(Object result) {
                        noPaging.onSuccess((BrandPicRootResultBean) result);
                    }

                    @Override
                    public void onError(int code, String message) {
                        noPaging.onError(code, message);
                    }
                })))
                .ptrView(ptrView)
                .build();
        // The factory ignores the refresh-list callback and the notify listener it receives,
        // because the handler needs only the ptr view, the load callback and the view.
        this.noPaging.setNoPagingHandler((provideRefreshListCallback, ptrView1, toLoadDataCallback, onNotifyListListener) -> new BrandPagingHandlerImpl(ptrView1, toLoadDataCallback, baseView));
    }

    /**
     * 加载数据
     */
    public void loadData() {
        // Throws NullPointerException if generatePagingParams has not been called, since noPaging
        // is assigned only there.
        noPaging.loadData();
    }

    /**
     * 无分页实现类
     */
    private static final class BrandPagingHandlerImpl implements NoPagingHandler<BrandPicRootResultBean, BrandPicRootResultBean> {

        /**
         * pager view对象
         */
        private IPtrView ptrView;

        /**
         * 加载数据的回调
         */
        private ToLoadDataCallback toLoadDataCallback;

        /**
         * brand热门品牌的列表
         */
        private List<BrandPicBean> hotBrand;

        /**
         * brand全量品牌的列表
         */
        private List<Brand> brandList;

        /**
         * 用于刷新 ui 的相关操作
         */
        private IBrandView baseView;

        private BrandPagingHandlerImpl(IPtrView ptrView, ToLoadDataCallback toLoadDataCallback, IBrandView baseView) {
            this.ptrView = ptrView;
            this.toLoadDataCallback = toLoadDataCallback;
            this.baseView = baseView;
        }

        /**
         * @return 返回保存数据的list
         */
        @Override
        public List<BrandPicRootResultBean> getList() {
            return null;
        }

        /**
         * 请求接口成功后的数据处理
         *
         * @param data 接口返回的数据
         */
        @Override
        public void onSuccess(BrandPicRootResultBean data) {

            //刷新的状态处理
            ptrView.refreshComplete();
            //上下刷新的progress的处理
            ptrView.dismissProgressView();

            boolean hotTicIsEmpty;

            this.hotBrand = data.getHotBrand();

            // A null hot-brand list is treated as a bad response and shows the error page with
            // code 0, yet parsing of the A-to-Z list below still goes on.
            if (null == hotBrand) {
                onError(0, "数据异常，请稍后重试!");
                hotTicIsEmpty = true;
            } else {
                // An empty but non-null list is still sent to the view, and it counts toward the
                // empty-page check.
                hotTicIsEmpty = hotBrand.size() == 0;
                baseView.handleBrandTopTicList(this.hotBrand);
            }

            // Converts the response's A-to-Z section into letter navigation; if that result or its
            // brand list is null, brandListIsEmpty stays true and brandList keeps whatever an
            // earlier load stored.
            BrandLetterNavigationResultBean brandLetterNavigationResultBean = MyCustomConverterFactory.parseLetterNavigationForZP310(data.getA2zResult());
            boolean brandListIsEmpty = true;
            if (null != brandLetterNavigationResultBean) {
                brandList = brandLetterNavigationResultBean.getmBrands();
                if (null != brandList) {
                    brandListIsEmpty = brandList.size() == 0;
                    baseView.handleBrandList(brandLetterNavigationResultBean);
                }
            }

            // Example: a hot list of [] and 3 brands gives true && false, so no empty page is
            // shown; only when both lists are empty or missing does the empty page appear.
            if (hotTicIsEmpty && brandListIsEmpty) {
                ptrView.showEmptyPage();
            }

        }

        /**
         * 请求接口失败后的错误处理
         *
         * @param code        错误码
         * @param codeMessage 错误消息
         */
        @Override
        public void onError(int code, String codeMessage) {
            //刷新的状态处理
            ptrView.refreshComplete();
            //上下刷新的progress的处理
            ptrView.dismissProgressView();

            // The first argument is true when both stored lists are null or empty, and it reflects
            // data kept from earlier loads, not only this request.
            ptrView.showErrorPage(this.isEmpty(), code, codeMessage);
        }

        /**
         * 判断当前是否没有数据
         *
         * @return 如果没有数据返回true，否则返回false
         */
        private boolean isEmpty() {
            return (null == brandList || brandList.size() == 0)
                    && (null == hotBrand || hotBrand.size() == 0);
        }

        /**
         * 刷新列表的时候的数据加载
         */
        @Override
        public void loadData() {
            // The full progress view appears only when nothing has been loaded yet; a refresh over
            // existing lists shows only the indicator started by refreshStart.
            if (isEmpty()) {
                ptrView.showProgressView();
            }
            ptrView.refreshStart();
            // Calls back into the load step built in generatePagingParams, which starts
            // getBrandFloor.
            toLoadDataCallback.loadData();
        }
    }
}
