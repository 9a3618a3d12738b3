/*
 * Binds category tabs: a tab is shown, labelled and made clickable only when its isShow flag
 * equals 1, and is hidden otherwise. Selection styling comes from each bean's own isSelected flag
 * rather than from the adapter, so changing the selection means updating the beans and rebinding.
 */
package com.jalrirex.luxurystore.main.search.adapter;

import android.content.Context;
import android.view.View;

import com.mimezo.base.adapter.BaseAdapter;
import com.mimezo.base.adapter.BaseHolder;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.databinding.ItemCateTabBinding;
import com.jalrirex.luxurystore.main.base.listener.JalriRexOnItemClickListener;
import com.jalrirex.luxurystore.model.CateTabBean;

import java.util.List;

public class CateTabAdapter  extends BaseAdapter<CateTabBean, ItemCateTabBinding> {

    private JalriRexOnItemClickListener<CateTabBean> itemClickListener;

    public CateTabAdapter(Context context, List<CateTabBean> dataList) {
        super(context, dataList);
    }

    @Override
    protected void onBindingData(BaseHolder<ItemCateTabBinding> holder, CateTabBean bean, int position) {

        // Any isShow value other than 1, including 0, takes the GONE branch.
        if (bean.getIsShow() == 1) {
            holder.binding.tvItemCateTab.setVisibility(View.VISIBLE);
            holder.binding.tvItemCateTab.setText(bean.getName());
            holder.binding.tvItemCateTab.setOnClickListener(view -> {
                // The listener is optional here; without one, tapping a visible tab does nothing.
                if (itemClickListener != null){
                    itemClickListener.onItemClick(position, bean);
                }
            });
        } else {
            holder.binding.tvItemCateTab.setVisibility(View.GONE);
        }

        // The selection styling is applied whether or not the tab is visible.
        if (bean.isSelected()) {
            holder.binding.tvItemCateTab.setBackgroundResource(R.drawable.bg_cate_selected_tab);
            holder.binding.tvItemCateTab.setTextColor(getColor(R.color.red_d21034));
        }else {
            holder.binding.tvItemCateTab.setBackgroundResource(R.drawable.bg_cate_unselected_tab);
            holder.binding.tvItemCateTab.setTextColor(getColor(R.color.gray_333333));
        }
    }

    public void setItemClickListener(JalriRexOnItemClickListener<CateTabBean> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected int bindLayout() {
        return R.layout.item_cate_tab;
    }
}
