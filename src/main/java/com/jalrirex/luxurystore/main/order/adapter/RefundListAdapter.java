/*
 * Renders the refund list for one screen in one of two row layouts, chosen once by the
 * constructor's type and applied to every row. getView inflates a layout and builds a matching
 * holder the first time, caches the holder as the view's tag, and then calls drawRefund.
 * drawRefund sends the row to drawRefundable or drawRefunding. drawRefundable draws order rows
 * with one detailed goods line or a strip of thumbnails, plus a button that opens
 * RefundChoiceActivity for that order. drawRefunding draws return or exchange request rows with a
 * number, status and goods line, and its cancel buttons call back into the hosting
 * RefundListFragment.
 */
package com.jalrirex.luxurystore.main.order.adapter;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.request.RequestOptions;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.adapter.DefaultBaseAdapter;
import com.mimezo.base.utils.CommonUtil;
import com.mimezo.base.views.RoundedImageView;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.GoodsListItem;
import com.jalrirex.luxurystore.beans.RefundListResultBean;
import com.jalrirex.luxurystore.main.order.activity.RefundChoiceActivity;
import com.jalrirex.luxurystore.main.order.fragment.RefundListFragment;
import com.jalrirex.luxurystore.utils.ImageLoadUtil;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class RefundListAdapter extends DefaultBaseAdapter<RefundListResultBean.RefundListItem> {

    /**
     * Used as the context source and as the target of the cancel callbacks; those clicks do
     * nothing when it is not a RefundListFragment.
     */
    private Fragment fragment;
    private int type;//0正常列表1退换货列表

    /**
     * The context comes from the fragment, so the fragment must be attached when the adapter is
     * built, or getContext returns null.
     */
    public RefundListAdapter(Fragment fragment, List<RefundListResultBean.RefundListItem> data, int type) {
        super(fragment.getContext(), data);
        this.type = type;
        this.fragment = fragment;
    }

    /**
     * @return 每一项的类型数量
     */
    @Override
    public int getViewTypeCount() {
        // Two row layouts exist: 1 selects the refunding layout, and 0 or any other value falls to
        // the refundable layout in the default branches.
        return 2;
    }

    /**
     * @return 每一项的类型
     */
    @Override
    public int getItemViewType(int position) {
        // Every position reports the same list-wide type, so a recycled view always carries a
        // holder of the class that the draw method expects.
        return type;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        int holderType = getItemViewType(position);
        // A new row is inflated and given a holder; a recycled row reuses the holder stored in its
        // tag.
        if (convertView == null) {
            convertView = getConvertView(holderType, parent);
            viewHolder = getViewHolder(holderType, convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Binding runs for new and recycled rows alike, so the draw methods must set every piece
        // of visible state, or an earlier item's state would show through.
        drawRefund(holderType, viewHolder, getItem(position));
        return convertView;
    }

    /**
     * 设置itemView的布局
     */
    private View getConvertView(int holderType, ViewGroup parent) {
        View convertView;
        switch (holderType) {
            case 1:
                // Passing the parent with attachToRoot false lets the XML layout params resolve
                // against the list without adding the view to it.
                convertView = getInflater().inflate(R.layout.item_refunding, parent, false);
                break;
            default:
                convertView = getInflater().inflate(R.layout.item_refundable, parent, false);
                break;
        }
        return convertView;
    }

    /**
     * 获取ViewHolder
     */
    private ViewHolder getViewHolder(int holderType, View convertView) {
        ViewHolder viewHolder;
        switch (holderType) {
            case 1:
                // Fills the shared base fields plus the refund number, status and cancel controls
                // that only the refunding layout has.
                viewHolder = new ViewHolder2();
                ((ViewHolder2) viewHolder).tv_refund_number = (TextView) convertView.findViewById(R.id.tv_refund_number);
                ((ViewHolder2) viewHolder).tv_refund_status = (TextView) convertView.findViewById(R.id.tv_refund_status);
                viewHolder.ll_single_goods = (LinearLayout) convertView.findViewById(R.id.ll_single_goods);
                viewHolder.iv_goods_image = (RoundedImageView) convertView.findViewById(R.id.iv_goods_image);
                viewHolder.tv_goods_info = (TextView) convertView.findViewById(R.id.tv_goods_info);
                viewHolder.tv_goods_color = (TextView) convertView.findViewById(R.id.tv_goods_color);
                viewHolder.tv_goods_size = (TextView) convertView.findViewById(R.id.tv_goods_size);
                viewHolder.tv_goods_quantity = (TextView) convertView.findViewById(R.id.tv_goods_quantity);
                ((ViewHolder2) viewHolder).ll_cancle_refund = (LinearLayout) convertView.findViewById(R.id.ll_cancle_refund);
                ((ViewHolder2) viewHolder).tv_cancle_exchange = (TextView) convertView.findViewById(R.id.tv_cancle_exchange);
                ((ViewHolder2) viewHolder).tv_cancle_refund = (TextView) convertView.findViewById(R.id.tv_cancle_refund);
                break;
            default:
                // Fills the shared base fields plus the order number, thumbnail strip, reason text
                // and refund button of the refundable layout.
                viewHolder = new ViewHolder1();
                ((ViewHolder1) viewHolder).tv_order_number = (TextView) convertView.findViewById(R.id.tv_order_number);
                viewHolder.ll_single_goods = (LinearLayout) convertView.findViewById(R.id.ll_single_goods);
                viewHolder.iv_goods_image = (RoundedImageView) convertView.findViewById(R.id.iv_goods_image);
                viewHolder.tv_goods_info = (TextView) convertView.findViewById(R.id.tv_goods_info);
                viewHolder.tv_goods_color = (TextView) convertView.findViewById(R.id.tv_goods_color);
                viewHolder.tv_goods_size = (TextView) convertView.findViewById(R.id.tv_goods_size);
                viewHolder.tv_goods_quantity = (TextView) convertView.findViewById(R.id.tv_goods_quantity);
                ((ViewHolder1) viewHolder).ll_multi_goods = (LinearLayout) convertView.findViewById(R.id.ll_multi_goods);
                ((ViewHolder1) viewHolder).ll_goods_image = (LinearLayout) convertView.findViewById(R.id.ll_goods_image);
                ((ViewHolder1) viewHolder).unrefund_reason = (TextView) convertView.findViewById(R.id.unrefund_reason);
                ((ViewHolder1) viewHolder).go_to_refund = (TextView) convertView.findViewById(R.id.go_to_refund);
                break;
        }
        return viewHolder;
    }

    /**
     * Holds the goods views that both layouts share, so the draw methods can set them through the
     * base type whichever subclass was built.
     */
    private class ViewHolder {
        LinearLayout ll_single_goods;
        RoundedImageView iv_goods_image;
        TextView tv_goods_info;
        TextView tv_goods_color;
        TextView tv_goods_size;
        TextView tv_goods_quantity;

        private ViewHolder() {
        }
    }

    private class ViewHolder2 extends ViewHolder {
        TextView tv_refund_number;
        TextView tv_refund_status;
        LinearLayout ll_cancle_refund;
        TextView tv_cancle_exchange;
        TextView tv_cancle_refund;

        private ViewHolder2() {
        }
    }

    private class ViewHolder1 extends ViewHolder {
        TextView tv_order_number;
        LinearLayout ll_multi_goods;
        LinearLayout ll_goods_image;
        TextView unrefund_reason;
        TextView go_to_refund;

        private ViewHolder1() {
        }
    }

    /**
     * Must branch on the same holderType used in getViewHolder, so that each draw method receives
     * the holder subclass it casts to.
     */
    private void drawRefund(int holderType, ViewHolder viewHolder, RefundListResultBean.RefundListItem refundListItem) {
        switch (holderType) {
            case 1:
                drawRefunding(viewHolder, refundListItem);
                break;
            default:
                drawRefundable(viewHolder, refundListItem);
                break;
        }
    }

    private void drawRefundable(ViewHolder viewHolder, RefundListResultBean.RefundListItem refundListItem) {
        // The instanceof check keeps the cast below from failing if a holder of the other layout
        // ever reaches this method.
        if (!(viewHolder instanceof ViewHolder1)) {
            return;
        }
        ViewHolder1 viewHolder1 = (ViewHolder1) viewHolder;
        viewHolder1.tv_order_number.setText("订单编号：" + refundListItem.getOrderSn());
        // More than one image shows a thumbnail strip and hides the single-goods line; exactly one
        // image shows the detailed line instead.
        if (refundListItem.getImgList().size() > 1) {
            viewHolder1.ll_single_goods.setVisibility(View.GONE);
            viewHolder1.ll_multi_goods.setVisibility(View.VISIBLE);
            // A recycled row may still hold thumbnails from the item it showed before; without
            // clearing them, each bind would add more.
            if (viewHolder1.ll_goods_image.getChildCount() > 0) {
                viewHolder1.ll_goods_image.removeAllViews();
            }
            for (int i = 0; i < refundListItem.getImgList().size(); i++) {
                GoodsListItem goodsListItem = refundListItem.getImgList().get(i);
                RelativeLayout ll = new RelativeLayout(getContext());
                // Each thumbnail sits in an 80dp square frame, centred vertically in the strip.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(getContext().getResources().getDimensionPixelOffset(R.dimen.dp_80), getContext().getResources().getDimensionPixelOffset(R.dimen.dp_80));
                layoutParams.gravity = Gravity.CENTER_VERTICAL;
                ll.setLayoutParams(layoutParams);
                // The margin is set on the same params object already given to the frame, so it
                // still applies. Only the first frame has no left gap: three images take 80 + 88 +
                // 88 = 256dp.
                if (i != 0) {
                    layoutParams.setMargins(getContext().getResources().getDimensionPixelOffset(R.dimen.dp_8), 0, 0, 0);
                }
                RoundedImageView imageView = new RoundedImageView(getContext());
                RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(getContext().getResources().getDimensionPixelOffset(R.dimen.dp_80), getContext().getResources().getDimensionPixelOffset(R.dimen.dp_80));
                imageParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setLayoutParams(imageParams);
                // The default icon shows until the loader replaces it; the options passed below
                // show white while loading and the default icon on error.
                imageView.setImageResource(R.drawable.icon_default);
                imageView.isAllCorner(true);
                List<RequestOptions> imageOptionsList = new ArrayList<>();
                imageOptionsList.add(RequestOptions.placeholderOf(R.drawable.white));
                imageOptionsList.add(RequestOptions.errorOf(R.drawable.icon_default));
                ImageLoadUtil.loadImage("RefundListAdapter", getContext(), CommonUtil.replaceUrl(goodsListItem.getSourceImg(), "180_"), imageView, imageOptionsList);
                ll.addView(imageView);
                viewHolder1.ll_goods_image.addView(ll);
            }
        } else if (refundListItem.getImgList().size() == 1) {
            viewHolder1.ll_single_goods.setVisibility(View.VISIBLE);
            viewHolder1.ll_multi_goods.setVisibility(View.GONE);
            GoodsListItem goodsListItem = refundListItem.getImgList().get(0);
            // Single-goods case: the image goes straight into the holder's view and the name,
            // colour, spec and quantity text are filled from the one item.
            viewHolder.iv_goods_image.isAllCorner(true);
            ImageLoadUtil.loadImage("RefundListAdapter", getContext(), CommonUtil.replaceUrl(goodsListItem.getSourceImg(), "180_"), viewHolder.iv_goods_image, R.drawable.white);
            viewHolder.tv_goods_info.setText(goodsListItem.getProductName());
            viewHolder.tv_goods_color.setText(goodsListItem.getColorText());
            viewHolder.tv_goods_size.setText(goodsListItem.getSpecValue());
            viewHolder.tv_goods_quantity.setText("x" + goodsListItem.getQuantity());
        }
        // Exactly one of the refund button and the reason text is visible. The reason text shows
        // getRefundText when the item's refund flag is false.
        if (refundListItem.isRefundButton()) {
            viewHolder1.unrefund_reason.setVisibility(View.GONE);
            viewHolder1.go_to_refund.setVisibility(View.VISIBLE);
        } else {
            viewHolder1.unrefund_reason.setVisibility(View.VISIBLE);
            viewHolder1.go_to_refund.setVisibility(View.GONE);
            viewHolder1.unrefund_reason.setText(refundListItem.getRefundText());
        }
        // The listener is set again on every bind so it captures the current item; a recycled row
        // then opens the refund choice screen for its own order number.
        viewHolder1.go_to_refund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                Intent intent = new Intent(getContext(), RefundChoiceActivity.class);
                intent.putExtra("ordersn", refundListItem.getOrderSn());
                getContext().startActivity(intent);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    private void drawRefunding(ViewHolder viewHolder, RefundListResultBean.RefundListItem refundListItem) {
        if (!(viewHolder instanceof ViewHolder2)) {
            return;
        }
        ViewHolder2 viewHolder2 = (ViewHolder2) viewHolder;
        // All three cancel controls are hidden first so that a recycled row drops the controls of
        // its last item; the two switches below show only what applies.
        viewHolder2.ll_cancle_refund.setVisibility(View.GONE);
        viewHolder2.tv_cancle_exchange.setVisibility(View.GONE);
        viewHolder2.tv_cancle_refund.setVisibility(View.GONE);
        // Type 1 is a return and type 3 an exchange. Each type writes its own number label and
        // shows its own cancel button; other types show neither button.
        switch (refundListItem.getType()) {
            case 1://退货
                viewHolder2.tv_refund_number.setText("退货单号：" + refundListItem.getRefundOrderSn());
                viewHolder2.tv_cancle_refund.setVisibility(View.VISIBLE);
                break;
            case 3://换货
                viewHolder2.tv_refund_number.setText("换货单号：" + refundListItem.getRefundOrderSn());
                viewHolder2.tv_cancle_exchange.setVisibility(View.VISIBLE);
                break;
        }
        // Flows 2 (awaiting review) and 3 (awaiting return shipment) show the cancel container;
        // flows 4 to 6 leave it hidden.
        switch (refundListItem.getFlow()) {
            case 2:
                viewHolder2.tv_refund_status.setText("待审核");
                viewHolder2.ll_cancle_refund.setVisibility(View.VISIBLE);
                break;
            case 3:
                viewHolder2.tv_refund_status.setText("待退货");
                viewHolder2.ll_cancle_refund.setVisibility(View.VISIBLE);
                break;
            case 4:
                viewHolder2.tv_refund_status.setText("待收货");
                break;
            case 5:
                // Flow 5 reads "refunded" for a return (type 1) and "completed" for any other
                // type.
                viewHolder2.tv_refund_status.setText(refundListItem.getType() == 1 ? "已退款" : "已完成");
                break;
            case 6:
                viewHolder2.tv_refund_status.setText("已取消");
                break;
        }
        // A showColor of 1 colours the status red; any other value makes it gray.
        if (refundListItem.getShowColor() != 1) {
            viewHolder2.tv_refund_status.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_666666));
        } else {
            viewHolder2.tv_refund_status.setTextColor(ContextCompat.getColor(getContext(), R.color.red_d21034));
        }
        viewHolder.iv_goods_image.isAllCorner(true);
        // The image URL is passed through replaceUrl with "270_" here, while the list rows in
        // drawRefundable use "180_".
        ImageLoadUtil.loadImage("RefundListAdapter", getContext(), CommonUtil.replaceUrl(refundListItem.getSourceImg(), "270_"), viewHolder.iv_goods_image, R.drawable.white);
        viewHolder.tv_goods_info.setText(refundListItem.getProductName());
        viewHolder.tv_goods_color.setText(refundListItem.getColorText());
        viewHolder.tv_goods_size.setText(refundListItem.getSpecValue());
        viewHolder.tv_goods_quantity.setText("x" + refundListItem.getQuantity());
        // Cancelling an exchange passes the request's refund order id to the fragment's exchange
        // cancel dialog.
        viewHolder2.tv_cancle_exchange.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View view){
				NBSActionInstrumentation.onClickEventEnter(view);
				if(fragment instanceof RefundListFragment){
					((RefundListFragment)fragment).showCancleExchangeDialog(refundListItem.getRefundOrderId());
				}
				NBSActionInstrumentation.onClickEventExit();
			}
		});
        // Cancelling a return passes the same refund order id to the fragment's return cancel
        // dialog.
        viewHolder2.tv_cancle_refund.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View view){
				NBSActionInstrumentation.onClickEventEnter(view);
				if(fragment instanceof RefundListFragment){
					((RefundListFragment)fragment).showCancleReufndDialog(refundListItem.getRefundOrderId());
				}
				NBSActionInstrumentation.onClickEventExit();
			}
		});
    }
}
