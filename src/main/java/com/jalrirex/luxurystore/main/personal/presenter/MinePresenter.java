/*
 * Loads the data for the personal "mine" screen and turns each network result into a call on the
 * view. initPersonInfo starts four separate requests: personal header, order status counts, wallet
 * page and, through initRecommendList, recommended products. Each request is registered with
 * addDisposable and reports to its own success or error method on the view, so their callbacks can
 * arrive in any order. A successful header response caches the plus flag, saves the plus state and
 * the user image, and then pushes a PlusStateBean through addPlusState. netChange runs this whole
 * load again when the network comes back.
 */
package com.jalrirex.luxurystore.main.personal.presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.base.userinfo.Session;
import com.mimezo.base.utils.CommonUtil;
import com.mimezo.base.utils.MQChatUtil;
import com.mimezo.base.utils.SharePreUtil;
import com.mimezo.mvplib.BaseMvpPresenter;
import com.jalrirex.luxurystore.App;
import com.jalrirex.luxurystore.beans.InitMyJalriRexNewResultBean;
import com.jalrirex.luxurystore.beans.MyWalletResultBean;
import com.jalrirex.luxurystore.beans.OrderStatusNumResultBean;
import com.jalrirex.luxurystore.beans.PlusStateBean;
import com.jalrirex.luxurystore.beans.ProductRecommendResultBean;
import com.jalrirex.luxurystore.main.personal.view.IMineView;
import com.jalrirex.luxurystore.net.AppRetrofitManager;

public class MinePresenter extends BaseMvpPresenter<IMineView> {
    /**
     * Last successful personal-info response; it is assigned only in the header request's
     * onSuccess.
     */
    private InitMyJalriRexNewResultBean headInfo;
    /**
     * Cached plus flag taken from the header response; it stays false until the first successful
     * header load, and resetPlusState does not change it.
     */
    private boolean isPlus=false;

    public MinePresenter(Context context, IMineView baseView, Bundle bundle) {
        super(context, baseView, bundle);
    }

    //加载头部个人信息布局
    public void initPersonInfo() {
        //获取个人信息
        addDisposable(AppRetrofitManager.getInstance().initPersonal(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object responseData) {
                headInfo = (InitMyJalriRexNewResultBean) responseData;
                // The raw plus value is saved unchanged before it is narrowed to a boolean on the
                // next line.
                SharePreUtil.savePlusState(headInfo.getIsPlus());
                // Only a value of exactly 1 counts as plus; 0 or any other number gives false.
                isPlus = headInfo.getIsPlus() == 1;
                // Stores the image URL after replaceUrl rewrites it with the "180_" argument,
                // under the "userImage" key.
                SharePreUtil.saveStringData("userImage", CommonUtil.replaceUrl(headInfo.getImagesUrl(),"180_"));
                MQChatUtil.getInstance().mqLogin();
                baseView.initPersonSuccess(headInfo);

                // The explanation text is replaced only when an end time is present; otherwise
                // App.plusTextExplain keeps whatever value it already had.
                if (headInfo != null && !TextUtils.isEmpty(headInfo.getPlusEndTime())) {
                    App.plusTextExplain = "全年可享折上95折 | " + headInfo.getPlusEndTime() + "到期";
                }
                // Runs last so the view gets the explanation text that may have just been rebuilt
                // above.
                addPlusState();
            }

            @Override
            public void onError(int errorCode, String msg) {
                baseView.initPersonError();
            }
        }));

        //订单状态
        addDisposable(AppRetrofitManager.getInstance().getOrderStatusNum(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object responseData) {
                OrderStatusNumResultBean orderStatusNumResultBean = (OrderStatusNumResultBean) responseData;

                baseView.initOrderListSuccess(orderStatusNumResultBean);
            }

            @Override
            public void onError(int errorCode, String msg) {
                baseView.initOrderListError();
            }
        }));
        //钱包状态
        addDisposable(AppRetrofitManager.getInstance().getMyWalletPage(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object o) {
                MyWalletResultBean myWalletResultBean = (MyWalletResultBean) o;
                baseView.initWalletSuccess(myWalletResultBean);
            }

            @Override
            public void onError(int errorCode, String msg) {
                baseView.initWalletError();
            }
        }, 0));
        // The recommendation list has its own method so it can be reloaded without repeating the
        // three requests above.
        initRecommendList();
    }

    //猜你喜欢的热推列表
    public void initRecommendList() {
        addDisposable(AppRetrofitManager.getInstance().getRecommendProductList2(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object o) {
                ProductRecommendResultBean productRecommendResultBean = (ProductRecommendResultBean) o;
                baseView.initRecommendSuccess(productRecommendResultBean);
            }

            @Override
            public void onError(int errorCode, String msg) {
                baseView.initRecommendError();
            }
        }, 4));
    }

    /**
     * Always shows the not-opened text with a false flag and ignores the cached isPlus field.
     */
    public void resetPlusState() {
        String explain = App.unOpenPlusTextExplain;
        PlusStateBean bean = new PlusStateBean(explain, false);
        baseView.initPlusState(bean);
    }

    public void addPlusState(){
        // This local shadows the field, so a logged-out session is never shown as plus even when
        // the cached flag is still true.
        boolean isPlus = Session.get().isLogin() && this.isPlus;
        String explain = isPlus ? App.plusTextExplain : App.unOpenPlusTextExplain;
        PlusStateBean bean = new PlusStateBean(explain,isPlus);
        baseView.initPlusState(bean);

    }

    /**
     * Loss of network does nothing. When the network returns, a logged-in user gets a full reload,
     * and a logged-out user gets the plus state reset.
     */
    public void netChange(boolean networkAvailable) {
        if (!networkAvailable) return;
        if(Session.get().isLogin()){
            initPersonInfo();
            // Pushes the plus state at once from the previously cached flag; the header request
            // pushes it again when its response arrives.
            addPlusState();
        }else{
            resetPlusState();
        }
    }

}
