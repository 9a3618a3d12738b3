/*
 * Shows each product of an order as a row: a rounded image, the brand and product name with an
 * optional tag icon, a combined color and spec line, a price or gift label, and the quantity.
 * Child views are looked up once when a row is inflated and kept in a ViewHolder set as the view
 * tag. Every getView call then rebinds all of them from the item at the position.
 */
package com.jalrirex.luxurystore.main.order.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mimezo.base.adapter.DefaultBaseAdapter;
import com.mimezo.base.utils.CommonUtil;
import com.mimezo.base.utils.StringUtil;
import com.mimezo.base.views.RoundedImageView;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.ProductListChecked;
import com.jalrirex.luxurystore.utils.ImageLoadUtil;
import com.jalrirex.luxurystore.utils.ViewUtil;
import com.jalrirex.luxurystore.view.FoldTextView;

import java.util.List;

/**
 * 订单商品清单Adapter
 */
public class OrderDetailAdapter extends DefaultBaseAdapter<ProductListChecked> {


    public OrderDetailAdapter(Context context, List<ProductListChecked> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        ProductListChecked goodsListItem = getItem(position);
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = getInflater().inflate(R.layout.layout_goods_info5, null);
            holder.iv_goods_image = convertView.findViewById(R.id.iv_goods_image);
            holder.tv_goods_info = convertView.findViewById(R.id.tv_goods_info);
            holder.tv_goods_color = convertView.findViewById(R.id.tv_goods_color);
            holder.tv_goods_price = convertView.findViewById(R.id.tv_goods_price);
            holder.tv_goods_quantity = convertView.findViewById(R.id.tv_goods_quantity);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Rounding of all four corners is requested on every bind, not only when the row is
        // inflated.
        holder.iv_goods_image.isAllCorner(true);
        ImageLoadUtil.loadImage("OrderDetailAdapter",getContext(), CommonUtil.replaceUrl(goodsListItem.getImageSource(),"180_"), holder.iv_goods_image, R.drawable.white);
        // A value of 0 means no tag icon. With the self tag on, channel "6" picks one self
        // drawable and any other channel picks the other. With it off, channel "6" gives its own
        // drawable and other channels give 0, so self tag off with channel "1" shows no icon.
        int tagResId = 0;
        if (goodsListItem.isShowSelfTag()) {
            tagResId = "6".equals(goodsListItem.getChannel()) ? R.mipmap.icon_product_tag_self_oversea_black : R.mipmap.icon_product_tag_self_black;
        } else {
            tagResId = "6".equals(goodsListItem.getChannel()) ? R.mipmap.icon_product_tag_oversea_black : 0;
        }
        ViewUtil.setProductNameAndTag(getContext(),goodsListItem.getBrandname(),goodsListItem.getProductname(),tagResId, holder.tv_goods_info);

        // The color text gets two trailing spaces so the spec value can be appended after it
        // below.
        if (StringUtil.isNotNull(goodsListItem.getColortext())) {
            holder.tv_goods_color.setVisibility(View.VISIBLE);
            holder.tv_goods_color.setText(goodsListItem.getColortext() + "  ");
        } else {
            holder.tv_goods_color.setVisibility(View.GONE);
            // Clearing the text matters because the spec step appends to the current text. Without
            // it, a recycled row would prefix the previous row's color.
            holder.tv_goods_color.setText("");
        }

        // For color "Red" and spec "M" the line reads "Red  M". With no color and spec "M" it
        // reads "M", and the view is shown again after being hidden. With neither value the view
        // stays hidden.
        if (StringUtil.isNotNull(goodsListItem.getSpecvalue())) {
            holder.tv_goods_color.setVisibility(View.VISIBLE);
            holder.tv_goods_color.setText(holder.tv_goods_color.getText().toString() + goodsListItem.getSpecvalue());
        }

        // Only an isGift value of 0 shows the price, formatted by ViewUtil.setPriceFirstSmall with
        // 10. Any other value shows a fixed gift label instead.
        if (goodsListItem.getIsGift()==0) {
            ViewUtil.setPriceFirstSmall(goodsListItem.getPrice(), 10, holder.tv_goods_price);
        }else {
            holder.tv_goods_price.setText("赠品");
        }



        // The quantity gets an "x" prefix, so a num of 2 reads "x2".
        holder.tv_goods_quantity.setText("x"+goodsListItem.getNum());
        return convertView;
    }

    final static class ViewHolder{
        RoundedImageView iv_goods_image;
        FoldTextView tv_goods_info;
        TextView tv_goods_color;
        TextView tv_goods_price;
        TextView tv_goods_quantity;
    }
}
