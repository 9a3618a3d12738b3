/*
 * Shows pre-sale order products in a RecyclerView, each bound through a data-binding
 * OrderPresellItemViewHolder. Binding passes the shared top-line flag and entry type to the holder
 * and writes memo edits from the holder back into the backing list. An item is marked disabled
 * when its order number is in unAbleOrderSnList. With the marker flag on, binding an item that has
 * a memo adds its order number to that list, so the list grows across binds until
 * setNeedAddMarker(true) replaces it.
 */
package com.jalrirex.luxurystore.main.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.databinding.ItemOrderProsellLayoutBinding;
import com.jalrirex.luxurystore.main.order.holder.OrderPresellItemViewHolder;
import com.jalrirex.luxurystore.model.order.OrderProductInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 预售商品的adapter类
 */
@NBSInstrumented
public class OrderPresellItemAdapter extends RecyclerView.Adapter<OrderPresellItemViewHolder> {
    private List<OrderProductInfo> orderPresellItemBeanList;
    private boolean isNeedAddMarker;
    /**
     * Holds the order numbers whose items are shown disabled. It can hold duplicates, because an
     * item adds its number again each time it is rebound.
     */
    private List<String> unAbleOrderSnList = new ArrayList<>();
    private boolean isShowTopLine;

    public enum FromType {
        TYPE_ORDER_DETAIL,//从订单详情进入
        TYPE_ORDER_CONFIRM//从提交订单进入
    }

    private FromType fromType;
    private Context context;

    public OrderPresellItemAdapter(Context context, List<OrderProductInfo> orderPresellItemBeanList, FromType fromType) {
        this.context = context;
        this.orderPresellItemBeanList = orderPresellItemBeanList;
        this.fromType = fromType;
    }

    @Override
    public OrderPresellItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ItemOrderProsellLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_order_prosell_layout, viewGroup, false);
        OrderPresellItemViewHolder viewHolder = new OrderPresellItemViewHolder(binding.getRoot(), binding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(OrderPresellItemViewHolder viewHolder, int i) {
        // Tags the holder with its position for the instrumentation library.
        NBSActionInstrumentation.setRowTagForList(viewHolder, i);
        viewHolder.setShowTopLine(isShowTopLine);
        viewHolder.setFromType(fromType);
        // Memo edits are written back at the position the holder reports. A null info or an empty
        // memo is stored as "".
        viewHolder.setOnItemChangeListener((position, info) -> {
            orderPresellItemBeanList.get(position).setOrderMemo(info != null && !TextUtils.isEmpty(info.getOrderMemo()) ? info.getOrderMemo() : "");
        });
        OrderProductInfo infoItem = orderPresellItemBeanList.get(i);
        // The flags and listener above are set before this check, so a holder for a null item
        // still gets them, but its UI is not updated.
        if (infoItem == null) {
            return;
        }
        if (isNeedAddMarker && !TextUtils.isEmpty(infoItem.getOrderMemo())){
            unAbleOrderSnList.add(infoItem.getOrderSn());
        }
        // The check is by order number, so every item that shares a marked number and is bound
        // after it was added is disabled too.
        infoItem.setEnable(!unAbleOrderSnList.contains(infoItem.getOrderSn()));
        viewHolder.updateUI(infoItem);
    }

    @Override
    public int getItemCount() {
        return orderPresellItemBeanList == null ? 0 : orderPresellItemBeanList.size();
    }

    public List<OrderProductInfo> getOrderPresellItemBeanList(){
        return orderPresellItemBeanList;
    }

    /**
     * Passing true starts a fresh list. Passing false stops adding but keeps the numbers already
     * collected, and those still disable items.
     */
    public void setNeedAddMarker(boolean needAddMarker) {
        isNeedAddMarker = needAddMarker;
        if (needAddMarker){
            unAbleOrderSnList = new ArrayList<>();
        }
    }

    public void setOrderPresellItemBeanList(List<OrderProductInfo> orderPresellItemBeanList) {
        this.orderPresellItemBeanList = orderPresellItemBeanList;
        // Redraws all rows for the new list, and unAbleOrderSnList is not cleared here.
        notifyDataSetChanged();
    }

    /**
     * No refresh is triggered here, so the flag reaches rows only when they are next bound.
     */
    public void setShowTopLine(boolean showTopLine) {
        isShowTopLine = showTopLine;
    }


}
