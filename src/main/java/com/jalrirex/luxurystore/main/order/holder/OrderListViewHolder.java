/*
 * Binds one OrderInfo into a recycled order-list row built from ItemOrderListBinding. updateUI
 * fills each region in turn: the create time, and a status label chosen from the presale, payment
 * and status codes. It then shows either one goods row or a horizontal image strip, the tip and
 * group state, the amount line, and a row of action buttons rebuilt from the order's button flags.
 * The order of the flag checks fixes the button order, and showButtonStyle paints each button from
 * its type. The two listener fields are read only when a click happens, so they can be set before
 * or after updateUI.
 */
package com.jalrirex.luxurystore.main.order.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.request.RequestOptions;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.listener.BaseViewHolder;
import com.mimezo.base.listener.JalriRexOnClickListener;
import com.mimezo.base.utils.CommonUtil;
import com.mimezo.base.utils.FormatTimeUtils;
import com.mimezo.base.utils.StringUtil;
import com.mimezo.mvplib.utils.ScreenUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.ButtonInfo;
import com.jalrirex.luxurystore.beans.OrdersListShowBtnStatusJson;
import com.jalrirex.luxurystore.beans.OrdersListShowImgListJson;
import com.jalrirex.luxurystore.databinding.ItemOrderListBinding;
import com.jalrirex.luxurystore.main.order.adapter.ProductImageListAdapter;
import com.jalrirex.luxurystore.main.order.listener.OnOrderListOperateListener;
import com.jalrirex.luxurystore.model.order.OrderInfo;
import com.jalrirex.luxurystore.utils.ImageLoadUtil;
import com.jalrirex.luxurystore.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单列表 viewholder
 */
@NBSInstrumented
public class OrderListViewHolder extends BaseViewHolder<OrderInfo> {
    /**
     * Taken from the item view in the constructor; used for colors, string resources, inflation
     * and dp conversion.
     */
    private Context context;
    private ItemOrderListBinding itemOrderListBinding;
    /**
     * Receives the whole order when the multi-goods strip is tapped; while null, those taps do
     * nothing.
     */
    private JalriRexOnClickListener<OrderInfo> onItemClickListener;
    /**
     * Receives the order and the tapped ButtonInfo for every action button; while null, button
     * taps do nothing.
     */
    private OnOrderListOperateListener<OrderInfo, ButtonInfo> onOrderListOperateListener;

    public OrderListViewHolder(View v, ItemOrderListBinding itemOrderListBinding) {
        super(v);
        context = v.getContext();
        this.itemOrderListBinding = itemOrderListBinding;
    }

    /**
     * Left empty because every view is reached through itemOrderListBinding.
     */
    @Override
    protected void initView(View v) {
    }

