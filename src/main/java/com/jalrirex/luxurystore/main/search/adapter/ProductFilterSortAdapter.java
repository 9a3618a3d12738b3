/*
 * A list adapter for sort options. A row is highlighted when its order code equals the adapter's
 * order field, so the highlight follows whichever code was set last. Highlighted rows get red text
 * and a visible check image. Others hide the image with INVISIBLE, keeping its space, and use the
 * recommend color state list. setOrder only stores the code, so the caller has to refresh the list
 * for rows to redraw.
 */
package com.jalrirex.luxurystore.main.search.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mimezo.base.adapter.DefaultBaseAdapter;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.main.search.fragment.ProductFilterSortFragment;

import java.util.List;

public class ProductFilterSortAdapter extends DefaultBaseAdapter<ProductFilterSortFragment.SearchSortParams> {

    /**
     * Defaults to 1, so the option whose order code is 1 appears selected before setOrder is ever
     * called.
     */
    private int order = 1;

    public ProductFilterSortAdapter(Context context, List<ProductFilterSortFragment.SearchSortParams> list) {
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

        ProductFilterSortFragment.SearchSortParams productListSortParam = getItem(position);
        viewHolder.txt_filter_sort_name.setText(productListSortParam.getListShowName());
        // A row is matched by order code rather than by position, so reordering the options keeps
        // the right one highlighted.
        if (order == productListSortParam.getOrder()) {
            viewHolder.txt_filter_sort_name.setTextColor(ContextCompat.getColor(getContext(), R.color.red_d21034));
            viewHolder.img_filter_sort_select.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the check image's space, so every row's text lines
            // up.
            viewHolder.img_filter_sort_select.setVisibility(View.INVISIBLE);
            viewHolder.txt_filter_sort_name.setTextColor(getContext().getResources().getColorStateList(R.color.pro_recommend));
        }

        return convertView;
    }

    /**
     * Only stores the code; nothing is notified, so a notifyDataSetChanged must follow.
     */
    public void setOrder(int order) {
        this.order = order;
    }

    private static final class ViewHolder {
        private TextView txt_filter_sort_name;
        private ImageView img_filter_sort_select;
    }
}
