/*
 * Submits a report on one discovery item with its text, image URLs, phone number and brand flag.
 * The request runs with a progress dialog, and the result is passed to the view.
 */
package com.socket.found.mvp.presenter;

import android.content.Context;
import android.os.Bundle;

import com.socket.found.mvp.view.IFoundReport;
import com.socket.found.net.FoundRetrofitManager;
import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.base.utils.GsonUtil;
import com.mimezo.mvplib.BaseMvpPresenter;

import java.util.List;

/**
 * <p>
 * 举报
 */

public class FoundReportPresenter extends BaseMvpPresenter<IFoundReport> {


    public FoundReportPresenter(Context context, IFoundReport baseView, Bundle bundle) {
        super(context, baseView, bundle);
    }

    /**
     * 提交
     *
     * @param discoveryId
     * @param content
     * @param imgUrls
     * @param phoneNumber
     * @param isBrand     是否品牌方
     */
    public void doReport(int discoveryId, String content, List<String> imgUrls, String phoneNumber, boolean isBrand) {
        // Both callbacks close the dialog. On success the view is notified first and the dialog
        // closed after, and on error the order is the reverse.
        addDisposableWithProgress(FoundRetrofitManager.getInstance().doReportDiscovery(new ZpApiRequestListener<String>() {
            @Override
            public void onSuccess(String json) {
                // The response body is parsed by Gson as a single string.
                baseView.onReportSuccess(GsonUtil.jsonToObject(json, String.class));
                baseView.dismissProgressDialog();

            }

            @Override
            public void onError(int errCode, String errMsg) {
                baseView.dismissProgressDialog();
                baseView.onReportError(errCode, errMsg);
            }
        }, discoveryId + "", content, imgUrls, phoneNumber, isBrand));
    }

}
