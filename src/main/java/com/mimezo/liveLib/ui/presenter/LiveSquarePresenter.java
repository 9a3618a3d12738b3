/*
 * Feeds the live square screen. getLiveSquareData fetches one LiveSquareBean and flattens it into
 * an ordered LiveListBean list: an optional banner row, then a titled block for each non-empty
 * live, planned and replay list, then one closing row. getLiveState looks up a single live's
 * status behind a progress indicator and returns the outcome with the bean that was queried.
 */
package com.mimezo.liveLib.ui.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.liveLib.bean.LiveListBean;
import com.mimezo.liveLib.bean.LiveSquareBean;
import com.mimezo.liveLib.bean.LiveStatusBean;
import com.mimezo.liveLib.net.LiveInterfaceUtils;
import com.mimezo.liveLib.net.LiveRetrofitManager;
import com.mimezo.liveLib.ui.interfaces.LiveSquareView;
import com.mimezo.mvplib.BaseMvpPresenter;

import java.util.ArrayList;
import java.util.List;

public class LiveSquarePresenter extends BaseMvpPresenter<LiveSquareView> {
    public LiveSquarePresenter(Context context, LiveSquareView baseView, Bundle bundle) {
        super(context, baseView, bundle);
    }

    public void getLiveSquareData(boolean showProgress) {
        // Progress is only shown on request, but both callbacks dismiss it anyway, so
        // dismissProgressView must cope with nothing showing.
        if (showProgress) {
            baseView.showProgressView();
        }
        addDisposable(LiveRetrofitManager.get().getLivesForSquare(new ZpApiRequestListener<LiveSquareBean>() {
            @Override
            public void onSuccess(LiveSquareBean result) {
                baseView.dismissProgressView();
                List<LiveListBean> data = new ArrayList<>();
                //top
                if (!TextUtils.isEmpty(result.getBillImgUrl())) {
                    LiveListBean listBean = new LiveListBean(1);
                    listBean.setImgPath(result.getBillImgUrl());
                    data.add(listBean);
                }

                //live
                if (null != result.getLivingList() && result.getLivingList().size() > 0) {
                    LiveListBean listBean1 = new LiveListBean(2);
                    listBean1.setTitle("热门推荐");
                    data.add(listBean1);

                    for (int i = 0; i < result.getLivingList().size(); i ++) {
                        LiveListBean listBean = new LiveListBean(3);
                        listBean.setContent(result.getLivingList().get(i));
                        // setLiveType tags each row with the list it came from: 17 here, 18 for
                        // planned and 19 for replay entries.
                        listBean.setLiveType(17);
                        data.add(listBean);
                    }
                }

                //plan
                if (null != result.getPlanList() && result.getPlanList().size() > 0) {
                    LiveListBean listBean1 = new LiveListBean(2);
                    listBean1.setTitle("直播预告");
                    data.add(listBean1);

                    for (int i = 0; i < result.getPlanList().size(); i ++) {
                        LiveListBean listBean = new LiveListBean(3);
                        listBean.setContent(result.getPlanList().get(i));
                        listBean.setLiveType(18);
                        data.add(listBean);
                    }
                }

                //replay
                if (null != result.getReplayList() && result.getReplayList().size() > 0) {
                    LiveListBean listBean1 = new LiveListBean(2);
                    listBean1.setTitle("往期回顾");
                    data.add(listBean1);

                    for (int i = 0; i < result.getReplayList().size(); i ++) {
                        LiveListBean listBean = new LiveListBean(3);
                        listBean.setContent(result.getReplayList().get(i));
                        listBean.setLiveType(19);
                        data.add(listBean);
                    }
                }
                // The type 4 row is always appended, so the list is never empty; e.g. a banner,
                // two live entries, no plans and one replay give banner, header, 2 rows, header, 1
                // row, closing row, 7 entries.
                LiveListBean listBean = new LiveListBean(4);
                data.add(listBean);

                baseView.getLiveData(data);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                baseView.dismissProgressView();
                baseView.getResultError();
            }
        }));
    }

    public void getLiveState(final LiveSquareBean.LivingListBean bean) {
        addDisposableWithProgress(LiveInterfaceUtils.getLiveState(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object result) {
                baseView.getLiveState(bean, (LiveStatusBean)result);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // On -601 the server message appears in a snackbar, which needs context to be an
                // Activity, and the view is not called; any other error calls the view with a null
                // status.
                disposeWithDismissProgress();
                if (errorCode == -601) {
                    SnackBarUtil.showSnackBar((Activity)context, errorMsg);
                } else {
                    baseView.getLiveState(bean, null);
                }
            }
        }, bean.getLiveId()));
    }
}
