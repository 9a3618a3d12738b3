/*
 * Loads the detail of one discovery item for the album or video screen and sends likes. The detail
 * reaches the view in two steps, and like results are not reported.
 */
package com.socket.found.mvp.presenter;

import android.content.Context;
import android.os.Bundle;

import com.socket.found.mvp.model.FoundDetailBean;
import com.socket.found.mvp.view.IFoundVideoView;
import com.socket.found.net.FoundRetrofitManager;
import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.base.utils.GsonUtil;
import com.mimezo.mvplib.BaseMvpPresenter;

/**
 * <p>
 * 图集 视频详情
 */

public class FoundVideoPresenter extends BaseMvpPresenter<IFoundVideoView> {

    public FoundVideoPresenter(Context context, IFoundVideoView baseView, Bundle bundle) {
        super(context, baseView, bundle);
    }

    /**
     * The id is sent as a string. Errors go to onDetailError.
     */
    public void getFoundDetail(int discoveryId) {
        addDisposable(FoundRetrofitManager.getInstance().getDiscoveryInfo(new ZpApiRequestListener<String>() {
            @Override
            public void onSuccess(String json) {
                FoundDetailBean bean = GsonUtil.jsonToObject(json, FoundDetailBean.class);
                // initDetailType is called before onDetailSuccess, so the view knows the item type
                // before it binds the data.
                baseView.initDetailType(bean);
                baseView.onDetailSuccess(bean);
            }

            @Override
            public void onError(int errCode, String errMsg) {
                baseView.onDetailError(errCode, errMsg);

            }
        }, discoveryId + ""));
    }

    /**
     * 点赞发现
     *
     * @param likeFlag 点赞状态
     */
    public void isDiscoverLike(int discoveryId, int likeFlag) {
        // Both callbacks are empty, so a failed like is not shown.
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
