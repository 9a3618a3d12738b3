/*
 * Shows a bottom-anchored dialog that lists a product's service notes: the seven-day refund row,
 * the free-shipping threshold, installment options, price protection and a member discount row.
 * Callers build it through newInstance, which packs flags, ids and beans into the arguments.
 * onViewCreated reads them back, or reads saved state after recreation, binds views in initView
 * and fills them in initData. onStart sizes the window to full width and dialogHeight. A matching
 * activity result makes loadProductPromotionData refetch the promotion bean and rerun initData
 * against the same views.
 */
package com.jalrirex.luxurystore.main.product.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.fragmentadapt.FragmentTrackHelper;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.base.userinfo.Session;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.mvplib.dialog.LoadingPopWindow;
import com.mimezo.mvplib.utils.LogUtil;
import com.mimezo.mvplib.utils.ScreenUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.GetProductDetailBaseInfoResultBean;
import com.jalrirex.luxurystore.beans.GetProductDetailPromotionResultBean;
import com.jalrirex.luxurystore.main.product.adapter.ProductInstallmentPayRecycleAdapter;
import com.jalrirex.luxurystore.net.AppRetrofitManager;

import java.math.BigDecimal;
import java.util.List;

@NBSInstrumented
public class ProductServiceNoteDialog extends DialogFragment implements View.OnClickListener {

    //dialog 高度占屏幕高度的比例
    public static final double LAYOUT_WEIGHT = 0.6371814092953523;

    /**
     * Request code handled in onActivityResult; it triggers a reload only when the result code
     * equals 2.
     */
    private static final int OPENING_INSTALLMENTURL_LOGIN = 1;

    /**
     * Request code handled in onActivityResult; it triggers a reload only on Activity.RESULT_OK.
     */
    private static final int REQUEST_CODE_INSTALLMENT_URL = 2;
    private LinearLayout linProinfoAlertRefund7, llVip;
    private LinearLayout lin_proInfo_not_agree_refund7;

    private TextView txtFreightlimit, txtFreightlimitDetail;
    private TextView txtServiceNoteFenqiToOpen, txtServiceNoteFenqiNoMsg;
    private RecyclerView recyclerServiceNoteFenqi;
    private LinearLayout linServiceNoteFenqi;
    /**
     * Created on the first reload and reused by later ones, anchored to root.
     */
    private LoadingPopWindow loadingDialog;
    //要显示的高度
    private int dialogHeight = 0;
    private RelativeLayout root;
    /**
     * Source of every section initData draws; a successful reload replaces it as a whole.
     */
    private GetProductDetailPromotionResultBean promotionResultBean;
    private boolean isSpellGroup;
    private boolean isPresell;
    private String productId;
    private String groupId;
    /**
     * Only supplies the price-protect title and text; whether that block is visible depends on
     * isOOP alone, so the two values are independent.
     */
    private GetProductDetailBaseInfoResultBean.OopInfo oopInfo;
    private boolean isOOP;
    private LinearLayout llPriceProtect;
    private TextView tvPriceProtectTitle;
    private TextView tvPriceProtectContent;
    private TextView tv_serve_note_plus;

