/*
 * Renders each out-of-stock goods item as a list row showing its image, name, color text, spec
 * value and a status label. getView inflates the row layout once per recycled view and caches its
 * child views in a ViewHolder stored as the view's tag. On every call it then refills those views
 * from the item at the given position.
 */
package com.jalrirex.luxurystore.main.order.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mimezo.base.adapter.DefaultBaseAdapter;
import com.mimezo.base.utils.CommonUtil;
import com.mimezo.mvplib.utils.ScreenUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.GoodsListItem;
import com.jalrirex.luxurystore.utils.ImageLoadUtil;

import java.util.List;

/**
 * 无货商品适配器
 */
public class NoStockGoodsListAdapter extends DefaultBaseAdapter<GoodsListItem> {

    public NoStockGoodsListAdapter(Context context, List<GoodsListItem> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.item_no_stock_goods_list, null);
            viewHolder = new ViewHolder();
            viewHolder.rl_goods_info = convertView.findViewById(R.id.rl_goods_info);
            // The white background is set only when the row is first inflated, and recycled rows
            // keep it from that first pass.
            viewHolder.rl_goods_info.setBackgroundColor(Color.WHITE);
            viewHolder.ll_single_goods = convertView.findViewById(R.id.ll_single_goods);
            viewHolder.iv_goods_image = convertView.findViewById(R.id.iv_goods_image);
            viewHolder.tv_goods_info = convertView.findViewById(R.id.tv_goods_info);
            viewHolder.tv_goods_color = convertView.findViewById(R.id.tv_goods_color);
            viewHolder.tv_goods_size = convertView.findViewById(R.id.tv_goods_size);
            viewHolder.tv_goods_quantity = convertView.findViewById(R.id.tv_goods_quantity);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // A bottom padding of 15 dp is converted to pixels for the current screen density and
        // applied again on each bind.
        viewHolder.rl_goods_info.setPadding(0, 0, 0, ScreenUtil.dip2px(getContext(), 15));

        GoodsListItem goodsListItem = getItem(position);
        // The image URL is first passed through CommonUtil.replaceUrl with "180_" before loading.
        // R.drawable.white is the placeholder and the adapter name is the request tag.
        ImageLoadUtil.loadImage("NoStockGoodsListAdapter",getContext(), CommonUtil.replaceUrl(goodsListItem.getImageSource(),"180_"), viewHolder.iv_goods_image, R.drawable.white);
        viewHolder.tv_goods_info.setText(goodsListItem.getProductName());
        viewHolder.tv_goods_color.setText(goodsListItem.getColorText());
        viewHolder.tv_goods_size.setText(goodsListItem.getSpecValue());
        /**
         * 1：售罄 2：下架
         */
        switch (goodsListItem.getGoodsStatus()) {
            // Status 2 and status 1 each map to a fixed label, following the comment above the
            // switch.
            case 2:
                viewHolder.tv_goods_quantity.setText("下架");
                break;
            case 1:
                viewHolder.tv_goods_quantity.setText("售罄");
                break;
            // Any status other than 1 or 2 clears the label, so a recycled row does not keep the
            // text of the item it showed before.
            default:
                viewHolder.tv_goods_quantity.setText("");
                break;
        }
        return convertView;
    }

    /**
     * Holds the row's child views so findViewById runs only when a row is inflated, not on every
     * bind.
     */
    private class ViewHolder {
        RelativeLayout rl_goods_info;
        LinearLayout ll_single_goods;
        ImageView iv_goods_image;
        TextView tv_goods_info;
        TextView tv_goods_color;
        TextView tv_goods_size;
        TextView tv_goods_quantity;
    }
}
