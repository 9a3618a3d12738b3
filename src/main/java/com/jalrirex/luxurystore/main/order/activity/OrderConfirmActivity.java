/*
 * Runs the order checkout screen. The presenter, built from the launch extras, loads the order and
 * then calls back this view's setters and init methods to fill the address, products, bill,
 * coupon, promotion, bean, allowance, invoice and customs sections. Most user choices are written
 * into the shared OrderInitParams singleton, and the presenter's partOfInitInfo then recalculates
 * using the stored out-of-stock token. Results picked on other screens and dialogs come back as
 * bus events handled in writeBusUpdate. Paying runs local checks before presenter.subMitOrder, and
 * a stock shortage comes back through showSelloutOrStockoutDialog, which records the token that
 * every later recalculation and submit passes along.
 */
package com.jalrirex.luxurystore.main.order.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.umeng.analytics.MobclickAgent;
import com.mimezo.base.BaseEventActivity;
import com.mimezo.base.assistor.ServerLogManager;
import com.mimezo.base.beans.CouponJson;
import com.mimezo.base.beans.InvoiceChoiceModel;
import com.mimezo.base.beans.OrderInitParams;
import com.mimezo.base.beans.ProductPromotionInfo;
import com.mimezo.base.utils.BaseDialog;
import com.mimezo.base.utils.BusUtils;
import com.mimezo.base.utils.CommonUtil;
import com.mimezo.base.utils.DialogUtils;
import com.mimezo.base.utils.SensitiveChecker;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.base.utils.StringUtil;
import com.mimezo.base.utils.ZhuGeUtils;
import com.mimezo.base.views.RoundedImageView;
import com.mimezo.mvplib.bus.EventBean;
import com.mimezo.mvplib.utils.ScreenUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.CreatOrderWithSelloutProductBean;
import com.jalrirex.luxurystore.beans.CustInfoJson;
import com.jalrirex.luxurystore.beans.GetMyAddressResultBean;
import com.jalrirex.luxurystore.beans.OrderInitResultBean;
import com.jalrirex.luxurystore.databinding.ActivityOrderConfirmBinding;
import com.jalrirex.luxurystore.main.order.fragment.CouponChooseFragment;
import com.jalrirex.luxurystore.main.order.fragment.InvoiceApplyFragment;
import com.jalrirex.luxurystore.main.order.presenter.OrderConfirmPresenter;
import com.jalrirex.luxurystore.main.order.view.IOrderConfirmView;
import com.jalrirex.luxurystore.main.personal.activity.AddressEditActivity;
import com.jalrirex.luxurystore.main.personal.activity.AddressManagerActivity;
import com.jalrirex.luxurystore.main.ppt.activity.SmsVerificationActivity;
import com.jalrirex.luxurystore.main.product.fragment.PromotionChooseFragment;
import com.jalrirex.luxurystore.main.product.fragment.PromotionListFragment;
import com.jalrirex.luxurystore.main.product.fragment.ShoppingCardChooseFragment;
import com.jalrirex.luxurystore.main.webview.WebLaunchRoute;
import com.jalrirex.luxurystore.model.order.OrderProductInfo;
import com.jalrirex.luxurystore.model.product.ShoppingCardInfo;
import com.jalrirex.luxurystore.net.ZpLuxuryApi;
import com.jalrirex.luxurystore.utils.AndroidBug5497Workaround;
import com.jalrirex.luxurystore.utils.DialogUtil;
import com.jalrirex.luxurystore.utils.ImageLoadUtil;
import com.jalrirex.luxurystore.utils.ViewUtil;
import com.jalrirex.luxurystore.view.LoadingDrawable;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements both the click listener for every tappable row and the presenter's view interface, so
 * the presenter drives all screen updates through the overridden methods below.
 */
