/*
 * Loads the wallet page's gift card data into the view and binds a gift card by its number. Each
 * request shows a progress indicator, which both callbacks hide before they handle the result. A
 * bind reply holds a numeric result code, which the switch maps to a prompt string resource. Only
 * code 1 passes the result back to the view; the other codes just show a message.
 */
package com.jalrirex.luxurystore.main.personal.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.base.net.ZpNetSubscriber;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.mvplib.BaseMvpPresenter;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.GiftCardBean;
import com.jalrirex.luxurystore.beans.MyWalletResultBean;
import com.jalrirex.luxurystore.main.personal.view.IGiftCardView;
import com.jalrirex.luxurystore.net.AppRetrofitManager;

/**
 * 功能：     礼品卡 中间层.
 */
public class GiftCardPresenter extends BaseMvpPresenter<IGiftCardView> {

    public GiftCardPresenter(Context context, IGiftCardView baseView, Bundle savedInstanceState) {
        super(context, baseView, savedInstanceState);
    }

    /*************************************************************************************************
     *                                      数据显示
     *************************************************************************************************/
    public void loadData() {
        baseView.showProgressBar();
        // A null result or null gifts shows the retry message. An empty gifts string returns
        // silently, leaving the view without an update.
        addDisposable(AppRetrofitManager.getInstance().getMyWalletPage(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object o) {
                baseView.hideProgressBar();
                MyWalletResultBean result = (MyWalletResultBean) o;
                if (result == null || result.getGifts() == null) {
                    SnackBarUtil.showSnackBar((Activity) context, "获取失败！请稍后重试！");
                    return;
                }
                if(TextUtils.isEmpty(result.getGifts().getGifts())){
                    return;
                }
                baseView.handleGetMyWalletSuccess(result.getGifts());
            }

            @Override
            public void onError(int code, String msg) {
                baseView.hideProgressBar();
                // For CODE_FAILED the server text is replaced with a generic retry message; other
                // codes show msg as received.
                if (code == ZpNetSubscriber.CODE_FAILED) {
                    msg = "获取失败！请稍后重试！";
                }
                SnackBarUtil.showSnackBar((Activity) context, msg);
            }
        }, 4));
    }

    /*************************************************************************************************
     *                                      API调用
     *************************************************************************************************/

    /**
     * 绑定礼品卡
     */
    public void bindGiftCard(View parentLayout, String cardNum) {
        // The request is handed to the view's showProgressInDialog together with parentLayout, and
        // both callbacks dismiss that dialog.
        baseView.showProgressInDialog(parentLayout, AppRetrofitManager.getInstance().bindGiftCard(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object o) {
                baseView.dismissProgressDialog();
                GiftCardBean result = (GiftCardBean) o;
                // A missing or empty result string is treated like an unknown code and goes to the
                // error handler with code 0 and an empty message.
                if (result == null || result.getResult() == null || TextUtils.isEmpty(result.getResult())) {
                    handleBindGiftCardError(0, "");
                    return;
                }
                // The result string must be an integer, since parseInt throws on any other text.
                int resultCode = Integer.parseInt(result.getResult());
                // Code 1 reports success to the view. Codes 6 to 9 each show their own prompt, and
                // every other code goes to the error handler.
                switch (resultCode) {
                    case 1:
                        SnackBarUtil.showSnackBar((Activity) context, R.string.wallet_giftcard_prompt_activate_success);
                        baseView.handleBindGiftCardSuccess(result);
                        break;
                    case 6:
                        SnackBarUtil.showSnackBar((Activity) context, R.string.wallet_giftcard_prompt_used);
                        break;
                    case 7:
                        SnackBarUtil.showSnackBar((Activity) context, R.string.wallet_giftcard_prompt_activate_overdue);
                        break;
                    case 8:
                        SnackBarUtil.showSnackBar((Activity) context, R.string.wallet_giftcard_prompt_activate_haveact);
                        break;
                    case 9:
                        SnackBarUtil.showSnackBar((Activity) context, R.string.wallet_giftcard_prompt_activate_notexist);
                        break;
                    default:
                        handleBindGiftCardError(0, "");
                        break;
                }

            }

            @Override
            public void onError(int code, String msg) {
                baseView.dismissProgressDialog();
                handleBindGiftCardError(code, msg);
            }
        }, cardNum));
    }

    /**
     * CODE_FAILED shows the generic activation-failure string. Any other code shows msg unchanged.
     */
    private void handleBindGiftCardError(int code, String msg) {
        if (code == ZpNetSubscriber.CODE_FAILED) {
            SnackBarUtil.showSnackBar((Activity) context, R.string.wallet_giftcard_prompt_activate_failure);
            return;
        }
        SnackBarUtil.showSnackBar((Activity) context, msg);
    }

}
