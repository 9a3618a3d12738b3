/*
 * Drives the address edit screen over the network: deleting an address, loading the first-level
 * region list and then sub-regions for a chosen id, and creating or updating an address. Each
 * request is registered through addDisposableWithProgress, and both of its callbacks call
 * disposeWithDismissProgress before anything else, so that step runs whatever the outcome. Results
 * go to the IAddressEditView, and failures become snackbars on the context, which must therefore
 * be an Activity. validateReceiver makes no request: it checks the form fields and shows a
 * snackbar for the first problem it finds.
 */
package com.jalrirex.luxurystore.main.personal.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.base.net.ZpNetSubscriber;
import com.mimezo.base.utils.RegexUtil;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.mvplib.BaseMvpPresenter;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.AddAddressResultBean;
import com.jalrirex.luxurystore.beans.AddChooserJsonRoot;
import com.jalrirex.luxurystore.beans.AddressChooserJson;
import com.jalrirex.luxurystore.beans.BooleanResultBean;
import com.jalrirex.luxurystore.beans.GetMyAddressResultBean;
import com.jalrirex.luxurystore.main.personal.view.IAddressEditView;
import com.jalrirex.luxurystore.net.AppRetrofitManager;

import java.util.List;

public class AddressEditPresenter extends BaseMvpPresenter<IAddressEditView> {
    public AddressEditPresenter(Context context, IAddressEditView baseView, Bundle params) {
        super(context, baseView, params);
    }

    /**
     * Sends the id to delete. A response whose isOk is true calls deleteSuccess with no message,
     * while false or an error shows a snackbar instead.
     */
    public void deleteAddress(String toDeleteId) {
        addDisposableWithProgress("删除地址中...", AppRetrofitManager.getInstance()
                .deleteAddress(new ZpApiRequestListener() {
                                   @Override
                                   public void onSuccess(Object object) {
                                       disposeWithDismissProgress();
                                       if (((BooleanResultBean) object).isOk()) {
                                           baseView.deleteSuccess();
                                       } else {
                                           SnackBarUtil.showSnackBar((Activity) context, R.string.prompt_delete_failed);
                                       }
                                   }

                                   @Override
                                   public void onError(int errorCode, String errorMessage) {
                                       disposeWithDismissProgress();
                                       // CODE_FAILED gets the local "delete failed" string, and
                                       // any other code shows the server's errorMessage as given.
                                       // Every onError below uses the same split.
                                       if (errorCode == ZpNetSubscriber.CODE_FAILED) {
                                           SnackBarUtil.showSnackBar((Activity) context, R.string.prompt_delete_failed);
                                       } else {
                                           SnackBarUtil.showSnackBar((Activity) context, errorMessage);
                                       }
                                   }
                               }
                        , toDeleteId));
    }