    @Override
    public void updateUI(final OrderInfo info) {
        // A null order returns at once, so the row keeps whatever the previous bind put into it.
        if (info == null) {
            return;
        }
        // A create time of 0 or below shows an empty string rather than a formatted date.
        itemOrderListBinding.tvOrderCreateTime.setText(info.getCreateTime() > 0 ? FormatTimeUtils.formatYmdTime(info.getCreateTime()) : "");

        // Presale orders are checked first, so their label comes from presellActivity whatever
        // their pay or status codes; the later branches run only for non-presale orders.
        if (info.getIsPresellOrder() == 1) {
            //预售订单
            itemOrderListBinding.tvOrderState.setTextColor(info.getPresellColor() == 1 ? ContextCompat.getColor(context, R.color.orange_fe590e) : ContextCompat.getColor(context, R.color.red_d21034));
            // Status 5 overrides the orange or red presale color with gray but keeps the presale
            // text.
            if (info.getStatus() == 5) {
                //取消的
                itemOrderListBinding.tvOrderState.setTextColor(ContextCompat.getColor(context, R.color.gray_666666));
            }
            // An empty presellActivity gives empty text, not one of the default status strings.
            itemOrderListBinding.tvOrderState.setText(TextUtils.isEmpty(info.getPresellActivity()) ? "" : info.getPresellActivity());
        } else if (info.getPayTypeId() == 2 && info.getPayStatus() != 1 && info.getStatus() != 5) {
            //未完成支付且未取消的订单
            itemOrderListBinding.tvOrderState.setText(R.string.order_status_notpay);
            // This not-paid branch is tested before the plain status checks, so pay type 2 with
            // payStatus 0 and status 1 shows order_status_notpay, not order_status_confirmed.
            itemOrderListBinding.tvOrderState.setTextColor(ContextCompat.getColor(context, R.color.red_d21034));
        } else if (info.getStatus() == 0) {
            // Statuses 0 to 5 each map to their own string resource; 0 to 3 are drawn red, 4 and 5
            // gray.
            itemOrderListBinding.tvOrderState.setText(R.string.order_status_notaudit);
            itemOrderListBinding.tvOrderState.setTextColor(ContextCompat.getColor(context, R.color.red_d21034));
        } else if (info.getStatus() == 1) {
            itemOrderListBinding.tvOrderState.setText(R.string.order_status_confirmed);
            itemOrderListBinding.tvOrderState.setTextColor(ContextCompat.getColor(context, R.color.red_d21034));
        } else if (info.getStatus() == 2) {
            itemOrderListBinding.tvOrderState.setText(R.string.order_status_stock);
            itemOrderListBinding.tvOrderState.setTextColor(ContextCompat.getColor(context, R.color.red_d21034));
        } else if (info.getStatus() == 3) {
            itemOrderListBinding.tvOrderState.setText(R.string.order_status_shipped);
            itemOrderListBinding.tvOrderState.setTextColor(ContextCompat.getColor(context, R.color.red_d21034));
        } else if (info.getStatus() == 4) {
            itemOrderListBinding.tvOrderState.setText(R.string.order_status_completed);
            itemOrderListBinding.tvOrderState.setTextColor(ContextCompat.getColor(context, R.color.gray_666666));
        } else if (info.getStatus() == 5) {
            itemOrderListBinding.tvOrderState.setText(R.string.order_status_canceled);
            itemOrderListBinding.tvOrderState.setTextColor(ContextCompat.getColor(context, R.color.gray_666666));
        } else {
            // Any other status code falls through to order_status_delete; this branch sets no text
            // color.
            itemOrderListBinding.tvOrderState.setText(R.string.order_status_delete);
        }

        //商品总数量
        int productCount = 0;
        // Goods display has three cases: exactly one item shows the single-goods row, two or more
        // show the image strip, and a null or empty list hides both. productCount collects the
        // item quantities for the amount line below.
        if (info.getImgList() != null && info.getImgList().size() > 0) {
            if (info.getImgList().size() == 1) {
                itemOrderListBinding.layoutGoodsInfo.llSingleGoods.setVisibility(View.VISIBLE);
                itemOrderListBinding.layoutGoodsInfo.llMultiGoods.setVisibility(View.GONE);

                OrdersListShowImgListJson goodsInfo = info.getImgList().get(0);
                // While loading, the white drawable is shown; if loading fails, icon_default is
                // shown.
                List<RequestOptions> requestOptionsList = new ArrayList<>();
                requestOptionsList.add(RequestOptions.placeholderOf(R.drawable.white));
                requestOptionsList.add(RequestOptions.errorOf(R.drawable.icon_default));
                itemOrderListBinding.layoutGoodsInfo.ivGoodsImage.isAllCorner(true);
                // The source image URL is passed through CommonUtil.replaceUrl with "180_" before
                // it is loaded into the rounded image view.
                ImageLoadUtil.loadImage("OrderListViewHolder", context, CommonUtil.replaceUrl(goodsInfo.getSourceImg(), "180_"), itemOrderListBinding.layoutGoodsInfo.ivGoodsImage, requestOptionsList);

                // Brand name and product name are joined with a single space.
                itemOrderListBinding.layoutGoodsInfo.tvGoodsInfo.setText(goodsInfo.getBrandname() + " " + goodsInfo.getProductName());
                // isGift 0 shows the price through setPriceFirstSmall at size 10; any other value
                // shows the gift label instead of a price.
                if (goodsInfo.getIsGift() == 0) {
                    //不是赠品
                    ViewUtil.setPriceFirstSmall(goodsInfo.getPrice(), 10, itemOrderListBinding.layoutGoodsInfo.tvGoodsPrice);
                } else {
                    itemOrderListBinding.layoutGoodsInfo.tvGoodsPrice.setText("赠品");
                }
                // The group badge follows the order-level isGroupOrder flag, not a per-item flag.
                itemOrderListBinding.layoutGoodsInfo.aivGroupLabel.setVisibility(info.getIsGroupOrder() == 1 ? View.VISIBLE : View.GONE);
                itemOrderListBinding.layoutGoodsInfo.tvGoodsQuantity.setText("x" + goodsInfo.getQuantity());
                // Quantity arrives as a string: null or empty counts as 0, digits are parsed (for
                // example "2" gives 2), and non-numeric text makes parseInt throw
                // NumberFormatException.
                productCount = TextUtils.isEmpty(goodsInfo.getQuantity()) ? 0 : Integer.parseInt(goodsInfo.getQuantity());

            } else {
                itemOrderListBinding.layoutGoodsInfo.llSingleGoods.setVisibility(View.GONE);
                itemOrderListBinding.layoutGoodsInfo.llMultiGoods.setVisibility(View.VISIBLE);

                // A new adapter and layout manager are created on every bind, replacing whatever a
                // recycled row held.
                ProductImageListAdapter adapter = new ProductImageListAdapter(context, info.getImgList());
                LinearLayoutManager llManager = new LinearLayoutManager(context);
                llManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                itemOrderListBinding.layoutGoodsInfo.rvProductImageList.setLayoutManager(llManager);
                // The listener returns false, so the RecyclerView still gets every touch and can
                // scroll. On ACTION_UP it also fires llMultiGoods's click, so a tap on the images
                // opens the order just like a tap on the row.
                itemOrderListBinding.layoutGoodsInfo.rvProductImageList.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            itemOrderListBinding.layoutGoodsInfo.llMultiGoods.performClick();
                        }
                        return false;
                    }
                });
                itemOrderListBinding.layoutGoodsInfo.rvProductImageList.setAdapter(adapter);
                // Adds up the quantity of every item; for example "2", "" and "3" give 5.
                for (OrdersListShowImgListJson json : info.getImgList()) {
                    productCount = productCount + (TextUtils.isEmpty(json.getQuantity()) ? 0 : Integer.parseInt(json.getQuantity()));
                }
                // The listener captures this bind's order, so a recycled row reports the order it
                // currently shows.
                itemOrderListBinding.layoutGoodsInfo.llMultiGoods.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSActionInstrumentation.onClickEventEnter(v);
                        if (onItemClickListener != null) {
                            onItemClickListener.onClick(info);
                        }
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
            }
        } else {
            // INVISIBLE keeps the single row's space in the layout while showing nothing; the
            // multi row is removed from the layout entirely.
            itemOrderListBinding.layoutGoodsInfo.llSingleGoods.setVisibility(View.INVISIBLE);
            itemOrderListBinding.layoutGoodsInfo.llMultiGoods.setVisibility(View.GONE);
        }

        // The tip is shown only when preProText is non-empty.
        itemOrderListBinding.tvOrderTip.setVisibility(TextUtils.isEmpty(info.getPreProText()) ? View.GONE : View.VISIBLE);
        itemOrderListBinding.tvOrderTip.setText(!TextUtils.isEmpty(info.getPreProText()) ? info.getPreProText() : "");
        // Group status appears only for group orders that have a group status string. statusColor
        // 0 or 1 is drawn red and 2 or 3 gray; any other value leaves the current color.
        if (info.getIsGroupOrder() == 1 && StringUtil.isNotNull(info.getGroupStatus())) {
            itemOrderListBinding.tvGroupState.setVisibility(View.VISIBLE);
            itemOrderListBinding.tvGroupState.setText(info.getGroupStatus());
            switch (info.getStatusColor()) {
                case 0:
                case 1:
                    itemOrderListBinding.tvGroupState.setTextColor(ContextCompat.getColor(context, R.color.red_d21034));
                    break;
                case 2:
                case 3:
                    itemOrderListBinding.tvGroupState.setTextColor(ContextCompat.getColor(context, R.color.gray_999999));
                    break;
            }
        } else {
            itemOrderListBinding.tvGroupState.setVisibility(View.GONE);
        }

        //预售订单显示定金、尾款；其他订单显示商品数量和应付/实付金额
        itemOrderListBinding.tvOrderPayDeposit.setVisibility(View.GONE);
        // Both presale amount views are hidden first so that a recycled row never keeps them; only
        // the deposit-due case below shows them again.
        itemOrderListBinding.tvOrderPayBalance.setVisibility(View.GONE);
        // Presale amounts replace the count line only for presale orders in status 0 or 1 with
        // presellType 1 or 2. All other orders, including presale orders in other states, use the
        // item-count line.
        if (info.getIsPresellOrder() == 1 && (info.getStatus() == 0 || info.getStatus() == 1) && (info.getPresellType() == 1 || info.getPresellType() == 2)) {
            if (info.getPresellType() == 1) {
                //定金待支付
                setPresellText(info.getPayDeposit());
            } else {
                // For presellType 2, the paid deposit is printed inline after the currency symbol,
                // followed by the balance-due label.
                itemOrderListBinding.tvOrderCount.setText("定金已支付：" + context.getResources().getString(R.string.currency_symbol) + info.getPaidDeposit() + "   尾款待支付：");
            }
            // Both presale types put the remaining balance in tvOrderPrice at size 12.
            ViewUtil.setPriceFirstSmall(info.getPayRestMoney(), 12, itemOrderListBinding.tvOrderPrice);
        } else {
            // payStatus 1 labels the amount as paid; any other value labels it as payable. For
            // example, three unpaid items read 共3件商品  应付： followed by needPay.
            itemOrderListBinding.tvOrderCount.setText(info.getPayStatus() == 1 ? ("共" + productCount + "件商品  实付：") : ("共" + productCount + "件商品  应付："));
            ViewUtil.setPriceFirstSmall(info.getNeedPay(), 12, itemOrderListBinding.tvOrderPrice);
        }

        //显示的按钮
        OrdersListShowBtnStatusJson btnStatus = info.getButtonDisplayStatus();
        // Buttons are appended in a fixed order, and that order becomes their display order in
        // llOperation.
        List<ButtonInfo> listBtn = new ArrayList<>();
        if (btnStatus.isRepaymentButton()) {
            ButtonInfo buttonInfo = new ButtonInfo();
            // Each ButtonInfo pairs a type code with its label; showButtonStyle and the operate
            // listener tell buttons apart by the type.
            buttonInfo.setType(11);
            buttonInfo.setText("还款计划");
            listBtn.add(buttonInfo);
        }
        if (btnStatus.isGroupDetailsButton()) {
            ButtonInfo buttonInfo = new ButtonInfo();
            buttonInfo.setType(10);
            buttonInfo.setText("拼团详情");
            listBtn.add(buttonInfo);
        }
        if (btnStatus.isCheckButton()) {
            ButtonInfo buttonInfo = new ButtonInfo();
            buttonInfo.setType(101);
            buttonInfo.setText("查看订单");
            listBtn.add(buttonInfo);
        }
        if (btnStatus.isDelButton()) {
            ButtonInfo buttonInfo = new ButtonInfo();
            buttonInfo.setType(12);
            buttonInfo.setText("删除订单");
            listBtn.add(buttonInfo);
        }
        // Status 3 puts the invoice buttons before the logistics button, while every other status
        // puts logistics first. The same flags are checked in both branches, so only the order
        // differs.
        if (info.getStatus() == 3) {  //已发货的
            //发票逻辑
            if (btnStatus.isApplyOpInvoice()) {
                ButtonInfo buttonInfo = new ButtonInfo();
                // Types 16, 17 and 18 share one label, so only the type code separates them for
                // styling and click handling.
                buttonInfo.setType(16);
                buttonInfo.setText("申请开票");
                listBtn.add(buttonInfo);
            }
            if (btnStatus.isApplyingOpInvoice()) {
                ButtonInfo buttonInfo = new ButtonInfo();
                buttonInfo.setType(17);
                buttonInfo.setText("申请开票");
                listBtn.add(buttonInfo);
            }
            if (btnStatus.isOpInvoiceFail()) {
                ButtonInfo buttonInfo = new ButtonInfo();
                buttonInfo.setType(18);
                buttonInfo.setText("申请开票");
                listBtn.add(buttonInfo);
            }

            if (btnStatus.isLogisticsButton()) {
                ButtonInfo buttonInfo1 = new ButtonInfo();
                buttonInfo1.setType(8);
                buttonInfo1.setText("查看物流");
                listBtn.add(buttonInfo1);
            }
        } else {
            if (btnStatus.isLogisticsButton()) {
                ButtonInfo buttonInfo1 = new ButtonInfo();
                buttonInfo1.setType(8);
                buttonInfo1.setText("查看物流");
                listBtn.add(buttonInfo1);
            }

            //发票逻辑
            if (btnStatus.isApplyOpInvoice()) {
                ButtonInfo buttonInfo = new ButtonInfo();
                buttonInfo.setType(16);
                buttonInfo.setText("申请开票");
                listBtn.add(buttonInfo);
            }
            if (btnStatus.isApplyingOpInvoice()) {
                ButtonInfo buttonInfo = new ButtonInfo();
                buttonInfo.setType(17);
                buttonInfo.setText("申请开票");
                listBtn.add(buttonInfo);
            }
            if (btnStatus.isOpInvoiceFail()) {
                ButtonInfo buttonInfo = new ButtonInfo();
                buttonInfo.setType(18);
                buttonInfo.setText("申请开票");
                listBtn.add(buttonInfo);
            }
        }

        // The view-invoice button is added after the invoice and logistics group, whatever the
        // status.
        if (btnStatus.isViewInvoice()) {
            ButtonInfo buttonInfo = new ButtonInfo();
            buttonInfo.setType(19);
            buttonInfo.setText("查看发票");
            listBtn.add(buttonInfo);
        }

        if (btnStatus.isCancelButton()) {
            ButtonInfo buttonInfo = new ButtonInfo();
            buttonInfo.setType(9);
            buttonInfo.setText("取消订单");
            listBtn.add(buttonInfo);
        }
        if (btnStatus.isRefunedButton()) {
            ButtonInfo buttonInfo = new ButtonInfo();
            buttonInfo.setType(7);
            buttonInfo.setText("退换货");
            listBtn.add(buttonInfo);
        }
        if (btnStatus.isDeliverButton()) {
            ButtonInfo buttonInfo1 = new ButtonInfo();
            buttonInfo1.setType(4);
            buttonInfo1.setText("确认收货");
            listBtn.add(buttonInfo1);
        }
        if (btnStatus.isPayButton()) {
            ButtonInfo buttonInfo = new ButtonInfo();
            buttonInfo.setType(3);
            buttonInfo.setText("去支付");
            listBtn.add(buttonInfo);
        }
        if (btnStatus.isPayRestBtn()) {
            ButtonInfo buttonInfo = new ButtonInfo();
            buttonInfo.setType(20);
            buttonInfo.setText("付尾款");
            listBtn.add(buttonInfo);
        }

        if (btnStatus.isEvaluateButton()) {
            ButtonInfo buttonInfo = new ButtonInfo();
            buttonInfo.setType(13);
            buttonInfo.setText("评价晒单");
            listBtn.add(buttonInfo);
        }
        if (btnStatus.isAddEvalButton()) {
            ButtonInfo buttonInfo = new ButtonInfo();
            buttonInfo.setType(14);
            buttonInfo.setText("追加晒单");
            listBtn.add(buttonInfo);
        }
        if (btnStatus.isViewEvalButton()) {
            ButtonInfo buttonInfo = new ButtonInfo();
            buttonInfo.setType(15);
            buttonInfo.setText("查看评价");
            listBtn.add(buttonInfo);
        }
        if (btnStatus.isGroupCallButton()) {
            ButtonInfo buttonInfo = new ButtonInfo();
            buttonInfo.setType(102);
            buttonInfo.setText("喊人拼团");
            listBtn.add(buttonInfo);
        }
        if (btnStatus.isShowBYBtn()) {
            ButtonInfo buttonInfo = new ButtonInfo();
            buttonInfo.setType(1);
            buttonInfo.setText("再次购买");
            listBtn.add(buttonInfo);
        }
        // The button row is rebuilt on every bind, so buttons from a previously shown order are
        // removed first.
        itemOrderListBinding.llOperation.removeAllViews();
        for (int i = 0; i < listBtn.size(); i++) {
            final ButtonInfo info1 = listBtn.get(i);
            // The button is inflated without a parent, so its size comes from param when it is
            // added: 84 by 32 dp.
            final TextView button = (TextView) LayoutInflater.from(context).inflate(R.layout.layout_button, null);
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ScreenUtil.dip2px(context, 84), ScreenUtil.dip2px(context, 32));
            button.setText(info1.getText());
            showButtonStyle(info1, button);
            // info1 is a fresh final variable in each iteration, so each button reports its own
            // ButtonInfo together with the bound order.
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v);
                    if (onOrderListOperateListener != null) {
                        onOrderListOperateListener.onClick(info, info1);
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            itemOrderListBinding.llOperation.addView(button, param);
            // getLayoutParams returns the same param object passed to addView, so changing its
            // margin afterwards gives each button a 10 dp left margin at the next layout pass.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) button.getLayoutParams();
            layoutParams.leftMargin = ScreenUtil.dip2px(context, 10);
        }
        // With no buttons, the whole operation row is hidden instead of leaving an empty strip.
        if (listBtn.size() > 0) {
            itemOrderListBinding.llOperation.setVisibility(View.VISIBLE);
        } else {
            itemOrderListBinding.llOperation.setVisibility(View.GONE);
        }
    }


    /**
     * Only the multi-goods row uses this listener; the single-goods row sets no click here.
     */
    public void setOnItemClickListener(JalriRexOnClickListener<OrderInfo> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnOrderListOperateListener(OnOrderListOperateListener<OrderInfo, ButtonInfo> onOrderListOperateListener) {
        this.onOrderListOperateListener = onOrderListOperateListener;
    }

    /**
     * Exposes the binding so that callers can reach the row's views directly.
     */
    public ItemOrderListBinding getItemOrderListBinding() {
        return itemOrderListBinding;
    }

    /**
     * Deposit-due layout: the label goes in tvOrderCount, the deposit amount in tvOrderPayDeposit,
     * and a balance-due label in tvOrderPayBalance, while the caller sets the balance amount in
     * tvOrderPrice. This is the only place that makes the two presale views visible.
     */
    private void setPresellText(String payDeposit) {
        itemOrderListBinding.tvOrderCount.setText("定金待支付：");
        itemOrderListBinding.tvOrderPayDeposit.setVisibility(View.VISIBLE);
        ViewUtil.setPriceFirstSmall(payDeposit, 12, itemOrderListBinding.tvOrderPayDeposit);
        itemOrderListBinding.tvOrderPayBalance.setVisibility(View.VISIBLE);
        itemOrderListBinding.tvOrderPayBalance.setText("   尾款待支付：");
    }

    /**
     * 根据type来 决定按钮显示的颜色和背景
     */
    private void showButtonStyle(ButtonInfo info, TextView button) {
        // Two styles are used: showorder_text_color on the red background for types 3, 4, 13, 14,
        // 102, 1 and 20, and showorder_server_text_color on the gray background for the rest.
        // Every type that updateUI creates has a case here; a type with no case would keep the
        // style of the inflated layout.
        switch (info.getType()) {
            case 3: //去支付
                button.setTextColor(ContextCompat.getColor(context, R.color.showorder_text_color));
                button.setBackgroundResource(R.drawable.conner_button_order_list_red);
                break;
            case 4: //确认收货
                button.setTextColor(ContextCompat.getColor(context, R.color.showorder_text_color));
                button.setBackgroundResource(R.drawable.conner_button_order_list_red);
                break;
            case 8: //查询物流
                button.setTextColor(ContextCompat.getColor(context, R.color.showorder_server_text_color));
                button.setBackgroundResource(R.drawable.conner_button_order_list_gray);
                break;
            case 9://取消订单
                button.setTextColor(ContextCompat.getColor(context, R.color.showorder_server_text_color));
                button.setBackgroundResource(R.drawable.conner_button_order_list_gray);
                break;
            case 7://退货
                button.setTextColor(ContextCompat.getColor(context, R.color.showorder_server_text_color));
                button.setBackgroundResource(R.drawable.conner_button_order_list_gray);
                break;
            case 13://评价
                button.setTextColor(ContextCompat.getColor(context, R.color.showorder_text_color));
                button.setBackgroundResource(R.drawable.conner_button_order_list_red);
                break;
            case 14://追加评价
                button.setTextColor(ContextCompat.getColor(context, R.color.showorder_text_color));
                button.setBackgroundResource(R.drawable.conner_button_order_list_red);
                break;
            case 15://查看评价
                button.setTextColor(ContextCompat.getColor(context, R.color.showorder_server_text_color));
                button.setBackgroundResource(R.drawable.conner_button_order_list_gray);
                break;
            case 102://喊人拼团
                button.setTextColor(ContextCompat.getColor(context, R.color.showorder_text_color));
                button.setBackgroundResource(R.drawable.conner_button_order_list_red);
                break;
            case 12:  //删除
                button.setTextColor(ContextCompat.getColor(context, R.color.showorder_server_text_color));
                button.setBackgroundResource(R.drawable.conner_button_order_list_gray);
                break;
            case 10:  //拼团详情
                button.setTextColor(ContextCompat.getColor(context, R.color.showorder_server_text_color));
                button.setBackgroundResource(R.drawable.conner_button_order_list_gray);
                break;
            case 11://还款计划
                button.setTextColor(ContextCompat.getColor(context, R.color.showorder_server_text_color));
                button.setBackgroundResource(R.drawable.conner_button_order_list_gray);
                break;
            case 101: //查看订单
                button.setTextColor(ContextCompat.getColor(context, R.color.showorder_server_text_color));
                button.setBackgroundResource(R.drawable.conner_button_order_list_gray);
                break;
            case 1: //再次购买
                button.setTextColor(ContextCompat.getColor(context, R.color.showorder_text_color));
                button.setBackgroundResource(R.drawable.conner_button_order_list_red);
                break;
            case 18:  //开票失败
                button.setTextColor(ContextCompat.getColor(context, R.color.showorder_server_text_color));
                button.setBackgroundResource(R.drawable.conner_button_order_list_gray);
                break;
            case 17: //申请开票中
                button.setTextColor(ContextCompat.getColor(context, R.color.showorder_server_text_color));
                button.setBackgroundResource(R.drawable.conner_button_order_list_gray);
                break;
            case 20: //付尾款
                button.setTextColor(ContextCompat.getColor(context, R.color.showorder_text_color));
                button.setBackgroundResource(R.drawable.conner_button_order_list_red);
                break;
            case 16: //申请开票
                button.setTextColor(ContextCompat.getColor(context, R.color.showorder_server_text_color));
                button.setBackgroundResource(R.drawable.conner_button_order_list_gray);
                break;
            case 19: //查看发票
                button.setTextColor(ContextCompat.getColor(context, R.color.showorder_server_text_color));
                button.setBackgroundResource(R.drawable.conner_button_order_list_gray);
                break;
        }
    }
}