    /**
     * The keys written here must match those read in onViewCreated and written in
     * onSaveInstanceState, because a mismatched key silently yields false or null.
     * promotionResultBean travels as a Parcelable and oopInfo as a Serializable.
     */
    public static ProductServiceNoteDialog newInstance(boolean isSpellGroup, boolean isPresell, String productId, String groupId, GetProductDetailPromotionResultBean promotionResultBean, boolean isOOP, GetProductDetailBaseInfoResultBean.OopInfo oopInfo) {
        Bundle args = new Bundle();
        args.putBoolean("isSpellGroup", isSpellGroup);
        args.putBoolean("isPresell", isPresell);
        args.putString("productId", productId);
        args.putString("groupId", groupId);
        args.putParcelable("promotionResultBean", promotionResultBean);
        args.putBoolean("isOOP", isOOP);
        args.putSerializable("oopInfo", oopInfo);
        ProductServiceNoteDialog fragment = new ProductServiceNoteDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Computed once, before any view exists, and applied to the window later in onStart.
        dialogHeight = (int) (ScreenUtil.getScreenSize(getContext())[1] * LAYOUT_WEIGHT);
        if (getActivity() != null && getActivity().getWindow() != null) {
            // Keeps the soft keyboard hidden on the host activity's window while this dialog is
            // up.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Uses a plain Dialog with the no-title style; the back key and a tap outside both close
        // it.
        Dialog dialog = new Dialog(requireContext(), R.style.Dialog_NoTitle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The instrumentation begin/end calls bracket the inflation so they time it.
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        // attachToRoot is false because the DialogFragment attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_product_service_note, container, false);
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Saved state wins over arguments, so a bean refreshed by loadProductPromotionData
        // survives recreation instead of falling back to the bean first passed in.
        if (savedInstanceState != null) {
            promotionResultBean = savedInstanceState.getParcelable("promotionResultBean");
            isSpellGroup = savedInstanceState.getBoolean("isSpellGroup");
            isPresell = savedInstanceState.getBoolean("isPresell");
            productId = savedInstanceState.getString("productId");
            groupId = savedInstanceState.getString("groupId");
            isOOP = savedInstanceState.getBoolean("isOOP");
            oopInfo = (GetProductDetailBaseInfoResultBean.OopInfo) savedInstanceState.getSerializable("oopInfo");
        } else if (getArguments() != null) {
            promotionResultBean = getArguments().getParcelable("promotionResultBean");
            isSpellGroup = getArguments().getBoolean("isSpellGroup");
            isPresell = getArguments().getBoolean("isPresell");
            productId = getArguments().getString("productId");
            groupId = getArguments().getString("groupId");
            isOOP = getArguments().getBoolean("isOOP");
            oopInfo = (GetProductDetailBaseInfoResultBean.OopInfo) getArguments().getSerializable("oopInfo");
        }
        // initView must run before initData, because initData writes only to view fields that
        // initView assigns.
        initView(view);
        initData();
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onStart() {
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        //设置dialog的高宽
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, dialogHeight);
            window.setGravity(Gravity.BOTTOM);
        }
        NBSFragmentSession.fragmentStartEnd(this);
    }

    /**
     * Looks up every view initData touches; both close controls are routed to onClick.
     */
    private void initView(View view) {
        root = view.findViewById(R.id.root);
        ImageView img_proinfo_alert_close = view.findViewById(R.id.img_proinfo_alert_close);
        TextView btn_service_note_bottom_close = view.findViewById(R.id.btn_service_note_bottom_close);
        img_proinfo_alert_close.setOnClickListener(this);
        btn_service_note_bottom_close.setOnClickListener(this);

        linProinfoAlertRefund7 = view.findViewById(R.id.lin_proinfo_alert_refund7);
        llVip = view.findViewById(R.id.ll_vip);
        tv_serve_note_plus = view.findViewById(R.id.tv_serve_note_plus);
        lin_proInfo_not_agree_refund7 = view.findViewById(R.id.lin_proinfo_not_agree_refund7);
        txtFreightlimit = view.findViewById(R.id.txt_freightLimit);
        txtFreightlimitDetail = view.findViewById(R.id.txt_freightLimit_detail);
        llPriceProtect = view.findViewById(R.id.ll_price_protect);
        tvPriceProtectTitle = view.findViewById(R.id.tv_price_protect_title);
        tvPriceProtectContent = view.findViewById(R.id.tv_price_protect_content);
        linServiceNoteFenqi = view.findViewById(R.id.lin_service_note_fenqi);
        txtServiceNoteFenqiToOpen = view.findViewById(R.id.txt_service_note_fenqi_to_open);
        recyclerServiceNoteFenqi = view.findViewById(R.id.recycler_service_note_fenqi);
        txtServiceNoteFenqiNoMsg = view.findViewById(R.id.txt_service_note_fenqi_no_msg);
    }

    /**
     * Runs at view creation and again after each successful reload, so every section sets its
     * visibility in both branches and a rerun overwrites the earlier state instead of adding to
     * it.
     */
    private void initData() {
        int isRefund7 = promotionResultBean.getIsRefund7(); //宝贝品质7天无理由退款
        //全局的免邮标准 超过这个价值的才进行免邮运费
        BigDecimal freightLimit = promotionResultBean.getFreightLimit();
        boolean canCmbInstallment = promotionResultBean.isCanCmbInstallment();
        List<GetProductDetailPromotionResultBean.ProInstallmentInfo> cmbInstallmentList = promotionResultBean.getCmbInstallmentList();
        // Any positive isRefund7 shows the refund row and hides the alternative row; zero or a
        // negative value does the reverse.
        if (isRefund7 > 0) {//宝贝质量7天无理由退货
            linProinfoAlertRefund7.setVisibility(View.VISIBLE);
            lin_proInfo_not_agree_refund7.setVisibility(View.GONE);
        } else {
            linProinfoAlertRefund7.setVisibility(View.GONE);
            lin_proInfo_not_agree_refund7.setVisibility(View.VISIBLE);
        }
        // With freightLimit 99 the headline becomes "满99免运费" and the detail reads
        // "单笔订单满99元可免除本单运费". A null or zero limit falls to the fixed free-shipping texts.
        // BigDecimal prints through toString, so a scale of 2 shows as "99.00".
        if (freightLimit != null && freightLimit.compareTo(new BigDecimal(0)) > 0) {//免邮标准大于0
            txtFreightlimit.setText("满" + freightLimit + "免运费");
            txtFreightlimitDetail.setVisibility(View.VISIBLE);
            txtFreightlimitDetail.setText("单笔订单满" + freightLimit + "元可免除本单运费");
        } else {
            txtFreightlimit.setText("免运费");
            txtFreightlimitDetail.setVisibility(View.VISIBLE);
            txtFreightlimitDetail.setText("示例商城全场商品免运费");
        }
        if (canCmbInstallment) {//可否分期
            linServiceNoteFenqi.setVisibility(View.VISIBLE);
            // A null or empty list hides the recycler and shows a message instead: the retry text
            // when Session reports a login, otherwise the login prompt.
            if (cmbInstallmentList == null || cmbInstallmentList.size() == 0) {//分期商品数据为空
                recyclerServiceNoteFenqi.setVisibility(View.GONE);
                txtServiceNoteFenqiNoMsg.setVisibility(View.VISIBLE);
                txtServiceNoteFenqiNoMsg.setText(Session.get().isLogin() ? "暂未获取到分期信息，请稍后再试" : "登录后可查看分期详情");
            } else {
                recyclerServiceNoteFenqi.setVisibility(View.VISIBLE);
                txtServiceNoteFenqiNoMsg.setVisibility(View.GONE);

                // Keeps a layout manager already set on the recycler and creates a horizontal one
                // only when none exists.
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerServiceNoteFenqi.getLayoutManager();
                if (linearLayoutManager == null) {
                    linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
                    recyclerServiceNoteFenqi.setLayoutManager(linearLayoutManager);
                }

                // A new adapter is set on each run, so a reload replaces the whole list.
                ProductInstallmentPayRecycleAdapter productInstallmentPayRecycleAdapter = new ProductInstallmentPayRecycleAdapter(requireContext(), cmbInstallmentList);
                recyclerServiceNoteFenqi.setAdapter(productInstallmentPayRecycleAdapter);
            }
        } else {
            linServiceNoteFenqi.setVisibility(View.GONE);
        }

        llPriceProtect.setVisibility(isOOP ? View.VISIBLE : View.GONE);
        // A null or empty title or text becomes "", which clears any text left from an earlier
        // run.
        if (oopInfo != null) {
            tvPriceProtectTitle.setText(TextUtils.isEmpty(oopInfo.getOopTitle()) ? "" : oopInfo.getOopTitle());
            tvPriceProtectContent.setText(TextUtils.isEmpty(oopInfo.getOopText()) ? "" : oopInfo.getOopText());
        }
        // The member row shows only when getSupportPlus() equals exactly 1; any other value, or
        // missing plus info, hides it.
        if (promotionResultBean != null && promotionResultBean.getPlusInfo() != null && promotionResultBean.getPlusInfo().getSupportPlus() == 1) {
            llVip.setVisibility(View.VISIBLE);
            tv_serve_note_plus.setText("此商品支持珍享PLUS 95折，可与其他优惠叠加使用");
        } else {
            llVip.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // The instrumentation enter/exit calls bracket the click; both close ids simply dismiss
        // the dialog.
        NBSActionInstrumentation.onClickEventEnter(v);
        switch (v.getId()) {
            case R.id.btn_service_note_bottom_close:
            case R.id.img_proinfo_alert_close:
                dismiss();
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }


    /**
     * Shows the loading popup over root while the promotion request for productId and groupId
     * runs. On success it hides the popup, replaces promotionResultBean and redraws through
     * initData. On error it hides the popup and shows errorMsg in a snackbar, leaving the previous
     * content on screen.
     */
    private void loadProductPromotionData() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingPopWindow(getActivity());
            loadingDialog.setParentLayout(root);
        }
        loadingDialog.show(null, AppRetrofitManager.getInstance().getProductPromotion(
                new ZpApiRequestListener<GetProductDetailPromotionResultBean>() {
                    @Override
                    public void onSuccess(GetProductDetailPromotionResultBean result) {
                        loadingDialog.dismiss();
                        promotionResultBean = result;
                        initData();
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        loadingDialog.dismiss();
                        SnackBarUtil.showSnackBar(ProductServiceNoteDialog.this, errorMsg);
                    }
                }, productId, groupId));

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads after a login result only when the result code is 2, and after the installment
        // request only on RESULT_OK; any other request code is ignored.
        switch (requestCode) {
            case OPENING_INSTALLMENTURL_LOGIN://打开分期界面
                //登录回调！！！！
                if (resultCode == 2) {
                    LogUtil.i("onActivityResult 登录成功！！！！");
                    loadProductPromotionData();
                }
                break;
            case REQUEST_CODE_INSTALLMENT_URL://打开分期界面
                if (resultCode == Activity.RESULT_OK) {
                    LogUtil.i("onActivityResult 申请结果回调！！！！");
                    loadProductPromotionData();
                }
                break;
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Uses the same keys as newInstance and stores the current bean, including any bean
        // refreshed by a reload, so onViewCreated can restore it.
        super.onSaveInstanceState(outState);
        outState.putParcelable("promotionResultBean", promotionResultBean);
        outState.putBoolean("isSpellGroup", isSpellGroup);
        outState.putBoolean("isPresell", isPresell);
        outState.putString("productId", productId);
        outState.putString("groupId", groupId);
        outState.putBoolean("isOOP", isOOP);
        outState.putSerializable("oopInfo", oopInfo);
    }

    /**
     * This override and the lifecycle overrides below only forward events to the tracking helpers
     * around the matching super calls.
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
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

}