@NBSInstrumented
@com.alibaba.android.arouter.facade.annotation.Route(path = "/app/confirm")
public class OrderConfirmActivity extends BaseEventActivity<ActivityOrderConfirmBinding, OrderConfirmPresenter> implements View.OnClickListener,
        IOrderConfirmView {

    /**
     * True only while saved customs info exists, as set by setTheSeaView; it decides whether the
     * customs Cancel button is offered when the edit form opens.
     */
    private boolean isNeedCancel = false;
    /**
     * Customs real name as last loaded from the server or saved locally; written by setTheSeaView
     * and addCustinfo.
     */
    private String realName;
    /**
     * Unmasked customs ID number. The edit field shows a masked copy containing '*', so this value
     * is what gets submitted while the user has not retyped the ID.
     */
    private String idCard;
    /**
     * Created lazily on the first submit attempt when the user has no address at all, then reused
     * so repeated taps never stack dialogs.
     */
    private BaseDialog addAddressDialog;
    /**
     * The dialog fragments below stay null until the presenter calls the matching init method;
     * onClick ignores taps on a row whose fragment is still null or already added.
     */
    private PromotionChooseFragment promotionChooseFragment;
    private PromotionListFragment promotionListFragment;
    private CouponChooseFragment couponChooseFragment;
    private BaseDialog zpBeansDialog;
    private InvoiceApplyFragment invoiceApplyFragment;
    /**
     * Null until showGiftDialog stores it; from then on it is passed to every partOfInitInfo and
     * subMitOrder call and to the product browse screen.
     */
    private String mOutStockToken;//库存缺货时，需要重新结算，这就是中间对象
    /**
     * Set to true only by the stock-shortage dialog buttons; refreshBack does nothing while it is
     * false.
     */
    private boolean isRefreshBack;
    /**
     * Gift product spec ids from the latest setPromotionListView call, forwarded to the product
     * browse screen.
     */
    private String mFullGiftProductSpeIds;
    /**
     * Coupon discount amount from the latest setUseablCoupon call, handed to the coupon chooser;
     * null before that call happens.
     */
    private String cardFavourableMoney;


    /**
     * Passes this activity as both context and view together with the intent extras, so the launch
     * parameters reach the presenter before any loading starts.
     */
    @Override
    protected OrderConfirmPresenter initPresenter() {
        return new OrderConfirmPresenter(this, this, getIntent().getExtras());
    }

    /**
     * Sets up static view state only; data loading starts later in initEvents.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        getTitleBar()
                .title(getResources().getString(R.string.order_balance_center))
                .bottomLineVisibility(View.GONE);
        // The agreement row and overseas tip start hidden and are shown only when the shared
        // params mark the order as overseas at creation time.
        dataBinding.layoutGoodsInfo.rlGoodsInfo.setBackgroundColor(Color.WHITE);
        //默认隐藏用户协议部分
        dataBinding.llUserAgreement.setVisibility(View.GONE);
        dataBinding.tvOverSeasTip.setVisibility(View.GONE);
        if (OrderInitParams.getInstance().isOverSeas()) {
            dataBinding.llUserAgreement.setVisibility(View.VISIBLE);
            dataBinding.tvOverSeasTip.setVisibility(View.VISIBLE);
            dataBinding.tvUserAgreement.setText(ViewUtil.fromHtml(getResources().getString(R.string.overseas_agreement)));
        }

        // The submit spinner uses a custom indeterminate drawable; it stays hidden until
        // showSubmitProgressBar.
        dataBinding.pbSubmit.setIndeterminateDrawable(new LoadingDrawable(getApplicationContext()));
        // The keyboard-resize helper reports keyboard visibility; the invoice fragment, if already
        // built, gets 1 while the keyboard is shown and 0 when it hides.
        AndroidBug5497Workaround.assistActivity(this, (isShown, height, visiableHeight) -> {
            if (invoiceApplyFragment != null) {
                invoiceApplyFragment.changeHeight(isShown ? 1 : 0);
            }
        });
        // The full-page loading overlay stays up until the presenter calls hideProgressBar.
        dataBinding.layoutProgressBar.progressbarLayout.setVisibility(View.VISIBLE);
        //在结算页初始化敏感词库
        SensitiveChecker.getInstance().init(context.getResources().getStringArray(R.array.receiver_name));
    }

    /**
     * Registers every listener first and only then calls presenter.loadData, so callbacks that
     * arrive from loading find the handlers already in place.
     */
    @Override
    public void initEvents() {
        // The title-bar back arrow posts the refresh event (when needed) before finishing,
        // matching onBackPressed.
        getTitleBar().leftClickListener(view -> {
            NBSActionInstrumentation.onClickEventEnter(view);
            refreshBack();
            finish();
            NBSActionInstrumentation.onClickEventExit();
        });
        dataBinding.rlOrderRemark.setOnClickListener(this);
        dataBinding.tvCustomsLiquidation.setOnClickListener(this);
        dataBinding.tvCustomsSubmit.setOnClickListener(this);
        dataBinding.tvCustomsCancel.setOnClickListener(this);
        dataBinding.llAddress.setOnClickListener(this);
        dataBinding.llAddressInfo.setOnClickListener(this);
        dataBinding.layoutGoodsInfo.tvTotalNum.setOnClickListener(this);
        dataBinding.llInvoiceInfo.setOnClickListener(this);
        dataBinding.ivCustomsClose.setOnClickListener(this);
        // Focusing the ID field wipes the masked ID so the user types a full number; if the field
        // is left with '*' characters, submit falls back to the stored idCard.
        dataBinding.aetCustomsIdCard.setOnFocusChangeListener((view, isFocus) -> {
            if (isFocus) {
                dataBinding.aetCustomsIdCard.setText("");
            }
        });
        dataBinding.rlProductPromotionChange.setOnClickListener(this);
        dataBinding.rlProductPromotionDetail.setOnClickListener(this);
        dataBinding.rlPayTypeCoupon.setOnClickListener(this);
        dataBinding.rlShoppingCard.setOnClickListener(this);
        // Toggling beans recalculates the order. The first guard stops re-entry: when the code
        // below calls setChecked, the listener fires again with a state that already matches the
        // singleton and returns at once.
        dataBinding.cbUsePeas.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked == OrderInitParams.getInstance().isUseBeans()) {
                return;
            }
            // Worked case: with 80 beans the user ticks the box, sees the warning, and the box is
            // unticked with useBeans stored as false; 100 or more passes through to the
            // recalculation.
            if (basePresenter.zpBeansAll < 100) {
                SnackBarUtil.showSnackBar(OrderConfirmActivity.this, "珍豆数目小于100，不可使用");
                dataBinding.cbUsePeas.setChecked(false);
                OrderInitParams.getInstance().setUseBeans(false);
                return;
            }

            // Stores the choice before recalculating because partOfInitInfo reads it from the
            // shared params.
            dataBinding.cbUsePeas.setChecked(isChecked);
            OrderInitParams.getInstance().setUseBeans(isChecked);
            basePresenter.partOfInitInfo(mOutStockToken);
        });
        dataBinding.ivPeasHelp.setOnClickListener(this);
        dataBinding.tvUserAgreement.setOnClickListener(this);
        dataBinding.llGoToPay.setOnClickListener(this);

        // Starts the first load of the checkout data.
        basePresenter.loadData();
        ZhuGeUtils.getInstance().customEvents("进入结算页");
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        MobclickAgent.onResume(this);
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Invoked from setUseBeans, so the remark listeners are attached after the bean section has
     * been laid out.
     */
    private void initEditTextFocus() {
        //备注输入限制
        dataBinding.aetOrderConfirmRemark.addTextChangedListener(new SmsVerificationActivity.OnTextWatcherListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Only warns once the text reaches 100 characters and shows the warning on every
                // further change; nothing here trims the text.
                if (s.length() >= 100) {
                    SnackBarUtil.showSnackBar(OrderConfirmActivity.this, "地址限100字");
                }
            }
        });
        // On the Done key the keyboard is hidden, focus and cursor removed, and the event consumed
        // by returning true; other actions return false and keep their default handling.
        dataBinding.aetOrderConfirmRemark.setOnEditorActionListener((v, actionId, event) -> {
            boolean isDone = false;
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                /*隐藏软键盘*/
                ScreenUtil.hideSoftKeyboard(OrderConfirmActivity.this);
                dataBinding.aetOrderConfirmRemark.clearFocus();
                dataBinding.aetOrderConfirmRemark.setCursorVisible(false);
                isDone = true;
            }
            return isDone;
        });
    }

    /**
     * 初始化购物卡最后一行的选择对话框
     * canUseBounty：0:没有购物卡 1:有购物卡
     */
    public ShoppingCardChooseFragment initShoppingCardChooseDialog(OrderInitResultBean orderInitResultBean) {
        // Returns null when canUseBounty is 0; onClick then leaves the allowance row without a
        // dialog.
        if (orderInitResultBean.getCanUseBounty() == 0)//有购物卡时才显示，没有直接隐藏
            return null;
        // Builds a fresh two-entry list on every tap: entry type 1 carries the allowance amount,
        // title and texts, entry type 0 is the "do not use" option.
        Bundle bundle = new Bundle();
        List<ShoppingCardInfo> shoppingCardInfoList = new ArrayList<>();
        ShoppingCardInfo shoppingCardInfo1 = new ShoppingCardInfo();
        shoppingCardInfo1.setType(1);
        shoppingCardInfo1.setBountyMoney(orderInitResultBean.getBountyMoney());
        shoppingCardInfo1.setTitle(orderInitResultBean.getBountyPromotional());
        shoppingCardInfo1.setContent1(orderInitResultBean.getUserbounty());
        shoppingCardInfo1.setContent2(orderInitResultBean.getBountyTime());
        ShoppingCardInfo shoppingCardInfo2 = new ShoppingCardInfo();
        shoppingCardInfo2.setType(0);
        shoppingCardInfo2.setTitle("不使用购物津贴");
        // Exactly one entry is pre-checked. Example: isusebounty 1 with bountyMoney "50" checks
        // the allowance entry; bountyMoney "0", empty, or isusebounty 0 checks the "do not use"
        // entry. The same test appears in setShoppingCardView.
        if (orderInitResultBean.getIsusebounty() == 1 && !TextUtils.isEmpty(orderInitResultBean.getBountyMoney()) && Integer.parseInt(orderInitResultBean.getBountyMoney()) > 0) {
            shoppingCardInfo1.setChecked(true);
        } else {
            shoppingCardInfo2.setChecked(true);
        }
        shoppingCardInfoList.add(shoppingCardInfo1);
        shoppingCardInfoList.add(shoppingCardInfo2);
        // The cast holds because the list was created as an ArrayList just above.
        bundle.putParcelableArrayList("shoppingCardInfoList", (ArrayList<? extends Parcelable>) shoppingCardInfoList);
        ShoppingCardChooseFragment fragment = ShoppingCardChooseFragment.newInstance(bundle);
        return fragment;
    }

    /**
     * Each check below shows one message and stops, so the user sees only the first problem found.
     */
    private void submitOrder() {
        // A hidden address block means no address is selected. If the presenter knows the user has
        // no address at all, the add-address dialog opens (once); otherwise the user is asked to
        // pick one.
        if (dataBinding.llAddressInfo.getVisibility() == View.GONE) {
            if (!basePresenter.ishasAddress) {
                if (addAddressDialog == null) {
                    addAddressDialog = DialogUtil.initAddAddressDialog(context);
                }
                if (addAddressDialog.isShowing()) {
                    return;
                }
                addAddressDialog.show();
            } else {
                SnackBarUtil.showSnackBar(this, "请选择收货地址");
            }
            return;
        }

        // Overseas checks run in order: the recipient name is tested against the word list loaded
        // in initViews, then for Chinese characters, then saved customs data must exist and be
        // shown, then the agreement box must be ticked.
        if (OrderInitParams.getInstance().isOverSeas() &&
                SensitiveChecker.getInstance().isContaintSensitive(dataBinding.tvUserName.getText().toString(), SensitiveChecker.maxMatchType)) {
            SnackBarUtil.showSnackBar(this, "请重新填写收件人姓名\n收货人姓名不能包含：小姐、女士、先生");
            return;
        }
        if (OrderInitParams.getInstance().isOverSeas() &&
                !SensitiveChecker.getInstance().isContaintChinese(dataBinding.tvUserName.getText().toString())) {
            SnackBarUtil.showSnackBar(this, "请重新填写收件人姓名\n收货人姓名只能包含中文");
            return;
        }

        if (OrderInitParams.getInstance().isOverSeas() && basePresenter.custInfo == null) {
            SnackBarUtil.showSnackBar(this, R.string.customs_edit_please);
            return;
        }

        if (OrderInitParams.getInstance().isOverSeas() && dataBinding.llCustomsInfo.getVisibility() == View.GONE) {
            SnackBarUtil.showSnackBar(this, "请保存清关信息");
            return;
        }

        if (OrderInitParams.getInstance().isOverSeas() && !dataBinding.cbUserAgreement.isChecked()) {
            SnackBarUtil.showSnackBar(this, "请先阅读全球购用户服务协议并同意，才能下单哦");
            return;
        }

        // onClick returns early while this flag is true, which blocks further taps, including a
        // second submit, once the order is sent.
        basePresenter.isLoading = true;
        // The remark is copied only when non-empty, so an empty field leaves any memo already held
        // in the shared params unchanged.
        if (!TextUtils.isEmpty(dataBinding.aetOrderConfirmRemark.getText().toString())) {
            OrderInitParams.getInstance().setOrdermemo(dataBinding.aetOrderConfirmRemark.getText().toString());
        }
        basePresenter.subMitOrder(mOutStockToken);

        ZhuGeUtils.getInstance().customEvents("结算页点击去支付");
    }

    /**
     * 优惠劵
     *
     * @param totalCount     优惠券数
     * @param useCardum      显示优惠卷
     * @param cardMoney      现金
     * @param commendCard    非推荐卡标记
     * @param commendCardNum 推荐卡号
     */
    @Override
    public void setUseablCoupon(int totalCount, String useCardum, String cardMoney, String commendCard, String commendCardNum) {
        // Quick-shop and group orders hide the coupon row entirely and store nothing.
        if (OrderInitParams.getInstance().isQuickShop() || OrderInitParams.getInstance().isGroupsOrder()) {
            dataBinding.rlPayTypeCoupon.setVisibility(View.GONE);
            return;
        }
        // Kept for initCouponChooseFragment, which passes it to the coupon chooser.
        cardFavourableMoney = cardMoney;
        dataBinding.rlPayTypeCoupon.setVisibility(View.VISIBLE);
        if (totalCount == -1) {
            dataBinding.tvCouponTip.setText("获取失败");
        }
        // A recommended card is in force when commendCard is empty and commendCardNum is set; its
        // number is stored as both the selected index and the recommended id so the coupon chooser
        // opens with it preselected.
        if (TextUtils.isEmpty(commendCard) && !TextUtils.isEmpty(commendCardNum)) {//有优惠卡，未选现金卡
            dataBinding.aivCouponLabel.setVisibility(View.VISIBLE);
            dataBinding.tvCouponTip.setText("已优惠" + getString(R.string.currency_symbol) + cardMoney);
            OrderInitParams.getInstance().setCouponIndex(commendCardNum);
            OrderInitParams.getInstance().setCommendCardId(commendCardNum);
        } else {//没有优惠现金卡
            dataBinding.aivCouponLabel.setVisibility(View.GONE);
            if (totalCount > 0) {
                // "请选择" is the placeholder meaning no coupon picked; writeBusUpdate sets cardCount
                // to it when the user clears the coupon. Example: 3 coupons with the placeholder
                // shows "3张可用", a chosen coupon shows the discount amount.
                if (!"请选择".equals(useCardum)) {//选中现金卡
                    dataBinding.tvCouponTip.setText("已优惠" + getString(R.string.currency_symbol) + cardMoney);
                } else {
                    dataBinding.tvCouponTip.setText(totalCount + "张可用");
                }
            } else {
                dataBinding.tvCouponTip.setText("无可用");
            }

        }
    }

    /**
     * 设置地址
     */
    @Override
    public void setAddressView(String name, String mobile, String address, boolean isShow, boolean hasAdr) {
        // The visibility of llAddressInfo set here is what submitOrder checks to decide whether an
        // address has been chosen.
        if (isShow) {
            dataBinding.llAddress.setBackgroundResource(R.drawable.bg_order_confirm_address2);
            dataBinding.tvAddNewAddress.setVisibility(View.GONE);
            dataBinding.llAddressInfo.setVisibility(View.VISIBLE);
            dataBinding.tvUserName.setText(name);
            dataBinding.tvUserPhone.setText(mobile);
            dataBinding.tvUserAddress.setText(address);
        } else {
            // The prompt text depends on whether any address exists, matching the two paths in
            // onClick and submitOrder.
            if (hasAdr) {
                dataBinding.tvAddNewAddress.setText("请选择收货地址");
            } else {
                dataBinding.tvAddNewAddress.setText("请添加收货地址");
            }
            dataBinding.llAddress.setBackgroundResource(R.drawable.bg_order_confirm_address1);
            dataBinding.tvAddNewAddress.setVisibility(View.VISIBLE);
            dataBinding.llAddressInfo.setVisibility(View.GONE);
        }
    }

    /**
     * 结算页选择优惠活动
     */
    @Override
    public void initPromotionChooseDialog() {
        // With no promotion schemes the change row is hidden and the chooser stays as it was.
        if (basePresenter.orderInitResultBean.getSchemaLst() != null && basePresenter.orderInitResultBean.getSchemaLst().size() > 0) {
            dataBinding.rlProductPromotionChange.setVisibility(View.VISIBLE);
            // Stores the first checked scheme; if none is checked, whatever promotion the shared
            // params already held stays in place.
            for (ProductPromotionInfo productPromotionInfo : basePresenter.orderInitResultBean.getSchemaLst()) {
                if (productPromotionInfo.isChecked()) {
                    OrderInitParams.getInstance().setProductPromotionInfo(productPromotionInfo);
                    break;
                }
            }
            if (OrderInitParams.getInstance().getProductPromotionInfo() != null) {
                String showMsg;
                // Prefers showMsg2 and falls back to showMsg; any text containing "满赠活动" is
                // shortened to "赠品".
                if (TextUtils.isEmpty(OrderInitParams.getInstance().getProductPromotionInfo().getShowMsg2())) {
                    showMsg = OrderInitParams.getInstance().getProductPromotionInfo().getShowMsg();
                } else {
                    showMsg = OrderInitParams.getInstance().getProductPromotionInfo().getShowMsg2();
                }

                if (showMsg.contains("满赠活动")) {
                    showMsg = "赠品";
                }
                dataBinding.tvProductPromotionChange.setText(showMsg);
            }

            // A new chooser is built on every call so it always reflects the latest scheme list.
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("productPromotionInfoList", (ArrayList<? extends Parcelable>) basePresenter.orderInitResultBean.getSchemaLst());
            promotionChooseFragment = PromotionChooseFragment.newInstance(bundle);
            // Picking a scheme stores it in the shared params and recalculates the order; a null
            // entry at the tapped position is ignored.
            promotionChooseFragment.setOnRecycleViewItemClickListener((adapter, view, i) -> {
                ProductPromotionInfo selectedProductPromotionInfo = basePresenter.orderInitResultBean.getSchemaLst().get(i);
                if (selectedProductPromotionInfo == null) {
                    return;
                }
                OrderInitParams.getInstance().setProductPromotionInfo(selectedProductPromotionInfo);
                basePresenter.partOfInitInfo(mOutStockToken);
            });
        } else {
            dataBinding.rlProductPromotionChange.setVisibility(View.GONE);
        }
    }


    @Override
    public void initCouponChooseFragment() {
        // Takes a snapshot of the shared params at call time; the presenter calling this again
        // after a recalculation is what keeps the chooser current.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isThesea", OrderInitParams.getInstance().isOverSeas());
        bundle.putString("index", OrderInitParams.getInstance().getCouponIndex());
        bundle.putString("commendCardId", OrderInitParams.getInstance().getCommendCardId());
        bundle.putString("cacheCouponTaskIds", OrderInitParams.getInstance().getCacheCouponTaskIds());
        bundle.putString("quantity", OrderInitParams.getInstance().getQuantity());
        bundle.putString("productspcid", OrderInitParams.getInstance().getProductspcid());
        bundle.putString("activityMoney", basePresenter.activityMoney);
        bundle.putString("cardFavourableMoney", cardFavourableMoney);
        couponChooseFragment = CouponChooseFragment.newInstance(bundle);
    }

    @Override
    public void initInvoiceApplyFragment(OrderInitResultBean orderInitResultBean) {
        // A null result keeps the previous invoice fragment unchanged.
        if (orderInitResultBean == null) {
            return;
        }

        Bundle bundle = new Bundle();
        // Each invoice list is put into the bundle only when non-empty, so the fragment sees a
        // missing key rather than an empty list.
        if (orderInitResultBean.getInvoicePersonaCom() != null && orderInitResultBean.getInvoicePersonaCom().size() > 0) {
            bundle.putParcelableArrayList("invoicePersonaCom", (ArrayList<? extends Parcelable>) orderInitResultBean.getInvoicePersonaCom());
        }
        if (orderInitResultBean.getInvoiceCompanyCom() != null && orderInitResultBean.getInvoiceCompanyCom().size() > 0) {
            bundle.putParcelableArrayList("invoiceCompanyCom", (ArrayList<? extends Parcelable>) orderInitResultBean.getInvoiceCompanyCom());
        }
        if (orderInitResultBean.getInvoicePersonaElec() != null && orderInitResultBean.getInvoicePersonaElec().size() > 0) {
            bundle.putParcelableArrayList("invoicePersonaElec", (ArrayList<? extends Parcelable>) orderInitResultBean.getInvoicePersonaElec());
        }
        if (orderInitResultBean.getInvoiceCompanyElec() != null && orderInitResultBean.getInvoiceCompanyElec().size() > 0) {
            bundle.putParcelableArrayList("invoiceCompanyElec", (ArrayList<? extends Parcelable>) orderInitResultBean.getInvoiceCompanyElec());
        }
        if (orderInitResultBean.getInvoiceTax() != null && orderInitResultBean.getInvoiceTax().size() > 0) {
            bundle.putParcelableArrayList("invoiceTax", (ArrayList<? extends Parcelable>) orderInitResultBean.getInvoiceTax());
        }
        bundle.putBoolean("canShowElecInvoice", orderInitResultBean.isCanShowElecInvoice());
        invoiceApplyFragment = InvoiceApplyFragment.newInstance(bundle);
    }


    @Override
    public void setZhenPeasButtonEnable(boolean isEnable) {
        dataBinding.cbUsePeas.setEnabled(isEnable);
    }

    @Override
    public void setShoppingCardView(OrderInitResultBean orderInitResultBean) {
        // The allowance row shows only when canUseBounty is exactly 1.
        dataBinding.rlShoppingCard.setVisibility(orderInitResultBean.getCanUseBounty() == 1 ? View.VISIBLE : View.GONE);
        // Used allowance shows as a deduction with the currency symbol; otherwise the server's
        // showBounty text, or nothing, is displayed.
        if (orderInitResultBean.getIsusebounty() == 1 && !TextUtils.isEmpty(orderInitResultBean.getBountyMoney()) && Integer.parseInt(orderInitResultBean.getBountyMoney()) > 0) {
            dataBinding.tvShoppingCard.setText("减" + getString(R.string.currency_symbol) + orderInitResultBean.getBountyMoney());
        } else {
            dataBinding.tvShoppingCard.setText(TextUtils.isEmpty(orderInitResultBean.getShowBounty()) ? "" : orderInitResultBean.getShowBounty());
        }
        // Stores the same "allowance in use" test result so later recalculations and the browse
        // screen read a consistent flag.
        OrderInitParams.getInstance().setIsusebounty(orderInitResultBean.getIsusebounty() == 1 && !TextUtils.isEmpty(orderInitResultBean.getBountyMoney()) && Integer.parseInt(orderInitResultBean.getBountyMoney()) > 0);
    }

    @Override
    public void setPromotionListView(OrderInitResultBean orderInitResultBean) {
        // Saved on every call, even when the activity list is empty, for the product browse
        // screen.
        mFullGiftProductSpeIds = orderInitResultBean.getFullGiftProductSpeIds();
        if (orderInitResultBean.getActivityList() == null || orderInitResultBean.getActivityList().size() <= 0) {
            dataBinding.rlProductPromotionDetail.setVisibility(View.GONE);
        } else {
            dataBinding.rlProductPromotionDetail.setVisibility(View.VISIBLE);
            // Example: activityMoney "30" shows "省30元"; an empty value leaves the row visible with
            // no amount.
            dataBinding.tvProductPromotionDetail.setText(TextUtils.isEmpty(orderInitResultBean.getActivityMoney()) ? "" : "省" + orderInitResultBean.getActivityMoney() + "元");
        }
    }

    @Override
    public void initPromotionListDialog(OrderInitResultBean orderInitResultBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("productPromotionInfoList", (ArrayList<? extends Parcelable>) orderInitResultBean.getActivityList());
        bundle.putString("activityMoney", orderInitResultBean.getActivityMoney());
        promotionListFragment = PromotionListFragment.newInstance(bundle);
    }

    @Override
    public void showSelloutOrStockoutDialog(CreatOrderWithSelloutProductBean creatOrderWithSelloutProductBean) {
        showGiftDialog(creatOrderWithSelloutProductBean);
    }

    @Override
    public void setTheSeaView(String moneyEnough, String tax, String customsRate, CustInfoJson custInfo, boolean isAddCustoms) {
        // Replaces the goods total shown in the bill with moneyEnough when it is given.
        if (moneyEnough != null && !"".endsWith(moneyEnough)) {
            dataBinding.layoutCommonBill.tvOrderPrice.setText(getString(R.string.currency_symbol) + moneyEnough);
        }
        // Overseas orders show invoicing as unavailable in grey with the arrow icon removed;
        // onClick also ignores taps on the invoice row for overseas orders.
        dataBinding.tvInvoiceInfo.setText("海外商品暂不支持开发票");
        dataBinding.tvInvoiceInfo.setTextColor(ContextCompat.getColor(this, R.color.gray_7f7f7f));
        dataBinding.tvInvoiceInfo.setCompoundDrawables(null, null, null, null);
        dataBinding.llCustomsInfoTip.setVisibility(View.VISIBLE);
        dataBinding.viewCustomsInfoWhiteSpace.setVisibility(View.VISIBLE);
        dataBinding.llCustoms.setVisibility(View.VISIBLE);
        // With saved customs info both the display row and the edit form are filled, the ID always
        // in masked form; the display row replaces the form only when isAddCustoms is true.
        if (custInfo != null) {
            isNeedCancel = true;
            realName = custInfo.getRealName();
            idCard = custInfo.getId();
            dataBinding.tvCustomsInfo1.setText(realName);
            dataBinding.tvCustomsInfo2.setText(StringUtil.setIdCard(idCard));
            dataBinding.aetCustomsName.setText(realName);
            dataBinding.aetCustomsIdCard.setText(StringUtil.setIdCard(idCard));
            if (isAddCustoms) {
                dataBinding.llCustomsInfo.setVisibility(View.VISIBLE);
                dataBinding.llCustomsInfoEdit.setVisibility(View.GONE);
                dataBinding.tvCustomsInfo2.setVisibility(View.VISIBLE);
            }
        } else {
            // Without customs info the form opens for entry and the name field takes focus; Cancel
            // is hidden because there is nothing to go back to.
            isNeedCancel = false;
            dataBinding.llCustomsInfo.setVisibility(View.GONE);
            dataBinding.llCustomsInfoEdit.setVisibility(View.VISIBLE);
            dataBinding.aetCustomsName.requestFocus();
        }
        dataBinding.tvCustomsCancel.setVisibility(isNeedCancel ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setBillView(String endOrderMoney, String discountAmount, String offsetAmount, String shipAmount,
                            String busPrice, String shopCardDiscount, int plusDiscountMoney) {
        //商品总金额
        dataBinding.layoutCommonBill.tvOrderPrice.setText(getString(R.string.currency_symbol) + busPrice);
        // A blank shipping amount shows as 0 instead of leaving the freight line empty.
        if (StringUtil.isNotNull(shipAmount)) {
            dataBinding.layoutCommonBill.tvFreightPrice.setText(getString(R.string.currency_symbol) + shipAmount);
        } else {
            dataBinding.layoutCommonBill.tvFreightPrice.setText(getString(R.string.currency_symbol) + "0");
        }

        // Each deduction line appears only when its amount parses to a positive whole number.
        // Example: discountAmount "20" shows "-" plus the symbol and 20; "0" or blank hides the
        // line.
        if (StringUtil.isNotNull(discountAmount) && Integer.parseInt(discountAmount) > 0) {
            dataBinding.layoutCommonBill.llDiscountAmount.setVisibility(View.VISIBLE);
            dataBinding.layoutCommonBill.tvDiscountPrice.setText("-" + getString(R.string.currency_symbol) + discountAmount);
        } else {
            dataBinding.layoutCommonBill.llDiscountAmount.setVisibility(View.GONE);
        }

        if (StringUtil.isNotNull(offsetAmount) && Integer.parseInt(offsetAmount) > 0) {
            dataBinding.layoutCommonBill.llOffAmount.setVisibility(View.VISIBLE);
            dataBinding.layoutCommonBill.tvOffPrice.setText("-" + getString(R.string.currency_symbol) + offsetAmount);
        } else {
            dataBinding.layoutCommonBill.llOffAmount.setVisibility(View.GONE);
        }
        dataBinding.layoutCommonBill.tvNeedPayPrice.setText(getString(R.string.currency_symbol) + endOrderMoney);

        //显示购物津贴减多少
        if (StringUtil.isNotNull(shopCardDiscount) && Integer.parseInt(shopCardDiscount) > 0) {
            dataBinding.layoutCommonBill.llShoppingCard.setVisibility(View.VISIBLE);
            dataBinding.layoutCommonBill.tvShoppingCard.setText("-" + getString(R.string.currency_symbol) + shopCardDiscount);
        } else {
            dataBinding.layoutCommonBill.llShoppingCard.setVisibility(View.GONE);
        }

        //显示plus会员减多少
        if (plusDiscountMoney > 0) {
            dataBinding.layoutCommonBill.llPlusSave.setVisibility(View.VISIBLE);
            dataBinding.layoutCommonBill.tvPlusSaveMoney.setText("-" + getString(R.string.currency_symbol) + plusDiscountMoney);
        } else {
            dataBinding.layoutCommonBill.llPlusSave.setVisibility(View.GONE);
        }
    }

    @Override
    public void setPayBtn(String needPay) {
        // The test compares strings, so only null or exactly "0" switches the button to the
        // confirm-payment label; any other text, "0.00" included, shows the go-to-pay label.
        if (needPay != null && !String.valueOf(0).equals(needPay)) {
            dataBinding.tvGoToPay.setText("去支付");
        } else {
            dataBinding.tvGoToPay.setText("确认支付");
        }
        dataBinding.tvGoToPayTitle.setText("应支付");
        // The amount is drawn by a helper that renders the leading part at size 12.
        ViewUtil.setPriceFirstSmall(needPay, 12, dataBinding.tvPayPrice);
    }

    @Override
    public void setProductListView(List<OrderProductInfo> orderProductInfos) {
        // Three layouts: more than one product shows thumbnails and a count, exactly one shows
        // full details, and null or empty hides the product section.
        if (orderProductInfos != null && orderProductInfos.size() > 1) {//多个商品
            dataBinding.llProductBrowse.setVisibility(View.VISIBLE);
            dataBinding.layoutGoodsInfo.llSingleGoods.setVisibility(View.GONE);
            dataBinding.layoutGoodsInfo.llSingleGoodsGiftBuy.setVisibility(View.GONE);
            //多件商品显示
            dataBinding.layoutGoodsInfo.llMultiGoods.setVisibility(View.VISIBLE);
            dataBinding.layoutGoodsInfo.tvTotalNum.setVisibility(View.VISIBLE);
            // At most three thumbnails are shown; with 5 products the loop runs for indices 0 to
            // 2. Old thumbnails are removed first so a recalculation does not duplicate them.
            int goodsNum = Math.min(orderProductInfos.size(), 3);//加个限制，那样可以最多容纳3张图片展示。
            dataBinding.layoutGoodsInfo.llGoodsImage.removeAllViews();
            for (int i = 0; i < goodsNum; i++) {
                RoundedImageView roundedImageView = new RoundedImageView(this);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ScreenUtil.dip2px(this, 80),
                        ScreenUtil.dip2px(this, 80));
                // Each thumbnail is 80dp square, and all but the first get an 8dp left margin to
                // space them in a row.
                if (i != 0) {
                    layoutParams.setMargins(ScreenUtil.dip2px(this, 8), 0, 0, 0);
                }
                roundedImageView.setLayoutParams(layoutParams);
                //设置矩形默认图片
                roundedImageView.setImageResource(R.drawable.icon_default);
                roundedImageView.setCorner(8);
                roundedImageView.isAllCorner(true);
                ImageLoadUtil.loadImage("OrderConfirmActivity", this, CommonUtil.
                        replaceUrl(orderProductInfos.get(i).getImageSource(), "180_"), roundedImageView,
                        R.drawable.gray_f6f6f6);
                dataBinding.layoutGoodsInfo.llGoodsImage.addView(roundedImageView);
            }

            // Sums quantities over all products, not only the shown thumbnails; blank counts as 0.
            // Example: quantities "2", "1" and "" give "共3件".
            int totalNum = 0;
            for (OrderProductInfo orderProductInfo : orderProductInfos) {
                totalNum += TextUtils.isEmpty(orderProductInfo.getNum()) ? 0 : Integer.parseInt(orderProductInfo.getNum());
            }
            dataBinding.layoutGoodsInfo.tvTotalNum.setText("共" + totalNum + "件");
        } else if (orderProductInfos != null && orderProductInfos.size() == 1) {//单个商品
            OrderProductInfo orderProductInfo = orderProductInfos.get(0);
            dataBinding.llProductBrowse.setVisibility(View.VISIBLE);
            //单个商品显示
            dataBinding.layoutGoodsInfo.llSingleGoods.setVisibility(View.VISIBLE);
            dataBinding.layoutGoodsInfo.llMultiGoods.setVisibility(View.GONE);
            dataBinding.layoutGoodsInfo.ivGoodsImage.isAllCorner(true);
            dataBinding.layoutGoodsInfo.ivGoodsImage.setCorner(10);
            ImageLoadUtil.loadImage("OrderConfirmActivity", this, CommonUtil.replaceUrl(orderProductInfo.getImageSource(), "180_"),
                    dataBinding.layoutGoodsInfo.ivGoodsImage, R.drawable.white);
            // Existing tags are cleared before adding new ones, since this method can run again
            // after each recalculation.
            if (dataBinding.layoutGoodsInfo.layoutPromotionTag.getChildCount() > 0) {
                dataBinding.layoutGoodsInfo.layoutPromotionTag.removeAllViews();
            }
            // A self-run product on channel 6 gets one combined tag, otherwise at most one of the
            // two single tags is added.
            if (orderProductInfo.isShowSelfTag() && orderProductInfo.getChannel() == 6) {
                setTagContent("自营丨全球购");
            } else if (orderProductInfo.isShowSelfTag()) {
                setTagContent("自营");
            } else if (orderProductInfo.getChannel() == 6) {
                setTagContent("全球购");
            }
            dataBinding.layoutGoodsInfo.tvGoodsInfo.setText((TextUtils.isEmpty(orderProductInfo.getBrandname()) ? "" : orderProductInfo.getBrandname() + " ") +
                    (TextUtils.isEmpty(orderProductInfo.getProductname()) ? "" : orderProductInfo.getProductname()));
            if (StringUtil.isNotNull(orderProductInfo.getColortext())) {
                dataBinding.layoutGoodsInfo.tvGoodsColor.setVisibility(View.VISIBLE);
                dataBinding.layoutGoodsInfo.tvGoodsColor.setText(orderProductInfo.getColortext());
            } else {
                dataBinding.layoutGoodsInfo.tvGoodsColor.setVisibility(View.GONE);
            }
            dataBinding.layoutGoodsInfo.tvGoodsSize.setText(orderProductInfo.getSpecvalue());
            // The main price comes from StringUtil.promotionPrice over price and discount price;
            // when isPromotion is true the promotion tag and the original price are shown as well.
            ViewUtil.setPriceFirstSmall(StringUtil.promotionPrice(orderProductInfo.getPrice(), orderProductInfo.getDiscountPrice())
                    , 12, dataBinding.layoutGoodsInfo.tvGoodsPrice);
            dataBinding.layoutGoodsInfo.tvGoodsPrice.setTextColor(ContextCompat.getColor(context, R.color.red_d21034));
            if (StringUtil.isPromotion(orderProductInfo.getPrice(), orderProductInfo.getDiscountPrice())) {
                dataBinding.layoutGoodsInfo.tvGoodsPricePromotionTag.setVisibility(View.VISIBLE);
                dataBinding.layoutGoodsInfo.tvGoodsPriceZp.setVisibility(View.VISIBLE);
                dataBinding.layoutGoodsInfo.tvGoodsPriceZp.setText("￥" + orderProductInfo.getPrice());
            } else {
                dataBinding.layoutGoodsInfo.tvGoodsPricePromotionTag.setVisibility(View.GONE);
                dataBinding.layoutGoodsInfo.tvGoodsPriceZp.setVisibility(View.GONE);
            }
            // Quantity text is set only when present, so a blank quantity keeps the previous text.
            if (StringUtil.isNotNull(orderProductInfo.getNum())) {
                dataBinding.layoutGoodsInfo.tvGoodsQuantity.setText("x" + orderProductInfo.getNum());
            }

            // 换购商品
            OrderProductInfo giftBuyProduct = orderProductInfo.getBuyGiftItem();
            // The add-on purchase item appears as an extra line under the single product, or is
            // hidden when absent.
            if (giftBuyProduct != null) {
                dataBinding.layoutGoodsInfo.llSingleGoodsGiftBuy.setVisibility(View.VISIBLE);
                dataBinding.layoutGoodsInfo.tvSingleGoodsGiftBuy.setText(
                        !TextUtils.isEmpty(giftBuyProduct.getProductname()) ? giftBuyProduct.getProductname() : "");
                dataBinding.layoutGoodsInfo.tvNumSingleGoodsGiftBuy.setText("x" + giftBuyProduct.getNum());
            } else {
                dataBinding.layoutGoodsInfo.llSingleGoodsGiftBuy.setVisibility(View.GONE);
            }
        } else {
            dataBinding.llProductBrowse.setVisibility(View.GONE);
        }
    }

    /**
     * Inflated with no parent, the tag has no layout params until addView gives it ones from the
     * container; that is why the params are read after adding, and the cast needs the container to
     * be a LinearLayout.
     */
    private void setTagContent(String obj) {
        TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.layout_tag_promotion, null);
        dataBinding.layoutGoodsInfo.layoutPromotionTag.addView(textView);
        textView.setPadding(ScreenUtil.dip2px(context, 2), ScreenUtil.dip2px(context, 0), ScreenUtil.dip2px(context, 2), ScreenUtil.dip2px(context, 0));
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
        layoutParams.rightMargin = ScreenUtil.dip2px(context, 6);
        textView.setText(obj);
        textView.setBackground(ContextCompat.getDrawable(context, R.drawable.conner_certificate_info_shape_gray333333));
        textView.setTextColor(ContextCompat.getColor(context, R.color.black));
    }

    @Override
    public void setDefaultAddressVisibility(boolean isDefault) {
        dataBinding.tvTagDefaultAddress.setVisibility(isDefault ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setCustomsSubmitClickable(boolean isClickable) {
        dataBinding.tvCustomsSubmit.setClickable(isClickable);
    }

    @Override
    public void showSubmitProgressBar() {
        dataBinding.pbSubmit.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideSubmitProgressBar() {
        dataBinding.pbSubmit.setVisibility(View.GONE);
    }

    @Override
    public void showProgressBar() {
        dataBinding.layoutProgressBar.progressbarLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        dataBinding.layoutProgressBar.progressbarLayout.setVisibility(View.GONE);
    }

    @Override
    public void showGoToPay() {
        dataBinding.llGoToPay.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideGoToPay() {
        dataBinding.llGoToPay.setVisibility(View.GONE);
    }

    @Override
    public void setCouponEnable(boolean isEnable) {
        dataBinding.rlPayTypeCoupon.setEnabled(isEnable);
    }

    @Override
    public void addCustinfo() {
        String userName = dataBinding.aetCustomsName.getText().toString().trim();
        String IDCardNo = dataBinding.aetCustomsIdCard.getText().toString().trim();
        realName = userName;
        //带*号的是脱敏后的身份证号，不覆盖已保存的值
        if (!dataBinding.aetCustomsIdCard.getText().toString().trim().contains("*")) {
            idCard = IDCardNo;
        }
        dataBinding.llCustomsInfo.setVisibility(View.VISIBLE);
        dataBinding.llCustomsInfoEdit.setVisibility(View.GONE);
        dataBinding.tvCustomsInfo1.setText(userName);
        dataBinding.tvCustomsInfo2.setText(StringUtil.setIdCard(IDCardNo));
        dataBinding.aetCustomsName.setText(userName);
        dataBinding.aetCustomsIdCard.setText(StringUtil.setIdCard(IDCardNo));
        // Creates the presenter's customs object on first save and overwrites its id and name on
        // later saves.
        if (basePresenter.custInfo==null) {
            basePresenter.custInfo = new CustInfoJson();
        }
        basePresenter.custInfo.setId(IDCardNo);
        basePresenter.custInfo.setRealName(userName);
    }

    @Override
    public void setUseBeans(int canUseZpBeans, String beansPayMoney, String zpBeansConvert) {
        // The bean row shows only for non-overseas orders with a positive balance; the help dialog
        // is created once and reused.
        if (!OrderInitParams.getInstance().isOverSeas() && canUseZpBeans > 0) {
            dataBinding.rlPayTypePeas.setVisibility(View.VISIBLE);
            if (zpBeansDialog == null) {
                zpBeansDialog = DialogUtils.initZpBeansDialog(context);
            }
            String beans = "共" + canUseZpBeans + "珍豆，";
            dataBinding.tvPeasBalance.setText(beans);
            // Below 100 beans the checkbox and bill line are hidden and a minimum-balance hint
            // shown. Example: 250 beans, presenter.canUseZpBeans "200" and zpBeansConvert "2" show
            // "可用200珍豆抵" followed by the symbol and 2 in red.
            if (canUseZpBeans < 100) {
                dataBinding.layoutCommonBill.llPeasPay.setVisibility(View.GONE);
                dataBinding.cbUsePeas.setVisibility(View.GONE);
                dataBinding.tvPeasBalanceCanUse.setText("满100珍豆可用");
            } else {//可以使用
                dataBinding.layoutCommonBill.llPeasPay.setVisibility(View.VISIBLE);
                dataBinding.cbUsePeas.setVisibility(View.VISIBLE);
                String canUse = "可用" + (basePresenter.canUseZpBeans == null ? 0 : basePresenter.canUseZpBeans) + "珍豆抵<font color='#d21034'>" +
                        getString(R.string.currency_symbol) + (TextUtils.isEmpty(zpBeansConvert) ? "0" : zpBeansConvert) + "</font>";
                dataBinding.tvPeasBalanceCanUse.setText(ViewUtil.fromHtml(canUse));
            }
        } else {
            dataBinding.rlPayTypePeas.setVisibility(View.GONE);
            dataBinding.layoutCommonBill.llPeasPay.setVisibility(View.GONE);
        }
        // The bean deduction line in the bill is filled only when beansPayMoney is "1" and a
        // converted amount exists; otherwise it is hidden, overriding the visibility set above.
        if (String.valueOf(1).equals(beansPayMoney) && StringUtil.isNotNull(zpBeansConvert)) {
            dataBinding.layoutCommonBill.tvPeasPayPrice.setText("-" + getString(R.string.currency_symbol) +
                    zpBeansConvert);
        } else {
            dataBinding.layoutCommonBill.llPeasPay.setVisibility(View.GONE);
        }
        // Attaches the remark listeners now that the bean section is set up.
        initEditTextFocus();
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        // While the presenter is loading or submitting, every tap is dropped. Every return path
        // calls onClickEventExit so it pairs with the enter call above.
        if (basePresenter.isLoading) {
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.iv_customs_close:
                dataBinding.llCustomsInfoTip.setVisibility(View.GONE);
                dataBinding.viewCustomsInfoWhiteSpace.setVisibility(View.GONE);
                break;
            case R.id.ll_invoice_info:
                if (OrderInitParams.getInstance().isOverSeas()) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                // Dialog rows show their fragment only when it exists and is not already added,
                // which prevents showing the same fragment twice.
                if (invoiceApplyFragment == null || invoiceApplyFragment.isAdded()) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                invoiceApplyFragment.show(getSupportFragmentManager(), "发票信息");
                ServerLogManager.get().onEvent(this, 84, 9, null);
                break;

            case R.id.rl_shopping_card:
                // The allowance chooser is rebuilt from the current order data on each tap, so it
                // always shows the latest selection.
                ShoppingCardChooseFragment fragment = initShoppingCardChooseDialog(basePresenter.orderInitResultBean);
                if (fragment == null || fragment.isAdded()) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                fragment.show(getSupportFragmentManager(), "购物津贴");
                break;
            case R.id.rl_order_remark://备注
                ServerLogManager.get().onEvent(this, 85, 9, null);
                break;
            // Switches to the edit form with the cursor at the end of the name; Cancel is offered
            // only if saved customs info exists.
            case R.id.tv_customs_liquidation://清关更新
                dataBinding.llCustomsInfo.setVisibility(View.GONE);
                dataBinding.llCustomsInfoEdit.setVisibility(View.VISIBLE);
                dataBinding.tvCustomsCancel.setVisibility(isNeedCancel ? View.VISIBLE : View.GONE);
                dataBinding.aetCustomsName.requestFocus();
                dataBinding.aetCustomsName.setSelection(dataBinding.aetCustomsName.getText().toString().length());
                break;
            case R.id.tv_customs_submit://清关提交服务器
                ScreenUtil.hideSoftKeyboard(OrderConfirmActivity.this);//隐藏键盘
                String realName = dataBinding.aetCustomsName.getText().toString().trim();
                // A masked ID still in the field means the user did not retype it, so the stored
                // unmasked idCard is sent instead.
                String IDCardNo = dataBinding.aetCustomsIdCard.getText().toString().trim().contains("*")
                        ? idCard : dataBinding.aetCustomsIdCard.getText().toString().trim();
                basePresenter.submitCustomsinfo(realName, IDCardNo);
                break;
            case R.id.tv_customs_cancel://取消按钮
                // Cancel restores the form from the display row and the stored ID, discarding the
                // edits.
                String userName1 = dataBinding.tvCustomsInfo1.getText().toString().trim();
                dataBinding.aetCustomsName.setText(userName1);
                dataBinding.aetCustomsIdCard.setText(StringUtil.setIdCard(idCard));
                dataBinding.llCustomsInfo.setVisibility(View.VISIBLE);
                dataBinding.llCustomsInfoEdit.setVisibility(View.GONE);
                break;
            case R.id.ll_address:
            case R.id.ll_address_info:
                // Users with addresses go to the address list with the current address id; users
                // without go straight to the editor with the new address marked as default.
                if (basePresenter.ishasAddress) {//有收货地址，点击跳转收货地址列表
                    bundle.putBoolean("isOrderConfirmPage", true);//结算页
                    if (OrderInitParams.getInstance().getAddressid() != null) {
                        bundle.putString("Addressid", OrderInitParams.getInstance().getAddressid());//当前使用的收货地址id
                    }
                    intent.putExtras(bundle);
                    intent.setClass(context, AddressManagerActivity.class);
                    startActivity(intent);
                    ServerLogManager.get().onEvent(this, 77, 9, null);
                } else {//没有收货地址跳转编辑地址
                    bundle.putBoolean("isOrderConfirmPage", true);//结算页
                    bundle.putBoolean("needSetDefault", true);//第一次添加地址保持默认
                    intent.putExtras(bundle);
                    intent.setClass(context, AddressEditActivity.class);
                    startActivity(intent);
                    ServerLogManager.get().onEvent(this, 78, 9, null);
                }
                break;
            case R.id.tv_total_num:
                // The count link is only visible in the multi-product layout. Spec and quantity
                // are added only when fromId is not -1, which refreshBack treats as single-product
                // checkout.
                if (dataBinding.layoutGoodsInfo.tvTotalNum.getVisibility() == View.VISIBLE) {
                    if (basePresenter.fromId != -1) {
                        bundle.putString("productspcid", OrderInitParams.getInstance().getProductspcid());
                        bundle.putString("quantity", OrderInitParams.getInstance().getQuantity());
                    }
                    bundle.putString("fullGiftProductSpeIds", mFullGiftProductSpeIds);
                    bundle.putString("outStockToken", mOutStockToken);
                    bundle.putBoolean("isOverseas", OrderInitParams.getInstance().isOverSeas());
                    bundle.putString("cacheCouponTaskIds", OrderInitParams.getInstance().getCacheCouponTaskIds());
                    bundle.putBoolean("isUseBeans", OrderInitParams.getInstance().isUseBeans());
                    bundle.putBoolean("isUsebounty", OrderInitParams.getInstance().isUseBounty());
                    intent.putExtras(bundle);
                    intent.setClass(this, BrowerActivity.class);
                    startActivity(intent);
                    ServerLogManager.get().onEvent(this, 79, 9, null);
                }
                break;
            case R.id.rl_pay_type_coupon://优惠券
                if (couponChooseFragment == null || couponChooseFragment.isAdded()) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                couponChooseFragment.show(getSupportFragmentManager(), "优惠券");
                ServerLogManager.get().onEvent(this, 81, 9, null);
                break;
            case R.id.iv_peas_help:
                // The bean help dialog exists only after setUseBeans has run for an eligible
                // order.
                if (zpBeansDialog != null && !zpBeansDialog.isShowing()) {
                    zpBeansDialog.show();
                }
                break;
            case R.id.rl_product_promotion_change:
                if (promotionChooseFragment == null || promotionChooseFragment.isAdded()) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                promotionChooseFragment.show(getSupportFragmentManager(), "修改优惠");
                break;
            case R.id.rl_product_promotion_detail:
                if (promotionListFragment == null || promotionListFragment.isAdded()) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                promotionListFragment.show(getSupportFragmentManager(), "优惠活动明细");
                break;
            case R.id.tv_user_agreement:
                // Opens the overseas agreement page in a web view.
                WebLaunchRoute.with(context)
                        .visitUrl(ZpLuxuryApi.API_HOST_OVERSEAS_PROTOCOL)
                        .title("全球购协议")
                        .isActivity(false)
                        .launch();
                ZhuGeUtils.getInstance().customEvents("进入全球购用户服务协议页");
                break;
            case R.id.ll_go_to_pay:
                submitOrder();
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    private void showGiftDialog(CreatOrderWithSelloutProductBean bean) {
        //注意：这里的mOutStockToken不可为空，一定要获取到该值
        mOutStockToken = bean.getOutStockToken();

        // The first button's label depends on whether checkout started from a single product or
        // from the cart; the second is labelled only when the order has out-of-stock products.
        String tbText = basePresenter.fromId != -1 ? "返回商品详情" : "返回购物袋";
        String dxText = bean.getHasStockOutProduct() == 1 ? "移除无货商品" : "";
        BaseDialog baseDialog = DialogUtil.showUnderstockDialog(this, "抱歉，您本单购买的商品库存不足",
                bean.getProductList(), tbText, dxText,
                (dialog, which) -> {
                    dialog.dismiss();
                    isRefreshBack = true;
                    refreshBack();
                    this.finish();
                }, (dialog, which) -> {
                    dialog.dismiss();
                    isRefreshBack = true;
                    //重新请求，缺货的商品需要进行过滤等处理...
                    basePresenter.partOfInitInfo(mOutStockToken);
                }, (AdapterView.OnItemClickListener) (parent, view, position, id) -> {
                    NBSActionInstrumentation.onItemClickEnter(view, position);
                    NBSActionInstrumentation.onItemClickExit();
                });
        // The dialog cannot be dismissed by back or outside taps, so the user must choose one of
        // its buttons.
        baseDialog.setCanCancle(false);
        baseDialog.show();
    }

    @Override
    protected void writeBusUpdate(EventBean eventBean) {
        super.writeBusUpdate(eventBean);
        switch (eventBean.getEvent()) {
            case 8241://刷新结算信息
                basePresenter.partOfInitInfo(mOutStockToken);
                break;
            case 8233://选中优惠券,成功后重新刷新支付金额
                boolean bool = false;
                boolean isBack = false;
                CouponJson couponitem = null;
                // The coupon event needs a Bundle payload; any other payload ends handling without
                // changes.
                if (eventBean.getObject() == null || !(eventBean.getObject() instanceof Bundle)) {
                    return;
                }
                Bundle bundle = (Bundle) eventBean.getObject();
                if (bundle != null) {
                    bool = bundle.getBoolean("hasChecked");
                    isBack = bundle.getBoolean("isBack");
                    // The coupon count from the chooser replaces the presenter's count before any
                    // text is updated.
                    basePresenter.totalCount = bundle.getInt("totalCount");
                    if (bool) {//有选择，默认不考虑那么多值传递过来，让优惠券自己调用
                        couponitem = (CouponJson) bundle.getSerializable("couponitem");
                    }
                }

                //有优惠券，但是没有选择价格优惠券，直接看有多少优惠券可用
                if (!isBack && basePresenter.totalCount > 0) {
                    dataBinding.tvCouponTip.setText("");
                }

                // Nothing is recalculated unless hasChecked is true. All three card-number slots
                // are cleared first so only the chosen coupon kind ends up set.
                if (bool) {
                    OrderInitParams.getInstance().setPointNum(null);
                    OrderInitParams.getInstance().setDiscountCardNum(null);
                    OrderInitParams.getInstance().setRealDiscountCardNum(null);
                    // A null coupon means "no coupon": type 0, the placeholder label, the
                    // recommended card marked as declined with "0", then a recalculation.
                    if (couponitem == null) {//点击不使用优惠券
                        OrderInitParams.getInstance().setCardType(0);
                        basePresenter.cardCount = "请选择";
                        dataBinding.tvCouponTip.setText("");
                        dataBinding.aivCouponLabel.setVisibility(View.GONE);
                        OrderInitParams.getInstance().setUnCommendCard("0");
                        basePresenter.partOfInitInfo(mOutStockToken);
                        return;
                    }
                    int cardType = couponitem.getCardType();
                    OrderInitParams.getInstance().setCardType(cardType);
                    switch (cardType) {//0:返现卡,1:满减卡,12:优惠券折扣
                        case 0://返现卡
                            OrderInitParams.getInstance().setPointNum(couponitem.getCardNum());
                            basePresenter.cardCount = "返券卡" + couponitem.getPrice() + "元券";
                            break;
                        case 1://满减卡
                            OrderInitParams.getInstance().setDiscountCardNum(couponitem.getCardNum());
                            basePresenter.cardCount = "满减卡" + couponitem.getPrice() + "元券";
                            break;
                        // Discount cards store tenths in price. Example: price "85" gives 85 / 10
                        // = 8.5 and the label "8.5折打折卡". Card types other than 0, 1 and 12 only
                        // store the type.
                        case 12://优惠券折扣
                            OrderInitParams.getInstance().setRealDiscountCardNum(couponitem.getCardNum());
                            float disPrice = 0;
                            if (!TextUtils.isEmpty(couponitem.getPrice())) {
                                disPrice = Integer.parseInt(couponitem.getPrice());
                            }

                            float percentCount = disPrice / 10;
                            basePresenter.cardCount = percentCount + "折打折卡";
                            break;
                    }
                    // Picking a card that differs from the recommended one marks the
                    // recommendation declined with "0"; choosing it again, or having none, clears
                    // the mark.
                    if (!TextUtils.isEmpty(OrderInitParams.getInstance().getCommendCardId()) &&
                            !OrderInitParams.getInstance().getCommendCardId().equals(couponitem.getCardNum())) {
                        OrderInitParams.getInstance().setUnCommendCard("0");
                    } else {
                        OrderInitParams.getInstance().setUnCommendCard(null);
                    }
                    basePresenter.partOfInitInfo(mOutStockToken);
                }

                break;
            case 8200://取消默认地址,保存最新地址
                // Returns the address block to its prompt state and recalculates, so submitOrder
                // sees no address until one is chosen again.
                basePresenter.ishasSetAddress = false;
                dataBinding.llAddress.setBackgroundResource(R.drawable.bg_order_confirm_address1);
                dataBinding.tvAddNewAddress.setVisibility(View.VISIBLE);
                dataBinding.llAddressInfo.setVisibility(View.GONE);
                basePresenter.partOfInitInfo(mOutStockToken);
                break;
            case 8194://地址本选择收货地址
                boolean hasSelected = false;
                // The payload is cast to an address object; a null payload shows the prompt state
                // and leaves the presenter's address flags as they were.
                GetMyAddressResultBean.GetMyAddress address = (GetMyAddressResultBean.GetMyAddress) eventBean.getObject();
                if (address != null) {
                    dataBinding.llAddress.setBackgroundResource(R.drawable.bg_order_confirm_address2);
                    dataBinding.tvAddNewAddress.setVisibility(View.GONE);
                    dataBinding.llAddressInfo.setVisibility(View.VISIBLE);
                    OrderInitParams.getInstance().setAddressid(address.getAddrId());
                    dataBinding.tvUserName.setText(address.getReceiver());
                    dataBinding.tvUserPhone.setText(StringUtil.replacePhoneKeyWords(address.getPhone()));
                    // The line joins province, city, town and street with no separators, then
                    // appends three spaces and the postcode when present.
                    StringBuilder stringBuilder = new StringBuilder(address.getProvince());
                    stringBuilder.append(address.getCity());
                    stringBuilder.append(address.getTown());
                    stringBuilder.append(address.getAddress());
                    setDefaultAddressVisibility(address.isDefault());
                    if (!TextUtils.isEmpty(address.getPostcode())) {
                        stringBuilder.append("   ").append(address.getPostcode());
                    }
                    dataBinding.tvUserAddress.setText(stringBuilder.toString());
                    hasSelected = true;

                    // Both presenter flags are set so onClick opens the address list and the
                    // chosen address counts as set.
                    basePresenter.ishasAddress = hasSelected;
                    basePresenter.ishasSetAddress = hasSelected;
                } else {
                    dataBinding.llAddress.setBackgroundResource(R.drawable.bg_order_confirm_address1);
                    dataBinding.tvAddNewAddress.setVisibility(View.VISIBLE);
                    dataBinding.llAddressInfo.setVisibility(View.GONE);
                }
                break;
            case 8195://设置发票信息
                // Reads the invoice choice from the shared params. Types 1, 2 and 4 name person,
                // company or VAT invoice, 3 shows the "no invoice" text in grey, and 5 decides
                // between person and company by whether a tax number exists.
                InvoiceChoiceModel model = OrderInitParams.getInstance().getInvoiceModel();
                switch (model.getInvoicetype()) {
                    case 1://个人
                        dataBinding.tvInvoiceInfo.setTextColor(ContextCompat.getColor(this, R.color.gray_222222));
                        dataBinding.tvInvoiceInfo.setText(model.getInvoiceItenValue() + "-个人-" + model.getInvoicetitle());
                        break;
                    case 2://单位
                        dataBinding.tvInvoiceInfo.setTextColor(ContextCompat.getColor(this, R.color.gray_222222));
                        dataBinding.tvInvoiceInfo.setText(model.getInvoiceItenValue() + "-企业-" + model.getInvoicetitle());
                        break;
                    case 3://不需要发票
                        dataBinding.tvInvoiceInfo.setTextColor(ContextCompat.getColor(this, R.color.gray_7f7f7f));
                        dataBinding.tvInvoiceInfo.setText(getResources().getString(R.string.order_btn_no_invoice));
                        break;
                    case 4://增值税
                        dataBinding.tvInvoiceInfo.setTextColor(ContextCompat.getColor(this, R.color.gray_222222));
                        dataBinding.tvInvoiceInfo.setText(model.getInvoiceItenValue() + "-增值税发票-" + model.getInvoicetitle());
                        break;
                    case 5://按是否有税号区分个人或企业
                        if (TextUtils.isEmpty(model.getInvoiceCompanyNum())) {
                            dataBinding.tvInvoiceInfo.setTextColor(ContextCompat.getColor(this, R.color.gray_222222));
                            dataBinding.tvInvoiceInfo.setText(model.getInvoiceItenValue() + "-个人-" + model.getInvoicetitle());
                        } else {
                            dataBinding.tvInvoiceInfo.setTextColor(ContextCompat.getColor(this, R.color.gray_222222));
                            dataBinding.tvInvoiceInfo.setText(model.getInvoiceItenValue() + "-企业-" + model.getInvoicetitle());
                        }
                        break;
                    default:
                        dataBinding.tvInvoiceInfo.setTextColor(ContextCompat.getColor(this, R.color.gray_222222));
                        dataBinding.tvInvoiceInfo.setText(model.getInvoiceItenValue() + "-" + model.getInvoicetitle());
                        break;
                }

                break;
        }
    }

    /**
     * Posts one of two bus events, depending on single-product or cart checkout, but only after
     * the stock-shortage dialog has set isRefreshBack; in every other case leaving posts nothing.
     */
    public void refreshBack() {
        if (!isRefreshBack) {
            return;
        }
        if (basePresenter.fromId != -1) {//单商品结算
            BusUtils.putBus(8249);
        } else {
            BusUtils.putBus(8230);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first lets the base class handle the press, then posts the refresh event just like
        // the title-bar back arrow.
        super.onBackPressed();
        refreshBack();
    }


    @Override
    protected int bindLayout() {
        return R.layout.activity_order_confirm;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Touch events are passed to the gesture instrumentation before normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The lifecycle overrides here and below wrap each super call with the performance
        // instrumentation's begin and end hooks and add no screen logic.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(bundle);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

}
