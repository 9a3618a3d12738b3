/*
 * Shows price-protection orders as a list of order cards plus footer rows, choosing the row kind
 * from each bean's type field. Each order card shows the order number and order time and hosts a
 * nested PriceProtectAdapter for that order's products, built fresh on every bind and given the
 * order's position and the shared apply listener. The footer row only makes its more-data text
 * visible. The list and the listener are plain references swapped by setters, with no change
 * notification.
 */
package com.jalrirex.luxurystore.main.personal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.utils.FormatTimeUtils;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.PriceProtectBean;

import java.util.List;

/**
 * 申请价格保护的适配器
 */
@NBSInstrumented
public class PriceProtectListAdapter extends RecyclerView.Adapter {


    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * Holds order beans and footer entries together; a footer is a bean whose type is 36865.
     */
    private List<PriceProtectBean> productListBeanList;
    /**
     * Read when an order row is bound, so setting it later only reaches nested adapters created by
     * later binds.
     */
    private PriceProtectAdapter.ApplyProtectionListener applyListener;

    public PriceProtectListAdapter(Context context, List<PriceProtectBean> productListBeanList) {
        this.context = context;
        this.productListBeanList = productListBeanList;
        layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 36866: data item, otherwise footer
        if (viewType == 36866) {
            return new ProductListViewHolder(layoutInflater.inflate(R.layout.item_price_protection, parent, false));
        }
        // Any view type other than the data-item type gets the footer layout.
        return new BottomStatesViewHolder(layoutInflater.inflate(R.layout.item_protection_has_more_data, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NBSActionInstrumentation.setRowTagForList(holder, position);
        if (holder instanceof ProductListViewHolder) {
            // A null bean returns early, leaving the recycled row with its previous content.
            PriceProtectBean bean = productListBeanList.get(position);
            if (bean == null) return;
            // Stored on the bean so it can be read back as the nested adapter's maxPos, letting
            // each product carry the position of its order row.
            bean.setMaxPos(position);
            ProductListViewHolder listViewHolder = (ProductListViewHolder) holder;
            listViewHolder.tvProtectItemOrderNum.setText("订单编号:" + bean.getOrderSn());
            listViewHolder.tvProtectItemProductCreateTime.setText("下单时间:" + FormatTimeUtils.formatYmdHmsTime((bean.getOrderDate())));
            if (bean.getProductList() == null || bean.getProductList().size() == 0) {
                listViewHolder.recProtectListContent.setVisibility(View.GONE);
            } else {
                listViewHolder.recProtectListContent.setVisibility(View.VISIBLE);
                List<PriceProtectBean.ProductListBean> productItemList = bean.getProductList();
                // The product list is passed by reference, so the nested adapter writes maxPos and
                // lastPos onto these same beans.
                PriceProtectAdapter multProductAdapter = new PriceProtectAdapter(context, productItemList, bean.getMaxPos());
                multProductAdapter.setApplyProtectionListener(applyListener);
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                listViewHolder.recProtectListContent.setLayoutManager(layoutManager);
                listViewHolder.recProtectListContent.setAdapter(multProductAdapter);
            }
        } else if (holder instanceof BottomStatesViewHolder) {
            BottomStatesViewHolder bottomStatesViewHolder = (BottomStatesViewHolder) holder;
            // Footer rows have no data to bind; they only make the more-data text visible.
            bottomStatesViewHolder.priceProtectMoreDate.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Any bean whose type is not the footer value becomes an order row; the framework only asks
     * for positions below getItemCount, so a null list is never read here.
     */
    @Override
    public int getItemViewType(int position) {
        // 36865: footer, 36866: data item
        if (productListBeanList.get(position).getType() == 36865) {
            return 36865;
        }
        return 36866;
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows instead of throwing.
        return productListBeanList == null ? 0 : productListBeanList.size();
    }

    class ProductListViewHolder extends RecyclerView.ViewHolder {
        private TextView tvProtectItemOrderNum;
        private TextView tvProtectItemProductCreateTime;
        private RecyclerView recProtectListContent;

        ProductListViewHolder(@NonNull View itemView) {
            super(itemView);
            tvProtectItemOrderNum = itemView.findViewById(R.id.tv_protect_item_order_num);
            tvProtectItemProductCreateTime = itemView.findViewById(R.id.tv_protect_item_product_create_time);
            recProtectListContent = itemView.findViewById(R.id.rec_protect_list_content);
        }
    }

    class BottomStatesViewHolder extends RecyclerView.ViewHolder {

        private TextView priceProtectMoreDate;

        BottomStatesViewHolder(@NonNull View itemView) {
            super(itemView);
            priceProtectMoreDate = itemView.findViewById(R.id.price_protect_more_date);
        }
    }

    /**
     * Replaces the reference without notifying, so the caller must trigger a refresh for rows to
     * change.
     */
    public void setProductListBeanList(List<PriceProtectBean> productListBeanList) {
        this.productListBeanList = productListBeanList;
    }

    /**
     * Returns the adapter's own list, so edits by the caller change what later binds show.
     */
    public List<PriceProtectBean> getProductListBeanList() {
        return productListBeanList;
    }

    /**
     * Takes effect for order rows bound after this call, as each bind hands the current value to a
     * new nested adapter.
     */
    public void setApplyListener(PriceProtectAdapter.ApplyProtectionListener applyListener) {
        this.applyListener = applyListener;
    }

}
