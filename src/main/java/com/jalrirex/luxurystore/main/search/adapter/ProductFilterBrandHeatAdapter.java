/*
 * A list adapter that shows a flat list of brands, each row with its text and a selection mark.
 * Selected brands get red text and a visible check image. Unselected ones use the brand color
 * state list and hide the image with INVISIBLE, which keeps its space so names stay aligned. Items
 * and the inflater come from DefaultBaseAdapter.
 */
package com.jalrirex.luxurystore.main.search.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mimezo.base.adapter.DefaultBaseAdapter;
import com.mimezo.base.productparams.ProductListBrandParam;
import com.jalrirex.luxurystore.R;

import java.util.List;

public class ProductFilterBrandHeatAdapter extends DefaultBaseAdapter<ProductListBrandParam> {


    public ProductFilterBrandHeatAdapter(Context context, List<ProductListBrandParam> list) {
        super(context, list);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = getInflater().inflate(R.layout.item_productlist_recommend, parent, false);
            viewHolder.txt_filter_sort_name = convertView.findViewById(R.id.txt_filter_sort_name);
            viewHolder.img_filter_sort_select = convertView.findViewById(R.id.img_filter_sort_select);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Selection state is read from the item itself, so changing isSelect on an item and
        // refreshing the list is enough to update the mark.
        ProductListBrandParam productListBrandParam = getItem(position);
        viewHolder.txt_filter_sort_name.setText(productListBrandParam.getText());
        if (productListBrandParam.isSelect()) {
            viewHolder.img_filter_sort_select.setVisibility(View.VISIBLE);
            viewHolder.txt_filter_sort_name.setTextColor(getContext().getResources().getColor(R.color.red_e20c0c));
        } else {
            viewHolder.img_filter_sort_select.setVisibility(View.INVISIBLE);
            viewHolder.txt_filter_sort_name.setTextColor(getContext().getResources().getColorStateList(R.color.pro_brandtxt));
        }

        return convertView;
    }

    private static final class ViewHolder {
        private TextView txt_filter_sort_name;
        private ImageView img_filter_sort_select;
    }

}
