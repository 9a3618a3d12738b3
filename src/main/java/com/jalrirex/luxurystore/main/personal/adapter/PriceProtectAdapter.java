/*
 * Binds each product of a price-protection order inside a nested list, showing image, name,
 * quantity and price, an apply button whose state follows the product's apply flag, and a further
 * nested list of that product's earlier apply records. Before use each product bean is stamped
 * with the owning order's position (maxPos, fixed per adapter) and its own position in this list,
 * so the bean handed to ApplyProtectionListener carries both. Button and image taps go to one
 * listener set through setApplyProtectionListener, which is package-private so the list adapter in
 * this package wires it.
 */
package com.jalrirex.luxurystore.main.personal.adapter;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.adapter.BaseAdapter;
import com.mimezo.base.adapter.BaseHolder;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.PriceProtectBean;
import com.jalrirex.luxurystore.databinding.ItemProtectionMultProductBinding;
import com.jalrirex.luxurystore.utils.ImageLoadUtil;
import com.jalrirex.luxurystore.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class PriceProtectAdapter extends BaseAdapter<PriceProtectBean.ProductListBean, ItemProtectionMultProductBinding> {

    private ApplyProtectionListener onApplyClick;
    /**
     * Position of the owning order row in PriceProtectListAdapter, passed in at construction and
     * copied onto every bound product.
     */
    private int maxPos;

    public PriceProtectAdapter(Context context, List<PriceProtectBean.ProductListBean> dataList, int maxPos) {
        super(context, dataList);
        this.maxPos = maxPos;
    }

    @Override
    protected void onBindingData(BaseHolder<ItemProtectionMultProductBinding> holder, PriceProtectBean.ProductListBean data, int position) {

        // A null product returns early, leaving the recycled row showing whatever it last held.
        if (data == null) return;

        data.setMaxPos(maxPos);
        data.setLastPos(position);

        // Recomputed on every bind, so a button greyed out by a tap becomes enabled again when the
        // row is rebound and the flag is still true.
        if (data.isApplyFlag()) {
            holder.binding.tvProtectItemApply.setEnabled(true);
            holder.binding.tvProtectItemApply.setTextColor(ContextCompat.getColor(context, R.color.red_d21034));

        } else {
            holder.binding.tvProtectItemApply.setEnabled(false);
            holder.binding.tvProtectItemApply.setTextColor(ContextCompat.getColor(context, R.color.gray_bbbbbb));
        }
        holder.binding.tvProtectItemApply.setOnClickListener(view -> {
            if (onApplyClick != null) {
                // Disabled and greyed before the callback so further taps on this row do nothing
                // until it is rebound; with no listener set the tap changes nothing.
                holder.binding.tvProtectItemApply.setEnabled(false);
                holder.binding.tvProtectItemApply.setTextColor(ContextCompat.getColor(context, R.color.gray_bbbbbb));
                data.setMaxPos(data.getMaxPos());
                data.setLastPos(data.getLastPos());
                onApplyClick.onApplyClick(data);
            }
        });
        holder.binding.imgProtectProductIcon.setOnClickListener(view -> {
            if (onApplyClick != null) {
                onApplyClick.onProductDetailClick(data);
            }
        });
        List<RequestOptions> options = new ArrayList<>();
        options.add(RequestOptions.placeholderOf(R.drawable.white));//加载成功之前占位图
        options.add(RequestOptions.errorOf(R.drawable.icon_default));//加载失败后默认图

        holder.binding.imgProtectProductIcon.isAllCorner(true);
        ImageLoadUtil.loadImage("PriceProtectAdapter", context, data.getImageSource(), holder.binding.imgProtectProductIcon, options);
        holder.binding.tvProtectProductCount.setText("x" + data.getQuantity());
        holder.binding.tvProtectProductName.setText(data.getProductName());
        //调用此方法，需要把价格的大小转化成string传入
        ViewUtil.setPriceFirstSmall(data.getPrice() + "", 10, holder.binding.tvProtectItemPrice);
        // When there are no records only the nested list is hidden; the divider line is set only
        // in the other branch, so here it keeps the recycled row's visibility.
        if (data.getApplyList() == null || data.getApplyList().size() == 0) {
            holder.binding.recProtectListContent.setVisibility(View.GONE);
        } else {
            List<PriceProtectBean.ProductListBean.ApplyListBean> recordItemList = data.getApplyList();
            holder.binding.recProtectListContent.setVisibility(View.VISIBLE);
            for (int i = 0; i < recordItemList.size(); i++) {
                // Copies the product's order number into each record bean before the record
                // adapter sees them; the beans are changed in place.
                recordItemList.get(i).setOrderSn(data.getOrderSn());
            }
            // A fresh record adapter and layout manager are created on every bind of this row.
            PriceProtectRecordItemAdapter recordItemAdapter = new PriceProtectRecordItemAdapter(recordItemList, context);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            holder.binding.recProtectListContent.setLayoutManager(layoutManager);
            // In this branch the divider is hidden only for the last product, e.g. position 2 of a
            // three-product list.
            holder.binding.recProtectListContent.setAdapter(recordItemAdapter);
            //判断底部线的显示情况
            holder.binding.lineProtectListContent.setVisibility(position == dataList.size() - 1 ? View.GONE : View.VISIBLE);
        }
    }

    void setApplyProtectionListener(ApplyProtectionListener listener) {
        onApplyClick = listener;
    }


    public interface ApplyProtectionListener {
        void onApplyClick(PriceProtectBean.ProductListBean data);

        void onProductDetailClick(PriceProtectBean.ProductListBean data);
    }

    @Override
    protected int bindLayout() {
        // Layout for each product row; it must match the ItemProtectionMultProductBinding type
        // parameter.
        return R.layout.item_protection_mult_product;
    }
}
