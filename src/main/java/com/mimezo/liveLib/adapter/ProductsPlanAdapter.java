/*
 * Fills each product_content_item row from a live product: a rounded image, the brand and product
 * name, the price, the product's sort number, and an activity tag. The tag shows only when the
 * activity type is anything other than "0". The class plugs into BaseAdapter by giving the layout
 * id in bindLayout and the per-row view setup in onBindingData.
 */
package com.mimezo.liveLib.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.mimezo.base.adapter.BaseAdapter;
import com.mimezo.base.adapter.BaseHolder;
import com.mimezo.base.utils.CommonUtil;
import com.mimezo.liveLib.R;
import com.mimezo.liveLib.bean.LiveDetailBean;
import com.mimezo.liveLib.databinding.ProductContentItemBinding;

import java.util.List;

public class ProductsPlanAdapter extends BaseAdapter<LiveDetailBean.LiveProductsBean, ProductContentItemBinding> {
    private int mLiveId;


    public ProductsPlanAdapter(Context mContext, int liveId, List<LiveDetailBean.LiveProductsBean> list) {
        super(mContext, list);
        mLiveId = liveId;
    }


    @Override
    protected int bindLayout() {
        return R.layout.product_content_item;
    }


    @Override
    protected void onBindingData(BaseHolder<ProductContentItemBinding> baseBinding, LiveDetailBean.LiveProductsBean item, int position) {
        baseBinding.binding.ivProductListItem.setCorner(5f);
        baseBinding.binding.ivProductListItem.isAllCorner(true);
        // TextUtils.isEmpty is true for both null and "", so neither starts an image load. A
        // non-empty URL first goes through CommonUtil.replaceUrl with "270_".
        if (!TextUtils.isEmpty(item.getImgUrl())) {
            Glide.with(context).load(CommonUtil.replaceUrl(item.getImgUrl(), "270_")).into(baseBinding.binding.ivProductListItem);
        }
        if (!TextUtils.isEmpty(item.getProductName())) {
            baseBinding.binding.tvNameProductListItem.setText(item.getBrandName() + " " + item.getProductName());
        }
        // Concatenating with "" passes text to setText. If the value were an int, setText(int)
        // would treat it as a string resource id instead.
        baseBinding.binding.tvPriceProductListItem.setText(item.getPrice() + "");
        baseBinding.binding.tvNoProductItem.setVisibility(View.VISIBLE);
        baseBinding.binding.tvNoProductItem.setText(item.getSort() + "");
        // The tag is hidden first and only re-shown below, so a reused row never keeps the tag
        // from the item it showed before.
        baseBinding.binding.tvHuodongProductItem.setVisibility(View.GONE);
        if (!item.getActivityType().equals("0")) {
            baseBinding.binding.tvHuodongProductItem.setText(item.getActivityTag());
            baseBinding.binding.tvHuodongProductItem.setVisibility(View.VISIBLE);
        }
    }
}
