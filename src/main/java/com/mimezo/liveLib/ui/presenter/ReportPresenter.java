/*
 * Submits a report for a live, shows the outcome in a snackbar, then passes it on to the report
 * view.
 */
package com.mimezo.liveLib.ui.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.liveLib.net.LiveRetrofitManager;
import com.mimezo.liveLib.ui.interfaces.ReportView;
import com.mimezo.mvplib.BaseMvpPresenter;

public class ReportPresenter extends BaseMvpPresenter<ReportView> {
    public ReportPresenter(Context context, ReportView baseView, Bundle bundle) {
        super(context, baseView, bundle);
    }

    public void sendReport(int liveId, String content, String phone) {
        addDisposable(LiveRetrofitManager.get().sendReport(new ZpApiRequestListener<String>() {
            @Override
            public void onSuccess(String result) {
                // The cast means this presenter needs an Activity as its context; any other
                // Context throws ClassCastException.
                SnackBarUtil.showSnackBar((Activity)context, "提交成功");
                baseView.sendResult(result);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // Error code -610 shows a fixed failure text; other errors show the server
                // message.
                SnackBarUtil.showSnackBar((Activity)context, errorCode == -610 ? "提交失败" : errorMsg);
                baseView.onSubmitError();
            }
        }, liveId, content, phone));
    }
}
