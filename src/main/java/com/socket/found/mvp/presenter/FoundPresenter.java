/*
 * Loads the paged discovery home feed through a Paging helper and sends likes.
 * generatePagingParams must run before loadData or any response arrives, because both use paging.
 * Each request sends the cursor fields isFinally, pageSize, pageNum and cTimestamp, and each
 * response overwrites them for the next call. clearCache resets that cursor for a refresh.
 */
package com.socket.found.mvp.presenter;

import android.content.Context;
import android.os.Bundle;

import com.socket.found.mvp.model.DiscoveryListBean;
import com.socket.found.mvp.model.HomeDiscoveryListBean;
import com.socket.found.mvp.view.IFoundView;
import com.socket.found.net.FoundRetrofitManager;
import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.base.utils.GsonUtil;
import com.mimezo.base.utils.SharePreUtil;
import com.mimezo.mvplib.BaseMvpPresenter;
import com.jalrirex.lib.paging.OnNotifyListListener;
import com.jalrirex.lib.paging.pagging.IPtrLoadMoreView;
import com.jalrirex.lib.paging.pagging.Paging;

public class FoundPresenter extends BaseMvpPresenter<IFoundView> {


    private String subChannelFlag;
    /**
     * Timestamp and phase flag returned by the server. They are sent back unchanged with the next
     * request.
     */
    private String cTimestamp;
    private int isFinally = 0;
    private int pageSize = 20;
    private int pageNum = 1;
    private Paging<DiscoveryListBean, HomeDiscoveryListBean> paging;

    public FoundPresenter(Context context, IFoundView baseView, Bundle bundle) {
        super(context, baseView, bundle);
    }


    /**
     * Resets the cursor so the next request asks for the first page again, with the sub-channel
     * flag set. The Paging object itself is kept.
     */
    public void clearCache() {
        this.isFinally = 0;
        this.pageSize = 20;
        this.pageNum = 1;
        this.cTimestamp = "";
    }


    public void generatePagingParams(IPtrLoadMoreView view, OnNotifyListListener<HomeDiscoveryListBean> listener) {
        // The pageIndex passed by Paging is ignored. The request uses this presenter's own
        // pageNum.
        paging = new Paging.PagingBuilder<DiscoveryListBean, HomeDiscoveryListBean>()
                .provideHasNextPage(DiscoveryListBean::isHasNextPage)
                .provideRefreshList(DiscoveryListBean::getDiscoveryInfos)
                .toLoadData(pageIndex -> getDiscoverHomePage())
                .ptrLoadMoreView(view)
                .onNotifyListListener(listener)
                .build();

    }


    /**
     * 获取发现首页
     */
    public void getDiscoverHomePage() {
        //请求第一页的时候取下标签云  在第四个添加
        if (pageNum == 1 && isFinally == 0) {
            // The sub-channel cover is asked for only on page 1 while isFinally is 0.
            subChannelFlag = "1";
        } else {
            subChannelFlag = "";
        }
        addDisposable(FoundRetrofitManager.getInstance().getDiscoverHomePage(new ZpApiRequestListener<String>() {
            @Override
            public void onSuccess(String json) {
                DiscoveryListBean bean = GsonUtil.jsonToObject(json, DiscoveryListBean.class);
                // The cover is inserted as the fourth item, at index 3, with type 0. This happens
                // only on page 1 of the isFinally 0 phase and only when more than three items came
                // back.
                if (bean.getThisPageNumber() == 1 && isFinally == 0 &&
                        bean.getDiscoveryInfos() != null &&
                        bean.getDiscoveryInfos().size() > 3 &&
                        bean.getSubChannelCover() != null) {
                    bean.getSubChannelCover().setType(0);
                    bean.getDiscoveryInfos().add(3, bean.getSubChannelCover());
                }

                // The next page follows the page number the server reports, not a local counter.
                pageNum = bean.getThisPageNumber() + 1;
                cTimestamp = bean.getTimestamp();
                isFinally = bean.getIsFinally();
                // The default search word is saved as JSON and shown. The view gets an empty
                // string when none is sent.
                if (null != bean.getDefaultWord()) {
                    SharePreUtil.setKeyWordDefaultDiscovery(context, GsonUtil.objectToJson(bean.getDefaultWord()));
                    baseView.updateSearchWord(bean.getDefaultWord().getMappingWords());
                } else {
                    baseView.updateSearchWord("");
                }

                // Paging is told last, after the cursor and the search word have been updated.
                paging.onSuccess(bean);
            }

            @Override
            public void onError(int errCode, String errMsg) {
                paging.onError(errCode, errMsg);
            }
        }, "", "", isFinally + "", pageSize + "", pageNum + "", cTimestamp, subChannelFlag, ""));
    }

    public void loadData() {
        paging.loadData();
    }


    /**
     * 点赞发现
     *
     * @param likeFlag 点赞状态
     */
    public void isDiscoverLike(int discoveryId, int likeFlag) {
        // Both callbacks are empty, so the view is not told the result.
        addDisposable(FoundRetrofitManager.getInstance().isDiscoverLike(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object result) {

            }

            @Override
            public void onError(int errCode, String errMsg) {

            }
        }, discoveryId + "", likeFlag));
    }

}
