/*
 * Lists the goods of one order, each row showing the goods details and a way to start a return or
 * an exchange for that goods item. A row shows a refund button and an exchange button according to
 * the item's flags. When neither applies, it shows the item's button info text instead. Clicks go
 * through goToRefundApply, which starts RefundApplyActivity with type 1 for a refund or 2 for an
 * exchange, the order number of the RefundChoice given through setRefundChoice, and the goods
 * item's order item id.
 */
package com.jalrirex.luxurystore.main.order.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.adapter.DefaultBaseAdapter;
import com.mimezo.base.utils.CommonUtil;
import com.mimezo.base.utils.SnackBarUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.GoodsListItem;
import com.jalrirex.luxurystore.beans.RefundChoice;
import com.jalrirex.luxurystore.main.order.activity.RefundApplyActivity;
import com.jalrirex.luxurystore.utils.ImageLoadUtil;

import java.util.List;

/**
 * Description: 待申请商品列表（可退换货和不可退换货）
 */
@NBSInstrumented
public class RefundableGoodsListAdapter extends DefaultBaseAdapter<GoodsListItem> {

    /**
     * Read only when a button is clicked, so it must be set before any click, and rows bound
     * earlier still see a later value.
     */
    private RefundChoice refundChoice;

    public RefundableGoodsListAdapter(Context context, List<GoodsListItem> data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.item_refundable_goods, null);
            viewHolder = new ViewHolder();
            viewHolder.llRefundableGoods = (LinearLayout) convertView.findViewById(R.id.ll_refundable_goods);
            viewHolder.rl_goods_info = (RelativeLayout) convertView.findViewById(R.id.rl_goods_info);
            // Set once when the row is created, since no binding step changes this background.
            viewHolder.rl_goods_info.setBackgroundColor(Color.WHITE);
            viewHolder.ll_single_goods = (LinearLayout) convertView.findViewById(R.id.ll_single_goods);
            viewHolder.iv_goods_image = (ImageView) convertView.findViewById(R.id.iv_goods_image);
            viewHolder.tv_goods_info = (TextView) convertView.findViewById(R.id.tv_goods_info);
            viewHolder.tv_goods_color = (TextView) convertView.findViewById(R.id.tv_goods_color);
            viewHolder.tv_goods_size = (TextView) convertView.findViewById(R.id.tv_goods_size);
            viewHolder.tv_goods_quantity = (TextView) convertView.findViewById(R.id.tv_goods_quantity);
            viewHolder.tv_go_to_refund = (TextView) convertView.findViewById(R.id.tv_go_to_refund);
            viewHolder.tv_go_to_exchange = (TextView) convertView.findViewById(R.id.tv_go_to_exchange);
            viewHolder.tv_refunding_tip = (TextView) convertView.findViewById(R.id.tv_refunding_tip);
            viewHolder.line = convertView.findViewById(R.id.line);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final GoodsListItem item = getItem(position);
        // Only the last row gets the bottom background drawable and shows the divider line. With
        // three items, positions 0 and 1 get plain white and position 2 gets the drawable; both
        // branches set both states so recycled rows are reset.
        if (position == getCount() - 1) {
            viewHolder.llRefundableGoods.setBackgroundResource(R.drawable.bg_activity_white_bottom);
            viewHolder.line.setVisibility(View.VISIBLE);
        } else {
            viewHolder.llRefundableGoods.setBackgroundResource(R.color.white);
            viewHolder.line.setVisibility(View.GONE);
        }
        ImageLoadUtil.loadImage("RefundableGoodsListAdapter", getContext(), CommonUtil.replaceUrl(item.getSourceImg(), "180_"), viewHolder.iv_goods_image, R.drawable.white);
        viewHolder.tv_goods_info.setText(item.getProductName());
        viewHolder.tv_goods_color.setText(item.getColorText());
        viewHolder.tv_goods_size.setText(item.getSpecValue());
        viewHolder.tv_goods_quantity.setText("x" + item.getQuantity());
        // The refund and exchange flags are independent, so a row can show both buttons, one
        // button, or neither.
        if (item.isCanRefund()) {
            viewHolder.tv_go_to_refund.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tv_go_to_refund.setVisibility(View.GONE);
        }
        if (item.isCanChange()) {
            viewHolder.tv_go_to_exchange.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tv_go_to_exchange.setVisibility(View.GONE);
        }
        // The tip replaces the buttons only when both flags are false.
        if (!item.isCanRefund() && !item.isCanChange()) {
            viewHolder.tv_refunding_tip.setText(item.getButtonInfo());
            viewHolder.tv_refunding_tip.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tv_refunding_tip.setVisibility(View.GONE);
        }
        // Listeners are rebuilt on every bind so that each one captures the item now at this
        // position rather than the one a recycled view showed before.
        viewHolder.tv_go_to_refund.setOnClickListener(v -> {
            NBSActionInstrumentation.onClickEventEnter(v);
            goToRefundApply(1, refundChoice, item);
            NBSActionInstrumentation.onClickEventExit();
        });
        viewHolder.tv_go_to_exchange.setOnClickListener(v -> {
            NBSActionInstrumentation.onClickEventEnter(v);
            // A stock of zero or less blocks the exchange and shows a message instead; the
            // adapter's context must be an Activity for this cast. The exit call before return
            // keeps the instrumentation enter and exit calls paired.
            if (item.getStock() <= 0) {
                SnackBarUtil.showSnackBar((Activity) getContext(), "抱歉，已售罄无法换货");
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            goToRefundApply(2, refundChoice, item);
            NBSActionInstrumentation.onClickEventExit();
        });
        return convertView;
    }

    /**
     * The extras "type", "ordersn" and "orderItemId" carry the request kind, the order from
     * refundChoice and the chosen goods item to the apply screen.
     */
    private void goToRefundApply(int type, RefundChoice refundChoice, GoodsListItem item) {
        Intent intent = new Intent(getContext(), RefundApplyActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("ordersn", refundChoice.getOrderSn());
        intent.putExtra("orderItemId", item.getOrderItemId());
        getContext().startActivity(intent);
    }

    /**
     * Static, so it holds no reference to the adapter; it caches the row's views so that recycled
     * rows skip findViewById.
     */
    private static class ViewHolder {
        LinearLayout llRefundableGoods;
        RelativeLayout rl_goods_info;
        LinearLayout ll_single_goods;
        ImageView iv_goods_image;
        TextView tv_goods_info;
        TextView tv_goods_color;
        TextView tv_goods_size;
        TextView tv_goods_quantity;
        TextView tv_go_to_refund;
        TextView tv_go_to_exchange;
        TextView tv_refunding_tip;
        View line;
    }

    /**
     * Call this once the order's refund choice data is known, and before the user can click a
     * refund or exchange button.
     */
    public void setRefundChoice(RefundChoice refundChoice) {
        this.refundChoice = refundChoice;
    }
}
