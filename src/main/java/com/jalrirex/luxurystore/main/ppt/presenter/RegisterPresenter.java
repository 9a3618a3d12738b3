/*
 * Presenter for the register screen: it reads the launching bundle's "from" value into a return
 * index and, for an order source, a few extra values. The verification-code callbacks it inherits
 * from AbstractVcodePresenter are passed to the view unchanged.
 */
package com.jalrirex.luxurystore.main.ppt.presenter;

import android.content.Context;
import android.os.Bundle;

import com.jalrirex.luxurystore.main.ppt.view.IRegisterView;

public class RegisterPresenter extends AbstractVcodePresenter<IRegisterView> {

    /**
     * Stays 0 when the bundle is null or "from" matches none of the four known values; otherwise
     * it is 3 to 6, e.g. "order" gives 5.
     */
    public int returnIndex = 0;
    public int fromid;
    public String from, fromtxt, url;
    public String mobile;

    public RegisterPresenter(Context context, IRegisterView baseView, Bundle bundle) {
        super(context, baseView, bundle);
        if (bundle != null) {
            from = bundle.getString("from");
            if ("shopbag".equals(from)) {
                returnIndex = 3;
            } else if ("myzhen".equals(from)) {
                returnIndex = 4;
            } else if ("order".equals(from)) {
                returnIndex = 5;
                // Only the "order" source reads these extras; for the other sources fromid stays 0
                // and the strings stay null.
                fromid = bundle.getInt("fromid");
                fromtxt = bundle.getString("fromtxt");
                url = bundle.getString("url");
            } else if ("common_tologin_result".equals(from)) {
                returnIndex = 6;
            }
        }
    }

    @Override
    void setVCodeEnable(boolean enable) {
        baseView.setVCodeEnable(enable);
    }

    @Override
    void onGetFourVCodeSuccess() {
        baseView.onGetFourVCodeSuccess();
    }

    @Override
    void onGetFourVCodeFailure(int errorCode, String errorMsg) {
        baseView.onGetFourVCodeFailure(errorCode, errorMsg);
    }

    @Override
    public void showNotRegisterDialog(boolean isInternationalMobile) {
        baseView.showNotRegisterDialog(isInternationalMobile);
    }
}
