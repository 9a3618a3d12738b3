/*
 * Shows a dialog anchored to the bottom of the screen, where the user types a payment password on
 * a virtual keyboard to pay an order in installments. newInstance packs the order number and
 * installment plan into arguments, and onViewCreated reads them back. When the password view
 * reports a finished entry, toStartPay sends the payment request with those values while a loading
 * window is shown. On success the host activity, if it implements the listener interface, is
 * notified and the dialog closes. The forgot-password link starts a verification screen from the
 * host activity, and the other lifecycle overrides forward events to tracking hooks.
 */
package com.jalrirex.luxurystore.main.order.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.networkbench.agent.impl.fragmentadapt.FragmentTrackHelper;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.base.utils.CommonUtil;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.mvplib.dialog.LoadingPopWindow;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.BooleanResultBean;
import com.jalrirex.luxurystore.beans.GetProductDetailPromotionResultBean;
import com.jalrirex.luxurystore.databinding.FragmentInstallmentPswEnterBinding;
import com.jalrirex.luxurystore.main.ppt.activity.CheckValidateCodeActivity;
import com.jalrirex.luxurystore.net.AppRetrofitManager;

@NBSInstrumented
public class InstallmentPayDialogFragment extends DialogFragment implements View.OnClickListener{

    /**
     * Assigned in onCreateView; onViewCreated, toStartPay and the error handler all depend on it
     * being set first.
     */
    private FragmentInstallmentPswEnterBinding fragmentInstallmentPswEnterBinding;
    /**
     * Read from arguments in onViewCreated; stays null if the fragment was not built through
     * newInstance.
     */
    private String orderSn;
    private LoadingPopWindow loadingDialog;
    /**
     * While this is null, toStartPay sends nothing, so a finished password entry has no effect.
     */
    private GetProductDetailPromotionResultBean.ProInstallmentInfo proInstallmentInfo;

    public interface OnInstallmentPaySuccessListener{
        void onInstallmentPaySuccess();
    }

    /**
     * Stays null when the host does not implement the interface; a successful payment then only
     * dismisses the dialog.
     */
    private OnInstallmentPaySuccessListener onPaySuccessListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface makes the cast throw; the exception is
        // printed and attaching carries on without a listener.
        try{
            onPaySuccessListener = (OnInstallmentPaySuccessListener) context;
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The arguments are kept in a Bundle so the framework can restore them when it recreates the
     * fragment, which is why the plan must be Parcelable.
     */
    public static InstallmentPayDialogFragment newInstance(String orderSn, GetProductDetailPromotionResultBean.ProInstallmentInfo proInstallmentInfo){
        InstallmentPayDialogFragment fragment = new InstallmentPayDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("orderSn", orderSn);
        bundle.putParcelable("proInstallmentInfo", proInstallmentInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.Dialog_NoTitle);
        //去掉Dialog默认的title
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //点击外部区域是否可以取消
        dialog.setCancelable(true);
        // Back presses and touches outside the window both close the dialog.
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        fragmentInstallmentPswEnterBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_installment_psw_enter, container, false);
        View root = fragmentInstallmentPswEnterBinding.getRoot();
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return root;
    }

    @Override
    public void onStart() {
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        // Size and gravity are set after super.onStart, once the dialog's window exists, so it
        // spans the full width, wraps its content height and sits at the bottom.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if(bundle!=null){
            // These keys must match the ones written in newInstance.
            orderSn = bundle.getString("orderSn");
            proInstallmentInfo = bundle.getParcelable("proInstallmentInfo");
        }
        // Binds the password field to the on-screen keyboard in the same layout so key presses
        // fill the password.
        fragmentInstallmentPswEnterBinding.pswViewInstallmentPay.bindVirtualKeyboardView(fragmentInstallmentPswEnterBinding.vkbViewInstallmentPay);
        fragmentInstallmentPswEnterBinding.topbarTxtBack.setOnClickListener(this);
        fragmentInstallmentPswEnterBinding.txtForgetPwdInstallmentPay.setOnClickListener(this);
        // Created before the finish-input callback is registered below, because toStartPay uses
        // it.
        loadingDialog = new LoadingPopWindow(getActivity());
        loadingDialog.setParentLayout(fragmentInstallmentPswEnterBinding.rootLayout);
        // toStartPay is reached only through this callback, once the password view reports
        // complete input.
        fragmentInstallmentPswEnterBinding.pswViewInstallmentPay.setOnFinishInput(this::toStartPay);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    private void toStartPay(String psw){
        if(psw!=null && proInstallmentInfo!=null){
            // The last argument is true when the service fee string parses to zero or less, for
            // example "0" gives true and "15.50" gives false; the same string is also passed
            // unparsed as the fee.
            loadingDialog.show("正在支付...",
                    AppRetrofitManager.getInstance().instalmentspay(new ZpApiRequestListener<BooleanResultBean>() {
                @Override
                public void onSuccess(BooleanResultBean response) {
                    loadingDialog.dismiss();
                    // The host is notified before this dialog dismisses itself.
                    if(onPaySuccessListener!=null) onPaySuccessListener.onInstallmentPaySuccess();
                    InstallmentPayDialogFragment.this.dismiss();
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    SnackBarUtil.showSnackBar(InstallmentPayDialogFragment.this, errorMsg);
                    loadingDialog.dismiss();
                    // Only error code 6036 clears the typed password; for any other error the
                    // digits stay and the dialog stays open.
                    if (errorCode == 6036) {
                        fragmentInstallmentPswEnterBinding.pswViewInstallmentPay.clearPasswordInput();
                    }
                }
            }, orderSn, psw, proInstallmentInfo.getServicefeeStr()
            ,proInstallmentInfo.getTerm(), Double.parseDouble(proInstallmentInfo.getServicefeeStr()) <= 0.0));
        }
    }

    @Override
    public void onClick(View v) {
        // Each return path below calls onClickEventExit so that it pairs with this enter call.
        NBSActionInstrumentation.onClickEventEnter(v);
        switch (v.getId()){
            case R.id.topbar_txt_back:
                dismiss();
                break;
            case R.id.txt_forget_pwd_installment_pay:
                if (getActivity() == null) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                if (!CommonUtil.isNetworkAvailable(getActivity())) {
                    SnackBarUtil.showSnackBar(InstallmentPayDialogFragment.this, R.string.prompt_connection_no);
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                Intent intent = new Intent(getActivity(), CheckValidateCodeActivity.class);
                // Started from the host activity, so the result for request code 6 is delivered to
                // the activity's onActivityResult rather than this fragment's.
                getActivity().startActivityForResult(intent, 6);
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Forwards the hidden state to the tracking helper after the default handling.
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onResume() {
        // The begin and end hooks bracket super.onResume so the tracked session covers the resume
        // work.
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Forwards visibility changes to the tracking helper after the default handling.
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
