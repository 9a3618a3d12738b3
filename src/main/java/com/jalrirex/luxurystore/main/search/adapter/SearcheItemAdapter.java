/*
 * Feeds an AdapterView with one row per ProductBaseInfo, showing its brand name, its product name
 * and a rounded product image. getView reuses recycled row views through a holder stored as the
 * view tag, so the three child views are looked up only once per row view.
 */
package com.jalrirex.luxurystore.main.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mimezo.base.utils.CommonUtil;
import com.mimezo.base.views.RoundedImageView;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.ProductBaseInfo;

import java.util.List;

/**
 * 搜索结果适配器
 */
public class SearcheItemAdapter extends BaseAdapter {

    private Context context;
    private List<ProductBaseInfo> recommendProductList;

    public SearcheItemAdapter(Context context, List<ProductBaseInfo> searchlist) {
        this.context = context;
        recommendProductList = searchlist;
    }

    //获取数据长度
    @Override
    public int getCount() {
        // Uses the constructor's list directly, so its current size is the row count.
        return recommendProductList.size();
    }

    //获取对应数据
    @Override
    public Object getItem(int position) {
        // Returns the position index itself rather than the ProductBaseInfo at that position.
        return position;
    }

    //获取对应View
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SearchItemViewHolder holder;
        // A null convertView means nothing can be recycled: inflate, find the three views and
        // store the holder as the tag; otherwise the stored holder is reused.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_rv_search, null);
            holder = new SearchItemViewHolder();
            holder.tvBrand = (TextView) convertView.findViewById(R.id.tv_search_brand_rv_item);
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_search_name_rv_item);
            holder.iv = (RoundedImageView) convertView.findViewById(R.id.iv_search_rv_item);
            convertView.setTag(holder);
        } else {
            holder = (SearchItemViewHolder) convertView.getTag();
        }

        //初始化参数
        ProductBaseInfo baseInfo = recommendProductList.get(position);

        //设置品牌
        holder.tvBrand.setText(baseInfo.getBrandName());

        //设置名称
        holder.tvName.setText(baseInfo.getProductName());

        //设置图片
        holder.iv.isAllCorner(true);
        // The image URL gets the "180_" token through CommonUtil.replaceUrl before Glide loads it
        // into the possibly recycled view.
        Glide.with(context).
                load(CommonUtil.replaceUrl(baseInfo.getImageSource(),"180_")).
                into(holder.iv);
        return convertView;
    }

    //获取ID
    @Override
    public long getItemId(int position) {
        // IDs equal positions, so an ID does not follow its product when the list changes.
        return position;
    }

    //Holder
    static class SearchItemViewHolder {
        /**
         * Child views found once when a row view is inflated, then reused on each later getView
         * for that view.
         */
        private TextView tvBrand;
        private TextView tvName;
        private RoundedImageView iv;
    }
}
