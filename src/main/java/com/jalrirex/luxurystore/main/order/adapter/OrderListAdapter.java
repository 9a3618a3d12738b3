/*
 * Binds each order to a row inflated through data binding and leaves all display work to
 * OrderListViewHolder. The two listener fields are set from outside through the setters. getView
 * passes both to the holder on every call, so the holder has the adapter's current listeners
 * before updateUI draws the order.
 */
package com.jalrirex.luxurystore.main.order.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.mimezo.base.adapter.DefaultBaseAdapter;
import com.mimezo.base.listener.JalriRexOnClickListener;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.ButtonInfo;
import com.jalrirex.luxurystore.databinding.ItemOrderListBinding;
import com.jalrirex.luxurystore.main.order.holder.OrderListViewHolder;
import com.jalrirex.luxurystore.main.order.listener.OnOrderListOperateListener;
import com.jalrirex.luxurystore.model.order.OrderInfo;

import java.util.List;

/**
 * 订单列表适配器
 */
public class OrderListAdapter extends DefaultBaseAdapter<OrderInfo> {
    private JalriRexOnClickListener<OrderInfo> onItemClickListener;
    private OnOrderListOperateListener<OrderInfo, ButtonInfo> onOrderListOperateListener;

    public OrderListAdapter(Context context, List<OrderInfo> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        OrderListViewHolder holder;
        if (convertView == null) {
            // The holder keeps both the binding root and the binding. The root becomes the row
            // view and carries the holder as its tag for reuse.
            ItemOrderListBinding binding = DataBindingUtil.inflate(getInflater(), R.layout.item_order_list, parent, false);
            holder = new OrderListViewHolder(binding.getRoot(), binding);
            convertView = binding.getRoot();
            convertView.setTag(holder);

        } else {
            holder = (OrderListViewHolder) convertView.getTag();
        }

        OrderInfo item = getItem(position);

        // Listeners are passed on each bind, so a setter called after rows are shown reaches a row
        // only when that row is next bound. Until a setter is called, null is passed.
        holder.setOnItemClickListener(onItemClickListener);
        holder.setOnOrderListOperateListener(onOrderListOperateListener);
        holder.updateUI(item);
        return convertView;
    }

    /**
     * Sets the row click listener that each holder receives at its next bind.
     */
    public void setOnItemClickListener(JalriRexOnClickListener<OrderInfo> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * Sets the operate listener that each holder receives at its next bind, typed on the order and
     * the button it acts on.
     */
    public void setOnOrderListOperateListener(OnOrderListOperateListener<OrderInfo, ButtonInfo> onOrderListOperateListener) {
        this.onOrderListOperateListener = onOrderListOperateListener;
    }
}
