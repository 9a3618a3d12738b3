/*
 * Lists button labels as rows, one ButtonInfo per row, with a divider line below every row except
 * the last. Views are inflated once per recycled row and reached through a tagged ViewHolder
 * afterwards.
 */
package com.jalrirex.luxurystore.main.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mimezo.base.adapter.DefaultBaseAdapter;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.ButtonInfo;

import java.util.List;

public class OrderButtonInfoListAdapter extends DefaultBaseAdapter<ButtonInfo> {


    public OrderButtonInfoListAdapter(Context context, List<ButtonInfo> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_button_info_list_order, parent, false);
            mHolder = new ViewHolder();
            mHolder.line = convertView.findViewById(R.id.line_popup_window);
            mHolder.tvButtonInfo = convertView.findViewById(R.id.tv_button_info);

            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }

        ButtonInfo item = getItem(position);
        // A null item returns the row as it is, with the text and divider state from any earlier
        // bind.
        if (item == null) {
            return convertView;
        }
        // The text is set only when it is non-empty, so an empty label leaves the TextView as it
        // was.
        if (!TextUtils.isEmpty(item.getText())) {
            mHolder.tvButtonInfo.setText(item.getText());
        }
        //第一项且底下只有一条, 隐藏底下的线
        if (position == 0 && position == getCount() - 1) {
            mHolder.line.setVisibility(View.GONE);
        } else {
            if (position == getCount() - 1) {
                mHolder.line.setVisibility(View.GONE);
            } else {
                mHolder.line.setVisibility(View.VISIBLE);
            }
        }
        return convertView;
    }

    class ViewHolder{
        private View line;
        private TextView tvButtonInfo;
    }
}
