/*
 * Shows a bottom-anchored promotion breakdown for the shopping cart, built from the values passed
 * to newInstance. onCreateView reads the arguments, sizes the dialog, then runs initView, initData
 * and initEvents in that order, so views exist before data and listeners are attached. The product
 * grid works from a display list that is rebuilt from the full list whenever the adapter's toggle
 * callback fires. Taps on the checkbox and the settlement button go to the listeners the caller
 * set, and every handled tap closes the dialog.
 */
package com.jalrirex.luxurystore.main.shopcart.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.networkbench.agent.impl.fragmentadapt.FragmentTrackHelper;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.net.BaseApi;
import com.mimezo.base.router.RouterHelper;
import com.mimezo.base.userinfo.Session;
import com.mimezo.base.utils.SharePreUtil;
import com.mimezo.mvplib.utils.ScreenUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.PromotionDetailsProductBean;
import com.jalrirex.luxurystore.main.shopcart.adapter.PromotionDetailsAdapter;
import com.jalrirex.luxurystore.main.webview.WebLaunchRoute;
import com.jalrirex.luxurystore.utils.ViewUtil;
import com.jalrirex.luxurystore.view.NoScrollGridView;

import java.util.ArrayList;

@NBSInstrumented
public class ShopCartPromotionDetailsDialog extends BottomSheetDialogFragment implements View.OnClickListener {

  private int dialogHeight;//dialog的高度
  /**
   * Fraction of the screen height the dialog takes; for example, a 2000 px screen gives (int)(2000
   * * 0.7496...) = 1499 px.
   */
  public static final double LAYOUT_WEIGHT = 0.7496251874062968;
  private NoScrollGridView gv;
  private TextView tvTotalPrice, tvPromotionTotalPrice, tvTotalPricePay, tvCouponPrice, tvPlusPrice, tvCreatePlus;
  private LinearLayout llCouponPromotion, llPlusPromotion, llControl;
  private ArrayList<PromotionDetailsProductBean> mPromotionDetailsProductBeanList;//商品列表
  /**
   * Holds what the grid actually shows: either the whole product list or its first three items
   * plus a count item. The adapter keeps a reference to this same list, so it is changed in place
   * and never replaced.
   */
  private ArrayList<PromotionDetailsProductBean> mPromotionDetailsProductBeanListCache;//商品列表缓存
  private PromotionDetailsAdapter adapter;
  private String  mTotalPricePay, mNeedPay;
  private int      mTotalPromotionPriceContent, mPromotionPricePLUS, mPromotionPriceCard;
  private ImageView ivClose;
  /**
   * Listeners are plain fields, not arguments, so they are null after the fragment is recreated;
   * onClick checks for null before calling them.
   */
  private View.OnClickListener onChooseClick, onCreateOrderClick;
  private boolean mIsChooseAll;
  private CheckBox cb;
  private TextView tvTotalPriceBottom, tvPromotionBottom, tvSettlementBottom;
  private String mSettlementContent;

  /**
   * Packs every value into the arguments Bundle so the fragment can be rebuilt from them. The
   * product list must be non-null, because initData calls size() on it without a check.
   */
  public static ShopCartPromotionDetailsDialog newInstance(ArrayList<PromotionDetailsProductBean> mPromotionDetailsProductBeanList,
                                                             boolean isChooseAll,
                                                             String mTotalPricePay,
                                                             String mNeedPay,
                                                             int mTotalPromotionPriceContent,
                                                             int mPromotionPricePLUS,
                                                             int mPromotionPriceCard,
                                                             String mSettlementContent) {
    Bundle args = new Bundle();
    args.putSerializable("productList", mPromotionDetailsProductBeanList);
    args.putBoolean("isChooseAll", isChooseAll);
    args.putString("totalPricePay", mTotalPricePay);
    args.putString("needPay", mNeedPay);
    args.putInt("totalPromotionPriceContent", mTotalPromotionPriceContent);
    args.putInt("promotionPricePLUS", mPromotionPricePLUS);
    args.putInt("promotionPriceCard", mPromotionPriceCard);
    args.putString("settlementContent", mSettlementContent);
    ShopCartPromotionDetailsDialog fragment = new ShopCartPromotionDetailsDialog();
    fragment.setArguments(args);
    return fragment;
  }

