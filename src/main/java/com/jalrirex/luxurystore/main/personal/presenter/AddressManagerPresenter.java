/*
 * Loads and deletes the user's saved addresses and sets one as the default. Loading goes through a
 * NoPaging helper built by generatePagingParams. Its load step fetches the addresses and hands the
 * response back to the helper, which pulls out the list with getResult and is given the caller's
 * refresh view and list listener. The list lives inside that helper and is read through getList.
 * generatePagingParams must run before loadData or getList, because noPaging stays null until
 * then. Delete and set-default are one-off requests whose outcome goes to the IAddressManagerView
 * or a snackbar.
 */
package com.jalrirex.luxurystore.main.personal.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.base.net.ZpNetSubscriber;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.mvplib.BaseMvpPresenter;
import com.jalrirex.lib.paging.OnNotifyListListener;
import com.jalrirex.lib.paging.nopaging.IPtrView;
import com.jalrirex.lib.paging.nopaging.NoPaging;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.BooleanResultBean;
import com.jalrirex.luxurystore.beans.GetMyAddressResultBean;
import com.jalrirex.luxurystore.main.personal.view.IAddressManagerView;
import com.jalrirex.luxurystore.net.AppRetrofitManager;

import java.util.List;

public class AddressManagerPresenter extends BaseMvpPresenter<IAddressManagerView> {

    /**
     * Read from the "Addressid" key of the launch bundle. It stays null when there is no bundle or
     * no such key, and it is sent with every address load.
     */
    private String checkedAddressid = null;

    /**
     * Turns a GetMyAddressResultBean response into its list of GetMyAddress entries. It is null
     * until generatePagingParams is called.
     */
    private NoPaging<GetMyAddressResultBean, GetMyAddressResultBean.GetMyAddress> noPaging;

    public AddressManagerPresenter(Context context, IAddressManagerView baseView, Bundle params) {
        super(context, baseView, params);
        if (params != null) {
            checkedAddressid = params.getString("Addressid");
        }
    }

    /**
     * Wires the view's refresh control and list listener, together with the load request, into a
     * new NoPaging. Calling it again replaces the previous helper.
     */
    public void generatePagingParams(IPtrView mPtrView, OnNotifyListListener<GetMyAddressResultBean.GetMyAddress> onNotifyListListener) {
        noPaging = new NoPaging.NoPagingBuilder<GetMyAddressResultBean, GetMyAddressResultBean.GetMyAddress>()
                .provideRefreshList(GetMyAddressResultBean::getResult)
                .toLoadData(() -> {
                    // The callbacks read the noPaging field when they run, not when the lambda is
                    // created. The request is registered without the progress dialog that
                    // deleteAddress uses.
                    addDisposable(AppRetrofitManager.getInstance().getAddress(new ZpApiRequestListener() {
                                                                                  @Override
                                                                                  public void onSuccess(Object object) {
                                                                                      // Both outcomes are handed to noPaging unchanged, so
                                                                                      // this presenter shows no snackbar of its own for
                                                                                      // load failures.
                                                                                      noPaging.onSuccess((GetMyAddressResultBean) object);
                                                                                  }

                                                                                  @Override
                                                                                  public void onError(int errorCode, String errorMessage) {
                                                                                      noPaging.onError(errorCode, errorMessage);
                                                                                  }
                                                                              }
                            , checkedAddressid));
                })
                .ptrView(mPtrView).onNotifyListListener(onNotifyListListener)
                .build();
    }

    //加载地址数据
    public void loadData() {
        noPaging.loadData();
    }

    /**
     * Unlike the edit screen's delete, a successful delete here shows a success snackbar before
     * calling deleteSuccess. memberId is the value sent as the id to delete.
     */
    public void deleteAddress(String memberId) {
        addDisposableWithProgress("删除地址中...",AppRetrofitManager.getInstance().deleteAddress(new ZpApiRequestListener() {
                                                             @Override
                                                             public void onSuccess(Object object) {
                                                                 disposeWithDismissProgress();
                                                                 if (((BooleanResultBean) object).isOk()) {
                                                                     SnackBarUtil.showSnackBar((Activity) context,R.string.prompt_delete_success);
                                                                     baseView.deleteSuccess();
                                                                 } else {
                                                                     SnackBarUtil.showSnackBar((Activity) context,R.string.prompt_delete_failed);
                                                                 }
                                                             }

                                                             @Override
                                                             public void onError(int errorCode, String errorMessage) {
                                                                 disposeWithDismissProgress();
                                                                 // CODE_FAILED gets the local failure string, and any
                                                                 // other code shows the server's message.
                                                                 if (errorCode == ZpNetSubscriber.CODE_FAILED) {
                                                                     SnackBarUtil.showSnackBar((Activity) context,R.string.prompt_delete_failed);
                                                                 } else {
                                                                     SnackBarUtil.showSnackBar((Activity) context,errorMessage);
                                                                 }
                                                             }
                                                         }
                                                    , memberId));
    }

    //获得地址数据
    public List<GetMyAddressResultBean.GetMyAddress> getList() {
        // Returns the helper's list. This throws a NullPointerException if generatePagingParams
        // has not run.
        return noPaging.getList();
    }

    //设置默认地址
    public void updateAddressIsDefault(final String addId) {
        // The response body is never inspected: reaching onSuccess alone counts as success, and
        // addId is handed back so the view knows which entry became the default.
        addDisposableWithProgress(AppRetrofitManager.getInstance().updateAddressIsDefault(new ZpApiRequestListener() {
                                                                                              @Override
                                                                                              public void onSuccess(Object object) {
                                                                                                  disposeWithDismissProgress();
                                                                                                  // Closes the view's own progress dialog in addition
                                                                                                  // to calling disposeWithDismissProgress, on both
                                                                                                  // success and error.
                                                                                                  baseView.dismissProgressDialog();
                                                                                                  baseView.setDefaultSuccess(addId);
                                                                                              }

                                                                                              @Override
                                                                                              public void onError(int errorCode, String errorMessage) {
                                                                                                  disposeWithDismissProgress();
                                                                                                  baseView.dismissProgressDialog();
                                                                                                  if (errorCode == ZpNetSubscriber.CODE_FAILED) {
                                                                                                      SnackBarUtil.showSnackBar((Activity) context,R.string.prompt_update_failed);
                                                                                                  } else {
                                                                                                      SnackBarUtil.showSnackBar((Activity) context,errorMessage);
                                                                                                  }
                                                                                              }
                                                                                          }
                        , addId));
    }
}
