/*
 * Binds each hot-style ranking as a title plus a nested list of its recommended products, built
 * with SearcheItemAdapter. Tapping a nested product opens that product's detail page and records
 * an analytics event that carries the ranking title.
 */
package com.jalrirex.luxurystore.main.search.adapter;

import android.content.Context;

import com.mimezo.base.adapter.BaseAdapter;
import com.mimezo.base.adapter.BaseHolder;
import com.mimezo.base.router.RouterHelper;
import com.mimezo.base.utils.ZhuGeUtils;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.ProductBaseInfo;
import com.jalrirex.luxurystore.beans.ProductRecommendResultBean;
import com.jalrirex.luxurystore.databinding.ItemSearchHotStyleBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HotStyleAdapter extends BaseAdapter<ProductRecommendResultBean, ItemSearchHotStyleBinding> {

    public HotStyleAdapter(Context context, List<ProductRecommendResultBean> dataList) {
        super(context, dataList);
    }

    @Override
    protected void onBindingData(BaseHolder<ItemSearchHotStyleBinding> holder, ProductRecommendResultBean productRecommendResultBean, int position) {

        holder.binding.tvTitleSearchItem.setText(productRecommendResultBean.getTitleText());
        List<ProductBaseInfo> recommendProductList = productRecommendResultBean.getRecommendProductList();
        // A new inner adapter is created on every bind, so a recycled row always shows the current
        // ranking's products.
        SearcheItemAdapter adapter = new SearcheItemAdapter(context, recommendProductList);
        holder.binding.lvSearchItem.setAdapter(adapter);
        // Keeping the inner list unfocusable stops it from taking focus away from the outer list.
        holder.binding.lvSearchItem.setFocusable(false);
        holder.binding.lvSearchItem.setOnItemClickListener((parent, view, position1, id) -> {
            // 跳转到商品详情
            RouterHelper.toProductDetailActivity( recommendProductList.get(position1).getProductId(), 101);
            Map<String, Object> map = new HashMap<>();
            map.put("榜单名称", productRecommendResultBean.getTitleText());
            ZhuGeUtils.getInstance().customEvents("点击搜索榜单",map);
        });
    }

    @Override
    protected int bindLayout() {
        return R.layout.item_search_hot_style;
    }
}
