/*
 * Runs the checkout screen for presale orders. It reads settlement data into OrderConfirmInfo and
 * draws the address, goods, promotion, coupon, allowance, bean and bill sections from it, then
 * submits the order through the presenter. User choices are written into the OrderInitParams
 * singleton before partOfInitInfo is called with the current out-of-stock token; createOrder and
 * the refreshes read the same singleton. The result comes back through handleInitOrderSuccess or
 * handleInitOrderError, which redraw the whole screen. presellOrderType decides which sections
 * show, what submitOrder checks, and which of two lazily inflated bill layouts is used.
 */
package com.jalrirex.luxurystore.main.order.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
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
import com.mimezo.base.utils.FormatTimeUtils;
import com.mimezo.base.utils.GsonUtil;
import com.mimezo.base.utils.RegexUtil;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.base.utils.StringUtil;
import com.mimezo.base.views.RoundedImageView;
import com.mimezo.mvplib.bus.EventBean;
import com.mimezo.mvplib.utils.ActivityStackManager;
import com.mimezo.mvplib.utils.LogUtil;
import com.mimezo.mvplib.utils.ScreenUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.CreatOrderWithSelloutProductBean;
import com.jalrirex.luxurystore.beans.GetMyAddressResultBean;
import com.jalrirex.luxurystore.databinding.ActivityOrderConfirmPresellBinding;
import com.jalrirex.luxurystore.databinding.LayoutCommonBillBinding;
import com.jalrirex.luxurystore.databinding.LayoutPresellBillBinding;
import com.jalrirex.luxurystore.main.order.adapter.OrderPresellItemAdapter;
import com.jalrirex.luxurystore.main.order.fragment.CouponChooseFragment;
import com.jalrirex.luxurystore.main.order.fragment.InvoiceApplyFragment;
import com.jalrirex.luxurystore.main.order.presenter.OrderConfirmPresellPresenter;
import com.jalrirex.luxurystore.main.order.view.IOrderConfirmPresellView;
import com.jalrirex.luxurystore.main.personal.activity.AddressEditActivity;
import com.jalrirex.luxurystore.main.personal.activity.AddressManagerActivity;
import com.jalrirex.luxurystore.main.ppt.activity.SmsVerificationActivity;
import com.jalrirex.luxurystore.main.product.fragment.PromotionChooseFragment;
import com.jalrirex.luxurystore.main.product.fragment.PromotionListFragment;
import com.jalrirex.luxurystore.main.product.fragment.ShoppingCardChooseFragment;
import com.jalrirex.luxurystore.main.webview.WebLaunchRoute;
import com.jalrirex.luxurystore.model.order.OrderConfirmInfo;
import com.jalrirex.luxurystore.model.order.OrderInfo;
import com.jalrirex.luxurystore.model.order.OrderProductInfo;
import com.jalrirex.luxurystore.model.product.ShoppingCardInfo;
import com.jalrirex.luxurystore.net.ZpLuxuryApi;
import com.jalrirex.luxurystore.utils.AndroidBug5497Workaround;
import com.jalrirex.luxurystore.utils.DataUtil;
import com.jalrirex.luxurystore.utils.DialogUtil;
import com.jalrirex.luxurystore.utils.ImageLoadUtil;
import com.jalrirex.luxurystore.utils.SkipUtil;
import com.jalrirex.luxurystore.utils.ViewUtil;
import com.jalrirex.luxurystore.view.LoadingDrawable;
import com.jalrirex.luxurystore.wxapi.WXPayEntryActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 预售订单结算页面
 */
@NBSInstrumented
public class OrderConfirmPreSellActivity extends BaseEventActivity<ActivityOrderConfirmPresellBinding, OrderConfirmPresellPresenter> implements IOrderConfirmPresellView, View.OnClickListener {
    private OrderConfirmInfo orderConfirmInfo;
    /**
     * The address in use. Once set, it wins over the order's default address on every refresh.
     * submitOrder blocks types 0 and 3 while it is null.
     */
    private GetMyAddressResultBean.GetMyAddress currentAddress;
    private BaseDialog addAddressDialog;
    private PromotionChooseFragment promotionChooseFragment;
    private PromotionListFragment promotionListFragment;
    /**
     * The coupon in effect. It is filled either by the recommended-card branch of setCouponView or
     * by a coupon event, and cleared on a refresh error.
     */
    private CouponJson currentCoupon;
    private CouponChooseFragment couponChooseFragment;
    private InvoiceApplyFragment invoiceApplyFragment;
    private BaseDialog zpBeansDialog;
    /**
     * Comes from each settlement response and is passed unchanged to createOrder and to the
     * goods-preview page.
     */
    private String mFullGiftProductSpeIds;
    /**
     * Stays null until an out-of-stock response supplies a token. After that, every partOfInitInfo
     * and createOrder call carries it.
     */
    private String mOutStockToken;
    private OrderPresellItemAdapter orderPresellItemAdapter;
    /**
     * Set only after the user picks the second option of the out-of-stock dialog. refreshBack then
     * posts a bus event on leaving, so the previous screen can reload.
     */
    private boolean isRefreshBack;
    /**
     * Null unless the common bill stub was inflated. Several methods treat null as "the presale
     * bill is in use" and then reach into layoutPresellBillBinding without a null check.
     */
    private LayoutCommonBillBinding layoutCommonBillBinding;
    private LayoutPresellBillBinding layoutPresellBillBinding;

    /**
     * The presenter is built from the launching intent's extras, so presellOrderType and isFirst
     * come from there.
     */
    @Override
    protected OrderConfirmPresellPresenter initPresenter() {
        return new OrderConfirmPresellPresenter(context, this, getIntent().getExtras());
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Sets the initial section visibility by order type. For example, type 0 shows the address
        // and goods preview; types 1 and 2 hide the address, goods preview and remark; type 3 also
        // shows the address tip.
        getTitleBar().title(getResources().getString(R.string.order_balance_center));
        //订单类型为1或2时不显示地址
        if (basePresenter.presellOrderType == 1 || basePresenter.presellOrderType == 2) {
            dataBinding.llAddress.setVisibility(View.GONE);
        } else {
            dataBinding.llAddress.setVisibility(View.VISIBLE);
        }
        if (basePresenter.presellOrderType == 3) {
            dataBinding.tvAddressTip.setVisibility(View.VISIBLE);
        } else {
            dataBinding.tvAddressTip.setVisibility(View.GONE);
        }
        //订单类型为1或2时不显示商品预览和备注
        if (basePresenter.presellOrderType == 1 || basePresenter.presellOrderType == 2) {
            dataBinding.layoutGoodsInfo.rlGoodsInfo.setVisibility(View.GONE);
            dataBinding.llOrderRemark.setVisibility(View.GONE);
        } else {
            dataBinding.layoutGoodsInfo.rlGoodsInfo.setVisibility(View.VISIBLE);
            //设置背景
            dataBinding.layoutGoodsInfo.rlGoodsInfo.setBackgroundColor(Color.WHITE);
            //设置padding
            dataBinding.layoutGoodsInfo.rlGoodsInfo.setPadding(ScreenUtil.dip2px(this, 15), ScreenUtil.dip2px(this, 8),
                    ScreenUtil.dip2px(this, 15), 0);
            dataBinding.llOrderRemark.setVisibility(View.VISIBLE);
        }
        //商品信息
        dataBinding.rvPresellGoodsList.setLayoutManager(new LinearLayoutManager(context));
        // Starts with an empty list. setPreSellProductListView fills it after each settlement
        // response.
        orderPresellItemAdapter = new OrderPresellItemAdapter(context, new ArrayList<>(), OrderPresellItemAdapter.FromType
                .TYPE_ORDER_CONFIRM);
        dataBinding.rvPresellGoodsList.setAdapter(orderPresellItemAdapter);

        //备注模块的设置
        initEditTextFocus();
        // Type 0 shows the presale agreement and hides the invoice row. Every other type does the
        // reverse, so only types other than 0 can reach the invoice dialog.
        if (basePresenter.presellOrderType == 0) {
            dataBinding.llInvoiceInfo.setVisibility(View.GONE);
            dataBinding.llUserAgreement.setVisibility(View.VISIBLE);
            dataBinding.tvUserAgreement.setText(ViewUtil.fromHtml(getResources().getString(R.string.presell_agreement)));
        } else {
            dataBinding.llUserAgreement.setVisibility(View.GONE);
            dataBinding.llInvoiceInfo.setVisibility(View.VISIBLE);
        }
        // The submit spinner gets its own drawable. showSubmitProgressBar swaps it in place of the
        // pay button while createOrder runs.
        dataBinding.pbSubmit.setIndeterminateDrawable(new LoadingDrawable(this.getApplicationContext()));
        // When the keyboard shows, the invoice dialog is told 1; when it hides, 0. Nothing happens
        // until initInvoiceApplyDialog has created the dialog.
        AndroidBug5497Workaround.assistActivity(this, (isKeyboardShown, visibleHeight, sHeight) -> {
            if (invoiceApplyFragment == null) {
                return;
            }
            if (isKeyboardShown) {
                invoiceApplyFragment.changeHeight(1);
            } else {
                invoiceApplyFragment.changeHeight(0);
            }
        });
    }

