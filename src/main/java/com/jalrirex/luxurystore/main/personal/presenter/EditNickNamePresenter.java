/*
 * Sends a nickname change to the member-info update request and reports success or failure to the
 * IEditNickNameView, with a snackbar on errors.
 */
package com.jalrirex.luxurystore.main.personal.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.base.net.ZpNetSubscriber;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.mvplib.BaseMvpPresenter;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.main.personal.view.IEditNickNameView;
import com.jalrirex.luxurystore.net.AppRetrofitManager;

public class EditNickNamePresenter extends BaseMvpPresenter<IEditNickNameView> {

    public EditNickNamePresenter(Context context, IEditNickNameView baseView, Bundle params) {
        super(context, baseView, params);
    }

    public void doEditNickName(String nickValueString) {
        // Only the nickname is sent; the other three fields go to updateMemberinfo as null.
        String mobilePhoneString = null;
        String emailString = null;
        String memberNameString = null;
        addDisposable(AppRetrofitManager.getInstance().updateMemberinfo(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object object) {
                // Any success callback counts as a successful edit, because the response is not
                // read.
                baseView.onEditNickNameSuccess();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // The view is told first. Then the snackbar shows the local update-error string
                // for CODE_FAILED, or the server's message otherwise.
                baseView.onEditNickNameError();
                if (errorCode == ZpNetSubscriber.CODE_FAILED) {
                    SnackBarUtil.showSnackBar((Activity) context, R.string.self_prompt_update_error);
                } else {
                    SnackBarUtil.showSnackBar((Activity) context, errorMessage);
                }
            }
        }, nickValueString, mobilePhoneString, emailString, memberNameString));
    }
}
