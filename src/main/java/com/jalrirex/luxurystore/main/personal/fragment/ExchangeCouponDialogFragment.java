/*
 * Shows a bottom-sheet dialog that lets the user spend points on one cash coupon picked from a
 * list. The list comes in through the arguments bundle, and the chosen index comes from
 * setPosition or from saved state. A click on the exchange button sends a convert request, showing
 * a loading popup until it returns. On success, or on error code 1003, the host activity is told
 * through OnExchangeResultListener so it can refresh. A success also closes the dialog after a
 * delay.
 */
package com.jalrirex.luxurystore.main.personal.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.networkbench.agent.impl.fragmentadapt.FragmentTrackHelper;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.mvplib.dialog.LoadingPopWindow;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.BooleanResultBean;
import com.jalrirex.luxurystore.beans.MyWalletResultBean;
import com.jalrirex.luxurystore.net.AppRetrofitManager;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class ExchangeCouponDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Created in onViewCreated and anchored to the root layout, so it exists only when the coupon
     * list was present.
     */
    private LoadingPopWindow loadingDialog;
    /**
     * Read from the arguments on each view creation, so a recreated fragment gets it back from the
     * bundle rather than from saved state.
     */
    private List<MyWalletResultBean.ChangeQuanBean> changeQuanList;
    /**
     * Index into changeQuanList. It defaults to 0, and it must be a valid index when the view is
     * created or the get call throws.
     */
    private int position;
    /**
     * Stays null when the host context does not implement the interface, because the failed cast
     * is caught in onAttach. Every call site checks for null first.
     */
    private OnExchangeResultListener exchangeSuccessListener;

    private TextView btnBottomExchange;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that is not a listener is allowed: the ClassCastException is caught and the
            // dialog still works, only without refresh callbacks.
            exchangeSuccessListener = (OnExchangeResultListener) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static ExchangeCouponDialogFragment newInstance(List<MyWalletResultBean.ChangeQuanBean> changeQuanList) {
        ExchangeCouponDialogFragment fragment = new ExchangeCouponDialogFragment();
        Bundle bundle = new Bundle();
        // The raw ArrayList cast needs the caller to pass an ArrayList whose items are Parcelable,
        // or putParcelableArrayList fails.
        bundle.putParcelableArrayList("changeQuanList", (ArrayList) changeQuanList);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext(), R.style.Dialog_NoTitle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        View view = inflater.inflate(R.layout.fragment_exchange_coupon, container, false);
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    @Override
    public void onStart() {
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            // Applied in onStart because the dialog window exists only after the dialog is shown.
            // Full width plus bottom gravity gives the sheet layout.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Restores the index chosen through setPosition, which is not part of the arguments and
        // would otherwise fall back to 0 after recreation.
        if (savedInstanceState != null) {
            // 如果有自己保存的数据，加载出来，请千万注意与下面arguments中数据分开
            position = savedInstanceState.getInt("position");
        }
        if (getArguments() != null) {
            changeQuanList = getArguments().getParcelableArrayList("changeQuanList");
        }
        // When the list is missing, the views are never bound and no click listeners are set, so
        // onClick and convertScore cannot run against a null list.
        if (changeQuanList == null) {//防止changeQuanList为null，引发崩溃
            FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
            return;
        }

        MyWalletResultBean.ChangeQuanBean changeQuanBean = changeQuanList.get(position);
        View root_layout = view.findViewById(R.id.root_layout);
        ImageView exchangeCouponClose = (ImageView) view.findViewById(R.id.img_alert_close);
        TextView exchangeCouponMoney = (TextView) view.findViewById(R.id.txt_exchange_coupon_money);
        TextView exchangeCouponConsumeScore = (TextView) view.findViewById(R.id.txt_exchange_coupon_consume_score);
        TextView exchangeCouponCash = (TextView) view.findViewById(R.id.txt_exchange_coupon_cash);
        btnBottomExchange = (TextView) view.findViewById(R.id.btn_bottom_exchange);

        exchangeCouponMoney.setText(changeQuanBean.getQuan());
        exchangeCouponConsumeScore.setText("消耗" + changeQuanBean.getScore() + "积分");
        // The newlines stack the three characters vertically, one per line.
        exchangeCouponCash.setText("现\n金\n券");
        loadingDialog = new LoadingPopWindow(getActivity());
        loadingDialog.setParentLayout(root_layout);
        exchangeCouponClose.setOnClickListener(this);
        btnBottomExchange.setOnClickListener(this);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }


    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        int id = v.getId();
        switch (id) {
            case R.id.btn_bottom_exchange:// 兑换现金券
                // Sends the selected coupon's score string as the request parameter.
                convertScore(changeQuanList.get(position).getScore());
                break;
            case R.id.img_alert_close:// 关闭
                dismiss();
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    private void convertScore(String scoreQuan) {
        // The loading popup is shown with the request call, and each callback branch dismisses it.
        loadingDialog.show(null, AppRetrofitManager.getInstance()
                .convertScore(new ZpApiRequestListener<BooleanResultBean>() {
                    @Override
                    public void onSuccess(BooleanResultBean obj) {
                        SnackBarUtil.showSnackBar(ExchangeCouponDialogFragment.this, "兑换成功！");
                        loadingDialog.dismiss();
                        if (exchangeSuccessListener != null) {
                            exchangeSuccessListener.onExchangeResult();
                        }
                        // Keeps the success message on screen for 2000 ms before closing. The
                        // isAdded check skips fragments already removed, and
                        // dismissAllowingStateLoss avoids a crash if state was saved in the
                        // meantime.
                        new Handler().postDelayed(() -> {
                            if (ExchangeCouponDialogFragment.this.isAdded()) {
                                ExchangeCouponDialogFragment.this.dismissAllowingStateLoss();
                            }
                        }, 2000);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        SnackBarUtil.showSnackBar(ExchangeCouponDialogFragment.this, errorMsg);
                        loadingDialog.dismiss();
                        // Only this code disables the button and notifies the host. Other error
                        // codes just show the message and leave the button usable for a retry.
                        if (errorCode == 1003) {//兑换按钮置为灰色，并调用父页面刷新数据接口
                            btnBottomExchange.setEnabled(false);
                            if (exchangeSuccessListener != null) {
                                exchangeSuccessListener.onExchangeResult();
                            }
                        }
                    }
                }, scoreQuan));
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the read in onViewCreated, and the key must match it.
        outState.putInt("position", position);

    }

    /**
     * Call before the dialog is shown so that onViewCreated binds the intended coupon.
     */
    public void setPosition(int pos) {
        this.position = pos;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    /**
     * Implemented by the host activity and picked up in onAttach.
     */
    public interface OnExchangeResultListener {
        void onExchangeResult();
    }

}
