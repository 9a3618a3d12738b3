/*
 * Submits a feedback contact and message, then reports the outcome through a snackbar and through
 * onSubmitSuccess or onSubmitError on the IFeedbackView.
 */
package com.jalrirex.luxurystore.main.personal.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.base.net.ZpNetSubscriber;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.mvplib.BaseMvpPresenter;
import com.jalrirex.luxurystore.beans.BooleanResultBean;
import com.jalrirex.luxurystore.main.personal.view.IFeedbackView;
import com.jalrirex.luxurystore.net.AppRetrofitManager;

public class FeedbackPresenter extends BaseMvpPresenter<IFeedbackView> {
    public FeedbackPresenter(Context context, IFeedbackView baseView, Bundle params) {
        super(context, baseView, params);
    }

    public void submitOpinion(String contact, String content) {
        addDisposable(AppRetrofitManager.getInstance().subMitFeedback(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object object) {
                // The response must be a BooleanResultBean or the cast throws.
                handleSubMitResult((BooleanResultBean) object);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // The server's message is shown unless the code is CODE_FAILED, which is replaced
                // by a fixed failure text. Either way the view gets onSubmitError.
                String message = errorMessage;
                if (errorCode == ZpNetSubscriber.CODE_FAILED) {
                    message = "提交失败";
                }
                SnackBarUtil.showSnackBar((Activity) context, message);
                baseView.onSubmitError();
            }
        }, contact, content));
    }

    //处理意见反馈的提交结果
    private void handleSubMitResult(BooleanResultBean object) {
        // A response that arrives with isOk false is handled like an error, with the failure text
        // and onSubmitError.
        if (object.isOk()) {
            SnackBarUtil.showSnackBar((Activity) context, "提交成功");
            baseView.onSubmitSuccess();
        } else {
            SnackBarUtil.showSnackBar((Activity) context, "提交失败");
            baseView.onSubmitError();
        }
    }
}
