/*
 * Bottom dialog that lists a product's coupons and claims one when it is tapped. newInstance packs
 * the coupon list and an overseas flag into the arguments. onCreateView unpacks them and initView
 * feeds them to GetCouponAdapter. A row tap and the adapter's claim button both go to createCard,
 * which sends logged-out users to login. Logged-in users get the claim request run behind one
 * reused LoadingPopWindow, with the result shown in a snackbar. The window is sized the same way
 * as the other bottom dialogs. show skips a second copy when a fragment with the same tag is
 * already added, and onDestroyView dismisses a loading popup that is still up.
 */
package com.jalrirex.luxurystore.main.product.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.networkbench.agent.impl.fragmentadapt.FragmentTrackHelper;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.base.net.ZpNetSubscriber;
import com.mimezo.base.router.RouterHelper;
import com.mimezo.base.userinfo.Session;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.mvplib.dialog.LoadingPopWindow;
import com.mimezo.mvplib.utils.ScreenUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.GetProductDetailPromotionResultBean;
import com.jalrirex.luxurystore.main.product.adapter.GetCouponAdapter;
import com.jalrirex.luxurystore.net.AppRetrofitManager;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class ProductGetCouponDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Set in onCreate before onStart reads it; when it is 0, onStart uses 470 dp instead.
     */
    private int dialogHeight = 0; //为0时使用默认的高度，使用系数布局高度

    //布局的权重系数占总屏幕的大小
    public static final double LAYOUT_WEIGHT = 0.704647676161919;
    /**
     * Handed to GetCouponAdapter; restored from the "isOverseas" argument and false when there are
     * no arguments.
     */
    private boolean isOverseas = false; //邮寄商品标识

    public static ProductGetCouponDialog newInstance(List<GetProductDetailPromotionResultBean.CouponListBean> getCouponList, boolean isOveaseas) {
        ProductGetCouponDialog productGetCouponDialog = new ProductGetCouponDialog();
        Bundle bundle = new Bundle();
        // The cast requires the caller's list to be an ArrayList of Parcelable beans; any other
        // List type throws ClassCastException here.
        bundle.putParcelableArrayList("getCouponList", (ArrayList<? extends Parcelable>) getCouponList);
        bundle.putBoolean("isOverseas", isOveaseas);
        productGetCouponDialog.setArguments(bundle);
        return productGetCouponDialog;
    }

    //自定义的dialog
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireContext throws IllegalStateException if the fragment is not attached when the
        // dialog is created.
        Dialog dialog = new Dialog(requireContext(), R.style.Dialog_NoTitle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int[] screSize = ScreenUtil.getScreenSize(getContext()); //0:width   1:height
        // Example: a 2000 px screen height gives (int)(2000 × 0.704647676161919) = 1409 px.
        dialogHeight = (int) (screSize[1] * LAYOUT_WEIGHT);
        if (getActivity() != null && getActivity().getWindow() != null) {
            // This changes the soft-input mode of the host activity's window, not the dialog's.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    /**
     * Stays null when there are no arguments; the adapter receives it as is.
     */
    private List<GetProductDetailPromotionResultBean.CouponListBean> getCouponList;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        View view = inflater.inflate(R.layout.fragment_product_get_coupon, container, false);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Unpacked before initView because the adapter is built from these two values.
            getCouponList = bundle.getParcelableArrayList("getCouponList");
            isOverseas = bundle.getBoolean("isOverseas");
        }
        initView(view);
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    @Override
    public void onStart() {
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        // Applied after super.onStart, which shows the dialog, so the size and bottom gravity act
        // on the visible window.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, dialogHeight == 0 ? ScreenUtil.dip2px(requireContext(), 470.0F) : dialogHeight);
            window.setGravity(Gravity.BOTTOM);
        }
        NBSFragmentSession.fragmentStartEnd(this);
    }

    private GetCouponAdapter adapter;
    /**
     * Created on the first claim and reused for later ones, so repeated claims share a single
     * popup.
     */
    private LoadingPopWindow loadingDialog;

    /**
     * Anchor layout passed to the loading popup so it attaches inside this dialog's view.
     */
    private View rootLayout;

    private void initView(View view) {
        rootLayout = view.findViewById(R.id.root_layout);
        ListView productCouponListView = view.findViewById(R.id.lv_proinfo_get_coupon);
        ImageView imgClose = view.findViewById(R.id.img_proinfo_alert_close);

        imgClose.setOnClickListener(this);

        //显示优惠券
        adapter = new GetCouponAdapter(getContext(), getCouponList, isOverseas);

        productCouponListView.setAdapter(adapter);

        // A row tap and the adapter's claim button both call createCard with the same position, so
        // either path claims the same coupon.
        productCouponListView.setOnItemClickListener((parent, itemView, position, id) -> createCard(position));
        adapter.setOnGetCouponClickListener(new GetCouponAdapter.OnGetCouponClickListener() {
            @Override
            public void onGetCoupon(View v, int position) {
                createCard(position);
            }
        });
    }

    private void createCard(int position) {
        // Nothing happens when the adapter has no item at that position or the fragment is
        // detached from its activity.
        GetProductDetailPromotionResultBean.CouponListBean dataBean = adapter.getItem(position);
        if (dataBean != null && getActivity() != null) {
            // Users who are not logged in go to the login screen and no request is sent.
            if (!Session.get().isLogin()) {
                RouterHelper.toLoginActivity();
            } else {
                if (loadingDialog == null) {
                    loadingDialog = new LoadingPopWindow(getActivity());
                    loadingDialog.setParentLayout(rootLayout);
                }
                // The request built by AppRetrofitManager.createCard, keyed by the coupon's task
                // id and its type as a string, is handed to the popup's show call.
                loadingDialog.show(null, AppRetrofitManager.getInstance().createCard(new ZpApiRequestListener() {
                    @Override
                    public void onSuccess(Object o) {
                        // Each outcome dismisses the popup before showing a snackbar anchored to
                        // this dialog.
                        loadingDialog.dismiss();
                        SnackBarUtil.showSnackBar(ProductGetCouponDialog.this, "领取成功");
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        loadingDialog.dismiss();
                        // CODE_FAILED is replaced with a generic failure message; any other error
                        // code shows the message from the request as is.
                        if (errorCode == ZpNetSubscriber.CODE_FAILED) {
                            msg = "领取优惠券失败！";
                        }
                        SnackBarUtil.showSnackBar(ProductGetCouponDialog.this, msg);
                    }
                }, dataBean.getTaskId(), String.valueOf(dataBean.getType())));
            }
        }
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        int viewId = v.getId();
        // Only the close icon registers this listener, so dismissing is the only action.
        switch (viewId) {
            case R.id.img_proinfo_alert_close:
                dismiss();
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * 如果正在请求提示框还在显示，则隐藏提示框
     */
    @Override
    public void onDestroyView() {
        // A claim may still be running when the view goes away, so the popup is dismissed here
        // rather than left attached to a destroyed layout.
        super.onDestroyView();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Looks up any fragment already registered under this tag before anything changes.
        Fragment fragment = manager.findFragmentByTag(tag);
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        // If this instance is already added, a removal is committed first; the commit is
        // asynchronous, so it is not applied by the time the next check runs.
        if (isAdded()) {
            fragmentTransaction.remove(this).commit();
        }
        // super.show runs only when no fragment under the tag is currently added, so a second call
        // with the same tag while one copy is shown opens nothing.
        if (fragment == null || !fragment.isAdded()) {
            super.show(manager, tag);
        }
    }

    /**
     * This and the following overrides only forward lifecycle events to the tracking hooks around
     * the super calls.
     */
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

}