    //获取省的数据
    public void getChooseItems() {
        // Unlike deleteAddress, this call passes no progress text.
        addDisposableWithProgress(AppRetrofitManager.getInstance().getAddFirstRegion(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object object) {
                disposeWithDismissProgress();
                // The response must be an AddChooserJsonRoot or the cast throws.
                List<AddressChooserJson> firstRegion = ((AddChooserJsonRoot) object).getFirstRegion();
                // A null or empty list reaches neither the view nor a snackbar, so the screen
                // simply gets no first-level regions.
                if (firstRegion != null && firstRegion.size() > 0) {
                    baseView.handleFirstResult(firstRegion);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                disposeWithDismissProgress();
                if (errorCode == ZpNetSubscriber.CODE_FAILED) {
                    SnackBarUtil.showSnackBar((Activity) context, R.string.prompt_get_failed);
                } else {
                    SnackBarUtil.showSnackBar((Activity) context, errorMessage);
                }
            }
        }));
    }

    //获取市、区、乡镇
    public void getSubItems(String subId) {
        // subId is sent as the parent region id. The whole root object goes to the view without
        // any check, so the view must handle missing lists itself.
        addDisposableWithProgress(AppRetrofitManager.getInstance().getAddSecondRegion(new ZpApiRequestListener() {
                                                                                          @Override
                                                                                          public void onSuccess(Object object) {
                                                                                              disposeWithDismissProgress();
                                                                                              baseView.handleSecondResult((AddChooserJsonRoot) object);
                                                                                          }

                                                                                          @Override
                                                                                          public void onError(int errorCode, String errorMessage) {
                                                                                              disposeWithDismissProgress();
                                                                                              if (errorCode == ZpNetSubscriber.CODE_FAILED) {
                                                                                                  SnackBarUtil.showSnackBar((Activity) context, R.string.prompt_get_failed);
                                                                                              } else {
                                                                                                  SnackBarUtil.showSnackBar((Activity) context, errorMessage);
                                                                                              }
                                                                                          }
                                                                                      }
                , subId));
    }

    //添加新地址
    public void addAddress(String receiver, String proReId, String cityReId, String townReId,
                           String address, String mobile, String phone, String zipcode, Boolean isDefault) {
        addDisposableWithProgress(AppRetrofitManager.getInstance().addNewAddress(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object object) {
                disposeWithDismissProgress();
                AddAddressResultBean bean = (AddAddressResultBean) object;
                GetMyAddressResultBean.GetMyAddress myAddress = bean.getAddress();
                // Success needs both a non-null address and isOk, so an ok response that has no
                // address still counts as a failure.
                if (myAddress != null && bean.isOk()) {
                    baseView.handleAddressResult(myAddress);
                } else {
                    SnackBarUtil.showSnackBar((Activity) context, R.string.prompt_add_failed);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                disposeWithDismissProgress();
                if (errorCode == ZpNetSubscriber.CODE_FAILED) {
                    SnackBarUtil.showSnackBar((Activity) context, R.string.prompt_add_failed);
                } else {
                    SnackBarUtil.showSnackBar((Activity) context, errorMessage);
                }
            }
        }, receiver, proReId, cityReId, townReId, address, mobile, phone, zipcode, isDefault));
    }

    /**
     * Takes the same fields as addAddress plus addId, which is sent first to name the address
     * being changed.
     */
    public void updateAddress(String addId, String receiver, String proReId, String cityReId, String townReId,
                              String address, String mobile, String phone, String zipcode, Boolean isDefault) {
        addDisposableWithProgress(AppRetrofitManager.getInstance().updateAddress(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object obj) {
                disposeWithDismissProgress();
                // Here the response itself is cast to the address, not to a wrapper bean as in
                // addAddress.
                GetMyAddressResultBean.GetMyAddress object = (GetMyAddressResultBean.GetMyAddress) obj;
                // A missing or empty memberId is read as a failed update: for example, an address
                // returned with memberId "" shows prompt_update_failed.
                if (object != null && object.getMemberId() != null && !"".equals(object.getMemberId())) {
                    baseView.handleAddressResult(object);
                } else {
                    SnackBarUtil.showSnackBar((Activity) context, R.string.prompt_update_failed);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                disposeWithDismissProgress();
                if (errorCode == ZpNetSubscriber.CODE_FAILED) {
                    SnackBarUtil.showSnackBar((Activity) context, R.string.prompt_update_failed);
                } else {
                    SnackBarUtil.showSnackBar((Activity) context, errorMessage);
                }
            }
        }, addId, receiver, proReId, cityReId, townReId, address, mobile, phone, zipcode, isDefault));
    }

    //检查信息格式
    public boolean validateReceiver(String recip, String phnum, String address, String detail) {
        // "OK" works as a sentinel. Each failed check replaces it with a resource message, and
        // because the checks form one else-if chain, only the first failure sets it.
        String result = "OK";
        // Only the exact empty string counts as missing, so a name made of spaces goes on to the
        // format check.
        if ("".equals(recip)) {
            result = context.getResources().getString(R.string.address_edit_recipients_hint);
        } else {
            if (!RegexUtil.isNameFormat1(recip)) {
                // When the format check fails, length picks the message: a 12-character name gets
                // the length error, and a 4-character one gets the format error.
                if (recip.length() >= 2 && recip.length() <= 10) {
                    result = context.getResources().getString(R.string.address_edit_recipients_error);
                } else {
                    result = context.getResources().getString(R.string.address_edit_recipients_length_error);
                }
            } else {
                // These checks run only for a well-formed name, in this order: phone present,
                // phone is mobile, area chosen, detail present, detail length 5 to 60, phone not a
                // telephone.
                if ("".equals(phnum)) {
                    result = context.getResources().getString(R.string.address_edit_mobile_hint);
                } else if (!RegexUtil.isMobile(phnum)) {
                    result = context.getResources().getString(R.string.address_edit_mobile_error);
                } else if ("".equals(address)) {
                    result = context.getResources().getString(R.string.address_edit_selectarea_error);
                } else if ("".equals(detail)) {
                    result = context.getResources().getString(R.string.address_edit_detailed_hint);
                } else if (detail.length() < 5 || detail.length() > 60) {
                    result = context.getResources().getString(R.string.address_edit_detailed_error);
                } else if (RegexUtil.isTelePhone(phnum)) {
                    result = context.getResources().getString(R.string.address_edit_mobile_istel_error);
                }
            }
        }
        if ("OK".equals(result)) {
            return true;
        } else {
            // The failure is shown to the user here, so callers only need the boolean.
            SnackBarUtil.showSnackBar((Activity) context, result);
            return false;
        }

    }
}