    @Override
    protected void initEvents() {
        // The title-bar back action calls refreshBack before finish, the same as onBackPressed, so
        // both exits post the refresh event when isRefreshBack is set.
        getTitleBar().leftClickListener(v -> {
            NBSActionInstrumentation.onClickEventEnter(v);
            refreshBack();
            finish();
            NBSActionInstrumentation.onClickEventExit();
        });
        //地址编辑
        dataBinding.llAddress.setOnClickListener(this);
        dataBinding.llAddressInfo.setOnClickListener(this);
        //商品信息预览
        dataBinding.layoutGoodsInfo.tvTotalNum.setOnClickListener(this);
        //备注
        dataBinding.llOrderRemark.setOnClickListener(this);
        //产品促销活动相关
        dataBinding.rlProductPromotionChange.setOnClickListener(this);
        dataBinding.rlProductPromotionDetail.setOnClickListener(this);
        //优惠券
        dataBinding.rlPayTypeCoupon.setOnClickListener(this);
        //购物津贴
        dataBinding.rlShoppingCard.setOnClickListener(this);
        //是否用珍豆
        dataBinding.cbUsePeas.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Ignores a change that matches the stored flag. A programmatic setChecked that agrees
            // with OrderInitParams therefore does not start another refresh.
            if (isChecked == OrderInitParams.getInstance().isUseBeans()) {
                return;
            }
            // Beans can be turned on only with a balance of at least 100. For example, "150"
            // toggles the flag and refreshes, while "80" shows a notice and forces both the
            // checkbox and the flag to false. parseInt needs a whole-number string.
            if (!TextUtils.isEmpty(orderConfirmInfo.getZpBeans()) && Integer.parseInt(orderConfirmInfo.getZpBeans()) >= 100) {
                dataBinding.cbUsePeas.setChecked(isChecked);
                OrderInitParams.getInstance().setUseBeans(isChecked);
                basePresenter.partOfInitInfo(mOutStockToken);
            } else {
                SnackBarUtil.showSnackBar(this, "珍豆数目小于100，不可使用");
                dataBinding.cbUsePeas.setChecked(false);
                OrderInitParams.getInstance().setUseBeans(false);
            }
        });
        //珍豆帮助
        dataBinding.ivPeasHelp.setOnClickListener(this);
        //发票
        dataBinding.llInvoiceInfo.setOnClickListener(this);
        //定金用户协议
        dataBinding.tvUserAgreement.setOnClickListener(this);
        //按钮
        dataBinding.llGoToPay.setOnClickListener(this);

        // Loading starts only after every listener above is registered, so results and clicks
        // always find their handlers.
        basePresenter.initData(null);
    }

    private void initEditTextFocus() {
        // At 100 or more characters a notice is shown. The text is not cut, so any hard limit must
        // come from the view's own settings.
        dataBinding.aetOrderConfirmRemark.addTextChangedListener(new SmsVerificationActivity.OnTextWatcherListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                if (s.length() >= 100) {
                    SnackBarUtil.showSnackBar(OrderConfirmPreSellActivity.this, "地址限100字");
                }
            }
        });

        // Only the Done action is consumed. It hides the keyboard, drops focus and hides the
        // cursor. Any other action returns false and gets the default handling.
        dataBinding.aetOrderConfirmRemark.setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                //隐藏键盘
                ScreenUtil.hideSoftKeyboard(context, dataBinding.aetOrderConfirmRemark);
                //光标焦点设置为不可用
                dataBinding.aetOrderConfirmRemark.clearFocus();
                dataBinding.aetOrderConfirmRemark.setCursorVisible(false);
                handled = true;
            }
            return handled;
        });
    }

    /**
     * 绑定预售订单结算的相关控件
     */
    private void initPresellBillView() {
        // Both the stub wrapper and its ViewStub must exist. Once inflated, the method does
        // nothing, so the step highlight is set only the first time.
        if (null == dataBinding.vsPresellBill || null == dataBinding.vsPresellBill.getViewStub()) return;
        if (!dataBinding.vsPresellBill.isInflated()) {
            dataBinding.vsPresellBill.getViewStub().inflate();
            // The binding is read right after inflation. If it is null, the step highlight is
            // skipped, and later presale-bill code that skips its own null check will fail.
            layoutPresellBillBinding = ((LayoutPresellBillBinding) dataBinding.vsPresellBill.getBinding());
            if (null == layoutPresellBillBinding) return;
            // Type 0 highlights step 1, the deposit step. Every other type highlights step 2, the
            // balance step.
            if (basePresenter.presellOrderType == 0) {
                layoutPresellBillBinding.linStep1Root.setSelected(true);
                layoutPresellBillBinding.linStep2Root.setSelected(false);
            } else {
                layoutPresellBillBinding.linStep1Root.setSelected(false);
                layoutPresellBillBinding.linStep2Root.setSelected(true);
            }
        }
    }

    /**
     * 绑定非预售订单结算的相关控件
     */
    private void initCommonBillView() {
        // Inflates the common bill at most once. After that, layoutCommonBillBinding stays
        // non-null and switches all bill code to the common layout.
        if (null == dataBinding.vsCommonBill || null == dataBinding.vsCommonBill.getViewStub()) return;
        if (!dataBinding.vsCommonBill.isInflated()) {
            dataBinding.vsCommonBill.getViewStub().inflate();
            layoutCommonBillBinding = ((LayoutCommonBillBinding) dataBinding.vsCommonBill.getBinding());
        }
    }

    //region 订单Header信息-地址设置0
    private void setAddressView(GetMyAddressResultBean.GetMyAddress address) {
        //地址
        if (basePresenter.presellOrderType == 1 || basePresenter.presellOrderType == 2) {
            // Types 1 and 2 hide the address block, so the address is neither shown nor stored,
            // and currentAddress keeps its old value.
            return;
        }
        // Stored even when null. Passing null switches to the "add new address" state and makes
        // submitOrder ask for an address for types 0 and 3.
        currentAddress = address;
        if (address == null) {
            dataBinding.llAddress.setBackgroundResource(R.drawable.bg_order_confirm_address1);
            dataBinding.tvAddNewAddress.setVisibility(View.VISIBLE);
            dataBinding.llAddressInfo.setVisibility(View.GONE);
        } else {
            dataBinding.llAddress.setBackgroundResource(R.drawable.bg_order_confirm_address2);
            dataBinding.tvAddNewAddress.setVisibility(View.GONE);
            dataBinding.llAddressInfo.setVisibility(View.VISIBLE);
            dataBinding.tvTagDefaultAddress.setVisibility(address.isDefault() ? View.VISIBLE : View.GONE);
            dataBinding.tvUserName.setText(address.getReceiver());
            dataBinding.tvUserPhone.setText(StringUtil.replacePhoneKeyWords(address.getPhone()));
            // Joins province, city, town and street with no separators, then adds three spaces and
            // the postcode if present. For example, "A"+"B"+"C"+"D 1" with postcode "100000" gives
            // "ABCD 1   100000".
            StringBuilder sb = new StringBuilder(address.getProvince());
            sb.append(address.getCity()).append(address.getTown()).append(address.getAddress());
            if (!TextUtils.isEmpty(address.getPostcode())) {
                sb.append("   ").append(address.getPostcode());
            }
            dataBinding.tvUserAddress.setText(sb.toString());
            // Records the chosen address id for order creation and for preselecting it in the
            // address manager.
            OrderInitParams.getInstance().setAddressid(address.getAddrId());
        }
    }
    //endregion

    //region 订单商品列表1
    private void setProductListView(List<OrderProductInfo> productList) {
        // Types 1 and 2 list their goods through the presale list instead, so this preview is
        // skipped.
        if (basePresenter.presellOrderType == 1 || basePresenter.presellOrderType == 2 ) {
            return;
        }
        // A null or empty list hides the preview, the goods header and the remark, and the rest of
        // the method is skipped.
        if (productList == null || productList.size() <= 0) {
            dataBinding.llProductBrowse.setVisibility(View.GONE);
            dataBinding.layoutGoodsInfo.rlGoodsInfo.setVisibility(View.GONE);
            dataBinding.llOrderRemark.setVisibility(View.GONE);
            return;
        }
        dataBinding.llProductBrowse.setVisibility(View.VISIBLE);
        dataBinding.layoutGoodsInfo.rlGoodsInfo.setVisibility(View.VISIBLE);
        dataBinding.llOrderRemark.setVisibility(View.VISIBLE);
        // Exactly one product gets the detailed single-item card. Two or more get a thumbnail
        // strip plus a total count.
        if (productList.size() == 1) {
            //单个商品
            dataBinding.layoutGoodsInfo.llSingleGoods.setVisibility(View.VISIBLE);
            dataBinding.layoutGoodsInfo.llMultiGoods.setVisibility(View.GONE);
            dataBinding.layoutGoodsInfo.tvTotalNum.setVisibility(View.GONE);
            OrderProductInfo productInfo = productList.get(0);
            dataBinding.layoutGoodsInfo.ivGoodsImage.isAllCorner(true);
            dataBinding.layoutGoodsInfo.ivGoodsImage.setCorner(10f);
            ImageLoadUtil.loadImage("OrderConfirmPreSellActivity", this, CommonUtil.replaceUrl(productInfo.getImageSource(),
                    "180_"), dataBinding.layoutGoodsInfo.ivGoodsImage, R.drawable.white);
            // Old tags are cleared first. Without this, each refresh would add another copy of the
            // tags.
            if (dataBinding.layoutGoodsInfo.layoutPromotionTag.getChildCount() > 0) {
                dataBinding.layoutGoodsInfo.layoutPromotionTag.removeAllViews();
            }
            //标签（自营、全球购）
            if (productInfo.isShowSelfTag() && productInfo.getChannel() == 6) {
                setTagContent("自营丨全球购");
            } else if (productInfo.isShowSelfTag()) {
                setTagContent("自营");
            } else if (productInfo.getChannel() == 6) {
                setTagContent("全球购");
            }
            dataBinding.layoutGoodsInfo.tvGoodsInfo.setText(new StringBuilder().append(TextUtils.isEmpty(productInfo
                    .getBrandname()) ? "" : productInfo.getBrandname() + " ").append(TextUtils.isEmpty(productInfo.getProductname()) ? "" :
                    productInfo.getProductname()).toString());

            if (StringUtil.isNotNull(productInfo.getColortext())) {
                dataBinding.layoutGoodsInfo.tvGoodsColor.setVisibility(View.VISIBLE);
                dataBinding.layoutGoodsInfo.tvGoodsColor.setText(productInfo.getColortext());
            } else {
                dataBinding.layoutGoodsInfo.tvGoodsColor.setVisibility(View.GONE);
            }

            dataBinding.layoutGoodsInfo.tvGoodsSize.setText(TextUtils.isEmpty(productInfo.getSpecvalue()) ? "" : productInfo
                    .getSpecvalue());

            dataBinding.layoutGoodsInfo.tvTagPresell.setVisibility(basePresenter.presellOrderType == 0 ? View.VISIBLE : View.GONE);

            ViewUtil.setPriceFirstSmall(productInfo.getPrice(), 12, dataBinding.layoutGoodsInfo.tvGoodsPrice);
            // An empty quantity shows nothing. Otherwise it is shown with an "x" prefix, as in
            // "x2".
            dataBinding.layoutGoodsInfo.tvGoodsQuantity.setText(TextUtils.isEmpty(productInfo.getNum()) ? "" : "x" +
                    productInfo.getNum());
            //赠品
            OrderProductInfo giftGoodsInfo = productInfo.getBuyGiftItem();
            if (giftGoodsInfo != null) {
                dataBinding.layoutGoodsInfo.llSingleGoodsGiftBuy.setVisibility(View.VISIBLE);
                dataBinding.layoutGoodsInfo.tvSingleGoodsGiftBuy.setText(!TextUtils.isEmpty(giftGoodsInfo.getProductname()) ?
                        giftGoodsInfo.getProductname() : "");
                dataBinding.layoutGoodsInfo.tvNumSingleGoodsGiftBuy.setText("x" + giftGoodsInfo.getNum());
            } else {
                dataBinding.layoutGoodsInfo.llSingleGoodsGiftBuy.setVisibility(View.GONE);
            }
        } else {
            //多个商品
            dataBinding.layoutGoodsInfo.llSingleGoods.setVisibility(View.GONE);
            dataBinding.layoutGoodsInfo.llSingleGoodsGiftBuy.setVisibility(View.GONE);
            dataBinding.layoutGoodsInfo.llMultiGoods.setVisibility(View.VISIBLE);
            dataBinding.layoutGoodsInfo.tvTotalNum.setVisibility(View.VISIBLE);
            //多个商品最多显示三个图片
            int size = Math.min(productList.size(), 3);
            dataBinding.layoutGoodsInfo.llGoodsImage.removeAllViews();
            for (int i = 0; i < size; i++) {
                RoundedImageView imageView = new RoundedImageView(this);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ScreenUtil.dip2px(this, 80), ScreenUtil.dip2px
                        (this, 80));
                if (i != 0) {
                    params.setMargins(ScreenUtil.dip2px(this, 8), 0, 0, 0);
                }
                imageView.setLayoutParams(params);
                imageView.setImageResource(R.drawable.icon_default);
                imageView.setCorner(8);
                imageView.isAllCorner(true);
                ImageLoadUtil.loadImage("OrderConfirmPreSellActivity", this, CommonUtil.replaceUrl(productList.get(i).getImageSource(),
                        "180_"), imageView, R.drawable.white);
                dataBinding.layoutGoodsInfo.llGoodsImage.addView(imageView);
            }
            //计算总数量
            int totalNum = 0;
            for (OrderProductInfo orderProductInfo : productList) {
                totalNum += TextUtils.isEmpty(orderProductInfo.getNum()) ? 0 : Integer.parseInt(orderProductInfo.getNum());
            }
            dataBinding.layoutGoodsInfo.tvTotalNum.setText("共" + totalNum + "件");
        }
    }

    private void setTagContent(String text) {
        // Inflated with no parent, so it has no layout params until addView gives it the
        // container's defaults. That is why the params are read only after addView. The cast
        // assumes the container is a LinearLayout.
        View itemView = LayoutInflater.from(context).inflate(R.layout.layout_tag_promotion, null);
        dataBinding.layoutGoodsInfo.layoutPromotionTag.addView(itemView);
        itemView.setPadding(ScreenUtil.dip2px(context, 2), ScreenUtil.dip2px(context, 0),
                ScreenUtil.dip2px(context, 2), ScreenUtil.dip2px(context, 0));

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) itemView.getLayoutParams();
        params.rightMargin = ScreenUtil.dip2px(context, 6);
        //设置文本
        ((TextView) itemView).setText(text);
        ((TextView) itemView).setBackground(ContextCompat.getDrawable(context, R.drawable.conner_certificate_info_shape_gray333333));
        ((TextView) itemView).setTextColor(ContextCompat.getColor(context, R.color.black));
    }
    //endregion

    //region 订单商品预售列表
    private void setPreSellProductListView(List<OrderProductInfo> productList) {
        // With no presale entries the list is hidden, and the adapter keeps its previous contents.
        if (productList == null || productList.size() <= 0) {
            dataBinding.rvPresellGoodsList.setVisibility(View.GONE);
            return;
        }
        //只有一个尾款订单时，把地址、备注和尾款写入列表项
        if(productList.size() == 1 && basePresenter.presellOrderType == 1) {
            if (orderPresellItemAdapter.getOrderPresellItemBeanList().size() > 0) {
                OrderInitParams.getInstance().setOrdermemo(orderPresellItemAdapter.getOrderPresellItemBeanList().get(0).getOrderMemo());
            }
            productList.get(0).setAddress(orderConfirmInfo.getAddress());
            productList.get(0).setOrderMemo(TextUtils.isEmpty(OrderInitParams.getInstance().getOrdermemo())?orderConfirmInfo.getOrderMemo():OrderInitParams.getInstance().getOrdermemo());
            productList.get(0).setRestMoney(orderConfirmInfo.getRestMoney());
            // This branch also records the spec id and quantity. initCouponChooseDialog and the
            // goods-preview click later send both values.
            OrderInitParams.getInstance().setProductspcid(productList.get(0).getProductspecid());
            OrderInitParams.getInstance().setQuantity(productList.get(0).getNum());
        }

        dataBinding.llProductBrowse.setVisibility(View.VISIBLE);
        dataBinding.rvPresellGoodsList.setVisibility(View.VISIBLE);
        orderPresellItemAdapter.setOrderPresellItemBeanList(productList);
        // Passes the presenter's isFirst flag to the adapter on every refresh.
        orderPresellItemAdapter.setNeedAddMarker(basePresenter.isFirst);
        // The top divider is shown only when ordinary goods are listed above the presale list.
        boolean isShowLine = (orderConfirmInfo.getProductList() != null
                && orderConfirmInfo.getProductList().size() > 0);
        orderPresellItemAdapter.setShowTopLine(isShowLine);
        orderPresellItemAdapter.notifyDataSetChanged();
    }
    //endregion

    //region 产品促销活动选择2
    private void setPromotionChooseView() {
        //促销活动选择
        if (orderConfirmInfo.getSchemaLst() == null || orderConfirmInfo.getSchemaLst().size() <= 0) {
            // Hides the row when no promotion schemes exist. In that case the stored selection is
            // left as it was.
            dataBinding.rlProductPromotionChange.setVisibility(View.GONE);
            return;
        }
        dataBinding.rlProductPromotionChange.setVisibility(View.VISIBLE);
        // Takes the first scheme the server marks as checked. If none is checked, the previously
        // stored promotion is kept and its text is shown.
        for (ProductPromotionInfo promotionInfo : orderConfirmInfo.getSchemaLst()) {
            if (promotionInfo.isChecked()) {
                OrderInitParams.getInstance().setProductPromotionInfo(promotionInfo);
                break;
            }
        }
        //设置promotion文本
        if (OrderInitParams.getInstance().getProductPromotionInfo() != null) {
            // showMsg2 is preferred when it is non-empty; otherwise showMsg is used.
            dataBinding.tvProductPromotionChange.setText(TextUtils.isEmpty(OrderInitParams.getInstance().getProductPromotionInfo()
                    .getShowMsg2()) ? OrderInitParams.getInstance().getProductPromotionInfo().getShowMsg() :
                    OrderInitParams.getInstance().getProductPromotionInfo().getShowMsg2());
        }
    }

    private void initPromotionChooseDialog() {
        Bundle bundle = new Bundle();
        // The cast assumes getSchemaLst returns an ArrayList. A different List type would throw
        // ClassCastException.
        bundle.putParcelableArrayList("productPromotionInfoList", (ArrayList<? extends Parcelable>) orderConfirmInfo.getSchemaLst());
        promotionChooseFragment = PromotionChooseFragment.newInstance(bundle);
        // Selecting a row stores that scheme and recalculates. A null entry at that position is
        // ignored.
        promotionChooseFragment.setOnRecycleViewItemClickListener((adapter, view, position) -> {
            final ProductPromotionInfo promotionInfo = orderConfirmInfo.getSchemaLst().get(position);
            if (promotionInfo == null) {
                return;
            }
            OrderInitParams.getInstance().setProductPromotionInfo(promotionInfo);
            basePresenter.partOfInitInfo(mOutStockToken);
        });
    }
    //endregion

    //region 订单商品优惠列表
    private void setPromotionListView() {
        if (orderConfirmInfo.getActivityList() == null || orderConfirmInfo.getActivityList().size() <= 0) {
            dataBinding.rlProductPromotionDetail.setVisibility(View.GONE);
            return;
        }
        dataBinding.rlProductPromotionDetail.setVisibility(View.VISIBLE);
        //产品促销活动明细
        dataBinding.tvProductPromotionDetail.setText(TextUtils.isEmpty(orderConfirmInfo.getActivityMoney()) ? "" : "省" + orderConfirmInfo
                .getActivityMoney() + "元");
    }

    private void initPromotionListDialog() {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("productPromotionInfoList", (ArrayList<? extends Parcelable>) orderConfirmInfo.getActivityList());
        bundle.putString("activityMoney", orderConfirmInfo.getActivityMoney());
        promotionListFragment = PromotionListFragment.newInstance(bundle);
    }
    //endregion

    //region 现金优惠券信息模块3
    private void setCouponView() {
        // The row is always visible. The branches below only change its label.
        dataBinding.rlPayTypeCoupon.setVisibility(View.VISIBLE);
        //没有可用优惠券，则直接返回
        if (orderConfirmInfo.getTotalCount() <= 0) {
            dataBinding.tvCouponTip.setText("无可用");
            return;
        }
        //如果没有不推荐优惠卷，且有推荐优惠卷
        if (TextUtils.isEmpty(orderConfirmInfo.getUnCommendCard()) &&
                !TextUtils.isEmpty(orderConfirmInfo.getCommendCardNum())) {
            dataBinding.aivCouponLabel.setVisibility(View.VISIBLE);
            currentCoupon = new CouponJson();
            currentCoupon.setId(orderConfirmInfo.getCommendCardNum());
            OrderInitParams.getInstance().setCouponIndex(orderConfirmInfo.getCommendCardNum());
            OrderInitParams.getInstance().setCommendCardId(orderConfirmInfo.getCommendCardNum());
            OrderInitParams.getInstance().setPointNum(orderConfirmInfo.getPointNum());
            OrderInitParams.getInstance().setDiscountCardNum(orderConfirmInfo.getDiscountCardNum());
            OrderInitParams.getInstance().setRealDiscountCardNum(orderConfirmInfo.getRealDiscountCardNum());
        } else {
            dataBinding.aivCouponLabel.setVisibility(View.GONE);
        }
        //优惠券文本
        if (currentCoupon == null) {
            dataBinding.tvCouponTip.setText(orderConfirmInfo.getTotalCount() + "张可用");
        } else {
            dataBinding.tvCouponTip.setText("已优惠" + getString(R.string.currency_symbol) + orderConfirmInfo.getCardFavourableMoney
                    ());
        }
    }

    /**
     * Rebuilt on every successful refresh, so the dialog always opens with the latest index,
     * recommended id and money figures.
     */
    private void initCouponChooseDialog() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isThesea", false);
        bundle.putString("index", OrderInitParams.getInstance().getCouponIndex());
        bundle.putString("commendCardId", OrderInitParams.getInstance().getCommendCardId());
        bundle.putString("cacheCouponTaskIds", OrderInitParams.getInstance().getCacheCouponTaskIds());
        bundle.putString("quantity", OrderInitParams.getInstance().getQuantity());
        bundle.putString("productspcid", OrderInitParams.getInstance().getProductspcid());
        bundle.putString("cacheCouponTaskIds", OrderInitParams.getInstance().getCacheCouponTaskIds());
        bundle.putString("activityMoney", orderConfirmInfo.getActivityMoney());
        bundle.putString("cardFavourableMoney", orderConfirmInfo.getCardFavourableMoney());
        couponChooseFragment = CouponChooseFragment.newInstance(bundle);
    }
    //endregion

    //region 购物津贴模块4
    private void setShoppingCardView() {
        //购物津贴
        dataBinding.rlShoppingCard.setVisibility(orderConfirmInfo.getCanUseBounty() == 1 ? View.VISIBLE : View.GONE);
        // The bounty is counted as used only when the server flag is 1 and the amount is a whole
        // number above 0. For example, flag 1 with "0" shows the showBounty text and stores false.
        if (orderConfirmInfo.getIsusebounty() == 1 && !TextUtils.isEmpty(orderConfirmInfo.getBountyMoney()) && Integer.parseInt
                (orderConfirmInfo.getBountyMoney()) > 0) {
            dataBinding.tvShoppingCard.setText("减" + getString(R.string.currency_symbol) + orderConfirmInfo.getBountyMoney());
        } else {
            dataBinding.tvShoppingCard.setText(TextUtils.isEmpty(orderConfirmInfo.getShowBounty()) ? "" : orderConfirmInfo.getShowBounty());
        }
        OrderInitParams.getInstance().setIsusebounty(orderConfirmInfo.getIsusebounty() == 1 && !TextUtils.isEmpty(orderConfirmInfo
                .getBountyMoney()) && Integer.parseInt(orderConfirmInfo.getBountyMoney()) > 0);
    }

    /**
     * Returns null when the bounty is unavailable. Otherwise it builds a new two-option dialog on
     * every call: the bounty option (type 1) and "不使用购物津贴" (type 0).
     */
    private ShoppingCardChooseFragment initShoppingCardChooseDialog() {
        if (orderConfirmInfo.getCanUseBounty() == 0) {
            return null;
        }
        Bundle bundle = new Bundle();
        List<ShoppingCardInfo> cardInfoList = new ArrayList<>();
        ShoppingCardInfo info1 = new ShoppingCardInfo();
        info1.setType(1);
        info1.setBountyMoney(orderConfirmInfo.getBountyMoney());
        info1.setTitle(orderConfirmInfo.getBountyPromotional());
        info1.setContent1(orderConfirmInfo.getUserbounty());
        info1.setContent2(orderConfirmInfo.getBountyTime());
        ShoppingCardInfo info2 = new ShoppingCardInfo();
        info2.setType(0);
        info2.setTitle("不使用购物津贴");
        // Exactly one option starts checked. The rule is the same one setShoppingCardView uses to
        // decide whether the bounty is applied.
        if (orderConfirmInfo.getIsusebounty() == 1 && !TextUtils.isEmpty(orderConfirmInfo.getBountyMoney()) && Integer.parseInt
                (orderConfirmInfo.getBountyMoney()) > 0) {
            info1.setChecked(true);
        } else {
            info2.setChecked(true);
        }
        cardInfoList.add(info1);
        cardInfoList.add(info2);
        bundle.putParcelableArrayList("shoppingCardInfoList", (ArrayList<? extends Parcelable>) cardInfoList);
        return ShoppingCardChooseFragment.newInstance(bundle);
    }
    //endregion

    //region 珍豆模块5
    private void setZpBeansView(String zpbeans, String canusezpbean, String optionzpbean, String usezpbean) {
        // An empty or non-positive balance hides the bean row and the bill's bean line. Other
        // non-numeric strings make parseInt throw.
        if (TextUtils.isEmpty(zpbeans) || Integer.parseInt(zpbeans) <= 0) {
            dataBinding.rlPayTypePeas.setVisibility(View.GONE);
            setBillZpBeansVisibility(View.GONE);
            return;
        }
        dataBinding.rlPayTypePeas.setVisibility(View.VISIBLE);
        // The help dialog is created once and reused. It exists only after a positive balance has
        // been seen, which is why the help click checks for null.
        if (zpBeansDialog == null) {
            zpBeansDialog = DialogUtils.initZpBeansDialog(context);
        }
        //当前珍豆数量
        String text = "共" + zpbeans + "珍豆，";
        dataBinding.tvPeasBalance.setText(text);
        // Below 100 the checkbox is hidden and a threshold hint is shown. At 100 or more, the
        // checkbox follows optionzpbean == 1 and the hint shows the usable count and its value in
        // red. For example, 250 beans, 200 usable, value 2 gives "可用200珍豆抵" followed by the
        // currency symbol and 2.
        if (Integer.parseInt(zpbeans) < 100) {
            setBillZpBeansVisibility(View.GONE);
            dataBinding.cbUsePeas.setVisibility(View.GONE);
            dataBinding.tvPeasBalanceCanUse.setText("满100珍豆可用");
        } else {
            setBillZpBeansVisibility(View.VISIBLE);
            dataBinding.cbUsePeas.setVisibility(View.VISIBLE);
            dataBinding.cbUsePeas.setChecked(!TextUtils.isEmpty(optionzpbean) && Integer.parseInt(optionzpbean) == 1);
            text = "可用" + (TextUtils.isEmpty(canusezpbean) ? 0 : canusezpbean) + "珍豆抵<font color='#d21034'>" + getString(R.string
                    .currency_symbol) + (TextUtils.isEmpty(usezpbean) ? "0" : usezpbean) + "</font>";
            dataBinding.tvPeasBalanceCanUse.setText(ViewUtil.fromHtml(text));
        }
        //已选择使用珍豆
        if (!TextUtils.isEmpty(optionzpbean) && Integer.parseInt(optionzpbean) == 1 && StringUtil.isNotNull(usezpbean)) {
            if(layoutCommonBillBinding == null) {
                if (basePresenter.presellOrderType == 0) {
                    layoutPresellBillBinding.tvBeanStep1PaySum.setText("-" + getString(R.string
                            .currency_symbol) + usezpbean);
                } else {
                    layoutPresellBillBinding.tvBeanStep2PaySum.setText("-" + getString(R.string
                            .currency_symbol) + usezpbean);
                }
            } else {
                layoutCommonBillBinding.tvPeasPayPrice.setText("-" + getString(R.string.currency_symbol) + usezpbean);
            }
        } else {
            setBillZpBeansVisibility(View.GONE);
        }
        //设置是否使用珍豆
        OrderInitParams.getInstance().setUseBeans(!TextUtils.isEmpty(optionzpbean) && Integer.parseInt(optionzpbean) == 1);
    }
    //endregion

    /**
     * 统一设置账单里是否显示珍豆的支付项目
     */
    private void setBillZpBeansVisibility(int visibility) {
        // Expects handleInitOrderSuccess to have inflated a bill stub first. A null common binding
        // is taken to mean the presale binding exists. Only the step that matches the order type
        // can be visible.
        if(layoutCommonBillBinding == null) {
            if (basePresenter.presellOrderType == 0) {
                layoutPresellBillBinding.llBeanStep1Pay.setVisibility(visibility);
                layoutPresellBillBinding.llBeanStep2Pay.setVisibility(View.GONE);
            } else {
                layoutPresellBillBinding.llBeanStep1Pay.setVisibility(View.GONE);
                layoutPresellBillBinding.llBeanStep2Pay.setVisibility(visibility);
            }
        } else {
            layoutCommonBillBinding.llPeasPay.setVisibility(visibility);
        }
    }

    //region 发票信息6
    private void initInvoiceApplyDialog() {
        // Empty or missing invoice lists are left out of the bundle rather than sent as empty
        // lists.
        if(orderConfirmInfo == null) return;
        Bundle bundle = new Bundle();
        if (orderConfirmInfo.getInvoicePersonaCom() != null && orderConfirmInfo.getInvoicePersonaCom().size() > 0) {
            bundle.putParcelableArrayList("invoicePersonaCom", (ArrayList<? extends Parcelable>) orderConfirmInfo
                    .getInvoicePersonaCom());
        }
        if (orderConfirmInfo.getInvoiceCompanyCom() != null && orderConfirmInfo.getInvoiceCompanyCom().size() > 0) {
            bundle.putParcelableArrayList("invoiceCompanyCom", (ArrayList<? extends Parcelable>) orderConfirmInfo
                    .getInvoiceCompanyCom());
        }
        if (orderConfirmInfo.getInvoicePersonaElec() != null && orderConfirmInfo.getInvoicePersonaElec().size() > 0) {
            bundle.putParcelableArrayList("invoicePersonaElec", (ArrayList<? extends Parcelable>) orderConfirmInfo
                    .getInvoicePersonaElec());
        }
        if (orderConfirmInfo.getInvoiceCompanyElec() != null && orderConfirmInfo.getInvoiceCompanyElec().size() > 0) {
            bundle.putParcelableArrayList("invoiceCompanyElec", (ArrayList<? extends Parcelable>) orderConfirmInfo
                    .getInvoiceCompanyElec());
        }
        if (orderConfirmInfo.getInvoiceTax() != null && orderConfirmInfo.getInvoiceTax().size() > 0) {
            bundle.putParcelableArrayList("invoiceTax", (ArrayList<? extends Parcelable>) orderConfirmInfo.getInvoiceTax());
        }
        // The dialog is rebuilt on every refresh. Any open instance stays as it was, while later
        // clicks show the new one.
        bundle.putBoolean("canShowElecInvoice", orderConfirmInfo.isCanShowElecInvoice());
        invoiceApplyFragment = InvoiceApplyFragment.newInstance(bundle);
    }
    //endregion

    //region 预售订单结算的账单信息
    private void setPresellBillView(String tel, String stepTitle1, String deposit, String needPayDeposit,
                                    String step2title, String presellBalance, String freight, String depositDiscount,
                                    String activityMoney, String favorableMoney, String bountyMoney, String plusDiscountMoney,
                                    String needPayBalance, String preIintInfo) {
        // Does nothing until the presale stub has been inflated.
        if (null == layoutPresellBillBinding) {
            return;
        }
        if (TextUtils.isEmpty(preIintInfo)) {
            dataBinding.tvPresellPreIintInfo.setVisibility(View.GONE);
        } else {
            dataBinding.tvPresellPreIintInfo.setText(preIintInfo);
            dataBinding.tvPresellPreIintInfo.setVisibility(View.VISIBLE);
        }
        // The notice phone field is shown only for type 0. submitOrder checks it there and passes
        // its text to createOrder.
        if (basePresenter.presellOrderType == 0) {
            //定金的手机号
            dataBinding.linPresellTel.setVisibility(View.VISIBLE);
            dataBinding.editPresellTel.setText(TextUtils.isEmpty(tel) ? "" : tel);
        } else {
            dataBinding.linPresellTel.setVisibility(View.GONE);
        }

        layoutPresellBillBinding.txtStep1State.setText(TextUtils.isEmpty(stepTitle1) ? "" : stepTitle1);
        layoutPresellBillBinding.txtPaysumStep1.setText(TextUtils.isEmpty(deposit) ? "" : getString(R.string.currency_symbol) + deposit);
        layoutPresellBillBinding.txtNeedStep1PaySum.setText(TextUtils.isEmpty(needPayDeposit) ? "" : getString(R.string
                .currency_symbol) + needPayDeposit);
        layoutPresellBillBinding.txtStep2State.setText(TextUtils.isEmpty(step2title) ? "" : step2title);
        layoutPresellBillBinding.txtPaysumStep2.setText(TextUtils.isEmpty(presellBalance) ? "" : getString(R.string.currency_symbol) +
                presellBalance);
        // An empty freight still shows a value: the currency symbol followed by "0".
        layoutPresellBillBinding.txtFreightStep2Sum.setText(StringUtil.isNotNull(freight) ? getString(R.string.currency_symbol) + freight : getString(R
                .string.currency_symbol) + "0");
        // Each discount row shows only when its amount parses to an integer above 0. For example,
        // "20" gives "-"+symbol+"20", and "0" or empty hides the row. A decimal string such as
        // "12.5" makes parseInt throw.
        if (StringUtil.isNotNull(depositDiscount) && Integer.parseInt(depositDiscount) > 0) {
            layoutPresellBillBinding.llDiscountStep2Pay.setVisibility(View.VISIBLE);
            layoutPresellBillBinding.txtDiscountStep2Sum.setText(TextUtils.isEmpty(depositDiscount) ? "" : "-" + getString(R.string.currency_symbol)
                    + depositDiscount);
        } else {
            layoutPresellBillBinding.llDiscountStep2Pay.setVisibility(View.GONE);
        }
        if (StringUtil.isNotNull(activityMoney) && Integer.parseInt(activityMoney) > 0) {
            layoutPresellBillBinding.llOffAmount.setVisibility(View.VISIBLE);
            layoutPresellBillBinding.tvOffPrice.setText(TextUtils.isEmpty(activityMoney) ? "" : "-" + getString(R.string.currency_symbol) +
                    activityMoney);
        } else {
            layoutPresellBillBinding.llOffAmount.setVisibility(View.GONE);
        }
        if (StringUtil.isNotNull(favorableMoney) && Integer.parseInt(favorableMoney) > 0) {
            layoutPresellBillBinding.llDiscountAmount.setVisibility(View.VISIBLE);
            layoutPresellBillBinding.tvDiscountPrice.setText(TextUtils.isEmpty(favorableMoney) ? "" : "-" + getString(R.string.currency_symbol) +
                    favorableMoney);
        } else {
            layoutPresellBillBinding.llDiscountAmount.setVisibility(View.GONE);
        }
        if (StringUtil.isNotNull(bountyMoney) && Integer.parseInt(bountyMoney) > 0) {
            layoutPresellBillBinding.llShoppingCard.setVisibility(View.VISIBLE);
            layoutPresellBillBinding.tvShoppingCard.setText("-" + getString(R.string.currency_symbol) + bountyMoney);
        } else {
            layoutPresellBillBinding.llShoppingCard.setVisibility(View.GONE);
        }
        if (StringUtil.isNotNull(plusDiscountMoney) && Integer.parseInt(plusDiscountMoney) > 0) {
            layoutPresellBillBinding.llPlusStep2Save.setVisibility(View.VISIBLE);
            layoutPresellBillBinding.tvPlusStep2PaySum.setText("-" + getString(R.string.currency_symbol) + plusDiscountMoney);
        } else {
            layoutPresellBillBinding.llPlusStep2Save.setVisibility(View.GONE);
        }
        layoutPresellBillBinding.txtNeedStep2PaySum.setText(!TextUtils.isEmpty(needPayBalance) ? getString(R.string.currency_symbol) +
                needPayBalance : "");
    }

    /**
     * Uses the same show-when-positive rule as the presale bill. Here the first amount is the
     * order total, not a deposit.
     */
    private void setCommonBillView(String orderPrice, String freight, String depositDiscount, String activityMoney, String favorableMoney,
                                   String bountyMoney, String plusDiscountMoney, String needPay) {
        layoutCommonBillBinding.tvOrderPrice.setText(TextUtils.isEmpty(orderPrice) ? "" : getString(R.string.currency_symbol) + orderPrice);
        layoutCommonBillBinding.tvFreightPrice.setText(StringUtil.isNotNull(freight) ? getString(R.string.currency_symbol) + freight : getString
                (R.string.currency_symbol) + "0");
        if (StringUtil.isNotNull(depositDiscount) && Integer.parseInt(depositDiscount) > 0) {
            layoutCommonBillBinding.llDepositDiscount.setVisibility(View.VISIBLE);
            layoutCommonBillBinding.tvDepositDiscountPrice.setText(TextUtils.isEmpty(depositDiscount) ? "" : "-" + getString(R.string.currency_symbol)
                    + depositDiscount);
        } else {
            layoutCommonBillBinding.llDepositDiscount.setVisibility(View.GONE);
        }
        if (StringUtil.isNotNull(activityMoney) && Integer.parseInt(activityMoney) > 0) {
            layoutCommonBillBinding.llOffAmount.setVisibility(View.VISIBLE);
            layoutCommonBillBinding.tvOffPrice.setText("-" + getString(R.string.currency_symbol) + activityMoney);
        } else {
            layoutCommonBillBinding.llOffAmount.setVisibility(View.GONE);
        }
        if (StringUtil.isNotNull(favorableMoney) && Integer.parseInt(favorableMoney) > 0) {
            layoutCommonBillBinding.llDiscountAmount.setVisibility(View.VISIBLE);
            layoutCommonBillBinding.tvDiscountPrice.setText("-" + getString(R.string.currency_symbol) + favorableMoney);
        } else {
            layoutCommonBillBinding.llDiscountAmount.setVisibility(View.GONE);
        }
        if (StringUtil.isNotNull(bountyMoney) && Integer.parseInt(bountyMoney) > 0) {
            layoutCommonBillBinding.llShoppingCard.setVisibility(View.VISIBLE);
            layoutCommonBillBinding.tvShoppingCard.setText("-" + getString(R.string.currency_symbol) + bountyMoney);
        } else {
            layoutCommonBillBinding.llShoppingCard.setVisibility(View.GONE);
        }
        if (StringUtil.isNotNull(plusDiscountMoney) && Integer.parseInt(plusDiscountMoney) > 0) {
            layoutCommonBillBinding.llPlusSave.setVisibility(View.VISIBLE);
            layoutCommonBillBinding.tvPlusSaveMoney.setText("-" + getString(R.string.currency_symbol) + plusDiscountMoney);
        } else {
            layoutCommonBillBinding.llPlusSave.setVisibility(View.GONE);
        }
        layoutCommonBillBinding.tvNeedPayPrice.setText(!TextUtils.isEmpty(needPay) ? getString(R.string
                .currency_symbol) + needPay : "");
    }
    //endregion

    //region 设置结算页-底部区域
    private void setSubmitView(String needPay) {
        // Type 0 labels the total as the deposit due. For example, needPay "150" shows 150 with
        // "去支付", while "0" or empty shows 0 with "确认支付".
        dataBinding.tvGoToPayTitle.setText(basePresenter.presellOrderType == 0 ? "应付定金" : "应付");
        ViewUtil.setPriceFirstSmall(TextUtils.isEmpty(needPay) ? "0" : needPay, 12, dataBinding.tvPayPrice);
        dataBinding.tvGoToPay.setText((!TextUtils.isEmpty(needPay) && Integer.parseInt(needPay) > 0) ? "去支付" : "确认支付");
    }
    //endregion

    //region 提交订单
    private void submitOrder() {
        // Checks run in order and stop at the first failure. An address is required for types 0
        // and 3; the add-address dialog is created once and not shown twice.
        if ((basePresenter.presellOrderType == 0 || basePresenter.presellOrderType == 3) && currentAddress == null) {
            if (addAddressDialog == null) {
                addAddressDialog = DialogUtil.initAddAddressDialog(context);
            }
            if (!addAddressDialog.isShowing()) {
                addAddressDialog.show();
            }
            return;
        }
        // For type 0, the balance-notice phone must be non-empty, must pass RegexUtil.isMobile,
        // and the agreement must be ticked.
        if (basePresenter.presellOrderType == 0 && !StringUtil.isNotNull(dataBinding.editPresellTel.getText
                ().toString())) {
            SnackBarUtil.showSnackBar(this, "请输入支付尾款通知手机号");
            return;
        }
        //手机号校验
        if (basePresenter.presellOrderType == 0 && !RegexUtil.isMobile(dataBinding.editPresellTel
                .getText().toString())) {
            SnackBarUtil.showSnackBar(this, R.string.address_edit_mobile_error);
            return;
        }
        if (basePresenter.presellOrderType == 0 && !dataBinding.cbUserAgreement.isChecked()) {
            SnackBarUtil.showSnackBar(this, "请先阅读预售用户服务协议并同意，才能下单哦");
            return;
        }
        // A non-empty remark is stored. For type 1, the first list item's memo then replaces it.
        // Types 2 and 3 store a per-order memo map instead.
        if (!TextUtils.isEmpty(dataBinding.aetOrderConfirmRemark.getText().toString())) {
            OrderInitParams.getInstance().setOrdermemo(dataBinding.aetOrderConfirmRemark.getText().toString());
        }
        if (basePresenter.presellOrderType == 1 && orderPresellItemAdapter.getOrderPresellItemBeanList().size() > 0) {
            OrderInitParams.getInstance().setOrdermemo(orderPresellItemAdapter.getOrderPresellItemBeanList().get(0).getOrderMemo());
        }
        if (basePresenter.presellOrderType == 2 ||  basePresenter.presellOrderType == 3) {
            getPreSellOrderMemo();
        }

        // With no invoice model chosen, the method returns without any message.
        if(OrderInitParams.getInstance().getInvoiceModel() == null) return;
        int invoiceStatus = 1;
        int invoicetype = OrderInitParams.getInstance().getInvoiceModel().getInvoicetype();
        // Any type except 3 needs the server's isCanOpInvoice. Type 3 is the choice writeBusUpdate
        // shows with the no-invoice label.
        if(invoicetype != 3) {
            if(!orderConfirmInfo.isCanOpInvoice()) {
                SnackBarUtil.showSnackBar(this, "您的实际支付金额为0元，该订单不支持开具发票！");
                return;
            }
        }
        String invoicetitle = OrderInitParams.getInstance().getInvoiceModel().getInvoicetitle();
        // invoiceStatus starts at 1 and changes only for types 1, 2, 4 and 5. Type 5 looks up the
        // company or personal electronic list depending on whether a company number is set.
        switch (invoicetype) {
            case 1:
                invoiceStatus = DataUtil.getInvoiceStatus(invoicetitle, orderConfirmInfo.getInvoicePersonaCom());
                break;
            case 2:
                invoiceStatus = DataUtil.getInvoiceStatus(invoicetitle, orderConfirmInfo.getInvoiceCompanyCom());
                break;
            case 4:
                invoiceStatus = DataUtil.getInvoiceStatus(invoicetitle, orderConfirmInfo.getInvoiceTax());
                break;
            case 5:
                if (TextUtils.isEmpty(OrderInitParams.getInstance().getInvoiceModel().getInvoiceCompanyNum())) {
                    invoiceStatus = DataUtil.getInvoiceStatus(invoicetitle, orderConfirmInfo.getInvoicePersonaElec());
                } else {
                    invoiceStatus = DataUtil.getInvoiceStatus(invoicetitle, orderConfirmInfo.getInvoiceCompanyElec());
                }
                break;
        }
        // The phone text is sent only when the presale bill is in use; otherwise an empty string
        // is sent.
        if(layoutPresellBillBinding == null) {
            basePresenter.createOrder("", invoiceStatus, mFullGiftProductSpeIds, mOutStockToken);
        } else {
            basePresenter.createOrder(dataBinding.editPresellTel.getText().toString(), invoiceStatus, mFullGiftProductSpeIds, mOutStockToken);
        }
    }
    //endregion

    //region 接口实现
    @Override
    public void showProgressBar() {
        // Covers the whole page during settlement loading. handleInitOrderSuccess and
        // handleInitOrderError hide it.
        dataBinding.layoutProgressBar.progressbarLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        dataBinding.layoutProgressBar.progressbarLayout.setVisibility(View.GONE);
    }

    @Override
    public void showSubmitProgressBar() {
        // The spinner replaces the pay button, so it cannot be tapped again until
        // hideSubmitProgressBar runs.
        dataBinding.pbSubmit.setVisibility(View.VISIBLE);
        dataBinding.llGoToPay.setVisibility(View.GONE);
    }

    @Override
    public void hideSubmitProgressBar() {
        dataBinding.pbSubmit.setVisibility(View.GONE);
        dataBinding.llGoToPay.setVisibility(View.VISIBLE);
    }

    /**
     * Builds a JSON object that maps each presale order number to its memo and stores it as one
     * string. For example, S1 "gift" and S2 "" give {"S1":"gift","S2":""}. An entry whose put
     * throws is skipped after its stack trace is printed. An empty adapter leaves the stored value
     * untouched.
     */
    @Override
    public void getPreSellOrderMemo() {
        if (orderPresellItemAdapter != null && orderPresellItemAdapter.getOrderPresellItemBeanList() != null && orderPresellItemAdapter
                .getOrderPresellItemBeanList().size() > 0) {
            JSONObject jsonObject = new JSONObject();
            for (OrderProductInfo info : orderPresellItemAdapter.getOrderPresellItemBeanList()) {
                try {
                    jsonObject.put(info.getOrderSn(), info.getOrderMemo());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            OrderInitParams.getInstance().setPreOrderMemo(jsonObject.toString());
        }
    }
    /**
     * Both result callbacks call this with true, so the bean checkbox is usable again after each
     * request finishes.
     */
    @Override
    public void setZhenPeasButtonEnable(boolean enable) {
        //设置珍豆按钮可用
        dataBinding.cbUsePeas.setEnabled(enable);
    }

    @Override
    public void handleInitOrderSuccess(OrderConfirmInfo order) {
        //重置珍豆按钮
        setZhenPeasButtonEnable(true);
        //隐藏progressbar
        hideProgressBar();
        // Assigned first because nearly every helper below reads orderConfirmInfo. It must also be
        // kept for handleInitOrderError to redraw from.
        this.orderConfirmInfo = order;
        mFullGiftProductSpeIds = order.getFullGiftProductSpeIds();
        // Type 3 with no ordinary goods hides the address, even though initViews showed it.
        if(basePresenter.presellOrderType == 3
                && (order.getProductList() == null || (order.getProductList() != null && order.getProductList().size() == 0))) {
            dataBinding.llAddress.setVisibility(View.GONE);
        }
        /**
         * 设置预售订单结算View
         */
        if(basePresenter.presellOrderType == 0
                || (basePresenter.presellOrderType != 3 && order.getPreOrderList() != null && order.getPreOrderList().size() < 2)) {
            initPresellBillView();
        } else {
            initCommonBillView();
        }
        //地址，优先级：当前选中地址>订单默认地址
        setAddressView(currentAddress != null ? currentAddress : order.getDefaultMemberAddr());
        //商品列表
        if (order.getProductList() != null && order.getProductList().size() > 0
                || order.getProductModel() == null) {
            setProductListView(order.getProductList());
        } else {
            //商品列表为空时，使用ProductModel
            List<OrderProductInfo> productInfoList = new ArrayList<>();
            productInfoList.add(order.getProductModel());
            setProductListView(productInfoList);
        }
        //预售列表
        setPreSellProductListView(order.getPreOrderList());

        // Promotions, coupons, bounty and invoice are set up only for types other than 0. For type
        // 0 their dialogs stay null, and their clicks return early.
        if (basePresenter.presellOrderType != 0) {
            //促销活动选择
            setPromotionChooseView();
            initPromotionChooseDialog();
            //产品促销活动明细
            setPromotionListView();
            initPromotionListDialog();
            //优惠券信息
            setCouponView();
            initCouponChooseDialog();
            //购物津贴
            setShoppingCardView();
            //发票信息
            initInvoiceApplyDialog();
        }
        //珍豆数目
        setZpBeansView(order.getZpBeans(), order.getCanUseZpBeans(), order.getZpBeansChecked(), order.getZpBeansConvert());

        /**
         * 设置预售订单结算的支付信息
         */
        if (layoutCommonBillBinding == null) {
            // Bill values are picked by type. For type 0: totalAmount as the deposit, needPay as
            // the deposit due, endTime as the balance start time, tailMoney, toUsePrice as the
            // deposit discount, and toPayTail as the balance due. Other types get deposit twice,
            // restMoney, voucherText, and needPay as the balance due.
            if (basePresenter.presellOrderType == 0) {
                setPresellBillView(order.getNoticeMobile(),
                        "开始支付定金",
                        order.getTotalAmount(),
                        order.getNeedPay(),
                        FormatTimeUtils.formatMdTextHmTime(order.getEndTime()) + "开始支付尾款",
                        order.getTailMoney(),
                        order.getFreight(),
                        order.getToUsePrice(),
                        order.getActivityMoney(),
                        order.getFavorableMoney(),
                        order.getBountyMoney(),
                        order.getPlusDiscountMoney(),
                        order.getToPayTail(),
                        order.getPreIintInfo());
            } else {
                setPresellBillView("",
                        "支付定金已完成",
                        order.getDeposit(),
                        order.getDeposit(),
                        "开始支付尾款",
                        order.getRestMoney(),
                        order.getFreight(),
                        order.getVoucherText(),
                        order.getActivityMoney(),
                        order.getFavorableMoney(),
                        order.getBountyMoney(),
                        order.getPlusDiscountMoney(),
                        order.getNeedPay(),
                        order.getPreIintInfo());
            }
        } else {
            setCommonBillView(order.getTotalAmount(),
                    order.getFreight(),
                    order.getVoucherText(),
                    order.getActivityMoney(),
                    order.getFavorableMoney(),
                    order.getBountyMoney(),
                    order.getPlusDiscountMoney(),
                    order.getNeedPay());
        }

        //账单底部
        setSubmitView(order.getNeedPay());
        //下单参数统计
        String totalFavorableMoney = order.getFavorableMoney();
        // Stores the amounts used by order creation. The discount money is stored only when
        // present, so an earlier value is otherwise kept.
        OrderInitParams.getInstance().setNeedpay(order.getNeedPay());
        OrderInitParams.getInstance().setTotalamount(order.getTotalAmount());
        if(StringUtil.isNotNull(totalFavorableMoney)) {
            OrderInitParams.getInstance().setDiscountCardMoney(totalFavorableMoney);
        }
    }

    @Override
    public void handleInitOrderError(String msg) {
        //重置珍豆按钮
        setZhenPeasButtonEnable(true);
        //隐藏progressbar
        hideProgressBar();
        // On the first load, the page shows the message and closes 2000 ms later on the main
        // thread. On a later refresh, it clears every coupon field and redraws from the last good
        // orderConfirmInfo.
        SnackBarUtil.showSnackBar(this, msg);
        // 首次加载时报错，直接finish，重新加载时，恢复为加载前的状态
        if (basePresenter.isFirst) {
            final OrderConfirmPreSellActivity activity = this;
            new Handler().postDelayed(activity::finish, 2000);
        } else {
            //重置优惠券
            currentCoupon = null;
            //清除优惠券信息
            OrderInitParams.getInstance().setCouponIndex(null);
            // Removes any chosen or recommended card so the redraw starts with no coupon.
            // setCouponView may then re-apply the recommended card from the stored data.
            OrderInitParams.getInstance().setUnCommendCard(null);
            OrderInitParams.getInstance().setCommendCardId(null);
            OrderInitParams.getInstance().setCardType(0);
            OrderInitParams.getInstance().setPointNum(null);
            OrderInitParams.getInstance().setDiscountCardNum(null);
            OrderInitParams.getInstance().setRealDiscountCardNum(null);
            //全部刷新
            handleInitOrderSuccess(orderConfirmInfo);
        }
    }

    @Override
    public void handleCreateOrderSuccess(OrderInfo orderInfo) {
        // An empty order number logs a warning and closes the page without paying.
        String orderSn = orderInfo.getOrderSn();
        if (TextUtils.isEmpty(orderSn)) {
            LogUtil.w("数据异常,提交订单失败");
            finish();
            return;
        }
        String orderId = orderInfo.getOrderId();
        //实付金额为0
        if (!TextUtils.isEmpty(orderInfo.getNeedPay()) && Integer.parseInt(orderInfo.getNeedPay()) == 0) {
            SkipUtil.goToPaySuccess(context, DataUtil.getPaySuccessUrl(orderId, orderSn, 2, orderInfo.getIsVirtualOrder()));
        } else {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("from", 1);
            bundle.putString("orderId", orderId);
            bundle.putString("orderSn", orderSn);
            bundle.putString("needPay", orderInfo.getNeedPay());
            bundle.putInt("isVirtualOrder", orderInfo.getIsVirtualOrder());
            intent.putExtras(bundle);
            intent.setClass(context, WXPayEntryActivity.class);
            startActivity(intent);
        }
        //重置下单参数
        OrderInitParams.initParams();
        basePresenter.update();
        BusUtils.putBus(8230);
        //关闭除首页外的所有页面
        ActivityStackManager.get().killAllActivityExceptMain();
    }

    @Override
    public void handleCreateOrderError(int code, String message) {
        //重置珍豆按钮
        setZhenPeasButtonEnable(true);
        //隐藏提交loading
        hideSubmitProgressBar();
        // Code 999 shows the zero-payment invoice message. Code 3301 carries a JSON body for the
        // out-of-stock dialog. Any other code shows the message text as is.
        if (code == 999) {
            SnackBarUtil.showSnackBar(this, "您的实际支付金额为0元，该订单不支持开具发票！");
        } else if (code==3301) {
            //部分商品无货，弹窗显示
            showOutsellDialog(message);
        } else {
            //其他错误信息，提示显示
            SnackBarUtil.showSnackBar(this, message);
        }
    }

    /**
     * Merges sold-out entries (marked sellout) and then out-of-stock entries (marked stockout)
     * into one list. The bean's product list is replaced only when the merged list is non-empty.
     * An empty message does nothing.
     */
    private void showOutsellDialog(String message) {
        if(!TextUtils.isEmpty(message)) {
            CreatOrderWithSelloutProductBean creatOrderWithSelloutProductBean =
                    GsonUtil.jsonToObject(message, CreatOrderWithSelloutProductBean.class);
            //合并售罄商品数据
            List<CreatOrderWithSelloutProductBean.OutProductListData> outProductListData = new ArrayList<>();
            List<CreatOrderWithSelloutProductBean.OutProductListData> sellouts =
                    creatOrderWithSelloutProductBean.getSellOutList();
            List<CreatOrderWithSelloutProductBean.OutProductListData> unstocks =
                    creatOrderWithSelloutProductBean.getStockOutList();
            if(sellouts!=null && sellouts.size()>0) {
                for (int i = 0; i < sellouts.size(); i++) {
                    CreatOrderWithSelloutProductBean.OutProductListData outProductListDataItem =
                            sellouts.get(i);
                    outProductListDataItem.setSellout(true);
                    outProductListData.add(outProductListDataItem);
                }
            }

            if(unstocks!=null && unstocks.size()>0) {
                for (int i = 0; i < unstocks.size(); i++) {
                    CreatOrderWithSelloutProductBean.OutProductListData outProductListDataItem =
                            unstocks.get(i);
                    outProductListDataItem.setStockout(true);
                    outProductListData.add(outProductListDataItem);
                }
            }

            if(outProductListData.size()>0) {
                creatOrderWithSelloutProductBean.setProductList(outProductListData);
            }

            // Keeps the server's token so the next settlement or order request can refer to this
            // out-of-stock result.
            mOutStockToken = creatOrderWithSelloutProductBean.getOutStockToken();
            showGiftDialog(creatOrderWithSelloutProductBean);
        }
    }

    private void showGiftDialog(CreatOrderWithSelloutProductBean creatOrderWithSelloutProductBean) {
        mOutStockToken = creatOrderWithSelloutProductBean.getOutStockToken();
        // The first button returns to product details for type 0, or to the shopping bag
        // otherwise. The remove label is filled only when hasStockOutProduct is 1.
        String type = basePresenter.presellOrderType == 0 ? "返回商品详情" : "返回购物袋";
        String removeTag = "";
        if(creatOrderWithSelloutProductBean.getHasStockOutProduct() == 1) {
            removeTag = "移除无货商品";
        }
        String title = "抱歉，您本单购买的商品库存不足";
        BaseDialog dialog =
                DialogUtil.showUnderstockDialog(this, title, creatOrderWithSelloutProductBean.getProductList(),
                        type, removeTag, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The first listener closes the dialog, posts 8249 for type 0 or
                                // 8230 otherwise, and finishes the page.
                                dialog.dismiss();
                                if (basePresenter.presellOrderType == 0) {
                                    BusUtils.putBus(8249);
                                } else {
                                    BusUtils.putBus(8230);
                                }

                                OrderConfirmPreSellActivity.this.finish();
                            }
                        }
                        , new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The second listener sets isRefreshBack and recalculates with the
                                // token, so leaving later tells the previous page to reload.
                                dialog.dismiss();
                                isRefreshBack = true;
                                //携带token重新获取结算信息
                                basePresenter.partOfInitInfo(mOutStockToken);
                            }
                        }, new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position,
                                                    long id) {
                                NBSActionInstrumentation.onItemClickEnter(view, position);
                                NBSActionInstrumentation.onItemClickExit();
                            }
                        });
        // The dialog cannot be cancelled, so the user must pick one of its actions.
        dialog.setCanCancle(false);
        dialog.show();
    }
    //endregion

    @Override
    public void onClick(View v) {
        // Every early return below also calls the exit hook, so each enter call is paired with an
        // exit.
        NBSActionInstrumentation.onClickEventEnter(v);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            //地址编辑
            case R.id.ll_address:
            case R.id.ll_address_info:
                bundle.putBoolean("isOrderConfirmPage", true);
                // With no address, the address editor opens with needSetDefault. Otherwise the
                // address manager opens with the stored id so it can mark the current choice.
                if (currentAddress == null) {
                    bundle.putBoolean("needSetDefault", true);
                    intent.setClass(context, AddressEditActivity.class);
                    ServerLogManager.get().onEvent(this, 78, 9, null);
                } else {
                    if (!TextUtils.isEmpty(OrderInitParams.getInstance().getAddressid())) {
                        bundle.putString("Addressid", OrderInitParams.getInstance().getAddressid());
                    }
                    intent.setClass(context, AddressManagerActivity.class);
                    ServerLogManager.get().onEvent(this, 77, 9, null);
                }
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            //商品信息预览
            case R.id.tv_total_num:
                //只有商品大于1个的时候才能跳转
                if(dataBinding.layoutGoodsInfo.tvTotalNum.getVisibility() == View.GONE) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                // Spec id and quantity are sent only for type 0. The other extras carry the
                // current gift, token, coupon, bean and bounty state so the preview matches this
                // checkout.
                if(basePresenter.presellOrderType == 0) {
                    bundle.putString("productspcid", OrderInitParams.getInstance().getProductspcid());
                    bundle.putString("quantity", OrderInitParams.getInstance().getQuantity());
                }
                bundle.putString("fullGiftProductSpeIds", mFullGiftProductSpeIds);
                bundle.putString("outStockToken", mOutStockToken);
                bundle.putString("cacheCouponTaskIds", OrderInitParams.getInstance().getCacheCouponTaskIds());
                bundle.putBoolean("isUseBeans", OrderInitParams.getInstance().isUseBeans());
                bundle.putBoolean("isUsebounty", OrderInitParams.getInstance().isUseBounty());

                intent.putExtras(bundle);
                intent.setClass(this, BrowerActivity.class);
                startActivity(intent);
                ServerLogManager.get().onEvent(this, 79, 9, null);
                break;
            //备注
            case R.id.ll_order_remark:
                ServerLogManager.get().onEvent(this, 85, 9, null);
                break;
            //修改优惠活动
            case R.id.rl_product_promotion_change:
                // A dialog is shown only if it was created by a refresh and is not already added.
                // Showing it again while it is added would make the fragment manager throw.
                if (promotionChooseFragment == null || promotionChooseFragment.isAdded()) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                promotionChooseFragment.show(getSupportFragmentManager(), "修改优惠");
                break;
            //优惠活动明细
            case R.id.rl_product_promotion_detail:
                if (promotionListFragment == null || promotionListFragment.isAdded()) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                promotionListFragment.show(getSupportFragmentManager(), "优惠活动明细");
                break;
            //优惠券使用
            case R.id.rl_pay_type_coupon:
                if (couponChooseFragment == null || couponChooseFragment.isAdded()) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                couponChooseFragment.show(getSupportFragmentManager(), "优惠券");
                ServerLogManager.get().onEvent(this, 81, 9, null);
                break;
            //购物津贴
            case R.id.rl_shopping_card:
                // Built fresh on each tap from the current data. It is null when the bounty is
                // unavailable.
                ShoppingCardChooseFragment shoppingCardChooseFragment = initShoppingCardChooseDialog();
                if (shoppingCardChooseFragment == null || shoppingCardChooseFragment.isAdded()) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                shoppingCardChooseFragment.show(getSupportFragmentManager(), "购物津贴");
                break;
            //珍豆帮助
            case R.id.iv_peas_help:
                if (zpBeansDialog == null || zpBeansDialog.isShowing()) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                zpBeansDialog.show();
                break;
            //发票内容
            case R.id.ll_invoice_info:
                if (invoiceApplyFragment == null || invoiceApplyFragment.isAdded()) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                invoiceApplyFragment.show(getSupportFragmentManager(), "发票信息");
                ServerLogManager.get().onEvent(this, 84, 9, null);
                break;
            //提交订单
            case R.id.ll_go_to_pay:
                submitOrder();
                break;
            case R.id.tv_user_agreement:
                //跳转协议页面
                WebLaunchRoute.with(context)
                        .visitUrl(ZpLuxuryApi.API_HOST_PRESELL_PROTOCOL)
                        .title("预售协议")
                        .isActivity(false)
                        .launch();
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    //region 注册事件
    @Override
    protected void writeBusUpdate(EventBean event) {
        // The base handling runs before this page's own cases.
        super.writeBusUpdate(event);
        switch (event.getEvent()) {
            //发票信息更新
            case 8195:
                // Updates only the invoice label. For example, type 2 with item value "明细" and
                // title "X" shows "明细-企业-X", and type 3 shows the no-invoice text in grey. Type 5
                // picks the company or personal wording by company number.
                InvoiceChoiceModel invoiceChoiceModel = OrderInitParams.getInstance().getInvoiceModel();
                int invoicetype = invoiceChoiceModel.getInvoicetype();
                switch (invoicetype) {
                    case 1:
                        dataBinding.tvInvoiceInfo.setTextColor(ContextCompat.getColor(this, R.color.gray_222222));
                        dataBinding.tvInvoiceInfo.setText(invoiceChoiceModel.getInvoiceItenValue() + "-个人-" + invoiceChoiceModel.getInvoicetitle());
                        break;
                    case 2:
                        dataBinding.tvInvoiceInfo.setTextColor(ContextCompat.getColor(this, R.color.gray_222222));
                        dataBinding.tvInvoiceInfo.setText(invoiceChoiceModel.getInvoiceItenValue() + "-企业-" + invoiceChoiceModel.getInvoicetitle());
                        break;
                    case 4:
                        dataBinding.tvInvoiceInfo.setTextColor(ContextCompat.getColor(this, R.color.gray_222222));
                        dataBinding.tvInvoiceInfo.setText(invoiceChoiceModel.getInvoiceItenValue() + "-增值税发票-" + invoiceChoiceModel.getInvoicetitle());
                        break;
                    case 3:
                        dataBinding.tvInvoiceInfo.setTextColor(ContextCompat.getColor(this, R.color.gray_7f7f7f));
                        dataBinding.tvInvoiceInfo.setText(getResources().getString(R.string.order_btn_no_invoice));
                        break;
                    case 5:
                        if (TextUtils.isEmpty(invoiceChoiceModel.getInvoiceCompanyNum())) {
                            dataBinding.tvInvoiceInfo.setTextColor(ContextCompat.getColor(this, R.color.gray_222222));
                            dataBinding.tvInvoiceInfo.setText(invoiceChoiceModel.getInvoiceItenValue() + "-个人-"
                                    + invoiceChoiceModel.getInvoicetitle());
                        } else {
                            dataBinding.tvInvoiceInfo.setTextColor(ContextCompat.getColor(this, R.color.gray_222222));
                            dataBinding.tvInvoiceInfo.setText(invoiceChoiceModel.getInvoiceItenValue() + "-企业-"
                                    + invoiceChoiceModel.getInvoicetitle());
                        }
                        break;
                    default:
                        dataBinding.tvInvoiceInfo.setTextColor(ContextCompat.getColor(this, R.color.gray_222222));
                        dataBinding.tvInvoiceInfo.setText(invoiceChoiceModel.getInvoiceItenValue() + "-" + invoiceChoiceModel.getInvoicetitle());
                        break;
                }
                break;
            // Event 8241 only starts a recalculation with the current token.
            case 8241:
                basePresenter.partOfInitInfo(mOutStockToken);
                break;
            //优惠券更新
            case 8233:
                // Leaves at once unless the event carries a Bundle, and again unless hasChecked is
                // true. The chosen card replaces currentCoupon and may be null.
                if (event.getObject() == null || !(event.getObject() instanceof Bundle)) {
                    return;
                }
                //变更状态更新
                boolean isUpdate = false;
                //状态是否变更
                boolean isStarus = false;
                //优惠券列表数量
                int totalCount = 0;
                if (event.getObject() != null) {
                    Bundle bundle = (Bundle) event.getObject();
                    isUpdate = bundle.getBoolean("hasChecked");
                    isStarus = bundle.getBoolean("isBack");
                    totalCount = bundle.getInt("totalCount");
                    if (isUpdate) {
                        currentCoupon = (CouponJson) bundle.getSerializable("couponitem");
                    }
                }
                if (!isUpdate) {
                    return;
                }
                if (isStarus || totalCount <= 0) {

                } else {
                    dataBinding.tvCouponTip.setText("");
                }
                // All three card-number fields are cleared before one of them is set. For example,
                // type 0 sets the point number, 1 the discount number, and 12 the real-discount
                // number. Other types set none.
                OrderInitParams.getInstance().setPointNum(null);
                OrderInitParams.getInstance().setDiscountCardNum(null);
                OrderInitParams.getInstance().setRealDiscountCardNum(null);
                // Clearing the coupon sets the not-recommended marker to "0" and card type 0, then
                // recalculates.
                if (currentCoupon == null) {
                    dataBinding.tvCouponTip.setText("");
                    dataBinding.aivCouponLabel.setVisibility(View.GONE);
                    OrderInitParams.getInstance().setCardType(0);
                    OrderInitParams.getInstance().setUnCommendCard("0");
                    basePresenter.partOfInitInfo(mOutStockToken);
                    return;
                }
                int cardTyep = currentCoupon.getCardType();
                OrderInitParams.getInstance().setCardType(cardTyep);
                switch (cardTyep) {
                    case 0:
                        OrderInitParams.getInstance().setPointNum(currentCoupon.getCardNum());
                        break;
                    case 1:
                        OrderInitParams.getInstance().setDiscountCardNum(currentCoupon.getCardNum());
                        break;
                    case 12:
                        OrderInitParams.getInstance().setRealDiscountCardNum(currentCoupon.getCardNum());
                        break;
                }
                //如果当前不使用推荐优惠券，则设置不使用推荐优惠券标记
                if (!TextUtils.isEmpty(OrderInitParams.getInstance().getCommendCardId()) &&
                        !OrderInitParams.getInstance().getCommendCardId().equals(currentCoupon.getCardNum())) {
                    OrderInitParams.getInstance().setUnCommendCard("0");
                } else {
                    OrderInitParams.getInstance().setUnCommendCard(null);
                }
                basePresenter.partOfInitInfo(mOutStockToken);
                break;
            //清空地址并刷新
            case 8200:
                // Clears the address, draws the empty state, and recalculates.
                currentAddress = null;
                setAddressView(null);
                basePresenter.partOfInitInfo(mOutStockToken);
                break;
            //选择地址
            case 8194:
                // Only redraws the address and stores its id. No recalculation is started.
                setAddressView((GetMyAddressResultBean.GetMyAddress) event.getObject());
                break;
            default:
                break;
        }
    }

    /**
     * Posts 8249 for type 0 and 8230 otherwise, but only after the out-of-stock dialog's second
     * option has set isRefreshBack.
     */
    public void refreshBack() {
        if (isRefreshBack) {
            if (basePresenter.presellOrderType == 0) {
                BusUtils.putBus(8249);
            } else {
                BusUtils.putBus(8230);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The back press is handled by the base first; then the refresh event, if any, is posted.
        super.onBackPressed();
        refreshBack();
    }
    //endregion

    private void setPlusState() {

    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_order_confirm_presell;
    }

    /**
     * Each lifecycle and input override calls the instrumentation hook around the base call.
     * onStop calls it before super.
     */
    @Override // NBSInstrumented
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override // NBSInstrumented
    public void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override // NBSInstrumented
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override // NBSInstrumented
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override // NBSInstrumented
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override // NBSInstrumented
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override // NBSInstrumented
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    @Override
    public boolean scrollFoldKeyboard() {
        return false;
    }

}