  public void setOnChooseClick(View.OnClickListener onChooseClick) {
    this.onChooseClick = onChooseClick;
  }

  public void setOnCreateOrderClick(View.OnClickListener onCreateOrderClick) {
    this.onCreateOrderClick = onCreateOrderClick;
  }

  /**
   * Returns a plain Dialog instead of calling super, so no bottom-sheet behaviour applies; onStart
   * places the window at the bottom with a fixed height.
   */
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = new Dialog(requireContext(), R.style.Dialog_NoTitle);
    // 隐藏头部
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setCancelable(true);//能够通过点击外部空白处或者屏幕返回键关闭dialog
    //点击外部空白处关闭dialog
    dialog.setCanceledOnTouchOutside(true);
    return dialog;
  }

  /**
   * Forces the host activity's soft keyboard to stay hidden while the dialog is in use.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    //隐藏软键盘
    if (getActivity() != null && getActivity().getWindow() != null) {
      getActivity().getWindow()
              .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The instrumentation begin and end calls wrap the whole method and must stay paired.
    NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
    View view = inflater.inflate(R.layout.fragment_shopcart_promotion_details, container, false);

    Bundle args = getArguments();
    // If the arguments are missing, the list stays null and initData throws when it reads the list
    // size.
    if (args != null) {
      mPromotionDetailsProductBeanList = (ArrayList<PromotionDetailsProductBean>) args.getSerializable("productList");
      mTotalPricePay = args.getString("totalPricePay");
      mNeedPay = args.getString("needPay");
      mTotalPromotionPriceContent = args.getInt("totalPromotionPriceContent");
      mPromotionPricePLUS = args.getInt("promotionPricePLUS");
      mPromotionPriceCard = args.getInt("promotionPriceCard");
      mSettlementContent = args.getString("settlementContent");
      mIsChooseAll = args.getBoolean("isChooseAll");
    }

    //初始化缓存数据
    mPromotionDetailsProductBeanListCache = new ArrayList<>();


    //计算高度
    int height = ScreenUtil.getScreenSize(getContext())[1];


    // Computed here and applied in onStart, which runs after onCreateView.
    dialogHeight = (int) (height * LAYOUT_WEIGHT);

    initView(view);
    initData();
    initEvents();
    NBSFragmentSession.fragmentOnCreateViewEnd(this);
    return view;
  }

  private void initData() {
    // The size is captured once, so the count item always shows the size the list had when the
    // dialog opened.
    int productListSize = mPromotionDetailsProductBeanList.size();

    //先清除缓存数据(上次插入后的)
    mPromotionDetailsProductBeanListCache.clear();

    // More than four products shows a collapsed view of the first three items plus a type-2 count
    // item. Four or fewer shows all of them with no count item. For example, 10 products give 4
    // grid cells and 3 products give 3.
    if (productListSize > 4) {
      mPromotionDetailsProductBeanListCache.add(mPromotionDetailsProductBeanList.get(0));
      mPromotionDetailsProductBeanListCache.add(mPromotionDetailsProductBeanList.get(1));
      mPromotionDetailsProductBeanListCache.add(mPromotionDetailsProductBeanList.get(2));
      //第二个参数为type，为2时表示总共有几件
      mPromotionDetailsProductBeanListCache.add(new PromotionDetailsProductBean("已选" + productListSize + "件", 2));
    } else {
      mPromotionDetailsProductBeanListCache.addAll(mPromotionDetailsProductBeanList);
    }

    // The callback toggles on the current display size. More than four entries means the view is
    // expanded, so it collapses to three items plus the count. Otherwise it expands to the full
    // list plus the count. With 10 products, the first tap gives 11 entries and the next tap gives
    // 4 again.
    adapter = new PromotionDetailsAdapter(getContext(), mPromotionDetailsProductBeanListCache, v -> {
      NBSActionInstrumentation.onClickEventEnter(v);
      // A display size above four means the full list has at least four items, so get(0) through
      // get(2) are in range.
      if (mPromotionDetailsProductBeanListCache.size() > 4) {
        //展示缩略数据
        mPromotionDetailsProductBeanListCache.clear();
        mPromotionDetailsProductBeanListCache.add(mPromotionDetailsProductBeanList.get(0));
        mPromotionDetailsProductBeanListCache.add(mPromotionDetailsProductBeanList.get(1));
        mPromotionDetailsProductBeanListCache.add(mPromotionDetailsProductBeanList.get(2));
        //第二个参数为type，为2时表示总共有几件
        mPromotionDetailsProductBeanListCache.add(new PromotionDetailsProductBean("已选" + productListSize + "件", 2));
      } else {
        //展示全部数据
        mPromotionDetailsProductBeanListCache.clear();
        mPromotionDetailsProductBeanListCache.addAll(mPromotionDetailsProductBeanList);
        //第二个参数为type，为2时表示总共有几件
        mPromotionDetailsProductBeanListCache.add(new PromotionDetailsProductBean("已选" + productListSize + "件", 2));
      }
      // The list was changed in place, so the adapter must be told to redraw.
      adapter.notifyDataSetChanged();
      NBSActionInstrumentation.onClickEventExit();
    });
    gv.setAdapter(adapter);

    ViewUtil.setPriceFirstSmall(mTotalPricePay, 12, tvTotalPrice);
    ViewUtil.setPriceFirstSmall(mNeedPay, 12, tvTotalPricePay);
    ViewUtil.setPriceFirstSmall(mNeedPay, 12, tvTotalPriceBottom);
    ViewUtil.setPriceFirstSmall("" + mTotalPromotionPriceContent, 12, tvPromotionTotalPrice);

    // The coupon and PLUS rows appear only for positive amounts; zero or negative hides the whole
    // row.
    if (mPromotionPriceCard > 0) {
      llCouponPromotion.setVisibility(View.VISIBLE);
      ViewUtil.setPriceFirstSmall("" + mPromotionPriceCard, 12, tvCouponPrice);
    } else {
      llCouponPromotion.setVisibility(View.GONE);
    }
    if (mPromotionPricePLUS > 0) {
      llPlusPromotion.setVisibility(View.VISIBLE);
      ViewUtil.setPriceFirstSmall("" + mPromotionPricePLUS, 12, tvPlusPrice);
    } else {
      llPlusPromotion.setVisibility(View.GONE);
    }

    //底部优惠金额
    if (mTotalPromotionPriceContent > 0) {
      tvPromotionBottom.setVisibility(View.VISIBLE);
      tvPromotionBottom.setText("共优惠 ¥" + mTotalPromotionPriceContent + "｜明细");
    } else {
      tvPromotionBottom.setVisibility(View.GONE);
    }

    // Only sets the initial state; a tap on the checkbox goes to onChooseClick and closes the
    // dialog rather than being handled here.
    cb.setChecked(mIsChooseAll);

    //去结算按钮
    tvSettlementBottom.setText(mSettlementContent);

    // The link to join PLUS is hidden when the stored PLUS state is true.
    tvCreatePlus.setVisibility(SharePreUtil.getPlusState(getContext()) ? View.GONE : View.VISIBLE);

  }

  @Override
  public void onStart() {
    NBSFragmentSession.fragmentStartBegin(this);
    super.onStart();
    // With no dialog there is no window to size; the end call is still made before returning so
    // the instrumentation pair stays balanced.
    if (getDialog() == null) {
      NBSFragmentSession.fragmentStartEnd(this);
      return;
    }
    Window window = getDialog().getWindow();
    if (window != null) {
      // Full width, with the height taken from the screen fraction computed in onCreateView.
      window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, dialogHeight);
      window.setGravity(Gravity.BOTTOM);
    }
    NBSFragmentSession.fragmentStartEnd(this);
  }

  private void initView(View view) {
    gv = view.findViewById(R.id.gv_promotion_details_dialog);
    tvTotalPrice = view.findViewById(R.id.tv_total_price_promotion_details_dialog);
    tvPromotionTotalPrice = view.findViewById(R.id.tv_promotion_total_price_dialog);
    tvTotalPricePay = view.findViewById(R.id.tv_total_price_pay_dialog);
    tvCouponPrice = view.findViewById(R.id.tv_coupon_price_promotion_details_dialog);
    tvPlusPrice = view.findViewById(R.id.tv_plus_price_promotion_details_dialog);
    llCouponPromotion = view.findViewById(R.id.ll_coupon_promotion_details_dialog);
    llPlusPromotion = view.findViewById(R.id.ll_plus_promotion_details_dialog);
    llControl = view.findViewById(R.id.ll_control_promotion_details_dialog);
    tvCreatePlus = view.findViewById(R.id.tv_create_plus_promotion_details_dialog);
    ivClose = view.findViewById(R.id.iv_close_promotion_details_dialog);
    cb = view.findViewById(R.id.cb_promotion_details_dialog);
    tvTotalPriceBottom = view.findViewById(R.id.tv_total_price_bottom_promotion_details_dialog);
    tvPromotionBottom = view.findViewById(R.id.tv_promotion_content_bottom_promotion_details_dialog);
    tvSettlementBottom = view.findViewById(R.id.tv_settlement_bottom_promotion_details_dialog);
  }

  /**
   * Every listener goes to this fragment's onClick, which dispatches on the view id.
   */
  private void initEvents() {
    ivClose.setOnClickListener(this);
    llControl.setOnClickListener(this);
    cb.setOnClickListener(this);
    tvCreatePlus.setOnClickListener(this);
    tvSettlementBottom.setOnClickListener(this);
  }

  @Override
  public void onClick(View v) {
    NBSActionInstrumentation.onClickEventEnter(v);
    // The close icon and the control area both just dismiss the dialog.
    switch (v.getId()) {
      case R.id.iv_close_promotion_details_dialog:
      case R.id.ll_control_promotion_details_dialog:
        dismiss();
        break;
      case R.id.tv_create_plus_promotion_details_dialog:
        // Logged-out users are sent to login and the dialog stays open; the exit call comes before
        // the early return to keep the instrumentation balanced.
        if (!Session.get().isLogin()) {
          RouterHelper.toLoginActivity();
          NBSActionInstrumentation.onClickEventExit();
          return;
        }
        // Opens the PLUS page inside the web view, marked as coming from this promotion screen,
        // then closes the dialog.
        WebLaunchRoute.with(getContext())
                .visitUrl(BaseApi.API_PLUS_URL + "?entrance=2")
                .zgFromKey("优惠明细")
                .isFromPlusPay(true)
                .isActivity(false)
                .launch();
        dismiss();
        break;
      case R.id.tv_settlement_bottom_promotion_details_dialog:
        // Settlement and the select-all checkbox pass the tapped view to the caller's listener and
        // then dismiss, so the caller must rebuild the dialog with fresh values if it is needed
        // again.
        if (onCreateOrderClick != null) {
          onCreateOrderClick.onClick(v);
        }
        dismiss();
        break;
      case R.id.cb_promotion_details_dialog:
        if (onChooseClick != null) {
          onChooseClick.onClick(v);
        }
        dismiss();
        break;
    }
    NBSActionInstrumentation.onClickEventExit();
  }

  @Override
  public void show(FragmentManager manager, String tag) {
    FragmentTransaction transaction = manager.beginTransaction();
    transaction.add(this, tag);
    transaction.commitAllowingStateLoss();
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
